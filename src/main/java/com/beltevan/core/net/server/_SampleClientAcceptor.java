/*
 * Runnable holding one client socket; running it only prints the socket's string form.
 */
package com.beltevan.core.net.server;

import java.net.Socket;

public class _SampleClientAcceptor implements Runnable {
	private final Socket clientSocket;
	
	public _SampleClientAcceptor(Socket clientSocket){
		this.clientSocket = clientSocket;
	}
	
	@Override
	public void run() {
		System.out.println(clientSocket.toString());
		
	}

}

package com.beltevan.core.net.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class SimpleClientProc implements Runnable {

	private Socket socket;
	private SimpleGameServer server;
	private BufferedReader reader;
	
	
	/**
	 * Opens the reader here so stream errors surface to the caller before a thread is started.
	 */
	public SimpleClientProc(Socket _socket, SimpleGameServer _server) throws IOException{
		this.socket = _socket;
		this.server = _server;
		reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		new PrintWriter(socket.getOutputStream());
	}
	
	
	/**
	 * Handles exactly one line, passes it to the server as a login name, then closes the socket
	 * and takes it off the server's list.
	 */
	@Override
	public void run() {
		try {
			// readLine returns null if the client closes without sending a line; that is no login.
			String str = reader.readLine();
			if(str != null) server.login(str);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		server.delete(socket);
	}

}

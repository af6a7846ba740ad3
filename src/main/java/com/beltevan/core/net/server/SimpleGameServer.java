package com.beltevan.core.net.server;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

public class SimpleGameServer {
	
	/**
	 * Single instance created at class load and used by main.
	 */
	private static SimpleGameServer gServer = new SimpleGameServer();
	
	private static final int DEFAULT_PORT = 11031;
	
	private ServerSocket svSocket;

	private Vector<Socket> connections;
	
	private Hashtable<String, Integer> log;
	
	{
		connections =  new Vector<Socket>();
	}
	
	{
		log = new Hashtable<String, Integer>();
	}

	
	
	public static void main(String[] args){
		
		gServer.makeServerSocket();
		gServer.mainLoop();	}
	
	
	private void makeServerSocket(){
		try{
			// On failure the error is printed and the process ends, as mainLoop needs the socket.
			svSocket = new ServerSocket(DEFAULT_PORT);
		}
		catch(IOException ioe){
			System.err.println("can't create server socket.");
			System.exit(1);
		}
	}
	
	
	
	
	/**
	 * Accepts forever; each client gets its own thread, and an accept error only logs and retries.
	 * A client whose streams cannot be opened is closed and dropped from the list.
	 */
	private void mainLoop() {
		while(true) {
			Socket clientSocket = null;
			try {
				clientSocket = svSocket.accept();
				add(clientSocket);
				SimpleClientProc process = new SimpleClientProc(clientSocket, this);
				Thread t = new Thread(process);
				t.start();
			} catch (IOException e) {
				System.err.println("client socket accept error.");
				if(clientSocket != null){
					delete(clientSocket);
					try { clientSocket.close(); } catch (IOException ce) {}
				}
			}
			 
		}
	}
	
	private void add(Socket clientsock){
		connections.add(clientsock);
	}
	
	public void delete(Socket clientsock){
		connections.remove(clientsock);
	}
	
	
	
	/**
	 * Called from per-client threads; synchronized so the check-then-put pair is atomic.
	 */
	public synchronized void login(String str){
				
		
		// Counts logins per name since server start; the first login stores 1, later ones
		// increment.
		if(log.containsKey(str)){
			Integer count = log.get(str) + 1;
			System.out.println(str + "さん、サーバ起動より [" + count + "] 回目のログインです。");
			log.put(str, count);
		}
		else{
			System.out.println(str + "さん、サーバ起動より お初のログインです。");
			log.put(str, 1);
		}
	}
	
}

package com.beltevan.core.net.server;

import com.beltevan.core.tool.Toolkit;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractGameServer {
	
	
	
	protected ServerSocket svSocket;
	
	protected Map<Socket, UserThread> connections;
	

	
	
	{
		// Concurrent map so connectCheck can remove entries while iterating without
		// ConcurrentModificationException.
		connections = new ConcurrentHashMap<>(30);
	}
	
	
	/**
	 * The process exits if the port cannot be bound, so svSocket is never left null afterwards.
	 */
	protected void makeServerSocket(int port){
		try{
			svSocket = new ServerSocket(port);
		}
		catch(IOException ioe){
			System.err.println("can't create server socket.");
			Toolkit.systemExit();
		}
	}
	
	
	protected void addConnection(Socket cltsocket, UserThread th){
		connections.put(cltsocket, th);
		System.out.println(cltsocket.toString() + "を追加しました。");
	}
	
	protected void removeConnection(Socket cltsocket){
		connections.remove(cltsocket);
		System.out.println(cltsocket.toString() + "を削除しました。");
	}
	
	
	public int getLoginMember(){
		return connections.size();
	}
	
	
	
	public Map<Socket, UserThread> getClientMap(){
		// Read-only view; changes to connections still show through it.
		return Collections.unmodifiableMap(connections);
	}	
	
	
	/**
	 * Drops every socket that is closed or reports not connected and logs its user out; entries
	 * are removed before disposeAndLogout runs.
	 */
	public void connectCheck(){
		for(Map.Entry<Socket, UserThread> entry : connections.entrySet()){
			// isConnected stays true once a socket has connected, even after it is closed.
			if(entry.getKey().isClosed() || entry.getKey().isConnected() == false){
				removeConnection(entry.getKey());
				
				
				entry.getValue().disposeAndLogout();
			}
		}
	}
	
	
	
	
	
	
	protected abstract void mainLoop();
	
	
}

package com.beltevan.core._samples;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.Socket;

/**
 * サンプルクライアント。<BR>
 * サーバーへ接続し、ユーザ名を送信します。
 */
public class SimpleClient {
	
	/** 
	 * 接続先IPアドレス (システムプロパティ server.host で指定可)
	 */
    private static final String SERVER_IP_ADDRESS = System.getProperty("server.host", "192.168.11.101");
	
	/**
	 * 接続ポート番号 
	 */
	private static final int PORT = 11031;
	
	/**
	 * ソケット
	 */
	private Socket server;
	
	/**
	 * 自分ユーザ名送信用 
	 */
	private BufferedWriter out;
	
	/**
	 * メインメソッド<br>
	 * クライアントを100回生成して実行します。
	 * @param args 不使用
	 */
	public static void main(String[] args) {
		// Runs 100 clients one after another, each making its own connection.
		for(int i=0; i<100; i++) {
			SimpleClient client = new SimpleClient();
			client.mainLoop();
		}
	}
	
	/**
	 * クライアントを一つ生成して実行します。
	 */
	public static void mainMaker() {
		SimpleClient client = new SimpleClient();
		client.mainLoop();
	}
	
	
	/**
	 * 実行メソッド
	 */
	private void mainLoop() {	
		try {
			// A connection failure is swallowed; out stays null and nothing is sent.
			server = new Socket(SERVER_IP_ADDRESS, PORT);
			out = new BufferedWriter(new OutputStreamWriter(
					server.getOutputStream()));
		} catch (IOException e) {
		}
		// The name stays empty if reading the property is denied.
		String name = "";
		try {
			name = System.getProperty("user.name");
		} catch (SecurityException e) {}
		if (out != null) {
			try {
				// The name is written without any terminator, and close ends the stream.
				out.write(name, 0, name.length());
				out.flush();
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Closes the connection on every path, also when the stream or the write failed.
		if (server != null) {
			try {
				server.close();
			} catch (IOException e) {}
		}
	}
	
}

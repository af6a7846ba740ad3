/*
 * Drives SimpleClientProc on sockets accepted from a loopback listener. One test runs a hundred
 * procs for the same user name at once and reads the console output for a single first-login line
 * and the hundredth login count; the other reaches the private connections list and add method by
 * reflection to check that each finished client is closed and leaves the list, also when it sent
 * nothing.
 */
package com.beltevan.core.net.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

import org.junit.Test;

public class SimpleGameServerTest {

	@Test
	public void aHundredConcurrentLoginsOfOneNameCountToAHundred() throws Exception {
		SimpleGameServer server = new SimpleGameServer();
		Thread[] procs = new Thread[100];
		try (ServerSocket listener = new ServerSocket(0, 100, InetAddress.getByName("127.0.0.1"))) {
			for (int i = 0; i < procs.length; i++) {
				// Each client writes the name and closes before its proc is even built, so every
				// proc reads from a peer that has already finished.
				try (Socket client = new Socket("127.0.0.1", listener.getLocalPort())) {
					OutputStream out = client.getOutputStream();
					out.write("player".getBytes());
				}
				procs[i] = new Thread(new SimpleClientProc(listener.accept(), server));
			}
		}
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// The procs report on System.out, captured here as UTF-8 and restored in the finally
		// block.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for (Thread t : procs) {
				t.start();
			}
			for (Thread t : procs) {
				t.join();
			}
		} finally {
			System.setOut(console);
		}
		String log = printed.toString("UTF-8");
		// split with limit -1 keeps trailing empty parts, so the number of parts minus one counts
		// the phrase even when the log ends with it.
		assertEquals(log, 1, log.split("お初のログイン", -1).length - 1);
		assertTrue(log, log.contains("playerさん、サーバ起動より [100] 回目のログインです。"));
	}

	@Test
	public void finishedClientsAreClosedAndLeaveTheListAlsoWhenTheySendNothing() throws Exception {
		SimpleGameServer server = new SimpleGameServer();
		Field field = SimpleGameServer.class.getDeclaredField("connections");
		field.setAccessible(true);
		Method add = SimpleGameServer.class.getDeclaredMethod("add", Socket.class);
		add.setAccessible(true);
		try (ServerSocket listener = new ServerSocket(0, 2, InetAddress.getByName("127.0.0.1"))) {
			// The empty line makes the second client close without sending anything.
			for (String line : new String[] { "player\n", "" }) {
				try (Socket client = new Socket("127.0.0.1", listener.getLocalPort())) {
					client.getOutputStream().write(line.getBytes());
				}
				Socket accepted = listener.accept();
				add.invoke(server, accepted); // as mainLoop does
				new SimpleClientProc(accepted, server).run();
				assertTrue(line, accepted.isClosed());
			}
		}
		assertTrue(((List<?>) field.get(server)).isEmpty());
	}
}

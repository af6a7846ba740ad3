/*
 * Registers one accepted loopback socket with a UserThread stub in an AbstractGameServer and
 * checks that connectCheck keeps it while it is open and, once the server side is closed, drops it
 * from the login count and calls disposeAndLogout.
 */
package com.beltevan.core.net.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class AbstractGameServerTest {

	@Test
	public void connectCheckDropsAClosedSessionAndLogsItOut() throws Exception {
		final boolean[] loggedOut = new boolean[1];
		AbstractGameServer server = new AbstractGameServer() {
			protected void mainLoop() {}
		};
		// Port 0 lets the system pick a free port; a backlog of one is enough for the single
		// client.
		try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
				Socket client = new Socket("127.0.0.1", listener.getLocalPort())) {
			Socket session = listener.accept();
			server.addConnection(session, new UserThread() {
				public String getUserID() { return "player"; }
				public long getLastAccepted() { return 0; }
				public void disposeAndLogout() { loggedOut[0] = true; }
				public void dispose() {}
			});
			server.connectCheck();
			assertEquals(1, server.getLoginMember());
			session.close();
			server.connectCheck();
			assertEquals(0, server.getLoginMember());
			assertTrue(loggedOut[0]);
		}
	}
}

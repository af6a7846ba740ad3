/*
 * Declares an empty class with no fields or methods.
 */
package com.beltevan.core.net.server;

public class DefaultGameServer {
}

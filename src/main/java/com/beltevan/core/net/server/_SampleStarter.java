/*
 * Entry point whose main method does nothing.
 */
package com.beltevan.core.net.server;

public class _SampleStarter {
	public static void main(String[] args){
	}
}

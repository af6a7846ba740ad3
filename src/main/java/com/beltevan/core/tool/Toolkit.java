/*
 * Wraps System.exit(0), ending the JVM with a normal status code.
 */
package com.beltevan.core.tool;

public class Toolkit {


	/**
	 * このメソッドを実行したJavaアプリケーションを
	 * 終了させます。
	 * このメソッドでは引数や返り値を必要としません。
	 */
	public static void systemExit() {
		System.exit(0);
	}



}

package com.beltevan.core.dispers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * At_TableName(name=???) で永続対象名を設定します。
 * 永続対象のクラスには必ずつける必要があります。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface At_TableName {
	/**
	 * Read reflectively by DispersData on each construction; the value is kept as that object's
	 * table name.
	 */
	String name();
}

package com.beltevan.core.dispers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * At_PrimaryKeyは、そのフィールドをPrimaryKeyとして、設定します。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface At_PrimaryKey {

}

/*
 * Compile-time constants for the refresh layout: a debug flag set to false, the package name and a
 * build-type string.
 */
package com.zj.refreshlayout;

public final class RefreshConstants {
	
	public static final boolean DEBUG = false;
	
	public static final String PACKAGE_NAME = "com.zj.refreshlayout";
	
	/**
	 * 构建类型
	 */ 
	public static final String BUILD_TYPE = "release";
}

package com.galvirex.health.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galvirex.health.base";
  public static final String BUILD_TYPE = "release";
  public static final boolean isOverseas = false;
  public static final String APP_SIGNATURE="YOUR_APP_SIGNATURE";
  public static final boolean isBuildRelease = true;
  /**
   * 动，静态 key
   */
  public static final String DYNAMIC_KEY = "YOUR_DYNAMIC_KEY";
  public static final String STATIC_KEY = "YOUR_STATIC_KEY";
  /**
   * DB key
   */
  public static final String DB_KEY = "YOUR_DB_KEY";
}

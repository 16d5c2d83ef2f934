package com.galvirex.health;

public final class Manifest {
  public static final class permission {
    /**
     * Full permission name, built from the package name com.galvirex.health as a prefix.
     */
    public static final String JPUSH_MESSAGE = "com.galvirex.health.permission.JPUSH_MESSAGE";
  }
}

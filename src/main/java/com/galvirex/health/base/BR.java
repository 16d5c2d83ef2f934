package com.galvirex.health.base;

/**
 * A convenient class to expose generated BR constants to other modules in the same project. This
 * avoids modules needing to access generated classes in other modules, which is not supported by
 * Android studio.
 */
public class BR {
  /**
   * Each id must equal the generated BR value for the same variable name; _all (0) asks a binding
   * to refresh every variable.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int item = 2;

  public static final int layoutViewModel = 3;

  public static final int viewModel = 4;
}

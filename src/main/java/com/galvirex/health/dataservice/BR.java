/*
 * Maps five names to fixed integer ids that count up from zero.
 */
package com.galvirex.health.dataservice;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int item = 2;

  public static final int layoutViewModel = 3;

  public static final int viewModel = 4;
}

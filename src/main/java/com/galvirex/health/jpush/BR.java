/*
 * Constant integer ids, 0 to 4, for the data binding variables _all, bean, item, layoutViewModel
 * and viewModel.
 */
package com.galvirex.health.jpush;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int item = 2;

  public static final int layoutViewModel = 3;

  public static final int viewModel = 4;
}

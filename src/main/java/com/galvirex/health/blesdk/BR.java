/*
 * Fixed integer ids, 0 to 4, one for each data-binding variable name.
 */
package com.galvirex.health.blesdk;

public class BR {


    public static final int _all = 0;
    public static final int bean = 1;
    public static final int item = 2;
    public static final int layoutViewModel = 3;
    public static final int viewModel = 4;
}

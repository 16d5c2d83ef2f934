package com.galvirex.health.bugly;

/**
 * A generated class to hold constants for resources used in the data binding library.
 */
public class BR {
    /**
     * _all = 0 signals that every bound property changed.
     */
    public static final int _all = 0;

    public static final int bean = 1;

    public static final int item = 2;

    public static final int layoutViewModel = 3;

    public static final int viewModel = 4;
}

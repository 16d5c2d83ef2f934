package com.galvirex.health.main.view.widget.guideview;

import android.view.View;

/**
 * Settings collected by GuideBuilder and read by Guide when it builds its mask.
 */
class Configuration {

    /**
     * The view to highlight; the mask leaves a hole over its bounds.
     */
    View mTargetView = null;

    /**
     * Mask alpha, 0 to 255.
     */
    int mAlpha = 255;

    /**
     * Corner radius of the highlighted hole, in px.
     */
    int mCorner = 0;

    /**
     * Whether a tap on the mask dismisses the guide.
     */
    boolean mAutoDismiss = true;
}

package com.galvirex.health.main.view.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * The component used to show in a Guide, if you are not satisfied with the layout of our generate
 * do what you want.
 */
public interface Component {
    /**
     * getFitPosition is expected to return one of the FIT_* values.
     */
    int FIT_CENTER = 0x20;
    int FIT_END = 0x30;
    int FIT_START = 0x10;

    /**
     * getAnchor is expected to return one of the ANCHOR_* values.
     */
    int ANCHOR_OVER = 0x5;
    int ANCHOR_BOTTOM = 0x4;
    int ANCHOR_RIGHT = 0x3;
    int ANCHOR_TOP = 0x2;
    int ANCHOR_LEFT = 0x1;

    int CIRCLE = 1;                // 圆

    int ROUND_RECT = 0;                // 圆角矩形


     /**
      * The returned view gets its layout params replaced by Common.componentToView.
      */
     View getView(LayoutInflater inflater);


    //get anchor which to used to anchor this component
    int getAnchor();

    //fit position
    int getFitPosition();

    //get x offset
    int getXOffset();

    //get y offset
    int getYOffset();
}

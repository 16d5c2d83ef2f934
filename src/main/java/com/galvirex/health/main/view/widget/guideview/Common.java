/*
 * Turns a Component into its view with MaskView layout params that carry the component's offsets,
 * anchor and fit position. It also computes a view's window-space bounds, shifted to be relative
 * to a given origin.
 */
package com.galvirex.health.main.view.widget.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

 class Common {

     static   View componentToView(LayoutInflater inflater, Component component) {
        View c = component.getView(inflater);

        MaskView.LayoutParams lp = new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.offsetX = component.getXOffset();
        lp.offsetY = component.getYOffset();
        lp.targetAnchor = component.getAnchor();
        lp.targetParentPosition = component.getFitPosition();
        c.setLayoutParams(lp);

        return c;
    }

     static Rect  getViewAbsRect(View view, int left, int top) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect r = new Rect();
        r.set(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
        // Subtracting the origin makes the rect relative to it: a view at window (100, 200) with
        // origin (0, 50) gets top 150 and keeps its measured size.
        r.offset(-left, -top);
        return r;
    }

}

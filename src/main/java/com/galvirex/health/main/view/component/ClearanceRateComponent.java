/*
 * Supplies one of three tip layouts to the guide view through the Component contract, chosen by
 * the type given to the constructor. That one type decides both the layout getView inflates and
 * the horizontal offset getXOffset returns, so the two always stay paired. Anchor, fit position
 * and vertical offset are the same for every type.
 */
package com.galvirex.health.main.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.guideview.Component;

public class ClearanceRateComponent implements Component {
    private final static String TAG = "HighClearanceRateComponent";

    public static final int LAYOUT_TYPE_HIGH = 0;
    public static final int LAYOUT_TYPE_MIDDLE = 1;
    public static final int LAYOUT_TYPE_LOW = 2;
    /**
     * Set once in the constructor. Any value other than 1 or 2 falls back to the high layout and
     * the -30 offset.
     */
    private int mLayoutType;

    public ClearanceRateComponent(int type){
        this.mLayoutType = type;
    }
    @Override
    public View getView(LayoutInflater inflater) {
        int resLayout = R.layout.guide_high_clearance_rate_layout;
        if (mLayoutType == LAYOUT_TYPE_MIDDLE) {
            resLayout = R.layout.guide_middle_clearance_rate_layout;
        } else if (mLayoutType == LAYOUT_TYPE_LOW) {
            resLayout = R.layout.guide_low_clearance_rate_layout;
        }
        // The cast needs each of the three layouts to have a LinearLayout root. With a null
        // parent, the root's layout_ attributes are not applied.
        LinearLayout ll = (LinearLayout) inflater.inflate(resLayout, null);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugLog.d(TAG, "getView() tips clicked");
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return FIT_START;
    }

    @Override
    public int getXOffset() {
        // Example: LAYOUT_TYPE_LOW (2) fails this test and returns -244 in the next branch.
        // LAYOUT_TYPE_HIGH (0) falls through to the final return.
        if(mLayoutType == LAYOUT_TYPE_MIDDLE){
            return -137;
        }else if(mLayoutType == LAYOUT_TYPE_LOW){
            return -244;
        }
        return -30;
    }

    @Override
    public int getYOffset() {
        return -10;
    }
}

/*
 * Builds a guide tip with a text line and a commit button, anchored below its target and fitted to
 * the start, and forwards a commit tap to a listener the caller supplies. setTipText and
 * setClickListener write static fields, so every instance shares the values and they outlast any
 * one tip. getView reads the tip text once while inflating, but the button reads the listener only
 * when it is tapped.
 */
package com.galvirex.health.main.view.component;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.guideview.Component;

public class DeviceInfoToListComponent implements Component {

    private final static String TAG = "SimpleComponent";
    private static OnOverlayClickListener mListener;
    private static String mGuideTip;


    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_device_info_to_list_layout,
            null);
        // Making the root clickable consumes taps on the tip body, which are only logged.
        ll.setOnClickListener(view -> DebugLog.d(TAG, "getView() tips clicked"));
        TextView tvTip = (TextView) ll.findViewById(R.id.tv_tip);
        // An empty or null stored tip leaves the layout's own text in place.
        if(!TextUtils.isEmpty(mGuideTip)){
            tvTip.setText(mGuideTip);
        }
        TextView tvCommit = (TextView) ll.findViewById(R.id.btn_commit);
        // The static listener is read at tap time, so a listener set after getView still applies.
        // With none set, the tap is only logged.
        tvCommit.setOnClickListener(view -> {
            DebugLog.d(TAG, "getView() mListener = " + mListener);
            DebugLog.d(TAG, "getView() mListener == null? : " + (mListener == null));
            if (mListener != null) {
                DebugLog.d(TAG, "getView() click");
                mListener.onClick();
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_START;

    }

    @Override
    public int getXOffset() {
        return 0;
    }


    @Override
    public int getYOffset() {
        return 10;
    }

    public void setClickListener(OnOverlayClickListener listener) {
        DebugLog.d(TAG, "setClickListener() listener = " + listener);
        this.mListener = listener;
        DebugLog.d(TAG, "setClickListener() mListener = " + mListener);
    }

    /**
     * Empty or null content is ignored, so an earlier tip stays. Call this before getView for the
     * text to appear.
     */
    public void setTipText(String content){
        if(!TextUtils.isEmpty(content)){
            mGuideTip = content;
        }
    }

    public interface OnOverlayClickListener {
        void onClick();
    }
}

package com.galvirex.health.main.view.widget.guideview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A mask over the activity's window with a hole over the target view and the components laid out
 * around it. Built by GuideBuilder.
 */
public class Guide implements View.OnClickListener {

    private Configuration mConfiguration;
    private MaskView mMaskView;
    private Component[] mComponents;
    private GuideBuilder.OnVisibilityChangedListener mOnVisibilityChangedListener;

    Guide() {
    }

    void setConfiguration(Configuration configuration) {
        mConfiguration = configuration;
    }

    void setComponents(Component[] components) {
        mComponents = components;
    }

    void setCallback(GuideBuilder.OnVisibilityChangedListener listener) {
        mOnVisibilityChangedListener = listener;
    }

    /**
     * Adds the mask to the activity's decor view. The target view must be laid out, since its
     * measured bounds give the highlighted area.
     */
    public void show(Activity activity) {
        ViewGroup overlay = (ViewGroup) activity.getWindow().getDecorView();
        mMaskView = onCreateView(activity, overlay);
        if (mMaskView.getParent() == null && mConfiguration.mTargetView != null) {
            overlay.addView(mMaskView);
            if (mOnVisibilityChangedListener != null) {
                mOnVisibilityChangedListener.onShown();
            }
        }
    }

    /**
     * Removes the mask. Does nothing if it is not shown.
     */
    public void dismiss() {
        if (mMaskView == null) {
            return;
        }
        final ViewGroup vp = (ViewGroup) mMaskView.getParent();
        if (vp == null) {
            return;
        }
        vp.removeView(mMaskView);
        if (mOnVisibilityChangedListener != null) {
            mOnVisibilityChangedListener.onDismiss();
        }
        onDestroy();
    }

    private MaskView onCreateView(Activity activity, ViewGroup overlay) {
        MaskView maskView = new MaskView(activity);
        maskView.setFullingAlpha(mConfiguration.mAlpha);
        maskView.setHighTargetCorner(mConfiguration.mCorner);

        // The target rect is taken relative to the overlay, so the status bar offset drops out.
        int[] loc = new int[2];
        overlay.getLocationInWindow(loc);
        if (mConfiguration.mTargetView != null) {
            maskView.setTargetRect(Common.getViewAbsRect(mConfiguration.mTargetView, loc[0], loc[1]));
        }
        // The mask always takes the taps, so nothing under it can be touched while it is shown.
        maskView.setOnClickListener(this);

        if (mComponents != null) {
            for (Component c : mComponents) {
                maskView.addView(Common.componentToView(activity.getLayoutInflater(), c));
            }
        }
        return maskView;
    }

    private void onDestroy() {
        mConfiguration = null;
        mComponents = null;
        mOnVisibilityChangedListener = null;
        mMaskView.removeAllViews();
        mMaskView = null;
    }

    @Override
    public void onClick(View v) {
        if (mConfiguration != null && mConfiguration.mAutoDismiss) {
            dismiss();
        }
    }
}

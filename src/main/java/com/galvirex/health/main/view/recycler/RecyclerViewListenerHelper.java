/*
 * Hooked onto a RecyclerView, it waits for scrolling to go idle, asks the snap helper which child
 * the list settled on and turns that child into an adapter position. The listener hears of a page
 * only when that position changes.
 */
package com.galvirex.health.main.view.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Scroll listener for a list with a snap helper: when a scroll settles, it reports the position of
 * the snapped item if that differs from the last one reported.
 */
public class RecyclerViewListenerHelper extends RecyclerView.OnScrollListener {

    private final SnapHelper mSnapHelper;
    private final OnPageChangeListener mOnPageChangeListener;
    /**
     * Starts at -1, so the first settled position of 0 or more is reported.
     */
    private int mOldPosition = -1;

    public RecyclerViewListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.mSnapHelper = snapHelper;
        this.mOnPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state counts, so a fling is reported once, where it ends, not at each
        // frame of the scroll.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || mOnPageChangeListener == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // With no snap view, as in an empty list, mOldPosition stays as it was and nothing is
        // reported.
        View view = mSnapHelper.findSnapView(layoutManager);
        if (view == null) {
            return;
        }
        int position = layoutManager.getPosition(view);
        if (position != mOldPosition) {
            mOldPosition = position;
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    public interface OnPageChangeListener {

        void onPageSelected(int position);
    }
}

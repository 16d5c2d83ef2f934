/* Stand-in for Android-PickerView's WheelView (com.contrarywind), not served by any registry: only what this project calls. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows an adapter's items in rows, the current one in the middle between two divider lines.
 * Dragging up or down moves the current item; the listener is told of the item where a drag
 * ends. With cyclic on, the items wrap around.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic;
    private float mLineSpacingMultiplier = 1.6f;
    private int mCurrentItem;
    private float mDownY;
    private float mDragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size and all colors here are fixed defaults; the library's WheelView reads them
        // from layout attributes such as its text size and center and outer text colors.
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setColor(Color.BLACK);
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setColor(Color.GRAY);
        mDividerPaint.setColor(Color.LTGRAY);
        mDividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = normalize(mCurrentItem);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mCenterPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        mCurrentItem = normalize(index);
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /** Wraps the index when cyclic, clamps it otherwise; 0 for an empty wheel. */
    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (mCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float rowHeight() {
        Paint.FontMetrics metrics = mCenterPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, mDividerPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, mDividerPaint);
        int count = count();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics metrics = mCenterPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (!mCyclic && (index < 0 || index >= count)) {
                continue;
            }
            float y = centerY + i * row + mDragOffset;
            Paint paint = Math.abs(y - centerY) < row / 2 ? mCenterPaint : mOuterPaint;
            Object item = mAdapter.getItem(normalize(index));
            canvas.drawText(String.valueOf(item), centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDownY = event.getY();
                mDragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up by one row moves to the next item.
                int rows = Math.round(-(event.getY() - mDownY) / rowHeight());
                mDragOffset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && count() > 0) {
                    mCurrentItem = normalize(mCurrentItem + rows);
                    if (mListener != null) {
                        mListener.onItemSelected(mCurrentItem);
                    }
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

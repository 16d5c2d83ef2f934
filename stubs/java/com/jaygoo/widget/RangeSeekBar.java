/* Stand-in for RangeSeekBar (com.jaygoo.widget), not served by any registry: only what this project calls. */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A single-thumb seek bar holding a value within [min, max] (default 0..100). With steps > 0 the
 * value snaps to min + k * (max - min) / steps. Dragging the thumb moves the value; every change,
 * from the user or from setProgress, is reported to the listener.
 */
public class RangeSeekBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar mLeftSeekBar = new SeekBar();
    private final boolean mVertical;
    private final float mThumbRadius;
    private float mMin = 0f;
    private float mMax = 100f;
    private int mSteps = 0;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    RangeSeekBar(Context context, AttributeSet attrs, boolean vertical) {
        // The stub passes attrs only to View, so the library's own XML attributes such as the
        // range and mode are never read, unlike RangeSeekBar, which applies them.
        super(context, attrs);
        mVertical = vertical;
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(4 * density);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#3F8CFF"));
        mProgressPaint.setStrokeWidth(4 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mThumbPaint.setColor(Color.parseColor("#3F8CFF"));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return mLeftSeekBar;
    }

    /** Sets the value range; the current value is kept inside it. */
    public void setRange(float min, float max) {
        mMin = min;
        mMax = max;
        mLeftSeekBar.setProgress(adjust(mLeftSeekBar.getProgress()));
        invalidate();
    }

    /** Number of intervals the range is split into; 0 makes the bar continuous. */
    public void setSteps(int steps) {
        mSteps = steps;
        mLeftSeekBar.setProgress(adjust(mLeftSeekBar.getProgress()));
        invalidate();
    }

    public void setProgress(float value) {
        changeValue(value, false);
    }

    private void changeValue(float value, boolean fromUser) {
        mLeftSeekBar.setProgress(adjust(value));
        invalidate();
        if (mListener != null) {
            // The right value reported is always the maximum, because this stub has a single
            // thumb; in the library's range mode it is the right thumb's value.
            mListener.onRangeChanged(this, mLeftSeekBar.getProgress(), mMax, fromUser);
        }
    }

    private float adjust(float value) {
        float v = Math.max(mMin, Math.min(mMax, value));
        if (mSteps > 0 && mMax > mMin) {
            float step = (mMax - mMin) / mSteps;
            v = mMin + Math.round((v - mMin) / step) * step;
        }
        return v;
    }

    /** Fraction of the track covered by the value, 0..1. */
    private float fraction() {
        return mMax > mMin ? (mLeftSeekBar.getProgress() - mMin) / (mMax - mMin) : 0f;
    }

    private float trackLength() {
        return (mVertical ? getHeight() : getWidth()) - 2 * mThumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = (int) (mThumbRadius * 3);
        if (mVertical) {
            setMeasuredDimension(resolveSize(thickness, widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        } else {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(thickness, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float length = trackLength();
        float at = mThumbRadius + length * fraction();
        if (mVertical) {
            // The minimum is at the bottom.
            float cx = getWidth() / 2f;
            float bottom = getHeight() - mThumbRadius;
            canvas.drawLine(cx, mThumbRadius, cx, bottom, mTrackPaint);
            canvas.drawLine(cx, bottom, cx, getHeight() - at, mProgressPaint);
            canvas.drawCircle(cx, getHeight() - at, mThumbRadius, mThumbPaint);
        } else {
            float cy = getHeight() / 2f;
            canvas.drawLine(mThumbRadius, cy, getWidth() - mThumbRadius, cy, mTrackPaint);
            canvas.drawLine(mThumbRadius, cy, at, cy, mProgressPaint);
            canvas.drawCircle(at, cy, mThumbRadius, mThumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float length = trackLength();
        float pos = mVertical ? getHeight() - event.getY() : event.getX();
        float value = mMin + (mMax - mMin) * (length > 0 ? (pos - mThumbRadius) / length : 0f);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, true);
                }
                changeValue(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeValue(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    changeValue(value, true);
                }
                setPressed(false);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

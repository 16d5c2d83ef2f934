/*
 * Draws a row of eight rounded vertical bars that together show a 0–100 progress value: a grey
 * track, with a left-to-right gradient fill over it. The paints are built on the first onDraw, so
 * the gradient spans the width the view has at that moment. setProgress either sets the value at
 * once or starts a background thread that raises it by one every 10 ms and posts redraws.
 * mAnimThread is guarded by the view's monitor and names the only thread still allowed to write,
 * so stopProgress or a new setProgress call makes an older thread quit at its next step.
 */
package com.galvirex.health.main.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GalvirexBatteryLevelView extends View {
    private Paint mProgressBarPaint;
    private Paint mSecondBarPaint;
    private RectF rectF;
    private boolean isInited;

    public GalvirexBatteryLevelView(Context context) {
        super(context);
    }

    public GalvirexBatteryLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalvirexBatteryLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from onDraw rather than a constructor so getWidth() already holds the laid-out width.
     * isInited stays true afterwards, so the gradient is not rebuilt if the width changes later.
     */
    private void init() {
        mProgressBarPaint = new Paint();
        mProgressBarPaint.setAntiAlias(true);
        mProgressBarPaint.setColor(0xffd8d8d8);
        mProgressBarPaint.setStyle(Paint.Style.FILL);
        mProgressBarPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, new int[]{0xffbe60c2, 0xff5c63fa}, new float[]{0, 1}, Shader.TileMode.CLAMP));

        mSecondBarPaint = new Paint();
        mSecondBarPaint.setAntiAlias(true);
        mSecondBarPaint.setColor(0xffd8d8d8);
        mSecondBarPaint.setStyle(Paint.Style.FILL);

        rectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInited) {
            init();
            isInited = true;
        }

        for (int i = 0; i < 8; i++) {

            // The width is split into 18.5 units. Each bar is 1 unit wide and starts 2.5 units
            // after the previous one, so the eighth bar ends at 7*2.5+1 = 18.5 units, exactly the
            // full width. The radius is half a bar, which fully rounds both ends.
            float width = (getWidth() / 18.5f);
            float radius = width / 2;
            rectF.set(2.5f * i * width, 0, (1 + 2.5f * i) * width, getHeight());
            canvas.drawRoundRect(rectF, radius, radius, mSecondBarPaint);
            // Each bar covers 12.5 progress points, and bar i is full once progress reaches
            // (i+1)*12.5. For example, progress 30 fills bars 0 and 1.
            if (mCurProgress >= ((i + 1) * 12.5f)) {
                canvas.drawRoundRect(rectF, radius, radius, mProgressBarPaint);
            } else {
                // partially filled bar, grown from the bottom
                float curBarHeight = getHeight() * ((mCurProgress - i * 12.5f) / 12.5f);
                // For example, progress 30 on bar 2 gives (30-25)/12.5 = 0.4 of the height. For
                // bars past the current progress the fraction is zero or negative.
                rectF.set(2.5f * i * width, getHeight() - curBarHeight, (1 + 2.5f * i) * width, getHeight());
                canvas.drawRoundRect(rectF, radius, radius, mProgressBarPaint);
            }
        }
    }

    private int mCurProgress = 0;

    /**
     * Any running animation is cancelled first. Without animation the value is set directly and a
     * redraw is posted, which works from any thread. With animation the value counts from 0 up to
     * progress on a new thread.
     */
    public void setProgress(final int progress, boolean animation) {
        stopProgress();
        if (!animation) {
            synchronized (this) {
                mCurProgress = progress;
            }
            postInvalidate();
        } else {
            if (isRunning) {
                return;
            }
            Thread thread = new Thread() {
                @Override
                public void run() {
                    for (int i = 0; i <= progress; i++) {
                        synchronized (GalvirexBatteryLevelView.this) {
                            // A thread that is no longer mAnimThread has been stopped or replaced,
                            // so it exits without writing.
                            if (mAnimThread != this) {
                                return;
                            }
                            mCurProgress = i;
                        }
                        postInvalidate();
                        // At 10 ms per step, counting up to 100 takes about one second.
                        SystemClock.sleep(10);
                    }
                    synchronized (GalvirexBatteryLevelView.this) {
                        // Clears the shared state only while this thread still owns it, so a newer
                        // animation keeps its flags.
                        if (mAnimThread == this) {
                            mAnimThread = null;
                            isRunning = false;
                        }
                    }
                }
            };
            // The thread is published under the same lock it checks, before start(), so its first
            // check finds itself current.
            synchronized (this) {
                mAnimThread = thread;
                isRunning = true;
            }
            thread.start();
        }
    }

    private volatile boolean isRunning;
    private Thread mAnimThread;

    public void stopProgress() {
        synchronized (this) {
            mAnimThread = null;
            isRunning = false;
        }
    }
}

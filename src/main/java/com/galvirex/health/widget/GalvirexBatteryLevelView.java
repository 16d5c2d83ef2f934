/*
 * Draws a battery-style level as eight rounded vertical bars, each covering 12.5 points of a 0–100
 * progress, with a grey track under a horizontal purple-to-blue gradient fill that rises from the
 * bottom of each bar. Paints are built lazily on the first onDraw, so the gradient can use the
 * laid-out width. setProgress either stores the value and redraws, or starts a background thread
 * that counts from 0 up to the target and posts a redraw every 10 ms. A running thread stops when
 * mAnimThread no longer points at it; the thread checks this under the view's monitor, the same
 * lock setProgress and stopProgress hold.
 */
package com.galvirex.health.widget;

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
    private int mCurProgress = 0;
    private boolean isInited;
    private boolean isRunning;
    /**
     * The animation thread that is currently allowed to write mCurProgress; null means no
     * animation is current.
     */
    private Thread mAnimThread;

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
     * Called from onDraw rather than the constructor because getWidth() is 0 before layout. The
     * gradient spans x 0 to the width at the first draw and is not rebuilt afterwards.
     */
    private void init() {
        mProgressBarPaint = new Paint();
        mProgressBarPaint.setAntiAlias(true);
        mProgressBarPaint.setColor(0xffd8d8d8);
        mProgressBarPaint.setStyle(Paint.Style.FILL);
        mProgressBarPaint.setShader(new LinearGradient(0, 0, getWidth(), 0,
                new int[]{0xffBE60C2, 0xff5C63FA},
                new float[]{0f, 1f},
                Shader.TileMode.CLAMP));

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
        // The width is split into 18.5 units, and bar i spans units 2.5i to 2.5i+1, so the eight
        // bars have 1.5-unit gaps and the last ends at 7*2.5+1 = 18.5. With width 370, a unit is
        // 20 and bar 3 spans x 150 to 170.
        for (int i = 0; i < 8; i++) {
            float barWidth = getWidth() / 18.5f;
            float cornerRadius = barWidth / 2.0f;
            rectF.set(i * 2.5f * barWidth, 0, (i * 2.5f + 1) * barWidth, getHeight());
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mSecondBarPaint);
            // A bar is full once progress reaches its upper bound. At progress 40, bars 0 to 2 are
            // full (12.5, 25, 37.5), and bar 3 is filled from the bottom to height
            // h*(40-37.5)/12.5 = 0.2h.
            if (mCurProgress >= (i + 1) * 12.5f) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mProgressBarPaint);
            } else {
                float height = getHeight() * ((mCurProgress - i * 12.5f) / 12.5f);
                rectF.set(i * 2.5f * barWidth, getHeight() - height, (i * 2.5f + 1) * barWidth, getHeight());
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mProgressBarPaint);
            }
        }
    }

    /**
     * rate is the last value the animation reaches. The loop runs rate+1 steps of at least 10 ms,
     * so 100 takes a little over one second. postInvalidate is used because the updates come from
     * a worker thread.
     */
    public synchronized void setProgress(int rate, boolean isAnim) {
        // Clearing mAnimThread first makes any earlier thread fail its identity check and return
        // on its next step.
        stopProgress();
        if (!isAnim) {
            mCurProgress = rate;
            postInvalidate();
        } else {
            if (isRunning) {
                return;
            }
            Thread thread = new Thread() {
                @Override
                public void run() {
                    for (int i = 0; i <= rate; i++) {
                        synchronized (GalvirexBatteryLevelView.this) {
                            // This is the cancellation point: a thread that stopProgress or a
                            // newer setProgress has replaced exits before writing progress.
                            if (mAnimThread != this) {
                                return;
                            }
                            mCurProgress = i;
                        }
                        postInvalidate();
                        SystemClock.sleep(10);
                    }
                    // State is cleared only if this thread is still current, so a thread that
                    // finishes late cannot reset the flags of its replacement.
                    synchronized (GalvirexBatteryLevelView.this) {
                        if (mAnimThread == this) {
                            mAnimThread = null;
                            isRunning = false;
                        }
                    }
                }
            };
            mAnimThread = thread;
            isRunning = true;
            thread.start();
        }
    }

    public synchronized void stopProgress() {
        mAnimThread = null;
        isRunning = false;
    }
}

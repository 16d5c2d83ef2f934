/*
 * Draws a pulsing ripple at the view's center. While running, a new circle is spawned every mSpeed
 * ms, and each circle lives for mDuration ms. mCreateCircle reposts itself on the view's handler
 * to keep spawning, while onDraw drops expired circles and schedules the next frame 10 ms later as
 * long as any remain. Each circle gets its radius and alpha from its age through the shared
 * interpolator, so it shrinks from mMaxRadius toward mInitialRadius as its alpha rises. A size
 * change starts the animation; stop() only ends spawning, and circles already on screen play out.
 */
package com.galvirex.health.main.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.galvirex.health.base.util.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GalvirexWaterWave extends View {
    private static final String TAG = "GalvirexWaterWave";
    private Paint mPaint;

    /**
     * Radius a circle reaches at the end of its life; with the default 0 a circle shrinks toward a
     * point.
     */
    private float mInitialRadius = 0.0f;
    /**
     * Fraction of the larger view side used as the diameter when no explicit maximum radius is
     * set. For example, 400x300 at 0.95 gives a radius of 190.
     */
    private float mMaxRadiusRate = 0.95f;
    private float mMaxRadius = 0.0f;

    private long mDuration = 4000;
    private int mSpeed = 1000;

    private boolean mIsRunning;
    /**
     * Lets newCircle refuse to spawn twice within mSpeed ms, for example when start() follows
     * stop() before the old callback has fired and two reposting chains run.
     */
    private long mLastCreateTime;

    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Set by setMaxRadius so that a later size change does not overwrite the explicit radius.
     */
    private boolean mMaxRadiusSet;

    public GalvirexWaterWave(Context context) {
        this(context, null);
    }

    public GalvirexWaterWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!mMaxRadiusSet) {
            mMaxRadius = Math.max(w, h) * mMaxRadiusRate / 2;
        }
        // Every size change calls start(), which does nothing while already running.
        start();
    }

    /**
     * Takes effect only at the next onSizeChanged; the current mMaxRadius is not recomputed.
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        mMaxRadiusRate = maxRadiusRate;
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            // The first spawn runs synchronously; later spawns come from the runnable reposting
            // itself.
            mCreateCircle.run();
        }
    }

    public void stop() {
        // Only stops new circles. The pending mCreateCircle callback sees the flag and does not
        // repost, and circles already in the list keep animating until they expire.
        mIsRunning = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        Iterator<Circle> iterator = mCircleList.iterator();
        while (iterator.hasNext()) {
            Circle circle = iterator.next();
            // Circles older than mDuration are removed in place through the iterator.
            if (System.currentTimeMillis() - circle.mCreateTime < mDuration) {
                mPaint.setAlpha(circle.getAlpha());
                float radius = circle.getCurrentRadius();

                // A custom interpolator returning 0, or a negative initial radius, can give a
                // non-positive radius, which RadialGradient rejects. Returning here also skips the
                // later circles and the postInvalidateDelayed call below for this frame.
                if (radius <= 0) {
                    DebugLog.d(TAG, "onDraw() radius <= 0");
                    return;
                }

                // radial fade from transparent in the center to the wave color
                Shader shader = new RadialGradient(centerX, centerY, radius,
                        new int[]{0, Color.parseColor("#353A69")},
                        new float[]{0.2f, 0.8f},
                        Shader.TileMode.CLAMP);
                // A new gradient is built per circle and per frame because its radius follows that
                // circle's age. The stops at 0.2 and 0.8 leave the inner fifth transparent, and
                // the paint alpha set above scales the whole circle.
                mPaint.setShader(shader);

                canvas.drawCircle(centerX, centerY, radius, mPaint);
            } else {
                iterator.remove();
            }
        }
        // Frames repeat every 10 ms only while circles remain; the invalidate in newCircle
        // restarts drawing after the list has emptied.
        if (mCircleList.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    /**
     * Sets the lifetime of each circle in milliseconds.
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    /**
     * Sets the maximum radius.
     */
    public void setMaxRadius(float maxRadius) {
        mMaxRadius = maxRadius;
        mMaxRadiusSet = true;
    }

    /**
     * Sets the interval between new circles in milliseconds.
     */
    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    private List<Circle> mCircleList = new ArrayList<>();

    private final Runnable mCreateCircle = new Runnable() {

        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(mCreateCircle, mSpeed);
            }
        }
    };

    private void newCircle() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastCreateTime < mSpeed) {
            return;
        }
        Circle circle = new Circle();
        mCircleList.add(circle);
        invalidate();
        mLastCreateTime = currentTime;
    }

    /**
     * Null falls back to linear, because both Circle getters call the interpolator
     * unconditionally.
     */
    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    /**
     * Stores only its creation time; its geometry is recomputed from the outer view's current
     * settings, so changing the duration or radii affects circles already on screen.
     */
    private class Circle {

        private long mCreateTime;

        public Circle() {
            mCreateTime = System.currentTimeMillis();
        }

        /**
         * Returns the current radius.
         */
        public float getCurrentRadius() {
            // Example with a linear interpolator, max 190, initial 0 and duration 4000: at 1000 ms
            // percent is 0.25, so the radius is 0.75*190 = 142.5.
            float percent = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            return mInitialRadius + mInterpolator.getInterpolation(1 - percent) * (mMaxRadius - mInitialRadius);
        }

        /**
         * Returns the current alpha.
         */
        public int getAlpha() {
            float percent = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            // Uses the same age fraction, so at 1000 ms the alpha is (int)(0.25*255) = 63; a
            // circle grows more opaque as it shrinks.
            return (int) (mInterpolator.getInterpolation(percent) * 255);
        }
    }

}

/*
 * Draws a pulsing ripple of translucent circles centred in the view. Each circle shrinks from a
 * maximum radius to an initial radius while its alpha rises from 0 to 255 over mDuration. start()
 * launches a self-reposting Runnable that adds a circle every mSpeed ms while mIsRunning is true.
 * onDraw removes circles older than mDuration, draws the rest with a radial gradient, and
 * schedules another frame every 10 ms while any circle remains. stop() only clears the flag, so
 * the creation loop ends at its next tick and existing circles play out; the view starts itself on
 * a size change.
 */
package com.galvirex.health.widget;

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

/**
 * 体检报告水波效果
 */
public class GalvirexWaterWave extends View {

    private static final String TAG = "GalvirexWaterWave";


    //最初的大小
    private float mInitialRadius;
    //最大半径与控件大小的百分比  如果没有设置最大半径，则以这个为准
    private float mMaxRadiusRate;
    //最大的半径
    private float mMaxRadius;

    //动画持续时间
    private long mDuration;

    //波纹创建的间隔
    private int mSpeed;

    //是否正在运行
    private boolean mIsRunning;

    //最大半径是否被设置过
    private boolean mMaxRadiusSet;

    //上一个圆的创建时间  记录这个时间用于控制是否需要创建一个圆
    private long mLastCreateTime;

    //插值器
    private Interpolator mInterpolator;

    //画笔
    private Paint mPaint;

    //圆集合
    private List<Circle> mCircleList;

    public GalvirexWaterWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInitialRadius = 0;
        mMaxRadiusRate = 0.95f;
        mMaxRadius = 0;
        mDuration = 4000;
        mSpeed = 1000;
        mInterpolator = new LinearInterpolator();
        mCircleList = new ArrayList<>();
        init();
    }

    public GalvirexWaterWave(Context context) {
        this(context,null);
    }

    private void init(){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!mMaxRadiusSet) {
            // Unless setMaxRadius was called, the radius comes from the larger side: a 400x300
            // view at rate 0.95 gives 400*0.95/2 = 190.
            mMaxRadius = Math.max(w, h) * mMaxRadiusRate / 2;
        }
        // start() is guarded by mIsRunning, so repeated size changes do not spawn a second
        // creation loop.
        start();
    }


    /**
     * 设置最大半径的大小倍率
     * @param maxRadiusRate
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        // The rate is read only in onSizeChanged. A new rate therefore takes effect at the next
        // size change, and not at all once setMaxRadius has been called.
        this.mMaxRadiusRate = maxRadiusRate;
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    public void stop() {
        mIsRunning = false;
    }

    /**
     * 创建圆的excutor
     */
    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                // Reposts itself through the view's handler; the loop stops at the first tick that
                // finds mIsRunning false.
                postDelayed(mCreateCircle, mSpeed);
            }
        }
    };


    @Override
    public void onDraw(Canvas canvas) {
        int cX = getWidth() / 2;
        int cY = getHeight() / 2;

        Iterator<Circle> iterator = mCircleList.iterator();
        while (iterator.hasNext()) {
            Circle circle = iterator.next();  //拿到圆对象
            if (System.currentTimeMillis() - circle.mCreateTime < mDuration) {  //判断从圆开始创建到现在的时间是否小于持续时间，小于的情况直接画
                //设置透明度
                mPaint.setAlpha(circle.getAlpha());
                //设置半径
                float radius = circle.getCurrentRadius();

                if(radius <= 0){
                    DebugLog.d(TAG,"onDraw() radius <= 0");
                    return;
                }
                // Colour 0 is fully transparent, so each circle is clear inside 20% of its radius
                // and reaches the solid colour by 80%. The paint alpha then scales the whole disc.
                RadialGradient radialGradient=new RadialGradient(cX,cY,radius,new int[]{0, Color.parseColor("#394F67")},new float[]{0.2f,0.8f}, Shader.TileMode.CLAMP);
                mPaint.setShader(radialGradient);

                canvas.drawCircle(cX, cY, radius, mPaint);

            } else {
                // Expired circles are removed through the iterator so the list can shrink while it
                // is being walked.
                iterator.remove();
            }
        }
        if (mCircleList.size() > 0) {
            // Keeps redrawing about every 10 ms until the list empties; the invalidate in
            // newCircle restarts drawing after that.
            postInvalidateDelayed(10);
        }
    }

    public void setInitialRadius(float initialRadius) {
        this.mInitialRadius = initialRadius;
    }

    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setMaxRadius(float maxRadius) {
        this.mMaxRadius = maxRadius;
        // The flag stops onSizeChanged from overwriting this value.
        mMaxRadiusSet = true;
    }

    public void setSpeed(int speed) {
        this.mSpeed = speed;
    }

    private void newCircle() {
        long currentTime = System.currentTimeMillis();
        // Throttle: a call made less than mSpeed ms after the last created circle adds nothing.
        if (currentTime - mLastCreateTime < mSpeed) {
            return;
        }
        Circle circle = new Circle();
        mCircleList.add(circle);
        invalidate();
        mLastCreateTime = currentTime;
    }

    /**
     * 一个圆的对象，用来记录圆的创建时间，以及后面透明度变化和大小变化。
     */
    private class Circle {

        private long mCreateTime;

        public Circle() {
            mCreateTime = System.currentTimeMillis();
        }

        public int getAlpha() {
            // Age as a fraction of mDuration. With 4000 ms and an age of 1000 ms, linear
            // interpolation gives an alpha of (int)(255*0.25) = 63.
            float percent = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            int alpha = (int)(255*mInterpolator.getInterpolation(percent));
            return alpha;
        }

        public float getCurrentRadius() {
            float percent = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            // Uses 1 - percent, so the radius starts at mMaxRadius and ends at mInitialRadius. At
            // an age of 1000 of 4000 ms, with a maximum of 190 and an initial radius of 0, the
            // radius is 142.5.
            return mInitialRadius + ((mMaxRadius - mInitialRadius) * mInterpolator.getInterpolation(1.0f-percent));
        }

    }

    /**
     * 设置插值器  动画的变化规律
     * @param interpolator
     */
    public void setInterpolator(Interpolator interpolator){
        this.mInterpolator = interpolator;
        // A null interpolator falls back to linear, so Circle's getters always have one to call.
        if(null == mInterpolator){
            mInterpolator = new LinearInterpolator();
        }
    }

}

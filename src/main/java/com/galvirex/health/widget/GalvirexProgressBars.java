/*
 * Draws a horizontal rounded progress bar: a dark full-width track with an inner blur, and a blue
 * gradient fill whose length follows a percentage. setValues stores the percentage and either sets
 * the fill length at once or runs a 3-second ValueAnimator from 0 to the target. Each animator
 * update rewrites BarLenght and requests a redraw, and onDraw paints both rounded rectangles from
 * that length. Size changes and clicks both call setValues with the stored percentage and
 * animation on, so the fill replays from empty each time. The measured size falls back to 240x50
 * dp unless the parent gives an exact size.
 */
package com.galvirex.health.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

public class GalvirexProgressBars extends View implements View.OnClickListener{

    private String TAG = this.getClass().getName();

    Paint mBarBgPaint; //背景渐变画框
    Paint mBarPaint; //进度条画框

    /**
     * Field initializers run after the View super constructor, so getContext() already returns the
     * context here.
     */
    int BasePadding = dipToPx(getContext(),0); //基础padding
    int DefWidth = dipToPx(getContext(),240); //默认宽度
    int DefHeight = dipToPx(getContext(),50); //默认高度

    int BarHeigth = dipToPx(getContext(),10); //进度条高度

    float mValues; //百分比
    /**
     * Fill width in pixels. It starts at 180 until the first setValues, then becomes the
     * percentage of the width inside the padding.
     */
    float BarLenght = 180; //进度条长度，在动画中实时刷新

    ValueAnimator animator;

    public GalvirexProgressBars(Context context) {
        this(context,null);
    }

    public GalvirexProgressBars(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GalvirexProgressBars(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mBarBgPaint = new Paint();
        mBarBgPaint.setStyle(Paint.Style.FILL);

        mBarPaint = new Paint();
        mBarPaint.setStyle(Paint.Style.FILL);

        setOnClickListener(this);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setValues(mValues,true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only EXACTLY specs (a fixed size or match_parent) replace the defaults; wrap_content and
        // unspecified specs keep the dp defaults.
        if (widthMode == MeasureSpec.EXACTLY) {//match_parent , accurate
            DefWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            DefHeight = heightSize;
        }
        setMeasuredDimension(DefWidth, DefHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawProgress(canvas); //画进度条
    }

    /**
     * 画进度条
     * @param canvas
     */
    private void drawProgress(Canvas canvas){
        // The track is vertically centred: with a 50-pixel height and a 10-pixel bar it spans y 20
        // to 30.
        RectF bg = new RectF(BasePadding+0,(getHeight()-BarHeigth)/2,getWidth()-BasePadding,(getHeight()-BarHeigth)/2+BarHeigth);

        mBarBgPaint.setShader(new LinearGradient(0,(getHeight()-BarHeigth)/2,0,(getHeight()-BarHeigth)/2+BarHeigth,new int[]{ 0xff272e42, 0xff272e42}, new float[]{0, 0.8f}, Shader.TileMode.CLAMP)); //先画完整的底色
        mBarBgPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER)); //设置内发光
        canvas.drawRoundRect(bg,20,20,mBarBgPaint);
        //画进度条
        mBarPaint.setShader(new LinearGradient(0,0,getWidth(),0,new int[]{ 0xff1b5484, 0xff1b5484, 0xff3299f5}, new float[]{0, 0.5f, 0.9f}, Shader.TileMode.CLAMP)); //进度条渐变色
        // The fill gradient spans the whole view width, not the fill. A short fill therefore shows
        // only the dark start colour, and the bright blue appears only as the fill nears 90% of
        // the width.
        canvas.drawRoundRect(new RectF(BasePadding+0,(getHeight()-BarHeigth)/2,BarLenght+BasePadding,(getHeight()-BarHeigth)/2+BarHeigth),20,20,mBarPaint);
    }

    /*尺寸转换*/
    public static int dipToPx(Context context, float paramFloat) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Rounds half away from zero: with density 3, 10 dp gives 30.5, truncated to 30, and -10
        // dp gives -30.5, truncated to -30.
        return (int)(displayMetrics.density * paramFloat + (paramFloat>=0?1:-1) * 0.5F);
    }

    /**
     * 设置进度值
     * @param cent 百分比，0-100
     * @param shouldAnimate 是否需要动画效果
     */
    public void setValues(float cent,boolean shouldAnimate){
        Log.i(TAG, "setValues: width:"+getWidth());
        // The raw percentage is kept so that size changes and clicks can replay it.
        this.mValues = cent;

        if(shouldAnimate){
            if(animator != null){
                animator.cancel();
                animator.setFloatValues(0,cent);
                animator.start();
            }else {
                animator = ValueAnimator.ofFloat(0, cent);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float value = (float)valueAnimator.getAnimatedValue();
                        // Maps the animated percent to pixels: on a 600-pixel-wide view with zero
                        // padding, 50 gives a 300-pixel fill.
                        BarLenght = value*(getWidth()-BasePadding*2)/100;
                        postInvalidate(); //这个方法会在UI线程中调用invalidate方法,而invalidate方法则是通知系统重新绘制
                    }
                });

                // The duration is set only when the animator is first created; later calls reuse
                // that animator with new end values.
                animator.setDuration(3000);
            }
            animator.start();
        }else {
            // Without animation, the length is computed once from the stored value and a single
            // redraw is requested.
            BarLenght = mValues*(getWidth()-BasePadding*2)/100;
            postInvalidate(); //这个方法会在UI线程中调用invalidate方法,而invalidate方法则是通知系统重新绘制
        }
    }

    /*点击刷新*/
    @Override
    public void onClick(View view) {
        // Replays the fill animation from zero up to the current value.
        setValues(mValues,true);
    }

}

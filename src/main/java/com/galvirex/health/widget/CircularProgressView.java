/*
 * Draws a ring-shaped progress indicator: a full background circle, a progress arc starting near
 * the top whose sweep is the integer progress as a share of 100, the progress number in the centre
 * and a string-resource label to its right. The constructor reads the paints and the starting
 * progress from styled attributes. onMeasure fits a square into the padded area and builds the
 * gradient shader when colors are set, and onDraw measures the text again before drawing. The
 * setters change a paint or the progress and invalidate, and the progress can also change through
 * a ValueAnimator.
 */
package com.galvirex.health.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.galvirex.health.R;
import com.galvirex.health.base.util.ResourceUtils;

/**
 *自定义圆形进度条
 */

public class CircularProgressView extends View {

    /**
     * Refreshed from mTextPaint bounds in the constructor and on every onDraw, and used to center
     * the number and to place the label after it.
     */
    public float mTextWidth;//绘制的文本的宽度
    public float mTextHeight;//绘制的文本的高度
    /**
     * Kept equal to mProgress as a decimal string: the constructor, the plain setter and the
     * animator each rewrite it whenever they change mProgress.
     */
    public String mText = "";//绘制的文本
    private Paint mBackPaint;//背景圆圈画笔
    private Paint mProgPaint;//进度圆圈画笔
    private Paint mLablePaint;//标签画笔
    private Paint mTextPaint;//文字画笔
    /**
     * Square bounds shared by both arcs; it is created only in onMeasure, so onDraw relies on a
     * measure pass having run first.
     */
    private RectF mRectF;//矩型
    private int mProgress;//进度值0-100
    /**
     * Null means a single-color progress ring; two or more resolved colors mean a linear gradient,
     * which onMeasure rebuilds on each measure.
     */
    private int[] mColorArray;//渐变颜色数组

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read below by their index in the CircularProgressView styleable array,
        // each with a default used when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE); // 空心圆圈画笔
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        mBackPaint.setStrokeWidth(ta.getDimension(1, 4));//默认背景画笔宽度4
        mBackPaint.setColor(ta.getColor(0, Color.LTGRAY));//默认背景颜色灰色

        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE); // 空心圆圈画笔
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);//默认两端是正方形,ROUND为圆角
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(ta.getDimension(9, 6));//默认进度画笔宽度6
        mProgPaint.setColor(ta.getColor(2, Color.BLUE));//默认进度颜色蓝色

        mLablePaint = new Paint();
        mLablePaint.setTextAlign(Paint.Align.LEFT); // 文字左对齐
        mLablePaint.setStyle(Paint.Style.FILL);
        mLablePaint.setAntiAlias(true);
        mLablePaint.setDither(true);
        mLablePaint.setColor(ta.getColor(6, Color.BLACK));//默认文字颜色黑色
        mLablePaint.setAlpha(220); //不透明度
        mLablePaint.setTextSize(ta.getDimension(7, 12));//默认文字大小12

        // -1 marks an unset color; since -1 is also opaque white as an ARGB int, a white start or
        // end color falls back to the single progress color too.
        int mStartColor = ta.getColor(4, -1);//渐变进度开始点颜色-1
        int mEndColor = ta.getColor(3, -1);//渐变进度结束点颜色-1
        if (mStartColor != -1 && mEndColor != -1) {
            mColorArray = new int[2];
            mColorArray[0] = mStartColor;
            mColorArray[1] = mEndColor;
        } else {
            //设置mColorArray=null，绘制单色，否者绘制线性渐变
            mColorArray = null;
        }
        // The starting progress becomes the text at once so its bounds can be measured before the
        // first draw.
        mProgress = ta.getInteger(10, 0);
        mText = mProgress + "";

        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.LEFT); // 文字左对齐
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(ta.getDimension(8, 3));//默认文字大小3
        mTextPaint.setColor(ta.getColor(6, Color.BLACK));//默认文字颜色黑色
        mTextPaint.setAlpha(220); //不透明度

        Rect bounds = new Rect();
        // 获取文字矩形大小的方法
        mTextPaint.getTextBounds(mText, 0, mText.length(), bounds);
        mTextWidth = bounds.width();
        mTextHeight = bounds.height();
        ta.recycle();//释放

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultL = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int defaultH = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // 正方形边长：宽高较小值减去较粗的画笔宽度
        int size = (int) ((defaultL > defaultH ? defaultH : defaultL)
                - (mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint.getStrokeWidth() : mProgPaint.getStrokeWidth()));
        // Subtracting the thicker stroke width makes room for a stroke centered on the oval edge.
        // Example: 200 by 150 content with strokes 4 and 6 gives size 144, left = paddingLeft + 28
        // and top = paddingTop + 3.
        int left = getPaddingLeft() + (defaultL - size) / 2;//正方形左边坐标
        int top = getPaddingTop() + (defaultH - size) / 2;//正方形上边坐标
        int right = left + size;//正方形右边坐标
        int bottom = top + size;//正方形下边坐标
        mRectF = new RectF(left, top, right, bottom);
        // The gradient runs vertically from y 0 to y equal to the measured width and is mirrored
        // past its end; rebuilding it on every measure lets it follow size changes.
        if(mColorArray!=null && mColorArray.length>1){
            //画笔设置线性渐变，设置渐变起始坐标0,0；渐变后最终坐标0,getMeasuredWidth（）；颜色数组mColorArray；
            Shader mShader = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(mShader);//进度画笔设置渐变
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect bounds = new Rect();
        // 获取文字矩形大小的方法
        mTextPaint.getTextBounds(mText, 0, mText.length(), bounds);
        mTextWidth = bounds.width();
        mTextHeight = bounds.height();
        // Drawing the full background circle first lets the progress arc paint over it.
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);   //绘制背景圆圈
        // Angles run clockwise from the 3 o'clock position, so 275 starts just past the top. The
        // sweep uses integer math: progress 37 gives 360*37/100 = 133 degrees.
        canvas.drawArc(mRectF, 275, (360 * mProgress / 100), false, mProgPaint);  //绘制进度圆圈，275开始绘制位置，(360 * mProgress / 100)表示要绘制的当前进度值
        // The baseline sits half the text height below the view center, so the digits appear
        // vertically centered.
        canvas.drawText(mText, this.getWidth() / 2 - mTextWidth / 2.0f, this.getHeight() / 2 + mTextHeight / 2.0f, mTextPaint);//绘制文字，并在view水平垂直居中
        // The label shares the number's baseline and starts 10 pixels past its right edge, so it
        // shifts as the number's width changes.
        canvas.drawText(ResourceUtils.getString(R.string.report_grade), this.getWidth() / 2 + mTextWidth / 2.0f + 10, this.getHeight() / 2 + mTextHeight / 2.0f, mLablePaint);//在文字右侧绘制标签
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * 直接设置改变的进度值
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // The value is stored as given, without clamping to 0–100, and feeds the sweep directly.
        this.mProgress = progress;
        mText = mProgress + "";
        invalidate();
    }

    /**
     * 以动画的形式绘制改变的进度值
     *
     * @param progress 改变的进度
     * @param duration 动画时间time小于1，不进行动画改变进度，否者以动画形式改变
     */
    public void setProgress(int progress, long duration) {
        if (duration <= 0) {
            setProgress(progress);
        } else {
            // Animates from the value currently stored, so a call made mid-animation starts from
            // the intermediate value.
            ValueAnimator animator = ValueAnimator.ofInt(mProgress, progress);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    mProgress = (int) valueAnimator.getAnimatedValue();
                    mText = mProgress + "";
                    invalidate();
                }
            });
            // OvershootInterpolator carries the value past the target before it settles back, so
            // the number briefly shows more than the requested value.
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(duration);
            animator.start();
        }
    }


    /**
     * 设置背景画笔的宽度
     *
     * @param mBackWidth
     */
    public void setBackWidth(int mBackWidth) {
        // mRectF is not resized here; the new width affects the square only at the next measure
        // pass.
        mBackPaint.setStrokeWidth(mBackWidth);
        invalidate();
    }


    /**
     * 设置背景画笔的颜色
     *
     * @param mBackColor
     */
    public void setBackColor(@ColorRes int mBackColor) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), mBackColor));
        invalidate();
    }


    /**
     * 设置进度画笔的宽度
     *
     * @param mProgWidth
     */
    public void setProgWidth(int mProgWidth) {
        mProgPaint.setStrokeWidth(mProgWidth);
        invalidate();
    }

    /**
     * 设置进度画笔的单色颜色
     *
     * @param mProgColor
     */
    public void setProgColor(@ColorRes int mProgColor) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), mProgColor));
        // A shader on the paint overrides its color, so the gradient must be removed; clearing
        // mColorArray also stops onMeasure from reinstalling it.
        mProgPaint.setShader(null);//去掉Shader，否者设置颜色无效
        mColorArray = null;
        invalidate();
    }

    /**
     * 设置进度画笔线性渐变颜色
     *
     * @param mStartColor
     * @param mEndColor
     */
    public void setProgColor(@ColorRes int mStartColor, @ColorRes int mEndColor) {
        mColorArray = new int[2];
        mColorArray[0] = ContextCompat.getColor(getContext(), mStartColor);
        mColorArray[1] = ContextCompat.getColor(getContext(), mEndColor);
        //画笔设置线性渐变，设置渐变起始坐标0,0；渐变后最终坐标0,getMeasuredWidth（）；颜色数组mColorArray；
        Shader mShader = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(mShader);//进度画笔设置渐变
        invalidate();
    }

    /**
     * 设置进度画笔循环渐变颜色
     *
     * @param mColorArray
     */
    public void setProgColor(@ColorRes int[] mColorArray) {
        // Arrays that are null or have fewer than two entries are ignored, leaving the current
        // color or gradient in place.
        if (mColorArray != null && mColorArray.length >= 2) {
            this.mColorArray = new int[mColorArray.length];
            for (int i = 0; i < mColorArray.length; i++) {
                this.mColorArray[i] = ContextCompat.getColor(getContext(), mColorArray[i]);
            }
            //画笔设置线性渐变，设置渐变起始坐标0,0；渐变后最终坐标0,getMeasuredWidth（）；颜色数组mColorArray；
            Shader mShader = new LinearGradient(0, 0, 0, getMeasuredWidth(), this.mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(mShader);//进度画笔设置渐变
            invalidate();
        }
    }

}

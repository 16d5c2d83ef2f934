/*
 * Draws a score gauge of up to three concentric rings, each a 270-degree track starting at twelve
 * o'clock with a coloured progress arc over it and its name written left of the ring's start.
 * onMeasure fits a centred square into the padded area, and onDraw insets ring i by i times
 * mStrokWidth from it. setValues stores the ring list and runs a ValueAnimator whose fraction
 * presont scales every arc together, with ring values read as percentages of the 270-degree sweep.
 * The constructor reads colours and stroke sizes from the ScoreCircleView styleable and then seeds
 * three empty rings through init.
 */
package com.galvirex.health.main.view.widget;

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
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreCircleView extends View {
    private Paint mBackPaint;          // 背景画笔
    private Paint mProgPaint;          // 前景画笔
    private Paint mTextPaint;          // 文字画笔
    private RectF mRectF;             // 绘制进度条的矩形区域
    public float mTextWidth;         // 绘制mText的宽度
    public float mTextHeight;        // 绘制mText的高度
    private int[] mColorArray;        // 颜色数组

    private float presont =0;
    private ValueAnimator mAnimator;

    /**
     * Ring i is drawn i times mStrokWidth inside the outer square; setValues replaces this
     * reference with the caller's list rather than copying it.
     */
    List<ValueItem>list =new ArrayList<>();
    /**
     * Gap between neighbouring ring radii in pixels; field initialisers run after the View
     * superclass constructor, so getContext() inside dp2px already works here.
     */
    int  mStrokWidth = dp2px(30);
    int mTextMargin =  dp2px(18);

    public int POneColor;
    public int PTwoColor;
    public int PThreeColor;

    public ScoreCircleView(Context context) {
        this(context, null);
    }

    public ScoreCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreCircleView);
         POneColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogOneColor, Color.BLUE);
        PTwoColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogTwoColor, Color.BLUE);
        PThreeColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogThreeColor, Color.BLUE);

        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);           // 圆角笔触
        mBackPaint.setAntiAlias(true);           // 设置抗锯齿
        mBackPaint.setDither(true);              // 防抖动
        mBackPaint.setStrokeWidth(typedArray.getDimension(R.styleable.ScoreCircleView_sbackWidth, 5));  // 设置画笔宽度
        mBackPaint.setColor(typedArray.getColor(R.styleable.ScoreCircleView_sbackColor, Color.LTGRAY)); // 设置背景画笔颜色

        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);           // 圆角笔触
        mProgPaint.setAntiAlias(true);           // 设置抗锯齿
        mProgPaint.setDither(true);              // 防抖动
        mProgPaint.setStrokeWidth(typedArray.getDimension(R.styleable.ScoreCircleView_sprogWidth, 10));  // 设置画笔宽度

        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setStyle(Paint.Style.FILL);  // 设置画笔格式
        mTextPaint.setAntiAlias(true);           // 设置抗锯齿
        mTextPaint.setDither(true);              // 防抖动
        mTextPaint.setTextSize(typedArray.getDimension(R.styleable.ScoreCircleView_sprogTextSize, 16)); // 设置默认字体大小
        mTextPaint.setColor(typedArray.getColor(R.styleable.ScoreCircleView_sprogTextColor, Color.BLACK));// 设置默认字体颜色

        int startColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogStartColor, Color.WHITE);      // 获取渐变开始颜色
        int firstColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogFirstColor, Color.WHITE);       // 获取渐变结束颜色

        // Color.WHITE is -1 as an ARGB int, so if either colour is missing (default white) or set
        // to white the array stays null.
        if (startColor != -1 && firstColor != -1) {
            mColorArray = new int[]{startColor, firstColor};
        } else {
            mColorArray = null;  // 数组一定要置为空
        }
        // 获取完句柄之后，一定要recycle()
        typedArray.recycle();
        // Seeds three rings with value 0 and starts a 3000 ms animation, so the labels show with
        // empty arcs until real values arrive.
        init();
    }

    // 要测量出 stroke 粗细，减去后，才是绘制弧度的矩形
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // 取宽高最小值为参考
        int min = Math.min(width, height);
        // 取粗的画笔宽度
        float strokeW = mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint.getStrokeWidth() : mProgPaint.getStrokeWidth();
        // Strokes are centred on their path, so the thicker stroke is taken off to keep half of it
        // from being clipped on each edge; a 400 by 300 content area with a 30 px stroke gives min
        // 270, left 65 and top 15.
        min -= strokeW;
        // 计算出左上角的坐标
        int left = (width - min) / 2 + getPaddingLeft();
        int top = (height - min) / 2 + getPaddingTop();
        // 取min为边长构造一个矩形
        mRectF = new RectF(left, top, left + min, top + min);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Android counts angles clockwise from three o'clock, so start 270 is twelve o'clock and
        // the 270-degree sweep ends at nine o'clock, leaving the upper-left quarter open for
        // labels; the three tracks sit at insets of 0, 1 and 2 ring gaps.
        canvas.drawArc(mRectF, 270f, 0 + 270f, false, mBackPaint);
        canvas.drawArc(mRectF.left + mStrokWidth, mRectF.top + mStrokWidth, mRectF.right - mStrokWidth, mRectF.bottom - mStrokWidth, 270f, +270f, false, mBackPaint);
        canvas.drawArc(mRectF.left + mStrokWidth * 2, mRectF.top + mStrokWidth * 2, mRectF.right - mStrokWidth * 2, mRectF.bottom - mStrokWidth * 2, 270f, 0 + 270f, false, mBackPaint);


        // The i == 0 branch draws the same arc the else branch would with zero inset; each sweep
        // is 270 × presont × value / 100, so value 80 at presont 0.5 gives 108 degrees.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                // One paint serves every ring, so its colour is reset each time; once setProgColor
                // sets a shader, the shader supplies the colour and only this colour's alpha still
                // applies.
                mProgPaint.setColor(getProgressColor(i));
                canvas.drawArc(mRectF, 270f, 270 * presont * list.get(i).getValues() / 100, false, mProgPaint);
            } else {
                mProgPaint.setColor(getProgressColor(i));
                canvas.drawArc(mRectF.left + mStrokWidth * i, mRectF.top + mStrokWidth * i, mRectF.right - mStrokWidth * i, mRectF.bottom - mStrokWidth * i, 270f,   270 * presont * list.get(i).getValues() / 100, false, mProgPaint);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            Rect mRect = new Rect();
            mTextPaint.getTextBounds(list.get(i).getName(), 0, list.get(i).getName().length(), mRect);
            // The baseline is pushed a quarter of the label's bound height below the top of ring
            // i, and right alignment ends the label mTextMargin left of the view centre, inside
            // the open quarter.
            int textHeight = mRect.height() / 4;
            canvas.drawText(list.get(i).getName(), getMeasuredWidth() / 2 - mTextMargin, mRectF.top + mStrokWidth * i + textHeight, mTextPaint);
        }
    }

    public void init() {

        ValueItem one=new ValueItem(ResourceUtils.getString(R.string.report_ring_pressure),0);
        ValueItem two=new ValueItem(ResourceUtils.getString(R.string.report_ring_druration),0);
        ValueItem three=new ValueItem(ResourceUtils.getString(R.string.report_ring_coverage),0);

        List<ValueItem> list1=new ArrayList<>();
        list1.add(one);
        list1.add(two);
        list1.add(three);
        setValues(list1,3000);

    }





    /**
     * 按圆环序号取进度颜色
     */
    public int getProgressColor(int type) {
        // Index 0, 1 and 2 map to the three styled colours; any other index falls back to the
        // first colour.
        switch (type) {
            case 0:
                return POneColor;
            case 1:
                return PTwoColor;
            case 2:
                return PThreeColor;

            default:
                return  POneColor;
        }
    }




    /**
     * dp转px
     */
    private int dp2px(float value) {
        // Converts dp to pixels with the screen density and truncates; 30 dp at density 2.75 is
        // 82.5, which becomes 82.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, getContext().getResources().getDisplayMetrics());
    }

    /**
     * 设置进度条画笔背景颜色
     *
     * @param color 颜色
     */
    public void setBackColor(@ColorRes int color) {
        // Takes a colour resource id, not a colour value, and resolves it against the current
        // theme.
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setProgWidth(int progWidth) {
        mProgPaint.setStrokeWidth(progWidth);
        invalidate();
    }
    public static class ValueItem {
        String name;
        float values;

        public ValueItem(String name, float values) {
            this.name = name;
            this.values = values;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getValues() {
            return values;
        }

        public void setValues(float values) {
            this.values = values;
        }
    }


    public void setValues(List<ValueItem> valuse,long duration){
        // Stored by reference, so later edits to the caller's list show on the next redraw.
        this.list = valuse;
        // With a duration of 0 or less no animation runs and presont keeps its current value; this
        // path does not call invalidate.
        if(duration>0){
            if (mAnimator != null) {
                // Cancelling the previous animator stops two update listeners from writing presont
                // at once.
                mAnimator.cancel();
            }
            // Starting from 0 replays the growth from empty on every call; DecelerateInterpolator
            // makes the arcs grow fast first and slow down near the end.
            ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0,1.0f);
            mAnimator = valueAnimator1;
            valueAnimator1.addUpdateListener(animation -> {
                presont=(float) animation.getAnimatedValue();
                invalidate();
            });
            valueAnimator1.setInterpolator(new DecelerateInterpolator());
            valueAnimator1.setDuration(duration);
            valueAnimator1.start();


        }


    }

    /**
     * 设置进度条渐变颜色
     *
     * @param startColor 开始颜色
     * @param firstColor 结束颜色
     */
    public void setProgColor(@ColorRes int startColor, @ColorRes int firstColor) {
        // Resolves both resource ids, then the next line builds a vertical gradient from y 0 to
        // the measured width with mirror tiling, so colours repeat back and forth beyond that
        // span.
        mColorArray = new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), firstColor)};
        // 设置梯度渲染
        mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    /**
     * 设置进度条渐变颜色
     *
     * @param color 颜色组
     */
    public void setProgColor(@ColorRes int[] color) {
        // A gradient needs at least two colours, so null or shorter arrays leave the paint
        // unchanged.
        if (color == null || color.length < 2) {
            return;
        }
        mColorArray = new int[color.length];
        for (int i = 0; i < color.length; i++) {
            mColorArray[i] = ContextCompat.getColor(getContext(), color[i]);
        }
        // 设置梯度渲染
        mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        invalidate();
    }
}

/*
 * Draws three concentric 270-degree ring tracks, each filled in proportion to one ValueItem's
 * value as a percentage. Each item's name is drawn right-aligned at the top of its ring, left of
 * centre. setValues replaces the list and animates a shared factor, presont, from 0 to 1, which
 * scales every arc's sweep. The constructor reads colors and stroke sizes from attributes, then
 * init shows three labelled zero-value items. onMeasure builds mRectF, which onDraw requires.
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
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.galvirex.health.R;
import com.galvirex.health.base.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoreCircleView extends View {


    private Paint mBackPaint;
    private Paint mProgPaint;
    private Paint mTextPaint;
    private RectF mRectF;

    public float mTextHeight;
    public float mTextWidth;

    private int   mColorArray[];

    /**
     * The animation factor from 0 to 1, multiplied into every ring's sweep.
     */
    private float presont = 0;

    public int POneColor;
    public int PTwoColor;
    public int PThreeColor;

    List<ValueItem> list = new ArrayList<>();

    /**
     * All values are 0, so only the grey tracks and labels show until setValues supplies real
     * values.
     */
    public void init(){
        ValueItem valueItem = new ValueItem(ResourceUtils.getString(R.string.report_ring_pressure),0);
        ValueItem valueItem1 = new ValueItem(ResourceUtils.getString(R.string.report_ring_druration),0);
        ValueItem valueItem2 = new ValueItem(ResourceUtils.getString(R.string.report_ring_coverage),0);
        List<ValueItem> list = new ArrayList<>();
        list.add(valueItem);
        list.add(valueItem1);
        list.add(valueItem2);
        setValues(list,3000);
    }

    /**
     * Each inner ring is inset by 30dp on every side from the one outside it. Labels end 18dp left
     * of the horizontal centre.
     */
    int mStrokWidth = dp2px(30);
    int mTextMargin = dp2px(18);

    public ScoreCircleView(Context context) {
        this(context,null);
    }

    public ScoreCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ScoreCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreCircleView);
        // Indexes 3, 8 and 7 are the colors for rings 0, 1 and 2.
        POneColor = typedArray.getColor(3,Color.BLUE);
        PTwoColor = typedArray.getColor(8,Color.BLUE);
        PThreeColor = typedArray.getColor(7,Color.BLUE);
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        mBackPaint.setStrokeWidth(typedArray.getDimension(1, 5));
        mBackPaint.setColor(typedArray.getColor(0, Color.LTGRAY));
        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(typedArray.getDimension(9, 10));
        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(typedArray.getDimension(6, 16));
        mTextPaint.setColor(typedArray.getColor(5, Color.BLACK));
        int progStartColor = typedArray.getColor(4, Color.WHITE); //渐变起始颜色
        int progEndColor = typedArray.getColor(2, Color.WHITE); //渐变结束颜色
        // White counts as unset, so a gradient is used only when both ends differ from white. When
        // a shader is present, the per-ring colors set in onDraw affect only the alpha.
        if (progStartColor != Color.WHITE && progEndColor != Color.WHITE) {
            mColorArray = new int[]{progStartColor, progEndColor};
        } else {
            mColorArray = null;
        }
        typedArray.recycle();
        init();
    }

    public static class ValueItem{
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int width = getMeasuredWidth() - paddingLeft - paddingRight;
        int height = getMeasuredHeight() - paddingTop - paddingBottom;
        // The ring's bounding square is the smaller inner side minus the thicker stroke, which
        // keeps the stroke inside the view. With 300 by 400 after padding and a 20px stroke, r is
        // 280, left is paddingLeft+10 and top is paddingTop+60.
        int minLength = width > height ? height : width;
        Paint paint = mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint : mProgPaint;
        int r = (int) (minLength - paint.getStrokeWidth());
        int left = paddingLeft + (width - r) / 2;
        int top = paddingTop + (height - r) / 2;
        mRectF = new RectF(left, top, left + r, top + r);
        if (mColorArray != null && mColorArray.length > 1) {
            // The gradient runs vertically from y 0 to the measured width and mirrors beyond that.
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(),
                    mColorArray, null, Shader.TileMode.MIRROR));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Angle 270 is 12 o'clock, and a clockwise 270-degree sweep ends at 9 o'clock. This leaves
        // the top-left quarter open for the labels. Exactly three tracks are drawn, whatever the
        // list size.
        canvas.drawArc(mRectF, 270, 270, false, mBackPaint);
        canvas.drawArc(mRectF.left+mStrokWidth, mRectF.top+mStrokWidth, mRectF.right-mStrokWidth, mRectF.bottom-mStrokWidth ,270, 270, false, mBackPaint);
        canvas.drawArc(mRectF.left+mStrokWidth*2, mRectF.top+mStrokWidth*2, mRectF.right-mStrokWidth*2, mRectF.bottom-mStrokWidth*2 ,270, 270, false, mBackPaint);

        for (int i = 0; i < list.size(); i++) {
            if (i == 0){
                mProgPaint.setColor(getProgressColor(i));
                // sweep = 270 * presont * value / 100. A value of 80 halfway through the animation
                // (presont 0.5) gives 108 degrees.
                canvas.drawArc(mRectF, 270, 270 * presont * list.get(i).getValues()/100, false, mProgPaint);
            }else {
                mProgPaint.setColor(getProgressColor(i));
                canvas.drawArc(mRectF.left+mStrokWidth*i, mRectF.top+mStrokWidth*i, mRectF.right-mStrokWidth*i,
                        mRectF.bottom-mStrokWidth*i,270, 270 * presont * list.get(i).getValues()/100, false, mProgPaint);
            }
        }

        for (int i = 0; i < list.size(); i++) {
            Rect rect = new Rect();
            mTextPaint.getTextBounds(list.get(i).getName(),0,list.get(i).getName().length(),rect);
            // Adding a quarter of the text height to the ring's top y lowers the baseline so the
            // label sits roughly on that ring's stroke line.
            int offsetTop = rect.height() / 4;
            canvas.drawText(list.get(i).getName(),getMeasuredWidth()/2-mTextMargin,mRectF.top+mStrokWidth*i+offsetTop,mTextPaint);
        }
    }

    public int getProgressColor(int i) {
        switch (i) {
            case 0:
                return  POneColor;
            case 1:
                return  PTwoColor;
            case 2:
                return  PThreeColor;
            // Indexes beyond 2 fall back to the first ring's color.
            default:
                return  POneColor;
        }
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    public void setBackColor(@ColorRes int color) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setProgWidth(int progWidth) {
        mProgPaint.setStrokeWidth(progWidth);
        invalidate();
    }

    public void setValues(List<ValueItem> values, long time) {
        this.list = values;
        // With time 0 or less the list is replaced without a redraw, and presont keeps its current
        // value.
        if (time > 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.addUpdateListener(animation -> {
                presont = (float) animation.getAnimatedValue();
                invalidate();
            });
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(time);
            valueAnimator.start();
        }
    }

    public void setProgColor(@ColorRes int startColor, @ColorRes int endColor) {
        mColorArray = new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), endColor)};
        // This gradient uses the current measured width. onMeasure rebuilds the shader from
        // mColorArray, so colors set before measurement are applied on the next measure pass.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, getMeasuredWidth(),
                mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(linearGradient);
        invalidate();
    }

    public void setProgColor(@ColorRes int[] colors) {
        // Arrays with fewer than two colors are ignored and leave the current shader in place.
        if (colors != null && colors.length >= 2) {
            mColorArray = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                mColorArray[i] = ContextCompat.getColor(getContext(), colors[i]);
            }
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, getMeasuredWidth(),
                    mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(linearGradient);
            invalidate();
        }
    }
}

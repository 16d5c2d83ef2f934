/*
 * Draws a circular progress ring with a centred score: a full background circle, an arc
 * proportional to mProgress out of 100, the number followed by a label, and an optional
 * description line below. The constructor reads paints, colours and the starting value from styled
 * attributes. onSizeChanged then fits the arc rectangle and gradient to the view, and
 * initTextWidth caches the text sizes that onDraw uses to centre the strings. Setters change
 * paints or values and call invalidate, while the animated setProgress steps mProgress through a
 * ValueAnimator so each frame redraws the arc.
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
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;

public class CircularProgressView extends View {

    private String mText = "";
    private String mDesText = "";
    // 文字占用空间的矩形
    private Rect mDesRect = new Rect();
    //画笔
    private Paint mBackPaint,mProgPaint;

    private Paint mLabelPaint;
    private Paint mTextDesPaint;

    /**
     * Extra gap between the score baseline and the description baseline, from progDesMargin,
     * default 0.
     */
    private float mTexDesMargin;

    //进度
    private int mProgress;
    private ValueAnimator mAnimator;
    private String mLableText;

    //渐变色数组
    private int[] mColorArray;
    // 绘制圆弧的矩形
    private RectF mRectF;

    private Paint  mTextPaint;

    //当前文字宽,
    private float mTextWidth;
    private float mTextHeight;
    /**
     * Advance width of the label under mLabelPaint; half of it shifts both strings left so that
     * the number and the label are centred as one unit.
     */
    private float scoreStrWidth;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setAntiAlias(true);// 取消锯齿
        mBackPaint.setDither(true);
        mBackPaint.setStrokeWidth(ta.getDimension(R.styleable.CircularProgressView_backWidth,4));
        mBackPaint.setColor(ta.getColor(R.styleable.CircularProgressView_backColor,Color.LTGRAY));

        // 初始化画笔 画笔环
        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setAntiAlias(true);// 取消锯齿
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(ta.getDimension(R.styleable.CircularProgressView_progWidth,6));
        mProgPaint.setColor(ta.getColor(R.styleable.CircularProgressView_progColor,Color.BLUE));

        mLabelPaint = new Paint();
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLabelPaint.setStyle(Paint.Style.FILL);
        mLabelPaint.setAntiAlias(true);// 取消锯齿
        mLabelPaint.setDither(true);
        mLabelPaint.setColor(ta.getColor(R.styleable.CircularProgressView_progTextColor,Color.BLACK));
        mLabelPaint.setAlpha(220);
        mLabelPaint.setTextSize(ta.getDimension(R.styleable.CircularProgressView_progTextLableSize,12));


        mTextDesPaint = new Paint();
        mTextDesPaint.setTextAlign(Paint.Align.CENTER);
        mTextDesPaint.setStyle(Paint.Style.FILL);
        mTextDesPaint.setAntiAlias(true);// 取消锯齿
        mTextDesPaint.setDither(true);
        mTextDesPaint.setColor(ta.getColor(R.styleable.CircularProgressView_progDesTextColor,Color.WHITE));
        mTextDesPaint.setAlpha(220);
        mTextDesPaint.setTextSize(ta.getDimension(R.styleable.CircularProgressView_progDesTextSize,12));
        mTexDesMargin = ta.getDimension(R.styleable.CircularProgressView_progDesMargin,0);



        // -1 marks an unset colour, so a gradient is used only when both colours are given;
        // because -1 is also opaque white, a white colour here counts as unset.
        int startColor=ta.getColor(R.styleable.CircularProgressView_progStartColor,-1);
        int firstColor=ta.getColor(R.styleable.CircularProgressView_progFirstColor,-1);
        if(startColor!=-1&&firstColor!=-1){
            //自定义渐变色，默认是没有定义
            mColorArray=new int[]{startColor, firstColor};
        }else {
            //默认采用系统的
            mColorArray=null;
        }



        // The start value is shown as text at once, and it is not clamped, so values outside
        // 0..100 reach the sweep unchanged.
        mProgress=ta.getInteger(R.styleable.CircularProgressView_progresss, 0);
        mText=mProgress+"";
        mDesText = ta.getString(R.styleable.CircularProgressView_progDesText);
        mLableText = ta.getString(R.styleable.CircularProgressView_proTextLable);
        if (TextUtils.isEmpty(mLableText)) mLableText = ResourceUtils.getString(R.string.common_score);

        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);// 取消锯齿
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(ta.getDimension(R.styleable.CircularProgressView_progTextSize,3));
        mTextPaint.setColor(ta.getColor(R.styleable.CircularProgressView_progTextColor,Color.BLACK));
        mTextPaint.setAlpha(220);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        Rect target = new Rect();
        // First measurement from glyph bounds; initTextWidth, run from onSizeChanged, replaces the
        // width with measureText's advance width.
        mTextPaint.getTextBounds(mText, 0, mText.length(), target);
        mTextWidth = target.width();
        mTextHeight = target.height();
        ta.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The wider stroke is subtracted because a stroke is centred on the arc edge. With w=200,
        // h=160, no padding and strokes 4 and 6, the diameter is 154, top is paddingTop+3 and left is
        // paddingLeft+23, and the stroke's outer edge touches y=0.
        int cw = w - getPaddingLeft() - getPaddingRight();
        int ch = h - getPaddingTop() - getPaddingBottom();
        int  arcDiameter =  (int) (Math.min(cw, ch) - Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth()) );
        int top = getPaddingTop() + (ch - arcDiameter) / 2;
        int left = getPaddingLeft() + (cw - arcDiameter) / 2;
        mRectF = new RectF(left, top, left + arcDiameter, top + arcDiameter);


        // Built here because the gradient length comes from getMeasuredWidth, which is 0 before
        // layout, so a gradient set earlier through setProgColor is refitted once the view has a
        // size; it runs vertically from y=0 to y=width and mirrors beyond.
        if(mColorArray!=null&&mColorArray.length>1 ){
            LinearGradient mLinearGradient  = new LinearGradient(0,  0, 0,getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(mLinearGradient);
        }

        initTextWidth();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //背景环
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        //mProgress / 100.0f   占总数的比例
        int sweep=360;
        // Angles run clockwise from three o'clock, so 275 starts just past the top; progress 25
        // sweeps 360*25/100 = 90 degrees.
        canvas.drawArc(mRectF, 275,sweep * mProgress / 100.0f, false, mProgPaint);

        // With width 200, number width 30 and label width 20, the number starts at 100-15-10=75
        // and the label at 105, so the pair spans 75..125 around centre 100; adding half the glyph
        // height to the baseline centres the number vertically.
        canvas.drawText(mText, getWidth() / 2f - mTextWidth / 2f-scoreStrWidth/2, getHeight() / 2f + mTextHeight / 2f, mTextPaint);
        canvas.drawText(mLableText, getWidth() / 2f + mTextWidth / 2f-scoreStrWidth/2,
                getHeight() / 2f+mTextHeight/2, mLabelPaint);
        if (!TextUtils.isEmpty(mDesText)) {
            // The paint aligns to the centre, so x is the view's middle; the baseline sits one
            // description height plus the margin below the score baseline.
            canvas.drawText(mDesText, getWidth() / 2f, getHeight() / 2f + mTextHeight / 2f + mDesRect.height() + mTexDesMargin, mTextDesPaint);
        }
    }

    public void setDesText(String des){
        mDesText=des;
        initTextWidth();
        invalidate();
    }

    //得到当前的进度
    public int getProgress() {
        return mProgress;
    }


    //计算参数,并绘制
    public void setProgress(int progress) {
        // Cancelling first stops a running animation's listener from overwriting the value set
        // here.
        if (mAnimator != null) mAnimator.cancel();
        mProgress=progress;
        mText=progress+"";
        initTextWidth();
        invalidate();
    }

    /**
     * Caches the text metrics for onDraw and must run after any change to mText, mLableText or
     * mDesText; mDesRect is refreshed only for a non-empty description, the only case onDraw draws
     * it.
     */
    private void initTextWidth() {
        Rect targetLableRect = new Rect();
        Rect targetTextRect = new Rect();
        mTextPaint.getTextBounds(mText, 0, mText.length(), targetTextRect);
        mLabelPaint.getTextBounds(mLableText, 0, mLableText.length(), targetLableRect);
        mTextWidth = mTextPaint.measureText(mText);
        mTextHeight = targetTextRect.height();

        scoreStrWidth = mLabelPaint.measureText(mLableText);

        if (!TextUtils.isEmpty(mDesText)) {
            mTextDesPaint.getTextBounds(mDesText, 0, mDesText.length(), mDesRect);
        }
    }

    public void setProgress(int progress, long animatTime) {
        if (animatTime <= 0) {
            setProgress(progress);
        } else {
            if (mAnimator != null) mAnimator.cancel();
            // Starts from the value now on screen, which can be mid-animation after the cancel, so
            // a new target carries on from there.
            final ValueAnimator animator = ValueAnimator.ofInt(mProgress, progress);
            mAnimator = animator;
            animator.addUpdateListener(animation -> {
                mProgress = (int) animation.getAnimatedValue();
                invalidate();
            });
            // The overshoot carries the value past the target before it settles, so the arc
            // briefly exceeds the goal; the int animator truncates each frame.
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(animatTime);
            animator.start();
            // The text jumps to the final value while only the arc animates, since the listener
            // updates mProgress and not mText.
            mText=progress+"";
            initTextWidth();
            invalidate();
        }
    }

   //设置弧宽
   public void setBackWidth(int size){
       // mRectF is fitted to the stroke widths only in onSizeChanged, so a new width does not
       // refit the arc until the next size change.
       mBackPaint.setStrokeWidth(size);
       invalidate();
   }

    //设置背景环的颜色
    public void setBackColor(@ColorRes int color){
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

   //设置弧宽
   public void setProgWidth(int size){
        mProgPaint.setStrokeWidth(size);
        invalidate();
    }

    //设置进度环的颜色
    public void setProgColor(@ColorRes int color){
        mProgPaint.setColor(ContextCompat.getColor(getContext(), color));
        // Clearing the array as well as the shader keeps onSizeChanged from restoring the old
        // gradient.
        mColorArray = null;
        mProgPaint.setShader(null);
        invalidate();
    }



    //设置进度环的渐变色
    public void setProgColor(@ColorRes int startColor,@ColorRes int firstColor){
        mColorArray=new int[]{ContextCompat.getColor(getContext(), startColor)
                , ContextCompat.getColor(getContext(), firstColor)};

        LinearGradient mLinearGradient  = new LinearGradient(0,  0, 0,getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(mLinearGradient);
        invalidate();
    }

    //设置进度环的渐变色
    public void setProgColor(@ColorRes int[] colorRes) {
        // A LinearGradient needs at least two colours, so null or single-entry input is ignored
        // and the current paint is kept.
        if(colorRes==null||colorRes.length<2) return;
        mColorArray = new int[colorRes.length];
        for (int i = 0; i < colorRes.length; i++) {
            mColorArray[i] = ContextCompat.getColor(getContext(),  colorRes[i]);
        }
        LinearGradient mLinearGradient  = new LinearGradient(0,  0, 0,getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(mLinearGradient);
        invalidate();
    }



}

/*
 * Draws a score dial: two 270-degree background tracks starting at six o'clock, a filled centre
 * disc, a progress arc per ring with a small ring marker and label in the open lower-right
 * quarter, and in the middle the score, a caption and a formatted time. onSizeChanged builds the
 * centred square mRectF that onDraw insets by mStrokWidth per ring index. Both setValues forms
 * store the ring list and animate presont from 0 to 1 to grow every arc together, and the
 * four-argument form also sets the score and time. One paint, mSourcePaint, is resized between
 * measuring and drawing each centre string, so the order of size changes in onDraw matters.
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

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreCircleViewChild extends View {
    private Paint mBackPaint;          // 背景画笔
    private Paint mProgPaint;          // 前景画笔
    private Paint mTextPaint;          // 手势说明文字画笔
    private Paint mSourcePaint;          // 得分文字画笔
    private Paint mLogoPaint;          //logo画笔
    private Paint mCirclePaint;          //圆心画笔

    private RectF mRectF;             // 绘制进度条的矩形区域
    public float mTextWidth;         // 绘制mText的宽度
    public float mTextHeight;        // 绘制mText的高度
    private int[] mColorArray;        // 颜色数组
    public  float mBackStrokWidth;       // 背景圆弧宽度
    private float presont =0;//动画偏移量
    private ValueAnimator mAnimator;

    private List<ValueItem>list =new ArrayList<>();
    /**
     * Gap between ring radii: ring i is inset i times this from mRectF; field initialisers run
     * after the View superclass constructor, so dp2px can reach getContext().
     */
    private int  mStrokWidth = dp2px(40);
    private int mTextMargin =  dp2px(5);
    private float mMinCircleRadius;//最小圆半径
    private int mMinCircleMargin =  dp2px(20);//最小圆边距


    private int mSourceSize =  dp2px(60);//得分的文字大小
    private int mMinSize =  dp2px(12);//最小文字大小
    private int mTimeSize =  dp2px(12);//时间文字大小
    /**
     * Shown until the four-argument setValues replaces them; mTime starts empty, so no time is
     * drawn at first.
     */
    private String mScore="0";
    private String mTime="";


    public int POneColor;
    public int PTwoColor;
    public int PThreeColor;

    public ScoreCircleViewChild(Context context) {
        this(context, null);
    }

    public ScoreCircleViewChild(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreCircleViewChild(Context context, AttributeSet attrs, int defStyleAttr) {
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
        mBackStrokWidth = typedArray.getDimension(R.styleable.ScoreCircleView_sbackWidth, 5);
        // The marker radius follows the track width, so a 30 px track gives 10 px markers.
        mMinCircleRadius = mBackStrokWidth/3;

        mBackPaint.setStrokeWidth(mBackStrokWidth);  // 设置画笔宽度
        mBackPaint.setColor(typedArray.getColor(R.styleable.ScoreCircleView_sbackColor, Color.LTGRAY)); // 设置背景画笔颜色


        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);           // 圆角笔触
        mCirclePaint.setAntiAlias(true);           // 设置抗锯齿
        mCirclePaint.setColor(PThreeColor);



        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);           // 圆角笔触
        mProgPaint.setAntiAlias(true);           // 设置抗锯齿
        mProgPaint.setDither(true);              // 防抖动
        mProgPaint.setStrokeWidth(typedArray.getDimension(R.styleable.ScoreCircleView_sprogWidth, 10));  // 设置画笔宽度

        mLogoPaint = new Paint();
        mLogoPaint.setStyle(Paint.Style.STROKE);
        mLogoPaint.setStrokeCap(Paint.Cap.ROUND);           // 圆角笔触
        mLogoPaint.setAntiAlias(true);           // 设置抗锯齿
        mLogoPaint.setDither(true);              // 防抖动
        mLogoPaint.setStrokeWidth(dp2px(2));  // 设置画笔宽度


        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setStyle(Paint.Style.FILL);  // 设置画笔格式
        mTextPaint.setAntiAlias(true);           // 设置抗锯齿
        mTextPaint.setDither(true);              // 防抖动
        mTextPaint.setTextSize(typedArray.getDimension(R.styleable.ScoreCircleView_sprogTextSize, 12)); // 设置默认字体大小
        mTextPaint.setColor(typedArray.getColor(R.styleable.ScoreCircleView_sprogTextColor, Color.BLACK));// 设置默认字体颜色

        mSourcePaint = new Paint();
        mSourcePaint.setTextAlign(Paint.Align.LEFT);
        mSourcePaint.setStyle(Paint.Style.FILL);  // 设置画笔格式
        mSourcePaint.setAntiAlias(true);           // 设置抗锯齿
        mSourcePaint.setDither(true);              // 防抖动

        int startColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogStartColor, Color.WHITE);      // 获取渐变开始颜色
        int firstColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogFirstColor, Color.WHITE);       // 获取渐变结束颜色

        // Color.WHITE is -1 as an ARGB int, so a missing (default white) or white colour for
        // either end leaves the array null.
        if (startColor != -1 && firstColor != -1) {
            mColorArray = new int[]{startColor, firstColor};
        } else {
            mColorArray = null;  // 数组一定要置为空
        }
        // 获取完句柄之后，一定要recycle()
        typedArray.recycle();
        // Seeds three zero-valued rings and a 3000 ms animation, so labels show with empty arcs
        // before real data arrives.
        init();
    }

    // 要测量出 stroke 粗细，减去后，才是绘制弧度的矩形
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the measured size minus padding; onSizeChanged runs after layout and before the
        // first draw, which onDraw relies on since it reads mRectF.
        float maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        float maxHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        float min = Math.min(maxWidth,maxHeight);
        float strokeW = Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth());
        // Strokes are centred on their path, so removing the thicker stroke keeps both halves
        // inside the view; a 300 by 400 content area with a 40 px stroke gives a 260 px square at
        // left 20 and top 70.
        min = min - strokeW;
        float left = (maxWidth - min) / 2 + getPaddingLeft();
        float top = (maxHeight - min) / 2 + getPaddingTop();
        mRectF = new RectF(left, top, left + min, top + min);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 20 dp in pixels between the inner track and the centre disc, converted again on every
        // draw.
        float DEFAULT_INNER_STROKE_MARGIN = DensityUtil.dp2px(20);


        // Angles run clockwise from three o'clock, so start 90 is six o'clock and the 270-degree
        // sweep ends at three o'clock, leaving the lower-right quarter open; only two tracks are
        // drawn, at insets 0 and one ring gap.
        canvas.drawArc(mRectF, 90f + 0f, 270f, false, mBackPaint);
        canvas.drawArc(mRectF.left + mStrokWidth, mRectF.top + mStrokWidth, mRectF.right - mStrokWidth, mRectF.bottom - mStrokWidth, 90f + 0f, 270f, false, mBackPaint);
        // A 360-degree sweep with useCenter true on the fill-and-stroke paint draws a solid disc
        // in the third ring's colour, inset one ring gap plus 20 dp.
        canvas.drawArc(mRectF.left + mStrokWidth + DEFAULT_INNER_STROKE_MARGIN, mRectF.top + mStrokWidth + DEFAULT_INNER_STROKE_MARGIN, mRectF.right - mStrokWidth - DEFAULT_INNER_STROKE_MARGIN, mRectF.bottom - mStrokWidth - DEFAULT_INNER_STROKE_MARGIN, 90f + 0f, 360f, true, mCirclePaint);


        // Each sweep is 270 × presont × value / 100 from six o'clock, so value 60 at presont 1
        // gives 162 degrees; the i == 0 branch matches the else branch with zero inset.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                // One paint serves all rings, so its colour is reset each time; a shader set
                // through setProgColor takes over from this colour apart from its alpha.
                mProgPaint.setColor(getProgressColor(i));
                canvas.drawArc(mRectF, 90f , 270 * presont * list.get(i).getValues() / 100, false, mProgPaint);
                mLogoPaint.setColor(getProgressColor(i));
                // The marker is a 2 dp outline whose centre sits mMinCircleMargin plus one radius
                // right of the view centre, on the ring's bottom edge where its arc starts.
                canvas.drawCircle (getWidth()/2f+mMinCircleRadius+mMinCircleMargin, mRectF.bottom, mMinCircleRadius, mLogoPaint);
            } else {
                mProgPaint.setColor(getProgressColor(i));
                canvas.drawArc(mRectF.left + mStrokWidth * i, mRectF.top + mStrokWidth * i, mRectF.right - mStrokWidth * i, mRectF.bottom - mStrokWidth * i, 90f, 270 * presont * list.get(i).getValues() / 100, false, mProgPaint);
                mLogoPaint.setColor(getProgressColor(i));
                canvas.drawCircle (getWidth()/2f+mMinCircleRadius+mMinCircleMargin, mRectF.bottom-mStrokWidth * i, mMinCircleRadius, mLogoPaint);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            Rect mRect = new Rect();
            mTextPaint.getTextBounds(list.get(i).getName(), 0, list.get(i).getName().length(), mRect);
            int textHeight = mRect.height() / 4;
            // Labels are left-aligned from mTextMargin past the marker's right edge (centre +
            // margin + two radii), with the baseline a quarter of the text height below the ring's
            // bottom point.
            canvas.drawText(list.get(i).getName(), getMeasuredWidth() / 2f +mTextMargin+mMinCircleMargin+mMinCircleRadius*2, mRectF.bottom - mStrokWidth * i + textHeight, mTextPaint);
        }


        // Each string is measured at the size it is later drawn with, because mSourcePaint is
        // shared and its size changes before every measurement and every draw.
        Rect mNameRect = new Rect();
        Rect mScoreRect = new Rect();
        Rect mTimeRect = new Rect();

        //相对布局
        String mText= ResourceUtils.getString(R.string.common_score);
        mSourcePaint.setTextSize(mMinSize);

        mSourcePaint.getTextBounds(mText, 0, mText.length(), mNameRect);

        mSourcePaint.setTextSize(mSourceSize);
        mSourcePaint.getTextBounds(mScore, 0, mScore.length(), mScoreRect);

        mSourcePaint.setTextSize(mTimeSize);
        mSourcePaint.getTextBounds(mTime, 0, mTime.length(), mTimeRect);


        // Half the combined width of score and caption, so the pair is roughly centred: a 100 px
        // score and 30 px caption give 65, putting the score at centre − 65 and the caption 10 px
        // after its end; that 10 px gap is not in the sum.
        int mInterval =(mNameRect.width()+mScoreRect.width())/2;
        // Half the score height in integer pixels; the score and caption baseline sits half of
        // this below the centre, and the time line below that.
        int mBetween = mScoreRect.height()/2;

        mSourcePaint.setTextSize(mSourceSize);
        mSourcePaint.setColor(getResources().getColor(R.color.cl_4C92DD, getContext().getTheme()));
        canvas.drawText(mScore, 0, mScore.length(), getWidth()/2f-mInterval, getHeight()/2f+ mBetween/2f, mSourcePaint);

        mSourcePaint.setTextSize(mMinSize);
        mSourcePaint.setColor(getResources().getColor(R.color.cl_6F9ED0, getContext().getTheme()));
        canvas.drawText(mText, 0, mText.length(), getWidth()/2f-mInterval+mScoreRect.width()+10, getHeight()/2f+ mBetween/2f, mSourcePaint);

        // No colour is set here, so the time keeps the caption colour set just before; it is
        // centred horizontally with its baseline one time-text height below mBetween.
        mSourcePaint.setTextSize(mTimeSize);
        canvas.drawText(mTime, 0, mTime.length(), getWidth()/2f-mTimeRect.width()/2f, getHeight()/2f+ mBetween+mTimeRect.height(), mSourcePaint);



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
        // Index 0 to 2 pick the styled colours; any other index falls back to the first.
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
        // Converts dp to pixels with the screen density and truncates toward zero; 12 dp at
        // density 2.75 is 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, getContext().getResources().getDisplayMetrics());
    }

    /**
     * 设置进度条画笔背景颜色
     *
     * @param color 颜色
     */
    public void setBackColor(@ColorRes int color) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setProgWidth(int progWidth) {
        // Only the progress arcs take this width; mRectF keeps the size computed from the old
        // width until the view size changes.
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
        // Stored by reference, so later changes to the caller's list appear on the next redraw;
        // score and time are left as they were.
        this.list = valuse;
        // With a duration of 0 or less presont keeps its last value and no redraw is requested
        // here.
        if(duration>0){
            if (mAnimator != null) {
                // Cancelling the running animator keeps two listeners from writing presont at
                // once.
                mAnimator.cancel();
            }
            ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0, 1.0f);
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
     * Like the two-argument form, but also sets the centre score text and formats second with the
     * yyyy-MM-dd HH:mm pattern through CalendarUtils for the time line.
     */
    public void setValues(List<ValueItem> itemList, String text, int second, long duration) {
        this.list = itemList;
        this.mScore=text;
        this.mTime=CalendarUtils.getDateToStr(second,"yyyy-MM-dd HH:mm");

        if (duration > 0) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            // Restarting from 0 replays the growth on each call; the decelerating interpolator
            // makes arcs grow quickly at first and settle near the end.
            ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0,  1.0f);
            mAnimator = valueAnimator1;
            valueAnimator1.addUpdateListener(animation -> {
                presont = (float) animation.getAnimatedValue();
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
        // Resolves both colour resources, then the next line builds a vertical gradient from y 0
        // to the measured width, mirrored beyond that span.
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
        // A gradient needs at least two colours, so null or shorter arrays leave the paint as it
        // was.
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

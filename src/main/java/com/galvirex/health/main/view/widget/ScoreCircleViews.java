/*
 * Draws a score dial of concentric 270-degree arcs. Each arc starts at the bottom (90 degrees) and
 * sweeps clockwise, leaving the lower-right quarter open for a small ring marker and a label per
 * item. The score, a localized score word and a formatted time sit in the center. The constructor
 * reads ScoreCircleView attributes, then calls init(), which loads three zero-valued items with a
 * 3-second animation. onSizeChanged computes the outer square mRectF, which onDraw shrinks by
 * mStrokWidth per ring. setValues swaps the items and runs a ValueAnimator whose 0-to-1 fraction,
 * presont, scales every arc's sweep.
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

import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreCircleViews extends View {

    /**
     * Gradient colors for the progress shader. This stays null unless both the start and first
     * color attributes are given or setProgColor is called.
     */
    private int[] mColorArray;

    private Paint mBackPaint;
    private Paint mProgPaint;
    private Paint mTextPaint;
    private Paint mSourcePaint;
    private Paint mLogoPaint;

    /**
     * Track stroke width from sbackWidth, defaulting to 5 px; the marker ring radius is set to a
     * third of it.
     */
    public float mBackStrokWidth ;
    private float mMinCircleRadius ;

    /**
     * Inset between rings: ring i is mRectF shrunk by i times this on every side, so rings sit 40
     * dp apart whatever the stroke widths.
     */
    private int mStrokWidth = dp2px(40);
    private int mTextMargin = dp2px(5);
    private int mMinCircleMargin = dp2px(20);
    /**
     * Text sizes for the center score; mMinSize is used for the score word and mTimeSize for the
     * time line.
     */
    private int mSourceSize = dp2px(26);
    private int mMinSize = dp2px(10);
    private int mTimeSize = dp2px(8);

    /**
     * Drawn in the center; only the four-argument setValues changes these two fields.
     */
    private String mScore = "0";
    private String mTime = "";

    private List<ValueItem> mItemList = new ArrayList<>();

    private RectF mRectF;

    /**
     * Per-ring colors chosen by getProgressColor for ring indices 0, 1 and 2, each defaulting to
     * blue.
     */
    public int POneColor;
    public int PTwoColor;
    public int PThreeColor;
    public float mTextWidth;
    public float mTextHeight;

    public ScoreCircleViews(Context context) {
        this(context, null);
    }

    public ScoreCircleViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreCircleViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreCircleView);
        POneColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogOneColor, Color.BLUE);
        PTwoColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogTwoColor, Color.BLUE);
        PThreeColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogThreeColor, Color.BLUE);
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        mBackStrokWidth = typedArray.getDimension(R.styleable.ScoreCircleView_sbackWidth, 5);
        mMinCircleRadius = mBackStrokWidth / 3;
        mBackPaint.setStrokeWidth(mBackStrokWidth);
        mBackPaint.setColor(typedArray.getColor(R.styleable.ScoreCircleView_sbackColor, Color.LTGRAY));

        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(typedArray.getDimension(R.styleable.ScoreCircleView_sprogWidth, 10));

        mLogoPaint = new Paint();
        mLogoPaint.setStyle(Paint.Style.STROKE);
        mLogoPaint.setStrokeCap(Paint.Cap.ROUND);
        mLogoPaint.setAntiAlias(true);
        mLogoPaint.setDither(true);
        mLogoPaint.setStrokeWidth(dp2px(2));


        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(typedArray.getDimension(R.styleable.ScoreCircleView_sprogTextSize, 14));
        mTextPaint.setColor(typedArray.getColor(R.styleable.ScoreCircleView_sprogTextColor, Color.BLACK));

        mSourcePaint = new Paint();
        mSourcePaint.setTextAlign(Paint.Align.LEFT);
        mSourcePaint.setStyle(Paint.Style.FILL);
        mSourcePaint.setAntiAlias(true);
        mSourcePaint.setDither(true);

        // -1 is treated as "not set", so an attribute equal to opaque white, which is also -1 as
        // an int, counts as missing.
        int startColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogStartColor, -1);
        int endColor = typedArray.getColor(R.styleable.ScoreCircleView_sprogFirstColor, -1);

        if (startColor != -1 && endColor != -1) {
            mColorArray = new int[]{startColor, endColor};
        }


        typedArray.recycle();
        // Runs last so all paints exist before the initial items start animating and redrawing.
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float rectBackgroundWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        float rectBackgroundHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Side of the outer square: the smaller content dimension minus the thicker stroke, so
        // half a stroke fits inside the padding on each side. For example, 300x200 content with a
        // 10 px stroke gives a 190 px square placed 55 px in from the left and 5 px down from the
        // top.
        float rectSize = Math.min(rectBackgroundWidth, rectBackgroundHeight) - Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth());

        float left = getPaddingLeft() + (rectBackgroundWidth - rectSize) / 2;
        float top = getPaddingTop() + (rectBackgroundHeight - rectSize) / 2;

        mRectF = new RectF(left, top, left + rectSize, top + rectSize);
        if (mColorArray != null) {
            // The gradient runs vertically, with the measured width as its length. While a shader
            // is set, the setColor calls in onDraw only change alpha, so every ring shows the
            // gradient.
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // A single item is drawn on the middle ring, inset once, in the second color, with its
        // marker and label at that ring's bottom.
        if (mItemList.size() == 1) {
            canvas.drawArc(mRectF.left + mStrokWidth, mRectF.top + mStrokWidth, mRectF.right - mStrokWidth, mRectF.bottom - mStrokWidth, 90, 270, false, mBackPaint);
            mProgPaint.setColor(getProgressColor(1));
            // The sweep is 270 degrees times the animation fraction times the item value over 100,
            // so values are percentages. For example, value 80 at presont 0.5 sweeps 108 degrees.
            canvas.drawArc(mRectF.left + mStrokWidth, mRectF.top + mStrokWidth, mRectF.right - mStrokWidth, mRectF.bottom - mStrokWidth , 90, 270f * presont * mItemList.get(0).getValues() / 100f, false, mProgPaint);
            mLogoPaint.setColor(getProgressColor(1));
            // The marker sits right of the view's center, one margin plus its radius away, at its
            // ring's bottom where the open quarter begins.
            canvas.drawCircle(getWidth() / 2f + mMinCircleRadius + mMinCircleMargin, mRectF.bottom - mStrokWidth, mMinCircleRadius, mLogoPaint);
            Rect rect = new Rect();
            mTextPaint.getTextBounds(mItemList.get(0).getName(), 0, mItemList.get(0).getName().length(), rect);
            // Moves the baseline down by a quarter of the text height to line the label up with
            // the marker.
            int px = rect.height() / 4;
            canvas.drawText(mItemList.get(0).getName(), getMeasuredWidth() / 2f + mTextMargin + mMinCircleMargin + mMinCircleRadius * 2, mRectF.bottom - mStrokWidth + px, mTextPaint);

        }else {

            // All three tracks are drawn whatever the item count, so an empty list shows only
            // tracks. Item i uses ring i, outermost first; items past the third keep moving inward
            // and take the first color.
            canvas.drawArc(mRectF, 90, 270, false, mBackPaint);
            canvas.drawArc(mRectF.left + mStrokWidth, mRectF.top + mStrokWidth, mRectF.right - mStrokWidth, mRectF.bottom - mStrokWidth, 90, 270, false, mBackPaint);
            canvas.drawArc(mRectF.left + mStrokWidth * 2, mRectF.top + mStrokWidth * 2, mRectF.right - mStrokWidth * 2, mRectF.bottom - mStrokWidth * 2, 90, 270, false, mBackPaint);
            for (int i = 0; i < mItemList.size(); i++) {

                if (i == 0) {
                    mProgPaint.setColor(getProgressColor(i));
                    canvas.drawArc(mRectF, 90, 270f * presont * mItemList.get(i).getValues() / 100f, false, mProgPaint);
                    mLogoPaint.setColor(getProgressColor(i));
                    canvas.drawCircle(getWidth() / 2f + mMinCircleRadius + mMinCircleMargin, mRectF.bottom, mMinCircleRadius, mLogoPaint);
                }else {
                    mProgPaint.setColor(getProgressColor(i));
                    canvas.drawArc(mRectF.left + mStrokWidth * i, mRectF.top + mStrokWidth * i, mRectF.right - mStrokWidth * i, mRectF.bottom - mStrokWidth * i, 90, 270f * presont * mItemList.get(i).getValues() / 100f, false, mProgPaint);
                    mLogoPaint.setColor(getProgressColor(i));
                    canvas.drawCircle(getWidth() / 2f + mMinCircleRadius + mMinCircleMargin, mRectF.bottom - mStrokWidth * i, mMinCircleRadius, mLogoPaint);
                }
            }

            // Labels are drawn in a second pass, after every arc, so no arc paints over text.
            for (int i = 0; i < mItemList.size(); i++) {

                Rect rect = new Rect();
                mTextPaint.getTextBounds(mItemList.get(i).getName(), 0, mItemList.get(i).getName().length(), rect);
                int px = rect.height() / 4;
                canvas.drawText(mItemList.get(i).getName(), getMeasuredWidth() / 2f + mTextMargin + mMinCircleMargin + mMinCircleRadius * 2, mRectF.bottom - mStrokWidth * i + px, mTextPaint);

            }
        }


        Rect tempRect = new Rect();
        Rect bitRect = new Rect();
        Rect timeRect = new Rect();

        String percent = ResourceUtils.getString(R.string.common_score);


        // Each string is measured at its own text size, and the size is set again before each
        // draw.
        mSourcePaint.setTextSize(mMinSize);
        mSourcePaint.getTextBounds(percent, 0, percent.length(), tempRect);
        mSourcePaint.setTextSize(mSourceSize);
        mSourcePaint.getTextBounds(mScore, 0, mScore.length(), bitRect);
        mSourcePaint.setTextSize(mTimeSize);
        mSourcePaint.getTextBounds(mTime, 0, mTime.length(), timeRect);


        // Centers the score and score word together as one unit. For example, widths 60 and 20
        // start the score 40 px left of center; the 10 px gap before the word is not part of this
        // centering.
        int startX = (tempRect.width() + bitRect.width()) / 2;
        int startY = bitRect.height() / 2;
        mSourcePaint.setTextSize(mSourceSize);
        mSourcePaint.setColor(Color.WHITE);
        // The score baseline sits a quarter of the score height below center. The time baseline is
        // a further quarter of the score height plus the time's own height lower.
        canvas.drawText(mScore, getWidth() / 2f - startX, getHeight() / 2f + startY / 2f, mSourcePaint);
        mSourcePaint.setTextSize(mMinSize);
        canvas.drawText(percent, getWidth() / 2f - startX + bitRect.width() + 10, getHeight() / 2f + startY / 2f, mSourcePaint);
        mSourcePaint.setTextSize(mTimeSize);
        mSourcePaint.setColor(Color.parseColor("#80DDC6EC"));
        canvas.drawText(mTime,0,mTime.length(), getWidth() / 2f - timeRect.width() / 2f,getHeight() / 2f + startY + timeRect.height(),mSourcePaint);

    }

    public void init() {
        // Starting items at value zero, animated over 3000 ms; their order sets each item's ring
        // and color index.
        ValueItem Pressure = new ValueItem(ResourceUtils.getString(R.string.report_ring_pressure), 0);
        ValueItem Frequency = new ValueItem(ResourceUtils.getString(R.string.report_ring_druration), 0);
        ValueItem Overages = new ValueItem(ResourceUtils.getString(R.string.report_ring_coverage), 0);
        List<ValueItem> valueItems = new ArrayList<>();
        valueItems.add(Pressure);
        valueItems.add(Frequency);
        valueItems.add(Overages);
        setValues(valueItems, 3000);
    }
    /**
     * Indices past 2 fall back to the first color.
     */
    public int getProgressColor(int index) {
        switch (index) {
            case 0:
                return POneColor;
            case 1:
                return PTwoColor;
            case 2:
                return PThreeColor;
            default:
                return POneColor;
        }
    }

    /**
     * The cast truncates, so fractional pixel results round down. Field initializers call this
     * after the View constructor has set the context.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }


    /**
     * Takes a color resource id rather than a color value.
     */
    public void setBackColor(@ColorRes int color) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * Takes pixels. mRectF was sized with the old width and is only recomputed on the next size
     * change.
     */
    public void setProgWidth(int width) {
        mProgPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Animation fraction from 0 to 1, written by the animator. When setValues gets a time of 0, no
     * redraw is requested and this keeps its last value.
     */
    private float presont = 0f;
    private ValueAnimator mAnimator;

    /**
     * The name is shown as a ring label, and the value is a percentage of that ring's 270-degree
     * sweep.
     */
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

    /**
     * Keeps the caller's list itself, so later edits to it show at the next draw. A positive time
     * cancels any running animation and restarts the sweep from zero.
     */
    public void setValues(List<ValueItem> itemList, long time) {
        mItemList = itemList;

        if (time > 0) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
            mAnimator = anim;
            anim.addUpdateListener(animation -> {
                presont = (float) animation.getAnimatedValue();
                invalidate();
            });
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(time);
            anim.start();
        }
    }

    /**
     * The parameters shadow the fields. The int time is formatted by CalendarUtils.getDateToStr
     * with the pattern yyyy-MM-dd HH:mm for the center time line.
     */
    public void setValues(List<ValueItem> itemList,String  mScore, int mTime, long time) {
        mItemList = itemList;
        this.mScore = mScore;
     this.mTime = CalendarUtils.getDateToStr(mTime, "yyyy-MM-dd HH:mm");
        if (time > 0) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
            mAnimator = anim;
            anim.addUpdateListener(animation -> {
                presont = (float) animation.getAnimatedValue();
                invalidate();
            });
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(time);
            anim.start();
        }
    }

    /**
     * Both arguments are color resource ids. They are resolved here and applied as a vertical
     * gradient that overrides the per-ring colors.
     */
    public void setProgColor(@ColorRes int startColor, @ColorRes int endColor) {
        mColorArray = new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), endColor)};
        mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    public void setProgColor(int[] colorId) {
        // Fewer than two ids are ignored, since LinearGradient needs at least two colors; with
        // null positions the colors are spaced evenly.
        if (colorId != null && colorId.length >= 2) {
            mColorArray = new int[colorId.length];
            for (int i = 0; i < colorId.length; i++) {
                mColorArray[i] = ContextCompat.getColor(getContext(), colorId[i]);
            }
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
            invalidate();
        }
    }


}

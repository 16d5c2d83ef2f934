/*
 * Draws a weekly bar chart with six horizontal grid lines labelled 0 to 100 in steps of 20. Each
 * entry in mValueList gets a pair of bars: the daytime bar sits left of the entry's x centre and
 * the night bar sits right of it. Below the chart, a rounded card carries a hump-shaped path and a
 * draggable circle that marks the selected column, with a vertical line through the circle.
 * onSizeChanged derives the column spacing and the circle's start position, onDraw paints back to
 * front, and onTouchEvent moves mCircleCenterX, snapping it to a column on release. While drawing,
 * the index of any column under the circle goes to the OnTouchPosition listener, which is expected
 * to be set before values are drawn.
 */
package com.galvirex.health.main.view.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;

import java.util.ArrayList;
import java.util.List;

public class LinearStatisticalTableViews extends View {

    private static final String TAG = "LStatisticalTableView";

    /**
     * Score that maps to full bar height; scores are scaled as score * maxHeight / 100 with
     * integer division.
     */
    private final static int MAX_VALUE = 100;
    /**
     * Grid lines are labelled 0, 20, ... 100, and the top one lies 5 * mLineInterval above the
     * baseline.
     */
    private final static int TOTAL_Y_MARKS = 6;

    /**
     * Both horizontal insets already include mCircleRadius, added in init.
     */
    private int mStartX;
    private int mEndX;
    private int mViewWidth;
    private int mViewHeight;
    private int mCircleRadius;
    private int mLineInterval;

    /**
     * X of the circle, which doubles as the selected position; its Y stays fixed once set in
     * onSizeChanged.
     */
    private float mCircleCenterX;
    private float mCircleCenterY;


    private Paint mPaintCard;
    private Paint mPaintCircle;
    private Paint mPaintText;
    private Paint mValueLinePaint;
    private Paint mPaintVerticalLine;
    private Paint mPaintCurveLine;
    private Paint mDottedLinePaint;
    private Paint mTextPaintY;

    private GradientDrawable mGradientDrawable;
    private final int[] mValueLineColor1 = {Color.parseColor("#739DFE"), Color.parseColor("#739DFE")};
    private final int[] mValueLineColor2 = {Color.parseColor("#6449BA"), Color.parseColor("#6449BA")};
    private ValueAnimator mAnimator;
    private RectF mRectF;
    /**
     * Animation fraction from 0 to 1 that multiplies every bar height; it is 1 when values are
     * shown without animation.
     */
    private float mPercent = 1.0f;


    private final List<ValueObject> mValueList = new ArrayList<>();
    private final Path mLinePath = new Path();

    private int mCardRadius;
    /**
     * Spacing between column centres: one sixth of the inner width, so indices 0 to 6 span from
     * mStartX to the width minus mEndX.
     */
    private float mAverageWidth;
    private int mValueColumnWidth;
    private int mValueColumnInterval;
    /**
     * Baseline y of the chart: bar bottoms and the 0 grid line sit here.
     */
    private int mColumnViewHeight;
    private float mTextHeightY;
    private OnTouchPosition mOnTouchPosition;

    public LinearStatisticalTableViews(Context context) {
        this(context, null);
    }

    public LinearStatisticalTableViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearStatisticalTableViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setOnTouchPosition(OnTouchPosition onTouchPosition) {
        this.mOnTouchPosition = onTouchPosition;
    }

    @SuppressLint({"ResourceType", "ResourceAsColor"})
    private void init(Context context, AttributeSet attrs) {
        // Reads sizes and colours from the styleable set, falling back to the dp defaults; the
        // TypedArray is recycled once all values are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView);
        int mCurveLineWidth = array.getDimensionPixelOffset(R.styleable.GestureRollView_line_width, 1);
        int mCurveLineColor = array.getColor(R.styleable.GestureRollView_line_color, 0x80434D7D);

        mCircleRadius = array.getDimensionPixelOffset(R.styleable.GestureRollView_circle_radius, ResourceUtils.dp2px(11));
        DebugLog.d(TAG, "init() circleRadius = " + mCircleRadius);
        // With the 30dp and 11dp defaults, the first column centre lands 41dp from the left edge.
        mStartX = array.getDimensionPixelOffset(R.styleable.GestureRollView_line_start, ResourceUtils.dp2px(30)) + mCircleRadius;
        mEndX = array.getDimensionPixelOffset(R.styleable.GestureRollView_line_end, ResourceUtils.dp2px(40)) + mCircleRadius;
        mValueColumnWidth = array.getDimensionPixelOffset(R.styleable.GestureRollView_column_width, ResourceUtils.dp2px(9));
        mCardRadius = array.getDimensionPixelOffset(R.styleable.GestureRollView_card_radius, ResourceUtils.dp2px(15));
        mColumnViewHeight = array.getDimensionPixelOffset(R.styleable.GestureRollView_column_view_height, ResourceUtils.dp2px(210));
        array.recycle();
        mLineInterval = ResourceUtils.dp2px(37);

        mValueLinePaint = new Paint();
        mValueLinePaint.setAntiAlias(true);
        mValueLinePaint.setStyle(Paint.Style.FILL);

        mPaintCurveLine = new Paint();
        mPaintCurveLine.setStyle(Paint.Style.FILL);
        mPaintCurveLine.setAntiAlias(true);
        mPaintCurveLine.setStrokeWidth(mCurveLineWidth);
        mPaintCurveLine.setColor(mCurveLineColor);

        mPaintCard = new Paint();
        mPaintCard.setStyle(Paint.Style.FILL);
        mPaintCard.setAntiAlias(true);
        mPaintCard.setStrokeWidth(mCurveLineWidth);
        mPaintCard.setColor(mCurveLineColor);

        mPaintVerticalLine = new Paint();
        mPaintVerticalLine.setStyle(Paint.Style.FILL);
        mPaintVerticalLine.setAntiAlias(true);
        mPaintVerticalLine.setStrokeWidth(2);

        mPaintCircle = new Paint();
        mPaintCircle.setStyle(Paint.Style.FILL);
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setStrokeWidth(1);
        mPaintCircle.setColor(0xFF50568B);

        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setTextSize(ResourceUtils.dp2px(10));
        mPaintText.setTextAlign(Paint.Align.CENTER);

        mDottedLinePaint = new Paint();
        mDottedLinePaint.setAntiAlias(true);
        mDottedLinePaint.setStyle(Paint.Style.STROKE);
        mDottedLinePaint.setStrokeWidth(3);
        mDottedLinePaint.setColor(Color.parseColor("#2E739DFE"));

        mTextPaintY = new Paint();
        mTextPaintY.setAntiAlias(true);
        mTextPaintY.setColor(Color.parseColor("#80DDC6EC"));
        mTextPaintY.setStyle(Paint.Style.FILL);
        mTextPaintY.setTextAlign(Paint.Align.RIGHT);
        mTextPaintY.setTextSize(ResourceUtils.dp2px(12));
        Paint.FontMetrics fontMetrics = mTextPaintY.getFontMetrics();
        // Full text line height; Y labels are drawn half of this above their grid line.
        mTextHeightY = fontMetrics.descent - fontMetrics.ascent;
        DebugLog.d(TAG, "init() textHeightY = " + mTextHeightY);

        // One drawable is reused for every bar; only its colours and bounds change between draws.
        mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, mValueLineColor1);
        mGradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Radii come in pairs from top-left clockwise, so the top corners are rounded 15px and the
        // bottom corners stay square.
        mGradientDrawable.setCornerRadii(new float[]{15, 15, 15, 15, 0, 0, 0, 0});
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        DebugLog.d(TAG, "onSizeChanged() width = " + w + ", height = " + h);
        mViewWidth = w;
        mViewHeight = h;
        // Both gradient points share one x, so the shader varies only along y, from the top down
        // to half the view height.
        mPaintVerticalLine.setShader(new LinearGradient(mCircleCenterX, 0, mCircleCenterX,
                (float) mViewHeight / 2, new int[]{0x739DFE, 0xFF004DFF, 0x739DFE}, null, Shader.TileMode.CLAMP));
        // For example, a width of 1080 with insets 121 and 154 gives (1080 - 275) / 6 ≈ 134.2 px
        // per column.
        mAverageWidth = (float) (mViewWidth - mStartX - mEndX) / 6;
        DebugLog.d(TAG, "onSizeChanged() mAverageWidth = " + mAverageWidth);

        int currentDay = CalendarUtils.getCurrentDayOfWeek();
        // The circle starts over the column indexed by the current day of week, e.g. 3 gives
        // mStartX + 3 * mAverageWidth.
        mCircleCenterX = mStartX + mAverageWidth * currentDay;
        DebugLog.d(TAG, "onSizeChanged() mCircleCenterX = " + mCircleCenterX);

        // The circle sits below the baseline by its radius plus 45dp; the card and hump both hang
        // off this row.
        mCircleCenterY = mColumnViewHeight + mCircleRadius +  ResourceUtils.dp2px(45);
        DebugLog.d(TAG, "onSizeChanged() mCircleCenterY = " + mCircleCenterY);

        // The card spans the full width from the circle's row to the bottom of the view.
        mRectF = new RectF(0, mCircleCenterY, w, h);
        mValueColumnInterval = ResourceUtils.dp2px(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paint order matters: grid, card, bars and labels, then the hump, circle and vertical
        // line on top of them.
        drawTableBackground(canvas);

        canvas.drawRoundRect(mRectF, mCardRadius, mCardRadius, mPaintCard);

        drawLinearStatistical(canvas);

        drawCurveLine(canvas);
        canvas.drawCircle(mCircleCenterX, mCircleCenterY, mCircleRadius, mPaintCircle);
        canvas.drawLine(mCircleCenterX, 0, mCircleCenterX, (float) mViewHeight / 2, mPaintVerticalLine);
    }

    /**
     * Draw table background
     */
    private void drawTableBackground(Canvas canvas) {
        int paddingHorizontal = ResourceUtils.dp2px(15);
        DebugLog.d(TAG, "drawTableBackground() paddingHorizontal = " + paddingHorizontal);
        // For i from 0 to 5, the line sits i * mLineInterval above the baseline and is labelled i
        // * 20; i = 5 is 185dp up and reads 100.
        for (int i = 0; i < TOTAL_Y_MARKS; i++) {
            // The baseline (i == 0) gets a stronger colour than the rest, so the shared paint is
            // reset on every pass.
            mDottedLinePaint.setColor(Color.parseColor(i == 0 ? "#FF578AFF" : "#2E739DFE"));
            canvas.drawLine(paddingHorizontal, mColumnViewHeight - mLineInterval * i,
                    getWidth() - paddingHorizontal, mColumnViewHeight - mLineInterval * i, mDottedLinePaint);
            mTextPaintY.setColor(Color.parseColor(i == 0 ? "#FFDDC6EC" : "#80DDC6EC"));
            canvas.drawText(String.valueOf(i * 20), getWidth() - paddingHorizontal,
                    mColumnViewHeight - mLineInterval * i - mTextHeightY / 2, mTextPaintY);
        }
    }

    private void drawLinearStatistical(Canvas canvas) {
        // A score of 100 reaches exactly the top grid line.
        int maxValueLineHeight = mLineInterval * (TOTAL_Y_MARKS - 1);
        DebugLog.d(TAG, "drawLinearStatistical() mStartX = " + mStartX + ", mEndX = " + mEndX);
        for (int i = 0; i < mValueList.size(); i++) {
            float centerX = mStartX + mAverageWidth * i;
            // For example, score 50 with maxValueLineHeight 500 gives 250 px; a score over 100
            // would rise above the top line.
            int valueLineHeightOne = mValueList.get(i).daytimeScore * maxValueLineHeight / MAX_VALUE;
            int valueLineHeightTwo = mValueList.get(i).nightScore * maxValueLineHeight / MAX_VALUE;
            DebugLog.d(TAG, "drawLinearStatistical() centerX = " + centerX
                    + ", valueLineHeightOne = " + valueLineHeightOne + ", valueLineHeightTwo = " + valueLineHeightTwo);
            //Draw line
            mGradientDrawable.setColors(mValueLineColor1);
            // The left bar spans centerX - gap/2 - width to centerX - gap/2, and its top is scaled
            // by mPercent so bars grow up from the baseline while animating.
            mGradientDrawable.setBounds((int) (centerX - mValueColumnInterval / 2 - mValueColumnWidth),
                    (int) (mColumnViewHeight - valueLineHeightOne * mPercent),
                    (int) (centerX - mValueColumnInterval / 2), mColumnViewHeight);
            mGradientDrawable.draw(canvas);

            mGradientDrawable.setColors(mValueLineColor2);
            mGradientDrawable.setBounds((int) (centerX + mValueColumnInterval / 2),
                    (int) (mColumnViewHeight - valueLineHeightTwo * mPercent),
                    (int) (centerX + mValueColumnWidth + mValueColumnInterval / 2), mColumnViewHeight);
            mGradientDrawable.draw(canvas);

            //Gradient effect of drawing line behind
            if (mCircleCenterX > (centerX - mValueColumnInterval * 3.0f / 2.0f - mValueColumnWidth) &&
                    mCircleCenterX < (centerX + mValueColumnWidth + mValueColumnInterval * 3.0f / 2.0f)) {
                //Which value line is highest, take that value
                int maxValueLineHeight2 = Math.max(valueLineHeightOne, valueLineHeightTwo);
                // The highlight gradient runs from the baseline up toward half the view height
                // minus the taller bar.
                mValueLinePaint.setShader(new LinearGradient(0, mColumnViewHeight, 0, (float) mViewHeight / 2 - maxValueLineHeight2,
                        new int[]{0x5984A9FF, 0x84A9FF}, new float[]{0.2f, 0.7f}, Shader.TileMode.CLAMP));
                //Draw in the middle
                canvas.drawRect(centerX - mValueColumnInterval * 3.0f / 2.0f - mValueColumnWidth,
                        mColumnViewHeight - maxValueLineHeight2,
                        centerX + mValueColumnWidth + mValueColumnInterval * 3.0f / 2.0f, mColumnViewHeight, mValueLinePaint);

                // Runs on every frame in which the circle overlaps this column, so the listener
                // can receive the same index repeatedly.
                mOnTouchPosition.onSelect(i);
            }
            // Labels are drawn only for indices present in mValueList.
            drawDateText(canvas, i, centerX);
        }
    }

    /**
     * The label rises as the circle nears: at distance d below r it sits 2r above the circle
     * centre, above 2r it sits r above, and in between it moves linearly.
     */
    private void drawDateText(Canvas canvas, int index, float lineCenterX) {
        String date = ResourceUtils.getWeekText(index);
        if (!TextUtils.isEmpty(date)) {
            if (Math.abs(mCircleCenterX - lineCenterX) < mCircleRadius) {
                mPaintText.setColor(0xFFFFFFFF);
                canvas.drawText(date, lineCenterX, mCircleCenterY - mCircleRadius * 2, mPaintText);
            } else if (Math.abs(mCircleCenterX - lineCenterX) > mCircleRadius * 2) {
                mPaintText.setColor(0x9AFFFFFF);
                canvas.drawText(date, lineCenterX, mCircleCenterY - mCircleRadius, mPaintText);
            } else {
                mPaintText.setColor(0xFFFFFFFF);
                // For example, r = 30 and d = 45 give percent 0.5, so y = centre - 60 + 15 =
                // centre - 45.
                float percent = (Math.abs(mCircleCenterX - lineCenterX) - mCircleRadius) / mCircleRadius;
                canvas.drawText(date, lineCenterX, mCircleCenterY - mCircleRadius * 2 + (mCircleRadius * percent), mPaintText);
            }
        }
    }
    private void drawCurveLine(Canvas canvas) {
        mLinePath.reset();
        // A flat run ends 3r left of the circle, then two cubics make a hump peaking r + 10 px
        // above the centre and come back down 3r to the right.
        mLinePath.moveTo(mCardRadius * 2, mCircleCenterY);
        mLinePath.lineTo(mCircleCenterX - mCircleRadius * 3, mCircleCenterY);
        mLinePath.cubicTo(mCircleCenterX - mCircleRadius, mCircleCenterY, mCircleCenterX - mCircleRadius - 5, mCircleCenterY - mCircleRadius - 10,
                mCircleCenterX, mCircleCenterY - mCircleRadius - 10);
        mLinePath.cubicTo(mCircleCenterX + mCircleRadius + 5, mCircleCenterY - mCircleRadius - 10, mCircleCenterX + mCircleRadius,
                mCircleCenterY, mCircleCenterX + mCircleRadius * 3, mCircleCenterY);
        // Closing joins the end back to the start along the baseline, so the fill paint shades the
        // hump area.
        mLinePath.close();
        canvas.drawPath(mLinePath, mPaintCurveLine);
    }


    public void addValues(List<ValueObject> values, boolean isAnimation) {
        // Cancelling first keeps two animators from writing mPercent at once.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }

        mValueList.clear();
        // Element references are copied into the view's own list, so the caller can change its
        // list afterwards without affecting the chart.
        mValueList.addAll(values);

        if (!isAnimation) {
            mPercent = 1.0f;
            postInvalidate();
        } else {
            // Animates 0 to 1 over 1000 ms with deceleration, and each frame requests a redraw
            // through postInvalidate.
            mAnimator = ValueAnimator.ofFloat(0, 1);
            mAnimator.addUpdateListener(animation -> {
                mPercent = (float) animation.getAnimatedValue();
                postInvalidate();
            });
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.setDuration(1000);
            mAnimator.start();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches in the bottom third go to the default handling and do not move the
                // circle.
                if (event.getY() > (float) mViewHeight * 2 / 3) {
                    return super.onTouchEvent(event);
                }
                // A down event clamps the circle into the column range [mStartX, width - mEndX].
                if (event.getX() < mStartX) {
                    mCircleCenterX = mStartX;
                } else if (event.getX() > mViewWidth - mEndX) {
                    mCircleCenterX = mViewWidth - mEndX;
                } else {
                    mCircleCenterX = event.getX();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves outside the range are ignored, so the circle stays at its last in-range x.
                if (event.getX() < mViewWidth - mEndX && event.getX() > mStartX) {
                    mCircleCenterX = event.getX();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                DebugLog.d(TAG, "drawLine() mCircleCenterX = " + mCircleCenterX + ", mCircleCenterY = " + mCircleCenterY);
                // On release, the circle snaps to the column whose half-spacing window holds it;
                // e.g. with spacing 134, column 2 takes x in [mStartX + 201, mStartX + 335).
                for (int i = 0; i < mValueList.size(); i++) {
                    float lineCenterX = mStartX + mAverageWidth * i;
                    if (mCircleCenterX >= lineCenterX - mAverageWidth / 2 && mCircleCenterX < lineCenterX + mAverageWidth / 2) {
                        mCircleCenterX = lineCenterX;
                        invalidate();
                    }
                }
                break;
            default:
                break;
        }
        // Returning true keeps move and up events coming after the down.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event asks the parent not to intercept, so a drag stays with this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Value of line
     */
    public static class ValueObject {

        /**
         * Both scores are scaled against MAX_VALUE when drawn.
         */
        private int daytimeScore;
        private int nightScore;

        public ValueObject(int daytimeValue, int nightValue) {
            daytimeScore = daytimeValue;
            nightScore = nightValue;
        }

        public int getDaytimeScore() {
            return daytimeScore;
        }

        public void setDaytimeScore(int daytimeScore) {
            this.daytimeScore = daytimeScore;
        }

        public void setNightScore(int nightScore) {
            this.nightScore = nightScore;
        }

        public int getNightScore() {
            return nightScore;
        }
    }
}

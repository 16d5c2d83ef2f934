/*
 * Draws a monthly bar chart with a draggable circular selector. Values from addValues are scaled
 * against a fixed 0–100 range and drawn as rounded bars over six grid lines, with a card and a
 * raised bump beneath them that follow the selector's x position. onSizeChanged must run before
 * drawing, because it records the view size, places the selector from the current day and builds
 * the card rectangle. Touches move mCircleCenterX, and each redraw recolours the column under it
 * and reports that column's index to OnTouchPosition; lifting the finger snaps to the nearest
 * column. An optional ValueAnimator grows the bars by raising mPercent from 0 to 1.
 */
package com.galvirex.health.main.view.widget;

import android.animation.ValueAnimator;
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

/**
 * 功能：折线统计表
 */
public class BrokenLineStatisticalTableView extends View {
    private static final String TAG = "BLStatisticalTableViews";
    // 纵向刻度总数
    private static final int TOTAL_Y_MARKS = 6;
    // 显示最大值
    private static final int MAX_VALUE = 100;
    /**
     * Kept so addValues can cancel a running growth animation before it replaces the data.
     */
    private ValueAnimator mAnimator;
    private int mViewWidth;
    private int mViewHeight;
    // 表格线的间隔
    private int mLineInterval;
    // 虚线画笔
    private Paint mDottedLinePaint;
    /**
     * Fills the selected column's area; its shader is rebuilt on each draw from that bar's current
     * height.
     */
    private Paint mBrokenLineAreaPaint;
    // X轴线的起点
    private int mStartX;
    // X轴线的终点
    private int mEndX;
    // 值线条宽度
    private float mValueColumnWidth = 8;
    // 百分比
    private float mPercent = 1;

    /**
     * Reused on every draw and reset in drawCurveLine so the old bump does not stay in the path.
     */
    private Path mLinePath;

    // 渐变色值高度以及画笔
    private Paint mPaintVerticalLine;
    private Paint mPaintCurveLine;
    private Paint mPaintCircle;
    /**
     * Same width and colour as the curve paint, so the card and the bump drawn over it read as one
     * shape.
     */
    private Paint mPaintCard;
    private Paint mPaintText;
    private int mCircleRadius = 44;
    private int mCardRadius = 54;
    /**
     * Selector x in px. It is set from the current day in onSizeChanged and moved by touch, and
     * each draw compares it with every column's x to choose the highlighted column and the label
     * heights.
     */
    private float mCircleCenterX;
    /**
     * Fixed below the chart at column height + radius + 45dp, so the circle sits on the card's top
     * edge.
     */
    private float mCircleCenterY;
    /**
     * Start and end colours are the same, so each bar is a flat colour even though it is drawn by
     * a gradient drawable.
     */
    private final int[] mValueLineColor1 = new int[]{Color.parseColor("#739DFE"), Color.parseColor("#739DFE")};
    private final int[] mValueLineColor2 = new int[]{Color.parseColor("#A56FFF"), Color.parseColor("#A56FFF")};
    private OnTouchPosition mOnTouchPosition;
    /**
     * One drawable serves every bar, so its bounds and colours are set again for each column
     * before it draws.
     */
    private GradientDrawable mGradientDrawable;

    // 柱状图高度
    private int mColumnViewHeight;
    private Paint mTextPaintY;
    //Y轴的文字高度
    private float mTextHeightY;
    /**
     * Replaced as a whole by addValues; index i becomes column i, with columns spread evenly from
     * mStartX to width - mEndX.
     */
    private final List<Integer> mValueList = new ArrayList<>();
    /**
     * Built in onSizeChanged; onDraw uses it without creating it.
     */
    private RectF mRectF;

    public BrokenLineStatisticalTableView(Context context) {
        this(context,null);
    }

    public BrokenLineStatisticalTableView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BrokenLineStatisticalTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePath = new Path();
        init(context, attrs);
    }

    //选中位置监听
    public void setOnTouchPosition(OnTouchPosition onTouchPosition) {
        mOnTouchPosition = onTouchPosition;
    }

    /**
     * Reads sizes from the GestureRollView attribute set, with dp defaults. The circle radius is
     * added to both mStartX and mEndX, so when the selector is clamped to either end the circle's
     * edge stays at least the configured inset from that side.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView);
        int lineWidth = typedArray.getDimensionPixelOffset(R.styleable.GestureRollView_line_width, 1);
        int lineColor = typedArray.getColor(R.styleable.GestureRollView_line_color, 0x80434D7D);
        mCircleRadius = typedArray.getDimensionPixelOffset(R.styleable.GestureRollView_circle_radius, 44);
        DebugLog.d(TAG, "init() circleRadius = " + mCircleRadius);
        mStartX = typedArray.getDimensionPixelOffset(R.styleable.GestureRollView_line_start, ResourceUtils.dp2px(30)) + mCircleRadius;
        mEndX = typedArray.getDimensionPixelOffset(R.styleable.GestureRollView_line_end, ResourceUtils.dp2px(40)) + mCircleRadius;
        mValueColumnWidth = typedArray.getDimensionPixelOffset(R.styleable.GestureRollView_column_width, ResourceUtils.dp2px(4));

        mCardRadius = typedArray.getDimensionPixelOffset(R.styleable.GestureRollView_card_radius, ResourceUtils.dp2px(15));
        mColumnViewHeight = typedArray.getDimensionPixelOffset(R.styleable.GestureRollView_column_view_height, ResourceUtils.dp2px(210));
        typedArray.recycle();
        mLineInterval = ResourceUtils.dp2px(37);

        mPaintCurveLine = new Paint();
        mPaintCurveLine.setStyle(Paint.Style.FILL);
        mPaintCurveLine.setAntiAlias(true);
        mPaintCurveLine.setStrokeWidth(ResourceUtils.dp2px(lineWidth));
        mPaintCurveLine.setColor(lineColor);

        mPaintCard = new Paint();
        mPaintCard.setStyle(Paint.Style.FILL);
        mPaintCard.setAntiAlias(true);
        mPaintCard.setStrokeWidth(ResourceUtils.dp2px(lineWidth));
        mPaintCard.setColor(lineColor);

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

        //画点与点之间区域填充
        mBrokenLineAreaPaint = new Paint();
        mBrokenLineAreaPaint.setAntiAlias(true);
        mBrokenLineAreaPaint.setStyle(Paint.Style.FILL);
        mBrokenLineAreaPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), new int[]{0xCC2CFFF8, 0x338354F5}, null, Shader.TileMode.CLAMP));

        mTextPaintY = new Paint();
        mTextPaintY.setAntiAlias(true);
        mTextPaintY.setColor(Color.parseColor("#80DDC6EC"));
        mTextPaintY.setStyle(Paint.Style.FILL);
        mTextPaintY.setTextAlign(Paint.Align.RIGHT);
        mTextPaintY.setTextSize(ResourceUtils.dp2px(12));

        mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, mValueLineColor1);
        mGradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Radii are given in pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded and each bar stands flat on the baseline.
        mGradientDrawable.setCornerRadii(new float[] { 15, 15, 15, 15, 0, 0, 0, 0 });
        Paint.FontMetrics fm = mTextPaintY.getFontMetrics();
        // Full text line height; drawTableBackground subtracts half of it to lift each axis label
        // above its grid line.
        mTextHeightY = fm.descent - fm.ascent;
        DebugLog.d(TAG, "init() textHeightY = " + mTextHeightY);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        DebugLog.d(TAG, "onSizeChanged() width = " + w+", height = " + h);
        mViewWidth = w;
        mViewHeight = h;
        mPaintVerticalLine.setShader(new LinearGradient(mCircleCenterX, 0, mCircleCenterX, mColumnViewHeight + mCardRadius, new int[]{0x00739DFE,0xFF004DFF,0x00739DFE}, null, Shader.TileMode.CLAMP));
        // Spacing between day positions: the usable width divided by one less than
        // CalendarUtils.getMonthDay(), so that many positions run end to end. Example: width 1000,
        // mStartX 100, mEndX 100, getMonthDay 31 gives 800 / 30 ≈ 26.67; a day value of 15 then
        // puts the selector at 100 + 15 × 26.67 = 500.
        float widthUnit = (float) (mViewWidth - mStartX - mEndX) / ((float) (CalendarUtils.getMonthDay() -1));
        int day = CalendarUtils.getCurrentDaysOfMonth();
        // 记得要加mStartX
        mCircleCenterX = mStartX + day * widthUnit;
        DebugLog.d(TAG, "onSizeChanged() mCircleCenterX = " + mCircleCenterX);
        mCircleCenterY = mColumnViewHeight + mCircleRadius + ResourceUtils.dp2px(45);
        DebugLog.d(TAG, "onSizeChanged() mCircleCenterY = " + mCircleCenterY);
        // The card runs from the selector's centre line to the view bottom, so the top half of the
        // circle rises above it.
        mRectF = new RectF(0, mCircleCenterY, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters because later shapes cover earlier ones: grid, card, bars (which also fire
        // onSelect), the bump, the circle, then the vertical indicator down to half the view
        // height.
        super.onDraw(canvas);
        // 绘制表格背景线
        drawTableBackground(canvas);
        canvas.drawRoundRect(mRectF, mCardRadius, mCardRadius, mPaintCard);
        //绘制线性统计
        drawLinearStatistical(canvas);
        drawCurveLine(canvas);

        canvas.drawCircle(mCircleCenterX, mCircleCenterY, mCircleRadius, mPaintCircle);
        canvas.drawLine(mCircleCenterX, 0, mCircleCenterX, mViewHeight / 2.0f, mPaintVerticalLine);
    }
    

    /**
     * 绘制背景表格线，包括虚线、折线中最上面的一条实线
     * @param canvas 画布
     */
    private void drawTableBackground(Canvas canvas) {
        int paddingHorizontal = ResourceUtils.dp2px(15);
        DebugLog.d(TAG, "drawTableBackground() paddingHorizontal = " + paddingHorizontal);
        // Line i is at mColumnViewHeight - i × interval and is labelled i × 20, giving 0 to 100
        // over the six lines; the baseline (i == 0) gets the stronger line and label colours.
        for (int i = 0; i < TOTAL_Y_MARKS; i++) {
            mDottedLinePaint.setColor(Color.parseColor(i == 0 ? "#FF578AFF" : "#2E739DFE"));
            canvas.drawLine(paddingHorizontal, mColumnViewHeight - i * mLineInterval, mViewWidth - paddingHorizontal, mColumnViewHeight - i * mLineInterval, mDottedLinePaint);
            mTextPaintY.setColor(Color.parseColor(i == 0 ? "#FFDDC6EC" : "#80DDC6EC"));
            canvas.drawText(String.valueOf(i * 20), mViewWidth - paddingHorizontal, mColumnViewHeight - i * mLineInterval - mTextHeightY / 2.0f , mTextPaintY);
        }
    }

    private void drawLinearStatistical(Canvas canvas) {
        // Height of the top grid line above the baseline, which is where a value of 100 ends.
        int maxValueHeight = mLineInterval * (TOTAL_Y_MARKS-1);
        // Same spacing rule as the day grid but based on the number of values; with an empty list
        // the loop below draws nothing.
        float widthUnit = (float) (mViewWidth - mStartX - mEndX) / (mValueList.size() - 1.0f);
        DebugLog.d(TAG, "drawLinearStatistical() widthUnit = " + widthUnit+", maxValueHeight = " + maxValueHeight);
        for (int i = 0; i < mValueList.size(); i++) {
            // 当前的值的X坐标
            float columnX = mStartX + i * widthUnit;
            // Integer arithmetic against MAX_VALUE. Example: value 50 with maxValueHeight 370
            // gives 50 × 370 / 100 = 185 px.
            int currentValueHeight = mValueList.get(i) * maxValueHeight / MAX_VALUE;
            // The bar's top is scaled by mPercent, so during the animation bars grow up from the
            // baseline.
            mGradientDrawable.setBounds((int) (columnX - mValueColumnWidth / 2.0f), (int) (mColumnViewHeight - mPercent * currentValueHeight), (int) (columnX + mValueColumnWidth / 2.0f), mColumnViewHeight);
            //范围内的进行处理
            if (mCircleCenterX >= columnX - mValueColumnWidth && mCircleCenterX < columnX + widthUnit - mValueColumnWidth) {
                // 当前选中的坐标设置渐变色
                mGradientDrawable.setColors(mValueLineColor2);
                // Runs when the selector lies in [columnX - barWidth, columnX + widthUnit -
                // barWidth). Neighbouring windows meet without overlap, so one column at most
                // matches per draw. Example: widthUnit 40, bar width 8, columnX 200 selects x in
                // [192, 232).
                mGradientDrawable.draw(canvas);

                mBrokenLineAreaPaint.setShader(new LinearGradient(0, mColumnViewHeight, 0, mColumnViewHeight - mPercent * currentValueHeight, new int[]{0x8CB384FF, 0x00D084FF}, new float[]{0.3f, 0.7f}, Shader.TileMode.CLAMP));
                // Shades the same window as the selection test, at the full unscaled height.
                // onSelect below runs on every redraw while the column stays selected, so the
                // listener gets repeated calls with the same index; with no null check it must be
                // set before values are drawn.
                canvas.drawRect(columnX - mValueColumnWidth, mColumnViewHeight - currentValueHeight, columnX + widthUnit - mValueColumnWidth, mColumnViewHeight, mBrokenLineAreaPaint);
                //回调选中的是第几个
                mOnTouchPosition.onSelect(i);
            } else {
                // Resets the colours because the shared drawable may still hold the selected
                // colours from an earlier column.
                mGradientDrawable.setColors(mValueLineColor1);
                mGradientDrawable.draw(canvas);
            }
            drawDateText(canvas, i, columnX);
        }
    }

    private void drawDateText(Canvas canvas, int index, float columnX) {
        // CalendarUtils supplies the label for each column index; when the text is empty the
        // column gets no label.
        String text = CalendarUtils.getMondayFormat(index);
        if (TextUtils.isEmpty(text)) return;
        // Three bands by distance d from the selector: under r the label is raised to cy - 2r in
        // white, over 2r it rests at cy - r dimmed, and in between it slides from one height to
        // the other.
        if (Math.abs(mCircleCenterX - columnX) < mCircleRadius) {
            mPaintText.setColor(0xFFFFFFFF);
            canvas.drawText(text, columnX , mCircleCenterY - mCircleRadius * 2, mPaintText);
        } else if (Math.abs(mCircleCenterX - columnX) > mCircleRadius * 2){
            mPaintText.setColor(0x9AFFFFFF);
            canvas.drawText(text, columnX , mCircleCenterY - mCircleRadius, mPaintText);
        } else {
            mPaintText.setColor(0xFFFFFFFF);
            // Between one and two radii away, the label slides between the raised and resting
            // heights. For example, with r = 44 a distance of 88 px gives cy - 2r + (88 - 44) = cy - r,
            // the resting height.
            canvas.drawText(text, columnX , mCircleCenterY - mCircleRadius * 2 + (Math.abs(mCircleCenterX - columnX) - mCircleRadius), mPaintText);
        }
    }

    private void drawCurveLine(Canvas canvas) {
        // 每次都要先进行重置
        mLinePath.reset();
        // Flat edge from 2 × cardRadius to 3r left of the selector, two cubic curves rising to r +
        // 10 above the centre and back, then a close along the same y, so the fill covers only the
        // bump behind the circle.
        mLinePath.moveTo(mCardRadius * 2, mCircleCenterY);
        mLinePath.lineTo(mCircleCenterX - mCircleRadius * 3, mCircleCenterY);
        mLinePath.cubicTo(mCircleCenterX - mCircleRadius, mCircleCenterY, mCircleCenterX - mCircleRadius - 5, mCircleCenterY - mCircleRadius - 10, mCircleCenterX, mCircleCenterY - mCircleRadius - 10);
        mLinePath.cubicTo(mCircleCenterX + mCircleRadius + 5, mCircleCenterY - mCircleRadius - 10, mCircleCenterX + mCircleRadius, mCircleCenterY, mCircleCenterX + mCircleRadius * 3, mCircleCenterY);
        mLinePath.close();
        canvas.drawPath(mLinePath, mPaintCurveLine);
    }

    /**
     * 添加值到集合中，若要显示最新添加的值，需要开启动画
     * @param arrays 值集合
     * @param isAnimation 是否开启动画
     */
    public void addValues(List<Integer> arrays, boolean isAnimation) {
        // Cancels a running animation so its update listener cannot overwrite mPercent after the
        // new data arrives.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        mValueList.clear();
        // Copies the elements, so later changes to the caller's list do not reach the chart.
        mValueList.addAll(arrays);
        if (!isAnimation) {
            mPercent = 1;
            // 非UI线程调用重绘
            postInvalidate();
        } else {
            // 如果需要有最新的添加 就需要开启动画
            mAnimator = ValueAnimator.ofFloat(0, 1);
            mAnimator.addUpdateListener(animation -> {
                mPercent = (float) animation.getAnimatedValue();
                // 非UI线程调用重绘
                postInvalidate();
            });
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.setDuration(1000);
            mAnimator.start();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Keeps the parent from intercepting, so horizontal drags reach onTouchEvent instead of
        // scrolling a container.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 拖动
     *
     * @return 是否消费事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                  // Presses in the lower third get the default handling. Other presses are clamped
                  // to [mStartX, width - mEndX]: with width 1000 and mEndX 140, a press at 950
                  // puts the selector at 860.
                  if (event.getY() > mViewHeight * 2.0f /3.0f) return super.onTouchEvent(event);
                if (event.getX() < mStartX) {
                    mCircleCenterX = mStartX;
                }else if (event.getX() > mViewWidth - mEndX){
                    mCircleCenterX = mViewWidth - mEndX;
                }else
                    mCircleCenterX = event.getX();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves that reach or pass either bound are ignored instead of clamped, so the
                // selector stays where it was.
                if (event.getX() >=  mViewWidth - mEndX || event.getX() <= mStartX) break;
                mCircleCenterX = event.getX();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                DebugLog.d(TAG,"onTouchEvent() mCircleCenterX = " + mCircleCenterX+", mCircleCenterY = " + mCircleCenterY);
                // 手指松开 对比并且拉到最近的那个点上
                float widthUnit = (float) (mViewWidth - mStartX - mEndX) / (mValueList.size() - 1.0f);
                for (int i = 0; i < mValueList.size(); i++) {
                    float columnX = mStartX + i * widthUnit;
                    if (mCircleCenterX >= columnX - widthUnit /2.0f && mCircleCenterX < columnX + widthUnit / 2.0f) {
                        mCircleCenterX = columnX;
                        invalidate();
                    }
                }
                break;
            }
            default: break;
        }
        // Every event except a lower-third ACTION_DOWN is consumed.
        return true;
    }

}

/*
 * Draws a bar chart with one slot per value, each a pair of rounded bars scaled so that 100 fills
 * the plot height, with Y labels 0 to 100 and weekday names below. Paints and layout sizes are
 * built on the first onDraw, once the view has a size. addValues either swaps in new data at once
 * or starts a worker thread that grows the bars in small steps. That thread copies each step into
 * the shared list under lock, which onDraw also holds while drawing the bars. isRunning allows one
 * animation at a time, and stopProgress ends it early.
 */
package com.galvirex.health.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import androidx.core.graphics.TypefaceCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galvirex.health.R;
import com.galvirex.health.base.util.ResourceUtils;

import java.util.ArrayList;

/**
 * 线性统计表，暂时只有一个模板
 */

public class LinearStatisticalTableView extends View {
    private boolean isInited;//是否初始化
    /**
     * Set by the calling thread and by the worker thread and polled in the worker loop; true while
     * an animated addValues is in progress.
     */
    private volatile boolean isRunning;//是否正在进行动画
    /**
     * Six marks give five equal gaps, matching the labels 0, 20 … 100 from getTextY.
     */
    private final int totalY_Marks = 6;// Y轴绘制刻度的个数
    /**
     * Data values are divided by this, so a value of 100 reaches the top of the plot area.
     */
    private final float maxValue = 100.0f;//总值
    private final int backgroundColor = Color.parseColor("#00000000");//背景色

    private float paddingTopAndBottom;//顶部与底部填充
    private float paddingLeft;//左侧填充
    private float valueLineWidth;//值线的宽度

    private Paint mDottedLinePaint;//虚线绘制
    private Paint mValueLinePaint01;//上值线绘制
    private Paint mValueLinePaint02;//下值线绘制
    private Paint mCoverPaint;//值线覆盖绘制，与背景同色
    private Paint mTextPaintX;//X字体绘制
    private Paint mTextPaintY;//Y字体绘制
    private float textHeightX;//X字体高度
    private float textHeightY;//Y字体高度
    private RectF rectF = new RectF();//值线绘制的长方形
    /**
     * The data onDraw reads; during animation the worker thread replaces its whole content under
     * lock.
     */
    private ArrayList<ValueObject> values = new ArrayList<>();
    private Object lock = new Object();

    public LinearStatisticalTableView(Context context) {
        super(context);
    }

    public LinearStatisticalTableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearStatisticalTableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Run once from the first onDraw because the margins and bar width depend on getWidth and
     * getHeight, which are 0 before layout; isInited then stays true, so later size changes are
     * not applied.
     */
    @SuppressLint("RestrictedApi")
    private void init(){
        //虚线签
        mDottedLinePaint=new Paint();
        mDottedLinePaint.setAntiAlias(true);
        mDottedLinePaint.setColor(Color.parseColor("#979797"));
        mDottedLinePaint.setStyle(Paint.Style.STROKE);
        mDottedLinePaint.setStrokeWidth(3);
        mDottedLinePaint.setPathEffect(new DashPathEffect(new float[]{30, 20}, 0));

        //上值线绘制签
        mValueLinePaint01=new Paint();
        mValueLinePaint01.setAntiAlias(true);
        mValueLinePaint01.setColor(Color.parseColor("#39ABE6"));
        mValueLinePaint01.setStyle(Paint.Style.FILL);
        mValueLinePaint01.setShadowLayer(10, -5, 5, Color.BLACK);

        //下值线绘制签
        mValueLinePaint02=new Paint();
        mValueLinePaint02.setAntiAlias(true);
        mValueLinePaint02.setColor(Color.parseColor("#376FE2"));
        mValueLinePaint02.setStyle(Paint.Style.FILL);
        mValueLinePaint02.setShadowLayer(10, -5, 5, Color.BLACK);

        //值线覆盖绘制签
        mCoverPaint=new Paint();
        mCoverPaint.setAntiAlias(true);
        mCoverPaint.setColor(backgroundColor);
        mCoverPaint.setStyle(Paint.Style.FILL);

        //字体
        mTextPaintX = new Paint();
        mTextPaintX.setAntiAlias(true);
        mTextPaintX.setColor(Color.WHITE);
        mTextPaintX.setStyle(Paint.Style.FILL);
        mTextPaintX.setTextSize(40);
        mTextPaintX.setTypeface(TypefaceCompat.createFromResourcesFontFile(getContext(),getResources(),R.font.alibaba_puhuiti_medium,"",0));

        Paint.FontMetrics fontX=mTextPaintX.getFontMetrics();//得到字体属性
        textHeightX=fontX.bottom - fontX.top;//得到字体的高度

        mTextPaintY = new Paint();
        mTextPaintY.setAntiAlias(true);
        mTextPaintY.setColor(Color.WHITE);
        mTextPaintY.setStyle(Paint.Style.FILL);
        mTextPaintY.setTextSize(30);
        mTextPaintY.setTypeface(TypefaceCompat.createFromResourcesFontFile(getContext(),getResources(),R.font.alibaba_puhuiti_medium,"",0));

        Paint.FontMetrics fontY=mTextPaintY.getFontMetrics();//得到字体属性
        textHeightY=fontY.descent - fontY.ascent;//得到字体的高度


        // Sizes scale with the view: a 345 by 300 view gets bars 10 wide, a left margin of 51.75
        // and top and bottom margins of 30 each.
        paddingTopAndBottom = getHeight() / 10f;
        paddingLeft = getWidth() * 0.15f;
        valueLineWidth = getWidth() * 10f / 345f;
        setBackgroundColor(backgroundColor);
    }

    //只限模板测试使用
    public void testValues() {
        // Seven zero pairs, one per weekday label; no redraw is requested here.
        values.clear();
        values.add(new ValueObject(0f, 0f));
        values.add(new ValueObject(0f, 0f));
        values.add(new ValueObject(0f, 0f));
        values.add(new ValueObject(0f, 0f));
        values.add(new ValueObject(0f, 0f));
        values.add(new ValueObject(0f, 0f));
        values.add(new ValueObject(0f, 0f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!isInited){
            init();
            isInited = true;
        }
        drawTableBackground(canvas);
        // Holding lock keeps the worker thread from swapping the list in the middle of the bar
        // loop.
        synchronized (lock) {
            drawLinearStatistical(canvas);
        }
    }

    /**
     * 绘制表格背景（Y轴刻度文字）
     * @param canvas
     */
    private void drawTableBackground(Canvas canvas) {
        // Labels go from the bottom up: with height 300 and margin 30, dis is 240/5 = 48, so "0"
        // sits at y 270 and "100" at y 30, each baseline lowered by a quarter of the text height
        // to sit on its mark.
        float y = getHeight() - paddingTopAndBottom;
        float dis = (getHeight() - paddingTopAndBottom*2f)/(totalY_Marks-1f);
        for (int i=0; i<totalY_Marks; i++){
            // All labels share one x, one and a half widths of "100" left of the plot's left edge.
            canvas.drawText(getTextY(i), paddingLeft- mTextPaintY.measureText("100")*1.5f,y-i*dis+textHeightY/4f,mTextPaintY);
        }

    }

    /**
     * 绘制每天的两根值柱及X轴文字
     * @param canvas
     */
    private void drawLinearStatistical(Canvas canvas) {
        // Slot centers are spread evenly from startX to endX; a single value sits at startX
        // because dis is 0.
        float startX = paddingLeft+20+valueLineWidth*1.25f;
        float endX = getWidth()-20-valueLineWidth*1.25f;
        float dis = values.size() > 1 ? (endX-startX)/(values.size()-1) : 0f;  //间距
        float contentHeight = getHeight()-paddingTopAndBottom*2f;
        float value00,value01;
        for (int i=0; i<values.size(); i++){
            float x=i*dis+startX;
            // A value maps to pixels as value * contentHeight / 100: 50 with a content height of
            // 240 gives a 120-pixel bar rising from the bottom margin.
            value00 = values.get(i).value00*contentHeight/maxValue;
            // With bar width w, the first bar spans x - 0.8w to x - 0.25w and the second x + 0.25w
            // to x + 0.8w, leaving a 0.5w gap around the slot center; the corner radius equals w.
            rectF.set(x-valueLineWidth*0.8f, getHeight()-paddingTopAndBottom-value00, x-valueLineWidth*0.25f, getHeight()-paddingTopAndBottom);
            canvas.drawRoundRect(rectF,valueLineWidth,valueLineWidth,mValueLinePaint01);

            value01 = values.get(i).value01*contentHeight/maxValue;
            rectF.set(x+valueLineWidth*0.25f, getHeight()-paddingTopAndBottom-value01, x+valueLineWidth*0.8f, getHeight()-paddingTopAndBottom);
            canvas.drawRoundRect(rectF,valueLineWidth,valueLineWidth, mValueLinePaint02);
        }
        for (int i=0; i<values.size(); i++){
            String txt = getTextX(i);
            // Each label is centered under its slot, on a baseline a quarter of the X text height
            // above the view bottom.
            canvas.drawText(txt, i*dis+startX-mTextPaintX.measureText(txt)/2f,getHeight()-textHeightX/4f,mTextPaintX);
        }
    }

    public void play(){
        // postInvalidate may be called from any thread; it redraws the current values without
        // animating.
        postInvalidate();
    }

    public void addValues(final ArrayList<ValueObject> values, boolean anim){
        if(!anim){
            this.values.clear();
            this.values.addAll(values);
            postInvalidate();
        }else{
            // A second animated call made while one is running is dropped, not queued.
            if(isRunning){
                return;
            }
            isRunning = true;
            new Thread(){
                @Override
                public void run() {
                    // Inside run, values is the caller's list and isRunning a local flag; the
                    // view's own fields are reached through LinearStatisticalTableView.this. An
                    // empty list skips the loop and goes straight to the final copy.
                    boolean isRunning = !values.isEmpty();
                    ArrayList<ValueObject> tmp = new ArrayList<>();
                    float max = 0f;
                    for (ValueObject valueObject : values) {
                        tmp.add(new ValueObject(0,0));
                        // max is the largest target of all bars; the loop ends once any bar
                        // reaches it.
                        max = Math.max(max, valueObject.getMaxValue());
                    }

                    postInvalidate();
                    while (isRunning && LinearStatisticalTableView.this.isRunning){
                        for (int i=0; i<tmp.size(); i++){
                            ValueObject valueObject = tmp.get(i);
                            // Each step grows a bar by 0.5 until it passes its target, then snaps
                            // it to the exact target, and a bar at or above max ends the loop.
                            // Example: targets 30 and 80 take 160 steps, with a 2 ms sleep after
                            // each.
                            if(valueObject.value00<values.get(i).value00){
                                valueObject.value00 += 0.5f;
                            }else if(valueObject.value00<max){
                                valueObject.value00 = values.get(i).value00;
                            }else if(valueObject.value00>=max){
                                isRunning = false;
                            }

                            if(valueObject.value01<values.get(i).value01){
                                valueObject.value01 += 0.5f;
                            }else if(valueObject.value01<max){
                                valueObject.value01 = values.get(i).value01;
                            }else if(valueObject.value01>=max){
                                isRunning = false;
                            }
                        }

                        // Each step is swapped in as a whole under lock, so onDraw never sees a
                        // half-filled list.
                        synchronized (lock) {
                            LinearStatisticalTableView.this.values.clear();
                            LinearStatisticalTableView.this.values.addAll(tmp);
                        }
                        postInvalidate();
                        SystemClock.sleep(2);
                    }
                    //动画完成最后的矫正
                    synchronized (lock) {
                        // Whether the loop ended on its own or stopProgress cleared the flag, the
                        // exact targets are copied in last.
                        LinearStatisticalTableView.this.values.clear();
                        LinearStatisticalTableView.this.values.addAll(values);
                    }
                    postInvalidate();
                    // Cleared only after the final values are in place, so a new animated call
                    // cannot start earlier.
                    LinearStatisticalTableView.this.isRunning = false;
                }
            }.start();
        }
    }
    public void stopProgress(){
        // The worker loop checks this flag on each step and, once it is false, jumps to the final
        // values.
        isRunning=false;
    }


    /**
     * 目前为私有方法，没有给外部提供修改的方法
     * @param x
     * @return
     */
    private String getTextX(int x) {
        // Index 0 is Monday through 5 for Saturday; 6 and every larger index show Sunday.
        switch (x){
            case 0:
                return ResourceUtils.getString(R.string.common_monday);
            case 1:
                return ResourceUtils.getString(R.string.common_tuesday);
            case 2:
                return ResourceUtils.getString(R.string.common_wednesday);
            case 3:
                return ResourceUtils.getString(R.string.common_thursday);
            case 4:
                return ResourceUtils.getString(R.string.common_friday);
            case 5:
                return ResourceUtils.getString(R.string.common_saturday);
            default:
                return ResourceUtils.getString(R.string.common_sunday);
        }
    }

    /**
     * Index i gives the label 20*i, and 5 or more all show 100.
     */
    private String getTextY(int x) {
        switch (x){
            case 0:
                return "0";
            case 1:
                return "20";
            case 2:
                return "40";
            case 3:
                return "60";
            case 4:
                return "80";
            default:
                return "100";
        }
    }


    /**
     * One slot's pair of values on the 0–100 scale: value00 drives the left bar and value01 the
     * right.
     */
    public static class ValueObject{
        float value00,value01;
        public ValueObject(float value00, float value01) {
            this.value00 = value00;
            this.value01 = value01;
        }

        /**
         * Used to find the height at which the animation stops.
         */
        float getMaxValue() {
            return Math.max(value00, value01);
        }
    }
}

/*
 * Draws a line chart of values on a 0–100 scale over a grid of six dashed horizontal lines
 * labelled 0 to 100 and 31 evenly spaced x slots with day-style labels. Paints and paddings are
 * built lazily on the first onDraw, because they depend on the measured width and height. Each
 * frame draws the grid and y labels, then rebuilds the filled area path and the line path from the
 * shared values list under lock. addValues either swaps the list at once or starts a background
 * thread that reveals the values one at a time and asks for a redraw after each one.
 */
package com.galvirex.health.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import androidx.core.graphics.TypefaceCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galvirex.health.R;

import java.util.ArrayList;
import java.util.Random;

public class BrokenLineStatisticalTableView extends View {

    /**
     * Six grid lines at 0, 20, 40, 60, 80 and 100, which gives five equal intervals between the
     * bottom and top lines.
     */
    private final int totalY_Marks = 6;
    /**
     * Number of x slots and x labels; value i is drawn at slot i.
     */
    private final int totalX_Marks = 31;

    /**
     * Value that reaches the top grid line; values are scaled linearly, so 50 lands halfway
     * between the bottom and top lines.
     */
    private final float maxValue = 100;

    private Paint mDottedLinePaint;

    private Paint mBrokenLinePaint;
    private Paint mBrokenLineShadowPaint;
    private Paint mBrokenLineAreaPaint;

    private Paint mTextPaintX;
    private Paint mTextPaintY;

    private float textHeightX;
    private float textHeightY;

    private float paddingTopAndBottom;
    private float paddingLeft;

    private final int backgroundColor = Color.parseColor("#00000000");

    private Path BrokenLinePath = new Path();
    private Path BrokenLineAreaPath = new Path();

    private boolean isInited;

    /**
     * isRunning and animationThread are read and written by both the UI thread and the animation
     * thread, hence volatile; lock guards values against being replaced while a path is being
     * built.
     */
    private volatile boolean isRunning;
    private volatile Thread animationThread;
    private Object lock = new Object();

    private ArrayList<Float> values = new ArrayList<>();

    public BrokenLineStatisticalTableView(Context context) {
        super(context);
    }

    public BrokenLineStatisticalTableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public BrokenLineStatisticalTableView(Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the first onDraw rather than from a constructor, because getWidth and getHeight
     * are only valid after layout; for example, 1000×1000 gives paddingTopAndBottom 100 and
     * paddingLeft 150.
     */
    @SuppressLint("RestrictedApi")
    private void init() {

        paddingTopAndBottom = (getHeight()) / 10f;
        paddingLeft = getWidth() * 0.15f;

        mDottedLinePaint = new Paint();
        mDottedLinePaint.setAntiAlias(true);
        mDottedLinePaint.setColor(0x10979797);
        mDottedLinePaint.setStyle(Style.STROKE);
        mDottedLinePaint.setStrokeWidth(3);
        mDottedLinePaint.setPathEffect(new DashPathEffect(new float[]{30, 20}, 0));

        mBrokenLinePaint = new Paint();
        // Uses software rendering so that the shadow layer set on mBrokenLineShadowPaint is drawn
        // on the path.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mBrokenLinePaint.setAntiAlias(true);
        mBrokenLinePaint.setStyle(Style.STROKE);
        mBrokenLinePaint.setColor(Color.BLACK);
        mBrokenLinePaint.setStrokeWidth(5);
        // The gradient runs from the top grid line to the bottom grid line, so the stroke colour
        // depends on how high each point is.
        LinearGradient mBrokenLineGradient = new LinearGradient(0, paddingTopAndBottom, 0,
                getHeight() - paddingTopAndBottom,
                new int[]{0xff5dd9d4, 0xff8354f5}, null, TileMode.CLAMP);
        mBrokenLinePaint.setShader(mBrokenLineGradient);

        mBrokenLineShadowPaint = new Paint();
        mBrokenLineShadowPaint.setAntiAlias(true);
        mBrokenLineShadowPaint.setStyle(Style.STROKE);
        mBrokenLineShadowPaint.setColor(Color.BLACK);
        mBrokenLineShadowPaint.setStrokeWidth(5);
        mBrokenLineShadowPaint.setShadowLayer(10, 0, 3, Color.BLACK);

        mBrokenLineAreaPaint = new Paint();
        mBrokenLineAreaPaint.setAntiAlias(true);
        mBrokenLineAreaPaint.setStyle(Style.FILL);
        LinearGradient mBrokenLineAreaGradient = new LinearGradient(0, paddingTopAndBottom, 0,
                getHeight() - paddingTopAndBottom,
                new int[]{0xcc2cfff8, 0x338354f5}, null, TileMode.CLAMP);
        mBrokenLineAreaPaint.setShader(mBrokenLineAreaGradient);

        mTextPaintX = new Paint();
        mTextPaintX.setAntiAlias(true);
        mTextPaintX.setColor(Color.WHITE);
        mTextPaintX.setStyle(Style.FILL);
        mTextPaintX.setTextSize(30);
        mTextPaintX.setTypeface(TypefaceCompat.createFromResourcesFontFile(getContext(), getResources
                        (), R.font.alibaba_puhuiti_medium,
                "", Typeface.NORMAL));

        Paint.FontMetrics fontMetricsX = mTextPaintX.getFontMetrics();
        // Only a quarter of each height is used later, as a vertical nudge for the label
        // baselines.
        textHeightX = fontMetricsX.bottom - fontMetricsX.top;

        mTextPaintY = new Paint();
        mTextPaintY.setAntiAlias(true);
        mTextPaintY.setColor(Color.WHITE);
        mTextPaintY.setStyle(Style.FILL);
        mTextPaintY.setTextSize(30);
        mTextPaintY.setTypeface(TypefaceCompat.createFromResourcesFontFile(getContext(), getResources
                        (), R.font.alibaba_puhuiti_medium,
                "", Typeface.NORMAL));

        Paint.FontMetrics fontMetricsY = mTextPaintY.getFontMetrics();
        textHeightY = fontMetricsY.descent - fontMetricsY.ascent;

        setBackgroundColor(backgroundColor);
    }

    /**
     * Sample data: five zeros followed by 26 random values in 40..99, because nextInt(60) returns
     * 0..59. That fills all 31 slots.
     */
    public void testValues() {
        values.clear();
        values.add(0f);
        values.add(0f);
        values.add(0f);
        values.add(0f);
        values.add(0f);

        for (int i = 5; i < totalX_Marks; i++) {

            values.add(new Random().nextInt(60) + 40f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInited) {
            init();
            isInited = true;
        }

        drawTableBackground(canvas);
        // Holding lock keeps the animation thread from clearing values while the paths are being
        // built.
        synchronized (lock) {
            drawLinearStatistical(canvas);
        }
    }

    private void drawTableBackground(Canvas canvas) {

        // Example: height 1000 gives a bottom line at y 900, a totalHeight of 800 and a 160 px gap
        // between grid lines.
        float currentBaseLine_Y = getHeight() - paddingTopAndBottom;
        float totalHeight = getHeight() - paddingTopAndBottom * 2;
        float dividerHeight_Y = totalHeight / (totalY_Marks - 1);

        for (int i = 0; i < totalY_Marks; i++) {

            canvas.drawLine(paddingLeft, currentBaseLine_Y - i * dividerHeight_Y, getWidth(),
                    currentBaseLine_Y - i * dividerHeight_Y, mDottedLinePaint);

            String text = getTextY(i);

            // Every label is offset by the width of "100", the widest label, so all y labels start
            // at the same x to the left of the grid.
            float textWidth = mTextPaintY.measureText("100");
            canvas.drawText(text, paddingLeft - 1.5f * textWidth, currentBaseLine_Y - i *
                    dividerHeight_Y + textHeightY / 4, mTextPaintY);
        }

    }

    private void drawLinearStatistical(Canvas canvas) {

        // Points start 20 px right of the grid start and stop 40 px before the right edge; width
        // 1000 gives x0 170, length 790 and about 26.3 px per slot.
        float currentBaseLine_X = paddingLeft + 20;
        float totalLength = getWidth() - currentBaseLine_X - 40;
        float dividerLength_X = totalLength / (totalX_Marks - 1);
        float totalHeight = getHeight() - paddingTopAndBottom * 2;

        BrokenLinePath.reset();
        BrokenLineAreaPath.reset();

        if (!values.isEmpty()) {
            // The y coordinate is the bottom line minus the scaled value; for example, with height
            // 1000, value 50 gives 1000 − 100 − 50·800/100 = 500.
            BrokenLinePath.moveTo(currentBaseLine_X, getHeight() - paddingTopAndBottom - values
                    .get(0) * totalHeight / maxValue);
            BrokenLineAreaPath.moveTo(currentBaseLine_X, getHeight() - paddingTopAndBottom -
                    values
                            .get(0) * totalHeight / maxValue);
        }

        for (int i = 1; i < values.size(); i++) {

            float current_X = currentBaseLine_X + i * dividerLength_X;
            float current_Y = values.get(i) * totalHeight / maxValue;
            BrokenLinePath.lineTo(current_X, getHeight() - paddingTopAndBottom - current_Y);
            BrokenLineAreaPath.lineTo(current_X, getHeight() - paddingTopAndBottom - current_Y);
            // At the last point the area path drops straight down to the bottom line; the lineTo
            // after the loop then runs back to the first x, closing the filled shape.
            if (i == values.size() - 1) {
                BrokenLineAreaPath.lineTo(current_X, getHeight() - paddingTopAndBottom);
            }
        }
        BrokenLineAreaPath.lineTo(currentBaseLine_X, getHeight() - paddingTopAndBottom);

        // The area is drawn first, then the shadow stroke, then the gradient stroke, so that the
        // line sits on top of its own shadow.
        canvas.drawPath(BrokenLineAreaPath, mBrokenLineAreaPaint);
        canvas.drawPath(BrokenLinePath, mBrokenLineShadowPaint);

        canvas.drawPath(BrokenLinePath, mBrokenLinePaint);

        // All 31 x labels are drawn whatever the number of values, so the axis stays complete
        // while the animation is still partway through.
        for (int i = 0; i < totalX_Marks; i++) {
            String text = getTextX(i);
            float textWidth = mTextPaintX.measureText(text);

            canvas.drawText(text, currentBaseLine_X - textWidth / 2 + dividerLength_X * i,
                    getHeight() - textHeightX / 4, mTextPaintX);
        }

    }

    /**
     * Slot index to label: 0 gives "01", 4 gives "05", and every slot where i+1 is a multiple of 5
     * gives its number (9 gives "10", 29 gives "30"); the rest, including slot 30, get a dot.
     */
    private String getTextX(int i) {

        if (i == 0) {
            return "01";
        }
        if (i == 4) {
            return "05";
        }
        if ((i + 1) % 5 == 0) {
            return (i + 1) + "";
        }

        return "•";
    }

    /**
     * Maps grid line i to its value label; any index outside 0..5 falls back to "100".
     */
    private String getTextY(int i) {
        switch (i) {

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

            case 5:
                return "100";
        }

        return "100";

    }

    /**
     * Without animation the list is replaced under lock and a redraw is posted, which also works
     * off the UI thread; with animation a worker thread takes over.
     */
    public void addValues(ArrayList<Float> arrays, boolean isAnimation) {

        if (isAnimation == false) {
            synchronized (lock) {
                values.clear();
                values.addAll(arrays);
            }
            postInvalidate();
            return;
        }

        // A second animated call made while one is still running is ignored, not queued.
        if (isRunning) {

            return;
        }

        isRunning = true;
        // Reveal the values one by one to animate the line
        animationThread = new Thread() {

            @Override
            public void run() {
                // The thread copies a growing prefix of arrays into values, one more element per
                // step, so each frame shows the line extended by one point.
                ArrayList<Float> list = new ArrayList<>();

                for (float f : arrays) {

                    list.add(f);

                    synchronized (lock) {
                        // If stopProgress cleared animationThread or a newer thread replaced it,
                        // this thread stops before touching values.
                        if (animationThread != this) {
                            break;
                        }

                        values.clear();
                        values.addAll(list);
                    }

                    postInvalidate();
                    // A 30 ms pause per point, so 31 values take roughly 0.9 s to reveal.
                    SystemClock.sleep(30);
                }

                // Only the thread that is still current clears isRunning, so a stopped thread
                // cannot reset the flag of another run.
                if (animationThread == this) {
                    isRunning = false;
                }
            }
        };
        animationThread.start();
    }

    /**
     * Detaches the running animation thread; it exits at its next check inside lock, leaving
     * values at whatever prefix it last wrote.
     */
    public void stopProgress() {

        animationThread = null;
        isRunning = false;
    }

}

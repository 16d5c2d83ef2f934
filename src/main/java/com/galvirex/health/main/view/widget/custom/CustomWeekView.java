/*
 * Paints each day cell of a week row in the haibin calendar library's WeekView, doing all of its
 * drawing in onDrawText while onDrawScheme draws nothing and onDrawSelected only returns true. Per
 * cell it fills a rounded background in the scheme or base colour, adds two markers for days with
 * schemes, writes the day number for in-range days, and outlines the current day last. Markers are
 * coloured dots when SPUtils.isAdultTheme() is true and otherwise icons rasterised from drawables
 * chosen by scheme types. All paints and sizes are set up once in the constructor and reused on
 * every draw.
 */
package com.galvirex.health.main.view.widget.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;
import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;

public class CustomWeekView extends WeekView {

    private static final String TAG = "CustomWeekView";

    private Paint mTextPaint = new Paint();

    private Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mPadding;

    private Paint mSchemeBasicPaint = new Paint();
    //普通天的背景
    private Paint mBaseRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //有记录天的背景
    private Paint mSchemeRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //当天的边框
    private Paint mCurrentDayRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 7dp, used only to position mSchemeBaseLine.
     */
    private float mRadio;

    private float mSchemeBaseLine;

    private Paint mLeftTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint mCirclePaint = new Paint();

    /**
     * Radius in pixels of the adult-theme dots, 3.75dp.
     */
    private float mCircleRadius;

    /**
     * Side length in pixels of the marker icons (12dp); it sets their drawable bounds and centres
     * them horizontally in drawScheme.
     */
    private int mMedalDia;


    public CustomWeekView(Context context) {
        super(context);
        mBaseRectPaint.setStyle(Paint.Style.FILL);
        mBaseRectPaint.setStrokeWidth(DensityUtils.dipToPx(context, 0.5f));
        mBaseRectPaint.setColor(ThemeUtils.getThemeAttrColor(context,R.attr.report_calendar_month_day_base_bg));
        mSchemeRectPaint.setStyle(Paint.Style.FILL);
        mSchemeRectPaint.setStrokeWidth(DensityUtils.dipToPx(context, 0.5f));
        mSchemeRectPaint.setColor(ThemeUtils.getThemeAttrColor(context,R.attr.report_calendar_month_day_scheme_bg));

        // Stroke style, so the current-day outline drawn over the filled background leaves the
        // fill and day number visible; it reuses the scheme background colour at 2dp width.
        mCurrentDayRectPaint.setStyle(Paint.Style.STROKE);
        mCurrentDayRectPaint.setStrokeWidth(DensityUtils.dipToPx(context, 2f));
        mCurrentDayRectPaint.setColor(ThemeUtils.getThemeAttrColor(context,R.attr.report_calendar_month_day_scheme_bg));


        mTextPaint.setTextSize(DensityUtils.dipToPx(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        //初始化CirclePaint
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xffED5353);
        mSchemeBasicPaint.setFakeBoldText(true);


        mRadio = DensityUtils.dipToPx(getContext(), 7);
        //两边入边的宽度
        mPadding = DensityUtils.dipToPx(getContext(), 4);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline offset: mRadio minus the descent plus half the font's full height plus 1dp;
        // e.g. at 3x density with top -30, bottom 8 and descent 7 it is 21 - 7 + 19 + 3 = 36.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + DensityUtils.dipToPx(getContext(), 1);
        mCircleRadius = DensityUtils.dipToPx(context, 3.75f);


        mMedalDia = DensityUtils.dipToPx(context, 12);
        // Switches the view to a software layer before the blur filter is set, since blur mask
        // filters are not drawn on hardware-accelerated canvases on older Android versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        // SOLID keeps the shape opaque inside and adds a 25px blur outside it.
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

    }


    /**
     * Draws nothing; scheme markers are painted from onDrawText through drawScheme.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    /**
     * Returns true without drawing, so a selected day gets no highlight of its own.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {

        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // x is the cell's left edge, so cx is its horizontal centre; e.g. x 288 and mItemWidth 144
        // give 360.
        int cx = x + mItemWidth / 2;
        // Day-number baseline, 27dp below the cell top.
        int top = DensityUtils.dipToPx(getContext(), 27);
        boolean isInRange = isInRange(calendar);
        if (hasScheme) {
            // The row is drawn from y 0, so every cell starts at the top of the view.
            drawRectF(canvas, x, 0, mSchemeRectPaint);
            // cx is passed as drawScheme's x, so the markers line up with the column centre.
            drawScheme(canvas, calendar, cx, 0);
        } else {
            drawRectF(canvas, x, 0, mBaseRectPaint);
        }

        if (isInRange) {
            // mSchemeTextPaint and mOtherMonthTextPaint are not declared here and come from
            // WeekView; days out of range keep their background but get no number.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, hasScheme ? mSchemeTextPaint : mOtherMonthTextPaint);
        }
        // Drawn last so the outline sits on top of the background fill.
        if(calendar.isCurrentDay())
            drawRectF(canvas,x,0,mCurrentDayRectPaint);


    }


    /**
     * Fills or strokes the cell inset on every side by 1.75dp with 10px corners; e.g. x 0, a
     * 144x150 cell and a 7px inset give the rect (7, 7, 137, 143).
     */
    private void drawRectF(Canvas canvas, int x, int top, Paint paint) {
        int padding = DensityUtils.dipToPx(getContext(), 1.75f);
        float radius = 10;
        RectF rectF = new RectF(x + padding, top + padding, x + mItemWidth - padding, top + mItemHeight - padding);
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * The calendar needs at least three schemes: the first one's type picks the icon set, and the
     * second and third give the upper and lower marker.
     */
    private void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // cx1 and cx2 are the dots' centre heights and mx1 and mx2 the icons' top edges, all
        // measured down from y.
        int cx1 = DensityUtils.dipToPx(getContext(), 37);
        int cx2 = DensityUtils.dipToPx(getContext(), 55);
        int mx1 = DensityUtils.dipToPx(getContext(), 32);
        int mx2 = DensityUtils.dipToPx(getContext(), 50);
        // x here is the column centre, so subtracting half the icon size gives the icon's left
        // edge; e.g. x 360 with a 36px icon gives 342.
        int medalY=x-mMedalDia/2;
        int value1 = calendar.getSchemes().get(0).getType();
        int value2 = calendar.getSchemes().get(1).getType();
        int value3 = calendar.getSchemes().get(2).getType();
        if (SPUtils.isAdultTheme()) {
            // A type of 0 maps to transparent, so that dot is drawn invisibly.
            mCirclePaint.setColor(getSchemeColor(value2));
            canvas.drawCircle(x, y + cx1, mCircleRadius, mCirclePaint);
            mCirclePaint.setColor(getSchemeColor(value3));
            canvas.drawCircle(x, y + cx2, mCircleRadius, mCirclePaint);
        } else {
            Bitmap medalBitmap1 = getMedalBitmap(value2, value1);
            // Null when the type is 0 or the drawable can't be loaded; that marker is then
            // skipped.
            if (medalBitmap1 != null) {
                canvas.drawBitmap(medalBitmap1, medalY, y + mx1, null);
            }
            Bitmap medalBitmap2 = getMedalBitmap(value3, value1);
            if (medalBitmap2 != null) {
                canvas.drawBitmap(medalBitmap2, medalY, y + mx2, null);

            }
        }
    }

    /**
     * Type 0 is transparent, 2 and 3 have their own colours, and every other value, including 1,
     * falls back to the first colour.
     */
    private int getSchemeColor(int value) {
        if (value == 0) {
            return Color.TRANSPARENT;
        }
        int color1 = Color.parseColor("#376FE2");
        if (value == 2) {
            color1 = Color.parseColor("#39ABE6");
        } else if (value == 3) {
            color1 = Color.parseColor("#9B9B9B");
        }
        return color1;
    }

    /**
     * Module 33 maps 1, 2 and other values to gold, silver and bronze medals; module 34 maps them
     * to sad, unhappy and smiling teeth; any other module gets the gold medal. A type of 0 returns
     * null, and each call builds a fresh bitmap.
     */
    private Bitmap getMedalBitmap(int value, int module) {
        if (value == 0) {
            return null;
        }
        int drawableId = R.drawable.ic_report_calendar_gold_medal_no_sling;
        if (module == 33) {
            if (value == 1) {
                drawableId = R.drawable.ic_report_calendar_gold_medal_no_sling;
            } else if (value == 2) {
                drawableId = R.drawable.ic_report_calendar_silver_medal_no_sling;
            } else {
                drawableId = R.drawable.ic_report_calendar_bronze_medal_no_sling;
            }
        } else if (module == 34) {
            if (value == 1) {
                drawableId = R.drawable.ic_report_calendar_tooth_sad;
            } else if (value == 2) {
                drawableId = R.drawable.ic_report_calendar_tooth_unhappy;
            } else {
                drawableId = R.drawable.ic_report_calendar_tooth_smile;
            }
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable != null) {
            drawable.setBounds(0, 0, mMedalDia, mMedalDia);
            // The bitmap is sized from the drawable's intrinsic size, while the drawable paints
            // only into its top-left mMedalDia square.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return bitmap;
        }

        return null;
    }

}

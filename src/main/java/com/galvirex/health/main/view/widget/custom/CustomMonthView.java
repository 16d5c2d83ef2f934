/*
 * A MonthView for the calendar library that draws a left column with daytime and night labels on
 * every week row, a rounded tile for each day, and a day marker and a night marker under the date
 * when a day has schemes. SPUtils.isAdultTheme() picks the marker style: coloured dots in the
 * adult theme, medal or tooth bitmaps otherwise. Paints and sizes are set once in the constructor.
 * onDraw paints the row labels and then lets super.onDraw call the per-day hooks, which put the
 * tile, number and markers on top. Marker data is read by position from each Calendar's scheme
 * list.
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
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.MonthView;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;

/**
 * 自定义日历day
 */
public class CustomMonthView extends MonthView {
    private static final String TAG = "CustomMonthView";
    /**
     * 基本样式
     */
    private Paint mBaseRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 周期样式
     */
    private Paint mSchemeRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 当前天样式
     */
    private Paint mCurrentDayRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 周期文本paint
     */
    private Paint mSchemeBasicPaint;
    /**
     * 圆点的半径
     */
    private float mCircleRadius;
    /**
     * The edge length in pixels of the square medal bitmaps (12 dp), also used to centre them.
     */
    private int mMedalDia;

    private Paint mLeftTextPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint  = new Paint();
    /**
     * 外圆的画笔
     */
    private Paint mCirclePaint = new Paint();

    public CustomMonthView(Context context) {
        super(context);

        mBaseRectPaint.setStyle(Paint.Style.FILL);
        mBaseRectPaint.setStrokeWidth(DensityUtils.dipToPx(context, 0.5f));
        mBaseRectPaint.setColor(ThemeUtils.getThemeAttrColor(context, R.attr.report_calendar_month_day_base_bg));
        mSchemeRectPaint.setStyle(Paint.Style.FILL);
        mSchemeRectPaint.setStrokeWidth(DensityUtils.dipToPx(context, 0.5f));
        mSchemeRectPaint.setColor(ThemeUtils.getThemeAttrColor(context, R.attr.report_calendar_month_day_scheme_bg));
        mCurrentDayRectPaint.setStyle(Paint.Style.STROKE);
        // The current-day outline is a 2 dp stroke drawn over the tile, not a fill.
        mCurrentDayRectPaint.setStrokeWidth(DensityUtils.dipToPx(context, 2));
        mCurrentDayRectPaint.setColor(ThemeUtils.getThemeAttrColor(context, R.attr.report_calendar_month_current_day_stroke));

        mLeftTextPaint.setTextSize(DensityUtils.dipToPx(context, 9));
        mLeftTextPaint.setColor(0xffA0C8F3);
        mLeftTextPaint.setAntiAlias(true);
        mLeftTextPaint.setFakeBoldText(true);

        mTextPaint.setTextSize(DensityUtils.dipToPx(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setTextAlign(Paint.Align.CENTER);


        mSchemeBasicPaint = new Paint();
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        mCircleRadius = DensityUtils.dipToPx(context, 3.75f);
        mMedalDia = DensityUtils.dipToPx(context, 12f);
        // 模糊效果需要软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25f, BlurMaskFilter.Blur.SOLID));
    }

    /**
     * startIndex and endIndex are the week rows, counted from 1 January, that hold the first and
     * last day of the month. The loop therefore draws one label pair per row: a month spanning
     * five weeks gets five pairs.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //日期的起始点
        int startIndex = CalendarUtil.getWeekCountBetweenBothCalendar(mYear, 1, 1,
                mYear, mMonth, 1, getWeekStartWith());
        //日期的结束点
        int endIndex = CalendarUtil.getWeekCountBetweenBothCalendar(mYear, 1, 1,
                mYear, mMonth, CalendarUtil.getMonthDaysCount(mYear, mMonth), getWeekStartWith());

        // Labels assume the first row starts at the top of the view. Each pair sits 16 dp from the
        // left, with baselines 40 dp and 58 dp below the row top.
        float itemTopBaseline = 0;
        int dip1px = DensityUtils.dipToPx(getContext(),16);
        int dip1 = DensityUtils.dipToPx(getContext(),40);

        int dip2 = DensityUtils.dipToPx(getContext(),58);
        for (int i=startIndex; i<=endIndex; i++){
            canvas.drawText(ResourceUtils.getString(R.string.report_calendar_daytime), dip1px, dip1+ itemTopBaseline,mLeftTextPaint);
            canvas.drawText(ResourceUtils.getString(R.string.report_calendar_night), dip1px, dip2+ itemTopBaseline,mLeftTextPaint);
            itemTopBaseline+=mItemHeight;
        }
        // Called after the labels, so the day cells are drawn over them.
        super.onDraw(canvas);
    }


    /**
     * Only copies the scheme colour into mSchemeBasicPaint. The markers themselves are drawn from
     * onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());

    }

    /**
     * Every cell gets the base tile. Only days of this month that are in range get the number, and
     * also the scheme tile and markers when they have schemes. The number baseline sits 27 dp
     * below the cell top.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = y + DensityUtils.dipToPx(getContext(), 27);
        boolean isInRange = isInRange(calendar);
        drawRectF(canvas, x, y, mBaseRectPaint);
        if (calendar.isCurrentMonth() && isInRange) {
            if (hasScheme) {
                drawRectF(canvas, x, y, mSchemeRectPaint);
                drawScheme(canvas, calendar, cx, y);
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top,
                    hasScheme ? mSchemeTextPaint : mOtherMonthTextPaint);
        }
        // Drawn last so the outline sits on top of any tile, and it is drawn even when the day is
        // out of range.
        if (calendar.isCurrentDay() && calendar.isCurrentMonth()) {
            drawRectF(canvas, x, y, mCurrentDayRectPaint);
        }
    }

    /**
     * Insets the tile by 1.75 dp on each side. For example, a 100 px cell with 5 px padding gives
     * a rectangle from 5 to 95. The corner radius is 10 px, not dp.
     */
    private void drawRectF(Canvas canvas, int x, int y, Paint paint) {
        int padding = DensityUtils.dipToPx(getContext(), 1.75f);
        RectF rectF = new RectF(x + padding, y + padding, x + mItemWidth - padding, y + mItemHeight - padding);
        canvas.drawRoundRect(rectF, 10, 10, paint);
    }

    private void drawScheme(Canvas canvas, Calendar calendar, int cx, int y) {
        int circle1Top = DensityUtils.dipToPx(getContext(), 37);
        int circle2Top = DensityUtils.dipToPx(getContext(), 55);
        int icon1Top = DensityUtils.dipToPx(getContext(), 32);
        int icon2Top = DensityUtils.dipToPx(getContext(), 50);
        // Centres the icon under the date. For example, cx 150 with a 36 px medal gives a left
        // edge of 132.
        int iconStart = cx - mMedalDia / 2;
        // Needs at least three schemes: index 0 holds the day type, 1 the daytime result and 2 the
        // night result. A shorter list makes get throw IndexOutOfBoundsException.
        int dayType = calendar.getSchemes().get(0).getType();
        int dayScheme = calendar.getSchemes().get(1).getType();
        int nightScheme = calendar.getSchemes().get(2).getType();

        if (SPUtils.isAdultTheme()) {
            //成人皮肤 圆点
            mCirclePaint.setColor(getSchemeColor(dayScheme));
            canvas.drawCircle(cx, y + circle1Top, mCircleRadius, mCirclePaint);
            mCirclePaint.setColor(getSchemeColor(nightScheme));
            canvas.drawCircle(cx, y + circle2Top, mCircleRadius, mCirclePaint);
        } else {
            //小朋友的皮肤
            Bitmap bitmap = getMedalBitmap(dayScheme, dayType);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, iconStart, y + icon1Top, null);
            }
            // The night marker is chosen with the same day type as the daytime one.
            Bitmap bitmap1 = getMedalBitmap(nightScheme, dayType);
            if (bitmap1 != null) {
                canvas.drawBitmap(bitmap1, iconStart, y + icon2Top, null);
            }
        }
    }

    /**
     * 获取周期的颜色
     */
    private int getSchemeColor(int value){
        // Result 0 returns a transparent colour, so the dot is still drawn but cannot be seen.
        // Results 2 and 3 get their own colours, and any other non-zero value, including 1, keeps
        // the default.
        if (value == 0) {
            return Color.TRANSPARENT;
        }

        int defaultColor = Color.parseColor("#376FE2");
        if (value == 2) {
            defaultColor = Color.parseColor("#39ABE6");
        } else if (value == 3) {
            defaultColor = Color.parseColor("#9B9B9B");
        }
        return defaultColor;
    }

    /**
     * 获取对应的奖牌bitmap
     */
    private Bitmap getMedalBitmap(int value, int dayType) {
        // A result of 0, or a day type other than 33 or 34, gives null, and the caller then skips
        // drawing. Type 33 picks gold, silver or bronze for results 1, 2 or anything else, and
        // type 34 picks smile, unhappy or sad the same way. A new bitmap is created on every call.
        if (value == 0) {
            return null;
        }
        int resId = R.drawable.ic_report_calendar_gold_medal_no_sling;
        if (dayType == 33) {
            if (value == 1) {
                resId = R.drawable.ic_report_calendar_gold_medal_no_sling;
            } else if (value == 2) {
                resId = R.drawable.ic_report_calendar_silver_medal_no_sling;
            } else {
                resId = R.drawable.ic_report_calendar_bronze_medal_no_sling;
            }
        } else if (dayType == 34) {
            if (value == 1) {
                resId = R.drawable.ic_report_calendar_tooth_smile;
            } else if (value == 2) {
                resId = R.drawable.ic_report_calendar_tooth_unhappy;
            } else {
                resId = R.drawable.ic_report_calendar_tooth_sad;
            }
        } else {
            return null;
        }

        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable != null) {
            // The drawable is painted into a mMedalDia square at the bitmap's top-left corner,
            // while the bitmap itself takes the drawable's intrinsic size.
            drawable.setBounds(0, 0, mMedalDia, mMedalDia);
            Bitmap otherBp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(otherBp));
            return otherBp;
        } else {
            return null;
        }

    }


    /**
     * 如果需要点击Scheme没有效果，则return true
     *
     * @return true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws nothing for the selected state, so a selected day shows only what onDrawText
        // draws.
        return true;
    }
}

/* Stand-in for the CalendarView library (com.haibin.calendarview), not served by any registry: only what this project calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A week bar above a day grid that shows one month, or one week when the layout sets
 * calendar_show_mode to 1 (only_week_view). It keeps the selected day (today at first), the range of
 * days that can be selected and the marked days (schemes), and calls its listeners when a day is
 * selected or the shown month changes. Layout attributes, read when the app declares them:
 * month_view / week_view (class name of the MonthView / WeekView subclass that draws the days),
 * calendar_show_mode and calendar_height (height of a day cell).
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /** A tapped day outside the range set with setRange. */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is true for a tap, false when the selection follows a scroll or the listener is set. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final boolean mWeekMode;
    private final int mWeekStart = java.util.Calendar.SUNDAY;
    private WeekBar mWeekBar;
    private final BaseView mDayView;

    private int mMinDay = CalendarUtil.toEpochDay(1900, 1, 1);
    private int mMaxDay = CalendarUtil.toEpochDay(2099, 12, 31);
    private int mToday;
    private int mSelected;
    private Calendar mSelectedCalendar;
    /** The shown month in month mode. */
    private int mShowYear;
    private int mShowMonth;
    /** The first day of the shown week in week mode. */
    private int mWeekFirst;
    private Map<String, Calendar> mSchemeDates = new HashMap<>();

    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mWeekMode = intAttr(context, attrs, "calendar_show_mode") == 1;
        String viewClass = stringAttr(context, attrs, mWeekMode ? "week_view" : "month_view");
        int itemHeight = intAttr(context, attrs, "calendar_height");

        mWeekBar = new WeekBar(context);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekBar.onWeekStartChange(mWeekStart);

        mDayView = createDayView(context, viewClass);
        mDayView.mDelegate = this;
        if (itemHeight > 0) {
            mDayView.setItemHeight(itemHeight);
        }
        addView(mDayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mToday = today();
        mSelected = mToday;
        show(mToday);
        refresh();
    }

    // ---- settings ----

    /** Replaces the week bar with a new instance of cls, a WeekBar subclass with a (Context) constructor. */
    public void setWeekBar(Class<?> cls) {
        WeekBar weekBar;
        try {
            weekBar = (WeekBar) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make week bar " + cls, e);
        }
        removeView(mWeekBar);
        mWeekBar = weekBar;
        addView(mWeekBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekBar.onWeekStartChange(mWeekStart);
    }

    /** Only days from the min date to the max date (months 1 to 12) can be selected; the selection is moved inside. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinDay = CalendarUtil.toEpochDay(minYear, minYearMonth, minYearDay);
        mMaxDay = CalendarUtil.toEpochDay(maxYear, maxYearMonth, maxYearDay);
        int selected = clamp(mSelected);
        if (selected != mSelected) {
            mSelected = selected;
            show(selected);
        }
        refresh();
    }

    /** The marked days, keyed by Calendar.toString(); each marked day draws with that Calendar's schemes. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDates);
        refresh();
    }

    /** Takes today's date anew, for when the date changed while the view was shown. */
    public void updateCurrentDate() {
        mToday = today();
        refresh();
    }

    /** Sets the listener and tells it the current selection (not a click) when it lies in the range. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null && isInRange(mSelectedCalendar)) {
            listener.onCalendarSelect(mSelectedCalendar, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    // ---- scrolling ----

    /** Shows the next month (or week); does nothing past the end of the range. */
    public void scrollToNext() {
        if (mWeekMode) {
            if (mWeekFirst + 7 <= mMaxDay) {
                moveTo(pickDay(mWeekFirst + 7, mWeekFirst + 13));
            }
        } else {
            int year = mShowMonth == 12 ? mShowYear + 1 : mShowYear;
            int month = mShowMonth == 12 ? 1 : mShowMonth + 1;
            int first = CalendarUtil.toEpochDay(year, month, 1);
            if (first <= mMaxDay) {
                moveTo(pickDay(first, first + CalendarUtil.getMonthDaysCount(year, month) - 1));
            }
        }
    }

    /** Shows the previous month (or week); does nothing before the start of the range. */
    public void scrollToPre() {
        if (mWeekMode) {
            if (mWeekFirst - 1 >= mMinDay) {
                moveTo(pickDay(mWeekFirst - 7, mWeekFirst - 1));
            }
        } else {
            int year = mShowMonth == 1 ? mShowYear - 1 : mShowYear;
            int month = mShowMonth == 1 ? 12 : mShowMonth - 1;
            int first = CalendarUtil.toEpochDay(year, month, 1);
            int last = first + CalendarUtil.getMonthDaysCount(year, month) - 1;
            if (last >= mMinDay) {
                moveTo(pickDay(first, last));
            }
        }
    }

    /** Shows and selects today. */
    public void scrollToCurrent() {
        mToday = today();
        moveTo(mToday);
    }

    /** The day to select in the period from first to last: today when in it, else its first day, kept in the range. */
    private int pickDay(int first, int last) {
        int day = mToday >= first && mToday <= last ? mToday : first;
        return Math.min(Math.max(clamp(day), first), last);
    }

    private void moveTo(int day) {
        int oldYear = mShowYear;
        int oldMonth = mShowMonth;
        mSelected = day;
        show(day);
        refresh();
        if (mMonthChangeListener != null && (mShowYear != oldYear || mShowMonth != oldMonth)) {
            mMonthChangeListener.onMonthChange(mShowYear, mShowMonth);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelectedCalendar, false);
        }
    }

    /** Makes the month (or week) of day the shown one. */
    private void show(int day) {
        int[] ymd = CalendarUtil.fromEpochDay(day);
        mShowYear = ymd[0];
        mShowMonth = ymd[1];
        mWeekFirst = day - CalendarUtil.weekOffset(day, mWeekStart);
    }

    // ---- for the day views ----

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        boolean monthChanged = calendar.getYear() != mShowYear || calendar.getMonth() != mShowMonth;
        mSelected = CalendarUtil.toEpochDay(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        show(mSelected);
        refresh();
        if (monthChanged && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mShowYear, mShowMonth);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
    }

    boolean isInRange(Calendar calendar) {
        int day = CalendarUtil.toEpochDay(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        return day >= mMinDay && day <= mMaxDay;
    }

    int getWeekStart() {
        return mWeekStart;
    }

    Calendar getSelected() {
        return mSelectedCalendar;
    }

    // ---- state to views ----

    private int clamp(int day) {
        return Math.min(Math.max(day, mMinDay), mMaxDay);
    }

    private static int today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return CalendarUtil.toEpochDay(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /**
     * The Calendar of a day with its flags and marks. In month mode a day is of the current month when it
     * lies in the shown month; in week mode when it lies in the selected day's month.
     */
    private Calendar makeDay(int day) {
        int[] ymd = CalendarUtil.fromEpochDay(day);
        Calendar calendar = new Calendar();
        calendar.setYear(ymd[0]);
        calendar.setMonth(ymd[1]);
        calendar.setDay(ymd[2]);
        calendar.setCurrentDay(day == mToday);
        calendar.setCurrentMonth(ymd[0] == mShowYear && ymd[1] == mShowMonth);
        Calendar scheme = mSchemeDates.get(calendar.toString());
        if (scheme != null) {
            calendar.setSchemeColor(scheme.getSchemeColor());
            calendar.setSchemes(scheme.getSchemes());
        }
        return calendar;
    }

    private void refresh() {
        mSelectedCalendar = makeDay(mSelected);
        List<Calendar> items = new ArrayList<>();
        if (mWeekMode) {
            for (int i = 0; i < 7; i++) {
                items.add(makeDay(mWeekFirst + i));
            }
            mDayView.setItems(items);
        } else {
            int first = CalendarUtil.toEpochDay(mShowYear, mShowMonth, 1);
            int offset = CalendarUtil.weekOffset(first, mWeekStart);
            int cells = (offset + CalendarUtil.getMonthDaysCount(mShowYear, mShowMonth) + 6) / 7 * 7;
            for (int i = 0; i < cells; i++) {
                items.add(makeDay(first - offset + i));
            }
            ((MonthView) mDayView).setMonth(mShowYear, mShowMonth, items);
        }
    }

    // ---- layout attributes ----

    private BaseView createDayView(Context context, String className) {
        if (className == null || className.isEmpty()) {
            return mWeekMode ? new PlainWeekView(context) : new PlainMonthView(context);
        }
        Object view;
        try {
            view = Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make calendar day view " + className, e);
        }
        if (!(mWeekMode ? view instanceof WeekView : view instanceof MonthView)) {
            throw new IllegalStateException(className + " is not a " + (mWeekMode ? "WeekView" : "MonthView"));
        }
        return (BaseView) view;
    }

    /** The attribute's values for this view, or null when the app declares no attribute of that name. */
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private static String stringAttr(Context context, AttributeSet attrs, String name) {
        TypedArray a = attr(context, attrs, name);
        if (a == null) {
            return null;
        }
        String value = a.getString(0);
        a.recycle();
        return value;
    }

    /** An integer, enum or dimension (in pixels) attribute; 0 when absent. */
    private static int intAttr(Context context, AttributeSet attrs, String name) {
        TypedArray a = attr(context, attrs, name);
        if (a == null) {
            return 0;
        }
        TypedValue typed = a.peekValue(0);
        int value = typed == null ? 0
                : typed.type == TypedValue.TYPE_DIMENSION ? a.getDimensionPixelSize(0, 0) : a.getInt(0, 0);
        a.recycle();
        return value;
    }

    // ---- the day views used when the layout names none ----

    private static void drawPlainDay(BaseView view, Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + view.mItemWidth / 2f;
        if (isSelected) {
            canvas.drawCircle(cx, y + view.mItemHeight / 2f, Math.min(view.mItemWidth, view.mItemHeight) / 2f - 4, view.mSelectedPaint);
        }
        if (hasScheme) {
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(calendar.getSchemeColor());
            canvas.drawCircle(cx, y + view.mItemHeight - 8, 4, dot);
        }
        Paint text = hasScheme ? view.mSchemeTextPaint : calendar.isCurrentMonth() ? view.mCurMonthTextPaint : view.mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + view.mTextBaseLine, text);
    }

    private static class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            drawPlainDay(this, canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    private static class PlainWeekView extends WeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            drawPlainDay(this, canvas, calendar, x, 0, hasScheme, isSelected);
        }
    }
}

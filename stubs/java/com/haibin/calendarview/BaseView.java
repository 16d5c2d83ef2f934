/* Stand-in for the CalendarView library (com.haibin.calendarview), not served by any registry: only what this project calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The day grid that a CalendarView shows: rows of seven cells, one Calendar per cell. A tap on a cell
 * goes to the CalendarView.
 */
public abstract class BaseView extends View {
    CalendarView mDelegate;
    List<Calendar> mItems = new ArrayList<>();

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of a cell's day number, from the cell top. */
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Sizes and colors of the day text and of the selection fill are fixed here, where the
        // library takes them from the CalendarView's layout attributes.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        initTextPaint(mCurMonthTextPaint, textSize, 0xFF333333);
        initTextPaint(mOtherMonthTextPaint, textSize, 0xFF999999);
        initTextPaint(mSchemeTextPaint, textSize, 0xFF333333);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x5033A1FF);
        setItemHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics()));
    }

    private static void initTextPaint(Paint paint, float textSize, int color) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setColor(color);
    }

    void setItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = itemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        requestLayout();
    }

    void setItems(List<Calendar> items) {
        mItems = items;
        requestLayout();
        invalidate();
    }

    /** Whether the day lies in the range the calendar allows. */
    protected boolean isInRange(Calendar calendar) {
        return mDelegate == null || mDelegate.isInRange(calendar);
    }

    /** 1 when weeks start on Sunday, 2 on Monday, 7 on Saturday. */
    protected int getWeekStartWith() {
        return mDelegate == null ? java.util.Calendar.SUNDAY : mDelegate.getWeekStart();
    }

    boolean isSelected(Calendar calendar) {
        return mDelegate != null && calendar.equals(mDelegate.getSelected());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            // Only an up within touch slop of its down counts as a tap; this stub has no long
            // press, while the library also reports long clicks on a day to a long-click listener.
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop
                        && mItemWidth > 0 && mItemHeight > 0) {
                    int column = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
                    int index = (int) (event.getY() / mItemHeight) * 7 + column;
                    if (column >= 0 && column < 7 && index >= 0 && index < mItems.size() && mDelegate != null) {
                        performClick();
                        mDelegate.onDayClick(mItems.get(index));
                    }
                }
                return true;
            default:
                return true;
        }
    }
}

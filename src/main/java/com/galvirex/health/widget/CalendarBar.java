/*
 * Shows a month in "yyyy-MM" form between left and right arrow areas that step a shared Calendar
 * back or forward by one month. Each click first moves mCalendar, then checks the new month
 * against the range from mFirstDate up to now. If the month is outside that range, a toast is
 * shown, the pressed arrow is hidden and the calendar is moved back. Otherwise both arrows are
 * shown, the label is updated and the IDateChange listener is told the new date and the direction.
 */
package com.galvirex.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.R;
import com.galvirex.health.base.util.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarBar extends LinearLayout implements View.OnClickListener {

    private TextView mTvData;

    private RelativeLayout mLayoutLeft;
    private RelativeLayout mLayoutRight;
    private Calendar mCalendar;
    /**
     * Lower bound for navigation; until setFirstRecordTime is called, it is the moment the view
     * was created.
     */
    private Date mFirstDate = new Date();
    private IDateChange mDateChange;

    public CalendarBar(Context context) {
        this(context, null);
    }

    public CalendarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.custom_calendar_layout, this, true);
        initView();
    }

    private void initView() {
        mTvData = findViewById(R.id.tv_data);
        mLayoutLeft = findViewById(R.id.layout_left);
        mLayoutRight = findViewById(R.id.layout_right);
        mLayoutLeft.setOnClickListener(this);
        mLayoutRight.setOnClickListener(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        String str = dateFormat.format(new Date());
        mTvData.setText(str);
    }

    /**
     * Replaces the navigation position and label, but leaves arrow visibility as it was.
     */
    public void setCalendar(Date date) {
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        String str = dateFormat.format(date);
        mTvData.setText(str);
    }

    public void setFirstRecordTime(Date date) {
        this.mFirstDate = date;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_left) {
            // getData has already moved mCalendar here, so the rejected branch must undo that
            // move.
            Date leftDate = getData(-1);
            if (isFirstRecord(leftDate)) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_no_record));
                hideView(0);
                // Moves the calendar forward again so that it stays on the month still shown.
                getData(1);
            } else {
                hideView(-1);
                String time = getTimeStr(leftDate);
                mTvData.setText(time);
                if (mDateChange != null) {
                    mDateChange.onChange(leftDate, false);
                }
            }
        } else if (id == R.id.layout_right) {
            Date rightDate = getData(1);
            if (isFirstRecord(rightDate)) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_no_record));
                hideView(1);
                getData(-1);
            } else {
                hideView(-1);
                String Slidetime = getTimeStr(rightDate);
                mTvData.setText(Slidetime);
                if (mDateChange != null) {
                    mDateChange.onChange(rightDate, true);
                }
            }
        }
    }

    /**
     * -1 shows both arrows, 0 hides the left one and 1 hides the right one; any other value
     * changes nothing. INVISIBLE keeps each arrow's space in the layout.
     */
    private void hideView(int index) {
        switch (index) {
            case -1:
                mLayoutLeft.setVisibility(View.VISIBLE);
                mLayoutRight.setVisibility(View.VISIBLE);
                break;
            case 0:
                mLayoutLeft.setVisibility(View.INVISIBLE);
                mLayoutRight.setVisibility(View.VISIBLE);
                break;
            case 1:
                mLayoutLeft.setVisibility(View.VISIBLE);
                mLayoutRight.setVisibility(View.INVISIBLE);
                break;
        }
    }


    /**
     * Returns true when date falls outside the allowed range. Dates between mFirstDate and now
     * pass, and so does any date in the same month as either bound, because the day of month may
     * land just outside the range. With a first record in 2023-03, 2023-03-01 passes but 2023-02
     * is rejected.
     */
    private boolean isFirstRecord(Date date) {
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        String date1Str = dateFormat.format(date);
        String date2Str = dateFormat.format(currentDate);
        String date3Str = dateFormat.format(mFirstDate);
        if (mFirstDate.getTime() <= date.getTime() && date.getTime() <= currentDate.getTime()) {
            return false;
        }

        if (date1Str.equals(date2Str)) {
            return false;
        }
        if (date1Str.equals(date3Str)) {
            return false;
        }
        return true;
    }


    public IDateChange getDateChange() {
        return mDateChange;
    }

    public void setDateChange(IDateChange dateChange) {
        this.mDateChange = dateChange;
    }

    public String getTimeStr(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        return dateFormat.format(date);
    }

    /**
     * Changes the shared mCalendar in place and returns the new time, so every call moves the
     * view's current position.
     */
    public Date getData(int number) {
        mCalendar.add(Calendar.MONTH, number);
        return mCalendar.getTime();
    }

    /**
     * isRight is true for a forward step made with the right arrow and false for the left arrow.
     */
    public interface IDateChange {
        void onChange(Date date, boolean isRight);
    }
}

/*
 * Shows a yyyy-MM month title between left and right arrow areas and reports month steps to an
 * IDateChange listener. All month arithmetic goes through getData, which moves the shared
 * mCalendar by the given number of months and returns the new time, so each check of a
 * neighbouring month has to be undone by an opposite call. setCalendar sets the shown month and
 * hides the left arrow when the previous month falls before the first-record month, and the right
 * arrow when the next month lies past the current one. Arrow clicks move mCalendar permanently and
 * hand the new date to the listener without updating the title or the arrows.
 */
package com.galvirex.health.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarBar extends LinearLayout implements View.OnClickListener{
    private static final String TAG = "CalendarBar";
    private IDateChange mDateChange;
    private TextView mTvData;
    private RelativeLayout mLayoutLeft;
    private RelativeLayout mLayoutRight;
    private Calendar mCalendar;
    /**
     * Defaults to construction time until setFirstRecordTime replaces it.
     */
    private Date mFirstDate = new Date();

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
        // The title starts at the current month and both arrows stay visible until setCalendar or
        // setFirstRecordTime changes them.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        mCalendar = Calendar.getInstance();
        Date nowDate = new Date();
        mCalendar.setTime(nowDate);
        String data = format.format(new Date());
        mTvData.setText(data);
    }

    public void setCalendar(Date date) {
        DebugLog.d(TAG, "setCalendar() date: " + date.toString());
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        String data = format.format(date);
        mTvData.setText(data);
        // getData(-1) here and the getData(1) below cancel out, as do the next getData(1) and the
        // final getData(-1), so mCalendar ends on the given date.
        if (isFirstRecord(getData(-1))) {
            mLayoutLeft.setVisibility(INVISIBLE);
        } else {
            mLayoutLeft.setVisibility(VISIBLE);
        }
        getData(1);
        if (isLastRecord(getData(1))) {
            mLayoutRight.setVisibility(INVISIBLE);
        } else {
            mLayoutRight.setVisibility(VISIBLE);
        }
        getData(-1);
    }

    public void setFirstRecordTime(Date date) {
        this.mFirstDate = date;
        //先获取上个月
        Date data = getData(-1);
        // The probe moved mCalendar back one month and getData(1) in each branch restores it; when
        // the previous month is before the first record both arrows hide, otherwise only the right
        // one.
        if (isFirstRecord(data)){
            hideView(2);
            getData(1);
        }else {
            hideView(1);
            getData(1);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Date data = null;
        // mCalendar stays on the new month, so a later click steps on from it.
        if(id == R.id.layout_left){
            data = getData(-1);
            if (mDateChange != null){
                mDateChange.onChange(data,false);
            }
        }else if(id == R.id.layout_right){
            data = getData(1);
            if (mDateChange != null){
                mDateChange.onChange(data,true);
            }
        }


    }
    public  void hideView(int type){
        switch (type){
            case 1://右边不能点击
                mLayoutLeft.setVisibility(VISIBLE);
                mLayoutRight.setVisibility(INVISIBLE);
                break;
            case 0://左边不能点击
                mLayoutLeft.setVisibility(INVISIBLE);
                mLayoutRight.setVisibility(VISIBLE);
                break;
            case -1://都可以点击
                mLayoutLeft.setVisibility(VISIBLE);
                mLayoutRight.setVisibility(VISIBLE);
                break;

            case 2://都不能点击
                mLayoutLeft.setVisibility(INVISIBLE);
                mLayoutRight.setVisibility(INVISIBLE);
                break;
        }
    }
    //判断上个月是否是第一条数据
    private boolean isFirstRecord(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        String data = format.format(date);
        String firstData = format.format(mFirstDate);
        // True only when the date is at or before the first record and in a different month.
        // Example: first record Mar 10; Feb 28 gives true, Mar 1 gives false (same month).
        if (mFirstDate.getTime() >= date.getTime() && !data.equals(firstData)) return true;
        return false;
    }
    //判断下个月是否是最后一条数据
    private boolean isLastRecord(Date date) {
        Date nowDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        String data = format.format(date);
        String nowData = format.format(nowDate);
        // True when the date is at or after now and not in the current month, so the current month
        // never counts as past the end.
        if (date.getTime() >= System.currentTimeMillis() && !data.equals(nowData)) return true;
        return false;
    }

    public IDateChange getDateChange() {
        return mDateChange;
    }

    public void setDateChange(IDateChange dateChange) {
        this.mDateChange = dateChange;
    }

    /**
     * Changes mCalendar in place; Calendar.add carries across years, so January plus -1 gives
     * December of the previous year.
     */
    public Date getData(int counts){
        mCalendar.add(Calendar.MONTH,counts);
        return  mCalendar.getTime();
    }
    public interface IDateChange{
        void onChange(Date data, boolean isNextMonth);
    }
}

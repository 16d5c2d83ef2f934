/*
 * Fills a calendar week bar with weekday labels: the constructor inflates custom_week_bar_layout
 * into this view, gives every child the theme's home_text_color at 12sp and pads it 31.75dp left
 * and 21.75dp right. Each time the week start changes, every label is rewritten from
 * week_string_array rotated to that start.
 */
package com.galvirex.health.main.view.widget.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.ThemeUtils;

import com.haibin.calendarview.WeekBar;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.main.R;

public class MonthCalendarWeekBar extends WeekBar {
    private Context mContext;
    public MonthCalendarWeekBar(Context context) {
        super(context);
        mContext=context;
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar_layout,this,true);
        setTextColor();
        setPadding(DensityUtils.dipToPx(getContext(), 31.75f), 0, DensityUtils.dipToPx(getContext(), 21.75f), 0);
    }

    private void setTextColor() {
        // Each child is cast to TextView, so the inflated layout must hold only TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextColor(ThemeUtils.getThemeAttrColor(mContext,R.attr.home_text_color));
            textView.setTextSize(12);
        }
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * With a seven-entry array, weekStart 1 keeps array order, 2 shifts forward one with 6
     * wrapping to 0, and any other value shifts back one with 0 wrapping to 6; e.g. weekStart 2,
     * pos 0 reads index 1.
     */
    private String getWeekString(int pos, int weekStart) {
        String[] weekString = getContext().getResources().getStringArray(R.array.week_string_array);
        if (weekStart == 1) {
            return weekString[pos];
        } else if (weekStart == 2) {
            return weekString[pos == 6 ? 0 : pos + 1];
        } else {
            return weekString[pos == 0 ? 6 : pos - 1];
        }
    }
}

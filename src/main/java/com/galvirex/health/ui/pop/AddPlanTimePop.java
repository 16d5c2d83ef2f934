/*
 * Shows a vertical range seek bar in a popup and echoes its value both in a label and to the
 * caller. Each range change truncates the left thumb's value to an int and writes it into tv_name.
 * When an IOnclick is set, the same number is also sent as a string, always with type 0. The right
 * value is never used.
 */
package com.galvirex.health.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.galvirex.health.R;
import com.galvirex.health.main.view.widget.BasePopupWindow;

public class AddPlanTimePop extends BasePopupWindow {
    private IOnclick iOnclick;


    public static AddPlanTimePop newInstance(Context context) {
        return new AddPlanTimePop(context);
    }

    public IOnclick getOnclick() {
        return iOnclick;
    }

    public BasePopupWindow setOnclick(IOnclick iOnclick) {
        this.iOnclick = iOnclick;
        return this;
    }

    public AddPlanTimePop(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);

        TextView tvName = contentView.findViewById(R.id.tv_name);
        VerticalRangeSeekBar seekbar = contentView.findViewById(R.id.seekbar);
        seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The cast drops the fraction toward zero, so a left value of 7.9 is shown and
                // reported as "7".
                int i= (int) leftValue;
                tvName.setText(String.valueOf(i));
                // This fires on every range change, including changes made in code, because
                // isFromUser is not checked.
                if (iOnclick != null) iOnclick.onClick(0,""+i);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });




    }

    @Override
    public void initView(View view) {
        setAnimationStyle(R.style.pop_as_drop_anim_style);
        setShowAlpha(false);
        setMeasure(MEASURE_WRAP);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popu_add_plan_time;
    }

    public interface IOnclick {
        void onClick(int type,Object value);
    }
}

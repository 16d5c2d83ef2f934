/*
 * Adds data-binding adapters that make the switch's checked state a two-way bindable attribute
 * named mCheck. The binding writes values through setmCheck. It learns of user toggles through a
 * check listener installed for customContentAttrChanged and then reads the new state back with
 * getmChecked.
 */
package com.galvirex.health.widget;

import android.content.Context;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import android.util.AttributeSet;
import android.util.Log;

import com.suke.widget.SwitchButton;

/**
 * 自定义SwitchButton，简单的改了下双向绑定
 */

public class CustomSwitchButton extends SwitchButton {
    public CustomSwitchButton(Context context) {
        super(context);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 使用双向绑定时的赋值方式
     *
     * @param customswitchbutton 该对象会由系统自动生成，直接拿来用就可以
     * @param value              需要给View赋的值
     */
    @BindingAdapter(requireAll = false, value = {"mCheck"})
    public static void setmCheck(CustomSwitchButton customswitchbutton, Boolean value) {
        // Called by the generated binding code whenever the bound value changes.
        customswitchbutton.setChecked(value);
    }


    /**
     * 使用双向绑定时的取值方式
     *
     * @param swb 该对象会由系统自动生成，直接拿来用就可以
     */
    @InverseBindingAdapter(attribute = "mCheck", event = "customContentAttrChanged")
    public static boolean getmChecked(CustomSwitchButton swb) {
        // Paired with the customContentAttrChanged event, so the binding reads this after that
        // event's listener fires.
        return swb.isChecked();
    }

    /**
     * 使用双向绑定时设置值变化的监听
     *
     * @param smartToggleButton View本身
     * @param listener          该对象会由系统自动生成，直接拿来用就可以
     */
    @BindingAdapter(requireAll = false, value = {"customContentAttrChanged"})
    public static void ContentAttrChange(CustomSwitchButton smartToggleButton, final InverseBindingListener listener) {
        // Without a listener nothing is installed and the call is only logged, so toggles on the
        // view do not reach the bound value.
        if (listener == null) {
            Log.e("switchCheck", "InverseBindingListener为空!");
        } else {
            Log.d("switchCheck", "setRefreshingAttrChanged");
            smartToggleButton.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    // onChange makes the binding call getmChecked and store the new state.
                    listener.onChange();//通知绑定的值已改变
                }
            });
        }
    }

}

/*
 * Switch exposing a two-way data-binding attribute "check": setCheck pushes the bound value into
 * the switch, contentAttrChange ties the switch's checked-change callback to the binding, and
 * getChecked then reads the new state back.
 */
package com.galvirex.health.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.galvirex.health.base.util.DebugLog;

public class CustomSwitchButton extends SwitchCompat {
    public CustomSwitchButton(Context context) {
        super(context);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindingAdapter(value = "check")
    public static void setCheck(CustomSwitchButton view, Boolean val) {
        view.setChecked(val);
    }
    @InverseBindingAdapter(attribute = "check",event = "checkAttrChanged")
    public static boolean getChecked(CustomSwitchButton view){
        return view.isChecked();
    }
    @BindingAdapter(value = {  "checkAttrChanged"},requireAll = false)
    public static void contentAttrChange(CustomSwitchButton imageTextButton, InverseBindingListener inverseBindingListener) {
        // With no listener only an error is logged, and the switch keeps any listener it had.
        if(inverseBindingListener==null){
            DebugLog.e("switchCheck","InverseBindingListener为空!");
        }else{
            DebugLog.d("switchCheck","setRefreshingAttrChanged");
            // This replaces any other checked-change listener; each toggle, by the user or by
            // setCheck, makes the binding read back through getChecked.
            imageTextButton.setOnCheckedChangeListener((buttonView, isChecked) -> inverseBindingListener.onChange());
        }

    }

}

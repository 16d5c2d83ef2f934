/*
 * Shows a two-option color picker (blue, or pink in the second slot) and sends the chosen color to
 * the brush with a BLE command on confirm. Tapping an option highlights it, stores its value in
 * mToothBabyColor and reports it through the nested ICallBack. Confirming with nothing picked only
 * shows a toast and keeps the dialog open.
 */
package com.galvirex.health.main.view.dialog;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogChangeToothBabyColorLayoutBinding;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BleCommandUtil;

/**
 * title: 切换牙牙刷颜色.
 */

public class ChangeToothBabyColorDialog extends BaseMvvmDialog<BaseViewModel, DialogChangeToothBabyColorLayoutBinding> implements View.OnClickListener {


    private ICallBack mCallBack;
    //0表示全部没选中，1表示蓝色选中，2表示粉色选中
    private int mToothBabyColor = 0;

    public ChangeToothBabyColorDialog() {
        // Back press and outside taps cannot close the dialog, so the only close path here is
        // confirm with a valid choice.
        setCancelable(false);
    }

    public static ChangeToothBabyColorDialog newInstance() {
        return new ChangeToothBabyColorDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_tooth_baby_color_layout;
    }

    @Override
    public void initView() {
        getBinding().tvConfirm.setOnClickListener(this);
        getBinding().llToothBlue.setOnClickListener(this);
        getBinding().llToothPink.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //兔子配色的 UI
        if (MainSpUtil.getBrushFirmwareInfo().getUiResId() == 115) {
            getBinding().ivToothSecond.setImageResource(R.mipmap.ic_tooth_baby_rabbit);
            getBinding().tvToothSecond.setText(ResourceUtils.getString(R.string.common_device_ui_color_rabbit));
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {//确定 按钮
            // Zero means nothing is picked, while 1 and 2 go straight to the device command; for
            // example, picking pink and then confirming sends 2.
            if (mToothBabyColor != 0) {
                BleCommandUtil.setDeviceColorStyle(mToothBabyColor);
                dismiss();
            } else {
                ToastUtils.showLong(R.string.home_main_dialog_tooth_baby_color_title);
            }

        } else if (v.getId() == R.id.ll_tooth_blue) {//蓝色
            // Each option resets the other option's background, so only one shows as selected at a
            // time.
            getBinding().llToothBlue.setBackgroundResource(R.drawable.tooth_baby_color_bg_blue_selected);
            getBinding().llToothPink.setBackgroundResource(R.drawable.tooth_baby_color_bg);

            mToothBabyColor = 1;
            // The listener hears every tap right away, before any confirm, and may get the same
            // value more than once.
            if (mCallBack != null) mCallBack.onSelect(mToothBabyColor);
        } else if (v.getId() == R.id.ll_tooth_pink) {//粉色
            getBinding().llToothBlue.setBackgroundResource(R.drawable.tooth_baby_color_bg);
            getBinding().llToothPink.setBackgroundResource(R.drawable.tooth_baby_color_bg_pink_selected);

            mToothBabyColor = 2;
            if (mCallBack != null) mCallBack.onSelect(mToothBabyColor);
        }
    }


    public ICallBack getCallBack() {
        return mCallBack;
    }

    public void setCallBack(ICallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public float getWidthPercent() {
        return 0.9f;
    }

    public interface ICallBack {
        void onSelect(int colorType);
    }

}

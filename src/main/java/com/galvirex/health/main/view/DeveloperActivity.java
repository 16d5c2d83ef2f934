/*
 * Developer screen that sends a fixed set of default settings while a Bluetooth LE device is
 * connected. It shows a success toast once enough replies have arrived. initView registers the
 * activity with BluetoothHelper and onDestroy unregisters it, while onBtResult counts the two
 * reply types in mCount.
 */
package com.galvirex.health.main.view;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityDeveloperBinding;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

/**
 * 类描述：开发者模式
 */
public class DeveloperActivity extends BaseMvvmActivity<BaseViewModel, ActivityDeveloperBinding> implements IBtResultCallback {
    /**
     * Replies counted since the last toast. It is reset only on reaching COUNT, so a partial count
     * carries over into the next reset.
     */
    private int mCount = 0;
    /**
     * reset sends six commands, the same number as COUNT, so a full set of replies yields one
     * toast.
     */
    private static final int COUNT = 6;
    private static final int POWER = 50;

    @Override
    public int getLayoutId() {
        return R.layout.activity_developer;
    }

    @Override
    public void initView() {
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        getBinding().commonToolbar.setTitle("开发者模式");
        getBinding().commonToolbar.setCommonOnclick(v -> DeveloperActivity.this.onBackPressed());
        //注册蓝牙回调
        BluetoothHelper.getInstance().registerCallback(this);
    }

    @Override
    public void onBtResult(int type, Object data) {
        // 0x266、0x267 的回复累计 COUNT 次后提示设置成功
        boolean isResult = type == Constants.BlueView.GENERIC_SETTINGS_RESULT || type == Constants.BlueView.GENERIC_SET_GROUP_RESULT;
        if (isResult) {
            mCount++;
            if (mCount == COUNT) {
                //恢复默认
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_set_success));
                mCount = 0;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further results from reaching this activity
        // once it is being destroyed.
        BluetoothHelper.getInstance().unregisterCallback(this);
        super.onDestroy();
    }

    /**
     * 恢复默认
     */
    public void reset(View view) {
        // With no connection nothing is sent and the failure toast is shown instead.
        if (BluetoothHelper.getInstance().isConnectedBle()){
            // The five group commands share the first argument 120 and POWER and differ only in
            // their second argument. They are followed by one settings command.
            BluetoothHelper.getInstance().setGenericSetGroup(120, 1, POWER);
            BluetoothHelper.getInstance().setGenericSetGroup(120, 2, POWER);
            BluetoothHelper.getInstance().setGenericSetGroup(120, 4, POWER);
            BluetoothHelper.getInstance().setGenericSetGroup(120, 3, POWER);
            BluetoothHelper.getInstance().setGenericSetGroup(120, 6, POWER);
            BluetoothHelper.getInstance().setGenericSettings((byte) 3, 1);
        }else {
            ToastUtils.showLong(ResourceUtils.getString(R.string.common_set_fail));
        }

    }
}

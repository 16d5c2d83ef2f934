/*
 * Extends the device settings model with three additions: an account switch update sent to the
 * server, a direct BLE generic setting call, and a focus helper that hides the keyboard. setSwitch
 * packs the account id, switch code, on/off flag and lower-cased device address into a JSON body.
 * It posts that body through Retrofit with RxJava and only logs the outcome, success or error.
 */
package com.galvirex.health.vm;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galvirex.health.base.exception.RxTools;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.NetworkManager;
import com.galvirex.health.network.RetrofitManager;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.network.bean.UserInfoBean;
import com.galvirex.health.network.helper.RxSubscriber;

import java.util.HashMap;

import okhttp3.RequestBody;

public class SettingFViewModel extends SettingViewModel{
    /**
     * 设置开关
     */
    public void setSwitch(String switchCode, boolean on) {
        // Requires a saved user and a current BLE address, since both are dereferenced here
        // without checks.
        UserDTO userDTO = NetSpUtils.getInstance().getUser();
        UserInfoBean userInfoBean = userDTO.getUserInfo();
        String bleAddress = UsmBLE.getCurrentBleAddress().toLowerCase();
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", userInfoBean.getId());
        // The server receives the state as the string "1" or "0", not as a boolean.
        params.put("switchStatus", on ? "1" : "0");
        params.put("switchCode", switchCode);
        params.put("deviceId", bleAddress);

        RequestBody body = RetrofitManager.getRequestBody(GsonUtil.getGson().toJson(params));
        NetworkManager.getTrip().changeAccountSwitchStatus(body)
                .compose(RxTools.handleResult())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        DebugLog.d(SettingFViewModel.this.TAG, "onSuccess() setSwitch, switchCode = " + switchCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.d(SettingFViewModel.this.TAG, "onError() setSwitch: e = " + e.getMessage());
                    }
                });
    }

    public void setGenericItem(byte type, int mode) {
        // No callback object is given, so the result of the setting is not reported back to this
        // model.
        UsmBLE.getBLEClient().setGenericSettings(type, mode, null);
    }

    public void getTouch(View view){
        DebugLog.d(TAG,"getTouch()");
        // Making the view focusable, including in touch mode, lets it take focus from an input
        // field before the keyboard is hidden.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();//获取焦点
        view.requestFocusFromTouch();
        KeyboardUtils.hideSoftInput(view);
    }


}

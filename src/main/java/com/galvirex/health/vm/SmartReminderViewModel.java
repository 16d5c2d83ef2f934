/*
 * Lets the user set how many days a brush head has been used and applies the server's answer
 * across the app. changeBrush swaps a fresh observer onto the shared liveData, opens
 * ChangeRemindDialog and, on confirm, sends the day count for the connected device. When a
 * BrushHeadInfoDTO comes back, several things are updated: the cached device info, the stored
 * remaining days, the item shown on screen and the local device record.
 */
package com.galvirex.health.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.galvirex.health.R;
import com.galvirex.health.app.AppLogic;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.vo.SmartReminderVO;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.network.bean.BrushHeadInfoDTO;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.router.MainEventRouter;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.ui.dialog.ChangeRemindDialog;
import com.galvirex.health.utils.BrushUtils;

import java.util.HashMap;

public class SmartReminderViewModel extends BaseViewModel {

    /**
     * Shared across clicks so every reply arrives in one place; changeBrush keeps at most one
     * observer attached at a time.
     */
    MutableLiveData<Object> liveData = new MutableLiveData();

    /**
     * Kept so the previous click's observer can be removed before a new one is added.
     */
    private Observer<Object> brushObserver;

    /**
     * 到更换刷头
     * @param view 上下文
     * @param item 本身
     */
    public void changeBrush(View view, SmartReminderVO item){
        if (AntiShakeUtils.isInvalidClick(view))return;
        if (brushObserver != null) liveData.removeObserver(brushObserver);
        // Clearing the value stops the new observer from receiving the previous reply as soon as
        // it is attached.
        liveData.setValue(null);
        brushObserver = o->{
            if (o instanceof BrushHeadInfoDTO){
                BrushHeadInfoDTO data = (BrushHeadInfoDTO) o;
                DebugLog.d(TAG,"onClick data "+new Gson().toJson(data));
                DeviceInfoDTO deviceInfo = AppSpUtil.getObject("key_device_info", DeviceInfoDTO.class);
                // Requires device info to be cached already under "key_device_info", since it is
                // read here without a null check.
                deviceInfo.setBrusheadUseDay(data.getBrushheadUseDay()+"");
                AppSpUtil.putObject("key_device_info",deviceInfo);
                // Days left is 90 minus the used days: for example, 30 used days are stored as
                // "60".
                AppSpUtil.saveRemindDay(90-data.getBrushheadUseDay()+"");

                EventRouter.postInfoRefresh();
                MainEventRouter.postIndexBleName(deviceInfo);
                String remindDay = AppSpUtil.getRemindDay();
                if (!TextUtils.isEmpty(remindDay)){
                    // Reads back the value just saved: with 60 days left, the item shows 90 − 60 =
                    // 30, the used days again, plus a tip built from the 60.
                    int day = Integer.parseInt(remindDay);
                    item.setRemideDay((90-day)+"");
                    item.setChangeTime(BrushUtils.getMindTimeTip(day));
                }
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_modify_success));
                DeviceInfoDTO deviceInfoDTO = AppSpUtil.getObject("key_device_info", DeviceInfoDTO.class);
                if (deviceInfoDTO!=null){
                    // The context is unwrapped to reach the LifecycleOwner needed for the database
                    // insert.
                    AppLogic.insertDeviceToDatabase((LifecycleOwner) AppLogic.unwrap(view.getContext()), deviceInfoDTO.getDid ( ), data.getBrushheadUseDay());
                }
            }else {
                DebugLog.d(TAG,"onClick data  null");
            }
        };
        liveData.observe((LifecycleOwner) view.getContext(), brushObserver);
        ChangeRemindDialog dialog = ChangeRemindDialog.newInstance(item.getRemideDay());
        dialog.setCallBack(day-> {
            String bleAddress = UsmBLE.getCurrentBleAddress();
            // With no connected device the request is skipped and the observer receives nothing.
            if (TextUtils.isEmpty(bleAddress)) {
                DebugLog.d(TAG, "onClick() address is null");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("did", bleAddress);
            // The day value from the dialog is passed on unchanged, as a string.
            params.put("brushheadUseDay", day);
            NetworkHelper.getInstance().modifyBrushHeadInfo(liveData, params);
        });
        dialog.show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "");
    }
}

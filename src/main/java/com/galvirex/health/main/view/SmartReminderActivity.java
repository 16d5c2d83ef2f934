/*
 * Shows how many days the current brush head has been used and when it is due for replacement.
 * initView sets up the toolbar and registers for Bluetooth results, which only close the screen on
 * disconnect. On each onResume, updateBrushInfo attaches an observer to mReadDeviceLiveData and
 * asks DataServiceHelper to read the device info for the current Bluetooth address. The observer
 * turns that result into a SmartReminderVO that the layout binds.
 */
package com.galvirex.health.main.view;

import androidx.appcompat.widget.ThemeUtils;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivitySmartReminderBinding;
import com.galvirex.health.base.bean.vo.SmartReminderVO;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.CalculateUtil;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.vm.SmartReminderViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;

/**
 * 智控提醒
 */
public class SmartReminderActivity extends CommonBaseActivity<SmartReminderViewModel, ActivitySmartReminderBinding> implements IBtResultCallback {
    /**
     * Filled by DataServiceHelper.readDeviceInfo and read by the observer set in updateBrushInfo.
     */
    private final MutableLiveData<CommonBackBean> mReadDeviceLiveData = new MutableLiveData<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_reminder;
    }

    @Override
    public void initView() {
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        getBinding().commonToolbar.setTitleColor(ThemeUtils.getThemeAttrColor(this, R.attr.home_text_color));
        getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_smart_mind));
        getBinding().commonToolbar.setCommonOnclick(view -> onBackPressed());
        BluetoothHelper.getInstance().registerCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBrushInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BluetoothHelper.getInstance().unregisterCallback(this);
    }

    /**
     * 更新牙刷材芯剩余情况
     */
    private void updateBrushInfo() {
        mReadDeviceLiveData.observe(this, commonBackBean -> {
            int replaceTime, useDays, remainDays;
            String brushName = BluetoothHelper.getInstance().getCurrentBleName();
            // On a null result, a nonzero error code or a missing object, the view falls back to 1
            // day used and 89 remaining, and keeps the Bluetooth name as the brush name.
            if (commonBackBean == null || commonBackBean.getErrorCode() != 0 || commonBackBean.getObj() == null) {
                useDays = 1;
                remainDays = 89;
            } else {
                DeviceInfoData deviceInfoData = (DeviceInfoData) commonBackBean.getObj();
                brushName = deviceInfoData.getNickName();
                replaceTime = deviceInfoData.getHeadReplaceTime();
                // Both day counts are derived from the head replace time stored for the device.
                useDays = CalculateUtil.calculateUseDay(replaceTime);
                remainDays = CalculateUtil.calculateRemainDay(replaceTime);
                DebugLog.d(TAG, "updateBrushInfo() replaceTime = " + replaceTime + ", usedDays = " + useDays + ", remainDays = " + remainDays);
            }

            getBinding().setLayoutViewModel(getViewModel());
            SmartReminderVO smartReminderVO = SmartReminderVO.builder()
                    .remindDay(String.valueOf(useDays))
                    .name(brushName)
                    .imgIcon(getImageRes())
                    .changeTime(CalendarUtils.getMindTimeTip(remainDays))
                    .isMind(true)
                    .build();
            getBinding().setItem(smartReminderVO);
        });
        // The lowercased current Bluetooth address is the lookup key for the device info.
        String macAddress = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
        DataServiceHelper.getInstance().readDeviceInfo(mReadDeviceLiveData, macAddress);
    }

    /**
     * 获取牙刷ic
     */
    private int getImageRes() {
        // The F1 icon is the default; P3A is checked before the child model.
        int imageId = R.mipmap.ic_brush_f1;
        if (BrushUtils.isP3A()) {
            imageId = R.mipmap.ic_brush_p3a;
        } else if (BrushUtils.isChild()) {
            imageId = R.mipmap.ic_brush_qf1;
        }
        return imageId;
    }

    /**
     * 牙刷状态回调监听
     */
    @Override
    public void onBtResult(int type, Object data) {
        DebugLog.d(TAG, "onBtResult() type = " + type);
        // 603: device disconnected
        if (type == Constants.BlueView.DISCONNECT_BLE_RESULT) {
            finish();
        }
    }
}

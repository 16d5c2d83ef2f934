/*
 * Shows a reminder card for the connected device: its name, an icon chosen by BrushUtils.isF1(),
 * and a remaining-days value computed from a locally stored day count.
 */
package com.galvirex.health.view;

import android.text.TextUtils;

import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.vo.SmartReminderVO;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.databinding.ActivitySmartReminderBinding;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.vm.SmartReminderViewModel;

/**
 * 智能提醒
 */

public class SmartReminderActivity extends BaseMvvmActivity<SmartReminderViewModel, ActivitySmartReminderBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_reminder;
    }

    @Override
    public void initView() {
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_smart_mind));
        getBinding().commonToolbar.setCommonOnclick(view -> onBackPressedSupport());
    }

    @Override
    public void initData() {
        String name = UsmBLE.getCurrentBleName();
        // The stored day count is a string. When it is empty, remindDay and remindTime are both 0;
        // otherwise remindTime is 90 minus remindDay, e.g. "30" gives 60 and a count above 90
        // gives a negative value. parseInt throws on a non-numeric string.
        String currentDay = AppSpUtil.getRemindDay();
        int remindDay = TextUtils.isEmpty(currentDay) ? 0 : Integer.parseInt(currentDay);
        int tip = 90;
        int remindTime = TextUtils.isEmpty(currentDay) ? 0 : tip - remindDay;
        // A saved device name overrides the BLE name. Unlike SettingFActivity, an empty name still
        // builds the card.
        DeviceInfoDTO mDefaultInfo = AppSpUtil.getObject("key_device_info", DeviceInfoDTO.class);
        if (mDefaultInfo != null) {
            name = mDefaultInfo.getName();
        }
        getBinding().setLayoutViewModel(getViewModel());
        getBinding().setItem(SmartReminderVO.builder()
                .remideDay(remindTime + "")
                .name(name)
                .imgIcon(BrushUtils.isF1() ? R.mipmap.icon_brush_placeholder : R.mipmap.ic_brushsetting)
                .changeTime(BrushUtils.getMindTimeTip(remindDay))
                .isMind(true)
                .build());
    }
}

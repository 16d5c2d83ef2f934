/*
 * Personal settings page bound to a CommonViewModel; its notification entry and divider become
 * visible only when AppConfig reports the China configuration.
 */
package com.galvirex.health.main.view.fragment;

import android.view.View;

import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentPersonalSettingLayoutBinding;
import com.galvirex.health.main.vm.CommonViewModel;

public class FragmentPersonalSetting extends BaseMvvmFragment<CommonViewModel, FragmentPersonalSettingLayoutBinding> {

    public static FragmentPersonalSetting newInstance() {
        return new FragmentPersonalSetting();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_setting_layout;
    }

    @Override
    public void initView() {
        getBinding().setLayoutViewModel(getViewModel());
        // Outside that configuration, both views keep the visibility set in the layout file.
        if (AppConfig.isChina()) {
            getBinding().lineDivider1.setVisibility(View.VISIBLE);
            getBinding().llNotification.setVisibility(View.VISIBLE);
        }
    }
}

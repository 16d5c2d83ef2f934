/*
 * Hosts one of several settings screens in a single container. The launching intent's integer
 * view_type extra picks both the fragment and the toolbar title. initView builds that fragment,
 * adds it to fl_container and wires the toolbar: the left icon goes back, and the right icon
 * starts the scan flow. The right icon is only given an image for the device list. The scan flow
 * checks the network, then asks for the camera permission, then goes to the scanner, or to the
 * agreement screen if consent has not been saved yet. An EventBus event with code 34 closes this
 * activity along with every activity ActivityCollector tracks.
 */
package com.galvirex.health.main.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.util.ActivityCollector;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityCommonBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.fragment.AboutUsFragment;
import com.galvirex.health.main.view.fragment.CommonFragment;
import com.galvirex.health.main.view.fragment.DeviceListFragment;
import com.galvirex.health.main.view.fragment.FragmentPersonalSetting;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonActivity extends CommonBaseActivity<BaseViewModel, ActivityCommonBinding> {
    /**
     * Fragment chosen from view_type in initView. It is added once and never replaced.
     */
    private Fragment mFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initView() {
        final int viewType = getIntent().getIntExtra("view_type", 0);
        DebugLog.d(TAG, "initView() viewType = " + viewType);
        // Types 13 and 5 both use CommonFragment and pass the type on to it. Types 10, 12 and 6
        // each get their own fragment. Only type 6 sets a right toolbar icon.
        switch (viewType) {
            case 13:
                getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_notify_set));
                mFragment = CommonFragment.newInstance(viewType);
                break;
            case 5:
                getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_owner_set));
                mFragment = CommonFragment.newInstance(viewType);
                break;
            case 10:
                getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_about_us));
                mFragment = AboutUsFragment.newInstance();
                break;
            case 12:
                getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_person_set));
                mFragment = FragmentPersonalSetting.newInstance();
                break;
            case 6:
                getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.mine_menu_devices));
                getBinding().toolbars.setRightIcon(R.drawable.ic_item_device_scan);
                mFragment = DeviceListFragment.newInstance();
                break;
            default:
                break;
        }
        //添加Fragment
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, mFragment)
                .commitAllowingStateLoss();
        // The CommonToolBar's inner Toolbar becomes the action bar. The transaction above uses
        // commitAllowingStateLoss, so the add still goes through if state was already saved.
        setSupportActionBar(getBinding().toolbars.getToolbar());
        getBinding().toolbars.setCommonOnclick(new CommonToolBar.Onclick() {
            @Override
            public void onLeftIconOnclick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightIconOnclick(View v) {
                // The type is read again from the same intent extra as in initView, so the scan
                // action only fires on the device list screen (type 6).
                int type = getIntent().getIntExtra("view_type", 0);
                DebugLog.d(TAG, "onRightIconOnclick() viewType = " + type);
                if (type == 6) {
                    //扫描设备
                    toCommonScan();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(Event<Object> event) {
        super.onEvent(event);
        // Code 34 is logged as closing the personal settings. finishAll closes the activities
        // ActivityCollector tracks, and this activity is then finished explicitly as well.
        if (event.getCode() == 34) {
            //关闭个人资料设置
            DebugLog.d(TAG, "onEvent() EVENT_CLOSE_PERSON_SETTING ");
            ActivityCollector.finishAll();
            CommonActivity.this.finish();
        }
    }

    @SuppressLint("CheckResult")
    private void toCommonScan() {
        // The network is checked first, so no permission prompt appears while offline. Only a
        // toast is shown.
        if (!NetWorkUtils.isNetwork(this)) {
            ToastUtils.showShort(getString(R.string.network_web_error));
        } else {
            new RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(isGranted -> {
                        // If granted, the consent flag saved by the agreement screen decides
                        // between scanning directly and showing the agreement first. If denied, a
                        // long toast appears and there is no navigation.
                        if (isGranted) {
                            //打开了相机权限
                            if (MainSpUtil.isAgreeCenterControlProtocol()) {
                                //隐私协议和用户协议已同意
                                IntentRouter.toCommonScan(CommonActivity.this);
                            } else {
                                //跳转隐私协议和用户协议界面
                                IntentRouter.toCenterControlAgreement(CommonActivity.this);
                            }
                        } else {
                            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_camera_open_fail_tip));
                        }
                    });
        }
    }
}

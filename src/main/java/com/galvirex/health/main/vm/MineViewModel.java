/*
 * Holds the click handlers for the personal page, each bound to a View and routing with
 * IntentRouter through the view's context. Every handler first drops the click when
 * AntiShakeUtils.isInvalidClick(view) is true. Account-related entries send logged-out users to
 * login instead. The reminder entry also needs a current Bluetooth address, and the agreement page
 * needs a network connection.
 */
package com.galvirex.health.main.vm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.network.CheckAppVersionDTO;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.LoginHelper;

public class MineViewModel extends BaseViewModel {
    /**
     * 个人信息
     */
    public void toPersonSet(View view) {
        // Clicks that isInvalidClick rejects return here, before any login or routing check; every
        // handler below starts the same way.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (LoginHelper.getInstance().isLogin()) {
            IntentRouter.toPersonSet(view.getContext());
        } else {
            ARouterManager.toLogin();
        }
    }

    /**
     * 点击头像
     */
    public void clickHeadImg(View view, String url) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (LoginHelper.getInstance().isLogin()) {
            IntentRouter.toPreImg(view.getContext(),url);
        } else {
            ARouterManager.toLogin();
        }
    }

    /**
     * 我的设备
     */
    public void myDevices(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (!LoginHelper.getInstance().isLogin()) {
            ARouterManager.toLogin();
        } else {
            DebugLog.d(TAG, "myDevices() toMyLittleU");
            // The view's context must be an Activity, or the cast throws.
            IntentRouter.toMyDevices((Activity) view.getContext());
        }
    }

    /**
     * 智能提醒
     */
    public void openNotify(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (!LoginHelper.getInstance().isLogin()) {
            ARouterManager.toLogin();
        } else {
            // An empty current Bluetooth address blocks navigation and shows the please-connect
            // toast instead.
            if (!TextUtils.isEmpty(BluetoothHelper.getInstance().getCurrentBleAddress())) {
                IntentRouter.toSmartReminder(view.getContext());
            } else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_connect));
            }
        }
    }

    /**
     * 用户协议
     */
    public void onClickAgreement(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The agreement page needs a network connection; without one a toast shows and nothing
        // opens. The privacy page below has no such check.
        if (!NetWorkUtils.isNetwork(view.getContext())) {
            ToastUtils.showLong(R.string.network_no);
            return;
        }
        IntentRouter.toUserAgreement(view.getContext());
    }


    /**
     * 隐私政策
     */
    public void onClickProtocol(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        IntentRouter.toPrivacyProtocol(view.getContext());
    }

    /**
     * 关于我们
     */
    public void toAboutUs(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        CheckAppVersionDTO appVersionDTO = MainSpUtil.getUpgradeVersionInfo();
        // Marks the saved upgrade info as clicked and persists it. Info that is absent or already
        // clicked is left alone, and navigation happens in every case.
        if (null != appVersionDTO && !appVersionDTO.isClicked()) {
            appVersionDTO.setClicked(true);
            MainSpUtil.setUpgradeVersionInfo(appVersionDTO);
        }
        IntentRouter.toAboutUs(view.getContext());
    }
}

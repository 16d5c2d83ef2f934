package com.galvirex.health.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.BuglyHelper;
import com.galvirex.health.router.model.DoKitHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;

/**
 * Starts the SDKs once the user has agreed to the protocol, then opens the first screen.
 */
public class SplashViewModel extends BaseViewModel {

    /** Bugly's own upgrade dialog. */
    private static final int DEFAULT_UPGRADE_DIALOG = 0;

    public void initSdk() {
        BuglyHelper.getInstance().initBugly(DEFAULT_UPGRADE_DIALOG);
        LoginHelper.getInstance().initJPush();
        LoginHelper.getInstance().initWxApi();
        DoKitHelper.getInstance().init(AppHolder.getAppContext());
    }

    /**
     * Without the cloud the main screen opens. With it, a signed-in user's info is read from the
     * cloud first and main opens when the read ends, whatever its outcome (on a refused token,
     * main's token refresh then signs out); anyone else signs in. The screen that asks finishes
     * at once, so the answer is not tied to its lifecycle.
     */
    public void requestUserInfo() {
        if (!AppConfig.isHasCloud()) {
            ARouterManager.toMain();
            return;
        }
        if (!LoginHelper.getInstance().isLogin()) {
            ARouterManager.toLogin();
            return;
        }
        MutableLiveData<Object> userLiveData = new MutableLiveData<>();
        userLiveData.observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object response) {
                userLiveData.removeObserver(this);
                DebugLog.d(TAG, "requestUserInfo() user info read");
                ARouterManager.toMain();
            }
        });
        NetworkHelper.getInstance().selectUserInformation(userLiveData);
    }
}

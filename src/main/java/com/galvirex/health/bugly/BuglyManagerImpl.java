/*
 * Configures the Bugly crash and upgrade library for the router path "/bugly/manager". initBugly
 * sets the Beta upgrade and hotfix options, then starts Bugly with the application context from
 * AppHolder. installTinker loads any patch.
 */
package com.galvirex.health.bugly;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.router.common.IBuglyManager;

@Route(path = "/bugly/manager")
public class BuglyManagerImpl implements IBuglyManager {
    protected final String TAG = "BuglyManagerImpl";
    private Context mContext;

    @Override
    public void initBugly(int UpgradeDialogLayoutId) {
        DebugLog.d(TAG, "initBugly()");
        // Every Beta option here is assigned before Bugly.init below, so the init call starts with
        // this dialog layout and these upgrade-check settings.
        Beta.upgradeDialogLayoutId = UpgradeDialogLayoutId;
        // 设置开启热更新能力
        Beta.enableHotfix = true;
        Beta.autoCheckUpgrade = true;// 设置是否自动检查版本更新功能
        Beta.upgradeCheckPeriod = 60 * 1000;// 每隔60秒去检查一次是否有新版本
        Beta.strToastYourAreTheLatestVersion = "";// ""表示不提示
        Beta.strToastCheckingUpgrade = "";
        Beta.strToastCheckUpgradeError = "";
        DebugLog.d(TAG, "initBugly() context==null"+(AppHolder.getAppContext() != null));
        Bugly.init(AppHolder.getAppContext(), "YOUR_BUGLY_APP_ID", DebugLog.isDebug());
    }
    @Override
    public void installTinker() {
        Beta.installTinker();// 应用内加载补丁
    }
    @Override
    public void init(Context mContext) {
        this.mContext = mContext;
    }
}

/*
 * Sets up process-wide services when the app starts. When the class loads, its static block
 * registers the default pull-to-refresh header and footer factories. attachBaseContext installs
 * MultiDex and then Tinker through BuglyHelper. onCreate initialises the utilities, the crash
 * screen, the network token, the Flutter handler center and the WeChat API handle, in that order.
 * initNet runs only for a logged-in user: it attaches a permanent observer to a LiveData, then
 * asks DataServiceHelper to read user info into it, and the observer copies any non-empty token
 * into NetworkHelper.
 */
package com.galvirex.health;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.processCenter.FlutterHandlerCenter;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.router.BaseApp;
import com.galvirex.health.router.model.BuglyHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.view.SplashActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class GalvirexHealthApp extends BaseApp {

    static {
        // This factory runs for each refresh layout. It reads SPUtils.isAdultTheme at that moment,
        // so a later theme change affects only headers created afterwards.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            layout.setPrimaryColorsId(SPUtils.isAdultTheme() ? R.color.colorPrimaryDark : R.color.transparent);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) ->
                new BallPulseFooter(context));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        DebugLog.d(TAG, "attachBaseContext()");
        // attachBaseContext is the earliest application hook, so MultiDex is in place here before
        // the Tinker install on the next line and before onCreate.
        MultiDex.install(base);
        BuglyHelper.getInstance().installTinker();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.d(TAG, "onCreate() enter");
        Utils.init(this);
        initCustomActivityOnCrash();
        initNet();
        DebugLog.d(TAG, "onCreate() end");
        //初始化flutter交流中心
        FlutterHandlerCenter.init(this);
        //微信API
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * initNet observes this with observeForever and never removes the observer, so the observer
     * stays registered for the life of the process.
     */
    private final MutableLiveData<CommonBackBean> mReadUserLiveData = new MutableLiveData<>();

    private void initNet() {
        // 已登录时读取用户信息并设置 NetworkHelper 的 token
        DebugLog.d(TAG, "initNet() enter");
        // When no user is logged in, nothing is read and NetworkHelper's token is left as it is.
        if (!LoginHelper.getInstance().isLogin()) {
            return;
        }
        // The token is set only when errorCode is 0, obj is a non-null UserDTO, and the token is
        // non-empty. Any other result leaves the token unchanged.
        mReadUserLiveData.observeForever(bean -> {
            DebugLog.d(TAG, "initNet() observe enter");
            if (bean == null) {
                return;
            }
            if (bean.getErrorCode() == 0) {
                UserDTO dto = (UserDTO) bean.getObj();
                if (dto != null) {
                    if (!TextUtils.isEmpty(dto.getToken())) {
                        DebugLog.d(TAG, "initNet() token set");
                        NetworkHelper.getInstance().setToken(dto.getToken());
                    }
                }

            }
        });
        DataServiceHelper.getInstance().readUserInfo(mReadUserLiveData);
    }

    private void initCustomActivityOnCrash() {
        // Crashes show DefaultErrorActivity, and restarting opens SplashActivity. The error
        // details button is shown only when AppConfig.PROD is false.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)//背景模式
                .enabled(true)//是否启用CustomActivityOnCrash崩溃界面
                .showErrorDetails(!AppConfig.PROD) //是否必须显示包含错误详细信息的按钮
                .showRestartButton(true) //是否必须重新启动的按钮
                .trackActivities(false) //是否跟踪活动
                .errorDrawable(R.drawable.ic_galvirex_logo) //崩溃界面显示的图片
                .restartActivity(SplashActivity.class)
                .errorActivity(DefaultErrorActivity.class)
                .apply();
        CustomActivityOnCrash.install(getApplicationContext());
    }

    @Override
    public void onTerminate() {
        // The Flutter engine is destroyed before the superclass call. Android invokes onTerminate
        // only in emulated process environments, so this does not run on ordinary devices.
        FlutterHandlerCenter.destroyEngine();
        super.onTerminate();
    }

    @Override
    public FileInputStream openFileInput(String name) throws FileNotFoundException {
        // Passes the call to the superclass unchanged.
        return super.openFileInput(name);
    }

}

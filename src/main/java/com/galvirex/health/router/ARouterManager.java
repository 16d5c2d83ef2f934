/*
 * Wraps ARouter navigation in static helpers. initARouter must run before any other call (BaseApp
 * does this in attachBaseContext), and destroyARouter releases the router. Every navigation helper
 * first checks isExistARouter, so a path that is unregistered or vetoed is logged and skipped
 * instead of throwing. toEmailPwdReset and toWebActivity also attach extras to the postcard.
 */
package com.galvirex.health.router;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.ActivityCollector;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.DebugLog;

public class ARouterManager {
    private static final String TAG = "ARouterManager";

    /**
     * 初始化
     *
     * @param application 应用
     */
    public static void initARouter(Application application) {
        ARouter.init(application);
    }

    /**
     * 销毁ARouter
     */
    public static void destroyARouter() {
        ARouter.getInstance().destroy();
    }

    /*****************login*******************/
    public static void toPhoneLogin() {
        toActivity(ARouterPath.ACTIVITY_PHONE_LOGIN);
    }

    public static void toLogin() {
        // The login screen depends on region: phone login when AppConfig reports China, email
        // login otherwise.
        if (AppConfig.isChina()) {
            toActivity(ARouterPath.ACTIVITY_PHONE_LOGIN);
        } else {
            toActivity(ARouterPath.ACTIVITY_EMAIL_LOGIN);
        }
    }

    /**
     * 重置邮箱密码
     *
     * @param type  ： 类型
     * @param email ： 邮箱账号
     */
    public static void toEmailPwdReset(int type, String email) {
        if (isExistARouter(ARouterPath.ACTIVITY_EMAIL_RESET_PASSWORD)) {
            ARouter.getInstance()
                    .build(ARouterPath.ACTIVITY_EMAIL_RESET_PASSWORD)
                    .withInt("type", type)
                    .withString("email", email)
                    .navigation();
        }
    }

    /*****************main*******************/
    public static void toWebActivity(int viewType, String title, String url) {
        if (isExistARouter(ARouterPath.ACTIVITY_WEB)) {
            ARouter.getInstance()
                    .build(ARouterPath.ACTIVITY_WEB)
                    .withInt("view_type", viewType)
                    .withString("extra_title", title)
                    .withString("extra_url", url)
                    .navigation();
        }

    }

    /*****************test*******************/
    public static void toBleCmd() {
        toActivity(ARouterPath.ACTIVITY_BLE_CMD);
    }

    public static void toRemind() {
        toActivity(ARouterPath.ACTIVITY_REMIND_TEST);
    }

    public static void toCentral() {
        toActivity(ARouterPath.ACTIVITY_CENTRAL_TEST);
    }

    public static void toCameraTest() {
        toActivity(ARouterPath.ACTIVITY_CAMERA_TEST);
    }

    public static void toLanguageTest() {
        toActivity(ARouterPath.ACTIVITY_LANGUAGE_TEST);
    }

    /*****************main*******************/
    public static void toMain() {
        // finishAll runs before the main activity is started, so the new screen is not among the
        // activities it closes.
        ActivityCollector.finishAll();

        toActivity(ARouterPath.ACTIVITY_MAIN);
    }
    /*****************common*******************/

    /**
     * 跳转用ARouter注解过的Activity页面
     *
     * @param path 路径
     */
    public static void toActivity(String path) {
        if (isExistARouter(path)) {
            ARouter.getInstance().build(path).navigation();
        }
    }

    /**
     * 获取ARouter注解过的对象
     *
     * @param path 路径
     * @return 路由对象，不存在时为null
     */
    public static Object getARouterObject(String path) {
        if (isExistARouter(path)) {
            // For a provider or fragment route, navigation returns the created instance. Null is
            // returned here when the path check fails.
            return ARouter.getInstance().build(path).navigation();
        }
        return null;
    }

    /**
     * 判断ARouter是否存在
     *
     * @param path 路径
     */
    public static boolean isExistARouter(String path) {
        // A registered PretreatmentService can veto the route; when no such service exists this
        // check is skipped.
        PretreatmentService preTreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
        Postcard postCard = ARouter.getInstance().build(path);
        if (preTreatmentService != null && !preTreatmentService.onPretreatment(AppHolder.getAppContext(), postCard)) {
            DebugLog.d(TAG, "isExistARouter() " + path + " not exist!");
            return false;
        }
        try {
            // completion fills the postcard from the route table and throws NoRouteFoundException
            // for an unknown path, which tests existence without navigating.
            LogisticsCenter.completion(postCard);
        } catch (NoRouteFoundException ex) {
            DebugLog.d(TAG, "isExistARouter() Exception e:" + ex.getMessage());
            return false;
        }
        return true;
    }
}

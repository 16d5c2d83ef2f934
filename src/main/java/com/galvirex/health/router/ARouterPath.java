/*
 * Route path constants for ARouter. Each path begins with its group segment; for example,
 * "/login/PhoneLoginActivity" is in the "/login" group, and the bare constants such as LOGIN hold
 * those group prefixes. A path must match the one its target registers exactly, or
 * ARouterManager.isExistARouter reports it missing and the navigation is skipped.
 */
package com.galvirex.health.router;

public class ARouterPath {
    // app
    public static final String APP = "/app";

    //bleSdk
    public static final String BLE_SDK = "/bleSdk";
    public static final String BLE_SDK_MANAGER = "/bleSdk/manager";
    //bugly
    public static final String BUGLY = "/bugly";
    public static final String BUGLY_MANAGER = "/bugly/manager";
    //dataService
    public static final String DATA_PLATFORM = "/dataService";
    public static final String DATA_PLATFORM_MANAGER = "/dataService/manager";
    //database
    public static final String DATABASE = "/database";
    public static final String DATABASE_MANAGER = "/database/manager";
    //jpush
    public static final String JPUSH = "/jpush";
    public static final String JPUSH_MANAGER = "/jpush/manager";

    /************************* activity ****************************/
    //login
    public static final String LOGIN = "/login";
    public static final String LOGIN_MANAGER = "/login/manager";
    public static final String ACTIVITY_PHONE_LOGIN = "/login/PhoneLoginActivity";
    public static final String ACTIVITY_EMAIL_RESET_PASSWORD = "/login/ResetEmailPwdActivity";
    public static final String ACTIVITY_EMAIL_LOGIN = "/login/EmailLoginActivity";
    //main
    public static final String MAIN = "/main";
    public static final String ACTIVITY_MAIN = "/main/MainActivity";
    public static final String ACTIVITY_WEB = "/main/WebActivity";
    //network
    public static final String NET_SDK = "/network";
    public static final String NET_SDK_MANAGER = "/network/manager";
    /**
     * Despite sitting among the network entries, this path is in the "/test" group given by its
     * first segment.
     */
    public static final String DO_KIT = "/test/DoKit";


    //test
    public static final String TEST = "/test";
    public static final String ACTIVITY_BLE_CMD = "/test/BleCommandActivity";
    public static final String ACTIVITY_CAMERA_TEST = "/test/CameraTestActivity";
    public static final String ACTIVITY_REMIND_TEST = "/test/RemindTestActivity";
    public static final String ACTIVITY_CENTRAL_TEST = "/test/CentralTestActivity";
    public static final String ACTIVITY_LANGUAGE_TEST = "/test/LanguageTestActivity";

    /**
     * This path is in the "/app" group and DIALOG_FRAGMENT_PRO is in "/main", following their
     * first path segment rather than a section comment.
     */
    public static final String COUNTRY_LIST_ACTIVITY = "/app/CountryListActivity";
    public static final String DIALOG_FRAGMENT_PRO = "/main/ProDialogFragment";
}

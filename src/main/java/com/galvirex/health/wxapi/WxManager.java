package com.galvirex.health.wxapi;

import com.galvirex.health.base.application.AppHolder;
import com.obnevel.utils.WxShareUtils;

/**
 * Registers the app with WeChat, for WeChat sign-in and sharing.
 */
public class WxManager {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    public static void initWxApi() {
        WxShareUtils.init(AppHolder.getAppContext(), APP_ID, APP_SECRET);
    }
}

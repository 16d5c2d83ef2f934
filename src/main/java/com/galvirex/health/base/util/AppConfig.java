package com.galvirex.health.base.util;

import android.text.TextUtils;

import com.galvirex.health.base.BuildConfig;

/**
 * Where the app's cloud is and which market it serves.
 * The cloud's base URL is a setting of the run (the system property "galvirex.host", e.g.
 * http://127.0.0.1:8080/); without it the app has no cloud and keeps its data on the device.
 */
public class AppConfig {

    public static final boolean PROD = BuildConfig.isBuildRelease;

    /** The event (buried point) upload goes to the cloud's host too. */
    public static final String BURY_DEF_HOST = getHostUrl();

    public static String getHostUrl() {
        return System.getProperty("galvirex.host", "");
    }

    public static boolean isHasCloud() {
        return !TextUtils.isEmpty(getHostUrl());
    }

    /**
     * WeChat's API (https://api.weixin.qq.com/) as reached from this run: at the setting
     * "galvirex.wechat" (its stand-in's base URL) when the run gives one.
     */
    public static String weChatUrl(String url) {
        String host = System.getProperty("galvirex.wechat", "");
        return TextUtils.isEmpty(host) ? url : url.replace("https://api.weixin.qq.com/", host);
    }

    /** The region chosen on the country list; before any choice, the build's market. */
    public static boolean isChina() {
        String countryCode = SPUtils.getCurrentCountryCode();
        return TextUtils.isEmpty(countryCode) ? !BuildConfig.isOverseas : "CN".equals(countryCode);
    }
}

/*
 * Groups static navigation helpers that build parameters with IntentTool and start an activity.
 * Web pages all pass through toWeb, which sends a URL and a title to WebActivity. Several settings
 * pages share CommonActivity and differ only in the integer passed as the first parameter.
 * BrushUtils device checks decide which settings or brushing screen opens. The whole class holds
 * no state; each call starts a fresh IntentTool chain from getInstance().
 */
package com.galvirex.health.main.model;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.bean.WiFiConfigVO;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.BrushingActivity;
import com.galvirex.health.main.view.BrushingChildActivity;
import com.galvirex.health.main.view.BrushingNewActivity;
import com.galvirex.health.main.view.CenterControlAgreementActivity;
import com.galvirex.health.main.view.CommonActivity;
import com.galvirex.health.main.view.CommonScanActivity;
import com.galvirex.health.main.view.DeveloperActivity;
import com.galvirex.health.main.view.MoreHistoryActivity;
import com.galvirex.health.main.view.PreImgActivity;
import com.galvirex.health.main.view.ReportDetailActivity;
import com.galvirex.health.main.view.SettingActivity;
import com.galvirex.health.main.view.SettingPBActivity;
import com.galvirex.health.main.view.SmartReminderActivity;
import com.galvirex.health.main.view.WebActivity;
import com.galvirex.health.main.view.WifiConfigActivity;
import com.galvirex.health.main.view.WifiConfigWaitActivity;
import com.galvirex.health.main.view.flutter.FlutterActivity;
import com.galvirex.health.router.util.IntentTool;

import java.io.Serializable;

/**
 * page路由
 */
public class IntentRouter {
    public static void toShop(Context context) {
        String url = "https://shop.example/v2/showcase/homepage";
        // The title comes from a string resource, so it follows the app's locale.
        String title = ResourceUtils.getString(R.string.service_subscription_title);
        toWeb(context, title, url);
    }
    public static void toInstruct(Context context) {
        // Fills INSTRUCTION_URL with 88 when the adult theme is on and 33 otherwise, and passes an
        // empty title.
        String url = String.format(Constants.INSTRUCTION_URL, SPUtils.isAdultTheme() ? 88 : 33);
        toWeb(context, "", url);
    }

    public static void toDownload(Context context) {
        String url =  "https://download.example/app/#/";
        String title = ResourceUtils.getString(R.string.mine_about_update);
        toWeb(context, title, url);
    }

    public static void toWeb(Context context, String title, String url) {
        // Passes a positional value 1 first, then the URL and title under named keys. An empty
        // title is allowed, as toInstruct and the agreement pages pass "".
        IntentTool.getInstance().addParams(1)
                .addParams("extra_url", url)
                .addParams("extra_title", title)
                .to(context, WebActivity.class);
    }
    /**
     * 用户协议
     */
    public static void toUserAgreement(Context context) {
        toWeb(context, "", Constants.URL_USER_AGREEMENT);
    }

    /**
     * 隐私协议
     */
    public static void toPrivacyProtocol(Context context) {
        toWeb(context, "", Constants.URL_PRIVACY_POLICY);
    }

    public static void toSmartReminder(Context context) {
        IntentTool.getInstance().to(context, SmartReminderActivity.class);
    }

    public static void toSmartSetting(Context context) {
        // The checks run in order F2, F1, child, and the first true one wins. Only the fallback
        // branch checks whether brushing is in progress.
        if (BrushUtils.isF2()){
            IntentTool.getInstance().addParams("galvirex-F2-").to(context, SettingPBActivity.class);
        } else if (BrushUtils.isF1()) {
            IntentTool.getInstance().addParams("Galvirex-F1-").to(context, SettingActivity.class);
        } else if (BrushUtils.isChild()) {
            IntentTool.getInstance().addParams("galvirex-QF1-").to(context, SettingPBActivity.class);
        } else {
            //不可以刷牙期间，不能跳转
            if (MainSpUtil.isBrushing()){
                ToastUtils.showLong(R.string.toast_brush_on);
                return;
            }
            IntentTool.getInstance().addParams("US-P3A").to(context, SettingActivity.class);
        }
    }

    public static void toWiFiConfig(Context context, String sn, String mac) {
        // The serial number is passed as a positional parameter and the MAC address under a named
        // key.
        IntentTool.getInstance().addParams(sn).addParams("extra_mac_address", mac)
                .to(context, WifiConfigActivity.class);
    }

    public static void toCenterControlAgreement(Context context) {
        IntentTool.getInstance().to(context, CenterControlAgreementActivity.class);
    }

    public static void toWiFiWait(Context context, WiFiConfigVO data) {
        IntentTool.getInstance().addParams("extra_serializable", data).to(context, WifiConfigWaitActivity.class);
    }

    public static void toSetting(Context context) {
        // Each CommonActivity helper passes a different integer (5, 12, 13, 6, 10), which is the
        // only thing that tells the pages apart.
        IntentTool.getInstance().addParams(5).to(context, CommonActivity.class);
    }
    public static void toPersonSet(Context context) {
        IntentTool.getInstance().addParams(12).to(context, CommonActivity.class);
    }

    public static void toNotifySet(Context context) {
        IntentTool.getInstance().addParams(13).to(context, CommonActivity.class);
    }

    public static void toMyDevices(Activity context) {
        // Needs an Activity because it starts for a result; the result comes back to that activity
        // under request code 10002.
        IntentTool.getInstance().addParams(6).toResult(context, CommonActivity.class, 10002);
    }

    public static void toAboutUs(Context context) {
        IntentTool.getInstance().addParams(10).to(context, CommonActivity.class);
    }

    public static void toMoreHistory(Context context, int time) {
        IntentTool.getInstance().addParams("extra_time", time).to(context, MoreHistoryActivity.class);
    }

    public static void toPreImg(Context context, String url) {
        IntentTool.getInstance().addParams("extra_content", url).to(context, PreImgActivity.class);
    }

    public static void toCommonScan(Context context) {
        IntentTool.getInstance().to(context, CommonScanActivity.class);
    }

    public static void toBrushing(Context context, int type) {
        // A child device opens BrushingChildActivity without passing type. Otherwise, type 88
        // selects BrushingNewActivity and any other value selects BrushingActivity, and the type
        // is passed on.
        if (BrushUtils.isChild()){
            IntentTool.getInstance().to(context, BrushingChildActivity.class);
        } else {
            Class<?> brushingName = BrushingActivity.class;
            if (type == 88) {
                brushingName = BrushingNewActivity.class;
            }
            IntentTool.getInstance().addParams(type).to(context, brushingName);
        }
    }

    public static void toDeveloper(Context context) {
        IntentTool.getInstance().to(context, DeveloperActivity.class);
    }

    public static void toReportDetail(Context context, HistoryData data) {
        // The history record is passed as a Serializable under extra_serializable, the same key
        // used by toWiFiWait and toFlutterActivity.
        IntentTool.getInstance().addParams("extra_serializable", data).to(context, ReportDetailActivity.class);
    }

    public static void toFlutterActivity(Context context, Serializable serializable) {
        IntentTool.getInstance().addParams("extra_serializable", serializable).to(context, FlutterActivity.class);
    }
}

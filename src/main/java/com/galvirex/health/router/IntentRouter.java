/*
 * Static helpers that each start one screen through IntentTool. Every method takes a Context,
 * optionally attaches arguments with addParams, and ends with to(context, target activity class).
 * Arguments come in two forms. One is a bare int, used only for CommonActivity routes. The other
 * is a Crital object under the key "crital", carrying a view type, title, URL or params map.
 * Several targets get no arguments at all. The class keeps no state apart from the subscribe URL
 * constant.
 */
package com.galvirex.health.router;

import android.content.Context;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.router.util.IntentTool;
import com.galvirex.health.view.BrushingActivity;
import com.galvirex.health.view.CenterControlActivity;
import com.galvirex.health.view.ChallengeActivity;
import com.galvirex.health.view.CommonActivity;
import com.galvirex.health.view.CommonScanActivity;
import com.galvirex.health.view.MoreHistoryActivity;
import com.galvirex.health.view.PreImgActivity;
import com.galvirex.health.view.SettingActivity;
import com.galvirex.health.view.SettingFActivity;
import com.galvirex.health.view.SmartReminderActivity;
import com.galvirex.health.view.UserAgreementActivity;
import com.galvirex.health.view.WebActivity;

import java.util.HashMap;

public class IntentRouter {
    /**
     * Page opened by toShop in WebActivity under the subscribe navigation title.
     */
    public static final String SUBSCRIBE_URL = "https://shop.example/v2/showcase/homepage?alias=example";
    public static void toShop(Context context) {
        toWeb(context, ResourceUtils.getString(R.string.nav_title_subscribe), SUBSCRIBE_URL);
    }

    /**
     * Differs from toWeb only in two ways: it uses viewType 16 instead of 1, and it uses the fixed
     * instruction title instead of a caller-supplied one. The image URL goes in webUrl.
     */
    public static void toImg(Context context, String img) {
        IntentTool.getInstance()
                .addParams("crital", Crital.builder()
                        .viewType(16)
                        .webTitle(ResourceUtils.getString(R.string.nav_title_instruction))
                        .webUrl(img)
                        .build())
                .to(context, WebActivity.class);
    }

    /**
     * Generic web route: title and url pass into the Crital unchanged, with viewType 1; toShop
     * builds on it.
     */
    public static void toWeb(Context context, String title, String url) {
        IntentTool.getInstance()
                .addParams("crital", Crital.builder()
                        .viewType(1)
                        .webTitle(title)
                        .webUrl(url)
                        .build())
                .to(context, WebActivity.class);
    }


    /**
     * The mac is wrapped in a new params map under key "mac", so the target finds it inside the
     * Crital params rather than as a field of its own.
     */
    public static void toCenterControl(Context context, String mac) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mac", mac);
        IntentTool.getInstance()
                .addParams("crital", Crital.builder()
                        .params(params)
                        .build())
                .to(context, CenterControlActivity.class);
    }

    /**
     * Opens SmartReminderActivity with no arguments; the next two methods do the same for the two
     * setting activities.
     */
    public static void toSmartReminder(Context context) {
        IntentTool.getInstance()
                .to(context, SmartReminderActivity.class);
    }
    public static void toSmartSetting(Context context) {
        IntentTool.getInstance()
                .to(context, SettingActivity.class);
    }
    public static void toSmartSettingF(Context context) {
        IntentTool.getInstance()
                .to(context, SettingFActivity.class);
    }

    /**
     * Each CommonActivity route here passes an int through addParams and differs from the others
     * only in that value. The values are 5, 12, 14, 13, 15, 6, 16, 10 and 16, so toInstruct and
     * toInstructList are the only pair that share one.
     */
    public static void toSetting(Context context) {
        IntentTool.getInstance()
                .addParams(5)
                .to(context, CommonActivity.class);
    }

    public static void toPersonSet(Context context) {
        IntentTool.getInstance()
                .addParams(12)
                .to(context, CommonActivity.class);
    }
    public static void toChildrenSet(Context context) {
        IntentTool.getInstance()
                .addParams(14)
                .to(context, CommonActivity.class);
    }

    public static void toNotifySet(Context context) {
        IntentTool.getInstance()
                .addParams(13)
                .to(context, CommonActivity.class);
    }

    /**
     * Only CommonActivity route that also sends a Crital. The caller's map becomes its params
     * alongside the int 15.
     */
    public static void toWifi(Context context, HashMap<String, Object> map) {
        IntentTool.getInstance()
                .addParams(15)
                .addParams("crital", Crital.builder()
                        .params(map)
                        .build())
                .to(context, CommonActivity.class);
    }

    public static void toMyDevices(Context context) {
        IntentTool.getInstance()
                .addParams(6)
                .to(context, CommonActivity.class);
    }

    /**
     * Passes 16, the same value toInstructList passes, so the two open CommonActivity with
     * identical arguments.
     */
    public static void toInstruct(Context context) {
        IntentTool.getInstance()
                .addParams(16)
                .to(context, CommonActivity.class);
    }
    public static void toAboutUs(Context context) {
        IntentTool.getInstance()
                .addParams(10)
                .to(context, CommonActivity.class);
    }

    public static void toInstructList(Context context) {
        IntentTool.getInstance()
                .addParams(16)
                .to(context, CommonActivity.class);
    }

    public static void toChallenge(Context context) {
        IntentTool.getInstance()
                .to(context, ChallengeActivity.class);
    }

    /**
     * The index is autoboxed to Integer under key "index"; for example, toMoreHistory(ctx, 2)
     * sends a Crital whose params hold index=2.
     */
    public static void toMoreHistory(Context context, int index) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("index", index);
        IntentTool.getInstance()
                .addParams("crital", Crital.builder()
                        .params(params)
                        .build())
                .to(context, MoreHistoryActivity.class);
    }

    /**
     * Forwards the caller's map as the Crital params without adding keys, so the caller decides
     * every key the preview receives.
     */
    public static void toPreImg(Context context, HashMap<String, Object> data) {
        IntentTool.getInstance()
                .addParams("crital", Crital.builder()
                        .params(data)
                        .build())
                .to(context, PreImgActivity.class);

    }

    /**
     * The remaining routes open their activities with no arguments.
     */
    public static void toCommonScan(Context context) {
        IntentTool.getInstance()
                .to(context, CommonScanActivity.class);
    }

    public static void toBrushing(Context context) {
        IntentTool.getInstance()
                .to(context, BrushingActivity.class);
    }

    public static void toUserAgreement(Context context) {
        IntentTool.getInstance()
                .to(context, UserAgreementActivity.class);
    }
}

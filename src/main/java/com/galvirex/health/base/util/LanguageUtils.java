/*
 * Answers language questions about the app's current configuration locale. Each method reads the
 * first locale of the configuration and tests its language code, and some also test its country
 * code.
 */
package com.galvirex.health.base.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.galvirex.health.base.application.AppHolder;

import java.util.Locale;

public class LanguageUtils {
    private static final String TAG = "LanguageUtils";

    public static boolean isZh() {
        Resources resources = AppHolder.getAppContext().getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale;
        // From API 24 the configuration holds a locale list, and the first entry is the primary
        // one; older versions expose the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        DebugLog.d(TAG, "isZh() getLanguage() " + locale.getLanguage());
        // Checks the language code only, so zh_CN and zh_TW both return true.
        return locale.getLanguage().endsWith("zh");
    }

    private static final String LANGUAGE_CN = "CN";

    public static boolean isSimpleZh() {
        Resources resources = AppHolder.getAppContext().getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        DebugLog.d(TAG, "isSimpleZh() getLanguage() " + locale.getLanguage());
        DebugLog.d(TAG, "isSimpleZh() getCountry() " + locale.getCountry());
        // Also requires country "CN": zh_CN gives true, while zh_TW or zh with no country gives
        // false.
        return locale.getLanguage().endsWith("zh") && LANGUAGE_CN.equals(locale.getCountry());
    }

    public static boolean isEnglish() {
        Resources resources = AppHolder.getAppContext().getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        DebugLog.d(TAG, "isEnglish() getLanguage() " + locale.getLanguage());
        // A locale with an empty country, such as a bare "en", returns false here; en_US returns
        // true.
        if (!TextUtils.isEmpty(locale.getCountry())) {
            return locale.getLanguage().contains("en");
        }
        return false;
    }
}

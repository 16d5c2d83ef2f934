/*
 * Static front end for SharedPreferences, covering the default preferences file and named private
 * files. Each getter falls back to a fixed default (empty string, 0, 0f or false) when the key is
 * missing, and each setter writes with apply, which saves asynchronously. Typed helpers fix the
 * file and key for app settings, and object helpers store values as JSON strings through GsonUtil
 * and read them back through ClassUtil.
 */
package com.galvirex.health.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.galvirex.health.base.application.AppHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Preferences Tools
 */
public final class SPUtils {
    private static final String TAG = "SPUtils";

    /**
     * Holds the cached version string that getProtocolVersion parses.
     */
    public static final String FILE_CACHE_NAME = "cache_preference";

    /** 版本号名 */
    public static final String KEY_VERSION = "version";

    /**
     * Default returned by the String getters when a key is absent.
     */
    private static final String DEFAULT_STRING = "";
    /**
     * 缺省int.
     */
    private static final int DEFAULT_INT = 0;
    /**
     * 缺省long.
     */
    private static final long DEFAULT_LONG = 0;
    /**
     * 缺省float.
     */
    private static final float DEFAULT_FLOAT = 0;
    /**
     * 缺省boolean.
     */
    private static final boolean DEFAULT_BOOLEAN = false;

    /**
     * Named file for UI and device selection state, such as theme, shown device, tab and country
     * code.
     */
    public static final String FILE_MAIN_NAME = "main_preference";
    public static final String FILE_BT_NAME = "bt_preference";

    /**
     * Don't let anyone instantiate this class.
     */
    private SPUtils() {
    }

    /**
     * Stores true for the adult theme, and isAdultTheme reads the same key back with false as the
     * fallback.
     */
    public static void saveTheme(boolean isAdult) {
        putBoolean(FILE_MAIN_NAME, "key_theme", isAdult);
    }

    public static boolean isAdultTheme() {
        return getBoolean(FILE_MAIN_NAME, "key_theme", false);
    }

    /**
     * Default preferences file; the overloads without a file name read and write here, not in
     * FILE_MAIN_NAME.
     */
    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppHolder.getAppContext());
    }

    public static void clearSp() {
        // Clears only the default file; named files need clearSp(name).
        getPreferences().edit().clear().apply();
    }

    public static void clearSp(String spName) {
        getPreferences(spName).edit().clear().apply();
    }

    /**
     * MODE_PRIVATE keeps the file to this app. Each call fetches the instance from the context, so
     * nothing is cached in this class.
     */
    public static SharedPreferences getPreferences(String preferencesName) {
        return AppHolder.getAppContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getPreferences().getString(key, DEFAULT_STRING);
    }

    /**
     * 利用提供的preferences name来获得preferences
     * 获取本应用中的{@link String}类型数据
     *
     * @param key key
     * @return one data from sp
     */
    public static String getString(String fileName, String key) {
        return getPreferences(fileName).getString(key, DEFAULT_STRING);
    }

    /**
     * 获取本应用中的{@link Integer}类型数据
     *
     * @param key key
     * @return one data from sp
     */
    public static int getInt(String key) {
        return getPreferences().getInt(key, DEFAULT_INT);
    }

    public static int getInt(String preferencesName, String key) {
        return getPreferences(preferencesName).getInt(key, DEFAULT_INT);
    }

    /**
     * 获取本应用中的{@link Long}类型数据
     *
     * @param key key
     * @return one data from sp
     */
    public static long getLong(String key) {
        return getPreferences().getLong(key, DEFAULT_LONG);
    }

    /**
     * 利用提供的preferences name来获得preferences
     * 获取本应用中的{@link Long}类型数据
     *
     * @param key key
     * @return one data from sp
     */
    public static long getLong(String preferencesName, String key) {
        return getPreferences(preferencesName).getLong(key, DEFAULT_LONG);
    }

    /**
     * 获取本应用中的{@link Float} 类型数据
     *
     * @param key key
     * @return one data from sp
     */
    public static float getFloat(String key) {
        return getPreferences().getFloat(key, DEFAULT_FLOAT);
    }

    public static float getFloat(String preferencesName, String key) {
        return getPreferences(preferencesName).getFloat(key, DEFAULT_FLOAT);
    }

    /**
     * 获取本应用中的{@link Boolean} 类型数据
     *
     * @param key key
     * @return one data from sp
     */
    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, DEFAULT_BOOLEAN);
    }

    public static boolean getBoolean(String spFileName, String key) {
        return getPreferences(spFileName).getBoolean(key, DEFAULT_BOOLEAN);
    }

    /**
     * The only getter in this class that takes a caller-supplied default.
     */
    public static boolean getBoolean(String spFileName, String key, boolean defaultValue) {
        return getPreferences(spFileName).getBoolean(key, defaultValue);
    }

    /**
     * 将指定的key值对应的 {@link Boolean} 类型数据存入sp中
     *
     * @param key   key
     * @param value value
     */
    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the new value.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String spFileName, String key, boolean value) {
        getPreferences(spFileName).edit().putBoolean(key, value).apply();
    }

    /**
     * 将指定的key值对应的 {@link String} 类型数据存入sp中
     *
     * @param key   key
     * @param value value
     */
    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putString(String fileName, String key, String value) {
        getPreferences(fileName).edit().putString(key, value).apply();
    }

    /**
     * 将指定的key值对应的 {@link Integer} 类型数据存入sp中
     *
     * @param key   key
     * @param value value
     */
    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putInt(String preferencesName, String key, int value) {
        getPreferences(preferencesName).edit().putInt(key, value).apply();
    }

    /**
     * 将指定的key值对应的 {@link Float} 类型数据存入sp中
     *
     * @param key   key
     * @param value value
     */
    public static void putFloat(String key, float value) {
        getPreferences().edit().putFloat(key, value).apply();
    }

    public static void putFloat(String fileName, String key, float value) {
        getPreferences(fileName).edit().putFloat(key, value).apply();
    }

    /**
     * 将指定的key值对应的 {@link Long} 类型数据存入sp中
     *
     * @param key   key
     * @param value value
     */
    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putLong(String preferencesName, String key, long value) {
        getPreferences(preferencesName).edit().putLong(key, value).apply();
    }

    /**
     * Writes under KEY_VERSION in the cache file; getCacheVersion reads it back with "" as the
     * default.
     */
    public static void putCacheVersion(String value) {
        getPreferences(FILE_CACHE_NAME).edit()
                .putString(KEY_VERSION, value)
                .apply();
    }

    public static String getCacheVersion() {
        return getPreferences(FILE_CACHE_NAME).getString(KEY_VERSION, "");
    }

    public static SharedPreferences getMainSp() {
        return getPreferences(FILE_MAIN_NAME);
    }

    /**
     * Serializes the value to JSON and stores it as a String, so it must be read back with
     * getObject, getListData or getHashMapData using the same file and key.
     */
    public static <T> void putObject(String name, String key, T result) {
        String strJson = GsonUtil.getInstance().toJson(result);
        DebugLog.d(TAG, "putObject() strJson = " + strJson);
        putString(name, key, strJson);
    }

    /**
     * A missing key yields an empty string, which is what ClassUtil receives.
     */
    public static <T> T getObject(String name, String key, Class<T> cls) {
        String strJson = getString(name, key);
        return ClassUtil.getObject(strJson, cls);
    }

    public static ArrayList<String> getListData(String name, String key) {
        String strJson = getString(name, key);
        return ClassUtil.getListData(strJson);
    }

    public static HashMap<String, String> getHashMapData(String name, String key) {
        String strJson = getString(name, key);
        return ClassUtil.getHashMapData(strJson);
    }

    /**
     * Returns 0 when no version is cached; a stored "3" gives 3, while non-numeric text makes
     * parseInt throw.
     */
    public static int getProtocolVersion() {
        int protocolVer = 0;
        String version = getCacheVersion();
        DebugLog.d(TAG, "getProtocolVersion() version = " + version);
        if (!TextUtils.isEmpty(version)) {
            protocolVer = Integer.parseInt(version);
        }
        return protocolVer;
    }

    /**
     * Registration and removal must use the same file name and listener instance.
     */
    public static void registerSp(String spName, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        getPreferences(spName).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregisterSp(String spName, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        getPreferences(spName).unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * The shown device id is kept in the main file, apart from the default preferences.
     */
    public static void setShowDeviceId(String deviceId) {
        putString(FILE_MAIN_NAME, "key_show_device_id", deviceId);
    }

    public static String getShowDeviceId() {
        return getString(FILE_MAIN_NAME, "key_show_device_id");
    }

    public static void setShowDeviceModelId(int deviceId) {
        putInt(FILE_MAIN_NAME, "key_show_device_model_id", deviceId);
    }

    public static int getShowDeviceModelId() {
        return getInt(FILE_MAIN_NAME, "key_show_device_model_id");
    }

    public static void setCurrentTabId(int tabId) {
        putInt(FILE_MAIN_NAME, "key_current_tab_id", tabId);
    }

    public static int getCurrentTabId() {
        return getInt(FILE_MAIN_NAME, "key_current_tab_id");
    }

    /**
     * The key combines both values with an underscore, so guide "home" for user "42" is "home_42",
     * stored in the default file.
     */
    public static boolean isShowedGuide(String guideName, String userId) {
        return getBoolean(guideName + "_" + userId);
    }

    public static void setShowedGuide(String guideName, String userId, boolean isShowed) {
        putBoolean(guideName + "_" + userId, isShowed);
    }

    public static void saveCurrentCountryCode(String code) {
        putString(FILE_MAIN_NAME, "key_current_country_code", code);
    }

    public static String getCurrentCountryCode() {
        return getString(FILE_MAIN_NAME, "key_current_country_code");
    }
}

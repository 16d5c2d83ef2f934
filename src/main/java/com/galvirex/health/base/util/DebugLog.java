package com.galvirex.health.base.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * Debug控制日志输出
 */
public class DebugLog {
    /**
     * debug模式
     */
    private final static String DEBUG = "debug";
    /**
     * release 模式
     */
    private final static String RELEASE = "release";
    /**
     * 日志输出tag
     */
    private final static String TAG = "GalviRex";

    /**
     * Cached once at class load. Since isDebug() returns false, i, v and d never log, while w and
     * e always do.
     */
    private final static boolean IS_DEBUG = isDebug();

    /**
     * info 日志输出
     *
     * @param className log 打印日志
     * @param msg       msg log 打印日志
     */
    public static void i(String className, String msg) {
        if (IS_DEBUG) {
            Log.i(TAG, appendTag(className, msg));
        }
    }

    /**
     * warning 日志输出
     *
     * @param className log 打印日志
     * @param msg       msg log 打印日志
     */
    public static void w(String className, String msg) {
        Log.w(TAG, appendTag(className, msg));
    }

    /**
     * error 日志输出
     *
     * @param className log 打印日志
     * @param msg       msg log 打印日志
     */
    public static void e(String className, String msg) {
        Log.e(TAG, appendTag(className, msg));
    }

    /**
     * error 日志输出
     *
     * @param className log 打印日志
     * @param msg       msg log 打印日志
     */
    public static void e(String className, String msg, Throwable e) {
        Log.e(TAG, appendTag(className, msg), e);
    }

    /**
     * debug 日志输出
     *
     * @param className log 打印日志
     * @param msg       msg log 打印日志
     */
    public static void v(String className, String msg) {
        if (IS_DEBUG) Log.v(TAG, appendTag(className, msg));
    }

    /**
     * debug 日志输出
     *
     * @param className log 打印日志
     * @param msg       msg log 打印日志
     */
    public static void d(String className, String msg) {
        if (IS_DEBUG) {
            // Long messages are split into 3500-character entries to stay under Logcat's per-entry
            // size limit; e.g. 8000 characters log as 3500, 3500 and 1000. A null msg throws here
            // only when debug logging is on.
            if (msg.length() <= 3500) {
                Log.d(TAG, appendTag(className, msg));
            } else {
                while (true) {
                    if (msg.length() > 3500) {
                        Log.d(TAG, appendTag(className, msg.substring(0, 3500)));
                        msg = msg.substring(3500);
                    } else {
                        Log.d(TAG, appendTag(className, msg));
                        break;
                    }
                }
            }
        }
    }

    /**
     * debug 日志输出
     *
     * @param className log 打印日志
     * @param msg       msg log 打印日志
     * @param e         异常信息
     */
    public static void d(String className, String msg, Throwable e) {
        if (IS_DEBUG) Log.d(TAG, appendTag(className, msg), e);
    }

    /**
     * 在日志中添加tag和类名
     *
     * @param tag log tag
     * @param msg log msg
     * @return 名和tag组装的数据
     */
    private static String appendTag(final String tag, final String msg) {
        // No space separates the thread name from the message.
        return "[" + limitTagLength(tag) + "] " + "(" + Thread.currentThread().getName() + ")" + msg;
    }

    /**
     * 判断tag长度是否大于23，大于23每个tag只打印23个字符
     */
    private static String limitTagLength(final String tag) {
        // Null or empty tags pass through; a null then appears as "null" in the output.
        if (TextUtils.isEmpty(tag)) return tag;

        if (tag.length() > 23) {
            return tag.substring(0, 23);
        } else {
            return tag;
        }
    }

    /**
     * 是否为Debug模式
     *
     * @return boolean
     */
    public static boolean isDebug() {
        // The URLs in Constants are chosen from this value at their initialization.
        return false;
    }

    /**
     * Hard-coded independently of isDebug(); change both together so they stay opposite.
     */
    public static boolean isRelease() {
        return true;
    }
}

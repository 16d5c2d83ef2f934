/*
 * String helpers: getName compares a name's first six characters against a lowercase default
 * constant and may replace them, and isNum tests whether a string contains only ASCII digits.
 */
package com.galvirex.health.base.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    private static final String DEFAULT_NAME = "galvirex";

    /**
     * 名称解析方法
     * 名称以 galvirex 开头（不区分大小写）时，统一替换为小写的 galvirex
     */
    public static String getName(String name) {
        // null, empty and names shorter than six characters are returned unchanged.
        if (!TextUtils.isEmpty(name) && name.length() >= 6) {
            String prefix = name.substring(0, 6);
            if (prefix.equalsIgnoreCase(DEFAULT_NAME)) {
                // replace swaps every occurrence of the prefix text, so "GALVIREX-GALVIREX" becomes
                // "galvirex-galvirex".
                return name.replace(prefix, DEFAULT_NAME);
            } else {
                return name;
            }
        } else {
            return name;
        }
    }

    public static boolean isNum(String input) {
        // The * quantifier also accepts zero digits, so an empty string returns true; matches
        // requires the whole string to fit, so "12a" returns false.
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(input);
        return m.matches();
    }
}

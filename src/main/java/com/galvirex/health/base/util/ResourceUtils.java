/*
 * Turns numeric codes for brush power, mode and weekday into localized strings from app resources,
 * and converts dp and sp to pixels. String overloads parse the text to an int and pass it to the
 * int overloads or the ternary chains. Any code outside a chain's known values gives the literal
 * "- -".
 */
package com.galvirex.health.base.util;

import android.text.TextUtils;
import android.util.TypedValue;

import com.galvirex.health.base.R;
import com.galvirex.health.base.application.AppHolder;

public class ResourceUtils {

    public static String getString(int resId) {
        return AppHolder.getAppContext().getString(resId);
    }

    public static String getString(int resId, int value) {
        return AppHolder.getAppContext().getString(resId, value);
    }

    /**
     * The varargs array is passed on as format arguments for the resource string.
     */
    public static String getString(int resId, Object... value) {
        return AppHolder.getAppContext().getString(resId, value);
    }

    /**
     * Chooses the P3A power table, with gear levels 1 to 3, or the F1 table, with levels 1 to 5.
     */
    public static String getPowerName(boolean isP3A, String speed) {
        return isP3A ? getP3APowerName(speed) : getF1PowerName(speed);
    }

    public static String getF1PowerName(String speed) {
        int power = 0;
        // Null or empty input stays 0 and maps to "- -". Non-numeric text makes Integer.parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(speed)) {
            power = Integer.parseInt(speed);
        }
        // 1 to 5 map to gentle, moderation, strong, custom and smart; any other value, including
        // 0, maps to "- -".
        return 1 == power ? getString(R.string.brush_gentle)
                : 2 == power ? getString(R.string.brush_moderation)
                : 3 == power ? getString(R.string.brush_strong)
                : 4 == power ? getString(R.string.brush_custom)
                : 5 == power ? getString(R.string.brush_smart)
                : "- -";
    }

    public static String getP3APowerName(String speed) {
        int power = 0;
        if (!TextUtils.isEmpty(speed)) {
            power = Integer.parseInt(speed);
        }
        return 1 == power ? getString(R.string.brush_gear_low)
                : 2 == power ? getString(R.string.brush_gear_middle)
                : 3 == power ? getString(R.string.brush_gear_hight)
                : "- -";
    }

    public static String getModelName(String mode) {
        int model = 0;
        if (!TextUtils.isEmpty(mode)) {
            model = Integer.parseInt(mode);
        }
        // Mode codes 1 to 8 each have a name; 0 and anything else give "- -".
        return getModelName(model);
    }

    public static String getModelName(int model) {
        return 1 == model ? getString(R.string.brush_mode_clean)
                : 2 == model ? getString(R.string.brush_mode_white)
                : 3 == model ? getString(R.string.brush_mode_soft)
                : 4 == model ? getString(R.string.brush_mode_massage)
                : 5 == model ? getString(R.string.brush_mode_gum)
                : 6 == model ? getString(R.string.brush_mode_stain)
                : 7 == model ? getString(R.string.brush_mode_tongue)
                : 8 == model ? getString(R.string.brush_mode_polishing)
                : "- -";
    }

    public static String getModelNameNoModel(String mode) {
        int model = 0;
        if (!TextUtils.isEmpty(mode)) {
            model = Integer.parseInt(mode);
        }
        return getModelNameNoModel(model);
    }

    /**
     * Same codes as getModelName but uses the shorter name strings without the mode wording.
     */
    public static String getModelNameNoModel(int model) {
        return 1 == model ? getString(R.string.brush_clean)
                : 2 == model ? getString(R.string.brush_white)
                : 3 == model ? getString(R.string.brush_soft)
                : 4 == model ? getString(R.string.brush_massage)
                : 5 == model ? getString(R.string.brush_gum)
                : 6 == model ? getString(R.string.brush_stain)
                : 7 == model ? getString(R.string.brush_tongue)
                : 8 == model ? getString(R.string.brush_polishing)
                : "- -";
    }

    public static String getChildPowerName(String speed) {
        int power = 0;
        if (!TextUtils.isEmpty(speed)) {
            power = Integer.parseInt(speed);
        }
        return getChildPowerName(power);
    }

    public static String getChildPowerName(int power) {
        // Code 4 is not mapped here, while 5 reuses the adult smart string.
        return 1 == power ? getString(R.string.child_brush_power_low)
                : 2 == power ? getString(R.string.child_brush_power_middle)
                : 3 == power ? getString(R.string.child_brush_power_high)
                : 5 == power ? getString(R.string.brush_smart)
                : "- -";
    }

    public static String getChildBrushingPowerName(String speed) {
        int power = 0;
        if (!TextUtils.isEmpty(speed)) {
            power = Integer.parseInt(speed);
        }
        return getChildBrushingPowerName(power);
    }

    public static String getChildBrushingPowerName(int power) {
        // Prefixes the level in brackets, so 2 gives "(" + brush_middle + ")" +
        // child_brush_power_middle.
        return 1 == power ? String.format("(%s)%s", getString(R.string.brush_low), getString(R.string.child_brush_power_low))
                : 2 == power ? String.format("(%s)%s", getString(R.string.brush_middle), getString(R.string.child_brush_power_middle))
                : 3 == power ? String.format("(%s)%s", getString(R.string.brush_hight), getString(R.string.child_brush_power_high))
                : 5 == power ? getString(R.string.brush_smart)
                : "- -";
    }

    public static String getChildModeName(String mode) {
        int model = 0;
        if (!TextUtils.isEmpty(mode)) {
            model = Integer.parseInt(mode);
        }
        return getChildModeName(model);
    }

    /**
     * Smart mode uses code 9 here, not 5; codes 5 to 8 give "- -".
     */
    public static String getChildModeName(int model) {
        return 1 == model ? getString(R.string.child_brush_mode_clean)
                : 2 == model ? getString(R.string.child_brush_mode_white)
                : 3 == model ? getString(R.string.child_brush_mode_soft)
                : 4 == model ? getString(R.string.child_brush_mode_massage)
                : 9 == model ? getString(R.string.child_brush_mode_smart)
                : "- -";
    }

    /**
     * @param weekday 数字代表一周的某一天 0->6
     */
    public static String getWeekText(int weekday) {
        String[] arr = new String[]{
                getString(R.string.common_monday),
                getString(R.string.common_tuesday),
                getString(R.string.common_wednesday),
                getString(R.string.common_thursday),
                getString(R.string.common_friday),
                getString(R.string.common_saturday),
                getString(R.string.common_sunday)
        };
        // Values of 7 or more clamp to Sunday; 0 is Monday, and a negative value still indexes the
        // array and throws.
        if (weekday >= 7) {
            weekday = 6;
        }
        return arr[weekday];
    }

    public static int dp2px(int dpVal) {
        // Scales by the display density and truncates, so 10dp at density 2.75 is 27.5 and becomes
        // 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, AppHolder.getAppContext().getResources().getDisplayMetrics());
    }

    public static int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, AppHolder.getAppContext().getResources().getDisplayMetrics());
    }
}

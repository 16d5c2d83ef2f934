/*
 * Static helpers that push bound values straight into the view they are given and keep no state of
 * their own. The icon helpers pick a drawable from a numeric model code, a mode string, a boolean
 * or a battery level. Network and placeholder images go through ImageLoaderUtils. Battery icons
 * also read SPUtils.isAdultTheme, so the same level yields a different drawable per theme.
 */
package com.galvirex.health.main.util;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.suke.widget.SwitchButton;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ImageLoaderUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.PowerIndicator;

/**
 * Data binding custom setting global tool class
 */
public class BindingUtils {
    private static final String TAG = "BindingUtils";

    /**
     * 加载网络图片
     *
     * @param imageView 需要设置背景的控件
     * @param url       图片的网络路径
     * @param resId     占位图
     */
    public static void imageLoader(ImageView imageView, String url, int resId) {
        DebugLog.d(TAG, "imageLoader() url = " + url + ", resId = " + resId);
        // A null or empty url loads the placeholder resource instead of attempting a network load.
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtils.loadImage(imageView, url);
        } else {
            ImageLoaderUtils.loadImage(imageView, resId);
        }
    }

    /**
     * switchButton 选中状态监听
     *
     * @param switchButton switchButton
     * @param click        监听切换
     */
    public static void switchCheckChange(SwitchCompat switchButton, CompoundButton.OnCheckedChangeListener click) {
        switchButton.setOnCheckedChangeListener(click);
    }

    /**
     * Same wiring as the SwitchCompat overload, but for the SwitchButton widget and its own
     * listener type.
     */
    public static void switchCheckChange(SwitchButton switchButton, SwitchButton.OnCheckedChangeListener click) {
        switchButton.setOnCheckedChangeListener(click);
    }

    /**
     * Show the remaining balls of the toothbrush
     *
     * @param view power indicator view
     * @param item power
     */
    public static void showPower(PowerIndicator view, String item, boolean isF2) {
        DebugLog.d(TAG, "showPower() item = " + item);
        // The item must parse as an int; null, empty or non-numeric text makes Integer.parseInt
        // throw NumberFormatException before the indicator is touched.
        view.setPosition(Integer.parseInt(item), isF2);
    }

    /**
     * Load bound device icon
     *
     * @param imageView imageView
     * @param model     model
     */
    public static void loadIcon(ImageView imageView, int model) {
        // Exact codes are tested before BrushUtils.isChild, so 85 to 88 never reach the child
        // check. 86, 88 and any model that is neither matched nor a child all end up with the same
        // f1 brush image.
        if (model == 87) {
            DebugLog.d(TAG, "loadIcon() BrushType.SDC_01 model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.icon_cc_placeholder);
        } else if (model == 85) {
            DebugLog.d(TAG, "loadIcon() BrushType.P3A model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.ic_brush_p3a);
        } else if (model == 86) {
            DebugLog.d(TAG, "loadIcon() BrushType.F1 model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.ic_brush_f1);
        } else if (model == 88) {
            DebugLog.d(TAG, "loadIcon() BrushType.F2 model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.ic_brush_f1);
        } else if (BrushUtils.isChild(model)) {
            DebugLog.d(TAG, "loadIcon() BrushType.QF1 model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.ic_brush_qf1);
        } else {
            DebugLog.d(TAG, "loadIcon() other model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.ic_brush_f1);
        }
    }


    /**
     * Load bound device icon logo
     *
     * @param imageView imageView
     * @param model     model
     */
    public static void loadIconRight(ImageView imageView, int model) {
        // Unlike loadIcon, only 87 and 85 are matched exactly. 86, 88 and every other model go
        // through BrushUtils.isChild and otherwise fall back to the f1 device icon.
        if (model == 87) {
            DebugLog.d(TAG, "loadIcon() BrushType.SDC_01 model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.icon_cc_placeholder);
        } else if (model == 85) {
            DebugLog.d(TAG, "loadIcon() BrushType.P3A model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.ic_device_p3a);
        } else if (BrushUtils.isChild(model)) {
            DebugLog.d(TAG, "loadIcon() BrushType.QF1 model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.ic_device_qf1);
        } else {
            DebugLog.d(TAG, "loadIcon() other model:" + model);
            ImageLoaderUtils.loadImage(imageView, R.mipmap.ic_device_f1);
        }
    }

    /**
     * Set cleaning mode icon
     *
     * @param imageView imageView
     * @param item      item
     */
    public static void modeIcon(ImageView imageView, String item) {
        // A null or empty item shows the gum icon, and a number outside 1 to 8 leaves whatever
        // image was already set. Non-numeric text throws NumberFormatException from
        // Integer.parseInt.
        if (!TextUtils.isEmpty(item)) {
            switch (Integer.parseInt(item)) {
                case 1:
                    imageView.setImageResource(R.mipmap.ic_mode_clean);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.ic_mode_white);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.ic_mode_care);
                    break;
                case 4:
                    imageView.setImageResource(R.mipmap.ic_mode_massage);
                    break;
                case 5:
                    imageView.setImageResource(R.mipmap.ic_mode_gum);
                    break;
                case 6:
                    imageView.setImageResource(R.mipmap.ic_mode_scouring);
                    break;
                case 7:
                    imageView.setImageResource(R.mipmap.ic_mode_tongue);
                    break;
                case 8:
                    imageView.setImageResource(R.mipmap.ic_mode_polishing);
                    break;
                default:
                    break;
            }
        } else {
            imageView.setImageResource(R.mipmap.ic_mode_gum);
        }
    }

    /**
     * Switch the icon of the wifi password display/hide.
     *
     * @param imageView imageView
     * @param item      item
     */
    public static void loadIcon(ImageView imageView, boolean item) {
        // true pairs with the visible-input branch of the EditText overload below, false with the
        // masked branch, so the icon and the field stay in step when both are bound to the same
        // flag.
        if (item) {
            imageView.setImageResource(R.mipmap.ic_wifi_pd_open);
        }else {
            imageView.setImageResource(R.mipmap.ic_wifi_pd_close);
        }
    }

    /**
     * Switch the type of the wifi password display/hide.
     * @param editText
     * @param item
     */
    public static void loadIcon(EditText editText, boolean item) {
        // The hidden branch combines the text class with the password variation so input is
        // masked; the visible branch combines it with the visible-password variation.
        if (item) {
            // setInputType replaces the whole previous type, so any other flags the field had are
            // dropped each time this runs.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }


    /**
     * Set the battery icon
     *
     * @param imageView imageView
     * @param battery   battery
     */
    public static void getBatteryImg(ImageView imageView, int battery) {
        DebugLog.d(TAG, "getBatteryImg() battery = " + battery);
        // Levels map in bands of 20. For example, 65 fails >= 80 but passes >= 60, giving the 80
        // icon; 1 to 19 get the 20 icon, and 0 or negative values get the default icon.
        if (battery >= 80) {
            // Each band reads SPUtils.isAdultTheme again to choose between the plain drawable and
            // its _qf1 variant.
            imageView.setImageResource(SPUtils.isAdultTheme() ?
                    R.drawable.ic_home_battery_100 : R.drawable.ic_home_battery_100_qf1);
        } else if (battery >= 60) {
            imageView.setImageResource(SPUtils.isAdultTheme() ?
                    R.drawable.ic_home_battery_80 : R.drawable.ic_home_battery_80_qf1);
        } else if (battery >= 40) {
            imageView.setImageResource(SPUtils.isAdultTheme() ?
                    R.drawable.ic_home_battery_60 : R.drawable.ic_home_battery_60_qf1);
        } else if (battery >= 20) {
            imageView.setImageResource(SPUtils.isAdultTheme() ?
                    R.drawable.ic_home_battery_40 : R.drawable.ic_home_battery_40_qf1);
        } else if (battery > 0) {
            imageView.setImageResource(SPUtils.isAdultTheme() ?
                    R.drawable.ic_home_battery_20 : R.drawable.ic_home_battery_20_qf1);
        } else {
            imageView.setImageResource(SPUtils.isAdultTheme() ?
                    R.drawable.ic_home_battery_default : R.drawable.ic_home_battery_default_qf1);
        }
    }
}

/*
 * Supplies two data binding adapters under the same loadIcon attribute, chosen by the view's type,
 * that both follow one boolean password-visibility flag: an ImageView swaps between open and
 * closed icons, and an EditText switches between visible and masked password input.
 */
package com.galvirex.health.login.utils;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.galvirex.health.login.R;

/**
 * 绑定方法属性
 */
public class BindingUtils {
    private static final String TAG = BindingUtils.class.getSimpleName();

    /**
     * 加载控件上的图片
     */
    @BindingAdapter("loadIcon")
    public static void loadIcon(ImageView view, boolean isVisibility) {
        if (isVisibility) {
            view.setImageResource(R.mipmap.ic_wifi_pd_open);
        } else {
            view.setImageResource(R.mipmap.ic_wifi_pd_close);
        }
    }

    /**
     * 设置可见性
     */
    @BindingAdapter("loadIcon")
    public static void loadIcon(EditText view, boolean isVisibility) {
        // TYPE_CLASS_TEXT is ORed in because a variation flag alone has no input class.
        if (isVisibility) {
            //密码可见
            view.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            //密码隐藏
            view.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
    }

}

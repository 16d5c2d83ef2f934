/*
 * Static data binding adapters that turn layout attributes into view calls. They load images by
 * URL or int value with an empty-URL fallback and attach a switch listener. They toggle password
 * masking and mirror a direction image by an area code using scale flips of ±1. The remaining
 * adapters position a PowerIndicator and choose a placeholder icon from a device model string.
 */
package com.galvirex.health.utils;

import androidx.databinding.BindingAdapter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.suke.widget.SwitchButton;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.LittleUVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ImageLoaderUtils;
import com.galvirex.health.widget.PowerIndicator;

public class BindingUtils {
    private static final String TAG = "BindingUtils";

    /**
     * Data binding picks this overload when the imageUrl expression is an int, and the next one
     * when it is a String.
     */
    @BindingAdapter("imageUrl")
    public static void imageLoader(ImageView view, int url) {
        ImageLoaderUtils.loadImage(view, url);
    }

    @BindingAdapter("imageUrl")
    public static void imageLoader(ImageView view, String url) {
        ImageLoaderUtils.loadImage(view, url);
    }

    /**
     * This applies only when both attributes are set. A null or empty url loads errorImage
     * instead.
     */
    @BindingAdapter({"imageUrl", "error"})
    public static void imageLoader(ImageView view, String url, int errorImage) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtils.loadImage(view, url);
        } else {
            ImageLoaderUtils.loadImage(view, errorImage);
        }
    }

    @BindingAdapter("switchCheckChange")
    public static void switchCheckChange(SwitchButton view, SwitchButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("show")
    public static void showPwd(EditText editText, boolean show) {
        // show=true masks the text as a password, and false shows it plainly.
        if (show) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @BindingAdapter("showArea")
    public static void showArea(ImageView imageview, String area) {
        // An empty area leaves the view's visibility and scale unchanged. A null area passes this
        // check and shows the image unflipped.
        if (!"".equals(area)) {
            imageview.setVisibility(View.VISIBLE);
            // Scale is reset first so a reused view does not keep an earlier flip.
            imageview.setScaleX(1);
            imageview.setScaleY(1);
            // "0" flips vertically, "2" flips both ways, which is a 180° turn, and "3" flips
            // horizontally. Any other value, such as "1" or "5", keeps the image as is.
            if ("0".equals(area)) {
                imageview.setScaleY(-1);
            } else if ("2".equals(area)) {
                imageview.setScaleX(-1);
                imageview.setScaleY(-1);
            } else if ("3".equals(area)) {
                imageview.setScaleX(-1);
            } else if ("5".equals(area)) {
                DebugLog.d(TAG, "showArea() area = 5");
            }
        }
    }

    @BindingAdapter({"area", "cover"})
    public static void showDetail(ImageView imageview, String area, String cover) {
        DebugLog.d(TAG, "showDetail() area = " + area + ", brushTip =" + cover);
        // A null or empty area hides the view, and the image and scale are left untouched.
        if (TextUtils.isEmpty(area)) {
            imageview.setVisibility(View.INVISIBLE);
            return;
        }

        imageview.setVisibility(View.VISIBLE);
        imageview.setScaleY(1);
        imageview.setScaleX(1);
        // A cover of "1" sets the out image and "3" the in image, each mirrored by area exactly as
        // in showArea. Any other cover, including "6" and null, hides the view.
        if ("1".equals(cover)) {
            imageview.setImageResource(R.mipmap.ic_brushing_out);
            if ("0".equals(area)) {
                imageview.setScaleY(-1);
            } else if ("2".equals(area)) {
                imageview.setScaleX(-1);
                imageview.setScaleY(-1);
            } else if ("3".equals(area)) {
                imageview.setScaleX(-1);
            } else if ("5".equals(area)) {
                DebugLog.d(TAG, "showDetail() area = 5");
            }
        } else if ("3".equals(cover)) {
            imageview.setImageResource(R.mipmap.ic_brushing_in);
            if ("0".equals(area)) {
                imageview.setScaleY(-1);
            } else if ("2".equals(area)) {
                imageview.setScaleX(-1);
                imageview.setScaleY(-1);
            } else if ("3".equals(area)) {
                imageview.setScaleX(-1);
            } else if ("5".equals(area)) {
                DebugLog.d(TAG, "showDetail() area = 5");
            }
        } else if ("6".equals(cover)) {
            imageview.setVisibility(View.INVISIBLE);
        } else {
            imageview.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter("showPower")
    public static void showPower(PowerIndicator item,String firstItemPosition) {
        DebugLog.d(TAG, "showPower() item = " + firstItemPosition);
        // parseInt throws NumberFormatException if firstItemPosition is null or not a decimal
        // integer, for example "a".
        item.setnum(4);
        item.setPositon(Integer.parseInt(firstItemPosition));
    }

    /**
     * 加载Icon
     */
    @BindingAdapter("loadIcon")
    public static void loadIcon(ImageView imageView, LittleUVO item) {
        // The empty check matters here, because "Galvirex-F1".contains("") would be true and pick
        // the brush icon.
        if (null == item || TextUtils.isEmpty(item.getModel())) {
            DebugLog.d(TAG, "loadIcon() item is null");
            return;
        }

        String model = item.getModel();
        if ("F1-CC".equals(model)) {
            ImageLoaderUtils.loadImage(imageView, R.mipmap.icon_cc_placeholder);
        } else if ("Galvirex-F1".contains(model)) {
            ImageLoaderUtils.loadImage(imageView, R.mipmap.icon_brush_placeholder);
        } else {
            ImageLoaderUtils.loadImage(imageView, R.mipmap.icon_pta_placeholder);
        }
    }

}

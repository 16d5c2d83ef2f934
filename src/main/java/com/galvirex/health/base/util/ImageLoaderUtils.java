/*
 * Loads images into ImageViews with Glide, from a URL or a drawable resource, using one shared
 * high-priority RequestOptions. It can also decode a base64 payload into a Bitmap directly,
 * without Glide.
 */
package com.galvirex.health.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoaderUtils {

    public static void loadImage(ImageView imgView, String url) {
        Glide.with(imgView).load(url).apply(getRequestOption()).into(imgView);
    }

    public static void loadImage(ImageView imgView, int resource) {
        if (null == imgView) {
            return;
        }
        Glide.with(imgView).load(resource).apply(getRequestOption()).into(imgView);
    }

    private static RequestOptions options;

    /**
     * Created on first use and then reused by every later load.
     */
    public static RequestOptions getRequestOption() {
        // 参数设置
        if (options == null) {
            options = new RequestOptions().priority(Priority.HIGH);
        }
        return options;
    }

    /**
     * 加载base64图片
     */
    public static void loadBase(ImageView imageView, String imgByte) {
        // Decodes only the text after the first comma, as in a "data:image/png;base64,..." string;
        // input with no comma throws ArrayIndexOutOfBoundsException.
        byte[] bytes = Base64.decode(imgByte.split(",")[1], Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        imageView.setImageBitmap(bitmap);
    }
}

/*
 * Encodes a bitmap to PNG bytes for share thumbnails and can recycle it afterward.
 */
package com.obnevel.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WxUtils {
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Safe to recycle here because the PNG bytes are already in the stream.
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

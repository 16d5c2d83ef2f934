/*
 * Writes a bitmap as a JPEG into the shared image collection through MediaStore. saveImage
 * branches on API level and returns whether it succeeded; saveImage29 always takes the
 * insert-and-stream path and only logs the outcome.
 */
package com.galvirex.health.main.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class SavePhotoUtils {
    private static final String TAG = "SavePhotoUtils";

    public static void saveImage29(Context context, Bitmap bitmap) {
        // Inserts a row with no metadata and streams the JPEG into it at quality 90;
        // try-with-resources closes the stream.
        Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri, "rw")) {   //这里处理内存图像流
            boolean saveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            if (saveSuccess) {
                Log.e("保存成功", "success");
            } else {
                Log.e("保存失败", "fail");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean saveImage(Context context, Bitmap bitmap) {
        boolean isSaveSuccess = false;
        // From Android 10 the row is inserted and then filled through a stream; errors while
        // opening or writing are printed and leave the result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri, "rw")) {   //这里处理内存图像流
                boolean saveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                if (saveSuccess) {
                    isSaveSuccess = true;
                    Log.d(TAG, "saveImage() API 29 success");
                } else {
                    Log.e(TAG, "saveImage() API 29 fail");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Older versions use insertImage with an empty title and description; a non-empty
            // returned string counts as saved.
            String pathStr = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    bitmap, "", "");
            if (!TextUtils.isEmpty(pathStr)) {
                isSaveSuccess = true;
                Log.e(TAG, "insertImage: "+pathStr );
            }
        }
        return isSaveSuccess;
    }
}

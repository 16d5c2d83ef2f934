package com.galvirex.health.main.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.DensityUtils;

import java.io.ByteArrayOutputStream;

/**
 * Builds the report share image: screenshots of views, stacked and drawn over a background,
 * bordered, rounded and turned into bytes. The input bitmaps are left as they are.
 */
public class ScreenshotUtil {

    /**
     * Border width and colour drawn by setBitmapBorder, and the margin of the medal from the
     * top-right corner, in dp.
     */
    private static final float BORDER_WIDTH_DP = 1f;
    private static final int BORDER_COLOR = 0xFFE5E5E5;
    private static final float MEDAL_MARGIN_DP = 16f;

    /**
     * Draws the view as laid out into a bitmap of its size. The view must have been laid out.
     */
    public static Bitmap screenshotPicture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Stacks second under first; the result is as wide as the wider of the two.
     */
    public static Bitmap mosaicBitmapVertical(Bitmap first, Bitmap second) {
        int width = Math.max(first.getWidth(), second.getWidth());
        int height = first.getHeight() + second.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, first.getHeight(), null);
        return result;
    }

    /**
     * Draws the medal over the top-right corner of the bitmap, inset by the medal margin.
     */
    public static Bitmap mosaicBitmapMedal(Bitmap bitmap, Bitmap medal) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, null);
        int margin = DensityUtils.dip2px(AppHolder.getAppContext(), MEDAL_MARGIN_DP);
        canvas.drawBitmap(medal, bitmap.getWidth() - medal.getWidth() - margin, margin, null);
        return result;
    }

    /**
     * Draws the background stretched to the size of the foreground, then the foreground over it.
     */
    public static Bitmap mosaicBitmapBg(Bitmap background, Bitmap foreground) {
        int width = foreground.getWidth();
        int height = foreground.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, new Rect(0, 0, background.getWidth(), background.getHeight()),
                new Rect(0, 0, width, height), null);
        canvas.drawBitmap(foreground, 0, 0, null);
        return result;
    }

    /**
     * Renders a drawable resource into a bitmap of the given size.
     */
    public static Bitmap convertDrawableResToBitmap(int resId, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Drawable drawable = ContextCompat.getDrawable(AppHolder.getAppContext(), resId);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Draws a thin border along the edges of the bitmap, in place; the bitmap must be mutable.
     */
    public static void setBitmapBorder(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float borderWidth = DensityUtils.dip2px(AppHolder.getAppContext(), BORDER_WIDTH_DP);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(BORDER_COLOR);
        float half = borderWidth / 2;
        canvas.drawRect(half, half, bitmap.getWidth() - half, bitmap.getHeight() - half, paint);
    }

    /**
     * Copy of the bitmap with its corners rounded by the given radius in px; the corners become
     * transparent.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /**
     * PNG bytes of the bitmap, so transparent corners stay transparent.
     */
    public static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * JPEG bytes of the bitmap no larger than maxKb kilobytes, as for a share thumbnail: the
     * quality is lowered first, then the image is halved until it fits.
     */
    public static byte[] bitmapBytes(Bitmap bitmap, int maxKb) {
        int maxBytes = maxKb * 1024;
        Bitmap current = bitmap;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 100;
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (out.size() > maxBytes && quality > 10) {
                quality -= 10;
                out.reset();
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            if (out.size() <= maxBytes || current.getWidth() <= 1 || current.getHeight() <= 1) {
                if (current != bitmap) {
                    current.recycle();
                }
                return out.toByteArray();
            }
            Bitmap smaller = Bitmap.createScaledBitmap(current, current.getWidth() / 2, current.getHeight() / 2, true);
            if (current != bitmap) {
                current.recycle();
            }
            current = smaller;
        }
    }
}

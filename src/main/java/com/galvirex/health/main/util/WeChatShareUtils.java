/*
 * Sends a bitmap to WeChat as an image message through the open SDK. sharePic creates the API
 * handle, stores it in the api field and stops with a toast if the WeChat app is missing. share
 * then builds the message with a thumbnail and submits it, so it relies on sharePic having set api
 * first. bmpToByteArray turns a bitmap into JPEG bytes.
 */
package com.galvirex.health.main.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galvirex.health.main.R;

import java.io.ByteArrayOutputStream;

/**
 * WeChat share utils
 */
public class WeChatShareUtils {

    /**
     * IWXAPI 是第三方app和微信通信的openapi接口
     */
    private IWXAPI api;

    /**
     * @param context
     * @param bmp     需要分享的图片
     * @param scene   分享类型
     */
    public boolean sharePic(Context context, Bitmap bmp, int scene) {

        // A new handle is created on every call and replaces the previous one held in api.
        api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");

        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(R.string.login_tip_install_wx);
            return false;
        }
        // The full bitmap becomes the image payload; the same bitmap is passed on again to build
        // the thumbnail.
        WXImageObject imageObject = new WXImageObject(bmp);
        return share(imageObject, bmp, scene);
    }


    private boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap bmp, int scene) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = mediaObject;
        if (bmp != null) {
            msg.thumbData = ScreenshotUtil.bitmapBytes(bmp, 64);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // scene is handed to the SDK unchanged and selects where the message is posted; the SDK's
        // send result is returned to the caller.
        req.scene = scene;
        return api.sendReq(req);
    }


    /**
     * @param bmp    图片
     * @param isNeed 结束后是否recycle bitmap
     * @return byte[]-JPEG数据
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean isNeed) {
        // Takes a square whose side is the shorter of width and height, anchored at the top-left
        // corner, so a 300x500 bitmap yields its top 300x300 region.
        int width, height;
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        Bitmap localBitmap = Bitmap.createBitmap(width,
                height, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);

        while (true) {
            localCanvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(
                    0, 0, width, height), null);
            // Recycling waits until after drawing, since bmp must still be readable for
            // drawBitmap.
            if (isNeed) {
                bmp.recycle();
            }
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 100; the loop repeats only if closing the stream throws.
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    localByteArrayOutputStream);
            localBitmap.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
                width = bmp.getHeight();
                height = bmp.getHeight();
            }
        }
    }

}

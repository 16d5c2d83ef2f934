/*
 * Wraps the WeChat OpenSDK to share web pages, text and images, start an authorization login and
 * open a mini program. init must run first: it creates and registers the IWXAPI, stores it on the
 * lazily created shared instance and records the app id and secret in static fields. shareMessage
 * fills empty fields from defaults and decodes a thumbnail, then Send checks the client is
 * installed and dispatches on the message type. Each builder wraps the content in a
 * WXMediaMessage, picks chat or timeline from getType and sends it through the stored api.
 */
package com.obnevel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obnevel.R;

public class WxShareUtils {
    /**
     * Static and written only by init through the setters, so every instance sees the same values.
     */
    public static String APP_ID = "";
    public static String AppSecret = "";
    private static final String TAG = "ZCB_WxShare";
    /**
     * Fallbacks that shareMessage uses only when a field equals the empty string; a null field is
     * left as it is.
     */
    private static String Default_ShareWebURL = "https://www.baidu.com/";
    private static String Default_ShareDesc = "默认详情";
    /**
     * Used both as the stored image resource id and as the bitmap decoded for the default
     * thumbnail.
     */
    private static int Default_ShareIcon = R.drawable.wx_icon;
    private static String Default_ShareTitle = "默认标题";
    /**
     * Single shared instance, created on the first getInstance call.
     */
    public static WxShareUtils wxShareUtils;
    /**
     * Stays null until init stores the registered api.
     */
    public IWXAPI iwxapi;

    //获取api
    public IWXAPI getApi() {
        // Logs and returns null when init has not run; the share builders test for null, the other
        // callers use the result directly.
        if (iwxapi != null) {
            return iwxapi;
        } else {
            Log.i("test", "getApi: 获取的微信实例是空的");
            return null;
        }
    }

    //访问初始化
    public static void init(Context context, String app_id,String app_secret) {
        // The third argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, app_id,true);

        // The app id is registered with the client before the api is stored for later requests.
        api.registerApp(app_id);
        // 保存到全局变量
        WxShareUtils.getInstance().setIwxapi(api);
        WxShareUtils.setAppId(app_id);
        WxShareUtils.setAppSecret(app_secret);
    }

    public static void setAppId(String appid) {
        WxShareUtils.APP_ID = appid;
    }

    public static void setAppSecret(String appSecret) {
        WxShareUtils.AppSecret = appSecret;
    }


    public IWXAPI getIwxapi() {
        return iwxapi;
    }

    public void setIwxapi(IWXAPI iwxapi) {
        this.iwxapi = iwxapi;
    }


    /**
     * Lazily creates the instance, so init and every later caller share the same stored api.
     */
    public static WxShareUtils getInstance() {
        if (wxShareUtils == null) {
            wxShareUtils = new WxShareUtils();
        }
        return wxShareUtils;
    }

    /**
     * 设置分享数据的入口，空的字段用默认数据补齐
     *
     * @param context
     * @param wxMessage
     */
    public void shareMessage(Context context, WxMessage wxMessage) {
        // Only "" is replaced: a title of "" becomes the default title, while a null title stays
        // null.
        if ("".equals(wxMessage.getUrl())) {
            //为空的时候，给默认分享地址
            wxMessage.setUrl(Default_ShareWebURL);
        }
        if ("".equals(wxMessage.getDescription())) {
            //默认分享的网页描述信息
            wxMessage.setDescription(Default_ShareDesc);
        }
        if ("".equals(wxMessage.getTitle())) {
            //默认分享的网页标题
            wxMessage.setTitle(Default_ShareTitle);
        }
        // No resource id and no thumb gives the default icon; a nonzero id is decoded and replaces
        // any existing thumb; id 0 with a thumb keeps that thumb.
        if ((wxMessage.getImage_resourse() == 0) & (wxMessage.getThumb() == null)) {
            //给没有配置的，默认分享图标
            wxMessage.setImage_resourse(Default_ShareIcon);
            wxMessage.setThumb(BitmapFactory.decodeResource(context.getResources(), Default_ShareIcon));
        } else if (wxMessage.getImage_resourse() != 0) {
            wxMessage.setThumb(BitmapFactory.decodeResource(context.getResources(), wxMessage.getImage_resourse()));
        }
        Send(context, wxMessage);
    }

    public void Send(Context context, WxMessage wxMessage) {
        // Checked before any message is built, so nothing is sent when the client is missing.
        if (!isInstalled()) {
            Toast.makeText(context, "请安装微信客户端", Toast.LENGTH_LONG).show();
            return;
        }
        // 0 is web, 1 is text and 2 is image; any other value sends nothing and shows no message.
        switch (wxMessage.getMessageType()) {
            case 0:  //分享web类型
                webShare(context, wxMessage);
                break;
            case 1:     //分享文本类型
                textShare(context, wxMessage);
                break;
            case 2:      //分享图片类型
                imgShare(context, wxMessage);
                break;
            default:
                break;
        }
    }

    /**
     * 网页分享
     *
     * @param context
     * @param wxMessage
     */

    private void webShare(Context context, WxMessage wxMessage) {
        //取出要分享的网页标题，描述以及缩略图
        Bitmap thumb = wxMessage.getThumb();
        // 初始化一个WXWebpageObject对象，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = wxMessage.getUrl();
        WXMediaMessage msg = new WXMediaMessage();
        //设置消息的标题，描述，缩略图
        //设置标题的
        msg.title = wxMessage.getTitle();
        //设置内容描述的
        msg.description = wxMessage.getDescription();
        msg.mediaObject = webpage;
        // The true flag recycles the thumb after encoding, so the bitmap held by wxMessage cannot
        // be drawn again.
        msg.thumbData = WxUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        // Type 0 goes to a chat session; any other value, not just 1, posts to the timeline.
        req.message = msg;
        //（值为0表示发送给朋友，1表示发送到朋友圈）
        req.scene = wxMessage.getType() == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;  //为0则是发送给朋友，发送给朋友圈
        // A null api means init never ran, and the user sees a failure toast instead.
        if (getApi() != null) {
            Log.d(TAG, "SendMessageToWX: 详情" + wxMessage.toString());
            getApi().sendReq(req);
        } else {
            Log.e("share_api_---------", "分享api 是空的！");
            Toast.makeText(context, "调用微信失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 图片分享
     *
     * @param context
     * @param wxMessage
     */
    private void imgShare(Context context, WxMessage wxMessage) {
        //取出要分享的图片
        Bitmap imgBitmap = wxMessage.getThumb();
        // Scaling must happen before the source is recycled, so the full image is wrapped first,
        // then scaled, then recycled.
        WXImageObject imgObj = new WXImageObject(imgBitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //生成80x80的缩略图
        Bitmap thumBmp = Bitmap.createScaledBitmap(imgBitmap, 80, 80, true);
        // Frees the full image after the 80x80 copy exists; that copy is then encoded and recycled
        // as well.
        imgBitmap.recycle();
        msg.thumbData = WxUtils.bmpToByteArray(thumBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //（值为0表示发送给朋友，1表示发送到朋友圈）
        req.scene = wxMessage.getType() == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;  //为0则是发送给朋友，发送给朋友圈
        //将组装好的对象返回发送
        if (getApi() != null) {
            Log.d(TAG, "SendMessageToWX: 详情" + wxMessage.toString());
            getApi().sendReq(req);
        } else {
            Log.e("share_api_---------", "分享api 是空的！");
            Toast.makeText(context, "调用微信失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 纯文本分享
     *
     * @param context
     * @param wxMessage
     */
    private void textShare(Context context, WxMessage wxMessage) {
        // 初始化 一个 WXTextObject 对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        // The description is used both as the text body and as the message description; the title,
        // URL and thumbnail are ignored.
        textObj.text = wxMessage.getDescription();
        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = wxMessage.getDescription();
        // 构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = wxMessage.getType() == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;  //为0则是发送给朋友，发送给朋友圈

        if (getApi() != null) {
            Log.d(TAG, "SendMessageToWX: 详情" + wxMessage.toString());
            getApi().sendReq(req);
        } else {
            Log.e("share_api_---------", "分享api 是空的！");
            Toast.makeText(context, "调用微信失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 授权登录
     */
    public void LoginToWX() {
        IWXAPI api = getApi();
        SendAuth.Req req = new SendAuth.Req();
        // Asks for user info access; the state is the fixed string "none".
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }

    //判断微信是否安装
    public boolean isInstalled() {
        // Passes on the client's installed check as the result.
        if (getApi().isWXAppInstalled() == false) {
            return false;
        }
        return true;
    }

    public void isPermission() {

    }

    /**
     * 打开小程序
     *
     * @param userName
     */
    public void OpenLittleProgram(String userName) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The mini program is identified by its original id, passed in as userName.
        req.userName = userName; // 填小程序原始id

        // Always opens the release version.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
        getApi().sendReq(req);
    }


}

/*
 * Logs each Flutter method call and channel message, then forwards it to a replaceable
 * IChannelCallBack. Two lazily created instances exist: one serves channels on the root engine and
 * one serves channels on the default engine, and FlutterHandlerCenter picks between them when it
 * builds a channel. A callback must be set before the first call or message arrives, because both
 * handlers call it directly.
 */
package com.galvirex.health.base.processCenter;

import com.galvirex.health.base.util.DebugLog;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Channel解析类，将收到的调用和消息交由CallBack接口处理
 */
public class ChannelCallHandler implements MethodChannel.MethodCallHandler, BasicMessageChannel.MessageHandler<Object> {

    private static final String TAG = "ChannelCallHandler";

    /**
     * Every channel sharing this handler reaches whatever callback was set last, so replacing it
     * redirects all of them at once.
     */
    private IChannelCallBack mChannelCallBack;

    private static ChannelCallHandler mChannelCallRootHandler;

    private static ChannelCallHandler mChannelCallDefaultHandler;

    /**
     * Being private, instances come only from the two getters below, which keep one per engine.
     */
    private ChannelCallHandler() {

    }

    static ChannelCallHandler getChannelRootCallHandler() {
        if (null == mChannelCallRootHandler) {
            mChannelCallRootHandler = new ChannelCallHandler();
        }
        return mChannelCallRootHandler;
    }

    static ChannelCallHandler getChannelDefaultCallHandler() {
        if (null == mChannelCallDefaultHandler) {
            mChannelCallDefaultHandler = new ChannelCallHandler();
        }
        return mChannelCallDefaultHandler;
    }


    void setChannelCallBack(IChannelCallBack channelCallBack) {
        mChannelCallBack = channelCallBack;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        DebugLog.d(TAG, "onMethodCall() call.method = " + call.method + ", call.arguments = " + call.arguments);
        mChannelCallBack.onMethodCallBack(call, result);
    }

    @Override
    public void onMessage(Object callReport, BasicMessageChannel.Reply<Object> reply) {
        DebugLog.d(TAG, "onMessage() call.method = " + callReport + ", reply = " + reply);
        mChannelCallBack.onMessageCallBack(callReport, reply);
    }
}

/*
 * Receives what ChannelCallHandler forwards. Implementers override what they handle; the defaults
 * log, answer method calls with notImplemented and reply "unhandled" to messages.
 */
package com.galvirex.health.base.processCenter;

import com.galvirex.health.base.util.DebugLog;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface IChannelCallBack {

    String TAG = "IChannelCallBack";


    default void onMethodCallBack(MethodCall call, MethodChannel.Result result) {
        DebugLog.d(TAG, "onMethodCallBack() unhandled flutter call = " + call.method);
        result.notImplemented();
    }

    default void onMessageCallBack(Object callReport, BasicMessageChannel.Reply<Object> reply) {
        DebugLog.d(TAG, "onMessageCallBack unhandled flutter message = " + callReport);
        reply.reply("unhandled");
    }

}

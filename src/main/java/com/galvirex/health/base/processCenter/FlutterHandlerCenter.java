/*
 * Owns two Flutter engines, root and default. Each starts on the default Dart entrypoint and is
 * stored in FlutterEngineCache under its id. Each MethodPath or MsgPath constant pairs a channel
 * name with an engine id. getMethodChannel and getMessageChannel build that channel once on the
 * matching engine's messenger, wire it to the matching ChannelCallHandler, and cache it;
 * callMethod and sendMsg reach only channels already in those caches. init must run before any
 * getter, togglePage or messenger call, since they read the engine and route-channel fields
 * directly. destroyEngine tears down what exists, and a later init builds it again.
 */
package com.galvirex.health.base.processCenter;

import android.content.Context;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;

/**
 * Channel管理类
 */
public class FlutterHandlerCenter {

    private static final String TAG = "FlutterHandlerCenter";

    public static final String ROOT_ENGINE = "root_engine";

    private static final String DEFAULT_ENGINE = "default_engine";

    /**
     * Overwritten on every init call, even when both engines already exist; the default engine is
     * built from it.
     */
    private static Context sContext;

    public static FlutterEngine sRootEngine; // Native与Flutter交互的根引擎

    private static FlutterEngine sDefaultEngine; // 默认通讯引擎

    /**
     * No call handler is attached to either route channel here, so they are used only to invoke
     * Flutter; togglePage uses only the default one.
     */
    public static MethodChannel sRootRouteMethodChannel;

    private static MethodChannel sDefaultRouteMethodChannel;

    // MethodChannel Map缓存列表，避免反复创建对象
    private static final HashMap<MethodPath, MethodChannel> sMethodChannelMap = new HashMap<>();
    // MessageChannel Map缓存列表，避免反复创建对象
    private static final HashMap<MsgPath, BasicMessageChannel<Object>> sMessageChannelMap = new HashMap<>();

    /**
     * 初始化FlutterEngine及页面路由通道
     */
    public static void init(Context context) {
        // Repeat calls are harmless for engines and channels: each is created only while its field
        // is null.
        sContext = context;
        if (null == sRootEngine) {
            // 初始化FlutterEngine
            sRootEngine = new FlutterEngine(context);
            // 开始执行dart代码
            sRootEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            // 这里保存下rootEngine
            FlutterEngineCache.getInstance().put(ROOT_ENGINE, sRootEngine);
        }


        if (null == sDefaultEngine) {
            // 初始化defaultEngine
            sDefaultEngine = new FlutterEngine(sContext);
            sDefaultEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            FlutterEngineCache.getInstance().put(DEFAULT_ENGINE, sDefaultEngine);

            // The listener only logs, so an engine restart or destroy triggers no cleanup here.
            sDefaultEngine.addEngineLifecycleListener(new FlutterEngine.EngineLifecycleListener() {
                @Override
                public void onPreEngineRestart() {
                    DebugLog.d(TAG, "onPreEngineRestart");
                }

                @Override
                public void onEngineWillDestroy() {
                    DebugLog.d(TAG, "onEngineWillDestroy");
                }
            });
        }

        // Both route channels share one name but sit on different messengers, so a call reaches
        // only the Dart side of the engine it was made on.
        if (null == sRootRouteMethodChannel) {
            sRootRouteMethodChannel = new MethodChannel(getRootBinaryMessenger(), "galvirex/methodChannel/page_route");
        }

        if (null == sDefaultRouteMethodChannel) {
            sDefaultRouteMethodChannel = new MethodChannel(getDefaultBinaryMessenger(), "galvirex/methodChannel/page_route");
        }
    }

    /**
     * 注册方法通道并获取
     */
    public static MethodChannel getMethodChannel(MethodPath methodPath) {
        DebugLog.d(TAG, "getMethodChannel() methodPath = " + methodPath);
        // Only non-null channels are ever put, so a key hit always returns a usable channel.
        if (sMethodChannelMap.containsKey(methodPath)) {
            DebugLog.d(TAG, "getMethodChannel() mMethodChannelMap containsKey methodPath");
            return sMethodChannelMap.get(methodPath);
        } else {
            BinaryMessenger binaryMessenger;
            ChannelCallHandler channelCallHandler;
            // Any id other than ROOT_ENGINE goes to the default engine: R_REPORT gets the root
            // messenger and root handler, while EXP_UPDATE and REPORT get the default ones.
            if (isRootEngine(methodPath.getCacheEngineId())) {
                binaryMessenger = getRootBinaryMessenger();
                channelCallHandler = ChannelCallHandler.getChannelRootCallHandler();
            } else {
                binaryMessenger = getDefaultBinaryMessenger();
                channelCallHandler = ChannelCallHandler.getChannelDefaultCallHandler();
            }
            // The messenger getters dereference the engine fields, so calling this before init
            // throws NullPointerException.
            MethodChannel methodChannel = new MethodChannel(binaryMessenger, methodPath.getMethodPath());
            methodChannel.setMethodCallHandler(channelCallHandler);
            sMethodChannelMap.put(methodPath, methodChannel);
            DebugLog.d(TAG, "getMethodChannel() new MethodChannel engineId = " + methodPath.getCacheEngineId());
            return methodChannel;
        }
    }

    /**
     * 注册信息通道并获取
     */
    public static BasicMessageChannel<Object> getMessageChannel(MsgPath msgPath) {
        DebugLog.d(TAG, "getMessageChannel() msgPath = " + msgPath);
        if (sMessageChannelMap.containsKey(msgPath)) {
            DebugLog.d(TAG, "getMessageChannel() mMessageChannelMap containsKey msgPath");
            return sMessageChannelMap.get(msgPath);
        } else {
            BinaryMessenger binaryMessenger;
            ChannelCallHandler channelCallHandler;
            if (isRootEngine(msgPath.getCacheEngineId())) {
                binaryMessenger = getRootBinaryMessenger();
                channelCallHandler = ChannelCallHandler.getChannelRootCallHandler();
            } else {
                binaryMessenger = getDefaultBinaryMessenger();
                channelCallHandler = ChannelCallHandler.getChannelDefaultCallHandler();
            }
            // Uses Flutter's standard codec, so sent and received values must be types it encodes,
            // such as null, booleans, numbers, strings, byte arrays, lists and maps.
            BasicMessageChannel<Object> messageChannel = new BasicMessageChannel<>(binaryMessenger, msgPath.getMsgPath(), StandardMessageCodec.INSTANCE);
            messageChannel.setMessageHandler(channelCallHandler);
            sMessageChannelMap.put(msgPath, messageChannel);
            DebugLog.d(TAG, "getMessageChannel() new MessageChannel engineId = " + msgPath.getCacheEngineId());
            return messageChannel;
        }
    }


    /**
     * Channels created earlier on this engine share the handler instance, so the callback applies
     * to them as well as to later ones.
     */
    public static void setRootChannelCallBack(IChannelCallBack channelCallBack) {
        ChannelCallHandler.getChannelRootCallHandler().setChannelCallBack(channelCallBack);
    }

    public static void setDefaultChannelCallBack(IChannelCallBack channelCallBack) {
        ChannelCallHandler.getChannelDefaultCallHandler().setChannelCallBack(channelCallBack);
    }

    /**
     * Route changes go only to the default engine, with an empty string as the argument; no result
     * callback is given, so Flutter's answer is discarded.
     */
    public static void togglePage(String routePath) {
        DebugLog.d(TAG, "togglePage() routePath = " + routePath);
        sDefaultRouteMethodChannel.invokeMethod(routePath, "");
    }


    public static void togglePage(String routePath, Object arguments) {
        // Gson serialises the arguments only for the log line; the channel receives the original
        // object and encodes it itself.
        DebugLog.d(TAG, "togglePage() routePath = " + routePath + " , arguments" + GsonUtil.getGson().toJson(arguments));
        sDefaultRouteMethodChannel.invokeMethod(routePath, arguments);
    }

    /**
     * The constant is the receiver of equals, so a null id returns false instead of throwing.
     */
    public static boolean isRootEngine(String engineId) {
        return ROOT_ENGINE.equals(engineId);
    }

    public static boolean isDefaultEngine(String engineId) {
        return DEFAULT_ENGINE.equals(engineId);
    }


    /**
     * Valid only between init and destroyEngine, while the engine field is set.
     */
    public static BinaryMessenger getRootBinaryMessenger() {
        return sRootEngine.getDartExecutor().getBinaryMessenger();
    }

    public static BinaryMessenger getDefaultBinaryMessenger() {
        return sDefaultEngine.getDartExecutor().getBinaryMessenger();
    }

    /**
     * 原生调用flutter执行方法
     */
    public static void callMethod(MethodPath methodPath, String method, Object arguments) {
        // Never creates a channel: if getMethodChannel was not called first for this path, the
        // call is only logged and nothing reaches Flutter. No result callback is passed, so any
        // reply is dropped.
        if (sMethodChannelMap.containsKey(methodPath)) {
            MethodChannel methodChannel = sMethodChannelMap.get(methodPath);
            if (null != methodChannel) {
                methodChannel.invokeMethod(method, arguments);
            } else {
                DebugLog.d(TAG, "MethodChannel is null: methodPath = " + methodPath.getMethodPath() + " at engineId = " + methodPath.getCacheEngineId());
            }
        } else {
            DebugLog.d(TAG, "MethodChannel not exist: methodPath = " + methodPath.getMethodPath() + " at engineId = " + methodPath.getCacheEngineId());
        }
    }

    /**
     * 原生调用flutter发送消息
     */
    public static void sendMsg(MsgPath msgPath, Object callReport, BasicMessageChannel.Reply<Object> reply) {
        if (sMessageChannelMap.containsKey(msgPath)) {
            BasicMessageChannel<Object> messageChannel = sMessageChannelMap.get(msgPath);
            if (null != messageChannel) {
                // A null reply selects the one-argument send, so Flutter's answer is ignored.
                if (null == reply) {
                    messageChannel.send(callReport);
                } else {
                    messageChannel.send(callReport, reply);
                }
            } else {
                DebugLog.d(TAG, "MessageChannel is null: msgPath = " + msgPath.getMsgPath() + " at engineId = " + msgPath.getCacheEngineId());
            }
        } else {
            DebugLog.d(TAG, "MessageChannel not exist: msgPath = " + msgPath.getMsgPath() + " at engineId = " + msgPath.getCacheEngineId());
        }
    }

    public static void destroyEngine() {
        // Setting the fields to null lets a later init create a fresh engine and route channel.
        if (null != sRootEngine) {
            sRootEngine.destroy();
            sRootEngine = null;
            sRootRouteMethodChannel = null;
        }
        // Both caches, including channels on the root engine, are cleared only inside this branch,
        // that is, only when a default engine existed. After clearing, each channel must be
        // fetched again through the getters before callMethod or sendMsg reach it.
        if (null != sDefaultEngine) {
            sMethodChannelMap.clear();
            sMessageChannelMap.clear();
            sDefaultEngine.destroy();
            sDefaultEngine = null;
            sDefaultRouteMethodChannel = null;
        }
    }

    /**
     * R_REPORT and REPORT share one channel name but differ by engine; as separate enum keys they
     * get separate cached channels. toString returns the channel name, so log lines show it
     * instead of the constant name.
     */
    public enum MethodPath {
        R_REPORT("galvirex/methodChannel/report", ROOT_ENGINE),
        EXP_UPDATE("galvirex/methodChannel/expupdate", DEFAULT_ENGINE),
        REPORT("galvirex/methodChannel/report", DEFAULT_ENGINE);

        private final String methodPath;

        private final String cacheEngineId;

        MethodPath(String methodPath, String cacheEngineId) {
            this.methodPath = methodPath;
            this.cacheEngineId = cacheEngineId;
        }

        public String getMethodPath() {
            return methodPath;
        }

        public String getCacheEngineId() {
            return cacheEngineId;
        }

        @Override
        public String toString() {
            return methodPath;
        }
    }

    /**
     * Same layout as MethodPath: R_REPORT and REPORT share a name, and each constant maps to its
     * own cached message channel on its own engine.
     */
    public enum MsgPath {
        R_REPORT("galvirex/messageChannel/report", ROOT_ENGINE),
        EXP_UPDATE("galvirex/messageChannel/expupdate", DEFAULT_ENGINE),
        REPORT("galvirex/messageChannel/report", DEFAULT_ENGINE);

        private final String msgPath;

        private final String cacheEngineId;

        MsgPath(String msgPath, String cacheEngineId) {
            this.msgPath = msgPath;
            this.cacheEngineId = cacheEngineId;
        }

        public String getMsgPath() {
            return msgPath;
        }

        public String getCacheEngineId() {
            return cacheEngineId;
        }

        @Override
        public String toString() {
            return msgPath;
        }
    }

}

/*
 * A Flutter fragment base that connects itself to Flutter message and method channels and
 * dispatches incoming calls to its own annotated methods by reflection. In onCreate, subclasses
 * supply channel paths through initMessageChannel and initMethodChannel, and the fragment fetches
 * those channels from FlutterHandlerCenter. When a path belongs to the root or default cached
 * engine, the fragment registers itself as that engine's callback and caches its declared methods.
 * Incoming method calls are matched against FMethod names and messages against FMessage names, and
 * the handler's return value is sent back to Flutter.
 */
package com.galvirex.health.base.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.galvirex.health.base.processCenter.FMessage;
import com.galvirex.health.base.processCenter.FMethod;
import com.galvirex.health.base.processCenter.FlutterHandlerCenter;
import com.galvirex.health.base.processCenter.IChannelCallBack;
import com.galvirex.health.base.util.ClassUtil;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.vm.BaseViewModel;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * Flutter Fragment
 */
public abstract class BaseFlutterFragment<T extends BaseViewModel> extends FlutterFragment implements IChannelCallBack {
    /**
     * Uses the runtime subclass name, so log lines show the concrete fragment.
     */
    protected final String TAG = getClass().getSimpleName();
    protected static final String PARAMS_DATA_KEY = "paramsData";

    protected T mBaseViewModel;

    protected BasicMessageChannel<Object> mMessageChannel;
    protected MethodChannel mMethodChannel;

    /**
     * Filled only when this fragment registers as a root or default engine callback. Both dispatch
     * methods loop over it.
     */
    private Method[] mDeclaredMethods;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both paths default to null. In that case no channel is fetched and no callback is
        // registered.
        FlutterHandlerCenter.MsgPath msgPath = initMessageChannel();
        FlutterHandlerCenter.MethodPath methodPath = initMethodChannel();
        if (msgPath != null) {
            mMessageChannel = FlutterHandlerCenter.getMessageChannel(msgPath);
        }
        if (methodPath != null) {
            mMethodChannel = FlutterHandlerCenter.getMethodChannel(methodPath);
        }
        // If one path points at the root engine and another at the default engine, the fragment
        // registers for both. The cached method list is the same either way.
        if ((msgPath != null
                && FlutterHandlerCenter.isRootEngine(msgPath.getCacheEngineId()))
                || (methodPath != null
                && FlutterHandlerCenter.isRootEngine(methodPath.getCacheEngineId()))) {
            FlutterHandlerCenter.setRootChannelCallBack(this);
            // getDeclaredMethods returns only methods declared on the runtime class itself.
            // FMethod and FMessage handlers must therefore be declared in the concrete subclass,
            // not inherited from a parent.
            mDeclaredMethods = getClass().getDeclaredMethods();
        }
        if ((msgPath != null
                && FlutterHandlerCenter.isDefaultEngine(msgPath.getCacheEngineId()))
                || (methodPath != null
                && FlutterHandlerCenter.isDefaultEngine(methodPath.getCacheEngineId()))) {
            FlutterHandlerCenter.setDefaultChannelCallBack(this);
            mDeclaredMethods = getClass().getDeclaredMethods();
        }
        // Channels are assigned before initModel and initPage, so page setup can already send
        // through them.
        initModel();
        initPage();
    }

    /**
     * init Flutter page
     */
    protected abstract void initPage();

    /**
     * 1 arg
     */
    protected void togglePage(String pageRoute) {
        FlutterHandlerCenter.togglePage(pageRoute);
    }

    /**
     * 2 arg
     */
    protected void togglePage(String pageRoute, Object arguments) {
        FlutterHandlerCenter.togglePage(pageRoute, arguments);
    }

    /**
     * 2 arg
     */
    protected void callMethod(FlutterHandlerCenter.MethodPath methodPath, String methodName) {
        // Passes an empty string rather than null as the arguments.
        FlutterHandlerCenter.callMethod(methodPath, methodName, "");
    }

    /**
     * 3 arg
     */
    protected void callMethod(FlutterHandlerCenter.MethodPath methodPath, String methodName, Object methodArgs) {
        FlutterHandlerCenter.callMethod(methodPath, methodName, methodArgs);
    }

    /**
     * 2 arg
     */
    protected void sendMsg(FlutterHandlerCenter.MsgPath msgPath, Object msg) {
        // No reply handler is given, so any answer from Flutter is dropped.
        FlutterHandlerCenter.sendMsg(msgPath, msg, null);
    }

    /**
     * 3 arg
     */
    protected void sendMsg(FlutterHandlerCenter.MsgPath msgPath, Object msg, BasicMessageChannel.Reply<Object> reply) {
        FlutterHandlerCenter.sendMsg(msgPath, msg, reply);
    }

    /**
     * 实例化VM
     */
    protected void initModel() {
        // The factory below builds the instance, and onBindViewModel supplies the class used as
        // the provider key.
        mBaseViewModel = ViewModelProviders.of(this, onBindViewModelFactory())
                .get(onBindViewModel());
        getLifecycle().addObserver(mBaseViewModel);
        // Wrapped in a WeakReference so the view model does not hold the context strongly.
        mBaseViewModel.setContext(new WeakReference<>(getContext()));
    }

    protected T getViewModel() {
        return mBaseViewModel;
    }

    /**
     * VM 泛型获取
     */
    protected Class<T> onBindViewModel() {
        // Reads the first generic type argument of the runtime class through ClassUtil.
        return (Class<T>) ClassUtil.getInstance(getClass(), 0);
    }

    protected ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory() {
            @NonNull
            @Override
            public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
                // The requested modelClass is not used. The runtime fragment class is passed to
                // ClassUtil.getNewInstance instead.
                return (VM) ClassUtil.getNewInstance(BaseFlutterFragment.this.getClass());
            }
        };
    }

    @Override
    public void onMethodCallBack(final MethodCall call, final MethodChannel.Result result) {
        try {
            // The first method whose FMethod name equals call.method handles the call, and later
            // methods with the same name are never reached.
            for (Method method : mDeclaredMethods) {
                FMethod fMethod = method.getAnnotation(FMethod.class);
                if (fMethod != null) {
                    DebugLog.d(TAG, "onMethodCallBack() FMethod name= " + fMethod.name() + "---  real method name = " + method.getName());

                    if (call.method.equals(fMethod.name())) {
                        Object oo = call.arguments;
                        method.setAccessible(true);
                        Object resParams;
                        // A handler takes no parameter when Flutter sends null arguments, and
                        // exactly one parameter otherwise. A signature mismatch throws and is
                        // reported through the catch below.
                        if (oo == null) {
                            resParams = method.invoke(this);
                        } else {
                            resParams = method.invoke(this, oo);
                        }
                        DebugLog.d(TAG, "onMethodCallBack() return = " + resParams);
                        // The handler's return value, possibly null, becomes the Flutter result.
                        result.success(resParams);
                        return;
                    }
                } else {
                    DebugLog.d(TAG, "onMethodCallBack() fMethod = null  method name = " + method.getName());
                }
            }
        } catch (Exception e) {
            DebugLog.d(TAG, e.getMessage());
            // The exception's simple class name becomes the error code, for example
            // InvocationTargetException when the handler itself throws.
            result.error(e.getClass().getSimpleName(), e.getMessage(), null);
        }
    }

    @Override
    public void onMessageCallBack(final Object message, final BasicMessageChannel.Reply<Object> reply) {
        try {
            for (Method method : mDeclaredMethods) {
                FMessage fMessage = method.getAnnotation(FMessage.class);
                if (fMessage != null) {
                    DebugLog.d(TAG, "onMessageCallBack() fMessage name= " + fMessage.name() + "---  real method name = " + method.getName());
                    // The message object itself must equal the annotation name. Handlers here are
                    // always invoked without arguments.
                    if (message != null && message.equals(fMessage.name())) {
                        Object resParams = method.invoke(this);
                        DebugLog.d(TAG, "onMessageCallBack() return = " + resParams);
                        reply.reply(resParams);
                        return;
                    }
                } else {
                    DebugLog.d(TAG, "onMethodCallBack() fMessage = null  method name = " + method.getName());
                }
            }
            // Flutter gets exactly one reply: the handler result, null when no name matches, or
            // null on an exception.
            reply.reply(null);
        } catch (Exception e) {
            DebugLog.d(TAG, e.getMessage());
            reply.reply(null);
        }

    }

    /**
     * Subclasses override these two methods to choose channels. Returning null leaves that channel
     * type unused.
     */
    protected FlutterHandlerCenter.MsgPath initMessageChannel() {
        return null;
    }

    protected FlutterHandlerCenter.MethodPath initMethodChannel() {
        return null;
    }

}

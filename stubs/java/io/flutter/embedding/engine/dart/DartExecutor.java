/* Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart), not runnable on the JVM: only what this project calls.
 * No Dart runs. As the engine's messenger it keeps what Java sends (getSentMessages) and lets a test act as
 * the Dart side: sendFromDart / invokeMethodFromDart reach the Java handler of a channel and return its reply,
 * and setDartMessageHandler answers what Java sends. */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> javaHandlers = new HashMap<>();

    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

    private final Map<String, List<Object>> sentMessages = new HashMap<>();

    private DartEntrypoint entrypoint;

    /** Keeps the entrypoint; no Dart code is run. */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        entrypoint = dartEntrypoint;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        BinaryMessageHandler dartHandler;
        synchronized (this) {
            List<Object> list = sentMessages.get(channel);
            if (list == null) {
                list = new ArrayList<>();
                sentMessages.put(channel, list);
            }
            list.add(message);
            dartHandler = dartHandlers.get(channel);
        }
        if (dartHandler != null) {
            dartHandler.onMessage(message, callback != null ? callback : reply -> { });
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            javaHandlers.remove(channel);
        } else {
            javaHandlers.put(channel, handler);
        }
    }

    /** Messages Java sent on a channel, in order (MethodCall objects for method channels). */
    public synchronized List<Object> getSentMessages(String channel) {
        List<Object> list = sentMessages.get(channel);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Plays the Dart side of a channel: handler gets what Java sends there and may answer; null removes it. */
    public synchronized void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }

    /** Delivers a message from the Dart side to the Java handler of channel; reply gets null if there is none. */
    public void sendFromDart(String channel, Object message, BinaryReply reply) {
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = javaHandlers.get(channel);
        }
        BinaryReply answer = reply != null ? reply : r -> { };
        if (handler == null) {
            answer.reply(null);
        } else {
            handler.onMessage(message, answer);
        }
    }

    /** Delivers a method call from the Dart side to the Java handler of channel; its answer reaches result. */
    public void invokeMethodFromDart(String channel, String method, Object arguments, final MethodChannel.Result result) {
        sendFromDart(channel, new MethodCall(method, arguments), reply -> {
            if (result == null) {
                return;
            }
            Object[] envelope = (Object[]) reply;
            if (envelope == null) {
                result.notImplemented();
            } else if (envelope.length == 1) {
                result.success(envelope[0]);
            } else {
                result.error((String) envelope[0], (String) envelope[1], envelope[2]);
            }
        });
    }

    public static class DartEntrypoint {

        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}

/* Stand-in for the Flutter embedding (io.flutter.plugin.common), not runnable on the JVM: only what this project calls.
 * No Dart runs and nothing is byte-encoded: messages travel as plain Java objects. */
package io.flutter.plugin.common;

/** Carries messages, as plain Java objects, between the Java side and the (absent) Dart side. */
public interface BinaryMessenger {

    /** Sends a message from Java to the Dart side of a channel; callback (may be null) gets the answer. */
    void send(String channel, Object message, BinaryReply callback);

    /** Registers (or, with null, removes) the Java handler for messages the Dart side sends on a channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(Object reply);
    }

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }
}

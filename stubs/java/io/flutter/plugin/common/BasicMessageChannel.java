/* Stand-in for the Flutter embedding (io.flutter.plugin.common), not runnable on the JVM: only what this project calls.
 * Messages travel on the messenger as the Java objects given; the codec is not used. */
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {

    private final BinaryMessenger messenger;

    private final String name;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends a message to the Dart side; no answer is expected. */
    public void send(T message) {
        send(message, null);
    }

    /** Sends a message to the Dart side; callback gets its answer (null when the Dart side has no handler). */
    @SuppressWarnings("unchecked")
    public void send(T message, final Reply<T> callback) {
        messenger.send(name, message, callback == null ? null : reply -> callback.reply((T) reply));
    }

    /** Messages sent by the Dart side on this channel go to handler; null removes it. */
    @SuppressWarnings("unchecked")
    public void setMessageHandler(final MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> handler.onMessage((T) message, answer -> reply.reply(answer)));
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}

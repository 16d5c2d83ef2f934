/* Stand-in for the Flutter embedding (io.flutter.plugin.common), not runnable on the JVM: only what this project calls.
 * Messages are passed as Java objects, so a codec only names the message type. */
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}

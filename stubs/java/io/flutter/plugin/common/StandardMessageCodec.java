/* Stand-in for the Flutter embedding (io.flutter.plugin.common), not runnable on the JVM: only what this project calls.
 * Nothing reads bytes, so messages are kept as the Java objects given (no encoding). */
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {

    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}

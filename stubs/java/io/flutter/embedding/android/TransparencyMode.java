/* Stand-in for the Flutter embedding (io.flutter.embedding.android), not runnable on the JVM: only what this project calls. */
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}

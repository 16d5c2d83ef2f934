/* Stand-in for the Flutter embedding (io.flutter.embedding.engine), not runnable on the JVM: only what this project calls.
 * No Dart runs; the engine holds its DartExecutor, which is the messenger for its channels. */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    private final List<EngineLifecycleListener> listeners = new ArrayList<>();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void addEngineLifecycleListener(EngineLifecycleListener listener) {
        listeners.add(listener);
    }

    /** Tells the listeners the engine is going away. */
    public void destroy() {
        for (EngineLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onEngineWillDestroy();
        }
        listeners.clear();
    }

    public interface EngineLifecycleListener {
        void onPreEngineRestart();

        void onEngineWillDestroy();
    }
}

/* Stand-in for the Flutter embedding (io.flutter.embedding.android), not runnable on the JVM: only what this project calls.
 * No Flutter UI: the fragment shows an empty FrameLayout and keeps the builder's settings in its arguments.
 * Back asks the Dart side of the cached engine to pop its route: a "popRoute" call on channel "flutter/navigation". */
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

public class FlutterFragment extends Fragment {

    public static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";

    public static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";

    public static final String ARG_FLUTTERVIEW_TRANSPARENCY_MODE = "flutterview_transparency_mode";

    public static final String ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED = "should_automatically_handle_on_back_pressed";

    public FlutterFragment() {
    }

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(FlutterFragment.class, engineId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null && args.getBoolean(ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED)) {
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Asks the Dart side to pop its current route. */
    public void onBackPressed() {
        Bundle args = getArguments();
        // A missing argument bundle or an id with no cached engine makes back do nothing here; the
        // real fragment looks the engine up while attaching and throws IllegalStateException when
        // the cache has none.
        FlutterEngine engine = args == null ? null : FlutterEngineCache.getInstance().get(args.getString(ARG_CACHED_ENGINE_ID));
        if (engine != null) {
            new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "flutter/navigation").invokeMethod("popRoute", null);
        }
    }

    /** Builds a fragment of the given class that uses the engine cached under engineId. */
    public static class CachedEngineFragmentBuilder {

        private final Class<? extends FlutterFragment> fragmentClass;

        private final String engineId;

        private RenderMode renderMode = RenderMode.surface;

        private TransparencyMode transparencyMode = TransparencyMode.opaque;

        private boolean shouldAutomaticallyHandleOnBackPressed;

        public CachedEngineFragmentBuilder(Class<? extends FlutterFragment> subclass, String engineId) {
            this.fragmentClass = subclass;
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        public CachedEngineFragmentBuilder shouldAutomaticallyHandleOnBackPressed(boolean handle) {
            this.shouldAutomaticallyHandleOnBackPressed = handle;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            FlutterFragment fragment;
            try {
                fragment = fragmentClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate " + fragmentClass.getName(), e);
            }
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
            args.putString(ARG_FLUTTERVIEW_TRANSPARENCY_MODE, transparencyMode.name());
            args.putBoolean(ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED, shouldAutomaticallyHandleOnBackPressed);
            fragment.setArguments(args);
            return (T) fragment;
        }
    }
}

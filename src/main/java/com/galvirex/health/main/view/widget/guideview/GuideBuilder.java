package com.galvirex.health.main.view.widget.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the target view, mask settings and components, then builds one Guide. Each
 * createGuide call makes a new mask.
 */
public class GuideBuilder {

    private final Configuration mConfiguration;
    private final List<Component> mComponents = new ArrayList<>();
    private OnVisibilityChangedListener mOnVisibilityChangedListener;

    public GuideBuilder() {
        mConfiguration = new Configuration();
    }

    /**
     * Mask alpha, 0 (clear) to 255 (opaque).
     */
    public GuideBuilder setAlpha(int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("Illegal alpha value, should between [0-255]");
        }
        mConfiguration.mAlpha = alpha;
        return this;
    }

    public GuideBuilder setTargetView(View v) {
        mConfiguration.mTargetView = v;
        return this;
    }

    /**
     * Corner radius of the highlighted area, in px.
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        mConfiguration.mCorner = Math.max(corner, 0);
        return this;
    }

    /**
     * When true a tap on the mask dismisses the guide; when false the mask only swallows taps and
     * the guide stays until dismiss() is called.
     */
    public GuideBuilder setAutoDismiss(boolean b) {
        mConfiguration.mAutoDismiss = b;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        mComponents.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        mOnVisibilityChangedListener = listener;
        return this;
    }

    public Guide createGuide() {
        Guide guide = new Guide();
        guide.setComponents(mComponents.toArray(new Component[0]));
        guide.setConfiguration(mConfiguration);
        guide.setCallback(mOnVisibilityChangedListener);
        return guide;
    }

    /**
     * Told when the mask is added to and removed from the window.
     */
    public interface OnVisibilityChangedListener {

        void onShown();

        void onDismiss();
    }
}

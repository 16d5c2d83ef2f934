/*
 * Abstract data-binding class for the activity_brushing layout. It exposes the root RelativeLayout
 * and two image views as final fields, and holds the bindable BrushingVO that the concrete
 * subclass pushes into the views. Every inflate and bind overload ends in a ViewDataBinding call
 * keyed on R.layout.activity_brushing. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.galvirex.health.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galvirex.health.R;
import com.galvirex.health.network.bean.BrushingVO;

public abstract class ActivityBrushingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activitySplash;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgTooth;

    /**
     * Protected so the subclass's setItem can store it; it stays null until an item is set.
     */
    @Bindable
    protected BrushingVO mItem;

    protected ActivityBrushingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout activitySplash, ImageView imgLogo, ImageView imgTooth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySplash=activitySplash;
        this.imgLogo=imgLogo;
        this.imgTooth=imgTooth;
    }

    /**
     * The implementation stores the item, observes it and schedules a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable BrushingVO item);

    @Nullable
    public BrushingVO getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityBrushingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrushingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters and
        // the view is not added to it.
        return (ActivityBrushingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_brushing,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBrushingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrushingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // No parent is given, so the inflated root is returned detached.
        return (ActivityBrushingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_brushing,
                null, false, component);
    }

    public static ActivityBrushingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrushingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_brushing.
        return (ActivityBrushingBinding)bind(component, view, R.layout.activity_brushing);
    }
}

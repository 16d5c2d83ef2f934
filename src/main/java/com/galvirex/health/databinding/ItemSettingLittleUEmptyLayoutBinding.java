/*
 * Declares the binding type for item_setting_little_u_empty_layout, which carries only a
 * CommonViewModel and exposes no views as fields. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its twin, which gets the binding for this layout from
 * ViewDataBinding and casts it to this type.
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

import com.galvirex.health.R;

public abstract class ItemSettingLittleUEmptyLayoutBinding extends ViewDataBinding {
    @Bindable
    protected com.galvirex.health.vm.CommonViewModel mLayoutViewModel;

    /**
     * No views are passed because none of the layout's views are exposed as fields.
     */
    protected ItemSettingLittleUEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the subclass can set its dirty bit; getLayoutViewModel returns null until a
     * setter runs.
     */
    public abstract void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel);
    @Nullable
    public com.galvirex.health.vm.CommonViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }

    @NonNull
    public static ItemSettingLittleUEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingLittleUEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSettingLittleUEmptyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_little_u_empty_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingLittleUEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingLittleUEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the root view unattached and without parent layout
        // parameters.
        return (ItemSettingLittleUEmptyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_little_u_empty_layout, null, false, component);
    }
    /**
     * Serves a view already inflated from this layout.
     */
    public static ItemSettingLittleUEmptyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingLittleUEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingLittleUEmptyLayoutBinding)bind(component, view, R.layout.item_setting_little_u_empty_layout);
    }
}

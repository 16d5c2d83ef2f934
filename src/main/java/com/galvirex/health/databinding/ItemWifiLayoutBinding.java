/*
 * Declares the binding for the item_wifi_layout row: two bindable variables, a WifiSetVO item and
 * a CommonViewModel, and the etContent EditText exposed to callers. The static inflate and bind
 * methods create the concrete binding for that layout, or attach one to a view already inflated
 * from it, using the default binding component when none is given. Setting the variables and
 * updating the views is left to the subclass.
 */
package com.galvirex.health.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public abstract class ItemWifiLayoutBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.galvirex.health.base.bean.vo.WifiSetVO mItem;
    @Bindable
    protected com.galvirex.health.vm.CommonViewModel mLayoutViewModel;
    // views
    @NonNull
    public final android.widget.EditText etContent;

    /**
     * _localFieldCount tells the base class how many observation slots the subclass will register.
     */
    protected ItemWifiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
    }
    /**
     * In the concrete binding, setting a variable marks it dirty and schedules a rebind instead of
     * updating the views at once.
     */
    public abstract void setItem(@Nullable com.galvirex.health.base.bean.vo.WifiSetVO Item);
    @Nullable
    public com.galvirex.health.base.bean.vo.WifiSetVO getItem() {
        return mItem;
    }

    public abstract void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel);
    @Nullable
    public com.galvirex.health.vm.CommonViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }

    @NonNull
    public static ItemWifiLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWifiLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemWifiLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvirex.health.R.layout.item_wifi_layout, null, false, component);
    }

    @NonNull
    public static ItemWifiLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemWifiLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemWifiLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvirex.health.R.layout.item_wifi_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from item_wifi_layout, using the default component.
     */
    public static ItemWifiLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWifiLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemWifiLayoutBinding)bind(component, view, com.galvirex.health.R.layout.item_wifi_layout);
    }
}

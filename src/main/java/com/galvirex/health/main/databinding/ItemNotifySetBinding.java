/*
 * Base binding for the item_notify_set row: it holds a bindable MultipleItem and CommonViewModel,
 * exposes their getters and leaves the setters to subclasses. No views are exposed as public
 * fields. Static inflate and bind overloads create or attach the layout, and the ones without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.galvirex.health.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.main.vm.CommonViewModel;

public abstract class ItemNotifySetBinding extends ViewDataBinding {

    /**
     * Protected so subclass setters can write the values the getters return.
     */
    @Bindable
    protected MultipleItem mItem;
    @Bindable
    protected CommonViewModel mLayoutViewModel;

    /**
     * Takes no view arguments because none of this layout's views are public.
     */
    protected ItemNotifySetBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the implementation controls the observable registration and dirty bits.
     */
    public abstract void setItem(@Nullable MultipleItem Item);
    @Nullable
    public MultipleItem getItem() {
        return mItem;
    }
    public abstract void setLayoutViewModel(@Nullable CommonViewModel LayoutViewModel);
    @Nullable
    public CommonViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }
    @NonNull
    public static ItemNotifySetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotifySetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemNotifySetBinding>inflateInternal(inflater, R.layout.item_notify_set, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNotifySetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotifySetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and does not attach the row.
        return androidx.databinding.ViewDataBinding.<ItemNotifySetBinding>inflateInternal(inflater, R.layout.item_notify_set, null, false, component);
    }
    @NonNull
    public static ItemNotifySetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotifySetBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id selects which binding class bind builds for the view.
        return (ItemNotifySetBinding)bind(component, view, R.layout.item_notify_set);
    }
}

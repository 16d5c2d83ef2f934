/*
 * Declares the binding type for item_setting_list_layout. It holds the RelativeLayout and the
 * inner LinearLayout as public fields, stores a SettingItemVO and a CommonViewModel that subclass
 * setters assign, and offers static inflate and bind methods. Each overload without a component
 * forwards to its twin with DataBindingUtil.getDefaultComponent(), and the twin gets the binding
 * for R.layout.item_setting_list_layout from ViewDataBinding and casts it to this type.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galvirex.health.R;

public abstract class ItemSettingListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flContent;
    @NonNull
    public final LinearLayout llContent;
    @Bindable
    protected com.galvirex.health.base.bean.vo.SettingItemVO mItem;
    @Bindable
    protected com.galvirex.health.vm.CommonViewModel mLayoutViewModel;

    /**
     * Subclasses pass the views they have already found; _localFieldCount tells the base how many
     * observables the subclass may register.
     */
    protected ItemSettingListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout flContent, LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.llContent = llContent;
    }
    /**
     * Abstract so the subclass can mark its own dirty bit; getItem only returns what the last
     * setter stored, null before any call.
     */
    public abstract void setItem(@Nullable com.galvirex.health.base.bean.vo.SettingItemVO Item);
    @Nullable
    public com.galvirex.health.base.bean.vo.SettingItemVO getItem() {
        return mItem;
    }
    public abstract void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel);
    @Nullable
    public com.galvirex.health.vm.CommonViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }

    @NonNull
    public static ItemSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSettingListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false builds the root view without parent layout parameters and
        // leaves it unattached.
        return (ItemSettingListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_list_layout, null, false, component);
    }
    /**
     * Serves a view already inflated from item_setting_list_layout rather than inflating a new
     * one.
     */
    public static ItemSettingListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingListLayoutBinding)bind(component, view, R.layout.item_setting_list_layout);
    }
}

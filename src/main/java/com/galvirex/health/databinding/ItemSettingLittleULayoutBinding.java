/*
 * Declares the binding type for item_setting_little_u_layout. It exposes a CardView, a bottom
 * wrapper LinearLayout, status and version LinearLayouts and the name TextView as public fields,
 * and holds a LittleUVO and a CommonViewModel that subclass setters assign. Each overload without
 * a component forwards DataBindingUtil.getDefaultComponent() to its twin, which gets the binding
 * for R.layout.item_setting_little_u_layout from ViewDataBinding and casts it to this type.
 */
package com.galvirex.health.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvirex.health.R;

public abstract class ItemSettingLittleULayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomWrapper;
    @NonNull
    public final CardView flContent;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected com.galvirex.health.base.bean.vo.LittleUVO mItem;
    @Bindable
    protected com.galvirex.health.vm.CommonViewModel mLayoutViewModel;

    /**
     * Subclasses hand in the views they have already found, and the base keeps them so callers can
     * reach them without looking them up again.
     */
    protected ItemSettingLittleULayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomWrapper, CardView flContent, LinearLayout llStatus, LinearLayout llVersion,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWrapper = bottomWrapper;
        this.flContent = flContent;
        this.llStatus = llStatus;
        this.llVersion = llVersion;
        this.tvName = tvName;
    }
    /**
     * Abstract so the subclass can mark its dirty bit and request a rebind; getItem only returns
     * what the last setter stored, null before any call.
     */
    public abstract void setItem(@Nullable com.galvirex.health.base.bean.vo.LittleUVO Item);
    @Nullable
    public com.galvirex.health.base.bean.vo.LittleUVO getItem() {
        return mItem;
    }
    /**
     * Same rule as setItem: getLayoutViewModel returns null until a setter has run.
     */
    public abstract void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel);
    @Nullable
    public com.galvirex.health.vm.CommonViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }

    @NonNull
    public static ItemSettingLittleULayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingLittleULayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSettingLittleULayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_little_u_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingLittleULayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingLittleULayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false builds the root view unattached and without parent layout
        // parameters.
        return (ItemSettingLittleULayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_little_u_layout, null, false, component);
    }
    /**
     * Serves a view already inflated from item_setting_little_u_layout rather than inflating a new
     * one.
     */
    public static ItemSettingLittleULayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingLittleULayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingLittleULayoutBinding)bind(component, view, R.layout.item_setting_little_u_layout);
    }
}

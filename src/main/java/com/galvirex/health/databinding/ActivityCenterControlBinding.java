/*
 * Abstract data-binding class for the activity_center_control layout. It exposes the toolbar and
 * container as final fields and holds two bindable variables, a CenterControlVO item and a
 * CenterControlViewModel, whose abstract setters the subclass implements. Each inflate and bind
 * overload ends in a ViewDataBinding call keyed on R.layout.activity_center_control.
 * DataBindingUtil's default component is used when none is passed.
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

import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.CenterControlVO;
import com.galvirex.health.vm.CenterControlViewModel;
import com.galvirex.health.base.widget.CommonToolBar;

public abstract class ActivityCenterControlBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar commonToolbar;

    @NonNull
    public final LinearLayout container;

    /**
     * Supplies the text and switch values; null until setItem runs.
     */
    @Bindable
    protected CenterControlVO mItem;
    /**
     * Supplies the switch listeners; the subclass stores it without observing it.
     */
    @Bindable
    protected CenterControlViewModel mLayoutViewModel;

    protected ActivityCenterControlBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBar commonToolbar, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar=commonToolbar;
        this.container=container;
    }

    /**
     * The subclass stores and observes the item, marks it dirty, then schedules a rebind.
     */
    public abstract void setItem(@Nullable CenterControlVO item);

    @Nullable
    public CenterControlVO getItem() {
        return mItem;
    }

    /**
     * Setting the view model marks only its own dirty bit, so text and check values are not
     * re-read.
     */
    public abstract void setLayoutViewModel(@Nullable CenterControlViewModel layoutViewModel);

    @Nullable
    public CenterControlViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }

    @NonNull
    public static ActivityCenterControlBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCenterControlBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (ActivityCenterControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_center_control,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCenterControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCenterControlBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent, returning a detached view.
        return (ActivityCenterControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_center_control,
                null, false, component);
    }

    public static ActivityCenterControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCenterControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_center_control.
        return (ActivityCenterControlBinding)bind(component, view, R.layout.activity_center_control);
    }
}

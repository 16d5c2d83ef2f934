/*
 * Declares the typed binding for the activity_smart_reminder layout. It offers public handles to
 * the toolbar and the container, bindable item and view-model fields with getters, and abstract
 * setters that the subclass implements. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout's id and cast the result. Overloads
 * that take no component pass DataBindingUtil's default component.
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
import android.widget.RelativeLayout;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.SmartReminderVO;
import com.galvirex.health.vm.SmartReminderViewModel;
import com.galvirex.health.widget.custom.CommonToolBar;

public abstract class ActivitySmartReminderBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar commonToolbar;
    @NonNull
    public final RelativeLayout container;
    /**
     * Read by the implementation's binding pass and click handler; only setItem should assign it,
     * so that observation and dirty bits stay in step.
     */
    @Bindable
    protected SmartReminderVO mItem;
    @Bindable
    protected SmartReminderViewModel mLayoutViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments come from its mapped bindings array.
     */
    protected ActivitySmartReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonToolBar commonToolbar
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.container = container;
    }
    /**
     * The implementation stores the item, observes it and marks it dirty, so the views refresh on
     * the next binding pass.
     */
    public abstract void setItem(@Nullable SmartReminderVO Item);

    @Nullable
    public SmartReminderVO getItem() {
        return mItem;
    }

    /**
     * The implementation stores the view model for use when views are clicked.
     */
    public abstract void setLayoutViewModel(@Nullable SmartReminderViewModel LayoutViewModel);

    @Nullable
    public SmartReminderViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }

    @NonNull
    public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The overload that does the inflation; the non-deprecated overloads above delegate here.
        return (ActivitySmartReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_reminder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySmartReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_reminder, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from activity_smart_reminder, using the default
     * component.
     */
    public static ActivitySmartReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmartReminderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySmartReminderBinding)bind(bindingComponent, view, R.layout.activity_smart_reminder);
    }
}

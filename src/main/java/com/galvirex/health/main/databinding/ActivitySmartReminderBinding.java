package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.bean.vo.SmartReminderVO;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;
import com.galvirex.health.main.vm.SmartReminderViewModel;

/**
 * Binding for R.layout.activity_smart_reminder: the toolbar, plus the SmartReminderVO item
 * shown on the brush head card and the view model that handles its click.
 */
public abstract class ActivitySmartReminderBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar commonToolbar;

  @Bindable
  protected SmartReminderVO mItem;

  @Bindable
  protected SmartReminderViewModel mLayoutViewModel;

  protected ActivitySmartReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBar commonToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
  }

  public abstract void setItem(@Nullable SmartReminderVO item);

  @Nullable
  public SmartReminderVO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable SmartReminderViewModel layoutViewModel);

  @Nullable
  public SmartReminderViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartReminderBinding>inflateInternal(inflater, R.layout.activity_smart_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartReminderBinding>inflateInternal(inflater, R.layout.activity_smart_reminder, null, false, component);
  }

  public static ActivitySmartReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivitySmartReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmartReminderBinding)bind(component, view, R.layout.activity_smart_reminder);
  }
}

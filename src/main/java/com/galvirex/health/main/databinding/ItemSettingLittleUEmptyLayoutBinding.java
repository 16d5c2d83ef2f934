/*
 * Binds the empty-state setting item layout, which exposes only the tvConnect text view and
 * declares no bindable variables. The static inflate overloads and bind create or attach a binding
 * for R.layout.item_setting_little_u_empty_layout; the overloads without a component argument fill
 * in the default data binding component. Because there are no variables, a caller sets tvConnect
 * directly through the public field.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public abstract class ItemSettingLittleUEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConnect;

  /**
   * Subclasses pass the count of observable fields; this layout has no variables, so nothing here
   * depends on it.
   */
  protected ItemSettingLittleUEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnect = tvConnect;
  }

  @NonNull
  public static ItemSettingLittleUEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingLittleUEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingLittleUEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_setting_little_u_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingLittleUEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingLittleUEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached until the caller adds it.
    return ViewDataBinding.<ItemSettingLittleUEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_setting_little_u_empty_layout, null, false, component);
  }

  public static ItemSettingLittleUEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingLittleUEmptyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_setting_little_u_empty_layout for this binding to
    // be built.
    return (ItemSettingLittleUEmptyLayoutBinding)bind(component, view, R.layout.item_setting_little_u_empty_layout);
  }
}

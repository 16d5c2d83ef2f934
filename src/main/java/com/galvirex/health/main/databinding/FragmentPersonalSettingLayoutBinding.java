/*
 * Declares the views and the layoutViewModel variable of the fragment_personal_setting_layout
 * layout, plus static factories that inflate or bind it. The constructor stores six views once: a
 * content RelativeLayout, two divider Views and three LinearLayouts. The CommonViewModel lives in
 * the @Bindable field mLayoutViewModel, which the concrete class sets through setLayoutViewModel
 * and getLayoutViewModel returns as is.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;
import com.galvirex.health.main.vm.CommonViewModel;

public abstract class FragmentPersonalSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final View lineDivider1;

  @NonNull
  public final View lineDivider2;

  @NonNull
  public final LinearLayout llChangeCountry;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNotification;

  /**
   * Null until setLayoutViewModel has been called, so callers of getLayoutViewModel must handle
   * null.
   */
  @Bindable
  protected CommonViewModel mLayoutViewModel;

  protected FragmentPersonalSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flContent, View lineDivider1, View lineDivider2,
      LinearLayout llChangeCountry, LinearLayout llContent, LinearLayout llNotification) {
    // The two dividers are typed as plain View, so only View methods are available on them without
    // a cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.lineDivider1 = lineDivider1;
    this.lineDivider2 = lineDivider2;
    this.llChangeCountry = llChangeCountry;
    this.llContent = llContent;
    this.llNotification = llNotification;
  }

  /**
   * Abstract here; the concrete class decides how the model is stored and rebound. Null is
   * accepted.
   */
  public abstract void setLayoutViewModel(@Nullable CommonViewModel LayoutViewModel);

  @Nullable
  public CommonViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static FragmentPersonalSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSettingLayoutBinding>inflateInternal(inflater, R.layout.fragment_personal_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view to a container.
    return ViewDataBinding.<FragmentPersonalSettingLayoutBinding>inflateInternal(inflater, R.layout.fragment_personal_setting_layout, null, false, component);
  }

  public static FragmentPersonalSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from fragment_personal_setting_layout, found by that
    // layout id, and casts the result to this type.
    return (FragmentPersonalSettingLayoutBinding)bind(component, view, R.layout.fragment_personal_setting_layout);
  }
}

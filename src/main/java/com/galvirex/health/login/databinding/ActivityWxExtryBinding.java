/*
 * Gives typed entry points for inflating or binding the activity_wx_extry layout through the data
 * binding library. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one. Those hand the layout id to ViewDataBinding,
 * which builds the concrete binding object.
 */
package com.galvirex.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.login.R;

@SuppressWarnings("unused")
public abstract class ActivityWxExtryBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the count of observed local fields passes straight to
   * ViewDataBinding.
   */
  protected ActivityWxExtryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWxExtryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxExtryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, attachToRoot decides whether the inflated root is added to it or only
    // sized by its layout params.
    return ViewDataBinding.<ActivityWxExtryBinding>inflateInternal(inflater, R.layout.activity_wx_extry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxExtryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxExtryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxExtryBinding>inflateInternal(inflater, R.layout.activity_wx_extry, null, false, component);
  }

  public static ActivityWxExtryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxExtryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_wx_extry.
    return (ActivityWxExtryBinding)bind(component, view, R.layout.activity_wx_extry);
  }
}

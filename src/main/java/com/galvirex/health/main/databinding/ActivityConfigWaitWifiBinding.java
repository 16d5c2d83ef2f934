/*
 * Gives typed access to the views of the activity_config_wait_wifi layout and holds one layout
 * variable, a WifiConfigWaitViewModel. Instances come only from the static inflate and bind
 * methods. The short overloads pass DataBindingUtil's default component to the deprecated ones,
 * and those hand this layout's resource id to ViewDataBinding, which returns the binding for it.
 * The view fields are fixed in the constructor, and the variable is written by the subclass
 * through the abstract setter.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;
import com.galvirex.health.main.vm.WifiConfigWaitViewModel;

import org.libpag.PAGView;

public abstract class ActivityConfigWaitWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPagViewBg;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final CommonToolBar toolbars;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the last value passed to setLayoutViewModel; it is null until a value is set.
   */
  @Bindable
  protected WifiConfigWaitViewModel mLayoutViewModel;

  /**
   * Receives the views already located in the inflated layout; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected ActivityConfigWaitWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPagViewBg, PAGView pagView, CommonToolBar toolbars, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPagViewBg = ivPagViewBg;
    this.pagView = pagView;
    this.toolbars = toolbars;
    this.tvTip = tvTip;
  }

  public abstract void setLayoutViewModel(@Nullable WifiConfigWaitViewModel layoutViewModel);

  @Nullable
  public WifiConfigWaitViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityConfigWaitWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigWaitWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigWaitWifiBinding>inflateInternal(inflater, R.layout.activity_config_wait_wifi, root, attachToRoot, component);
  }

  /**
   * Uses no parent and never attaches, so the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityConfigWaitWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigWaitWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigWaitWifiBinding>inflateInternal(inflater, R.layout.activity_config_wait_wifi, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityConfigWaitWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigWaitWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an
    // activity_config_wait_wifi layout.
    return (ActivityConfigWaitWifiBinding)bind(component, view, R.layout.activity_config_wait_wifi);
  }
}

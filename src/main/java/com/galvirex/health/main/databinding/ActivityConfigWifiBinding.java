/*
 * Exposes the views of the activity_config_wifi layout that carry no binding expressions, plus two
 * layout variables: a WiFiConfigVO item and a WifiConfigViewModel. Callers create it with inflate
 * or bind. Each of these ends in ViewDataBinding resolving the binding registered for
 * R.layout.activity_config_wifi, with the default component supplied when none is given. The
 * subclass implements both abstract setters and decides how each variable reaches the views.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.bean.WiFiConfigVO;
import com.galvirex.health.main.vm.WifiConfigViewModel;

import org.libpag.PAGView;

public abstract class ActivityConfigWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPagViewBg;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final CommonToolBar toolbars;

  /**
   * Item whose name, password and password-visibility state the subclass shows. It is null until
   * setItem is called.
   */
  @Bindable
  protected WiFiConfigVO mItem;

  /**
   * Target of the layout's click handlers. It is read at click time, so a value set later still
   * takes effect.
   */
  @Bindable
  protected WifiConfigViewModel mLayoutViewModel;

  /**
   * Only views without expressions arrive here. The subclass keeps the expression-bound views in
   * its own private fields.
   */
  protected ActivityConfigWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPagViewBg, PAGView pagView, CommonToolBar toolbars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPagViewBg = ivPagViewBg;
    this.pagView = pagView;
    this.toolbars = toolbars;
  }

  public abstract void setItem(@Nullable WiFiConfigVO item);

  @Nullable
  public WiFiConfigVO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable WifiConfigViewModel layoutViewModel);

  @Nullable
  public WifiConfigViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and uses the default component.
   */
  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigWifiBinding>inflateInternal(inflater, R.layout.activity_config_wifi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigWifiBinding>inflateInternal(inflater, R.layout.activity_config_wifi, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout rather than inflating.
   */
  public static ActivityConfigWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfigWifiBinding)bind(component, view, R.layout.activity_config_wifi);
  }
}

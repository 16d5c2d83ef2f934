/*
 * Gives typed access to the toolbar and root container of the activity_developer layout, which has
 * no layout variables. Both fields are set once in the constructor. Callers obtain an instance
 * only through inflate or bind, which resolve the binding for R.layout.activity_developer and use
 * DataBindingUtil's default component when the caller passes none.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar commonToolbar;

  /**
   * The layout's root LinearLayout, used as the container that holds the screen's content.
   */
  @NonNull
  public final LinearLayout container;

  protected ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar commonToolbar, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.container = container;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller places the returned root.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout.
   */
  public static ActivityDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view is expected to come from activity_developer.
    return (ActivityDeveloperBinding)bind(component, view, R.layout.activity_developer);
  }
}

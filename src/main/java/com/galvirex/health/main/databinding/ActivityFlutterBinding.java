/*
 * Gives typed access to the root FrameLayout of the activity_flutter layout, named container,
 * which is the layout's only bound view. It declares no layout variables. Callers get an instance
 * from inflate or bind, which resolve the binding for R.layout.activity_flutter, with the default
 * component filled in when none is given.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public abstract class ActivityFlutterBinding extends ViewDataBinding {
  /**
   * The root view of the layout, the frame into which content is placed.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityFlutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlutterBinding>inflateInternal(inflater, R.layout.activity_flutter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root.
   */
  @NonNull
  public static ActivityFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlutterBinding>inflateInternal(inflater, R.layout.activity_flutter, null, false, component);
  }

  /**
   * Binds an existing root view instead of inflating a new one.
   */
  public static ActivityFlutterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlutterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlutterBinding)bind(component, view, R.layout.activity_flutter);
  }
}

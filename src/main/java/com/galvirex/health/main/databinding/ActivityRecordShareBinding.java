/*
 * Gives typed access to the single RelativeLayout, rlShare, of the activity_record_share layout.
 * An inflate overload builds a new tree from the layout, and bind wraps a tree that was already
 * inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its component-taking twin, which hands the layout id to
 * ViewDataBinding. ViewDataBinding then creates the concrete subclass, and that subclass stores
 * the view in the final field.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public abstract class ActivityRecordShareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlShare;

  /**
   * A subclass passes the RelativeLayout it has already found; the field is final and set only
   * here.
   */
  protected ActivityRecordShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlShare = rlShare;
  }

  /**
   * If attachToRoot is true, the new tree is added to root; if false, root only supplies layout
   * parameters. The default component is null unless one was registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordShareBinding>inflateInternal(inflater, R.layout.activity_record_share, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned tree to a
   * window or container.
   */
  @NonNull
  public static ActivityRecordShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordShareBinding>inflateInternal(inflater, R.layout.activity_record_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_record_share. The two-argument form casts the
   * result and fails if the binding found is of another type.
   */
  public static ActivityRecordShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRecordShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordShareBinding)bind(component, view, R.layout.activity_record_share);
  }
}

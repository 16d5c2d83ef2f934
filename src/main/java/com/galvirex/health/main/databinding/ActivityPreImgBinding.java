/*
 * Gives typed access to the views of the activity_pre_img layout: a toolbar, a LinearLayout
 * container and a PhotoView. An instance comes from an inflate overload, which builds a new view
 * tree from the layout, or from bind, which wraps a tree that already exists. Every path goes
 * through ViewDataBinding, which creates the concrete subclass, and that subclass sets the final
 * fields once.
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

import com.luck.picture.lib.photoview.PhotoView;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;

public abstract class ActivityPreImgBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar commonToolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PhotoView photoView;

  /**
   * Called only by a subclass, after it has found each view in the inflated tree; the fields
   * cannot change afterwards.
   */
  protected ActivityPreImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar commonToolbar, LinearLayout container, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.container = container;
    this.photoView = photoView;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was registered.
   * attachToRoot chooses whether the new tree is added to root or only takes root's layout
   * parameters.
   */
  @NonNull
  public static ActivityPreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreImgBinding>inflateInternal(inflater, R.layout.activity_pre_img, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned detached.
   */
  @NonNull
  public static ActivityPreImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreImgBinding>inflateInternal(inflater, R.layout.activity_pre_img, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pre_img. The two-argument form casts the result
   * and fails if the binding found is of another type.
   */
  public static ActivityPreImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPreImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreImgBinding)bind(component, view, R.layout.activity_pre_img);
  }
}

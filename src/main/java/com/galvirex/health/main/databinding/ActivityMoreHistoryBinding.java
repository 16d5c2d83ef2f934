/*
 * Gives typed access to the views of the activity_more_history layout: a toolbar, a
 * pull-to-refresh container, a RecyclerView list and an empty-state view. An instance comes from
 * an inflate overload, which builds a new view tree, or from bind, which wraps a tree that already
 * exists. Both paths end in ViewDataBinding, which creates the concrete subclass, and that
 * subclass fills the final view fields once in the constructor.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;

public abstract class ActivityMoreHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar commonToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View viewHistoryEmpty;

  /**
   * Only a subclass calls this, and it passes views it has already found in the tree. The fields
   * are final, so a view cannot be swapped after construction.
   */
  protected ActivityMoreHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar commonToolbar, SmartRefreshLayout refreshLayout, RecyclerView rvContent,
      View viewHistoryEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.viewHistoryEmpty = viewHistoryEmpty;
  }

  /**
   * Passes the app-wide default component from DataBindingUtil, which stays null unless one was
   * registered. With attachToRoot true the new tree is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreHistoryBinding>inflateInternal(inflater, R.layout.activity_more_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityMoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreHistoryBinding>inflateInternal(inflater, R.layout.activity_more_history, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_more_history, such as an activity's content
   * view. The cast in the two-argument form fails if the binding found there is of another type.
   */
  public static ActivityMoreHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMoreHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreHistoryBinding)bind(component, view, R.layout.activity_more_history);
  }
}

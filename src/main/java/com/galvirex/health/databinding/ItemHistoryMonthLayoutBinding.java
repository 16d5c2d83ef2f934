/*
 * Declares the binding type for item_history_month_layout. It holds one HistoryMonthDTO that a
 * subclass renders and offers static factories that inflate the layout or bind a view already
 * inflated from it. setItem is abstract so the subclass can raise its dirty state and request a
 * rebind; getItem returns the last value set, or null before any.
 */
package com.galvirex.health.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvirex.health.R;
import com.galvirex.health.network.bean.HistoryMonthDTO;

public abstract class ItemHistoryMonthLayoutBinding extends ViewDataBinding {
  @Bindable
  protected HistoryMonthDTO mItem;

  protected ItemHistoryMonthLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HistoryMonthDTO getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable HistoryMonthDTO item);

  @NonNull
  public static ItemHistoryMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes on the default DataBindingComponent from DataBindingUtil; the deprecated
    // overload inflates R.layout.item_history_month_layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHistoryMonthLayoutBinding)ViewDataBinding.<ItemHistoryMonthLayoutBinding>inflateInternal(inflater, R.layout.item_history_month_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHistoryMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemHistoryMonthLayoutBinding)ViewDataBinding.<ItemHistoryMonthLayoutBinding>inflateInternal(inflater, R.layout.item_history_month_layout, null, false, bindingComponent);
  }

  public static ItemHistoryMonthLayoutBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from item_history_month_layout, because binding
    // goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMonthLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHistoryMonthLayoutBinding)bind(bindingComponent, view, R.layout.item_history_month_layout);
  }
}

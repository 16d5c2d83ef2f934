/*
 * Abstract binding for the item_notify_set row, with a NotifySetVO item and a CommonViewModel as
 * bindable variables. inflate builds the row from R.layout.item_notify_set, and bind wraps a view
 * already inflated from it. Every overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent(). The abstract setters let the concrete class register and
 * flag its inputs, and the getters return the protected fields.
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
import com.galvirex.health.base.bean.vo.NotifySetVO;
import com.galvirex.health.vm.CommonViewModel;

public abstract class ItemNotifySetBinding extends ViewDataBinding {
  @Bindable
  protected NotifySetVO mItem;

  @Bindable
  protected CommonViewModel mLayoutViewModel;

  protected ItemNotifySetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also registers for change notifications from the item, not just storing it.
   */
  public abstract void setItem(@Nullable NotifySetVO Item);

  @Nullable
  public NotifySetVO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable CommonViewModel LayoutViewModel);

  @Nullable
  public CommonViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ItemNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotifySetBinding>inflateInternal(inflater, R.layout.item_notify_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row detached and without parent layout parameters.
    return ViewDataBinding.<ItemNotifySetBinding>inflateInternal(inflater, R.layout.item_notify_set, null, false, component);
  }

  public static ItemNotifySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_notify_set layout.
    return (ItemNotifySetBinding)bind(component, view, R.layout.item_notify_set);
  }
}

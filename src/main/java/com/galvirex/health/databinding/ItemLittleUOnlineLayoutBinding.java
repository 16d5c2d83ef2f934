/*
 * Abstract binding for the item_little_u_online_layout row, whose bindable variables are an
 * OnLineDTO item and a CommonViewModel. inflate creates the row from
 * R.layout.item_little_u_online_layout, and bind wraps a view that was already inflated from that
 * layout. Any overload without an explicit component passes DataBindingUtil.getDefaultComponent().
 * Setters are left abstract so the subclass can mark the dependent views dirty before a rebind;
 * getters return the stored fields unchanged.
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
import com.galvirex.health.network.bean.OnLineDTO;
import com.galvirex.health.vm.CommonViewModel;

public abstract class ItemLittleUOnlineLayoutBinding extends ViewDataBinding {
  @Bindable
  protected OnLineDTO mItem;

  @Bindable
  protected CommonViewModel mLayoutViewModel;

  protected ItemLittleUOnlineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses keep the value and queue a rebind; the text does not change until bindings execute.
   */
  public abstract void setItem(@Nullable OnLineDTO Item);

  @Nullable
  public OnLineDTO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable CommonViewModel LayoutViewModel);

  @Nullable
  public CommonViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ItemLittleUOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLittleUOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLittleUOnlineLayoutBinding>inflateInternal(inflater, R.layout.item_little_u_online_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLittleUOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLittleUOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemLittleUOnlineLayoutBinding>inflateInternal(inflater, R.layout.item_little_u_online_layout, null, false, component);
  }

  public static ItemLittleUOnlineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLittleUOnlineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_little_u_online_layout layout.
    return (ItemLittleUOnlineLayoutBinding)bind(component, view, R.layout.item_little_u_online_layout);
  }
}

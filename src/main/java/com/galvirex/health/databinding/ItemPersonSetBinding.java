/*
 * Abstract binding for the item_person_set row, whose bindable variables are a PersonSetVO item
 * and a CommonViewModel. inflate creates the row from R.layout.item_person_set, and bind wraps a
 * view that was already inflated from that layout. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). The concrete subclass implements the abstract
 * setters to flag dependent views, while the getters hand back the protected fields as stored.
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
import com.galvirex.health.base.bean.vo.PersonSetVO;
import com.galvirex.health.vm.CommonViewModel;

public abstract class ItemPersonSetBinding extends ViewDataBinding {
  @Bindable
  protected PersonSetVO mItem;

  @Bindable
  protected CommonViewModel mLayoutViewModel;

  protected ItemPersonSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the value and queue a rebind instead of updating views at once.
   */
  public abstract void setItem(@Nullable PersonSetVO Item);

  @Nullable
  public PersonSetVO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable CommonViewModel LayoutViewModel);

  @Nullable
  public CommonViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ItemPersonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root; with false root just supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonSetBinding>inflateInternal(inflater, R.layout.item_person_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemPersonSetBinding>inflateInternal(inflater, R.layout.item_person_set, null, false, component);
  }

  public static ItemPersonSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_person_set layout.
    return (ItemPersonSetBinding)bind(component, view, R.layout.item_person_set);
  }
}

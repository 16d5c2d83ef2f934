/*
 * Abstract binding for the item_instruct_layout row, which holds an InstructVO item and a
 * CommonViewModel as its two bindable variables. Callers get an instance from inflate, which
 * inflates R.layout.item_instruct_layout, or from bind, which wraps a view already inflated from
 * that layout. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so that the concrete subclass
 * can flag which views depend on a new value, while the getters just return the protected fields.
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
import com.galvirex.health.base.bean.vo.InstructVO;
import com.galvirex.health.vm.CommonViewModel;

public abstract class ItemInstructLayoutBinding extends ViewDataBinding {
  @Bindable
  protected InstructVO mItem;

  @Bindable
  protected CommonViewModel mLayoutViewModel;

  protected ItemInstructLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind rather than changing views at once.
   */
  public abstract void setItem(@Nullable InstructVO Item);

  @Nullable
  public InstructVO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable CommonViewModel LayoutViewModel);

  @Nullable
  public CommonViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ItemInstructLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstructLayoutBinding>inflateInternal(inflater, R.layout.item_instruct_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstructLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the row detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemInstructLayoutBinding>inflateInternal(inflater, R.layout.item_instruct_layout, null, false, component);
  }

  public static ItemInstructLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstructLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstructLayoutBinding)bind(component, view, R.layout.item_instruct_layout);
  }
}

/*
 * Declares the binding type for the item_children_mode layout: it holds the ChildrenSetVO item and
 * the CommonViewModel that a subclass binds, and offers static factories that inflate the layout
 * or bind an existing view. The setters are abstract so the subclass can raise its dirty state and
 * request a rebind. The getters return the last value set, or null before any.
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
import com.galvirex.health.base.bean.vo.ChildrenSetVO;
import com.galvirex.health.vm.CommonViewModel;

public abstract class ItemChildrenModeBinding extends ViewDataBinding {
  @Bindable
  protected ChildrenSetVO mItem;

  @Bindable
  protected CommonViewModel mLayoutViewModel;

  protected ItemChildrenModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ChildrenSetVO getItem() {
    return mItem;
  }

  @Nullable
  public CommonViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  public abstract void setItem(@Nullable ChildrenSetVO item);

  public abstract void setLayoutViewModel(@Nullable CommonViewModel layoutViewModel);

  @NonNull
  public static ItemChildrenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes on the default DataBindingComponent from DataBindingUtil; the four-argument
    // overload inflates R.layout.item_children_mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildrenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChildrenModeBinding)ViewDataBinding.<ItemChildrenModeBinding>inflateInternal(inflater, R.layout.item_children_mode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemChildrenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and never attaches, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildrenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemChildrenModeBinding)ViewDataBinding.<ItemChildrenModeBinding>inflateInternal(inflater, R.layout.item_children_mode, null, false, bindingComponent);
  }

  public static ItemChildrenModeBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from item_children_mode, because binding goes by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildrenModeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemChildrenModeBinding)bind(bindingComponent, view, R.layout.item_children_mode);
  }
}

package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.main.R;
import com.galvirex.health.main.vm.DeviceListViewModel;

/**
 * Binding for item_home_device_add, the "add device" card at the end of the home device grid: the
 * card and its icon, with the item and layoutViewModel variables the device list adapter sets.
 */
public abstract class ItemHomeDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final CardView flContent;

  @NonNull
  public final ImageView ivAddIcon;

  @Bindable
  protected LittleUVO mItem;

  @Bindable
  protected DeviceListViewModel mLayoutViewModel;

  protected ItemHomeDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flContent,
      ImageView ivAddIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivAddIcon = ivAddIcon;
  }

  public abstract void setItem(@Nullable LittleUVO Item);

  @Nullable
  public LittleUVO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable DeviceListViewModel LayoutViewModel);

  @Nullable
  public DeviceListViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ItemHomeDeviceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDeviceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDeviceAddBinding>inflateInternal(inflater, R.layout.item_home_device_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDeviceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDeviceAddBinding>inflateInternal(inflater, R.layout.item_home_device_add, null, false, component);
  }

  @NonNull
  public static ItemHomeDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDeviceAddBinding)bind(component, view, R.layout.item_home_device_add);
  }
}

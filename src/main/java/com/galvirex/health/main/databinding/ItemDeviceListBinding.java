package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * Binding for item_device_list, one card of the device list: the device icon, name, status and
 * brush head life, with the item and layoutViewModel variables the device list adapter sets.
 */
public abstract class ItemDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final CardView flContent;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvBrushHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected LittleUVO mItem;

  @Bindable
  protected DeviceListViewModel mLayoutViewModel;

  protected ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flContent,
      ImageView ivDeviceIcon,
      TextView tvBrushHead,
      TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvBrushHead = tvBrushHead;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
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
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, null, false, component);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceListBinding)bind(component, view, R.layout.item_device_list);
  }
}

package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirex.health.main.R;

/**
 * Binding for R.layout.fragment_device_home: the day/night header, the scan icon and the device
 * card grid, with no variables.
 */
public abstract class FragmentDeviceHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView ivDeviceScan;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvDayLabel;

  protected FragmentDeviceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDay,
      ImageView ivDeviceScan,
      RecyclerView rvCard,
      TextView tvDayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDay = imgDay;
    this.ivDeviceScan = ivDeviceScan;
    this.rvCard = rvCard;
    this.tvDayLabel = tvDayLabel;
  }

  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHomeBinding>inflateInternal(inflater, R.layout.fragment_device_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHomeBinding>inflateInternal(inflater, R.layout.fragment_device_home, null, false, component);
  }

  @NonNull
  public static FragmentDeviceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceHomeBinding)bind(component, view, R.layout.fragment_device_home);
  }
}

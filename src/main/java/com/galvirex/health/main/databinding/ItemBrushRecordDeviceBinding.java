package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.main.R;

/**
 * Binding for item_brush_record_device, one row of the record device picker: the device icon and
 * name, with the item variable the record device adapter sets.
 */
public abstract class ItemBrushRecordDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvBtName;

  @Bindable
  protected LittleUVO mItem;

  protected ItemBrushRecordDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceIcon,
      TextView tvBtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvBtName = tvBtName;
  }

  public abstract void setItem(@Nullable LittleUVO Item);

  @Nullable
  public LittleUVO getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBrushRecordDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemBrushRecordDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrushRecordDeviceBinding>inflateInternal(inflater, R.layout.item_brush_record_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrushRecordDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemBrushRecordDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBrushRecordDeviceBinding>inflateInternal(inflater, R.layout.item_brush_record_device, null, false, component);
  }

  @NonNull
  public static ItemBrushRecordDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemBrushRecordDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrushRecordDeviceBinding)bind(component, view, R.layout.item_brush_record_device);
  }
}

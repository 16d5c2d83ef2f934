/*
 * Holds typed references to the three views of R.layout.dialog_brush_record_device_list_layout (a
 * confirm row, a RecyclerView list and an info text), so dialog code reads them as fields instead
 * of calling findViewById. The static inflate overloads create the view tree and the binding in
 * one step, while bind wraps a tree that already exists. Each overload without a component
 * argument forwards to its sibling with DataBindingUtil.getDefaultComponent(). The class is
 * abstract and its constructor protected, so every instance is a subclass that supplies the views.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirex.health.main.R;

public abstract class DialogBrushRecordDeviceListLayoutBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so callers may keep this reference for the life of the
   * binding.
   */
  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvConnectInfo;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it as the number of observable fields to
   * track for this layout.
   */
  protected DialogBrushRecordDeviceListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlConfirm, RecyclerView rvDeviceList,
      TextView tvConnectInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlConfirm = rlConfirm;
    this.rvDeviceList = rvDeviceList;
    this.tvConnectInfo = tvConnectInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static DialogBrushRecordDeviceListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogBrushRecordDeviceListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding together, using the given
    // component for any binding adapters.
    return ViewDataBinding.<DialogBrushRecordDeviceListLayoutBinding>inflateInternal(inflater, R.layout.dialog_brush_record_device_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static DialogBrushRecordDeviceListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogBrushRecordDeviceListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBrushRecordDeviceListLayoutBinding>inflateInternal(inflater, R.layout.dialog_brush_record_device_list_layout, null, false, component);
  }

  /**
   * Expects a view inflated from this layout and wraps its existing children rather than creating
   * new ones.
   */
  public static DialogBrushRecordDeviceListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogBrushRecordDeviceListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binder found for this layout id is this class or a subclass of it.
    return (DialogBrushRecordDeviceListLayoutBinding)bind(component, view, R.layout.dialog_brush_record_device_list_layout);
  }
}

package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;

/**
 * Binding for R.layout.activity_com_qr: the toolbar and the QR code scan view. It declares no
 * variables.
 */
public abstract class ActivityComQrBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar toolbars;

  @NonNull
  public final ZXingView zxingView;

  protected ActivityComQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolbars, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbars = toolbars;
    this.zxingView = zxingView;
  }

  @NonNull
  public static ActivityComQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityComQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComQrBinding>inflateInternal(inflater, R.layout.activity_com_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityComQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComQrBinding>inflateInternal(inflater, R.layout.activity_com_qr, null, false, component);
  }

  public static ActivityComQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityComQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComQrBinding)bind(component, view, R.layout.activity_com_qr);
  }
}

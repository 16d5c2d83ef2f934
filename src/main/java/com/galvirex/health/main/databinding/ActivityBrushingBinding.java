package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.bean.network.BrushingVO;
import com.galvirex.health.main.R;

/**
 * Binding for R.layout.activity_brushing: the four tooth quadrant images that the screen draws
 * itself, plus the BrushingVO item whose fields fill the texts, the detail image and the power dots.
 */
public abstract class ActivityBrushingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftBottom;

  @NonNull
  public final ImageView imgLeftTop;

  @NonNull
  public final ImageView imgRightBottom;

  @NonNull
  public final ImageView imgRightTop;

  @Bindable
  protected BrushingVO mItem;

  protected ActivityBrushingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftBottom, ImageView imgLeftTop, ImageView imgRightBottom,
      ImageView imgRightTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftBottom = imgLeftBottom;
    this.imgLeftTop = imgLeftTop;
    this.imgRightBottom = imgRightBottom;
    this.imgRightTop = imgRightTop;
  }

  public abstract void setItem(@Nullable BrushingVO item);

  @Nullable
  public BrushingVO getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityBrushingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBrushingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrushingBinding>inflateInternal(inflater, R.layout.activity_brushing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrushingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityBrushingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrushingBinding>inflateInternal(inflater, R.layout.activity_brushing, null, false, component);
  }

  public static ActivityBrushingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityBrushingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrushingBinding)bind(component, view, R.layout.activity_brushing);
  }
}

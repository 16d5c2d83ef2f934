/*
 * Gives typed access to the six TextViews of the dialog_mode_detail layout. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those pass R.layout.dialog_mode_detail to ViewDataBinding.inflateInternal
 * or bind, and the layout id decides which concrete binding is built. That binding then calls the
 * protected constructor with the views it located.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public abstract class DialogModeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvTime;

  /**
   * All six view parameters are TextViews and arrive in alphabetical field order. A subclass that
   * passes them in a different order still compiles but points, for example, tvMode at the power
   * text view.
   */
  protected DialogModeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvContent, TextView tvMode, TextView tvNotice, TextView tvPower,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvMode = tvMode;
    this.tvNotice = tvNotice;
    this.tvPower = tvPower;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogModeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogModeDetailBinding>inflateInternal(inflater, R.layout.dialog_mode_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false leave the root detached, so the caller must place it
    // in a dialog or window itself.
    return ViewDataBinding.<DialogModeDetailBinding>inflateInternal(inflater, R.layout.dialog_mode_detail, null, false, component);
  }

  public static DialogModeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view hierarchy that already exists instead of inflating a new one, so the view
    // given here becomes the binding's root.
    return (DialogModeDetailBinding)bind(component, view, R.layout.dialog_mode_detail);
  }
}

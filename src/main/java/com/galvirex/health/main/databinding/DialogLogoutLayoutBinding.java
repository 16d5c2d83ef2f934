/*
 * Gives typed access to the views of the dialog_logout_layout resource: the static inflate and
 * bind methods create or attach a binding for that layout, and the constructor stores each child
 * view in a public final field. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_logout_layout. That layout id
 * decides which concrete binding DataBindingUtil builds, and that subclass finds the views and
 * passes them to the constructor.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public abstract class DialogLogoutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divderWidth;

  @NonNull
  public final View dividerHeight;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses must pass the views in this parameter order. Three arguments are TextViews and two
   * are plain Views, so swapping two of the same type still compiles but points a field at the
   * wrong view.
   */
  protected DialogLogoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divderWidth, View dividerHeight, LinearLayout llBtn, TextView tvCancel,
      TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divderWidth = divderWidth;
    this.dividerHeight = dividerHeight;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutLayoutBinding>inflateInternal(inflater, R.layout.dialog_logout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root stays detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<DialogLogoutLayoutBinding>inflateInternal(inflater, R.layout.dialog_logout_layout, null, false, component);
  }

  public static DialogLogoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLogoutLayoutBinding)bind(component, view, R.layout.dialog_logout_layout);
  }
}

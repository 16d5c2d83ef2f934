/*
 * Holds typed references to the six views of R.layout.dialog_changename_layout: an EditText for
 * the content, a delete ImageView, a button row with cancel and confirm texts, and a divider view.
 * Dialog code obtains it by inflating the layout with an inflate overload or by wrapping an
 * existing view through bind. Overloads without a component argument forward to the ones that take
 * one, using DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public abstract class DialogChangenameLayoutBinding extends ViewDataBinding {
  /**
   * Fields are public and final, so code reads them directly and cannot reassign them.
   */
  @NonNull
  public final View dividerHeight;

  /**
   * The binding only holds the EditText; reading or checking its text is left to the dialog code.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogChangenameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerHeight, EditText etContent, ImageView imgDel,
      LinearLayout llBtn, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHeight = dividerHeight;
    this.etContent = etContent;
    this.imgDel = imgDel;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, so root must then be non-null
   * under LayoutInflater's rules.
   */
  @NonNull
  public static DialogChangenameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogChangenameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the binding with the given component in
    // one call.
    return ViewDataBinding.<DialogChangenameLayoutBinding>inflateInternal(inflater, R.layout.dialog_changename_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static DialogChangenameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogChangenameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the new root detached and without parent layout params.
    return ViewDataBinding.<DialogChangenameLayoutBinding>inflateInternal(inflater, R.layout.dialog_changename_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogChangenameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChangenameLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binder for this layout id is this class or a subclass.
    return (DialogChangenameLayoutBinding)bind(component, view, R.layout.dialog_changename_layout);
  }
}

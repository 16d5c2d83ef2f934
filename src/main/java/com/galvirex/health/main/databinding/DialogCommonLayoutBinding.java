/*
 * Gives typed access to the eight views of R.layout.dialog_common_layout: a title, a logo image, a
 * content text, two divider views and a button row with cancel and confirm texts. A caller either
 * inflates the layout through an inflate overload, getting the views and the binding at once, or
 * wraps an existing tree with bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * DialogCommonLayoutBindingImpl locates the views and hands them to the protected constructor in
 * its declared order.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public abstract class DialogCommonLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only base View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View dividerHeight;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Holds the button row itself, separate from the two TextViews inside it, so the row can be
   * handled as one unit.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Order matters: the subclass passes its bindings slots positionally, and same-typed neighbours
   * such as the four TextViews would swap silently if reordered.
   */
  protected DialogCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerHeight, ImageView imgLogo, LinearLayout llBtn, TextView tvCancel,
      TextView tvConfirm, TextView tvContent, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHeight = dividerHeight;
    this.imgLogo = imgLogo;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the returned
   * view.
   */
  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and binds it in one step through inflateInternal.
    return ViewDataBinding.<DialogCommonLayoutBinding>inflateInternal(inflater, R.layout.dialog_common_layout, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, with no parent layout params.
    return ViewDataBinding.<DialogCommonLayoutBinding>inflateInternal(inflater, R.layout.dialog_common_layout, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating.
   */
  public static DialogCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder for this layout id is this class or a subclass.
    return (DialogCommonLayoutBinding)bind(component, view, R.layout.dialog_common_layout);
  }
}

/*
 * Exposes the six views of R.layout.dialog_frimup_layout as final fields: a content text, two
 * divider views and a button row holding cancel and confirm texts. Instances come either from an
 * inflate overload, which creates the view tree and binding together, or from bind, which wraps a
 * tree that already exists. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload. DialogFrimupLayoutBindingImpl
 * finds the views and passes them to the protected constructor in declared order.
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

public abstract class DialogFrimupLayoutBinding extends ViewDataBinding {
  /**
   * divderWidth and dividerHeight are separate View fields; both are plain Views, so only base
   * View methods apply without a cast.
   */
  @NonNull
  public final View divderWidth;

  @NonNull
  public final View dividerHeight;

  /**
   * The row container is exposed apart from its two TextViews so it can be shown, hidden or laid
   * out as a whole.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes views positionally, so the two View parameters and the three TextViews
   * must stay in this order to land in the right fields.
   */
  protected DialogFrimupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * With attachToRoot false, root only lends layout params and the caller adds the result.
   */
  @NonNull
  public static DialogFrimupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogFrimupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and binds it in a single inflateInternal call.
    return ViewDataBinding.<DialogFrimupLayoutBinding>inflateInternal(inflater, R.layout.dialog_frimup_layout, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root has no parent layout params until added.
   */
  @NonNull
  public static DialogFrimupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogFrimupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFrimupLayoutBinding>inflateInternal(inflater, R.layout.dialog_frimup_layout, null, false, component);
  }

  /**
   * Wraps an existing tree from this layout instead of inflating.
   */
  public static DialogFrimupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogFrimupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder for this layout id is this class or a subclass.
    return (DialogFrimupLayoutBinding)bind(component, view, R.layout.dialog_frimup_layout);
  }
}

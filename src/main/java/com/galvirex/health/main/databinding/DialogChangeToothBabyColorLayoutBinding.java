/*
 * Exposes the eight views of R.layout.dialog_change_tooth_baby_color_layout as final fields: a
 * title, blue and pink choice rows, a second tooth image with its label, an explanation text, a
 * divider line and a confirm text. Callers get an instance by inflating the layout through one of
 * the static inflate methods or by wrapping an existing view through bind. Each overload without a
 * component argument forwards to its sibling with DataBindingUtil.getDefaultComponent().
 * DialogChangeToothBabyColorLayoutBindingImpl finds the views and passes them to the protected
 * constructor.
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

public abstract class DialogChangeToothBabyColorLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled only by the constructor, so it never changes once the
   * binding exists.
   */
  @NonNull
  public final ImageView ivToothSecond;

  @NonNull
  public final LinearLayout llToothBlue;

  @NonNull
  public final LinearLayout llToothPink;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToothSecond;

  /**
   * Typed only as View, so callers get just the base View API for this line element.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the order in which the subclass passes slots from its bindings
   * array; swapping two views of the same type, such as two TextViews, still compiles but wires
   * the wrong views.
   */
  protected DialogChangeToothBabyColorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToothSecond, LinearLayout llToothBlue,
      LinearLayout llToothPink, TextView tvConfirm, TextView tvExplain, TextView tvTitle,
      TextView tvToothSecond, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToothSecond = ivToothSecond;
    this.llToothBlue = llToothBlue;
    this.llToothPink = llToothPink;
    this.tvConfirm = tvConfirm;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.tvToothSecond = tvToothSecond;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component unless a caller goes through the four-argument form below.
   */
  @NonNull
  public static DialogChangeToothBabyColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogChangeToothBabyColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together in inflateInternal with this layout id and the given
    // component.
    return ViewDataBinding.<DialogChangeToothBabyColorLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_tooth_baby_color_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller decides where the returned root view is added.
   */
  @NonNull
  public static DialogChangeToothBabyColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogChangeToothBabyColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new tree is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<DialogChangeToothBabyColorLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_tooth_baby_color_layout, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere instead of inflating a new one.
   */
  public static DialogChangeToothBabyColorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChangeToothBabyColorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binder registered for this layout id is this class or a subclass.
    return (DialogChangeToothBabyColorLayoutBinding)bind(component, view, R.layout.dialog_change_tooth_baby_color_layout);
  }
}

/*
 * Gives typed access to the four views of R.layout.dialog_diy_mode: a RecyclerView for content, a
 * RangeSeekBar from the com.jaygoo widget library, a confirm text and a mode text. Dialog code
 * gets an instance by inflating the layout through an inflate overload or by wrapping an existing
 * tree with bind. Overloads without a component argument forward to the ones that take one with
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding with the same
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.main.R;

public abstract class DialogDiyModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * A third-party view type, so its listeners and range values are set up through the RangeSeekBar
   * API, not by this binding.
   */
  @NonNull
  public final RangeSeekBar sbTwo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMode;

  /**
   * Views arrive in this positional order from the subclass; reordering the parameters would
   * misassign views of the same type, such as the two TextViews.
   */
  protected DialogDiyModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, RangeSeekBar sbTwo, TextView tvConfirm, TextView tvMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.sbTwo = sbTwo;
    this.tvConfirm = tvConfirm;
    this.tvMode = tvMode;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * view itself.
   */
  @NonNull
  public static DialogDiyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogDiyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the binding with the given component.
    return ViewDataBinding.<DialogDiyModeBinding>inflateInternal(inflater, R.layout.dialog_diy_mode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller places the returned root.
   */
  @NonNull
  public static DialogDiyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogDiyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the tree detached and without parent layout params.
    return ViewDataBinding.<DialogDiyModeBinding>inflateInternal(inflater, R.layout.dialog_diy_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static DialogDiyModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogDiyModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder for this layout id is this class or a subclass.
    return (DialogDiyModeBinding)bind(component, view, R.layout.dialog_diy_mode);
  }
}

package com.galvirex.health.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.R;

/**
 * Binding for R.layout.dialog_progress_bar_layout, exposing its progress bar and title views as
 * final fields that are set once in the constructor.
 */
public abstract class DialogProgressBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already looked up from the inflated layout; _localFieldCount is the number of
   * observable fields ViewDataBinding tracks for this layout.
   */
  protected DialogProgressBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static DialogProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBarLayoutBinding>inflateInternal(inflater, R.layout.dialog_progress_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static DialogProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is never attached and no parent layout params are
    // applied.
    return ViewDataBinding.<DialogProgressBarLayoutBinding>inflateInternal(inflater, R.layout.dialog_progress_bar_layout, null, false, component);
  }

  public static DialogProgressBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogProgressBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root view of dialog_progress_bar_layout; the result is cast
    // to this binding type.
    return (DialogProgressBarLayoutBinding)bind(component, view, R.layout.dialog_progress_bar_layout);
  }
}

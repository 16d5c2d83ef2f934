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
import com.galvirex.health.main.view.widget.LinearStatisticalTableViews;

/**
 * Binding for R.layout.fragment_week: the week chart and the day and night score entries, with no
 * variables.
 */
public abstract class FragmentWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearStatisticalTableViews linearTableView;

  @NonNull
  public final LinearLayout llDayLayout;

  @NonNull
  public final LinearLayout llNightLayout;

  @NonNull
  public final TextView tvDaytimeScore;

  @NonNull
  public final TextView tvNightScore;

  protected FragmentWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearStatisticalTableViews linearTableView,
      LinearLayout llDayLayout,
      LinearLayout llNightLayout,
      TextView tvDaytimeScore,
      TextView tvNightScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTableView = linearTableView;
    this.llDayLayout = llDayLayout;
    this.llNightLayout = llNightLayout;
    this.tvDaytimeScore = tvDaytimeScore;
    this.tvNightScore = tvNightScore;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekBinding>inflateInternal(inflater, R.layout.fragment_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekBinding>inflateInternal(inflater, R.layout.fragment_week, null, false, component);
  }

  @NonNull
  public static FragmentWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeekBinding)bind(component, view, R.layout.fragment_week);
  }
}

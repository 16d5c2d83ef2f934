/*
 * Exposes eight views of the fragment_month layout as public final fields, each set once in the
 * constructor. They are a score row, the root ConstraintLayout, a chart holder with its
 * BrokenLineStatisticalTableView, and four text views. The static inflate and bind overloads
 * create or attach an instance for that layout. The overloads without a component argument
 * delegate with DataBindingUtil's default component; the deprecated ones pass the given component
 * straight to ViewDataBinding.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.BrokenLineStatisticalTableView;

public abstract class FragmentMonthBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llScore;

  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTableView;

  @NonNull
  public final BrokenLineStatisticalTableView tableView;

  @NonNull
  public final TextView tvMonthScore;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  protected FragmentMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llScore, ConstraintLayout refreshLayout, RelativeLayout rlTableView,
      BrokenLineStatisticalTableView tableView, TextView tvMonthScore, TextView tvPrompt,
      TextView tvSelectDate, TextView tvTitle) {
    // The subclass supplies the views in this exact parameter order. Swapping two of the same
    // type, such as two TextViews, would still compile but store the wrong view in each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.llScore = llScore;
    this.refreshLayout = refreshLayout;
    this.rlTableView = rlTableView;
    this.tableView = tableView;
    this.tvMonthScore = tvMonthScore;
    this.tvPrompt = tvPrompt;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False only uses root for layout params,
    // and root may be null.
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, null, false, component);
  }

  public static FragmentMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_month, found by that layout id, and casts
    // the result to this type.
    return (FragmentMonthBinding)bind(component, view, R.layout.fragment_month);
  }
}

/*
 * Gives typed access to the views of the fragment_calendar_report layout and holds the
 * ReportViewModel that the layout binds against. The views are a calendar bar, a calendar, a
 * header and three bottom icon-and-text pairs. The inflate and bind factories go through
 * ViewDataBinding with R.layout.fragment_calendar_report, and the protected constructor stores
 * each located view once. The view model is supplied after inflation through setViewModel and read
 * back through getViewModel.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.CalendarBar;
import com.galvirex.health.main.vm.ReportViewModel;

public abstract class FragmentCalendarReportBinding extends ViewDataBinding {
  @NonNull
  public final CalendarBar calendarBar;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clCalendarTopBgChild;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivBottom2;

  @NonNull
  public final ImageView ivBottom3;

  @NonNull
  public final ImageView ivCalendarHeader;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvCalendarMonthTitleAdult;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvReportCalendarTitle;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHistoryEmpty;

  @Bindable
  protected ReportViewModel mViewModel;

  protected FragmentCalendarReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarBar calendarBar, CalendarView calendarView, ConstraintLayout clCalendarTopBgChild,
      ImageView ivBottom1, ImageView ivBottom2, ImageView ivBottom3, ImageView ivCalendarHeader,
      TextView tvBottom1, TextView tvBottom2, TextView tvBottom3, TextView tvCalendarMonthTitleAdult,
      TextView tvDay, TextView tvDayNum, TextView tvReportCalendarTitle, View viewDivider,
      View viewHistoryEmpty) {
    // The base constructor runs first; then each view is stored in its final field, in the same
    // order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarBar = calendarBar;
    this.calendarView = calendarView;
    this.clCalendarTopBgChild = clCalendarTopBgChild;
    this.ivBottom1 = ivBottom1;
    this.ivBottom2 = ivBottom2;
    this.ivBottom3 = ivBottom3;
    this.ivCalendarHeader = ivCalendarHeader;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvCalendarMonthTitleAdult = tvCalendarMonthTitleAdult;
    this.tvDay = tvDay;
    this.tvDayNum = tvDayNum;
    this.tvReportCalendarTitle = tvReportCalendarTitle;
    this.viewDivider = viewDivider;
    this.viewHistoryEmpty = viewHistoryEmpty;
  }

  /**
   * Subclasses store the value in mViewModel; until this is called, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal returns a binding of this layout's class; when
    // attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<FragmentCalendarReportBinding>inflateInternal(inflater, R.layout.fragment_calendar_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate with a null root and false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentCalendarReportBinding>inflateInternal(inflater, R.layout.fragment_calendar_report, null, false, component);
  }

  public static FragmentCalendarReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so view must be the root of a
    // fragment_calendar_report tree.
    return (FragmentCalendarReportBinding)bind(component, view, R.layout.fragment_calendar_report);
  }
}

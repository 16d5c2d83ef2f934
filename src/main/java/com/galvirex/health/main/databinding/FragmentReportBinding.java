package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_report: the tab row, the calendar icon and the containers the
 * report, calendar and Flutter pages are put in, with no variables.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCalendarContent;

  @NonNull
  public final FrameLayout flFlutterContent;

  @NonNull
  public final FrameLayout flReportContent;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TabLayout tabHistory;

  @NonNull
  public final View vReportCalendarTopBg;

  @NonNull
  public final View viewHistoryEmpty;

  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCalendarContent,
      FrameLayout flFlutterContent,
      FrameLayout flReportContent,
      ImageView imgCalendar,
      LinearLayout llTab,
      RelativeLayout rlContent,
      TabLayout tabHistory,
      View vReportCalendarTopBg,
      View viewHistoryEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCalendarContent = flCalendarContent;
    this.flFlutterContent = flFlutterContent;
    this.flReportContent = flReportContent;
    this.imgCalendar = imgCalendar;
    this.llTab = llTab;
    this.rlContent = rlContent;
    this.tabHistory = tabHistory;
    this.vReportCalendarTopBg = vReportCalendarTopBg;
    this.viewHistoryEmpty = viewHistoryEmpty;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}

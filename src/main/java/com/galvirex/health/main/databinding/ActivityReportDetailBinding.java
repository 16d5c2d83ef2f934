/*
 * Gives typed access to the views of the activity_report_detail layout, which include cards, image
 * and text views, a TabLayout, two PAGView animation views and several custom widgets. An inflate
 * overload builds a new tree from the layout, and bind wraps a tree that was already inflated.
 * Every path passes the layout id to ViewDataBinding, which creates the concrete subclass; that
 * subclass finds each view and passes it to the one constructor here. Each field is final, so
 * every reference is fixed for the binding's lifetime.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.CircularProgressView;
import com.galvirex.health.main.view.widget.ScoreCircleViewChild;
import com.galvirex.health.main.view.widget.ScoreCircleViews;
import com.galvirex.health.main.view.widget.ShadowLayout;
import com.galvirex.health.main.view.widget.custom.BrushSurfaceLayout;

import org.libpag.PAGView;

public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final BrushSurfaceLayout brushSurfaceLayout;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final CardView cardError;

  @NonNull
  public final CircularProgressView circle;

  @NonNull
  public final CommonToolBar commonToolbar;

  @NonNull
  public final ImageView imgCardBg;

  @NonNull
  public final ImageView ivBrushIcon;

  @NonNull
  public final ImageView ivReportMedal;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShadowLayout llDefSuggest;

  @NonNull
  public final LinearLayout llF2Suggest;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * pagView and pagViewChild share the PAGView type and are told apart only by name.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final PAGView pagViewChild;

  @NonNull
  public final LinearLayout reportShare;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlF2Content;

  @NonNull
  public final RelativeLayout rlReportDetail;

  /**
   * scoreCircleChild and scoreCircles are different custom widget types, not two instances of one
   * class.
   */
  @NonNull
  public final ScoreCircleViewChild scoreCircleChild;

  @NonNull
  public final ScoreCircleViews scoreCircles;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBrushTime;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerIn;

  @NonNull
  public final TextView tvPowerOut;

  @NonNull
  public final TextView tvRealDurationTime;

  @NonNull
  public final TextView tvScopeIn;

  @NonNull
  public final TextView tvScopeOut;

  @NonNull
  public final TextView tvSpeedIn;

  @NonNull
  public final TextView tvSpeedOut;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSuggestF2;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds only the View base type, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View viewHistoryEmpty;

  /**
   * Parameters follow the field order one to one. Because most are of the same type (TextView,
   * LinearLayout, RelativeLayout, CardView), swapping two arguments in a subclass would still
   * compile and would bind the wrong view to a field.
   */
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrushSurfaceLayout brushSurfaceLayout, CardView cardDetail, CardView cardError,
      CircularProgressView circle, CommonToolBar commonToolbar, ImageView imgCardBg,
      ImageView ivBrushIcon, ImageView ivReportMedal, LinearLayout llContain, LinearLayout llContent,
      ShadowLayout llDefSuggest, LinearLayout llF2Suggest, LinearLayout llTitle, PAGView pagView,
      PAGView pagViewChild, LinearLayout reportShare, RelativeLayout rlContent,
      RelativeLayout rlF2Content, RelativeLayout rlReportDetail, ScoreCircleViewChild scoreCircleChild,
      ScoreCircleViews scoreCircles, TabLayout tabLayout, TextView tvBrushTime,
      TextView tvDurationTime, TextView tvMode, TextView tvName, TextView tvPower, TextView tvPowerIn,
      TextView tvPowerOut, TextView tvRealDurationTime, TextView tvScopeIn, TextView tvScopeOut,
      TextView tvSpeedIn, TextView tvSpeedOut, TextView tvSuggest, TextView tvSuggestF2,
      TextView tvTime, View viewHistoryEmpty) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; it is a count,
    // not a view.
    super(_bindingComponent, _root, _localFieldCount);
    this.brushSurfaceLayout = brushSurfaceLayout;
    this.cardDetail = cardDetail;
    this.cardError = cardError;
    this.circle = circle;
    this.commonToolbar = commonToolbar;
    this.imgCardBg = imgCardBg;
    this.ivBrushIcon = ivBrushIcon;
    this.ivReportMedal = ivReportMedal;
    this.llContain = llContain;
    this.llContent = llContent;
    this.llDefSuggest = llDefSuggest;
    this.llF2Suggest = llF2Suggest;
    this.llTitle = llTitle;
    this.pagView = pagView;
    this.pagViewChild = pagViewChild;
    this.reportShare = reportShare;
    this.rlContent = rlContent;
    this.rlF2Content = rlF2Content;
    this.rlReportDetail = rlReportDetail;
    this.scoreCircleChild = scoreCircleChild;
    this.scoreCircles = scoreCircles;
    this.tabLayout = tabLayout;
    this.tvBrushTime = tvBrushTime;
    this.tvDurationTime = tvDurationTime;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvPower = tvPower;
    this.tvPowerIn = tvPowerIn;
    this.tvPowerOut = tvPowerOut;
    this.tvRealDurationTime = tvRealDurationTime;
    this.tvScopeIn = tvScopeIn;
    this.tvScopeOut = tvScopeOut;
    this.tvSpeedIn = tvSpeedIn;
    this.tvSpeedOut = tvSpeedOut;
    this.tvSuggest = tvSuggest;
    this.tvSuggestF2 = tvSuggestF2;
    this.tvTime = tvTime;
    this.viewHistoryEmpty = viewHistoryEmpty;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered. With
   * attachToRoot true the tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned tree is detached and has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_report_detail, such as an activity's content
   * view set earlier.
   */
  public static ActivityReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the cast fails if that view carries a binding of
    // another type.
    return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
  }
}

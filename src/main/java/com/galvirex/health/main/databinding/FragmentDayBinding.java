/*
 * Holds typed references to the views of the fragment_day layout and offers static factories that
 * inflate or bind that layout. The layout declares no variables, so the class exposes only final
 * view fields, filled once by the constructor that FragmentDayBindingImpl calls with views cast
 * from its bindings array. The inflate overloads without a component fall back to
 * DataBindingUtil's default component, and the others delegate to inflateInternal with the
 * fragment_day layout id. bind attaches to a view that already came from that layout.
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
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.CircularProgressView;
import com.galvirex.health.main.view.widget.ScoreCircleViews;
import com.galvirex.health.main.view.widget.ShadowLayout;
import com.galvirex.health.main.view.widget.custom.BrushSurfaceLayout;

import org.libpag.PAGView;

/**
 * Abstract: dirty tracking and binding execution live in FragmentDayBindingImpl, which also
 * supplies every view to the constructor.
 */
public abstract class FragmentDayBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and marked non-null, so the layout is expected
   * to contain every one of these views.
   */
  @NonNull
  public final BrushSurfaceLayout brushSurfaceLayout;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final CardView cardError;

  @NonNull
  public final CircularProgressView circle;

  @NonNull
  public final ImageView imgCardBg;

  @NonNull
  public final ImageView ivBrushIcon;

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
   * Animation view from the libpag library, held like any other view; nothing here starts or
   * configures playback.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final LinearLayout reportShare;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlF2Content;

  @NonNull
  public final ScoreCircleViews scoreCircles;

  /**
   * Material TabLayout; no tabs are created here.
   */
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
   * Last constructor argument, taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final View viewHistoryEmpty;

  /**
   * Parameters are positional and many share the TextView type, so reordering them without
   * reordering the subclass's call would put the wrong text views in these fields with no compile
   * error.
   */
  protected FragmentDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrushSurfaceLayout brushSurfaceLayout, CardView cardDetail, CardView cardError,
      CircularProgressView circle, ImageView imgCardBg, ImageView ivBrushIcon,
      LinearLayout llContain, LinearLayout llContent, ShadowLayout llDefSuggest,
      LinearLayout llF2Suggest, LinearLayout llTitle, PAGView pagView, LinearLayout reportShare,
      RelativeLayout rlContent, RelativeLayout rlF2Content, ScoreCircleViews scoreCircles,
      TabLayout tabLayout, TextView tvBrushTime, TextView tvDurationTime, TextView tvMode,
      TextView tvName, TextView tvPower, TextView tvPowerIn, TextView tvPowerOut,
      TextView tvRealDurationTime, TextView tvScopeIn, TextView tvScopeOut, TextView tvSpeedIn,
      TextView tvSpeedOut, TextView tvSuggest, TextView tvSuggestF2, TextView tvTime, View viewHistoryEmpty) {
    // The subclass passes 0 as the local field count, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.brushSurfaceLayout = brushSurfaceLayout;
    this.cardDetail = cardDetail;
    this.cardError = cardError;
    this.circle = circle;
    this.imgCardBg = imgCardBg;
    this.ivBrushIcon = ivBrushIcon;
    this.llContain = llContain;
    this.llContent = llContent;
    this.llDefSuggest = llDefSuggest;
    this.llF2Suggest = llF2Suggest;
    this.llTitle = llTitle;
    this.pagView = pagView;
    this.reportShare = reportShare;
    this.rlContent = rlContent;
    this.rlF2Content = rlF2Content;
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

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_day, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDayBinding>inflateInternal(inflater, R.layout.fragment_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attach, so the view gets no layout parameters from a
    // parent and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_day, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDayBinding>inflateInternal(inflater, R.layout.fragment_day, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_day layout, since the overload below binds it
   * under that layout id.
   */
  public static FragmentDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (FragmentDayBinding)bind(component, view, R.layout.fragment_day);
  }
}

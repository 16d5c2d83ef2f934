/*
 * Holds typed handles to sixteen views of the activity_brushing_new layout and one bindable
 * BrushingVO item, with static factories that inflate that layout or wrap an existing view of it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_brushing_new. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take the component as
 * Object. The constructor only stores the views it is handed. The item enters through the abstract
 * setItem, and getItem returns the mItem field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.bean.network.BrushingVO;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.custom.BrushingLayout;

public abstract class ActivityBrushingNewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout activitySplash;

  /**
   * Typed as the custom BrushingLayout, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final BrushingLayout brushLayout;

  @NonNull
  public final ImageView imgReBrushWarnLogo;

  @NonNull
  public final ImageView imgWarnLogo;

  @NonNull
  public final LinearLayout llReBrushReport;

  @NonNull
  public final LinearLayout llReBrushing;

  @NonNull
  public final LinearLayout llTimeContent;

  @NonNull
  public final RelativeLayout rlReBrushWarm;

  @NonNull
  public final RelativeLayout rlWarm;

  @NonNull
  public final CommonToolBar toolbars;

  @NonNull
  public final TextView tvFillText;

  @NonNull
  public final TextView tvReBrushScore;

  @NonNull
  public final TextView tvReBrushTime;

  @NonNull
  public final TextView tvReBrushTip;

  @NonNull
  public final TextView tvReBrushingTime;

  @NonNull
  public final TextView tvWarnTip;

  @Bindable
  protected BrushingVO mItem;

  /**
   * The view arguments must match this order exactly; several share a type, such as the three
   * LinearLayouts and six TextViews, so a swap would still compile but point fields at the wrong
   * views.
   */
  protected ActivityBrushingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySplash, BrushingLayout brushLayout, ImageView imgReBrushWarnLogo,
      ImageView imgWarnLogo, LinearLayout llReBrushReport, LinearLayout llReBrushing,
      LinearLayout llTimeContent, RelativeLayout rlReBrushWarm, RelativeLayout rlWarm,
      CommonToolBar toolbars, TextView tvFillText, TextView tvReBrushScore, TextView tvReBrushTime,
      TextView tvReBrushTip, TextView tvReBrushingTime, TextView tvWarnTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySplash = activitySplash;
    this.brushLayout = brushLayout;
    this.imgReBrushWarnLogo = imgReBrushWarnLogo;
    this.imgWarnLogo = imgWarnLogo;
    this.llReBrushReport = llReBrushReport;
    this.llReBrushing = llReBrushing;
    this.llTimeContent = llTimeContent;
    this.rlReBrushWarm = rlReBrushWarm;
    this.rlWarm = rlWarm;
    this.toolbars = toolbars;
    this.tvFillText = tvFillText;
    this.tvReBrushScore = tvReBrushScore;
    this.tvReBrushTime = tvReBrushTime;
    this.tvReBrushTip = tvReBrushTip;
    this.tvReBrushingTime = tvReBrushingTime;
    this.tvWarnTip = tvWarnTip;
  }

  /**
   * Left to a subclass to store the item and refresh the views; the annotation allows null.
   */
  public abstract void setItem(@Nullable BrushingVO item);

  @Nullable
  public BrushingVO getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view
   * stays detached.
   */
  @NonNull
  public static ActivityBrushingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * AndroidX compatibility. If you are using AndroidX, you can call this method
   * with DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBrushingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type directly, so no cast is
    // needed here.
    return ViewDataBinding.<ActivityBrushingNewBinding>inflateInternal(inflater, R.layout.activity_brushing_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBrushingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * AndroidX compatibility. If you are using AndroidX, you can call this method
   * with DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBrushingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrushingNewBinding>inflateInternal(inflater, R.layout.activity_brushing_new, null, false, component);
  }

  /**
   * The view must have been inflated from activity_brushing_new, because bind looks up the binding
   * by that layout id.
   */
  public static ActivityBrushingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * AndroidX compatibility. If you are using AndroidX, you can call this method
   * with DataBindingComponent.
   */
  @Deprecated
  public static ActivityBrushingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the cast narrows it to this
    // layout's binding.
    return (ActivityBrushingNewBinding)bind(component, view, R.layout.activity_brushing_new);
  }
}

/*
 * Holds typed handles to the views of the activity_brushing_child layout and one bindable
 * ChildBrushingBean, and offers static factories that either inflate that layout or wrap an
 * already inflated view of it. Every factory ends in the data binding library's inflateInternal or
 * bind, keyed by R.layout.activity_brushing_child, and the result is cast to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take the component as Object. The protected constructor only stores the views it
 * is given, so callers get instances from these factories. Data reaches the views through the
 * abstract setBean, and getBean reads back the field that setter fills.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.bean.ChildBrushingBean;

public abstract class ActivityBrushingChildBinding extends ViewDataBinding {

  /**
   * The views come in suffix groups 1 to 4 (arc, shade, white tooth, yellow tooth). Only the white
   * and yellow tooth images get their drawables from the bean, in the subclass's executeBindings.
   * The arc and shade images are never written by the bean.
   */
  @NonNull
  public final ImageView imgCardBg;

  @NonNull
  public final ImageView ivArcBg;

  @NonNull
  public final ImageView ivArcBg2;

  @NonNull
  public final ImageView ivArcBg3;

  @NonNull
  public final ImageView ivArcBg4;

  @NonNull
  public final ImageView ivBrushTimeBg;

  @NonNull
  public final ImageView ivNavigationLine;

  @NonNull
  public final ImageView ivShadeBg;

  @NonNull
  public final ImageView ivShadeBg2;

  @NonNull
  public final ImageView ivShadeBg3;

  @NonNull
  public final ImageView ivShadeBg4;

  @NonNull
  public final ImageView ivWhiteToothBg;

  @NonNull
  public final ImageView ivWhiteToothBg2;

  @NonNull
  public final ImageView ivWhiteToothBg3;

  @NonNull
  public final ImageView ivWhiteToothBg4;

  @NonNull
  public final ImageView ivYellowToothBg;

  @NonNull
  public final ImageView ivYellowToothBg2;

  @NonNull
  public final ImageView ivYellowToothBg3;

  @NonNull
  public final ImageView ivYellowToothBg4;

  @NonNull
  public final RelativeLayout rlToothShow;

  @NonNull
  public final CommonToolBar toolbars;

  @NonNull
  public final TextView tvBrushTime;

  @NonNull
  public final TextView tvBrushTotalTime;

  @NonNull
  public final TextView tvLeftBottomTime;

  @NonNull
  public final TextView tvLeftTopTime;

  /**
   * The subclass sets this label's end drawable from bean.isSmartModel() on every rebind, so an
   * end drawable set here by hand is replaced on the next pass.
   */
  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOverPressure;

  @NonNull
  public final TextView tvPauseRemind;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRightBottomTime;

  @NonNull
  public final TextView tvRightTopTime;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvSubBrushTime;

  @Bindable
  protected ChildBrushingBean mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 1,
   * for the bean. The view arguments must come in exactly this order, because many share a type
   * and a swapped pair would still compile.
   */
  protected ActivityBrushingChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCardBg, ImageView ivArcBg, ImageView ivArcBg2, ImageView ivArcBg3,
      ImageView ivArcBg4, ImageView ivBrushTimeBg, ImageView ivNavigationLine, ImageView ivShadeBg,
      ImageView ivShadeBg2, ImageView ivShadeBg3, ImageView ivShadeBg4, ImageView ivWhiteToothBg,
      ImageView ivWhiteToothBg2, ImageView ivWhiteToothBg3, ImageView ivWhiteToothBg4,
      ImageView ivYellowToothBg, ImageView ivYellowToothBg2, ImageView ivYellowToothBg3,
      ImageView ivYellowToothBg4, RelativeLayout rlToothShow, CommonToolBar toolbars,
      TextView tvBrushTime, TextView tvBrushTotalTime, TextView tvLeftBottomTime,
      TextView tvLeftTopTime, TextView tvModel, TextView tvOverPressure, TextView tvPauseRemind,
      TextView tvPower, TextView tvRightBottomTime, TextView tvRightTopTime, TextView tvScoreUnit,
      TextView tvSubBrushTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCardBg = imgCardBg;
    this.ivArcBg = ivArcBg;
    this.ivArcBg2 = ivArcBg2;
    this.ivArcBg3 = ivArcBg3;
    this.ivArcBg4 = ivArcBg4;
    this.ivBrushTimeBg = ivBrushTimeBg;
    this.ivNavigationLine = ivNavigationLine;
    this.ivShadeBg = ivShadeBg;
    this.ivShadeBg2 = ivShadeBg2;
    this.ivShadeBg3 = ivShadeBg3;
    this.ivShadeBg4 = ivShadeBg4;
    this.ivWhiteToothBg = ivWhiteToothBg;
    this.ivWhiteToothBg2 = ivWhiteToothBg2;
    this.ivWhiteToothBg3 = ivWhiteToothBg3;
    this.ivWhiteToothBg4 = ivWhiteToothBg4;
    this.ivYellowToothBg = ivYellowToothBg;
    this.ivYellowToothBg2 = ivYellowToothBg2;
    this.ivYellowToothBg3 = ivYellowToothBg3;
    this.ivYellowToothBg4 = ivYellowToothBg4;
    this.rlToothShow = rlToothShow;
    this.toolbars = toolbars;
    this.tvBrushTime = tvBrushTime;
    this.tvBrushTotalTime = tvBrushTotalTime;
    this.tvLeftBottomTime = tvLeftBottomTime;
    this.tvLeftTopTime = tvLeftTopTime;
    this.tvModel = tvModel;
    this.tvOverPressure = tvOverPressure;
    this.tvPauseRemind = tvPauseRemind;
    this.tvPower = tvPower;
    this.tvRightBottomTime = tvRightBottomTime;
    this.tvRightTopTime = tvRightTopTime;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSubBrushTime = tvSubBrushTime;
  }

  /**
   * Implemented by the subclass, which stores the bean, listens to it if it is Observable, and
   * schedules a rebind. Null is accepted and binds the same values as a bean whose isQ10p and
   * isSmartModel are false.
   */
  public abstract void setBean(@Nullable ChildBrushingBean bean);

  @Nullable
  public ChildBrushingBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters and the returned root view is left unattached.
   */
  @NonNull
  public static ActivityBrushingChildBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBrushingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly, so no cast is
    // needed here, unlike in bind.
    return ViewDataBinding.<ActivityBrushingChildBinding>inflateInternal(inflater, R.layout.activity_brushing_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityBrushingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * AndroidX compatibility. If you are using AndroidX, you can call this method
   * with DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBrushingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrushingChildBinding>inflateInternal(inflater, R.layout.activity_brushing_child, null, false, component);
  }

  /**
   * The view must come from activity_brushing_child, since the lookup inside bind is keyed by that
   * layout id and not by the view.
   */
  public static ActivityBrushingChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * AndroidX compatibility. If you are using AndroidX, you can call this method
   * with DataBindingComponent.
   */
  @Deprecated
  public static ActivityBrushingChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the cast narrows it to this
    // layout's binding.
    return (ActivityBrushingChildBinding)bind(component, view, R.layout.activity_brushing_child);
  }
}

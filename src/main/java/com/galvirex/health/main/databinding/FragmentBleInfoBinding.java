/*
 * Gives typed, final access to the views of the fragment_ble_info layout: a calendar, a circular
 * score view, card and battery rows, two libpag animation views, and many text and image views.
 * Callers get an instance from one of the inflate overloads, which build the view tree from
 * R.layout.fragment_ble_info, or from bind, for a view tree that already exists. Every path ends
 * in ViewDataBinding, which picks a concrete subclass and passes each located view to the
 * protected constructor. The constructor stores those views once, so the fields never change for
 * the binding's life and callers read them directly instead of calling findViewById.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.BlurBGImageView;
import com.galvirex.health.main.view.widget.CircularProgressView;
import com.galvirex.health.main.view.widget.ShadowLayout;

import org.libpag.PAGView;

/**
 * Abstract: a subclass supplies the view lookup and binding logic, and this class only exposes the
 * view fields and the static factories.
 */
public abstract class FragmentBleInfoBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CircularProgressView circleScore;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clCalendarTopBgChild;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ImageView imgBrush;

  @NonNull
  public final ImageView imgCardBg;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgType;

  /**
   * Typed as BlurBGImageView rather than ImageView, so code that needs that widget's own methods
   * can call them without a cast.
   */
  @NonNull
  public final BlurBGImageView imgVague;

  @NonNull
  public final ImageView ivBleBg;

  @NonNull
  public final ImageView ivCalendarHeader;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivInfoCardLine;

  @NonNull
  public final ImageView ivReconnectBg;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final ShadowLayout llCardOne;

  @NonNull
  public final ShadowLayout llCardTwo;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ShadowLayout llReconnecting;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * pagBrushGuide and pagReconnecting are libpag PAGView players, held here like any other view
   * reference.
   */
  @NonNull
  public final PAGView pagBrushGuide;

  @NonNull
  public final PAGView pagReconnecting;

  @NonNull
  public final RelativeLayout rlBattery;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlProtectTeeth;

  @NonNull
  public final RelativeLayout rlTextInfo;

  @NonNull
  public final RelativeLayout rlTextOrConnect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBrushHeadTitle;

  @NonNull
  public final TextView tvBrushTip;

  @NonNull
  public final TextView tvCard1Data;

  @NonNull
  public final TextView tvCard2Title;

  @NonNull
  public final TextView tvCard3Data1;

  @NonNull
  public final TextView tvCard3Data2;

  @NonNull
  public final TextView tvCard3Data3;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLastBrushDuration;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProtectData;

  @NonNull
  public final TextView tvReconnecting;

  @NonNull
  public final TextView tvReportPower;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views in alphabetical field order, and a subclass must pass them in exactly that
   * order. Swapping two arguments of the same type, such as two ImageViews, still compiles but
   * wires the wrong view to a field. _localFieldCount tells ViewDataBinding how many observable
   * fields it has to track.
   */
  protected FragmentBleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, CircularProgressView circleScore, ConstraintLayout clCalendar,
      ConstraintLayout clCalendarTopBgChild, ImageView imgBattery, ImageView imgBrush,
      ImageView imgCardBg, ImageView imgDay, ImageView imgType, BlurBGImageView imgVague,
      ImageView ivBleBg, ImageView ivCalendarHeader, ImageView ivDevice, ImageView ivInfoCardLine,
      ImageView ivReconnectBg, ImageView ivRightBack, ImageView ivSetting,
      LinearLayout layoutContent, LinearLayout layoutDay, ShadowLayout llCardOne,
      ShadowLayout llCardTwo, RelativeLayout llContent, ShadowLayout llReconnecting,
      RelativeLayout llTitle, PAGView pagBrushGuide, PAGView pagReconnecting,
      RelativeLayout rlBattery, RelativeLayout rlCard, RelativeLayout rlProtectTeeth,
      RelativeLayout rlTextInfo, RelativeLayout rlTextOrConnect, RelativeLayout rlTitle,
      TextView tvBattery, TextView tvBrushHeadTitle, TextView tvBrushTip, TextView tvCard1Data,
      TextView tvCard2Title, TextView tvCard3Data1, TextView tvCard3Data2, TextView tvCard3Data3,
      TextView tvConnectState, TextView tvDay, TextView tvDayLabel, TextView tvDayNum,
      TextView tvDays, TextView tvDeviceName, TextView tvLastBrushDuration, TextView tvMode,
      TextView tvMore, TextView tvProtectData, TextView tvReconnecting, TextView tvReportPower,
      TextView tvTime) {
    // The base constructor must run first, since it records the root and binding component that
    // the rebind machinery uses later.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.circleScore = circleScore;
    this.clCalendar = clCalendar;
    this.clCalendarTopBgChild = clCalendarTopBgChild;
    this.imgBattery = imgBattery;
    this.imgBrush = imgBrush;
    this.imgCardBg = imgCardBg;
    this.imgDay = imgDay;
    this.imgType = imgType;
    this.imgVague = imgVague;
    this.ivBleBg = ivBleBg;
    this.ivCalendarHeader = ivCalendarHeader;
    this.ivDevice = ivDevice;
    this.ivInfoCardLine = ivInfoCardLine;
    this.ivReconnectBg = ivReconnectBg;
    this.ivRightBack = ivRightBack;
    this.ivSetting = ivSetting;
    this.layoutContent = layoutContent;
    this.layoutDay = layoutDay;
    this.llCardOne = llCardOne;
    this.llCardTwo = llCardTwo;
    this.llContent = llContent;
    this.llReconnecting = llReconnecting;
    this.llTitle = llTitle;
    this.pagBrushGuide = pagBrushGuide;
    this.pagReconnecting = pagReconnecting;
    this.rlBattery = rlBattery;
    this.rlCard = rlCard;
    this.rlProtectTeeth = rlProtectTeeth;
    this.rlTextInfo = rlTextInfo;
    this.rlTextOrConnect = rlTextOrConnect;
    this.rlTitle = rlTitle;
    this.tvBattery = tvBattery;
    this.tvBrushHeadTitle = tvBrushHeadTitle;
    this.tvBrushTip = tvBrushTip;
    this.tvCard1Data = tvCard1Data;
    this.tvCard2Title = tvCard2Title;
    this.tvCard3Data1 = tvCard3Data1;
    this.tvCard3Data2 = tvCard3Data2;
    this.tvCard3Data3 = tvCard3Data3;
    this.tvConnectState = tvConnectState;
    this.tvDay = tvDay;
    this.tvDayLabel = tvDayLabel;
    this.tvDayNum = tvDayNum;
    this.tvDays = tvDays;
    this.tvDeviceName = tvDeviceName;
    this.tvLastBrushDuration = tvLastBrushDuration;
    this.tvMode = tvMode;
    this.tvMore = tvMore;
    this.tvProtectData = tvProtectData;
    this.tvReconnecting = tvReconnecting;
    this.tvReportPower = tvReportPower;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true the new
   * tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ble_info and returns the binding for its root, so
    // the layout id passed here decides which binding class comes back.
    return ViewDataBinding.<FragmentBleInfoBinding>inflateInternal(inflater, R.layout.fragment_ble_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the layout's root have no parent to
    // resolve against, and the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false match the parentless overload above; the component argument is
    // passed through to inflateInternal unchanged.
    return ViewDataBinding.<FragmentBleInfoBinding>inflateInternal(inflater, R.layout.fragment_ble_info, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_ble_info, using the default
   * component.
   */
  public static FragmentBleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for this layout and the result is cast to this type,
    // so view must be the root of a fragment_ble_info tree.
    return (FragmentBleInfoBinding)bind(component, view, R.layout.fragment_ble_info);
  }
}

/*
 * Gives typed access to the views of the dialog_scanble_layout resource. The layout holds a
 * nickname EditText, a device RecyclerView, a PAGView, image and text views, and many LinearLayout
 * and RelativeLayout containers. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which give
 * R.layout.dialog_scanble_layout to ViewDataBinding.inflateInternal or bind. The concrete binding
 * chosen by that layout id finds every view and passes it to the protected constructor, which
 * stores each one in a final field.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirex.health.main.R;

import org.libpag.PAGView;

public abstract class DialogScanbleLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order and each one is marked NonNull, so the layout needs
   * a view with every matching id.
   */
  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final ImageView imgSearchFail;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * Eight LinearLayout fields follow, then six RelativeLayout fields. This class never changes
   * their visibility, so showing or hiding them falls to the code that holds the binding.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConnectStatus;

  @NonNull
  public final LinearLayout llResearchBtn;

  @NonNull
  public final LinearLayout llResearchTitle;

  @NonNull
  public final LinearLayout llRetryBtn;

  @NonNull
  public final LinearLayout llRetryTitle;

  @NonNull
  public final LinearLayout llSearching;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlResearch;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSearching;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter on it; the
   * binding only supplies the reference.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * PAGView comes from the org.libpag library. Like the other fields, this reference is fixed once
   * the constructor runs.
   */
  @NonNull
  public final PAGView scanPagView;

  @NonNull
  public final TextView tvBrushName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConnectInfo;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvResearch;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSkip;

  /**
   * The 29 view parameters must arrive in exactly this order. Runs of the same type, such as the
   * eight TextViews at the end or the eight LinearLayouts, let a swapped pair compile while
   * binding a field to the wrong view.
   */
  protected DialogScanbleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickName, ImageView imgFind, ImageView imgRetry, ImageView imgSearchFail,
      ImageView imgSuccess, LinearLayout llBottom, LinearLayout llConnectStatus,
      LinearLayout llResearchBtn, LinearLayout llResearchTitle, LinearLayout llRetryBtn,
      LinearLayout llRetryTitle, LinearLayout llSearching, LinearLayout llTitle,
      RelativeLayout rlConfirm, RelativeLayout rlResearch, RelativeLayout rlRetry,
      RelativeLayout rlScan, RelativeLayout rlSearching, RelativeLayout rlSetting,
      RecyclerView rvDeviceList, PAGView scanPagView, TextView tvBrushName, TextView tvCancel,
      TextView tvConnectInfo, TextView tvError, TextView tvResearch, TextView tvRetry,
      TextView tvSetting, TextView tvSkip) {
    // _localFieldCount is the number of observed fields the subclass tracks, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.imgFind = imgFind;
    this.imgRetry = imgRetry;
    this.imgSearchFail = imgSearchFail;
    this.imgSuccess = imgSuccess;
    this.llBottom = llBottom;
    this.llConnectStatus = llConnectStatus;
    this.llResearchBtn = llResearchBtn;
    this.llResearchTitle = llResearchTitle;
    this.llRetryBtn = llRetryBtn;
    this.llRetryTitle = llRetryTitle;
    this.llSearching = llSearching;
    this.llTitle = llTitle;
    this.rlConfirm = rlConfirm;
    this.rlResearch = rlResearch;
    this.rlRetry = rlRetry;
    this.rlScan = rlScan;
    this.rlSearching = rlSearching;
    this.rlSetting = rlSetting;
    this.rvDeviceList = rvDeviceList;
    this.scanPagView = scanPagView;
    this.tvBrushName = tvBrushName;
    this.tvCancel = tvCancel;
    this.tvConnectInfo = tvConnectInfo;
    this.tvError = tvError;
    this.tvResearch = tvResearch;
    this.tvRetry = tvRetry;
    this.tvSetting = tvSetting;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static DialogScanbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanbleLayoutBinding>inflateInternal(inflater, R.layout.dialog_scanble_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<DialogScanbleLayoutBinding>inflateInternal(inflater, R.layout.dialog_scanble_layout, null, false, component);
  }

  public static DialogScanbleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanbleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScanbleLayoutBinding)bind(component, view, R.layout.dialog_scanble_layout);
  }
}

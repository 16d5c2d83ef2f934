/*
 * Wraps the dialog_protocol_layout resource so callers reach its web view, toolbar and buttons
 * through fields instead of view lookups. The inflate and bind methods without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those hand R.layout.dialog_protocol_layout to ViewDataBinding.inflateInternal or bind. The
 * layout id picks the concrete subclass, which collects the views and calls the constructor below.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.main.R;

/**
 * Holds typed references for dialog_protocol_layout: the cancel and confirm buttons, a
 * CommonToolBar, a LinearLayout and an AgentWebView.
 */
public abstract class DialogProtocolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CommonToolBar commonToolBar;

  @NonNull
  public final LinearLayout mLinearLayout;

  /**
   * AgentWebView comes from the com.just.agentweb library. The field is final, so it points at the
   * same web view for the binding's whole life.
   */
  @NonNull
  public final AgentWebView webView;

  /**
   * The two Buttons come first and share a type, so a subclass that swaps them still compiles but
   * wires cancel and confirm the wrong way round.
   */
  protected DialogProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, CommonToolBar commonToolBar, LinearLayout mLinearLayout,
      AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.commonToolBar = commonToolBar;
    this.mLinearLayout = mLinearLayout;
    this.webView = webView;
  }

  @NonNull
  public static DialogProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolLayoutBinding>inflateInternal(inflater, R.layout.dialog_protocol_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false leave the root detached, so the caller must add it to
    // a dialog or window itself.
    return ViewDataBinding.<DialogProtocolLayoutBinding>inflateInternal(inflater, R.layout.dialog_protocol_layout, null, false, component);
  }

  public static DialogProtocolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProtocolLayoutBinding)bind(component, view, R.layout.dialog_protocol_layout);
  }
}

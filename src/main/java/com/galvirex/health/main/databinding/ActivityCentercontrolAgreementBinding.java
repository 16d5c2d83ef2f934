package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

/**
 * Binding for R.layout.activity_centercontrol_agreement: the web page container, its loading
 * progress bar and the agree and disagree buttons. It declares no variables.
 */
public abstract class ActivityCentercontrolAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityCentercontrolAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnDisagree, FrameLayout flContent,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.flContent = flContent;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityCentercontrolAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityCentercontrolAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCentercontrolAgreementBinding>inflateInternal(inflater, R.layout.activity_centercontrol_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCentercontrolAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityCentercontrolAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCentercontrolAgreementBinding>inflateInternal(inflater, R.layout.activity_centercontrol_agreement, null, false, component);
  }

  public static ActivityCentercontrolAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityCentercontrolAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCentercontrolAgreementBinding)bind(component, view, R.layout.activity_centercontrol_agreement);
  }
}

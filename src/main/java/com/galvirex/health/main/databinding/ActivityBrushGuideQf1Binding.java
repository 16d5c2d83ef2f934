package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;
import org.libpag.PAGView;

/**
 * Binding for R.layout.activity_brush_guide_qf1: the shared animation view and the four guide
 * panels with their buttons. It declares no variables.
 */
public abstract class ActivityBrushGuideQf1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit1;

  @NonNull
  public final TextView btnCommit2;

  @NonNull
  public final TextView btnCommit3;

  @NonNull
  public final TextView btnCommit4;

  @NonNull
  public final PAGView pagBrushGuide;

  @NonNull
  public final RelativeLayout rlGuide1;

  @NonNull
  public final RelativeLayout rlGuide2;

  @NonNull
  public final RelativeLayout rlGuide3;

  @NonNull
  public final RelativeLayout rlGuide4;

  protected ActivityBrushGuideQf1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCommit1, TextView btnCommit2, TextView btnCommit3,
      TextView btnCommit4, PAGView pagBrushGuide, RelativeLayout rlGuide1, RelativeLayout rlGuide2,
      RelativeLayout rlGuide3, RelativeLayout rlGuide4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit1 = btnCommit1;
    this.btnCommit2 = btnCommit2;
    this.btnCommit3 = btnCommit3;
    this.btnCommit4 = btnCommit4;
    this.pagBrushGuide = pagBrushGuide;
    this.rlGuide1 = rlGuide1;
    this.rlGuide2 = rlGuide2;
    this.rlGuide3 = rlGuide3;
    this.rlGuide4 = rlGuide4;
  }

  @NonNull
  public static ActivityBrushGuideQf1Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBrushGuideQf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrushGuideQf1Binding>inflateInternal(inflater, R.layout.activity_brush_guide_qf1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrushGuideQf1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityBrushGuideQf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrushGuideQf1Binding>inflateInternal(inflater, R.layout.activity_brush_guide_qf1, null, false, component);
  }

  public static ActivityBrushGuideQf1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityBrushGuideQf1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrushGuideQf1Binding)bind(component, view, R.layout.activity_brush_guide_qf1);
  }
}

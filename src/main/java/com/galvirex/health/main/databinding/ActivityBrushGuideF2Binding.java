/*
 * Typed access to the views of the activity_brush_guide_f2 layout: one PAGView plus four guide
 * groups. Each group has a container, a center view, a tip layout, a triangle, a line and point
 * image, and a commit button. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in a final field. The static inflate and bind methods are the
 * entry points; the short forms fill in DataBindingUtil's default component and call the
 * deprecated forms that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

import org.libpag.PAGView;

public abstract class ActivityBrushGuideF2Binding extends ViewDataBinding {
  /**
   * Commit button of guide group 1. The other numbered fields follow the same scheme, with suffix
   * 1 to 4 selecting the group.
   */
  @NonNull
  public final TextView btnCommit1;

  @NonNull
  public final TextView btnCommit2;

  @NonNull
  public final TextView btnCommit3;

  @NonNull
  public final TextView btnCommit4;

  /**
   * The first group's point, center and line fields have no suffix; groups 2 to 4 add 2, 3 or 4.
   */
  @NonNull
  public final ImageView ivGuidePoint;

  @NonNull
  public final ImageView ivGuidePoint2;

  @NonNull
  public final ImageView ivGuidePoint3;

  @NonNull
  public final ImageView ivGuidePoint4;

  @NonNull
  public final ImageView ivGuideTriangle1;

  @NonNull
  public final ImageView ivGuideTriangle2;

  @NonNull
  public final ImageView ivGuideTriangle3;

  @NonNull
  public final ImageView ivGuideTriangle4;

  @NonNull
  public final LinearLayout llTip1;

  @NonNull
  public final LinearLayout llTip2;

  @NonNull
  public final LinearLayout llTip3;

  @NonNull
  public final LinearLayout llTip4;

  /**
   * The single PAG animation view, separate from the four guide groups.
   */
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

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewCenter2;

  @NonNull
  public final View viewCenter3;

  @NonNull
  public final View viewCenter4;

  @NonNull
  public final ImageView viewLine;

  @NonNull
  public final ImageView viewLine2;

  @NonNull
  public final ImageView viewLine3;

  @NonNull
  public final ImageView viewLine4;

  /**
   * Arguments arrive in field order, and the subclass must pass the views in exactly this order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityBrushGuideF2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit1, TextView btnCommit2, TextView btnCommit3, TextView btnCommit4,
      ImageView ivGuidePoint, ImageView ivGuidePoint2, ImageView ivGuidePoint3,
      ImageView ivGuidePoint4, ImageView ivGuideTriangle1, ImageView ivGuideTriangle2,
      ImageView ivGuideTriangle3, ImageView ivGuideTriangle4, LinearLayout llTip1,
      LinearLayout llTip2, LinearLayout llTip3, LinearLayout llTip4, PAGView pagBrushGuide,
      RelativeLayout rlGuide1, RelativeLayout rlGuide2, RelativeLayout rlGuide3,
      RelativeLayout rlGuide4, View viewCenter, View viewCenter2, View viewCenter3,
      View viewCenter4, ImageView viewLine, ImageView viewLine2, ImageView viewLine3,
      ImageView viewLine4) {
    // The base constructor runs first, as Java requires, before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit1 = btnCommit1;
    this.btnCommit2 = btnCommit2;
    this.btnCommit3 = btnCommit3;
    this.btnCommit4 = btnCommit4;
    this.ivGuidePoint = ivGuidePoint;
    this.ivGuidePoint2 = ivGuidePoint2;
    this.ivGuidePoint3 = ivGuidePoint3;
    this.ivGuidePoint4 = ivGuidePoint4;
    this.ivGuideTriangle1 = ivGuideTriangle1;
    this.ivGuideTriangle2 = ivGuideTriangle2;
    this.ivGuideTriangle3 = ivGuideTriangle3;
    this.ivGuideTriangle4 = ivGuideTriangle4;
    this.llTip1 = llTip1;
    this.llTip2 = llTip2;
    this.llTip3 = llTip3;
    this.llTip4 = llTip4;
    this.pagBrushGuide = pagBrushGuide;
    this.rlGuide1 = rlGuide1;
    this.rlGuide2 = rlGuide2;
    this.rlGuide3 = rlGuide3;
    this.rlGuide4 = rlGuide4;
    this.viewCenter = viewCenter;
    this.viewCenter2 = viewCenter2;
    this.viewCenter3 = viewCenter3;
    this.viewCenter4 = viewCenter4;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @NonNull
  public static ActivityBrushGuideF2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrushGuideF2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_brush_guide_f2 under root. attachToRoot decides, as with LayoutInflater,
    // whether the new view is added to that parent.
    return ViewDataBinding.<ActivityBrushGuideF2Binding>inflateInternal(inflater, R.layout.activity_brush_guide_f2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrushGuideF2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrushGuideF2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityBrushGuideF2Binding>inflateInternal(inflater, R.layout.activity_brush_guide_f2, null, false, component);
  }

  public static ActivityBrushGuideF2Binding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_brush_guide_f2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrushGuideF2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id, then narrows the result
    // to this type.
    return (ActivityBrushGuideF2Binding)bind(component, view, R.layout.activity_brush_guide_f2);
  }
}

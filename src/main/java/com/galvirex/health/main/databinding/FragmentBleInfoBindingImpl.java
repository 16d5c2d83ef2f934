/*
 * Concrete binding for fragment_ble_info that finds every view in one pass and has no data
 * expressions to evaluate. sViewsWithIds maps each view id to a slot in a bindings array, and
 * mapBindings fills that array by walking the root. The private constructor then casts each slot
 * into the matching field of FragmentBleInfoBinding. After construction, invalidateAll marks the
 * binding dirty and asks for a rebind. executeBindings later only clears the dirty flags, because
 * the layout declares no variables or bound expressions.
 */
package com.galvirex.health.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvirex.health.main.R;

public class FragmentBleInfoBindingImpl extends FragmentBleInfoBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings has no nested
   * bindings to create.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 53 are assigned here. Slot 0 is left for the root view, which mapBindings places
   * there itself, so the array size passed to it is 54.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each id must map to its own slot below 54, and the constructor must read the same slot for
    // the same field. For example, R.id.calendarView is slot 40 here, and bindings[40] becomes
    // calendarView.
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_device, 2);
    sViewsWithIds.put(R.id.tv_device_name, 3);
    sViewsWithIds.put(R.id.tv_connect_state, 4);
    sViewsWithIds.put(R.id.iv_setting, 5);
    sViewsWithIds.put(R.id.iv_ble_bg, 6);
    sViewsWithIds.put(R.id.img_brush, 7);
    sViewsWithIds.put(R.id.img_vague, 8);
    sViewsWithIds.put(R.id.ll_content, 9);
    sViewsWithIds.put(R.id.rl_text_or_connect, 10);
    sViewsWithIds.put(R.id.ll_reconnecting, 11);
    sViewsWithIds.put(R.id.iv_reconnect_bg, 12);
    sViewsWithIds.put(R.id.pag_reconnecting, 13);
    sViewsWithIds.put(R.id.tv_reconnecting, 14);
    sViewsWithIds.put(R.id.rl_text_info, 15);
    sViewsWithIds.put(R.id.tv_day_label, 16);
    sViewsWithIds.put(R.id.img_day, 17);
    sViewsWithIds.put(R.id.tv_brush_tip, 18);
    sViewsWithIds.put(R.id.ll_card_one, 19);
    sViewsWithIds.put(R.id.tv_brush_head_title, 20);
    sViewsWithIds.put(R.id.tv_card_1_data, 21);
    sViewsWithIds.put(R.id.ll_card_two, 22);
    sViewsWithIds.put(R.id.tv_card_2_title, 23);
    sViewsWithIds.put(R.id.rl_battery, 24);
    sViewsWithIds.put(R.id.imgBattery, 25);
    sViewsWithIds.put(R.id.tv_battery, 26);
    sViewsWithIds.put(R.id.rl_protect_teeth, 27);
    sViewsWithIds.put(R.id.tv_protect_data, 28);
    sViewsWithIds.put(R.id.tv_last_brush_duration, 29);
    sViewsWithIds.put(R.id.img_card_bg, 30);
    sViewsWithIds.put(R.id.tv_card_3_data_1, 31);
    sViewsWithIds.put(R.id.tv_card_3_data_2, 32);
    sViewsWithIds.put(R.id.tv_card_3_data_3, 33);
    sViewsWithIds.put(R.id.iv_info_card_line, 34);
    sViewsWithIds.put(R.id.cl_calendar, 35);
    sViewsWithIds.put(R.id.cl_calendar_top_bg_child, 36);
    sViewsWithIds.put(R.id.iv_calendar_header, 37);
    sViewsWithIds.put(R.id.tv_days, 38);
    sViewsWithIds.put(R.id.tv_day_num, 39);
    sViewsWithIds.put(R.id.calendarView, 40);
    sViewsWithIds.put(R.id.rl_card, 41);
    sViewsWithIds.put(R.id.ll_title, 42);
    sViewsWithIds.put(R.id.tv_more, 43);
    sViewsWithIds.put(R.id.iv_right_back, 44);
    sViewsWithIds.put(R.id.layout_day, 45);
    sViewsWithIds.put(R.id.tv_day, 46);
    sViewsWithIds.put(R.id.img_type, 47);
    sViewsWithIds.put(R.id.layout_content, 48);
    sViewsWithIds.put(R.id.tv_time, 49);
    sViewsWithIds.put(R.id.tv_mode, 50);
    sViewsWithIds.put(R.id.tv_report_power, 51);
    sViewsWithIds.put(R.id.circle_score, 52);
    sViewsWithIds.put(R.id.pag_brush_guide, 53);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * mapBindings walks root and returns an array of 54 views indexed by the slots in sViewsWithIds;
   * the private constructor then unpacks that array.
   */
  public FragmentBleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }
  private FragmentBleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // never has anything to handle. Each cast must match the real class of the view in the layout,
    // or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
      , (com.haibin.calendarview.CalendarView) bindings[40]
      , (com.galvirex.health.main.view.widget.CircularProgressView) bindings[52]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[47]
      , (com.galvirex.health.main.view.widget.BlurBGImageView) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[37]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[34]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[44]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[48]
      , (android.widget.LinearLayout) bindings[45]
      , (com.galvirex.health.main.view.widget.ShadowLayout) bindings[19]
      , (com.galvirex.health.main.view.widget.ShadowLayout) bindings[22]
      , (android.widget.RelativeLayout) bindings[9]
      , (com.galvirex.health.main.view.widget.ShadowLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[42]
      , (org.libpag.PAGView) bindings[53]
      , (org.libpag.PAGView) bindings[13]
      , (android.widget.RelativeLayout) bindings[24]
      , (android.widget.RelativeLayout) bindings[41]
      , (android.widget.RelativeLayout) bindings[27]
      , (android.widget.RelativeLayout) bindings[15]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[46]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[38]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[50]
      , (android.widget.TextView) bindings[43]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[51]
      , (android.widget.TextView) bindings[49]);
    // Slot 0 is the layout's root, a NestedScrollView. It has no field in the parent class and is
    // kept only as this private reference.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the plain tag on the root once its views have been located.
    this.mboundView0.setTag(null);
    // Stores this binding on root, so a later lookup of the binding for this view returns this
    // instance instead of creating another one.
    setRootTag(root);
    // Must run last, after every field is set, because it can schedule executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses; hasPendingBindings treats any nonzero value as
        // pending.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings instead of running it
    // inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings use, so the check stays
        // consistent when those run on another thread.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored, and the method returns true for
    // every variableId and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count in the constructor is 0), so no change
    // ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a rebind only resets the flags, which makes
      // hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

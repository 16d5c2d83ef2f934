/*
 * Pushes a ChildBrushingBean onto the activity_brushing_child views. The constructor collects 36
 * views into slots through mapBindings, keeps three views the base class does not expose, and
 * calls invalidateAll. setBean and whole-object change notices from an observable bean set bit 0x1
 * of mDirtyFlags, invalidateAll sets bit 0x2, and each of these paths asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, reads isQ10p and isSmartModel
 * once, and picks drawables and strings for eight tooth images, two text views and the model
 * label's end icon. The only shared state is mDirtyFlags, guarded by synchronized(this), and
 * mBean.
 */
package com.galvirex.health.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;

public class ActivityBrushingChildBindingImpl extends ActivityBrushingChildBinding {

  /**
   * Null tells mapBindings that there are no included layouts with bindings of their own to build.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slot numbers 12 to 35 of the bindings array. Slots 0 to 11 hold the views
   * that carry binding expressions, which mapBindings finds by their layout tags instead of by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put pairs a view id with its array slot. For example, R.id.toolbars goes to slot 12,
    // which the private constructor casts to CommonToolBar and passes as the base class's
    // toolbars.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbars, 12);
    sViewsWithIds.put(R.id.tv_pause_remind, 13);
    sViewsWithIds.put(R.id.rl_tooth_show, 14);
    sViewsWithIds.put(R.id.iv_shade_bg, 15);
    sViewsWithIds.put(R.id.iv_arc_bg, 16);
    sViewsWithIds.put(R.id.iv_shade_bg2, 17);
    sViewsWithIds.put(R.id.iv_arc_bg2, 18);
    sViewsWithIds.put(R.id.iv_shade_bg3, 19);
    sViewsWithIds.put(R.id.iv_arc_bg3, 20);
    sViewsWithIds.put(R.id.iv_shade_bg4, 21);
    sViewsWithIds.put(R.id.iv_arc_bg4, 22);
    sViewsWithIds.put(R.id.tv_left_top_time, 23);
    sViewsWithIds.put(R.id.tv_right_top_time, 24);
    sViewsWithIds.put(R.id.tv_left_bottom_time, 25);
    sViewsWithIds.put(R.id.tv_right_bottom_time, 26);
    sViewsWithIds.put(R.id.iv_navigation_line, 27);
    sViewsWithIds.put(R.id.iv_brush_time_bg, 28);
    sViewsWithIds.put(R.id.tv_over_pressure, 29);
    sViewsWithIds.put(R.id.tv_brush_time, 30);
    sViewsWithIds.put(R.id.tv_score_unit, 31);
    sViewsWithIds.put(R.id.tv_sub_brush_time, 32);
    sViewsWithIds.put(R.id.img_card_bg, 33);
    sViewsWithIds.put(R.id.tv_power, 34);
    sViewsWithIds.put(R.id.tv_brush_total_time, 35);
  }
  /**
   * rootLayout (slot 0), tvGumText (slot 11) and tvGearTitle (slot 9) carry binding expressions
   * but have no public field in the base class, so they are kept privately here.
   */
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.TextView tvGumText;
  @NonNull
  private final android.widget.TextView tvGearTitle;

  /**
   * Bit 0x1 means the bean changed and bit 0x2 means everything must be rebound. The all-ones
   * start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBrushingChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is the slot count, one more than the highest index, 35, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private ActivityBrushingChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, index 0, used for the bean. The casts must line up
    // with the base constructor's order; for example, bindings[33] becomes imgCardBg and
    // bindings[1] becomes ivWhiteToothBg.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[14]
        , (com.galvirex.health.base.widget.CommonToolBar) bindings[12]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        );
    // Clearing the tag that marked each expression-bearing view for mapBindings leaves that view's
    // tag free for other use once the slots are filled.
    this.ivWhiteToothBg.setTag(null);
    this.ivWhiteToothBg2.setTag(null);
    this.ivWhiteToothBg3.setTag(null);
    this.ivWhiteToothBg4.setTag(null);
    this.ivYellowToothBg.setTag(null);
    this.ivYellowToothBg2.setTag(null);
    this.ivYellowToothBg3.setTag(null);
    this.ivYellowToothBg4.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvGumText = (android.widget.TextView) bindings[11];
    this.tvGumText.setTag(null);
    this.tvGearTitle = (android.widget.TextView) bindings[9];
    this.tvGearTitle.setTag(null);
    this.tvModel.setTag(null);
    // Links the root view to this binding so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Forces a first executeBindings even if setBean is never called. That pass sees a null bean
    // and binds the values for isQ10p and isSmartModel both false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because 0x2 alone already passes the 0x3 test in
        // executeBindings, so a pending 0x1 adds nothing.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now, so several changes in a row collapse
    // into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any flag bit is set; for example, from a setBean call until the next
    // executeBindings clears the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.bean is recognised, and any other id returns false so the caller can tell the value
    // was not applied. The value is cast unchecked, so an object that is not a ChildBrushingBean
    // throws ClassCastException.
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((com.galvirex.health.main.model.bean.ChildBrushingBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.galvirex.health.main.model.bean.ChildBrushingBean Bean) {
    // Moves observable slot 0 onto the new bean; if that bean is Observable, its notices later
    // arrive in onFieldChange with localFieldId 0.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Informs observers of this binding, which is itself observable, that its bean property
    // changed.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the bean slot registered in setBean. Any other id returns false, which
    // asks for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBean((com.galvirex.health.main.model.bean.ChildBrushingBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(com.galvirex.health.main.model.bean.ChildBrushingBean Bean, int fieldId) {
    // Only a notice that covers every property (BR._all) marks the bean dirty. A notice for one
    // named property returns false and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and zeroing them in one locked step means a change that arrives during this
    // pass sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading mBean once keeps the whole pass on one bean even if setBean runs at the same time.
    com.galvirex.health.main.model.bean.ChildBrushingBean bean = mBean;
    android.graphics.drawable.Drawable bindingDrawable8 = null;
    android.graphics.drawable.Drawable bindingDrawable1 = null;
    boolean beanQ10p = false;
    android.graphics.drawable.Drawable bindingDrawable2 = null;
    android.graphics.drawable.Drawable bindingDrawable3 = null;
    android.graphics.drawable.Drawable bindingDrawable4 = null;
    java.lang.String gearTitleText = null;
    android.graphics.drawable.Drawable bindingDrawable5 = null;
    android.graphics.drawable.Drawable bindingDrawable6 = null;
    android.graphics.drawable.Drawable bindingDrawable7 = null;
    android.graphics.drawable.Drawable smartModelDrawable = null;
    boolean beanSmartModel = false;
    java.lang.String gumText = null;

    // The block runs when the bean changed (0x1) or on a full invalidate (0x2). For example, after
    // setBean on a binding with no pending work, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, which is
    // non-zero.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both booleans stay false. The views then show tooth_white and
                // tooth_yellow, the gear title report_gear_title, the gum text
                // home_main_smart_guard_gum, and no end icon on tvModel.
                if (bean != null) {
                    // read bean.isQ10p()
                    beanQ10p = bean.isQ10p();
                    // read bean.isSmartModel()
                    beanSmartModel = bean.isSmartModel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanQ10p) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSmartModel) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg4.getContext(), isQ10p ? R.drawable.ic_tooth_white : R.drawable.tooth_white)
                bindingDrawable8 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg4.getContext(), beanQ10p ? R.drawable.ic_tooth_white : R.drawable.tooth_white);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivYellowToothBg4.getContext(), isQ10p ? R.drawable.ic_tooth_yellow : R.drawable.tooth_yellow)
                bindingDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivYellowToothBg4.getContext(), beanQ10p ? R.drawable.ic_tooth_yellow : R.drawable.tooth_yellow);
                // read isQ10p ? R.string.brushing_set_time : R.string.report_gear_title
                gearTitleText = ((beanQ10p) ? (tvGearTitle.getResources().getString(R.string.brushing_set_time)) : (tvGearTitle.getResources().getString(R.string.report_gear_title)));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg3.getContext(), isQ10p ? R.drawable.ic_tooth_white : R.drawable.tooth_white)
            bindingDrawable3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg3.getContext(), beanQ10p ? R.drawable.ic_tooth_white : R.drawable.tooth_white);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivYellowToothBg3.getContext(), isQ10p ? R.drawable.ic_tooth_yellow : R.drawable.tooth_yellow)
            bindingDrawable4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivYellowToothBg3.getContext(), beanQ10p ? R.drawable.ic_tooth_yellow : R.drawable.tooth_yellow);
            // read isQ10p ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg2.getContext(), R.drawable.ic_tooth_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg2.getContext(), R.drawable.tooth_white)
            bindingDrawable5 = (beanQ10p) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg2.getContext(), R.drawable.ic_tooth_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg2.getContext(), R.drawable.tooth_white));
            // read isQ10p ? R.string.report_gear_title : R.string.home_main_smart_guard_gum
            gumText = ((beanQ10p) ? (tvGumText.getResources().getString(R.string.report_gear_title)) : (tvGumText.getResources().getString(R.string.home_main_smart_guard_gum)));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivYellowToothBg.getContext(), isQ10p ? R.drawable.ic_tooth_yellow : R.drawable.tooth_yellow)
            bindingDrawable6 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivYellowToothBg.getContext(), beanQ10p ? R.drawable.ic_tooth_yellow : R.drawable.tooth_yellow);
            // read isQ10p ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg.getContext(), R.drawable.ic_tooth_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg.getContext(), R.drawable.tooth_white)
            bindingDrawable7 = (beanQ10p) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg.getContext(), R.drawable.ic_tooth_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhiteToothBg.getContext(), R.drawable.tooth_white));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivYellowToothBg2.getContext(), isQ10p ? R.drawable.ic_tooth_yellow : R.drawable.tooth_yellow)
            bindingDrawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivYellowToothBg2.getContext(), beanQ10p ? R.drawable.ic_tooth_yellow : R.drawable.tooth_yellow);
            // read isSmartModel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvModel.getContext(), R.drawable.ic_smart_model_prompt) : null
            smartModelDrawable = (beanSmartModel) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvModel.getContext(), R.drawable.ic_smart_model_prompt)) : (null);
        }
        // Applies the values chosen above. Each drawable was loaded through AppCompatResources
        // with its own target view's context, so it resolves against that view's theme.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWhiteToothBg, bindingDrawable7);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWhiteToothBg2, bindingDrawable5);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWhiteToothBg3, bindingDrawable3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWhiteToothBg4, bindingDrawable8);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivYellowToothBg, bindingDrawable6);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivYellowToothBg2, bindingDrawable2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivYellowToothBg3, bindingDrawable4);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivYellowToothBg4, bindingDrawable1);
            // The same string resource moves between labels. With isQ10p true, tvGumText shows
            // report_gear_title and tvGearTitle shows brushing_set_time; with it false,
            // tvGearTitle shows report_gear_title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGumText, gumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGearTitle, gearTitleText);
            // A null drawable removes any end icon, so when isSmartModel turns false the icon
            // disappears on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvModel, smartModelDrawable);
        }
    }
}

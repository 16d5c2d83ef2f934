/*
 * Keeps the newer brushing screen in step with one BrushingVO: times, mode, power dots, the
 * warning text, the visibility of the two warning panels and the brushing area layout. setItem and
 * the item's notifyChange calls set flag 0x1, and invalidateAll sets flag 0x2. executeBindings
 * snapshots the flags, reads the item's fields once, turns animatorWarn into a visibility value
 * and then writes every target in one block. Views with ids but no expressions, such as the
 * toolbar and the re-brush report texts, are only captured for the screen's own code.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;

/**
 * Copies the BrushingVO fields into the brushing screen: the times, the mode, the power dots, the
 * warning panels and the area guide of the brushing layout. Views that the screen only changes
 * itself are looked up by id.
 */
public class ActivityBrushingNewBindingImpl extends ActivityBrushingNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven views are found by id, in slots 10 to 20. Slots 0 to 9 belong to the root and the
        // views with binding expressions, so mapBindings is given a size of 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbars, 10);
        sViewsWithIds.put(R.id.ll_time_content, 11);
        sViewsWithIds.put(R.id.ll_re_brushing, 12);
        sViewsWithIds.put(R.id.tv_re_brushing_time, 13);
        sViewsWithIds.put(R.id.ll_re_brush_report, 14);
        sViewsWithIds.put(R.id.tv_re_brush_score, 15);
        sViewsWithIds.put(R.id.tv_re_brush_time, 16);
        sViewsWithIds.put(R.id.tv_re_brush_tip, 17);
        sViewsWithIds.put(R.id.img_warn_logo, 18);
        sViewsWithIds.put(R.id.img_re_brush_warn_logo, 19);
        sViewsWithIds.put(R.id.tv_fill_text, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.galvirex.health.main.view.widget.PowerIndicator mboundView9;

    public ActivityBrushingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBrushingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order. For example, slot 19
        // becomes the re-brush warning logo before slot 18's warning logo, while rlWarm comes from
        // slot 2, tvWarnTip from slot 3 and rlReBrushWarm from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galvirex.health.main.view.widget.custom.BrushingLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.galvirex.health.base.widget.CommonToolBar) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 to 4 are both public fields and binding targets, so their layout tags are
        // cleared through the parent's fields.
        this.activitySplash.setTag(null);
        this.brushLayout.setTag(null);
        this.rlReBrushWarm.setTag(null);
        this.rlWarm.setTag(null);
        this.tvWarnTip.setTag(null);
        // Slots 5 to 9 are binding targets that the parent does not expose, so they are kept in
        // private fields here.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.galvirex.health.main.view.widget.PowerIndicator) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; executeBindings treats 0x1 and 0x2 the same through the
                // 0x3 mask, so no pending work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galvirex.health.base.bean.network.BrushingVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.network.BrushingVO Item) {
        // Swaps the listener in slot 0 from the previous item to the new one, or drops it for
        // null. This is what lets later notifyChange calls on the item reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.network.BrushingVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.network.BrushingVO Item, int fieldId) {
        // BrushingVO reports its changes with notifyChange, that is BR._all.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets new flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBrushWarn = null;
        // animatorWarn defaults to false, so a null item hides both warning panels (GONE) and
        // leaves every text null.
        boolean itemAnimatorWarn = false;
        int itemAnimatorWarnViewVISIBLEViewGONE = 0;
        java.lang.String itemTime = null;
        java.lang.String itemAreaTime = null;
        java.lang.String itemBrushingMode = null;
        java.lang.String itemBrushEffortCode = null;
        com.galvirex.health.base.bean.network.BrushingVO item = mItem;

        // After construction, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so the fields are read. An item
        // change gives 1, which takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.brushWarn
                    itemBrushWarn = item.getBrushWarn();
                    // read item.animatorWarn
                    itemAnimatorWarn = item.isAnimatorWarn();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.areaTime
                    itemAreaTime = item.getAreaTime();
                    // read item.brushingMode
                    itemBrushingMode = item.getBrushingMode();
                    // read item.brushEffortCode
                    itemBrushEffortCode = item.getBrushEffortCode();
                }

                // read item.animatorWarn ? View.VISIBLE : View.GONE
                itemAnimatorWarnViewVISIBLEViewGONE = ((itemAnimatorWarn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both an item change (0x1) and invalidateAll (0x2) refresh every target together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the item object itself rather than one of its fields, and that includes
            // null. How the area layout reacts is up to BrushingNewActivity.
            com.galvirex.health.main.view.BrushingNewActivity.layoutBrush(this.brushLayout, item);
            // Both warning panels share one value. With animatorWarn true, both become VISIBLE;
            // with false, both become GONE.
            this.rlReBrushWarm.setVisibility(itemAnimatorWarnViewVISIBLEViewGONE);
            this.rlWarm.setVisibility(itemAnimatorWarnViewVISIBLEViewGONE);
            // The same brushWarn text goes to two views: tvWarnTip and the unexposed text in slot
            // 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnTip, itemBrushWarn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBrushWarn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemAreaTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBrushingMode);
            // The third argument is true here, while the older brushing screen passes false.
            com.galvirex.health.main.util.BindingUtils.showPower(this.mboundView9, itemBrushEffortCode, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Keeps the brushing screen's texts, detail image and power dots in step with one BrushingVO.
 * setItem stores the item, registers a listener on it in observed slot 0 and marks flag 0x1. Later
 * notifyChange calls from the item come back through onFieldChange and onChangeItem and set the
 * same flag. invalidateAll sets flag 0x2 instead. executeBindings takes the flags under a lock,
 * reads every item field once and writes all seven targets, whichever flag caused the pass. The
 * four quadrant images are only looked up by id.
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
 * Copies the BrushingVO fields into the texts, the brushing detail image and the power dots
 * whenever the item is replaced or reports a change.
 */
public class ActivityBrushingBindingImpl extends ActivityBrushingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the four quadrant images are found by id, in slots 8 to 11. Slots 1 to 7 hold the
        // views that carry binding expressions, and slot 0 holds the root, so mapBindings is given
        // a size of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_left_top, 8);
        sViewsWithIds.put(R.id.img_right_top, 9);
        sViewsWithIds.put(R.id.img_left_bottom, 10);
        sViewsWithIds.put(R.id.img_right_bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.galvirex.health.main.view.widget.PowerIndicator mboundView7;

    public ActivityBrushingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBrushingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot that setItem uses for the item. The views
        // are passed in the parent's parameter order, not slot order: slot 10 (img_left_bottom)
        // becomes imgLeftBottom, and slot 8 (img_left_top) becomes imgLeftTop.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            );
        // Each bound view's layout tag is cleared once it has been captured. The tags only served
        // to locate the views during mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.galvirex.health.main.view.widget.PowerIndicator) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item flag is replaced. That loses
                // nothing, because executeBindings tests both bits with the same 0x3 mask and
                // refreshes everything either way.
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
        // Lets generic code set the item by its BR id. Any other id leaves the binding unchanged
        // and returns false.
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
        // Moves the change listener in slot 0 from the previous item to this one, or drops it when
        // the item is null. That listener is what routes the item's own change notifications into
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // ORs in the bit so that a pending 0x2 from invalidateAll survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it now, so several setItem calls before
        // the next frame lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id is ignored and returns false.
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
            // Returning true tells the base class that the change matters, and the base class then
            // schedules a rebind. Other field ids return false and cause no refresh.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock. A change that arrives while views are
            // being written then sets fresh flags and triggers another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null. A null item therefore sends null to every text, to showDetail
        // and to showPower.
        java.lang.String itemDay = null;
        java.lang.String itemTime = null;
        java.lang.String itemAreaDownTime = null;
        java.lang.String itemBrushingMode = null;
        java.lang.String itemBrushTip = null;
        java.lang.String itemArea = null;
        java.lang.String itemSide = null;
        java.lang.String itemBrushEffortCode = null;
        com.galvirex.health.base.bean.network.BrushingVO item = mItem;

        // Right after construction, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the first pass reads
        // the item. A later setItem gives 0x1 & 0x3 = 1, which takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.day
                    itemDay = item.getDay();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.areaDownTime
                    itemAreaDownTime = item.getAreaDownTime();
                    // read item.brushingMode
                    itemBrushingMode = item.getBrushingMode();
                    // read item.brushTip
                    itemBrushTip = item.getBrushTip();
                    // read item.area
                    itemArea = item.getArea();
                    // read item.side
                    itemSide = item.getSide();
                    // read item.brushEffortCode
                    itemBrushEffortCode = item.getBrushEffortCode();
                }
        }
        // Both an item change (0x1) and invalidateAll (0x2) refresh every target together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAreaDownTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBrushingMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBrushTip);
            // The area and side strings go together to a static method of BrushingActivity, which
            // decides what the detail image shows.
            com.galvirex.health.main.view.BrushingActivity.showDetail(this.mboundView6, itemArea, itemSide);
            // The effort code drives the power dots. The third argument is false here, while the
            // newer brushing screen passes true for the same call.
            com.galvirex.health.main.util.BindingUtils.showPower(this.mboundView7, itemBrushEffortCode, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

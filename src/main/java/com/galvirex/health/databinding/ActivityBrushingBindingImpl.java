/*
 * Fills the activity_brushing views from a BrushingVO. The constructor maps eight tagged views,
 * hands slots 0, 2 and 3 to the superclass and keeps slots 1 and 4 to 7 as private views, then
 * forces a first full bind. setItem observes the item, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later copies and clears mDirtyFlags and writes the item's strings into the
 * views. mDirtyFlags is the shared state, read and written only inside synchronized(this).
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvirex.health.R;

public class ActivityBrushingBindingImpl extends ActivityBrushingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both stay null because the layout has no included layouts and no view is looked up by id, so
     * every slot is filled from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.galvirex.health.widget.PowerIndicator mboundView7;

    public ActivityBrushingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array that mapBindings fills, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBrushingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one setItem registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings read, leaving the view's tag free.
        this.activitySplash.setTag(null);
        this.imgLogo.setTag(null);
        this.imgTooth.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.galvirex.health.widget.PowerIndicator) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag lets bind(view) find this binding again; invalidateAll then schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests 0x3, so this bit alone
                // refreshes every view.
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
        // 2 is the item's variable id; any other id leaves nothing set and returns false.
        if (2 == variableId) {
            setItem((com.galvirex.health.network.bean.BrushingVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.network.bean.BrushingVO Item) {
        // Local field 0 now listens to this item, replacing any earlier registration, so the
        // item's change notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.network.bean.BrushingVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.network.bean.BrushingVO Item, int fieldId) {
        // Only a whole-object change, field id 0, marks the item dirty; other property ids return
        // false and cause no rebind.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets new
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title2 = null;
        java.lang.String itemDay = null;
        java.lang.String itemDescribe = null;
        java.lang.String itemArea = null;
        com.galvirex.health.network.bean.BrushingVO item = mItem;
        java.lang.String s = null;
        java.lang.String itemPower = null;
        java.lang.String itemTime = null;
        java.lang.String itemBrushTip = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item each value read below stays null and is bound as null.
                if (item != null) {
                    // read item.cover
                    title2 = item.getCover();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.day
                    itemDay = item.getDay();
                    // read item.brushingMode
                    itemDescribe = item.getBrushingMode();
                    // read item.brushTip
                    itemBrushTip = item.getBrushTip();
                    // read item.area
                    itemArea = item.getArea();
                    // read item.brushEffortCode
                    itemPower = item.getBrushEffortCode();
                }


                // item.day followed by the brushing_start text
                s = itemDay
                    + mboundView1.getResources().getString(R.string.brushing_start);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // imgLogo receives both area and cover while imgTooth receives only area; the power
            // indicator gets the raw brushEffortCode string.
            com.galvirex.health.utils.BindingUtils.showDetail(this.imgLogo, itemArea, title2);
            com.galvirex.health.utils.BindingUtils.showArea(this.imgTooth, itemArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBrushTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDescribe);
            com.galvirex.health.utils.BindingUtils.showPower(this.mboundView7, itemPower);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

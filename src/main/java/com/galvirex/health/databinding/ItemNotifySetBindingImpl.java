/*
 * Concrete binding for item_notify_set: it shows the item's name in a TextView and drives a
 * CustomSwitchButton from the item's check state and a listener that the view model builds for
 * that item. Unlike a plain row, it observes the item, so property-change events from the item
 * feed onFieldChange and mark it dirty again. Setters and those events set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, then recomputes text, check state
 * and listener as the bits require.
 */
package com.galvirex.health.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.suke.widget.SwitchButton;

public class ItemNotifySetBindingImpl extends ItemNotifySetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.galvirex.health.widget.CustomSwitchButton mboundView2;

    public ItemNotifySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates 3 views: the root LinearLayout at 0, the TextView at 1 and the
        // switch at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotifySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the item, as used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.galvirex.health.widget.CustomSwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies inside both masks 0x5 and 0x7, so the first pass sets the text, the check
        // state and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 1 are the same values the setters pass to notifyPropertyChanged; other ids
        // return false.
        if (2 == variableId) {
            setItem((com.galvirex.health.base.bean.vo.NotifySetVO) variable);
        }
        else if (1 == variableId) {
            setLayoutViewModel((com.galvirex.health.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.NotifySetVO Item) {
        // Moves listener slot 0 from the old item to the new one, so later changes in the item
        // arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel) {
        // The view model is not observed, only stored; a new one is picked up on the next rebind.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so the item is the only source of field
                // changes.
                return onChangeItem((com.galvirex.health.base.bean.vo.NotifySetVO) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for a specific property returns false and dirties nothing, so only
     * whole-object notifications refresh the row.
     */
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.NotifySetVO Item, int fieldId) {
        // field id 0 means every property of the item changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset share the lock, so bits set during this pass survive until
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemIsCheck = false;
        com.galvirex.health.base.bean.vo.NotifySetVO item = mItem;
        com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
        SwitchButton.OnCheckedChangeListener layoutViewModelSwitchListenerItem = null;

        // Mask 0x7 covers item, view model or full invalidation, since the switch listener depends
        // on both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isCheck()
                    itemIsCheck = item.isCheck();
                }
            }
            // When only the view model changed, flags are 0x2: the inner 0x5 block is skipped, but
            // switchListener is still called with the current item.
            if (layoutViewModel != null) {
                // read layoutViewModel.switchListener(item)
                layoutViewModelSwitchListenerItem = layoutViewModel.switchListener(item);
            }
        }
        // Name and check state both come from the item, so they update together; a null item gives
        // null text and false.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            com.galvirex.health.widget.CustomSwitchButton.setmCheck(this.mboundView2, itemIsCheck);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any of the three bits; with no view model a null listener is passed to
            // BindingUtils.switchCheckChange.
            com.galvirex.health.utils.BindingUtils.switchCheckChange(this.mboundView2, layoutViewModelSwitchListenerItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): layoutViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one notification setting row: the item's name goes into a TextView, and its check state
 * and a change listener go onto a CustomSwitchButton. Setters mark bits in mDirtyFlags (0x1 item,
 * 0x2 view model, 0x4 full refresh), and executeBindings takes and clears them. Item bits set the
 * text and the check state. Any bit rebuilds the listener from
 * CommonViewModel.switchListener(item), because it depends on both variables.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.BR;

public class ItemNotifySetBindingImpl extends ItemNotifySetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.galvirex.health.main.view.widget.CustomSwitchButton mboundView2;

    public ItemNotifySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 hold the card, the text and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotifySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the item registered in setItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.galvirex.health.main.view.widget.CustomSwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so the first pass sets text, check
                // state and listener.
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
        if (BR.item == variableId) {
            setItem((com.galvirex.health.base.bean.MultipleItem) variable);
        }
        else if (BR.layoutViewModel == variableId) {
            setLayoutViewModel((com.galvirex.health.main.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galvirex.health.base.bean.MultipleItem Item) {
        // Slot 0 registration routes the item's notifications to onFieldChange; a new item takes
        // over the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.CommonViewModel LayoutViewModel) {
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            // This bit alone only rebuilds the switch listener; text and check are left unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.MultipleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.MultipleItem Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; single-property ids return false.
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
            // Clearing under the lock leaves bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsCheck = false;
        android.widget.CompoundButton.OnCheckedChangeListener layoutViewModelSwitchListenerItem = null;
        java.lang.String itemGetName = null;
        com.galvirex.health.base.bean.MultipleItem item = mItem;
        com.galvirex.health.main.vm.CommonViewModel layoutViewModel = mLayoutViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Item values are read only for an item change or a full refresh; a null item gives
            // null text and unchecked.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.isCheck()
                    itemIsCheck = item.isCheck();
                    // read item.getName()
                    itemGetName = item.getName();
                }
            }

            // A null view model leaves the listener null, which is still passed to
            // switchCheckChange.
            if (layoutViewModel != null) {
                // read layoutViewModel.switchListener(item)
                layoutViewModelSwitchListenerItem = layoutViewModel.switchListener(item);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetName);
            // The check state is applied in the same pass as the text, before the listener step
            // below.
            com.galvirex.health.main.view.widget.CustomSwitchButton.setCheck(this.mboundView2, itemIsCheck);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so a new item or view model always gets a listener built for
            // that pair.
            com.galvirex.health.main.util.BindingUtils.switchCheckChange(this.mboundView2, layoutViewModelSwitchListenerItem);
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

package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;

/**
 * Shows the device's icon, name, status and brush head life, and sends a tap on the card to the
 * layout view model's clickU, which opens the device's action popup.
 */
public class ItemDeviceListBindingImpl extends ItemDeviceListBinding implements com.galvirex.health.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view is bound, so all five come from their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: item is observed in registration slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.flContent.setTag(null);
        this.ivDeviceIcon.setTag(null);
        this.tvBrushHead.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 1);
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
        if (BR.item == variableId) {
            setItem((com.galvirex.health.base.bean.LittleUVO) variable);
        }
        else if (BR.layoutViewModel == variableId) {
            setLayoutViewModel((com.galvirex.health.main.vm.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.LittleUVO Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.DeviceListViewModel LayoutViewModel) {
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.LittleUVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.LittleUVO Item, int fieldId) {
        // Only a whole-object change (LittleUVO.setName calls notifyChange) marks item dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits: 0x1 item, 0x2 layoutViewModel, 0x4 full invalidate.
        com.galvirex.health.base.bean.LittleUVO item = mItem;
        com.galvirex.health.main.vm.DeviceListViewModel layoutViewModel = mLayoutViewModel;
        java.lang.String itemName = null;
        java.lang.String itemStatus = null;
        int itemModelId = 0;
        java.lang.String itemLifeDayTvBrushHeadAndroidStringMineDevicesDay = null;
        boolean layoutViewModelShowLife = false;
        int tvBrushHeadVisibleGone = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String itemLifeDay = null;
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.modelId
                    itemModelId = item.getModelId();
                    // read item.lifeDay
                    itemLifeDay = item.getLifeDay();
                }
                // read (item.lifeDay) + (tvBrushHead.getResources().getString(R.string.mine_devices_day))
                itemLifeDayTvBrushHeadAndroidStringMineDevicesDay = (itemLifeDay) + (tvBrushHead.getResources().getString(R.string.mine_devices_day));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (layoutViewModel != null) {
                    // read layoutViewModel.showLife(item)
                    layoutViewModelShowLife = layoutViewModel.showLife(item);
                }
                // read layoutViewModel.showLife(item) ? View.VISIBLE : View.GONE
                tvBrushHeadVisibleGone = ((layoutViewModelShowLife) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        // The listener reads mItem and mLayoutViewModel at tap time, so it is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.flContent.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.galvirex.health.main.util.BindingUtils.loadIcon(this.ivDeviceIcon, itemModelId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrushHead, itemLifeDayTvBrushHeadAndroidStringMineDevicesDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvBrushHead.setVisibility(tvBrushHeadVisibleGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galvirex.health.base.bean.LittleUVO item = mItem;
        com.galvirex.health.main.vm.DeviceListViewModel layoutViewModel = mLayoutViewModel;
        // A tap before a view model is set does nothing. The item passed on may be null.
        if ((layoutViewModel) != (null)) {
            layoutViewModel.clickU(callbackArg_0, item);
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

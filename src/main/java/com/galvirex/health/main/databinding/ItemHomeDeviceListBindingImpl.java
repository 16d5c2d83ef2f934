/*
 * Binds one device card on the home list. The card shows a name, an icon picked by model id, a
 * battery image, connection indicators and an optional brush-head life line, all derived from a
 * LittleUVO item and a DeviceListViewModel. Setters mark bits in mDirtyFlags (0x1 item, 0x2 view
 * model, 0x4 full refresh) and request a rebind. executeBindings takes those bits and recomputes
 * only the outputs whose inputs changed. A click on the card forwards the view and the current
 * item to enterDeviceInfo.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;
import com.galvirex.health.main.generated.callback.OnClickListener;

public class ItemHomeDeviceListBindingImpl extends ItemHomeDeviceListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the Bluetooth icon is found by id, into slot 12; slots 0 to 11 are filled by
        // mapBindings from tags set on the views.
        sViewsWithIds.put(R.id.iv_card_bt_icon, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemHomeDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the card, 12 the Bluetooth icon, 6 the device icon, 8 llStatus, 9
        // rlStatus, 5 the brush-head text, 4 its title and 3 the name.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.flContent.setTag(null);
        this.ivDeviceIcon.setTag(null);
        this.llStatus.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlStatus.setTag(null);
        this.tvBrushHead.setTag(null);
        this.tvBrushHeadTitle.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is covered by both the 0x5 and 0x7 masks, so a full refresh
                // recomputes every output and also installs the listener.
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

    public void setItem(@Nullable com.galvirex.health.base.bean.LittleUVO Item) {
        // Registers the item in observable slot 0, so its change notifications reach
        // onFieldChange; passing a different item moves the registration to it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.DeviceListViewModel LayoutViewModel) {
        this.mLayoutViewModel = LayoutViewModel;
        // Only the 0x7 block depends on this bit, so a view-model change recomputes just the
        // brush-head visibility.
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
        // A whole-object notification (BR._all) sets the item bit, which triggers both the 0x5 and
        // 0x7 blocks; single-property ids are ignored.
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
            // Snapshot and clear under the lock; bits set while binding runs wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvirex.health.base.bean.LittleUVO item = mItem;
        // These defaults apply when the item is null: null strings, zero model id and battery
        // level, and false flags.
        java.lang.String itemGetLifeDay = null;
        int ivDeviceIconVisibleGone = 0;
        int mboundView10VISIBLEGONE = 0;
        java.lang.String itemGetName = null;
        boolean itemIsCenterControl = false;
        java.lang.String itemMGetLifeDayIvCardBtIconAndroidStringMineDevicesDay = null;
        int mboundView1VISIBLEGONE = 0;
        boolean itemGetStatusRlStatusAndroidStringCommonConnected = false;
        int itemGetBatteryLevel = 0;
        boolean itemGetStatusMboundView1AndroidStringCommonConnected = false;
        int itemIsCenterControlMboundView2Integer8Integer0 = 0;
        com.galvirex.health.main.vm.DeviceListViewModel layoutViewModel = mLayoutViewModel;
        int itemModelId = 0;
        java.lang.String itemGetStatus = null;
        int tvBrushHeadVisibleGone = 0;
        int rlStatusVisibleGone = 0;
        boolean itemGetStatusMboundView2AndroidStringCommonConnected = false;
        int mboundView2VISIBLEGONE = 0;
        boolean itemGetStatusMboundView10AndroidStringCommonConnected = false;
        boolean layoutViewModelShowLife = false;

        // 0x5 means the item changed or a full refresh was requested; this block derives every
        // item-based value.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getLifeDay()
                    itemGetLifeDay = item.getLifeDay();
                    // read item.getModelId()
                    itemModelId = item.getModelId();
                    // read item.getBatteryLevel()
                    itemGetBatteryLevel = item.getBatteryLevel();
                    // read item.getName()
                    itemGetName = item.getName();
                    // read item.isCenterControl()
                    itemIsCenterControl = item.isCenterControl();
                    // read item.getStatus()
                    itemGetStatus = item.getStatus();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsCenterControl) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (item.getLifeDay()) + (tvBrushHead.getResources().getString(R.string.mine_devices_day))
                itemMGetLifeDayIvCardBtIconAndroidStringMineDevicesDay = (itemGetLifeDay) + (tvBrushHead.getResources().getString(R.string.mine_devices_day));
                // read item.isCenterControl() ? View.VISIBLE : View.GONE
                itemIsCenterControlMboundView2Integer8Integer0 = ((itemIsCenterControl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isCenterControl() ? View.GONE : View.VISIBLE
                ivDeviceIconVisibleGone = ((itemIsCenterControl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x5L) != 0) {
                // A null status leaves all four comparisons false, so every indicator takes its
                // not-connected state.
                if(itemGetStatus != null) {

                        // The status must equal the localized common_connected string of the
                        // current locale; all four views read the same app resources, so the four
                        // results match.
                        itemGetStatusRlStatusAndroidStringCommonConnected = (itemGetStatus).equals((rlStatus.getResources().getString(R.string.common_connected)));
                        itemGetStatusMboundView2AndroidStringCommonConnected = (itemGetStatus).equals((mboundView2.getResources().getString(R.string.common_connected)));
                        itemGetStatusMboundView1AndroidStringCommonConnected = (itemGetStatus).equals((mboundView1.getResources().getString(R.string.common_connected)));
                        itemGetStatusMboundView10AndroidStringCommonConnected = (itemGetStatus).equals((mboundView10.getResources().getString(R.string.common_connected)));
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemGetStatusRlStatusAndroidStringCommonConnected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemGetStatusMboundView2AndroidStringCommonConnected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemGetStatusMboundView1AndroidStringCommonConnected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemGetStatusMboundView10AndroidStringCommonConnected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read itemGetStatus.equals(rlStatus.getResources().getString(R.string.common_connected)) ? View.VISIBLE : View.GONE
                rlStatusVisibleGone = ((itemGetStatusRlStatusAndroidStringCommonConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemGetStatus.equals(mboundView2.getResources().getString(R.string.common_connected)) ? View.GONE : View.VISIBLE
                mboundView2VISIBLEGONE = ((itemGetStatusMboundView2AndroidStringCommonConnected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemGetStatus.equals(mboundView1.getResources().getString(R.string.common_connected)) ? View.VISIBLE : View.GONE
                mboundView1VISIBLEGONE = ((itemGetStatusMboundView1AndroidStringCommonConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemGetStatus.equals(mboundView10.getResources().getString(R.string.common_connected)) ? View.INVISIBLE : View.VISIBLE
                mboundView10VISIBLEGONE = ((itemGetStatusMboundView10AndroidStringCommonConnected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

            // 0x7 covers the item, the view model and a full refresh, because showLife takes both
            // as input.
            if((dirtyFlags & 0x7L) != 0) {
                // Without a view model showLife stays false, so the brush-head text and title are
                // GONE.
                if(layoutViewModel != null) {

                        // The item passed may be null.
                        layoutViewModelShowLife = layoutViewModel.showLife(item);
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(layoutViewModelShowLife) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read layoutViewModel.showLife(item) ? View.VISIBLE : View.GONE
                    tvBrushHeadVisibleGone = ((layoutViewModelShowLife) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only when a full refresh is requested.
            this.flContent.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivDeviceIcon.setVisibility(ivDeviceIconVisibleGone);
            // With a null item, loadIcon receives model id 0 and getBatteryImg, below, receives
            // battery level 0.
            com.galvirex.health.main.util.BindingUtils.loadIcon(this.ivDeviceIcon, itemModelId);
            this.llStatus.setVisibility(ivDeviceIconVisibleGone);
            this.mboundView1.setVisibility(mboundView1VISIBLEGONE);
            this.mboundView10.setVisibility(mboundView10VISIBLEGONE);
            this.mboundView11.setVisibility(ivDeviceIconVisibleGone);
            com.galvirex.health.main.util.BindingUtils.getBatteryImg(this.mboundView11, itemGetBatteryLevel);
            this.mboundView2.setVisibility(mboundView2VISIBLEGONE);
            this.mboundView7.setVisibility(itemIsCenterControlMboundView2Integer8Integer0);
            this.rlStatus.setVisibility(rlStatusVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrushHead, itemMGetLifeDayIvCardBtIconAndroidStringMineDevicesDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title and the value share one visibility, so they appear and disappear together.
            this.tvBrushHead.setVisibility(tvBrushHeadVisibleGone);
            this.tvBrushHeadTitle.setVisibility(tvBrushHeadVisibleGone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galvirex.health.base.bean.LittleUVO item = mItem;
        // Reads each field once so a setter running at the same time cannot change it between the
        // check and the call.
        com.galvirex.health.main.vm.DeviceListViewModel layoutViewModel = mLayoutViewModel;
        // layoutViewModel != null
        boolean layoutViewModelJavaLangObjectNull = false;



        layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
        if (layoutViewModelJavaLangObjectNull) {




            // The item may be null if the card is clicked before one is set.
            layoutViewModel.enterDeviceInfo(callbackArg_0, item);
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

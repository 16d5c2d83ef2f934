/*
 * Two-way binds a CenterControlVO to three text views and two CustomSwitchButtons, and attaches
 * listeners that the CenterControlViewModel builds from the item. mDirtyFlags, guarded by
 * synchronized(this), carries three bits: 0x1 for the item, 0x2 for the view model and 0x4 for a
 * full rebind from invalidateAll. executeBindings writes names and check states when the item
 * changes and attaches the inverse listeners only on a full rebind. It asks the view model for
 * switch listeners on any change. The inverse listeners run the other way, copying a switch's
 * checked state back into the item.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.suke.widget.SwitchButton;
import com.galvirex.health.R;
import com.galvirex.health.widget.CustomSwitchButton;

public class ActivityCenterControlBindingImpl extends ActivityCenterControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries no binding expression, so mapBindings locates it by
        // R.id.common_toolbar and puts it in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.galvirex.health.widget.CustomSwitchButton mboundView4;
    @NonNull
    private final com.galvirex.health.widget.CustomSwitchButton mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4customContentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isUpdates()
            //         is item.setUpdates((java.lang.boolean) callbackArg_0)
            boolean mboundView4customContent = CustomSwitchButton.getmChecked(mboundView4);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // com.galvirex.health.base.bean.vo.CenterControlVO item
            com.galvirex.health.base.bean.vo.CenterControlVO item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                item.setUpdates(((mboundView4customContent) ? (true) : (false)));
            }
        }
    };
    /**
     * Same path for mboundView5, writing into item.setLowPower.
     */
    private InverseBindingListener mboundView5customContentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isLowPower()
            //         is item.setLowPower((java.lang.boolean) callbackArg_0)
            boolean mboundView5customContent = CustomSwitchButton.getmChecked(mboundView5);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // com.galvirex.health.base.bean.vo.CenterControlVO item
            com.galvirex.health.base.bean.vo.CenterControlVO item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                item.setLowPower(((mboundView5customContent) ? (true) : (false)));
            }
        }
    };

    public ActivityCenterControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCenterControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot: only the item is registered, the view model never is.
        super(bindingComponent, root, 1
            , (com.galvirex.health.base.widget.CommonToolBar) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.galvirex.health.widget.CustomSwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.galvirex.health.widget.CustomSwitchButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it also passes the 0x5 and 0x7 tests, so the first
                // pass does every step.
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
        if (2 == variableId) {
            setItem((com.galvirex.health.base.bean.vo.CenterControlVO) variable);
        }
        else if (3 == variableId) {
            // 3 is the view model's variable id and 2 is the item's (BR).
            setLayoutViewModel((com.galvirex.health.vm.CenterControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.CenterControlVO Item) {
        // Registers the item as local field 0 so its whole-object notifications mark bit 0x1
        // through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.CenterControlViewModel LayoutViewModel) {
        // No registration here, so changes inside the view model do not trigger a rebind; only
        // calling this setter again does.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.vo.CenterControlVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.CenterControlVO Item, int fieldId) {
        // Field id 0 is a whole-object change; other property ids return false and leave the views
        // as they are.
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
        // Copy and clear under the lock so that changes made during this pass set bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsUpdates = false;
        boolean itemIsLowPower = false;
        java.lang.String itemWifiName = null;
        SwitchButton.OnCheckedChangeListener layoutViewModelSwitchStateUpdates = null;
        com.galvirex.health.base.bean.vo.CenterControlVO item = mItem;
        com.galvirex.health.vm.CenterControlViewModel layoutViewModel = mLayoutViewModel;
        java.lang.String itemMac = null;
        SwitchButton.OnCheckedChangeListener layoutViewModelSwitchStateLowPower = null;
        java.lang.String itemLowPowerCode = null;
        java.lang.String itemUpdateCode = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means item or full rebind. For example, setting only the view model gives 0x2,
            // and 0x2 & 0x5 is 0, so text and check values are not re-read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.wifiName
                    itemWifiName = item.getWifiName();
                    // read item.isUpdates()
                    itemIsUpdates = item.isUpdates();
                    // read item.mac
                    itemMac = item.getMac();
                    // read item.isLowPower()
                    itemIsLowPower = item.isLowPower();
                }
            }
                // The two codes are read on every pass because the listeners below depend on both
                // the item and the view model.
                if (item != null) {
                    // read item.updateCode
                    itemUpdateCode = item.getUpdateCode();
                    // read item.lowPowerCode
                    itemLowPowerCode = item.getLowPowerCode();
                }
                // With a null view model both listeners stay null, and switchCheckChange below
                // receives null.
                if (layoutViewModel != null) {
                    // read layoutViewModel.switchState(itemUpdateCode,item)
                    layoutViewModelSwitchStateUpdates = layoutViewModel.switchState(itemUpdateCode, item);
                    // read layoutViewModel.switchState(itemLowPowerCode,item)
                    layoutViewModelSwitchStateLowPower = layoutViewModel.switchState(itemLowPowerCode, item);
                }
        }
        // Check states are set here, before the view-model listeners are replaced further down.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemWifiName);
            // wifiName is shown in both mboundView1 and mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemWifiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMac);
            com.galvirex.health.widget.CustomSwitchButton.setmCheck(this.mboundView4, itemIsUpdates);
            com.galvirex.health.widget.CustomSwitchButton.setmCheck(this.mboundView5, itemIsLowPower);
        }
        // Only a full rebind attaches the inverse listeners, so they are set at construction and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galvirex.health.widget.CustomSwitchButton.ContentAttrChange(this.mboundView4, mboundView4customContentAttrChanged);
            com.galvirex.health.widget.CustomSwitchButton.ContentAttrChange(this.mboundView5, mboundView5customContentAttrChanged);
        }
        // Runs on any dirty bit, so a new item or view model always installs whatever switchState
        // returned.
        if ((dirtyFlags & 0x7L) != 0) {

            com.galvirex.health.main.util.BindingUtils.switchCheckChange(this.mboundView4, layoutViewModelSwitchStateUpdates);
            com.galvirex.health.main.util.BindingUtils.switchCheckChange(this.mboundView5, layoutViewModelSwitchStateLowPower);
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

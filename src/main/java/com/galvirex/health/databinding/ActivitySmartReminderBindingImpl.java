/*
 * Fills the activity_smart_reminder views from a SmartReminderVO: an icon, name, reminder-day text
 * and a formatted change-time string. One view's click goes to SmartReminderViewModel.changeBrush.
 * Setters and item change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock and updates only the views whose inputs changed.
 * The view model is not observed; it is read only when a click arrives.
 */
package com.galvirex.health.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvirex.health.R;

public class ActivitySmartReminderBindingImpl extends ActivitySmartReminderBinding implements com.galvirex.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is found by id, in slot 6; slots 0 to 5 are the root and the five views
        // the constructor casts directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The single listener, with source id 1; executeBindings attaches it to mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings returns a 7-slot array, indices 0 to 6.
     */
    public ActivitySmartReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySmartReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setItem uses for the item.
        super(bindingComponent, root, 1
            , (com.galvirex.health.widget.custom.CommonToolBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.galvirex.health.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback13 is assigned, so the first full pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-bindings bit 0x4 matches both masks in executeBindings, so every view
                // and the listener are set.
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
        // Id 2 goes to the item and id 1 to the view model; any other id returns false without
        // storing anything.
        if (2 == variableId) {
            setItem((com.galvirex.health.base.bean.vo.SmartReminderVO) variable);
        }
        else if (1 == variableId) {
            setLayoutViewModel((com.galvirex.health.vm.SmartReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.SmartReminderVO Item) {
        // Moves the observation in slot 0 to the new item, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.SmartReminderViewModel LayoutViewModel) {
        // Not observed: bit 0x2 matches neither mask in executeBindings, so this setter refreshes
        // no view by itself.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.vo.SmartReminderVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.SmartReminderVO Item, int fieldId) {
        // A field id of 0 marks the item dirty and returns true; any other field id is ignored.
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
        // Copying and clearing the flags under the lock lets a setter that runs during the pass
        // queue the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidContentResourcesGetStringMineChangeTipItemChangeTime = null;
        int itemImgIcon = 0;
        java.lang.String itemName = null;
        java.lang.String itemRemideDay = null;
        java.lang.String itemChangeTime = null;
        com.galvirex.health.base.bean.vo.SmartReminderVO item = mItem;
        com.galvirex.health.vm.SmartReminderViewModel layoutViewModel = mLayoutViewModel;

        // Example: setItem leaves flags at 0x1, and 0x1 & 0x5 = 1, so all four item values are
        // read again; setLayoutViewModel alone leaves 0x2, and 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the icon stays 0 and the three strings stay null.
                if (item != null) {
                    // read item.imgIcon
                    itemImgIcon = item.getImgIcon();
                    // read item.name
                    itemName = item.getName();
                    // read item.remideDay
                    itemRemideDay = item.getRemideDay();
                    // read item.changeTime
                    itemChangeTime = item.getChangeTime();
                }


                // format R.string.mine_change_tip with item.changeTime
                androidContentResourcesGetStringMineChangeTipItemChangeTime = java.lang.String.format(mboundView4.getResources().getString(R.string.mine_change_tip), itemChangeTime);
        }
        // The change-time text is built on every item pass, even when the item is null, in which
        // case the format receives a null argument. The pattern comes from mboundView4's
        // Resources.
        if ((dirtyFlags & 0x5L) != 0) {

            // imageLoader is given the icon value, which is 0 when there is no item.
            com.galvirex.health.utils.BindingUtils.imageLoader(this.mboundView1, itemImgIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRemideDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidContentResourcesGetStringMineChangeTipItemChangeTime);
        }
        // The listener is attached only on a full pass, since it never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback13);
        }
    }
    /**
     * There is only one callback, so sourceId is not checked: every click passes the view and the
     * current item, which may be null, to changeBrush. With no view model set, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.galvirex.health.base.bean.vo.SmartReminderVO item = mItem;
        // layoutViewModel != null
        boolean layoutViewModelJavaLangObjectNull = false;
        // layoutViewModel
        com.galvirex.health.vm.SmartReminderViewModel layoutViewModel = mLayoutViewModel;



        layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
        if (layoutViewModelJavaLangObjectNull) {




            layoutViewModel.changeBrush(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): layoutViewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}

/*
 * Binds a children-mode row. A ChildrenSetVO drives the checked state of a CustomSwitchButton and
 * the visibility of a LinearLayout and a plain View, and a CommonViewModel supplies the switch's
 * change listener and handles clicks on that LinearLayout. The item is the one observed field, so
 * its property-change events mark it dirty through onFieldChange, while both setters raise their
 * own bits. executeBindings takes and clears the bits under a lock and updates only the affected
 * views. The switch state flows back into the item through an inverse listener attached on the
 * first pass.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemChildrenModeBindingImpl extends ItemChildrenModeBinding implements com.galvirex.health.generated.callback.OnClickListener.Listener {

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
    private final com.galvirex.health.widget.CustomSwitchButton mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemChildrenModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildrenModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared: slot 0, filled by updateRegistration in setItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galvirex.health.widget.CustomSwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.galvirex.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches all three blocks of executeBindings, since both 0x5 and 0x7
                // include it. The first pass therefore sets the check state, the visibility, the
                // inverse listener, the click listener and the switch listener.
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
            setItem((com.galvirex.health.base.bean.vo.ChildrenSetVO) variable);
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
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.ChildrenSetVO Item) {
        // This moves observation from the previous item to this one, so an item that is no longer
        // set stops causing rebinds; null just drops the registration.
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
        // The view model is not observed. Its 0x2 bit reaches only the 0x7 blocks, so a new view
        // model rebuilds the switch listener but leaves the check state and visibility alone.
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
                // Slot 0 is the item registered in setItem; returning true tells the base class a
                // rebind is needed.
                return onChangeItem((com.galvirex.health.base.bean.vo.ChildrenSetVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.ChildrenSetVO Item, int fieldId) {
        // field id 0 means any property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported under a specific property id leaves the flags alone, so only the
        // all-properties signal refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsCheck = false;
        com.suke.widget.SwitchButton.OnCheckedChangeListener layoutViewModelSwitchListener = null;
        int itemHasPwdViewVISIBLEViewGONE = 0;
        com.galvirex.health.base.bean.vo.ChildrenSetVO item = mItem;
        com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
        boolean itemHasPwd = false;


        // For example, a view model change alone gives flags of 0x2: 0x2 & 0x7 is nonzero but 0x2
        // & 0x5 is zero, so only the listener is recomputed, from the current item.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null item, both booleans stay false: the switch is set unchecked
                        // and both mboundView2 and mboundView3 become GONE.
                        if (item != null) {
                            // read item.hasPwd
                            itemHasPwd = item.isHasPwd();
                            // read item.check
                            itemIsCheck = item.isCheck();
                        }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemHasPwd) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read item.hasPwd ? View.VISIBLE : View.GONE
                    itemHasPwdViewVISIBLEViewGONE = ((itemHasPwd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // read (layoutViewModel) != (null) ? layoutViewModel.switchListener(item) : null
                layoutViewModelSwitchListener = (((layoutViewModel) != (null)) ? (layoutViewModel.switchListener(item)) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.galvirex.health.widget.CustomSwitchButton.setmCheck(this.mboundView1, itemIsCheck);
            this.mboundView2.setVisibility(itemHasPwdViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemHasPwdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is attached only on the invalidateAll pass, so one listener
            // serves the binding's whole life; it reads mItem at the time of each change.
            com.galvirex.health.widget.CustomSwitchButton.ContentAttrChange(this.mboundView1, mboundView1customContentAttrChanged);
            this.mboundView2.setOnClickListener(mCallback12);
        }
        // The listener is null when no view model is set. It is installed after setmCheck above,
        // so within one pass the new check state is written before the new listener is in place.
        if ((dirtyFlags & 0x7L) != 0) {

            com.galvirex.health.utils.BindingUtils.switchCheckChange(this.mboundView1, layoutViewModelSwitchListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galvirex.health.base.bean.vo.ChildrenSetVO item = mItem;
        // Both values are read at click time, and editPassWord receives the item even when it is
        // null.
        com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
        // layoutViewModel != null
        boolean layoutViewModelJavaLangObjectNull = false;



        layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
        if (layoutViewModelJavaLangObjectNull) {




            layoutViewModel.editPassWord(item);
        }
    }
    // writes the switch state back to item.check
    private InverseBindingListener mboundView1customContentAttrChanged = new InverseBindingListener() {
        // This runs when the switch reports a change: the checked state is read from mboundView1
        // and written to the current item, and dropped if there is none.
        @Override
        public void onChange() {
            com.galvirex.health.base.bean.vo.ChildrenSetVO item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // mboundView1.mChecked
            boolean mboundView1mChecked = false;



            mboundView1mChecked = com.galvirex.health.widget.CustomSwitchButton.getmChecked(mboundView1);
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setCheck(mboundView1mChecked);
            }
        }
    };
    // dirty flags: 0x1L item, 0x2L layoutViewModel, 0x4L bindings without variables,
    // 0x8L / 0x10L item.hasPwd false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

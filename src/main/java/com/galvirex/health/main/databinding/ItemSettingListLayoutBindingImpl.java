/*
 * Binds the setting list item: it maps the layout's views, attaches three click listeners, and
 * copies the item's name and phone into two text views. Each setter ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Each listener carries a source id, and
 * _internalCallbackOnClick uses that id to call the matching CommonViewModel method, if a view
 * model is set.
 */
package com.galvirex.health.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;

public class ItemSettingListLayoutBindingImpl extends ItemSettingListLayoutBinding implements com.galvirex.health.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 5 and 6, after the root (0) and
        // the four bound views (1–4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_nick_name, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemSettingListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indices 0 to 6, which matches the highest slot
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSettingListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the item at local id 0, which matches updateRegistration(0,
        // ...) in setItem.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each bound view carried so mapBindings could locate it; the view is now
        // held directly.
        this.flContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback25 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings attaches the listeners and, since 0x5 includes
        // 0x4, also sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, which also replaces the all-ones starting value; 0x4
                // alone is enough because both executeBindings masks include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, even though that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item or layoutViewModel, telling the caller this
        // layout does not use that variable.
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

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.MultipleItem Item) {
        // Moves the local field 0 observer onto the new item; a null item leaves nothing
        // registered.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.CommonViewModel LayoutViewModel) {
        // The view model is not registered for changes, and its bit 0x2 matches neither mask in
        // executeBindings. Setting only the view model (dirty = 0x2) gives 0x2 & 0x5 = 0 and 0x2 &
        // 0x4 = 0, so no view is touched.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.MultipleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.MultipleItem Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; a notification for a
        // single property returns false and schedules nothing.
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
        // Copies and zeroes the flags under the lock, so a setter that runs during binding sets a
        // new bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.galvirex.health.base.bean.MultipleItem item = mItem;
        java.lang.String itemPhone = null;
        com.galvirex.health.main.vm.CommonViewModel layoutViewModel = mLayoutViewModel;

        // Bit 0x1 (item set or changed) or 0x4 (full invalidation) refreshes the text; for
        // example, after setItem the flags are 0x1, so the text updates but the listeners are not
        // reattached.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves both strings null, and setText then receives null for both
                // text views.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.phone
                    itemPhone = item.getPhone();
                }
        }
        // Listeners are attached only on full invalidation because the listener objects themselves
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.galvirex.health.base.bean.MultipleItem item1 = mItem;
                // layoutViewModel
                com.galvirex.health.main.vm.CommonViewModel layoutViewModel1 = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModel1JavaLangObjectNull = false;

                layoutViewModel1JavaLangObjectNull = (layoutViewModel1) != (null);
                if (layoutViewModel1JavaLangObjectNull) {
                    // The item goes through as it is and may be null; only the view model is
                    // checked.
                    layoutViewModel1.changeName(callbackArg_0, item1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.main.vm.CommonViewModel layoutViewModel2 = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModel2JavaLangObjectNull = false;

                layoutViewModel2JavaLangObjectNull = (layoutViewModel2) != (null);
                if (layoutViewModel2JavaLangObjectNull) {
                    // Unlike case 1, this case passes only the clicked view.
                    layoutViewModel2.desAccount(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // layoutViewModel != null
                boolean layoutViewModel3JavaLangObjectNull = false;
                // layoutViewModel
                com.galvirex.health.main.vm.CommonViewModel layoutViewModel3 = mLayoutViewModel;
                // layoutViewModel != null
                layoutViewModel3JavaLangObjectNull = (layoutViewModel3) != (null);
                if (layoutViewModel3JavaLangObjectNull) {
                    // Also passes only the clicked view; if no view model is set, the click does
                    // nothing.
                    layoutViewModel3.logout(callbackArg_0);
                }
                break;
            }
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

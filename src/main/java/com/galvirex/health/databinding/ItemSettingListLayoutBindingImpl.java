/*
 * Binds a SettingItemVO to a setting row: name and phone go into two TextViews, and three clicks
 * go to CommonViewModel, the name view calling changeName with the current item, one
 * RelativeLayout desAccount and the other logout. The item is registered as observable field 0, so
 * a notification from it with field id 0 passes through onFieldChange and onChangeItem and marks
 * it dirty just as setItem does. Bits in mDirtyFlags are 0x1 item, 0x2 view model and 0x4 full
 * refresh; executeBindings takes and clears them, updating text on 0x5 and listeners on 0x4.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvirex.health.R;

public class ItemSettingListLayoutBindingImpl extends ItemSettingListLayoutBinding implements com.galvirex.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_content has an id but no binding expression, so mapBindings finds it by id and places
        // it in slot 5, after tagged views 0 to 4; it becomes llContent.
        sViewsWithIds.put(R.id.ll_content, 5);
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
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSettingListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the five tagged views plus ll_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the item registration in setItem; slot 0 is the
        // RelativeLayout exposed as flContent.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.flContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.galvirex.health.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.galvirex.health.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.galvirex.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, so the first executeBindings fills both texts
                // and all three listeners.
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
            setItem((com.galvirex.health.base.bean.vo.SettingItemVO) variable);
        }
        else if (1 == variableId) {
            setLayoutViewModel((com.galvirex.health.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galvirex.health.base.bean.vo.SettingItemVO Item) {
        // Registering before assigning moves the change listener from the old item to the new one,
        // so the old item's notifications stop marking this row; a null Item just drops the
        // registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel) {
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.vo.SettingItemVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.SettingItemVO Item, int fieldId) {
        // Only field id 0 marks the item dirty; a notification naming a single property returns
        // false, so the texts stay stale until setItem or a field-0 notification.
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
            mDirtyFlags = 0;
        }
        com.galvirex.health.base.bean.vo.SettingItemVO item = mItem;
        com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
        java.lang.String javaLangStringPhone = null;
        java.lang.String javaLangStringName = null;

        // After an item notification the flags are 0x1: 0x1 & 0x5 rereads name and phone, and 0x1
        // & 0x4 = 0 leaves the listeners alone; a null item sets both texts to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.name
                    javaLangStringName = item.getName();
                    // read item.phone
                    javaLangStringPhone = item.getPhone();
                }
        }
        // A view-model change (0x2) needs no work here, because every click handler reads
        // mLayoutViewModel when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringPhone);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals before the null check, so one click acts on one
        // consistent value, and a null view model makes the click a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;
                // layoutViewModel
                com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;

                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {
                    layoutViewModel.desAccount();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;

                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {
                    layoutViewModel.logout();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;
                // item
                com.galvirex.health.base.bean.vo.SettingItemVO item = mItem;
                // layoutViewModel
                com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;

                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {
                    // The item is passed as it is, null included.
                    layoutViewModel.changeName(item);
                }
                break;
            }
        }
    }
}

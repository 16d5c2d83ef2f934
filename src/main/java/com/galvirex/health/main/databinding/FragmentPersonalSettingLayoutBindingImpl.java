/*
 * Binding code for the personal settings fragment layout. It finds six views by binding tag and
 * id, attaches three click callbacks once, and on each tap routes by source id to the view model
 * held at that moment. mDirtyFlags is guarded by synchronized(this). invalidateAll and the setter
 * set bits and request a rebind, and executeBindings takes and clears them on the next pass.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;

/**
 * Sends taps on the three rows to the layout view model: llContent to personSetItem,
 * llNotification to notifySetItem and llChangeCountry to changeCountry.
 */
public class FragmentPersonalSettingLayoutBindingImpl extends FragmentPersonalSettingLayoutBinding implements com.galvirex.health.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the clickable rows, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // The dividers carry no binding tags, so they are found by id and placed in slots 4 and 5,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.line_divider_1, 4);
        sViewsWithIds.put(R.id.line_divider_2, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPersonalSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: root at 0, clickable rows at 1 to 3, dividers at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutViewModel is not observable, so no field is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The binding tags are cleared once mapBindings has used them to locate the views.
        this.flContent.setTag(null);
        this.llChangeCountry.setTag(null);
        this.llContent.setTag(null);
        this.llNotification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 3);
        // Setting flag 0x2 makes the first executeBindings attach the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which costs nothing
                // because no binding step reads 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay non-zero from the constructor's invalidateAll until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layoutViewModel == variableId) {
            setLayoutViewModel((com.galvirex.health.main.vm.CommonViewModel) variable);
        }
        else {
            // A false return tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.CommonViewModel LayoutViewModel) {
        // The view model is read only when a row is tapped, so nothing is rebound.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            // The bit only marks the binding pending; executeBindings tests just 0x2, so no view
            // is touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mLayoutViewModel at tap time, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llChangeCountry.setOnClickListener(mCallback3);
            this.llContent.setOnClickListener(mCallback1);
            this.llNotification.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galvirex.health.main.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
        // A tap before setLayoutViewModel, or after it is set to null, is dropped.
        if (layoutViewModel == null) {
            return;
        }
        // Any source id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                layoutViewModel.personSetItem(callbackArg_0);
                break;
            }
            case 2: {
                layoutViewModel.notifySetItem(callbackArg_0);
                break;
            }
            case 3: {
                layoutViewModel.changeCountry(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

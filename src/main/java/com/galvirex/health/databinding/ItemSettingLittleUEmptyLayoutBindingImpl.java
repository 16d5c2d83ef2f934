/*
 * Binds the empty-state row: a click on its TextView calls toScanBrush on the current
 * CommonViewModel, and no data is shown. Bit 0x1 marks the view model and 0x2 a full refresh.
 * executeBindings acts only on 0x2, when it attaches the one listener, because the view model is
 * read when the click happens.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemSettingLittleUEmptyLayoutBindingImpl extends ItemSettingLittleUEmptyLayoutBinding implements com.galvirex.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSettingLittleUEmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the root RelativeLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingLittleUEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so only setLayoutViewModel and invalidateAll
        // mark the binding dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.galvirex.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x2, since the single variable holds the lower bit
                // 0x1.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setLayoutViewModel((com.galvirex.health.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel) {
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            // This makes hasPendingBindings true, yet the next pass does nothing for it, because
            // 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;

        // The listener is attached only on a full refresh, which the constructor's invalidateAll
        // guarantees for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback18);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // layoutViewModel != null
        boolean layoutViewModelJavaLangObjectNull = false;
        // layoutViewModel
        com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;

        // A null view model at click time makes the click do nothing.
        layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
        if (layoutViewModelJavaLangObjectNull) {
            layoutViewModel.toScanBrush();
        }
    }
}

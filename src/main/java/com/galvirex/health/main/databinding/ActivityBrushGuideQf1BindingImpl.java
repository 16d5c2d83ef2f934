/*
 * Wraps the brush guide layout: the constructor walks the inflated view tree once, fills a
 * ten-slot array and passes the animation view, four panels and four buttons to the parent's
 * public fields. The layout binds no data, so the dirty flags only record that a first pass is
 * due, and executeBindings clears them without touching any view.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

/**
 * The layout has no variables: the animation view, the four panels and their buttons are only
 * looked up by id.
 */
public class ActivityBrushGuideQf1BindingImpl extends ActivityBrushGuideQf1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 9, and that is why the array size passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pag_brush_guide, 1);
        sViewsWithIds.put(R.id.rl_guide_1, 2);
        sViewsWithIds.put(R.id.btn_commit_1, 3);
        sViewsWithIds.put(R.id.rl_guide_2, 4);
        sViewsWithIds.put(R.id.btn_commit_2, 5);
        sViewsWithIds.put(R.id.rl_guide_3, 6);
        sViewsWithIds.put(R.id.btn_commit_3, 7);
        sViewsWithIds.put(R.id.rl_guide_4, 8);
        sViewsWithIds.put(R.id.btn_commit_4, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBrushGuideQf1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBrushGuideQf1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing is observed here, so no listener
        // slots are allocated.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (org.libpag.PAGView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clearing the root's tag removes the marker the layout carried. setRootTag then records
        // this binding on the root, so DataBindingUtil can find it from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id, including BR.item, is reported as not
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

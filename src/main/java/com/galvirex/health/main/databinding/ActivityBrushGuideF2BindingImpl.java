/*
 * Concrete binding for activity_brush_guide_f2, which declares no bound variables. It maps the
 * layout's 29 views that have ids to slots 1 to 29 of a 30-slot array, with the root in slot 0,
 * then hands them to the parent constructor in field order. The only mutable state is mDirtyFlags,
 * guarded by synchronized(this): invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public class ActivityBrushGuideF2BindingImpl extends ActivityBrushGuideF2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, btn_commit_1 goes to
        // slot 8, which the constructor passes as btnCommit1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pag_brush_guide, 1);
        sViewsWithIds.put(R.id.rl_guide_1, 2);
        sViewsWithIds.put(R.id.view_center, 3);
        sViewsWithIds.put(R.id.ll_tip1, 4);
        sViewsWithIds.put(R.id.iv_guide_triangle1, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.iv_guide_point, 7);
        sViewsWithIds.put(R.id.btn_commit_1, 8);
        sViewsWithIds.put(R.id.rl_guide_2, 9);
        sViewsWithIds.put(R.id.view_center2, 10);
        sViewsWithIds.put(R.id.iv_guide_point2, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.iv_guide_triangle2, 13);
        sViewsWithIds.put(R.id.ll_tip2, 14);
        sViewsWithIds.put(R.id.btn_commit_2, 15);
        sViewsWithIds.put(R.id.rl_guide_3, 16);
        sViewsWithIds.put(R.id.view_center3, 17);
        sViewsWithIds.put(R.id.ll_tip3, 18);
        sViewsWithIds.put(R.id.iv_guide_triangle3, 19);
        sViewsWithIds.put(R.id.view_line3, 20);
        sViewsWithIds.put(R.id.iv_guide_point3, 21);
        sViewsWithIds.put(R.id.btn_commit_3, 22);
        sViewsWithIds.put(R.id.rl_guide_4, 23);
        sViewsWithIds.put(R.id.view_center4, 24);
        sViewsWithIds.put(R.id.ll_tip4, 25);
        sViewsWithIds.put(R.id.iv_guide_triangle4, 26);
        sViewsWithIds.put(R.id.view_line4, 27);
        sViewsWithIds.put(R.id.iv_guide_point4, 28);
        sViewsWithIds.put(R.id.btn_commit_4, 29);
    }
    /**
     * The root RelativeLayout, held in slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBrushGuideF2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 covers slot 0 for the root plus the 29 mapped ids; a smaller count would
        // cut off the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityBrushGuideF2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each bindings index
        // matches the slot given in the static table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (org.libpag.PAGView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so bind can later find it from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings report true until the next
                // executeBindings.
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
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

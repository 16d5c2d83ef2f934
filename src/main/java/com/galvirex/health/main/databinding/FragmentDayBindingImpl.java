/*
 * Concrete binding for fragment_day that only locates views: it has no variables, no observed
 * fields and no expressions. The constructor maps the view tree into 34 slots, passes slots 1 to
 * 33 to the base constructor, keeps slot 0 as the root and calls invalidateAll. The dirty-flag
 * cycle still runs, so hasPendingBindings is true after invalidation and false once
 * executeBindings clears the flag, but no view is changed by it.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public class FragmentDayBindingImpl extends FragmentDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout and is not listed; every other view is found by id and
        // stored at the index given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_history_empty, 1);
        sViewsWithIds.put(R.id.ll_contain, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.pag_view, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.scoreCircles, 6);
        sViewsWithIds.put(R.id.rl_f2_content, 7);
        sViewsWithIds.put(R.id.circle, 8);
        sViewsWithIds.put(R.id.iv_brush_icon, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_brush_time, 11);
        sViewsWithIds.put(R.id.img_card_bg, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_mode, 14);
        sViewsWithIds.put(R.id.tv_power, 15);
        sViewsWithIds.put(R.id.ll_def_suggest, 16);
        sViewsWithIds.put(R.id.tv_suggest, 17);
        sViewsWithIds.put(R.id.ll_title, 18);
        sViewsWithIds.put(R.id.ll_f2_suggest, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.card_detail, 21);
        sViewsWithIds.put(R.id.brushSurfaceLayout, 22);
        sViewsWithIds.put(R.id.tv_duration_time, 23);
        sViewsWithIds.put(R.id.tv_real_duration_time, 24);
        sViewsWithIds.put(R.id.tv_suggest_f2, 25);
        sViewsWithIds.put(R.id.card_error, 26);
        sViewsWithIds.put(R.id.tv_power_in, 27);
        sViewsWithIds.put(R.id.tv_power_out, 28);
        sViewsWithIds.put(R.id.tv_speed_in, 29);
        sViewsWithIds.put(R.id.tv_speed_out, 30);
        sViewsWithIds.put(R.id.tv_scope_in, 31);
        sViewsWithIds.put(R.id.tv_scope_out, 32);
        sViewsWithIds.put(R.id.report_share, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots hold the root at 0 and the 33 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order; e.g.
        // brushSurfaceLayout comes first but lives in slot 22, and viewHistoryEmpty comes last but
        // lives in slot 1.
        super(bindingComponent, root, 0
            , (com.galvirex.health.main.view.widget.custom.BrushSurfaceLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.galvirex.health.main.view.widget.CircularProgressView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galvirex.health.main.view.widget.ShadowLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (org.libpag.PAGView) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.galvirex.health.main.view.widget.ScoreCircleViews) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh; nothing else in this class sets
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because of the initial -1, until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the report-detail screen's views to typed fields and runs a bind cycle that writes
 * nothing, because there are no variables or observed fields. A static table gives each view id a
 * slot in a 38-element array. mapBindings fills that array from the inflated tree, and the private
 * constructor passes each slot, cast to its view type, to the superclass. After construction,
 * invalidateAll marks the binding dirty and requests a rebind; executeBindings then only clears
 * the dirty flag.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public class ActivityReportDetailBindingImpl extends ActivityReportDetailBinding  {


    /**
     * Null, so mapBindings treats no child layout as an included binding with slots of its own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 37 with no gaps or repeats; slot 0 is kept for the root view. A new
        // view needs the next free number and a higher count in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_history_empty, 1);
        sViewsWithIds.put(R.id.ll_contain, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.pag_view, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.scoreCircles, 6);
        sViewsWithIds.put(R.id.score_circle_child, 7);
        sViewsWithIds.put(R.id.rl_f2_content, 8);
        sViewsWithIds.put(R.id.circle, 9);
        sViewsWithIds.put(R.id.iv_brush_icon, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_brush_time, 12);
        sViewsWithIds.put(R.id.img_card_bg, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_mode, 15);
        sViewsWithIds.put(R.id.tv_power, 16);
        sViewsWithIds.put(R.id.ll_def_suggest, 17);
        sViewsWithIds.put(R.id.tv_suggest, 18);
        sViewsWithIds.put(R.id.ll_title, 19);
        sViewsWithIds.put(R.id.ll_f2_suggest, 20);
        sViewsWithIds.put(R.id.tab_layout, 21);
        sViewsWithIds.put(R.id.card_detail, 22);
        sViewsWithIds.put(R.id.brushSurfaceLayout, 23);
        sViewsWithIds.put(R.id.tv_duration_time, 24);
        sViewsWithIds.put(R.id.tv_real_duration_time, 25);
        sViewsWithIds.put(R.id.tv_suggest_f2, 26);
        sViewsWithIds.put(R.id.card_error, 27);
        sViewsWithIds.put(R.id.tv_power_in, 28);
        sViewsWithIds.put(R.id.tv_power_out, 29);
        sViewsWithIds.put(R.id.tv_speed_in, 30);
        sViewsWithIds.put(R.id.tv_speed_out, 31);
        sViewsWithIds.put(R.id.tv_scope_in, 32);
        sViewsWithIds.put(R.id.tv_scope_out, 33);
        sViewsWithIds.put(R.id.common_toolbar, 34);
        sViewsWithIds.put(R.id.iv_report_medal, 35);
        sViewsWithIds.put(R.id.pag_view_child, 36);

        sViewsWithIds.put(R.id.report_share, 37);


   }

    public ActivityReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one slot per sViewsWithIds entry plus slot 0 for the root; a smaller count leaves
        // no slot for report_share at 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot filled for its id, so bindings[23] is the view with id
     * brushSurfaceLayout and bindings[0] is the root. Every cast must match the real view class,
     * or construction throws ClassCastException. The 0 means no observable fields are tracked.
     */
    private ActivityReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvirex.health.main.view.widget.custom.BrushSurfaceLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.galvirex.health.main.view.widget.CircularProgressView) bindings[9]
            , (com.galvirex.health.base.widget.CommonToolBar) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galvirex.health.main.view.widget.ShadowLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (org.libpag.PAGView) bindings[4],
                (org.libpag.PAGView) bindings[36],
                (android.widget.LinearLayout) bindings[37],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.RelativeLayout) bindings[0],
                (com.galvirex.health.main.view.widget.ScoreCircleViewChild) bindings[7],
                (com.galvirex.health.main.view.widget.ScoreCircleViews) bindings[6],
                (com.google.android.material.tabs.TabLayout) bindings[21],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[14]

                , (android.view.View) bindings[1]
        );
        // Clears the root's tag; setRootTag then stores this binding on the root so
        // DataBindingUtil lookups on that view return this object.
        this.rlReportDetail.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned and replaces the all-ones initial flag value
        // with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same lock guards every read and write of mDirtyFlags, including the one in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so any id and value, null included, is accepted with true.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so a change here never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag: with no expressions to evaluate, each view keeps its inflated
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the scan dialog layout, rooted in a CardView, to the view fields of
 * DialogScanbleLayoutBinding. A static table gives each of 29 view ids a slot in a 30-entry array
 * that mapBindings fills from the inflated tree. The private constructor then passes those slots
 * to the parent constructor in its parameter order and keeps slot 0 as the root card. No variables
 * or expressions are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.galvirex.health.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public class DialogScanbleLayoutBindingImpl extends DialogScanbleLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is not listed here; the constructor
     * reads it as the root card, which is why mapBindings is asked for 30 slots although there are
     * 29 ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.rl_scan, 2);
        sViewsWithIds.put(R.id.rl_searching, 3);
        sViewsWithIds.put(R.id.scan_pag_view, 4);
        sViewsWithIds.put(R.id.ll_searching, 5);
        sViewsWithIds.put(R.id.rl_setting, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.et_nick_name, 8);
        sViewsWithIds.put(R.id.img_success, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_setting, 11);
        sViewsWithIds.put(R.id.tv_skip, 12);
        sViewsWithIds.put(R.id.rl_confirm, 13);
        sViewsWithIds.put(R.id.tv_connect_info, 14);
        sViewsWithIds.put(R.id.rv_device_list, 15);
        sViewsWithIds.put(R.id.ll_connect_status, 16);
        sViewsWithIds.put(R.id.tv_brush_name, 17);
        sViewsWithIds.put(R.id.img_find, 18);
        sViewsWithIds.put(R.id.rl_retry, 19);
        sViewsWithIds.put(R.id.ll_retry_title, 20);
        sViewsWithIds.put(R.id.tv_error, 21);
        sViewsWithIds.put(R.id.img_retry, 22);
        sViewsWithIds.put(R.id.ll_retry_btn, 23);
        sViewsWithIds.put(R.id.tv_retry, 24);
        sViewsWithIds.put(R.id.rl_research, 25);
        sViewsWithIds.put(R.id.ll_research_title, 26);
        sViewsWithIds.put(R.id.img_search_fail, 27);
        sViewsWithIds.put(R.id.ll_research_btn, 28);
        sViewsWithIds.put(R.id.tv_research, 29);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundCard;

    /**
     * mapBindings walks root once and returns the views by slot, and the private constructor casts
     * them.
     */
    public DialogScanbleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match what its slot holds: for example, slot 8 is et_nick_name passed as an
     * EditText and slot 4 is scan_pag_view passed as a PAGView. Changing the table or the argument
     * order without the other gives the wrong view to a field or throws ClassCastException. The 0
     * passed to super means no observed fields are tracked.
     */
    private DialogScanbleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (org.libpag.PAGView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.boundCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the card's tag leaves it null for other code once the views are mapped.
        this.boundCard.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it stands for a full refresh and
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind was requested but has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This class has no variable fields, so every id is reported as set and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change callback never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to views. Clearing the flags under the lock makes
        // hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

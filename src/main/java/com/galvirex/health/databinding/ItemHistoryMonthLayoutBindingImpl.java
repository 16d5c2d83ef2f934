/*
 * Renders a history-month entry: the item's name goes into three TextViews, and its selected flag
 * chooses the text colour, background drawable and elevation. setItem stores the item, raises a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under a lock and
 * reapplies every view from the item. Nothing is observed, so changes inside a HistoryMonthDTO
 * show only after setItem or invalidateAll.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.galvirex.health.R;

public class ItemHistoryMonthLayoutBindingImpl extends ItemHistoryMonthLayoutBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHistoryMonthLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root LinearLayout at 0 and the three TextViews at 1 to
        // 3. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryMonthLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass fills every view even before an
                // item is set.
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
        // 2 is the same id setItem reports through notifyPropertyChanged. Every other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setItem((com.galvirex.health.network.bean.HistoryMonthDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.network.bean.HistoryMonthDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because zero observable fields were registered in the
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together, so a setItem arriving mid-pass raises its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected1 = false;
        java.lang.String itemName = null;
        boolean itemSelected2 = false;
        int mboundView1AndroidColorItemSelected2White1ColorHistoryFirst = 0;
        com.galvirex.health.network.bean.HistoryMonthDTO item = mItem;
        android.graphics.drawable.Drawable itemSelected1ContextGetDrawableMboundView01DrawableItemHistoryFirstLlBgContextGetDrawableMboundView01DrawableItemHistoryNormalLlBg = null;
        float itemSelected2Float6fFloat0f = 0f;

        int mboundView3AndroidColorItemSelected2White1ColorHistoryFirst = 0;
        int mboundView2AndroidColorItemSelected2White1ColorHistoryFirst = 0;


        // Bit 0x1 (item) or 0x2 (invalidateAll) recomputes every value below; there is no finer
        // split because all of them depend on the one item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and both selected flags false, so the views
                // show no text, history_first colours, the normal background and zero elevation.
                if (item != null) {
                    // read item.selected
                    itemSelected1 = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemSelected2 = item.isSelected();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected1) {

                            dirtyFlags |= 0x800L;
                    }
                    else {

                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected2) {

                            dirtyFlags |= 0x20L;
                    }
                    else {

                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected2) {

                            dirtyFlags |= 0x200L;
                    }
                    else {

                            dirtyFlags |= 0x100L;
                    }
                }


                // read item.selected ? @android:color/white : @color/history_first
                mboundView2AndroidColorItemSelected2White1ColorHistoryFirst = ((itemSelected1) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.history_first)));
                // read item.selected ? @android:color/white : @color/history_first
                mboundView1AndroidColorItemSelected2White1ColorHistoryFirst = ((itemSelected1) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.history_first)));
                // read item.selected ? @android:color/white : @color/history_first
                mboundView3AndroidColorItemSelected2White1ColorHistoryFirst = ((itemSelected1) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.history_first)));
                // read item.selected ? 6f : 0f
                itemSelected2Float6fFloat0f = ((itemSelected2) ? (6f) : (0f));
                // read item.selected ? @drawable/item_history_first_ll_bg : @drawable/item_history_normal_ll_bg
                itemSelected1ContextGetDrawableMboundView01DrawableItemHistoryFirstLlBgContextGetDrawableMboundView01DrawableItemHistoryNormalLlBg = ((itemSelected2) ? (getDrawableFromResource(mboundView0, R.drawable.item_history_first_ll_bg)) : (getDrawableFromResource(mboundView0, R.drawable.item_history_normal_ll_bg)));
        }
        // For example, with selected true all three texts turn white, and mboundView0 gets
        // item_history_first_ll_bg and an elevation of 6. With selected false they use
        // history_first, item_history_normal_ll_bg and 0.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, itemSelected1ContextGetDrawableMboundView01DrawableItemHistoryFirstLlBgContextGetDrawableMboundView01DrawableItemHistoryNormalLlBg);
            // The same name goes to all three TextViews, while each colour above was resolved
            // through that view's own resources.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            this.mboundView1.setTextColor(mboundView1AndroidColorItemSelected2White1ColorHistoryFirst);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            this.mboundView2.setTextColor(mboundView2AndroidColorItemSelected2White1ColorHistoryFirst);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            this.mboundView3.setTextColor(mboundView3AndroidColorItemSelected2White1ColorHistoryFirst);

            // setElevation exists from API 21 on
            if(getBuildSdkInt() >= 21) {
                this.mboundView0.setElevation(itemSelected2Float6fFloat0f);
            }
        }
    }
    // dirty flags: 0x1L item, 0x2L bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

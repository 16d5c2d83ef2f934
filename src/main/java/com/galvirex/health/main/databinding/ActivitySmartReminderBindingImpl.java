/*
 * Keeps the brush head card in step with a SmartReminderVO item and a SmartReminderViewModel.
 * Setting either variable, or a whole-object change notice from the item, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that depend on them. The used-days text needs both variables, so it is
 * recomputed when either changes, while the icon, name and change time follow the item alone. A
 * click on the fifth bound view goes through mCallback1 to _internalCallbackOnClick, which hands
 * the current item to the view model.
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
 * Binds the brush head card: icon, name, days used and change date of the item, and one click
 * target that hands the item to the view model.
 */
public class ActivitySmartReminderBindingImpl extends ActivitySmartReminderBinding implements com.galvirex.health.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and placed in slot 6 of the bindings array, after the six
        // bound views in slots 0 to 5 that the constructor reads into fields.
        sViewsWithIds.put(R.id.common_toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * This is the single click listener, with source id 1, and it is installed on mboundView5
     * during the full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySmartReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: indices 0 to 5 for the bound views and 6 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySmartReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the item, which setItem registers.
        super(bindingComponent, root, 1
            , (com.galvirex.health.base.widget.CommonToolBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tagging the root with this binding lets the static bind methods find it again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 1);
        // Only the full-pass bit 0x4 is left set, so the first executeBindings fills every view
        // and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x4 alone passes every mask tested in
                // executeBindings (0x7, 0x5 and 0x4), so separate item or view model bits would
                // add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over counts as pending, including one set by a setter that ran during a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galvirex.health.base.bean.vo.SmartReminderVO) variable);
        }
        else if (BR.layoutViewModel == variableId) {
            setLayoutViewModel((com.galvirex.health.main.vm.SmartReminderViewModel) variable);
        }
        else {
            // Ids this layout does not declare give false, so the caller can tell the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.SmartReminderVO Item) {
        // This registers the item as observable field 0 and drops any earlier registration, so its
        // change notices reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.SmartReminderViewModel LayoutViewModel) {
        // Unlike setItem, this does not register the view model, so changes inside it trigger no
        // rebind; only a new setLayoutViewModel call does.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.vo.SmartReminderVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.SmartReminderVO Item, int fieldId) {
        // Only a whole-object notice (BR._all) marks the item dirty; a notice for a single
        // property returns false and leaves the views unchanged until another change or
        // invalidateAll.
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImgIcon = 0;
        java.lang.String itemName = null;
        java.lang.String itemRemindDay = null;
        java.lang.String itemChangeTime = null;
        android.text.SpannableString layoutViewModelBrushHeadUsedDaysTextItemRemindDay = null;
        // Both variables are read once into locals; a null item leaves icon 0 and null strings,
        // and a null view model leaves the used-days text null.
        com.galvirex.health.base.bean.vo.SmartReminderVO item = mItem;
        com.galvirex.health.main.vm.SmartReminderViewModel layoutViewModel = mLayoutViewModel;

        // The used-days text depends on both variables; the other values on the item alone.
        if ((dirtyFlags & 0x7L) != 0) {

                // remindDay is read outside the 0x5 block because the used-days text needs it even
                // when only the view model changed.
                if (item != null) {
                    // read item.remindDay
                    itemRemindDay = item.getRemindDay();
                }

                // Example: after setLayoutViewModel alone the flags are 0x2, which fails this 0x5
                // test, so the icon, name and change time are not read again.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.imgIcon
                            itemImgIcon = item.getImgIcon();
                            // read item.name
                            itemName = item.getName();
                            // read item.changeTime
                            itemChangeTime = item.getChangeTime();
                        }
                }

                if (layoutViewModel != null) {
                    // read layoutViewModel.getBrushHeadUsedDaysText(item.remindDay)
                    layoutViewModelBrushHeadUsedDaysTextItemRemindDay = layoutViewModel.getBrushHeadUsedDaysText(itemRemindDay);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This block runs for the item or full-pass bits (0x1 or 0x4); with a null item it
            // passes resource id 0 and null texts.
            this.mboundView1.setImageResource(itemImgIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemChangeTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes the used-days text, since it depends on both the
            // item and the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, layoutViewModelBrushHeadUsedDaysTextItemRemindDay);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so one install on the full pass is enough.
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.galvirex.health.base.bean.vo.SmartReminderVO item = mItem;
        // layoutViewModel
        com.galvirex.health.main.vm.SmartReminderViewModel layoutViewModel = mLayoutViewModel;
        // layoutViewModel != null
        boolean layoutViewModelJavaLangObjectNull = false;

        // Both variables are read at click time, so the click uses whatever item and view model
        // are set then, not the ones from the last bind.
        layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
        if (layoutViewModelJavaLangObjectNull) {

            // The call is skipped when no view model is set; the item is passed as it is and may
            // be null.
            layoutViewModel.changeBrush(callbackArg_0, item);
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

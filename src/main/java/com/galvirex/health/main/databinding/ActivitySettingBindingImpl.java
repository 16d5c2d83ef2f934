/*
 * Holds two variables, an observable SettingVO item and a SettingViewModel, each with its own
 * dirty bit. A third bit covers the whole layout. Setters record their bit and request a rebind.
 * executeBindings later takes and clears the bits, copies the item's three texts and three switch
 * states into the views, and attaches the click listeners when the layout bit is set. The item is
 * also registered in observable slot 0, so a whole-object change notice marks it dirty again. The
 * view model is never read while binding, only inside _internalCallbackOnClick when a click
 * arrives.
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
 * Binds the brush settings screen to its SettingVO item: the brush name, the brush head days, the
 * hand name and the three switches. Clicks on the name, the brush head row and the page go to the
 * view model. All other views are only looked up by id; the screen fills them itself.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.galvirex.health.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the id-only views, slots 8 to 49, are listed here. Slots 0 to 7 hold the root and
        // the seven other views that carry bindings, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_force, 8);
        sViewsWithIds.put(R.id.card_warning_remind, 9);
        sViewsWithIds.put(R.id.card_zone_remind, 10);
        sViewsWithIds.put(R.id.common_toolbar, 11);
        sViewsWithIds.put(R.id.cv_device_ui_color, 12);
        sViewsWithIds.put(R.id.cv_set_hand, 13);
        sViewsWithIds.put(R.id.iv_device_icon, 14);
        sViewsWithIds.put(R.id.ll_check_boot_micro, 15);
        sViewsWithIds.put(R.id.ll_clean_mark, 16);
        sViewsWithIds.put(R.id.ll_clean_progress, 17);
        sViewsWithIds.put(R.id.ll_device_ui_color, 18);
        sViewsWithIds.put(R.id.ll_hand, 19);
        sViewsWithIds.put(R.id.ll_massage_mark, 20);
        sViewsWithIds.put(R.id.ll_massage_progress, 21);
        sViewsWithIds.put(R.id.ll_mode, 22);
        sViewsWithIds.put(R.id.ll_set_pressure, 23);
        sViewsWithIds.put(R.id.ll_smart_progress, 24);
        sViewsWithIds.put(R.id.ll_soft_mark, 25);
        sViewsWithIds.put(R.id.ll_time, 26);
        sViewsWithIds.put(R.id.ll_white_mark, 27);
        sViewsWithIds.put(R.id.ll_white_progress, 28);
        sViewsWithIds.put(R.id.ll_zone_remind, 29);
        sViewsWithIds.put(R.id.sb_five, 30);
        sViewsWithIds.put(R.id.sb_four, 31);
        sViewsWithIds.put(R.id.sb_one, 32);
        sViewsWithIds.put(R.id.sb_three, 33);
        sViewsWithIds.put(R.id.sb_two, 34);
        sViewsWithIds.put(R.id.tv_clean, 35);
        sViewsWithIds.put(R.id.tv_clean_name, 36);
        sViewsWithIds.put(R.id.tv_device_ui_color, 37);
        sViewsWithIds.put(R.id.tv_force, 38);
        sViewsWithIds.put(R.id.tv_force_desc, 39);
        sViewsWithIds.put(R.id.tv_massage, 40);
        sViewsWithIds.put(R.id.tv_massage_name, 41);
        sViewsWithIds.put(R.id.tv_mode, 42);
        sViewsWithIds.put(R.id.tv_soft, 43);
        sViewsWithIds.put(R.id.tv_soft_name, 44);
        sViewsWithIds.put(R.id.tv_time, 45);
        sViewsWithIds.put(R.id.tv_warning_remind, 46);
        sViewsWithIds.put(R.id.tv_warning_remind_desc, 47);
        sViewsWithIds.put(R.id.tv_white, 48);
        sViewsWithIds.put(R.id.tv_white_name, 49);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array size, covering slots 0 to 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, which reserves slot 0 for the item registered in setItem.
        // Arguments follow the superclass's parameter order rather than slot order, which is why
        // the slots appear out of sequence.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.galvirex.health.base.widget.CommonToolBar) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galvirex.health.main.view.widget.CustomSwitchButton) bindings[6]
            , (com.galvirex.health.main.view.widget.CustomSwitchButton) bindings[7]
            , (com.galvirex.health.main.view.widget.CustomSwitchButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.jaygoo.widget.RangeSeekBar) bindings[30]
            , (com.jaygoo.widget.RangeSeekBar) bindings[31]
            , (com.jaygoo.widget.RangeSeekBar) bindings[32]
            , (com.jaygoo.widget.RangeSeekBar) bindings[33]
            , (com.jaygoo.widget.RangeSeekBar) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            );
        // These eight calls clear the binding tags of the tag-found views, slots 0 to 7, with
        // mboundView1 taken from slot 1 along the way. setRootTag then puts this binding on the
        // root.
        this.container.setTag(null);
        this.csbArea.setTag(null);
        this.csbBootMicro.setTag(null);
        this.csbForce.setTag(null);
        this.llRemindDay.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBrushHeadTime.setTag(null);
        this.tvHand.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the name text, 2 for the brush head row and 3 for the page container.
        mCallback2 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 3);
        // This must come after the three listeners exist, because the pass it requests is the one
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the layout-wide bit. Both masks in executeBindings include it
                // (0x4 & 0x5 = 0x4), so the next pass applies the item values and the listeners
                // together.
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
        // An id other than BR.item or BR.layoutViewModel leaves both fields unchanged and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.galvirex.health.base.bean.vo.SettingVO) variable);
        }
        else if (BR.layoutViewModel == variableId) {
            setLayoutViewModel((com.galvirex.health.main.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.SettingVO Item) {
        // Moves the observable registration in slot 0 to the new item, so its later change notices
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies inside mask 0x5, so the next pass rereads all six item values. It is
            // outside 0x4, so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.SettingViewModel LayoutViewModel) {
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            // 0x2 matches neither mask 0x5 nor 0x4, so the pass this requests changes no view. The
            // new view model takes effect on the next click, when the callbacks read
            // mLayoutViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the item, is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.vo.SettingVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.SettingVO Item, int fieldId) {
        // Only a whole-object notice (BR._all) marks the item dirty. A notice for a single
        // property returns false and leaves the views unchanged until flag 0x1 or 0x4 is set some
        // other way.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemRemindDay = null;
        java.lang.String itemHandName = null;
        boolean itemPressureMind = false;
        boolean itemAreaMind = false;
        boolean itemExceptionRemind = false;
        // mItem is read once, so all six values below come from the same item even if setItem
        // replaces it meanwhile.
        com.galvirex.health.base.bean.vo.SettingVO item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the defaults above are applied: the three texts get null and
                // the three switches get false.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.remindDay
                    itemRemindDay = item.getRemindDay();
                    // read item.handName
                    itemHandName = item.getHandName();
                    // read item.pressureMind
                    itemPressureMind = item.isPressureMind();
                    // read item.areaMind
                    itemAreaMind = item.isAreaMind();
                    // read item.exceptionRemind
                    itemExceptionRemind = item.isExceptionRemind();
                }
        }
        // Setting the switches from here does not count as pressed, so the screen's listeners do
        // not send these values back to the brush.
        if ((dirtyFlags & 0x5L) != 0) {

            com.galvirex.health.main.view.widget.CustomSwitchButton.setCheck(this.csbArea, itemAreaMind);
            com.galvirex.health.main.view.widget.CustomSwitchButton.setCheck(this.csbBootMicro, itemExceptionRemind);
            com.galvirex.health.main.view.widget.CustomSwitchButton.setCheck(this.csbForce, itemPressureMind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrushHeadTime, itemRemindDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHand, itemHandName);
        }
        // Only 0x4 reattaches the listeners. invalidateAll is the only method that sets it, and
        // the constructor calls it, so the first pass always attaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback3);
            this.llRemindDay.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired, 1 to 3 as created in the constructor. Any
        // other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.galvirex.health.base.bean.vo.SettingVO item = mItem;
                // layoutViewModel
                com.galvirex.health.main.vm.SettingViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;

                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {

                    // Passes the current item, which may be null. Without a view model the click
                    // on the name text is dropped.
                    layoutViewModel.editBrushName(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.main.vm.SettingViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;

                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {

                    // Hands over the clicked view, which is the brush head row.
                    layoutViewModel.openNotify(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.main.vm.SettingViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;

                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {

                    // Hands over the page container that was clicked. Without a view model the
                    // click is ignored.
                    layoutViewModel.getTouch(callbackArg_0);
                }
                break;
            }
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

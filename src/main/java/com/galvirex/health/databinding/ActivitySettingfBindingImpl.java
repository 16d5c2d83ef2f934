/*
 * Connects one layout's views to a SettingVO item and a SettingFViewModel. The constructor maps
 * the views, creates two click callbacks and marks every binding dirty. setItem,
 * setLayoutViewModel and changes observed on the item set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies the item's name into one TextView and attaches the
 * listeners. Clicks come back through _internalCallbackOnClick, which reads the view model at
 * click time and forwards to it. mDirtyFlags is the shared state, and every read or write of it
 * happens under the object's lock.
 */
package com.galvirex.health.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvirex.health.R;

public class ActivitySettingfBindingImpl extends ActivitySettingfBinding implements com.galvirex.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills: slots 3 to 14 go to
        // the base-class fields, and slots 0 to 2 hold the root and the two views the constructor
        // casts directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 3);
        sViewsWithIds.put(R.id.rv_time, 4);
        sViewsWithIds.put(R.id.sb_one, 5);
        sViewsWithIds.put(R.id.sb_two, 6);
        sViewsWithIds.put(R.id.sb_three, 7);
        sViewsWithIds.put(R.id.sb_five, 8);
        sViewsWithIds.put(R.id.rv_mode, 9);
        sViewsWithIds.put(R.id.sb_four, 10);
        sViewsWithIds.put(R.id.csb_area, 11);
        sViewsWithIds.put(R.id.csb_force, 12);
        sViewsWithIds.put(R.id.csb_power, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Listener with source id 1; executeBindings attaches it to mboundView1, and a click on that
     * view ends up in getTouch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Listener with source id 2; it is attached to mboundView2 and leads to editBrushName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the root view and returns a 15-slot array whose indices 0 to 14 match the
     * casts in the private constructor.
     */
    public ActivitySettingfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setItem uses slot 0 for the item through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.galvirex.health.widget.custom.CommonToolBar) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galvirex.health.widget.CustomSwitchButton) bindings[11]
            , (com.galvirex.health.widget.CustomSwitchButton) bindings[12]
            , (com.galvirex.health.widget.CustomSwitchButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.jaygoo.widget.RangeSeekBar) bindings[8]
            , (com.jaygoo.widget.RangeSeekBar) bindings[10]
            , (com.jaygoo.widget.RangeSeekBar) bindings[5]
            , (com.jaygoo.widget.RangeSeekBar) bindings[7]
            , (com.jaygoo.widget.RangeSeekBar) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags the bound views carried for lookup, leaving those tags free for other
        // uses.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.galvirex.health.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.galvirex.health.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks are assigned, because the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the all-bindings
                // bit 0x4. Both masks in executeBindings (0x5 and 0x4) match it, so the text and
                // the listeners are both redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the all-ones starting value.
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
        // Id 2 selects the item and id 1 the view model. Any other id returns false, so the caller
        // learns the id was not consumed. A value of the wrong type throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            setItem((com.galvirex.health.base.bean.vo.SettingVO) variable);
        }
        else if (1 == variableId) {
            setLayoutViewModel((com.galvirex.health.vm.SettingFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.SettingVO Item) {
        // Moves the observation in slot 0 to the new item, so later change notifications from it
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.SettingFViewModel LayoutViewModel) {
        // The view model is never registered for observation. Bit 0x2 matches neither mask in
        // executeBindings, so setting the view model alone refreshes no view. Its only use is at
        // click time.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.vo.SettingVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.SettingVO Item, int fieldId) {
        // Only a field id of 0 marks the item dirty and returns true. A notification for any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that a setter running during this
        // pass sets fresh bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutViewModelTvBrushName = null;
        com.galvirex.health.base.bean.vo.SettingVO item = mItem;
        com.galvirex.health.vm.SettingFViewModel layoutViewModel = mLayoutViewModel;

        // Mask 0x5 means item or all-bindings. Example: after setItem alone the flags are 0x1; 0x1
        // & 0x5 = 1, so the name is read again, while 0x1 & 0x4 = 0, so the listeners are left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the name stays null, and the TextView is given null text.
                if (item != null) {
                    // read item.name
                    layoutViewModelTvBrushName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full pass, since they never change after construction.
            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, layoutViewModelTvBrushName);
        }
    }
    /**
     * Dispatches by source id. Id 1 passes the clicked view to getTouch; id 2 passes the current
     * item, which may be null, to editBrushName. If no view model is set, both clicks do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.galvirex.health.base.bean.vo.SettingVO item = mItem;
        // layoutViewModel
        com.galvirex.health.vm.SettingFViewModel layoutViewModel = mLayoutViewModel;
        // layoutViewModel != null
        boolean layoutViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {

                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {
                    // layoutViewModel.getTouch(view)
                    layoutViewModel.getTouch(callbackArg_0);
                }
                break;
            }
            case 2: {

                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.editBrushName(item);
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
        flag 2 (0x4L): all bindings
    flag mapping end*/
}

/*
 * Concrete settings binding that fills the view fields, shows the item's name in an inner
 * TextView, and routes that TextView's clicks to the view model. The two setters store their
 * value, OR a bit into mDirtyFlags and request a rebind. executeBindings then takes the flags out
 * under the lock and applies only the parts whose bits are set. The item is also registered as an
 * observable, so a whole-object change notification marks it dirty again. Click handling reads the
 * current item and view model when the click arrives, so changing the view model needs no view
 * update.
 */
package com.galvirex.health.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvirex.health.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.galvirex.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 hold id-bearing views; slot 0 is the root container and slot 1 the name
        // TextView, both found by tag, which gives the array length of 13.
        sViewsWithIds.put(R.id.common_toolbar, 2);
        sViewsWithIds.put(R.id.rv_time, 3);
        sViewsWithIds.put(R.id.sb_one, 4);
        sViewsWithIds.put(R.id.sb_two, 5);
        sViewsWithIds.put(R.id.sb_three, 6);
        sViewsWithIds.put(R.id.rv_mode, 7);
        sViewsWithIds.put(R.id.sb_four, 8);
        sViewsWithIds.put(R.id.wv_time, 9);
        sViewsWithIds.put(R.id.wv_mode, 10);
        sViewsWithIds.put(R.id.wv_level, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Bits: 0x1 item, 0x2 layoutViewModel, 0x4 full invalidate. The initial all-ones value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for the item.
        super(bindingComponent, root, 1
            , (com.galvirex.health.widget.custom.CommonToolBar) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jaygoo.widget.RangeSeekBar) bindings[8]
            , (com.jaygoo.widget.RangeSeekBar) bindings[4]
            , (com.jaygoo.widget.RangeSeekBar) bindings[6]
            , (com.jaygoo.widget.RangeSeekBar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.contrarywind.view.WheelView) bindings[11]
            , (com.contrarywind.view.WheelView) bindings[10]
            , (com.contrarywind.view.WheelView) bindings[9]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.galvirex.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set, and both masks in executeBindings include
                // 0x4, so the next pass applies both the text and the click listener.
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
        // 2: item, 1: layoutViewModel
        if (2 == variableId) {
            setItem((com.galvirex.health.base.bean.vo.SettingVO) variable);
        }
        else if (1 == variableId) {
            setLayoutViewModel((com.galvirex.health.vm.SettingViewModel) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.SettingVO Item) {
        // Moves observation in slot 0 from the previous item to this one; a null item only drops
        // the old observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 2 to listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.SettingViewModel LayoutViewModel) {
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2; the bit still keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId returns false.
                return onChangeItem((com.galvirex.health.base.bean.vo.SettingVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.SettingVO Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; returning true makes the base class
            // schedule a rebind, while a notification for any single property id falls through and
            // is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvirex.health.base.bean.vo.SettingVO item = mItem;
        com.galvirex.health.vm.SettingViewModel layoutViewModel = mLayoutViewModel;
        java.lang.String itemName = null;

        // Mask 0x5 covers the item and full invalidate. Example: after only setItem the flags are
        // 0x1, so 0x1 & 0x5 reads the name, while 0x1 & 0x4 is zero and the listener is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The same listener instance is attached on every full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemName null, and that null is what the TextView receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    /**
     * Runs on each click of the name TextView and ignores sourceId and the view. The fields are
     * read at click time, so the latest item and view model are used. A null view model turns the
     * click into a no-op, while a null item is still forwarded to editBrushName.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.galvirex.health.base.bean.vo.SettingVO item = mItem;
        // layoutViewModel != null
        boolean layoutViewModelJavaLangObjectNull = false;
        // layoutViewModel
        com.galvirex.health.vm.SettingViewModel layoutViewModel = mLayoutViewModel;



        layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
        if (layoutViewModelJavaLangObjectNull) {



            layoutViewModel.editBrushName(item);
        }
    }
}

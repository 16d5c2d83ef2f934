/*
 * Applies a MultipleItem to the about-us views. The item's version, new-version text, cloud flag
 * and red-tip flag set a formatted version label, a plain text, and the visibility of the
 * check-version row and of two images. setItem stores the item, registers it as observed field 0
 * and schedules a rebind, and onFieldChange routes whole-object changes back into the same dirty
 * bit. executeBindings takes a copy of the dirty flags and clears them under the lock, reads item
 * once, and writes to the views only when bit 0x1 (item) or bit 0x2 (full refresh) was set.
 */
package com.galvirex.health.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without expressions are found by id, in slots 6 to 8. Slots 0 to 5 hold
     * the root and the views that receive values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.tv_littleU, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;
    /**
     * An unnamed image in slot 5 whose visibility always matches ivRed.
     */
    @NonNull
    private final android.widget.ImageView boundImage;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must agree with the casts: 1 tvVersion, 2 llCheckVersion, 3 tvNewVersion, 4
     * ivRed, 5 the unnamed image, and 6 to 8 the logo and labels. The 1 passed to super reserves
     * one observed field, which item uses.
     */
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The views that receive values have their tags cleared once they are mapped.
        this.ivRed.setTag(null);
        this.llCheckVersion.setTag(null);
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[5];
        this.boundImage.setTag(null);
        this.tvNewVersion.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views even if setItem is never
        // called. In that case they keep the null-item state: both images and the row GONE, and
        // both texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 tests in executeBindings pick it up.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable id this binding knows; any other id returns false and
        // changes nothing.
        if (BR.item == variableId) {
            setItem((com.galvirex.health.base.bean.MultipleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galvirex.health.base.bean.MultipleItem Item) {
        // Moves the observer from any earlier item to this one, so changes to the old item stop
        // reaching onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that item changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot given to item in setItem, and no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.MultipleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.MultipleItem Item, int fieldId) {
        // Only a whole-object notification marks item dirty. A change reported for a single
        // property id returns false and leaves the views unchanged.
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
        // Copying and then clearing means a setItem that arrives during the view writes sets a new
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iveRedVISIBLEItemIsShowRedTipViewGONEItemIsShowRedTipVISIBLEViewGONE = 0;
        int lloCheckVersionVISIBLEItemHasCloudViewVISIBLE = 0;
        // Every local starts at the value a null item produces: null texts and false flags.
        java.lang.String itemNewVersionjavaLangStringEmpty = null;
        java.lang.String stringValueFormattedExpressionItemVersionToStringResourceAboutusVVersion = null;
        java.lang.String itemVersionTmp = null;
        boolean itemIsShowRedTip = false;
        boolean itemHasCloud = false;
        com.galvirex.health.base.bean.MultipleItem item = mItem;

        // 0x3 covers both item (0x1) and full refresh (0x2); either one forces every property to
        // be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item.newVersion
                    itemNewVersionjavaLangStringEmpty = ((item) != null) ? item.getNewVersion() : null;
                    // read item.version
                    itemVersionTmp = ((item) != null) ? item.getVersion() : null;
                    // read item.hasCloud
                    itemHasCloud = ((item) != null) ? item.isHasCloud() : false;
                    // read item.isShowRedTip()
                    itemIsShowRedTip = ((item) != null) ? item.isShowRedTip() : false;
            // Bits 0x4 to 0x20 are set only in the local copy, to record which branch was taken;
            // they never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasCloud) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShowRedTip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read String.format(tvVersion.getResources().getString(R.string.aboutus_v_version), item.version)
                stringValueFormattedExpressionItemVersionToStringResourceAboutusVVersion = java.lang.String.format(tvVersion.getResources().getString(R.string.aboutus_v_version), itemVersionTmp);

            // Example: hasCloud true and isShowRedTip false make the check-version row VISIBLE and
            // both red images GONE. A null item makes all three GONE.
            iveRedVISIBLEItemIsShowRedTipViewGONEItemIsShowRedTipVISIBLEViewGONE = ((itemIsShowRedTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            lloCheckVersionVISIBLEItemHasCloudViewVISIBLE = ((itemHasCloud) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivRed and boundImage always receive the same visibility value.
            this.ivRed.setVisibility(iveRedVISIBLEItemIsShowRedTipViewGONEItemIsShowRedTipVISIBLEViewGONE);
            this.llCheckVersion.setVisibility(lloCheckVersionVISIBLEItemHasCloudViewVISIBLE);
            this.boundImage.setVisibility(iveRedVISIBLEItemIsShowRedTipViewGONEItemIsShowRedTipVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewVersion, itemNewVersionjavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, stringValueFormattedExpressionItemVersionToStringResourceAboutusVVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.hasCloud
        flag 3 (0x8L): item.hasCloud
        flag 4 (0x10L): item.isShowRedTip()
        flag 5 (0x20L): item.isShowRedTip()
    flag mapping end*/
}

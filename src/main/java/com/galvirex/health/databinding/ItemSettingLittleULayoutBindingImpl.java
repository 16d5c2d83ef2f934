/*
 * Binds one device row, held in a SwipeLayout, to a LittleUVO item and a CommonViewModel. The
 * setters record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings later
 * takes and clears those bits, reads the item's fields, works out texts and visibilities, and
 * pushes them into the views. Observable changes to the item arrive through onFieldChange and set
 * the same item bit. Two click listeners, attached only on a full rebind, lead into
 * _internalCallbackOnClick, which hands the current item to the view model.
 */
package com.galvirex.health.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.galvirex.health.R;
import com.galvirex.health.generated.callback.OnClickListener;

public class ItemSettingLittleULayoutBindingImpl extends ItemSettingLittleULayoutBinding implements com.galvirex.health.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * ll_status takes slot 11, which the constructor passes to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status, 11);
    }
    // dirty flag bits: 0x1 item, 0x2 layoutViewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.daimajia.swipe.SwipeLayout swipeLayout;
    @NonNull
    private final android.widget.TextView tvHeadLeft;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvOnline1;
    @NonNull
    private final android.widget.TextView tvOnline2;
    @NonNull
    private final android.widget.TextView tvVersion;
    @NonNull
    private final android.widget.TextView tvActiveDay;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Each listener carries the source id given at construction (mCallback24 gets 1, mCallback25
     * gets 2), which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback24;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array in the order the private
     * constructor reads it; slot 0 is the root SwipeLayout.
     */
    public ItemSettingLittleULayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSettingLittleULayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observation slot, which setItem fills through
        // updateRegistration(0, ...); the views in slots 1, 2, 11, 7 and 4 go to the base class.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is cleared, and setRootTag then ties the root view to this
        // binding.
        this.bottomWrapper.setTag(null);
        this.flContent.setTag(null);
        this.llVersion.setTag(null);
        this.swipeLayout = (com.daimajia.swipe.SwipeLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.tvHeadLeft = (android.widget.TextView) bindings[10];
        this.tvHeadLeft.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.ivIcon.setTag(null);
        this.tvOnline1 = (android.widget.TextView) bindings[5];
        this.tvOnline1.setTag(null);
        this.tvOnline2 = (android.widget.TextView) bindings[6];
        this.tvOnline2.setTag(null);
        this.tvVersion = (android.widget.TextView) bindings[8];
        this.tvVersion.setTag(null);
        this.tvActiveDay = (android.widget.TextView) bindings[9];
        this.tvActiveDay.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        // Replaces the -1 start value with the full-rebind bit, so the first pass runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask in executeBindings (0x4, 0x5 and 0x7), so all texts,
                // visibilities and listeners are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the item and id 1 the view model; any other id is ignored and reported
        // by returning false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setItem((com.galvirex.health.base.bean.vo.LittleUVO) variable);
        }
        else if (1 == variableId) {
            setLayoutViewModel((com.galvirex.health.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.LittleUVO Item) {
        // Moves observation slot 0 to the new item so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel) {
        // The view model is not registered for observation, so its changes reach the views only
        // through a new call to this setter.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.vo.LittleUVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.LittleUVO Item, int fieldId) {
        // Field id 0 marks the whole item dirty and returns true; any other field id returns false
        // and is ignored here.
        switch (fieldId) {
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
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass uses one consistent pair.
        com.galvirex.health.base.bean.vo.LittleUVO item = mItem;
        com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
        java.lang.String itemName = null;
        java.lang.String itemVersion = null;
        java.lang.String headLeftText = null;
        java.lang.String activeDayText = null;
        int versionVisibility = 0;
        int online1Visibility = 0;
        int online2Visibility = 0;
        int lifeVisibility = 0;

        // 0x7 means anything changed; the item-derived values need 0x5 (item or full rebind),
        // while the life visibility also depends on the view model.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String itemLifeDay = null;
                java.lang.String itemActiveDay = null;
                java.lang.String itemStatus = null;
                boolean itemShowVersion = false;

                // With a null item every string stays null and showVersion stays false, so the
                // version row is hidden.
                if (item != null) {
                    // read item.lifeDay
                    itemLifeDay = item.getLifeDay();
                    // read item.activeDay
                    itemActiveDay = item.getActiveDay();
                    // read item.showVersion
                    itemShowVersion = item.isShowVersion();
                    // read item.name
                    itemName = item.getName();
                    // read item.version
                    itemVersion = item.getVersion();
                    // read item.status
                    itemStatus = item.getStatus();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemShowVersion) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Formats the mine_devices_head_left resource with lifeDay.
                headLeftText = java.lang.String.format(tvHeadLeft.getResources().getString(R.string.mine_devices_head_left), itemLifeDay);
                // String concatenation turns a null activeDay into the text "null" before the
                // fixed suffix character; "30" becomes "30" followed by that character.
                activeDayText = itemActiveDay + "\u5929";
                // read item.showVersion ? View.VISIBLE : View.GONE
                versionVisibility = ((itemShowVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read item.status == @string/mine_devices_online
                boolean itemStatusOnline1 = itemStatus != null && itemStatus.equals(tvOnline1.getResources().getString(R.string.mine_devices_online));
                // Both checks compare status with the same mine_devices_online resource text; a
                // null status never matches.
                boolean itemStatusOnline2 = itemStatus != null && itemStatus.equals(tvOnline2.getResources().getString(R.string.mine_devices_online));
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusOnline1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusOnline2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // tvOnline1 is visible only on a match and tvOnline2 only on a mismatch, so
                // exactly one of them shows; a null status shows tvOnline2.
                online1Visibility = ((itemStatusOnline1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                online2Visibility = ((itemStatusOnline2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // read layoutViewModel.showLife(item)
            boolean layoutViewModelShowLifeItem = false;
            // Without a view model showLife stays false and tvHeadLeft is hidden; showLife
            // receives the item even when it is null.
            if(layoutViewModel != null) {
                layoutViewModelShowLifeItem = layoutViewModel.showLife(item);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(layoutViewModelShowLifeItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read layoutViewModel.showLife(item) ? View.VISIBLE : View.GONE
            lifeVisibility = ((layoutViewModelShowLifeItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind because the callback objects never change.
            this.bottomWrapper.setOnClickListener(mCallback24);
            this.flContent.setOnClickListener(mCallback25);
        }
        // Item-driven updates; a view model change alone (0x2) skips this block. loadIcon receives
        // the item itself, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llVersion.setVisibility(versionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadLeft, headLeftText);
            com.galvirex.health.utils.BindingUtils.loadIcon(this.ivIcon, item);
            this.tvOnline1.setVisibility(online1Visibility);
            this.tvOnline2.setVisibility(online2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, itemVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveDay, activeDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change because the life visibility depends on both variables.
            this.tvHeadLeft.setVisibility(lifeVisibility);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source 1 comes from bottomWrapper and calls clickSetting, and source 2 from flContent
        // calls clickU with the clicked view. Both read mItem and mLayoutViewModel at click time,
        // so the latest values are used, and a click is dropped when there is no view model.
        switch(sourceId) {
            case 1: {
                // layoutViewModel
                com.galvirex.health.vm.CommonViewModel layoutViewModel1 = mLayoutViewModel;
                // item
                com.galvirex.health.base.bean.vo.LittleUVO item = mItem;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;

                layoutViewModelJavaLangObjectNull = (layoutViewModel1) != (null);
                if (layoutViewModelJavaLangObjectNull) {
                    layoutViewModel1.clickSetting(item);
                }
                break;
            }
            case 2: {
                // layoutViewModel
                com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
                // item
                com.galvirex.health.base.bean.vo.LittleUVO item = mItem;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;

                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {
                    layoutViewModel.clickU(item,callbackArg_0);
                }
                break;
            }
        }
    }
}

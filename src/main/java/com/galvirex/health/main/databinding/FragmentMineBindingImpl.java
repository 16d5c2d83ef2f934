/*
 * Binds a profile screen layout to a FragmentFourVO item and a MineViewModel. executeBindings
 * copies the item's head icon, nickname, registration days, remind day and new-version flag into
 * the views, and seven click listeners forward taps to view-model methods. The setters record each
 * change as a bit in mDirtyFlags (0x1 item, 0x2 view model, 0x4 full refresh) and call
 * requestRebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views each bit covers. Clicks go through _internalCallbackOnClick, which reads
 * the current view model, and for the head image the current item, at the moment of the tap.
 */
package com.galvirex.health.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.galvirex.health.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no expression get the fixed slots 12 to 16 of the bindings
        // array. Slots 0 to 11 hold the root and every view this class writes to or listens on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.ll_head, 13);
        sViewsWithIds.put(R.id.tv_littleU, 14);
        sViewsWithIds.put(R.id.tv_notify, 15);
        sViewsWithIds.put(R.id.tv_menu_about, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Builds a 17-slot bindings array (indices 0 to 16) from the inflated root and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because the item is the only observed object, at local field 0. The
        // casts take the superclass's named views out of the bindings array by slot, so the slot
        // numbers must match the layout.
        super(bindingComponent, root, 1
            , (com.galvirex.health.main.view.widget.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the bound views now that mapBindings has placed them in the array.
        // setRootTag then records this binding on the root view.
        this.imgHeadIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNickName.setTag(null);
        this.tvRegisterDays.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 6);
        // Each wrapper carries a source id from 1 to 7, and _internalCallbackOnClick switches on
        // that id. The field number is always the id plus 11, so mCallback12 has id 1 and
        // mCallback18 has id 7.
        mCallback15 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 7);
        // The first pass therefore fills the item views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1 value. 0x4 alone makes
                // executeBindings run both its item block (mask 0x5) and its listener block (mask
                // 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 view-model bit, which no branch of
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong class for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galvirex.health.base.bean.vo.FragmentFourVO) variable);
        }
        else if (BR.layoutViewModel == variableId) {
            setLayoutViewModel((com.galvirex.health.main.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.FragmentFourVO Item) {
        // Moves the observation for local field 0 onto the new item, so change notifications from
        // it arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rewrite every item-driven view. The field is
            // shared with executeBindings, which reads and clears it under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.MineViewModel LayoutViewModel) {
        // No view reads the view model during binding. The 0x2 bit only marks the change, and the
        // click handlers read the new value from the field when a tap happens.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setItem. Any other id is not observed
                // and returns false.
                return onChangeItem((com.galvirex.health.base.bean.vo.FragmentFourVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.FragmentFourVO Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty and returns true. A
        // notification that names a single property id returns false and schedules no rebind.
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
            // Takes a snapshot of the bits and clears them in one locked step. A setter that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadIcon = null;
        int itemDefaultIcon = 0;
        java.lang.String itemNickname = null;
        java.lang.String tvRegisterDaysAndroidStringMineUserTipItemRegDay = null;
        java.lang.String itemRemindDay = null;
        com.galvirex.health.base.bean.vo.FragmentFourVO item = mItem;
        int itemDefaultIconViewVISIBLEViewGONE = 0;
        com.galvirex.health.main.vm.MineViewModel layoutViewModel = mLayoutViewModel;
        java.lang.String itemRegDay = null;
        boolean itemIsNewVersion = false;

        // Bits 0x1 or 0x4 refresh the item views. Example: after setItem alone the flags are 0x1.
        // 0x1 & 0x5 is nonzero, so the texts are rewritten, while 0x1 & 0x4 is zero, so the
        // listeners are left in place.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default: null strings, icon 0 and
                // isNewVersion false.
                if (item != null) {
                    // read item.headIcon
                    itemHeadIcon = (java.lang.String) item.getHeadIcon();
                    // read item.regDay
                    itemRegDay = item.getRegDay();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.defaultIcon
                    itemDefaultIcon = item.getDefaultIcon();
                    // read item.remindDay
                    itemRemindDay = item.getRemindDay();
                    // read item.isNewVersion
                    itemIsNewVersion = item.isNewVersion();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsNewVersion) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read tvRegisterDays.getResources().getString(R.string.mine_user_tip)
                tvRegisterDaysAndroidStringMineUserTipItemRegDay = tvRegisterDays.getResources().getString(R.string.mine_user_tip);
                // format the tip with item.regDay
                tvRegisterDaysAndroidStringMineUserTipItemRegDay = java.lang.String.format(tvRegisterDaysAndroidStringMineUserTipItemRegDay, itemRegDay);
                // read item.isNewVersion ? View.VISIBLE : View.GONE
                itemDefaultIconViewVISIBLEViewGONE = ((itemIsNewVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairs each view with its source id: imgHeadIcon 2, mboundView1 1, mboundView5 3,
            // mboundView6 4, mboundView8 5, mboundView9 6, mboundView10 7.
            this.imgHeadIcon.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView10.setOnClickListener(mCallback18);
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
            this.mboundView9.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The head icon url and the default icon go to BindingUtils.imageLoader together. With
            // a null item it receives a null url and icon 0.
            com.galvirex.health.main.util.BindingUtils.imageLoader(this.imgHeadIcon, itemHeadIcon, itemDefaultIcon);
            // Despite its name, this visibility depends only on isNewVersion. True shows
            // mboundView11; false or a null item hides it with GONE, which also removes it from
            // layout.
            this.mboundView11.setVisibility(itemDefaultIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemRemindDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, itemNickname);
            // The registration text is the mine_user_tip string formatted with regDay. It is
            // recomputed on every item refresh, including a null item, in which case a null
            // argument reaches String.format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterDays, tvRegisterDaysAndroidStringMineUserTipItemRegDay);
        }
    }
    /**
     * Entry point for all seven listeners. sourceId picks the view-model method, the clicked view
     * is passed on, and an id outside 1 to 7 does nothing. Each case copies mLayoutViewModel into
     * a local first, so the null check and the call use the same reference. A null view model
     * makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.main.vm.MineViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.toPersonSet(callbackArg_0);
                }
                break;
            }
            // The head-image tap needs both a non-null item and a non-null view model. headIcon is
            // read from the item at tap time, so a later setItem changes what is passed without
            // any rebind.
            case 2: {
                // localize variables for thread safety
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNullLayoutViewModelJavaLangObjectNull = false;
                // item
                com.galvirex.health.base.bean.vo.FragmentFourVO item = mItem;
                // layoutViewModel
                com.galvirex.health.main.vm.MineViewModel layoutViewModel = mLayoutViewModel;
                // item.headIcon
                java.lang.String itemHeadIcon = null;


                // item != null
                itemJavaLangObjectNullLayoutViewModelJavaLangObjectNull = (item) != (null);
                // layoutViewModel != null
                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (itemJavaLangObjectNullLayoutViewModelJavaLangObjectNull) {


                    // read item.headIcon
                    itemHeadIcon = (java.lang.String) item.getHeadIcon();
                }
                if (layoutViewModelJavaLangObjectNull && itemJavaLangObjectNullLayoutViewModelJavaLangObjectNull) {


                    layoutViewModel.clickHeadImg(callbackArg_0, itemHeadIcon);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.main.vm.MineViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.myDevices(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.main.vm.MineViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.openNotify(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.main.vm.MineViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.onClickProtocol(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.main.vm.MineViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.onClickAgreement(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // layoutViewModel
                com.galvirex.health.main.vm.MineViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.toAboutUs(callbackArg_0);
                }
                break;
            }
        }
    }
}

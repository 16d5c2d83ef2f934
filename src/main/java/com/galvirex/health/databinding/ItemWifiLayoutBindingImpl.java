/*
 * Binds a Wi-Fi entry row to a WifiSetVO item and a CommonViewModel, in both directions for the
 * password field. The setters set bits in mDirtyFlags and schedule a rebind, and executeBindings
 * takes those bits and updates the name, password text, password visibility and icon, and the
 * visibility of two panels. On a full rebind it attaches a text watcher whose inverse listener
 * copies edits back into the item, plus four click listeners that lead into
 * _internalCallbackOnClick. That method hands the current item to the view model at click time.
 */
package com.galvirex.health.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.galvirex.health.generated.callback.OnClickListener;

public class ItemWifiLayoutBindingImpl extends ItemWifiLayoutBinding implements com.galvirex.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every mapped view carries a binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.wifiPwd
            java.lang.String etContentandroidTextJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.galvirex.health.base.bean.vo.WifiSetVO item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setWifiPwd(((java.lang.String) (etContentandroidTextJavaLangString)));
            }
        }
    };
    // dirty flag bits: 0x1 item, 0x2 layoutViewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llWifiInfo;
    @NonNull
    private final android.widget.LinearLayout llWifiEmpty;
    @NonNull
    private final android.widget.TextView tvWifiName;
    @NonNull
    private final android.widget.ImageView ivShowPwd;
    @NonNull
    private final android.widget.TextView tvNext;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback31;

    public ItemWifiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: the root LinearLayout in slot 0 and etContent in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWifiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            );
        this.etContent.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llWifiInfo = (android.widget.LinearLayout) bindings[1];
        this.llWifiInfo.setTag(null);
        this.llWifiEmpty = (android.widget.LinearLayout) bindings[2];
        this.llWifiEmpty.setTag(null);
        this.tvWifiName = (android.widget.TextView) bindings[3];
        this.tvWifiName.setTag(null);
        this.ivShowPwd = (android.widget.ImageView) bindings[5];
        this.ivShowPwd.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[6];
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 4);
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 3);
        // Starts with a full rebind so the first pass fills every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x4 masks in executeBindings.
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
        // Id 2 is the item and id 1 the view model; any other id returns false.
        if (2 == variableId) {
            setItem((com.galvirex.health.base.bean.vo.WifiSetVO) variable);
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
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.WifiSetVO Item) {
        // Moves observation slot 0 to the new item so its notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel) {
        // Not observed; click handlers read mLayoutViewModel at click time, so a new view model
        // takes effect on the next click.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.galvirex.health.base.bean.vo.WifiSetVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.galvirex.health.base.bean.vo.WifiSetVO Item, int fieldId) {
        // Only field id 0 marks the item dirty; other field ids are ignored.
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
        // Takes and clears the flags under the lock so changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemWifiPwd = null;
        boolean itemShowPwd = false;
        java.lang.String itemWifiName = null;
        int itemImgWifiClose = 0;
        int itemImgWifiOpen = 0;
        int itemImgWifiShowPwd = 0;
        com.galvirex.health.base.bean.vo.WifiSetVO item = mItem;
        int androidViewViewVISIBLEAndroidViewViewGONEJavaLangStringWifiNameEmpty1 = 0;
        boolean javaLangStringWifiNameEmpty = false;
        int androidViewViewVISIBLEAndroidViewViewGONEJavaLangStringWifiNameEmpty2 = 0;
        com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;

        // Item or full rebind. A null item leaves showPwd false and the name and password null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.showPwd
                    itemShowPwd = item.isShowPwd();
                    // read item.wifiName
                    itemWifiName = item.getWifiName();
                    // read item.wifiPwd
                    itemWifiPwd = item.getWifiPwd();
                }
            // Selects which icon getter runs below: 0x40 when the password is shown, 0x20
            // otherwise, so only one of img_wifi_open or img_wifi_close is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowPwd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read item.wifiName == ""
                javaLangStringWifiNameEmpty = "".equals(itemWifiName);
            // The name counts as empty only when it equals "", so a null name behaves like a
            // filled one. llWifiInfo is VISIBLE only in the empty case and llWifiEmpty only in the
            // other, so exactly one panel shows.
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringWifiNameEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read item.wifiName == "" ? View.VISIBLE : View.GONE
                androidViewViewVISIBLEAndroidViewViewGONEJavaLangStringWifiNameEmpty1 = ((javaLangStringWifiNameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read item.wifiName == "" ? View.GONE : View.VISIBLE
                androidViewViewVISIBLEAndroidViewViewGONEJavaLangStringWifiNameEmpty2 = ((javaLangStringWifiNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, showPwd true sets 0x40, so img_wifi_open is read and becomes the icon; with
        // a null item both resources stay 0.
        if((dirtyFlags & 0x40L) != 0) {

                // read item != null ? item.img_wifi_open : 0
                itemImgWifiOpen = ((item != null) ? (item.getImg_wifi_open()) : (0));
        }
        if((dirtyFlags & 0x20L) != 0) {

                // read item != null ? item.img_wifi_close : 0
                itemImgWifiClose = ((item != null) ? (item.getImg_wifi_close()) : (0));
        }
        // Picks the open or closed resource read above.
        if ((dirtyFlags & 0x5L) != 0) {

            // read item.showPwd ? item.img_wifi_open : item.img_wifi_close
            itemImgWifiShowPwd = ((itemShowPwd) ? (itemImgWifiOpen) : (itemImgWifiClose));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // This block runs before the 0x4 block, so on the first pass the password is written
            // into etContent before the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, itemWifiPwd);
            com.galvirex.health.utils.BindingUtils.showPwd(this.etContent, itemShowPwd);
            this.llWifiInfo.setVisibility(androidViewViewVISIBLEAndroidViewViewGONEJavaLangStringWifiNameEmpty1);
            this.llWifiEmpty.setVisibility(androidViewViewVISIBLEAndroidViewViewGONEJavaLangStringWifiNameEmpty2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiName, itemWifiName);
            // Receives 0 when there is no item.
            com.galvirex.health.utils.BindingUtils.imageLoader(this.ivShowPwd, itemImgWifiShowPwd);
        }
        // One-time wiring on a full rebind: a text watcher that carries only the inverse listener,
        // and the four click listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.llWifiInfo.setOnClickListener(mCallback29);
            this.llWifiEmpty.setOnClickListener(mCallback30);
            this.ivShowPwd.setOnClickListener(mCallback31);
            this.tvNext.setOnClickListener(mCallback32);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Sources 1 (llWifiInfo) and 2 (llWifiEmpty) both call showWifiList, 3 (ivShowPwd) calls
        // showWifiPwd, and 4 (tvNext) calls wifiNext with the item only. Each case reads mItem and
        // mLayoutViewModel at click time and does nothing when there is no view model.
        switch(sourceId) {
            case 1: {
                // item
                com.galvirex.health.base.bean.vo.WifiSetVO item = mItem;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;
                // layoutViewModel
                com.galvirex.health.vm.CommonViewModel layoutViewModel1 = mLayoutViewModel;

                layoutViewModelJavaLangObjectNull = (layoutViewModel1) != (null);
                if (layoutViewModelJavaLangObjectNull) {
                    layoutViewModel1.showWifiList(item,callbackArg_0);
                }
                break;
            }
            case 2: {
                // item
                com.galvirex.health.base.bean.vo.WifiSetVO item1 = mItem;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull1 = false;
                // layoutViewModel
                com.galvirex.health.vm.CommonViewModel layoutViewModel2 = mLayoutViewModel;

                layoutViewModelJavaLangObjectNull1 = (layoutViewModel2) != (null);
                if (layoutViewModelJavaLangObjectNull1) {
                    layoutViewModel2.showWifiList(item1,callbackArg_0);
                }
                break;
            }
            case 3: {
                // item
                com.galvirex.health.base.bean.vo.WifiSetVO item2 = mItem;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull2 = false;
                // layoutViewModel
                com.galvirex.health.vm.CommonViewModel layoutViewModel3 = mLayoutViewModel;

                layoutViewModelJavaLangObjectNull2 = (layoutViewModel3) != (null);
                if (layoutViewModelJavaLangObjectNull2) {
                    layoutViewModel3.showWifiPwd(item2,callbackArg_0);
                }
                break;
            }
            case 4: {
                // item
                com.galvirex.health.base.bean.vo.WifiSetVO item3 = mItem;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull3 = false;
                // layoutViewModel
                com.galvirex.health.vm.CommonViewModel layoutViewModel4 = mLayoutViewModel;

                layoutViewModelJavaLangObjectNull3 = (layoutViewModel4) != (null);
                if (layoutViewModelJavaLangObjectNull3) {
                    layoutViewModel4.wifiNext(item3);
                }
                break;
            }
        }
    }
}

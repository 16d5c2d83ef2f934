/*
 * Binds an about-us row: the version fields of an AboutUsVO fill two TextViews, and clicks on four
 * child views go to a CommonViewModel. Each setter stores its value, raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views whose inputs changed. Click listeners are attached once, on the pass after
 * invalidateAll, and each click reads the view model current at that moment. Item properties are
 * not observed, so edits inside an AboutUsVO show only after setItem or invalidateAll.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.galvirex.health.R;

public class ItemAboutUsLayoutBindingImpl extends ItemAboutUsLayoutBinding implements com.galvirex.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expression. Their indexes 7, 8 and 9 land in the
        // bindings array and go to the superclass constructor as the ImageView and the two
        // TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 7);
        sViewsWithIds.put(R.id.tv_lable, 8);
        sViewsWithIds.put(R.id.tv_littleU, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemAboutUsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, indexes 0 to 9, from the views under root; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAboutUsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed because nothing here is registered for property
        // changes; slot 1 becomes tvVersion in the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galvirex.health.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galvirex.health.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.galvirex.health.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galvirex.health.generated.callback.OnClickListener(this, 2);
        // This call comes last, after every view field and callback is assigned, because the first
        // executeBindings pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags: 0x4 alone makes the next pass both
                // refresh the version texts (0x5 mask) and attach the click listeners (0x4 mask).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any set or invalidate still waits for executeBindings, the only
            // place the flags return to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 match the ids setItem and setLayoutViewModel report through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        if (2 == variableId) {
            setItem((com.galvirex.health.base.bean.vo.AboutUsVO) variable);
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
    public void setItem(@Nullable com.galvirex.health.base.bean.vo.AboutUsVO Item) {
        // The item is stored before its bit is raised, so a pass started by the request below sees
        // the new value. A null item is accepted.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutViewModel(@Nullable com.galvirex.health.vm.CommonViewModel LayoutViewModel) {
        // The 0x2 bit matches neither the 0x5 nor the 0x4 mask in executeBindings, so this rebind
        // changes no view. The new view model takes effect because each click handler reads
        // mLayoutViewModel when it runs.
        this.mLayoutViewModel = LayoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since no observable was registered that could report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter running during this pass raises its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatTvVersionResourcesStringAboutusVVersionItemVersion = null;
        com.galvirex.health.base.bean.vo.AboutUsVO item = mItem;
        com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
        java.lang.String itemNewVersion = null;
        java.lang.String itemVersion = null;

        // This block runs when the item changed (0x1) or after invalidateAll (0x4). For example,
        // flags of 0x2 alone give 0x2 & 0x5 == 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, both strings stay null; itemVersion is still passed to
                // String.format with the aboutus_v_version string from tvVersion's resources.
                if (item != null) {
                    // read item.newVersion
                    itemNewVersion = item.getNewVersion();
                    // read item.version
                    itemVersion = item.getVersion();
                }
                // read String.format(tvVersion.getResources().getString(R.string.aboutus_v_version), item.version)
                javaLangStringFormatTvVersionResourcesStringAboutusVVersionItemVersion = java.lang.String.format(tvVersion.getResources().getString(R.string.aboutus_v_version), itemVersion);
        }
        // Listeners are set only on the invalidateAll pass; later item-only passes leave them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemNewVersion);
            TextViewBindingAdapter.setText(this.tvVersion, javaLangStringFormatTvVersionResourcesStringAboutusVVersionItemVersion);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mLayoutViewModel into a local and does nothing when it is null, so a
        // click before setLayoutViewModel is dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.onClickAgreement(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.onClickProtocol(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    layoutViewModel.useGuide(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galvirex.health.vm.CommonViewModel layoutViewModel = mLayoutViewModel;
                // layoutViewModel != null
                boolean layoutViewModelJavaLangObjectNull = false;



                layoutViewModelJavaLangObjectNull = (layoutViewModel) != (null);
                if (layoutViewModelJavaLangObjectNull) {




                    // Unlike the other three cases, checkVersion takes no argument, so the clicked
                    // view is not passed on.
                    layoutViewModel.checkVersion();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L item, 0x2L layoutViewModel, 0x4L bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

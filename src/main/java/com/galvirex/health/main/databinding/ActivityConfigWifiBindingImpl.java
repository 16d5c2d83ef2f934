/*
 * Drives the Wi-Fi setup screen in both directions. executeBindings copies the item's Wi-Fi name,
 * password and visibility flag into the views. The inverse listener writes edited password text
 * back into the item. Three click callbacks forward to the view model with the current item.
 * Setters and change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the flags and updates just the views those bits cover.
 * The listeners are attached only on a full pass, the one that invalidateAll schedules.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;

/**
 * Implementing Listener lets each OnClickListener callback call back into _internalCallbackOnClick
 * with its own source id.
 */
public class ActivityConfigWifiBindingImpl extends ActivityConfigWifiBinding implements com.galvirex.health.main.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with expressions take slots 1 to 5, in front of these three, and slot 0 is the root.
    // That gives 9 slots in all.
    sViewsWithIds.put(R.id.toolbars, 6);
    sViewsWithIds.put(R.id.iv_pag_view_bg, 7);
    sViewsWithIds.put(R.id.pag_view, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.EditText mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  // listeners
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.wifiPwd
      //         is item.setWifiPwd((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      // localize variables for thread safety
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      com.galvirex.health.main.model.bean.WiFiConfigVO item = mItem;


      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {



        item.setWifiPwd(((java.lang.String) callbackArg_0));
      }
    }
  };

  public ActivityConfigWifiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count: the root, five expression-bound views and three plain views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityConfigWifiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved: slot 0 observes the item so that its change notifications reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[7]
        , (org.libpag.PAGView) bindings[8]
        , (com.galvirex.health.base.widget.CommonToolBar) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.galvirex.health.main.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) is the full pass. It also satisfies the 0x5 test, so one pass after
        // construction both fills the texts and attaches the listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, even 0x2 from the view model setter, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids are matched in order; an unknown id returns false without storing anything.
    if (BR.item == variableId) {
      setItem((com.galvirex.health.main.model.bean.WiFiConfigVO) variable);
    }
    else if (BR.layoutViewModel == variableId) {
      setLayoutViewModel((com.galvirex.health.main.vm.WifiConfigViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.galvirex.health.main.model.bean.WiFiConfigVO Item) {
    // Moves slot 0's observation from the old item to the new one before the field changes. Later
    // notifications therefore come from the current item.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0 marks the item views as stale; the next pass refreshes the texts and icons but does
      // not reattach the listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.WifiConfigViewModel LayoutViewModel) {
    this.mLayoutViewModel = LayoutViewModel;
    synchronized(this) {
      // Bit 1 is never tested alone in executeBindings. The resulting pass therefore updates no
      // views; the handlers simply read the new model when clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.layoutViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists. Any other id returns false, and no rebind follows.
        return onChangeItem((com.galvirex.health.main.model.bean.WiFiConfigVO) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.galvirex.health.main.model.bean.WiFiConfigVO Item, int fieldId) {
    // Only a whole-object notification marks the item views dirty. A notification for a single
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
    // The flags are copied and cleared under the lock. A setter that runs during the pass sets
    // bits again, and those bits wait for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringItemWifiPwd = null;
    java.lang.String itemWifiName = null;
    boolean itemVisiblePwd = false;
    com.galvirex.health.main.model.bean.WiFiConfigVO item = mItem;
    com.galvirex.health.main.vm.WifiConfigViewModel layoutViewModel = mLayoutViewModel;

    // 0x5 covers bit 0 (item changed) and bit 2 (full pass). For example, setItem alone gives 0x1,
    // and 0x1 & 0x5 = 0x1, so the item is read.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null item, the name and password stay null and the visibility flag stays false,
        // and those values are still pushed to the views.
        if (item != null) {
          // read item.wifiName
          itemWifiName = item.getWifiName();
          // read item.visiblePwd
          itemVisiblePwd = item.isVisiblePwd();
          // read item.wifiPwd
          javaLangStringItemWifiPwd = item.getWifiPwd();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, itemWifiName);
      TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemWifiPwd);
      // The same visibility flag goes to both the password field and the toggle icon, so the two
      // always agree.
      com.galvirex.health.main.util.BindingUtils.loadIcon(this.mboundView3, itemVisiblePwd);
      com.galvirex.health.main.util.BindingUtils.loadIcon(this.mboundView4, itemVisiblePwd);
    }
    // Runs only on a full pass, so the listeners are attached once rather than on every item
    // change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      // Only the after-change hook is supplied: the inverse listener that copies text back into
      // the item.
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
      this.mboundView4.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads the fields at click time, so the current item and model are used. If no
    // model is set, the click does nothing, but a null item is passed on unchanged.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // layoutViewModel
        com.galvirex.health.main.vm.WifiConfigViewModel layoutViewModel1 = mLayoutViewModel;
        // layoutViewModel != null
        boolean layoutViewModel1JavaLangObjectNull = false;


        layoutViewModel1JavaLangObjectNull = (layoutViewModel1) != (null);
        if (layoutViewModel1JavaLangObjectNull) {


          layoutViewModel1.selectWifi();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // layoutViewModel
        com.galvirex.health.main.vm.WifiConfigViewModel layoutViewModel2 = mLayoutViewModel;
        // item
        com.galvirex.health.main.model.bean.WiFiConfigVO item2 = mItem;
        // layoutViewModel != null
        boolean layoutViewModel2JavaLangObjectNull = false;


        layoutViewModel2JavaLangObjectNull = (layoutViewModel2) != (null);
        if (layoutViewModel2JavaLangObjectNull) {




          layoutViewModel2.visiblePwd(item2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // item
        com.galvirex.health.main.model.bean.WiFiConfigVO item3 = mItem;
        // layoutViewModel
        com.galvirex.health.main.vm.WifiConfigViewModel layoutViewModel3 = mLayoutViewModel;
        // layoutViewModel != null
        boolean layoutViewModel3JavaLangObjectNull = false;



        layoutViewModel3JavaLangObjectNull = (layoutViewModel3) != (null);
        if (layoutViewModel3JavaLangObjectNull) {



          // Passes the clicked view along with the item.
          layoutViewModel3.connectWifi(callbackArg_0, item3);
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

/*
 * Keeps the phone login form's phone, code and code-label views in step with a LoginVO item, and
 * routes five clicks to the view model. Setters and whole-item change notices set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits, writes the item's texts
 * and, on its first pass, installs the two text watchers and the click listeners. Edits return to
 * the item through the inverse listeners. Clicks reach _internalCallbackOnClick with fixed source
 * ids and read the view model and item at click time.
 */
package com.galvirex.health.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvirex.health.login.BR;
import com.galvirex.health.login.R;

/**
 * Phone, code and the code label follow the item; every click goes to the view model through
 * _internalCallbackOnClick, keyed by its source id. The agreement box is wired by the activity.
 */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the checkbox and the agreement text have id slots, 7 and 8. They follow the seven bound
   * views at 0 to 6, which makes the array size 9 in mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.checkbox, 7);
    sViewsWithIds.put(R.id.tv_agree, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Phone field: its text comes from item.loginMobile and goes back through setLoginMobile.
   */
  @NonNull
  private final android.widget.EditText mboundView1;
  /**
   * Code field, tied to item.mobileAuthCode in both directions.
   */
  @NonNull
  private final android.widget.EditText mboundView2;
  /**
   * Code label showing item.authLabel; a click on it calls getMobileAuthCode (source id 2).
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Button whose click calls loginMobile (source id 3).
   */
  @NonNull
  private final android.widget.Button mboundView4;
  /**
   * Button whose click calls jgLogin (source id 4).
   */
  @NonNull
  private final android.widget.Button mboundView5;
  /**
   * Image whose click calls wxLogin (source id 5).
   */
  @NonNull
  private final android.widget.ImageView mboundView6;
  // listeners
  private final View.OnClickListener mCallback1;
  /**
   * Each callback is built once in the constructor and forwards the view with a fixed source id
   * from 1 to 5.
   */
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback5;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    // Runs on every text change of the phone field after the watcher is installed, and copies the
    // current text into the item.
    @Override
    public void onChange() {
      // Inverse of item.loginMobile
      //         is item.setLoginMobile((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.LoginVO item = mItem;

      // While no item is set, the typed text is dropped.
      if ((item) != (null)) {
        item.setLoginMobile(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern for the code field, writing through setMobileAuthCode.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.mobileAuthCode
      //         is item.setMobileAuthCode((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.LoginVO item = mItem;

      if ((item) != (null)) {
        item.setMobileAuthCode(((java.lang.String) callbackArg_0));
      }
    }
  };

  /**
   * mapBindings fills a 9-slot array: 0 to 6 from the layout's binding tags, and 7 and 8 from
   * sViewsWithIds.
   */
  public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the item, so its notifyChange reaches onChangeItem.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag only placed the view in its slot, so it is cleared after storing; the same holds for
    // every view below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    // Attaches this binding to the root view for later lookup.
    setRootTag(root);
    // listeners
    mCallback1 = callbackArg_0 -> _internalCallbackOnClick(1, callbackArg_0);
    mCallback2 = callbackArg_0 -> _internalCallbackOnClick(2, callbackArg_0);
    mCallback3 = callbackArg_0 -> _internalCallbackOnClick(3, callbackArg_0);
    mCallback4 = callbackArg_0 -> _internalCallbackOnClick(4, callbackArg_0);
    mCallback5 = callbackArg_0 -> _internalCallbackOnClick(5, callbackArg_0);
    // mDirtyFlags begins with every bit set, but this call replaces it with 0x4 before any pass.
    // No watcher or click listener exists until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the one-time setup bit: listeners and text watchers are installed only while it
        // is set, and the item's values are written too.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, 0x2 included, although 0x2 alone leads to no view writes.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare; a wrong type for a known id fails at
    // the cast.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.galvirex.health.login.bean.LoginVO) variable);
    }
    else if (BR.layoutViewModel == variableId) {
      setLayoutViewModel((com.galvirex.health.login.vm.PhoneLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.galvirex.health.login.bean.LoginVO Item) {
    // Moves slot 0's change tracking to the new item, so the old item's notices stop; null empties
    // the slot.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // With a null item, the next pass writes null to all three texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setLayoutViewModel(@Nullable com.galvirex.health.login.vm.PhoneLoginViewModel LayoutViewModel) {
    // The view model only receives clicks, which read mLayoutViewModel at click time.
    this.mLayoutViewModel = LayoutViewModel;
    synchronized(this) {
      // executeBindings never tests 0x2, so this rebind changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.layoutViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot; true asks the base class for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.galvirex.health.login.bean.LoginVO) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.galvirex.health.login.bean.LoginVO Item, int fieldId) {
    // Only a whole-object notifyChange (BR._all) schedules a rebind.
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
    // Takes and clears the bits under the lock, so changes during the pass set new bits and get
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemLoginMobile = null;
    java.lang.String itemMobileAuthCode = null;
    java.lang.String itemAuthLabel = null;
    com.galvirex.health.login.bean.LoginVO item = mItem;

    // 0x5 covers the item bit and the setup bit. For example, setLayoutViewModel alone leaves 0x2,
    // and 0x2 & 0x5 is zero, so every view stays as it is.
    if ((dirtyFlags & 0x5L) != 0) {

        // With no item, all three texts stay null.
        if (item != null) {
          // read item.loginMobile
          itemLoginMobile = item.getLoginMobile();
          // read item.mobileAuthCode
          itemMobileAuthCode = item.getMobileAuthCode();
          // read item.authLabel
          itemAuthLabel = item.getAuthLabel();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, itemLoginMobile);
      TextViewBindingAdapter.setText(this.mboundView2, itemMobileAuthCode);
      TextViewBindingAdapter.setText(this.mboundView3, itemAuthLabel);
    }
    // The setup bit is set only by invalidateAll. Texts are written above before the watchers
    // exist, so the first pass does not copy them back into the item.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback3);
      this.mboundView5.setOnClickListener(mCallback4);
      this.mboundView6.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map to views as follows: 1 is the root layout, 2 the code label, 3 and 4 the two
    // buttons, and 5 the image. Each case reads mLayoutViewModel once, so the check and the call
    // use the same object. With no view model, the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.PhoneLoginViewModel layoutViewModel1 = mLayoutViewModel;

        if ((layoutViewModel1) != (null)) {
          layoutViewModel1.hideSoftInput(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.PhoneLoginViewModel layoutViewModel2 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item2 = mItem;

        if ((layoutViewModel2) != (null)) {
          // The item is passed unchecked and may be null if none was set.
          layoutViewModel2.getMobileAuthCode(callbackArg_0, item2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.PhoneLoginViewModel layoutViewModel3 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item3 = mItem;

        if ((layoutViewModel3) != (null)) {
          layoutViewModel3.loginMobile(callbackArg_0, item3);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.PhoneLoginViewModel layoutViewModel4 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item4 = mItem;

        if ((layoutViewModel4) != (null)) {
          layoutViewModel4.jgLogin(callbackArg_0, item4);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.PhoneLoginViewModel layoutViewModel5 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item5 = mItem;

        if ((layoutViewModel5) != (null)) {
          // Unlike the other item cases, this passes only the item, not the clicked view.
          layoutViewModel5.wxLogin(item5);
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

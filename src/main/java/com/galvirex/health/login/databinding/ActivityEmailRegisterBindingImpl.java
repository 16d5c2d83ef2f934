/*
 * Keeps the email registration form and a LoginVO item in step in both directions, and routes the
 * form's clicks to the view model. Setters and item change notices set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, copies item values into the
 * views and, on the first pass, installs the text watchers, the checkbox listener and the click
 * listeners. Edits flow back through the inverse listeners into the item's setters. Clicks reach
 * _internalCallbackOnClick with a fixed source id, which reads the current view model and item at
 * that moment.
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
 * Email, code, both passwords, their visibility, the code label and the agreement box follow the
 * item; every click goes to the view model through _internalCallbackOnClick, keyed by its source id.
 */
public class ActivityEmailRegisterBindingImpl extends ActivityEmailRegisterBinding {

  /**
   * No included layouts, so mapBindings resolves only this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views known by id go to fixed slots of the bindings array: the toolbar to 10 and the agreement
   * text to 11. They follow the ten bound views at 0 to 9, which gives the size of 12 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbars, 10);
    sViewsWithIds.put(R.id.tv_agree, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Email field: its text comes from item.email, and edits go back through
   * mboundView1androidTextAttrChanged.
   */
  @NonNull
  private final android.widget.EditText mboundView1;
  @NonNull
  private final android.widget.EditText mboundView2;
  /**
   * Code label showing item.authLabel; a click on it asks the view model for a code (source id 2).
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.EditText mboundView4;
  /**
   * Image beside the first password; it gets the same visiblePwd flag as the field, and a click on
   * it calls visiblePwd (source id 3).
   */
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.EditText mboundView6;
  /**
   * Image beside the second password; it gets visiblePwdNew, and a click on it calls visiblePwdNew
   * (source id 4).
   */
  @NonNull
  private final android.widget.ImageView mboundView7;
  /**
   * Button whose click calls register (source id 5).
   */
  @NonNull
  private final android.widget.Button mboundView8;
  /**
   * Agreement box, kept equal to item.agree in both directions.
   */
  @NonNull
  private final android.widget.CheckBox mboundView9;
  // listeners
  private final View.OnClickListener mCallback1;
  /**
   * Like mCallback1, each of these is a lambda built once in the constructor. It forwards the
   * clicked view, with its own source id from 1 to 5, to _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback5;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change of the email field once the watcher is installed, and copies the
    // field's current text into the item.
    @Override
    public void onChange() {
      // Inverse of item.email
      //         is item.setEmail((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.LoginVO item = mItem;

      // With no item set, the edit is dropped and nothing records it.
      if ((item) != (null)) {
        item.setEmail(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern for the code field, writing through setAuthCode.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.authCode
      //         is item.setAuthCode((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.LoginVO item = mItem;

      if ((item) != (null)) {
        item.setAuthCode(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern for the first password field, writing through setPassword.
   */
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.password
      //         is item.setPassword((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.LoginVO item = mItem;

      if ((item) != (null)) {
        item.setPassword(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern for the second password field, writing through setPasswordNew.
   */
  private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.passwordNew
      //         is item.setPasswordNew((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.LoginVO item = mItem;

      if ((item) != (null)) {
        item.setPasswordNew(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Fed by the checkbox's checked-change listener rather than a text watcher; it reads isChecked
   * and stores it with setAgree.
   */
  private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.agree
      //         is item.setAgree((boolean) callbackArg_0)
      boolean callbackArg_0 = mboundView9.isChecked();
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.LoginVO item = mItem;

      // A checked change made while no item is set is dropped.
      if ((item) != (null)) {
        item.setAgree(callbackArg_0);
      }
    }
  };

  /**
   * Entry used when the layout is inflated: mapBindings walks the view tree into a 12-slot array.
   * Slots 0 to 9 are filled from the layout's binding tags, and slots 10 and 11 from
   * sViewsWithIds.
   */
  public ActivityEmailRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityEmailRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the item, so its notifyChange reaches onChangeItem.
    super(bindingComponent, root, 1
        , (com.galvirex.health.base.widget.CommonToolBar) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each tag only served to place its view in a slot, so it is cleared once the view is stored;
    // the same holds for every view below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.Button) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.CheckBox) bindings[9];
    this.mboundView9.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback1 = callbackArg_0 -> _internalCallbackOnClick(1, callbackArg_0);
    mCallback2 = callbackArg_0 -> _internalCallbackOnClick(2, callbackArg_0);
    mCallback3 = callbackArg_0 -> _internalCallbackOnClick(3, callbackArg_0);
    mCallback4 = callbackArg_0 -> _internalCallbackOnClick(4, callbackArg_0);
    mCallback5 = callbackArg_0 -> _internalCallbackOnClick(5, callbackArg_0);
    // mDirtyFlags starts with every bit set, but this call replaces it with the setup bit before
    // any pass runs. Until that pass runs, no watcher or listener exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the one-time setup bit: listeners and text watchers are installed only while it
        // is set, and the item's values are written too.
        mDirtyFlags = 0x4L;
    }
    // The pass runs later, not inside this call, so several setters called before it merge into
    // one executeBindings.
    requestRebind();
  }

  /**
   * Reports true while any bit is set. That includes 0x2 from setLayoutViewModel, even though
   * executeBindings writes nothing for that bit alone.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Generic setter keyed by BR ids. It returns false for an id this layout does not declare, so
   * the caller can tell the value was ignored. A value of the wrong type for a known id fails at
   * the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.galvirex.health.login.bean.LoginVO) variable);
    }
    else if (BR.layoutViewModel == variableId) {
      setLayoutViewModel((com.galvirex.health.login.vm.EmailRegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.galvirex.health.login.bean.LoginVO Item) {
    // Moves change tracking in slot 0 to the new item, so notices from the previous item stop
    // arriving; a null item just empties the slot.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 makes the next pass reread every item value. With a null item, the views get null
      // text and false flags.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the binding itself that its item variable changed.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setLayoutViewModel(@Nullable com.galvirex.health.login.vm.EmailRegisterViewModel LayoutViewModel) {
    // The view model only receives clicks, which read mLayoutViewModel at click time.
    this.mLayoutViewModel = LayoutViewModel;
    synchronized(this) {
      // Bit 0x2 is never tested in executeBindings, so the rebind this requests writes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.layoutViewModel);
    super.requestRebind();
  }

  /**
   * Local field 0 is the only observed slot. A true result makes the base class request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // Takes and clears the pending bits under the lock, so a change arriving during this pass sets
    // fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemEmail = null;
    java.lang.String itemAuthCode = null;
    java.lang.String itemAuthLabel = null;
    java.lang.String itemPassword = null;
    boolean itemVisiblePwd = false;
    java.lang.String itemPasswordNew = null;
    boolean itemVisiblePwdNew = false;
    boolean itemAgree = false;
    com.galvirex.health.login.bean.LoginVO item = mItem;

    // Example: the constructor leaves 0x4 and a first setItem adds 0x1, giving 0x5, so values are
    // written and listeners installed. A later setItem leaves only 0x1. Since 0x1 & 0x5 is nonzero
    // and 0x1 & 0x4 is zero, only the values are rewritten.
    if ((dirtyFlags & 0x5L) != 0) {

        // With no item, every local keeps its default: null text and false flags.
        if (item != null) {
          // read item.email
          itemEmail = item.getEmail();
          // read item.authCode
          itemAuthCode = item.getAuthCode();
          // read item.authLabel
          itemAuthLabel = item.getAuthLabel();
          // read item.password
          itemPassword = item.getPassword();
          // read item.visiblePwd
          itemVisiblePwd = item.isVisiblePwd();
          // read item.passwordNew
          itemPasswordNew = item.getPasswordNew();
          // read item.visiblePwdNew
          itemVisiblePwdNew = item.isVisiblePwdNew();
          // read item.agree
          itemAgree = item.getAgree();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, itemEmail);
      TextViewBindingAdapter.setText(this.mboundView2, itemAuthCode);
      TextViewBindingAdapter.setText(this.mboundView3, itemAuthLabel);
      TextViewBindingAdapter.setText(this.mboundView4, itemPassword);
      // The password field and the image beside it both receive visiblePwd, and the second pair
      // below receives visiblePwdNew in the same way.
      com.galvirex.health.login.utils.BindingUtils.loadIcon(this.mboundView4, itemVisiblePwd);
      com.galvirex.health.login.utils.BindingUtils.loadIcon(this.mboundView5, itemVisiblePwd);
      TextViewBindingAdapter.setText(this.mboundView6, itemPasswordNew);
      com.galvirex.health.login.utils.BindingUtils.loadIcon(this.mboundView6, itemVisiblePwdNew);
      com.galvirex.health.login.utils.BindingUtils.loadIcon(this.mboundView7, itemVisiblePwdNew);
      // setChecked runs only when the box differs from item.agree. On later passes, such a change
      // reaches the checked listener, which writes the same value back through setAgree.
      if (this.mboundView9.isChecked() != itemAgree) {
          this.mboundView9.setChecked(itemAgree);
      }
    }
    // Runs only on the pass after invalidateAll. The values above are written before any watcher
    // or listener exists, so the first pass does not copy the initial text or checked state back
    // into the item.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      this.mboundView3.setOnClickListener(mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
      this.mboundView5.setOnClickListener(mCallback3);
      TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
      this.mboundView7.setOnClickListener(mCallback4);
      this.mboundView8.setOnClickListener(mCallback5);
      // setOnCheckedChangeListener replaces any earlier listener, so this one is the box's only
      // checked listener from now on.
      this.mboundView9.setOnCheckedChangeListener((buttonView, isChecked) -> mboundView9androidCheckedAttrChanged.onChange());
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map to views as follows: 1 is the root layout, 2 the code label, 3 and 4 the two
    // password images, and 5 the button. Each case reads mLayoutViewModel once, so the null check
    // and the call see the same object. With no view model, the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailRegisterViewModel layoutViewModel1 = mLayoutViewModel;

        if ((layoutViewModel1) != (null)) {
          layoutViewModel1.hideSoftInput(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailRegisterViewModel layoutViewModel2 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item2 = mItem;

        if ((layoutViewModel2) != (null)) {
          // The item is passed without a null check, so the view model receives null if no item
          // was set.
          layoutViewModel2.getAuthCode(callbackArg_0, item2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailRegisterViewModel layoutViewModel3 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item3 = mItem;

        if ((layoutViewModel3) != (null)) {
          layoutViewModel3.visiblePwd(item3);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailRegisterViewModel layoutViewModel4 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item4 = mItem;

        if ((layoutViewModel4) != (null)) {
          layoutViewModel4.visiblePwdNew(item4);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailRegisterViewModel layoutViewModel5 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item5 = mItem;

        if ((layoutViewModel5) != (null)) {
          // register gets the clicked view and the item as it stands, including any texts the
          // inverse listeners have copied in.
          layoutViewModel5.register(callbackArg_0, item5);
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

/*
 * Fills the email login screen from a LoginVO item and routes its clicks to the view model. The
 * constructor maps nine slots and creates five click callbacks, and two-way text listeners copy
 * what the user types in the email and password fields back into the item. mDirtyFlags carries the
 * work: setItem, the item's notifyChange and invalidateAll set bits and schedule a pass.
 * executeBindings takes and clears them, writes item values when 0x1 or 0x4 is set, and installs
 * listeners only for 0x4.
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
 * Email, password and the password visibility follow the item; every click goes to the view model
 * through _internalCallbackOnClick, keyed by its source id.
 */
public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only tv_agree is found by id; the other eight slots come from the tags the layout gives its
    // bound views.
    sViewsWithIds.put(R.id.tv_agree, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.EditText mboundView1;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.Button mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.CheckBox mboundView7;
  // listeners
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback5;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.email
      //         is item.setEmail((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.LoginVO item = mItem;

      // Without an item the typed text is not stored in any model, and the next pass after setItem
      // overwrites the field with the item's email.
      if ((item) != (null)) {
        item.setEmail(((java.lang.String) callbackArg_0));
      }
    }
  };
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.password
      //         is item.setPassword((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.LoginVO item = mItem;

      if ((item) != (null)) {
        item.setPassword(((java.lang.String) callbackArg_0));
      }
    }
  };

  public ActivityEmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: root at 0, the bound views at 1 to 7, tv_agree at 8 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the item, so its notifyChange reaches onChangeItem.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.CheckBox) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = callbackArg_0 -> _internalCallbackOnClick(1, callbackArg_0);
    // Each source id must have a case in _internalCallbackOnClick; one without a case would make
    // the click do nothing.
    mCallback2 = callbackArg_0 -> _internalCallbackOnClick(2, callbackArg_0);
    mCallback3 = callbackArg_0 -> _internalCallbackOnClick(3, callbackArg_0);
    mCallback4 = callbackArg_0 -> _internalCallbackOnClick(4, callbackArg_0);
    mCallback5 = callbackArg_0 -> _internalCallbackOnClick(5, callbackArg_0);
    // Called after the callbacks exist, so the first pass, which sees bit 0x4, can install them.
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
    if (BR.item == variableId) {
      setItem((com.galvirex.health.login.bean.LoginVO) variable);
    }
    else if (BR.layoutViewModel == variableId) {
      setLayoutViewModel((com.galvirex.health.login.vm.EmailLoginViewModel) variable);
    }
    else {
      // Any other id, for example BR.viewModel, is reported as not set so a caller can tell the
      // variable was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.galvirex.health.login.bean.LoginVO Item) {
    // Moves the slot 0 listener from the old item to the new one before the field changes; null
    // just removes it.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 makes the next pass re-read email, password and visiblePwd.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setLayoutViewModel(@Nullable com.galvirex.health.login.vm.EmailLoginViewModel LayoutViewModel) {
    // The view model only receives clicks, which read mLayoutViewModel at click time.
    this.mLayoutViewModel = LayoutViewModel;
    synchronized(this) {
      // No branch of executeBindings tests 0x2: 0x2 & 0x5 and 0x2 & 0x4 are both 0, so this bit
      // alone updates no view and only keeps hasPendingBindings true until the pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.layoutViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the item registered in setItem; a true result makes the base class schedule a
        // pass.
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
    // A targeted notifyPropertyChanged on the item, with any other field id, leaves the views as
    // they are.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the bits are taken and cleared under the lock, a bit set while this pass runs is
      // kept for the next pass rather than lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemEmail = null;
    java.lang.String itemPassword = null;
    boolean itemVisiblePwd = false;
    // Read once, so the whole pass uses one item even if setItem replaces mItem meanwhile.
    com.galvirex.health.login.bean.LoginVO item = mItem;

    // Example: after the constructor the flags are 0x4, and 0x4 & 0x5 = 0x4, so the first pass
    // writes values; after setItem they are 0x1, which passes this test but not the 0x4 one.
    if ((dirtyFlags & 0x5L) != 0) {

        // With no item the defaults are written, so both fields are cleared and visiblePwd counts
        // as false.
        if (item != null) {
          // read item.email
          itemEmail = item.getEmail();
          // read item.password
          itemPassword = item.getPassword();
          // read item.visiblePwd
          itemVisiblePwd = item.isVisiblePwd();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // setText leaves the field alone when the text is unchanged, so writing back a value the
      // user just typed does not fire the watcher again.
      TextViewBindingAdapter.setText(this.mboundView1, itemEmail);
      TextViewBindingAdapter.setText(this.mboundView2, itemPassword);
      com.galvirex.health.login.utils.BindingUtils.loadIcon(this.mboundView2, itemVisiblePwd);
      com.galvirex.health.login.utils.BindingUtils.loadIcon(this.mboundView3, itemVisiblePwd);
      // Hands the agreement checkbox and the item to the view model's helper, which keeps
      // item.agree in step with the box.
      com.galvirex.health.login.vm.EmailLoginViewModel.switchCheckChange(this.mboundView7, item);
    }
    // In the first pass the watchers are set after the setText calls above, so filling the fields
    // does not write back into the item.
    if ((dirtyFlags & 0x4L) != 0) {
      // Root clicks go to source 1, and views 3, 4, 5 and 6 go to sources 2 to 5, matching the
      // cases in _internalCallbackOnClick.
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
    // Each case reads mLayoutViewModel and mItem at click time, so a view model set after the
    // listeners were installed still gets clicks, and a click with none set is ignored.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailLoginViewModel layoutViewModel1 = mLayoutViewModel;

        if ((layoutViewModel1) != (null)) {
          layoutViewModel1.hideSoftInput(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailLoginViewModel layoutViewModel2 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item2 = mItem;

        if ((layoutViewModel2) != (null)) {
          layoutViewModel2.visiblePwd(item2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailLoginViewModel layoutViewModel3 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item3 = mItem;

        if ((layoutViewModel3) != (null)) {
          java.lang.String itemEmail = null;
          // The email is read at click time, so it is the item's current value, or null when no
          // item is set.
          if ((item3) != (null)) {
            itemEmail = item3.getEmail();
          }
          layoutViewModel3.toForgetPwdActivity(callbackArg_0, itemEmail);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailLoginViewModel layoutViewModel4 = mLayoutViewModel;
        com.galvirex.health.login.bean.LoginVO item4 = mItem;

        if ((layoutViewModel4) != (null)) {
          layoutViewModel4.login(callbackArg_0, item4);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.EmailLoginViewModel layoutViewModel5 = mLayoutViewModel;

        if ((layoutViewModel5) != (null)) {
          layoutViewModel5.toRegisterActivity(callbackArg_0);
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

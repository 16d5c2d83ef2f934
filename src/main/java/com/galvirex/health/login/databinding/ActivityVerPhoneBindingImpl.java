/*
 * Keeps the phone form and a VerLoginVO in step, and sends two clicks to VerPhoneViewModel.
 * Setters and whole-item change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits once and writes the phone, the code and the label. Two inverse
 * listeners copy typed text back into the item. The click handlers read the view model and the
 * item when the click happens, so replacing either needs no rebind.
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

/**
 * Phone, code and the code label follow the item; the two clicks go to the view model through
 * _internalCallbackOnClick, keyed by their source id.
 */
public class ActivityVerPhoneBindingImpl extends ActivityVerPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id alone; all five come from their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * mboundView1 holds the phone, mboundView2 the code, mboundView3 the label wired to
   * getMobileAuthCode, and mboundView4 the button wired to verLoginMobile.
   */
  @NonNull
  private final android.widget.EditText mboundView1;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.Button mboundView4;
  // listeners
  private final View.OnClickListener mCallback1;
  /**
   * Both callbacks are made once in the constructor; the number each one carries selects its case
   * in _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback2;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.loginMobile
      //         is item.setLoginMobile((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.VerLoginVO item = mItem;

      if ((item) != (null)) {
        item.setLoginMobile(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern for the code field, writing into mobileAuthCode.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.mobileAuthCode
      //         is item.setMobileAuthCode((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // item
      com.galvirex.health.login.bean.VerLoginVO item = mItem;

      if ((item) != (null)) {
        item.setMobileAuthCode(((java.lang.String) callbackArg_0));
      }
    }
  };

  public ActivityVerPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills five slots, 0 to 4, one for each bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityVerPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the item, so its notifyChange reaches onChangeItem.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Binding tags are cleared once each view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    // Ties the root view to this binding so the library can look the binding up from the view.
    setRootTag(root);
    // listeners
    mCallback1 = callbackArg_0 -> _internalCallbackOnClick(1, callbackArg_0);
    mCallback2 = callbackArg_0 -> _internalCallbackOnClick(2, callbackArg_0);
    // Schedules the first pass with the setup bit, replacing the all-ones starting flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assignment drops any pending bits; 0x4 alone still makes executeBindings write the item's
    // values.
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
        // Any bit counts, 0x2 included, even though no view depends on it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id; a value of the wrong type for a known id throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((com.galvirex.health.login.bean.VerLoginVO) variable);
    }
    else if (BR.layoutViewModel == variableId) {
      setLayoutViewModel((com.galvirex.health.login.vm.VerPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.galvirex.health.login.bean.VerLoginVO Item) {
    // Moves the slot 0 observer from the old item to the new one; null only removes it.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Take flags of 0x1 after a second setItem: 0x1 & 0x5 passes, so the texts are rewritten,
      // and 0x1 & 0x4 fails, so the watchers are not added again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setLayoutViewModel(@Nullable com.galvirex.health.login.vm.VerPhoneViewModel LayoutViewModel) {
    // The view model only receives clicks, which read mLayoutViewModel at click time.
    this.mLayoutViewModel = LayoutViewModel;
    synchronized(this) {
      // 0x2 is never tested in executeBindings. It only keeps hasPendingBindings true until the
      // next pass clears it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.layoutViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.galvirex.health.login.bean.VerLoginVO) object, fieldId);
    }
    return false;
  }
  /**
   * A true return is what makes the base class call requestRebind.
   */
  private boolean onChangeItem(com.galvirex.health.login.bean.VerLoginVO Item, int fieldId) {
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
    // Copying and clearing under the lock lets a setter that runs during the pass leave bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null item these nulls are written, so all three texts are given null.
    java.lang.String itemLoginMobile = null;
    java.lang.String itemMobileAuthCode = null;
    java.lang.String itemAuthLabel = null;
    com.galvirex.health.login.bean.VerLoginVO item = mItem;

    // 0x5 covers the item bit and the setup bit. For example, after invalidateAll the flags are
    // 0x4, 0x4 & 0x5 is non-zero, and the values are read.
    if ((dirtyFlags & 0x5L) != 0) {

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
    // Skipped when only 0x1 or 0x2 is set, because the watchers and listeners installed earlier
    // stay on the views.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      // A tap on the label becomes callback 1; a tap on the button becomes callback 2.
      this.mboundView3.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies the view model and the item into locals first. Only the view model must be
    // non-null; the item may be passed on as null. An unknown id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.VerPhoneViewModel layoutViewModel1 = mLayoutViewModel;
        com.galvirex.health.login.bean.VerLoginVO item1 = mItem;

        if ((layoutViewModel1) != (null)) {
          // Receives the label view and the current item.
          layoutViewModel1.getMobileAuthCode(callbackArg_0, item1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.galvirex.health.login.vm.VerPhoneViewModel layoutViewModel2 = mLayoutViewModel;
        com.galvirex.health.login.bean.VerLoginVO item2 = mItem;

        if ((layoutViewModel2) != (null)) {
          // Gets the button and the item, which holds the text the inverse listeners copied in as
          // the user typed.
          layoutViewModel2.verLoginMobile(callbackArg_0, item2);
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

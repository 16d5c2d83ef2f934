/*
 * Binds the activity_config_wait_wifi layout by locating the root layout and the four views with
 * ids once, in the constructor. Pending work is tracked in one dirty-flag word. invalidateAll sets
 * that word, and hasPendingBindings reports whether any bit is still set. Setting the
 * WifiConfigWaitViewModel only stores it, and executeBindings only clears the flags, so no
 * expression here ever writes to a view.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;

public class ActivityConfigWaitWifiBindingImpl extends ActivityConfigWaitWifiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbars, 1);
    sViewsWithIds.put(R.id.iv_pag_view_bg, 2);
    sViewsWithIds.put(R.id.pag_view, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityConfigWaitWifiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityConfigWaitWifiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are registered for change callbacks, which is why onFieldChange can always
    // return false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (org.libpag.PAGView) bindings[3]
        , (com.galvirex.health.base.widget.CommonToolBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root view as belonging to this binding after the root layout's own tag has been
    // cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) requests a full pass. Replacing the word also drops the all-ones start
        // value.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the layoutViewModel id is accepted. Any other id returns false, which tells the caller
    // the value was ignored.
    if (BR.layoutViewModel == variableId) {
      setLayoutViewModel((com.galvirex.health.main.vm.WifiConfigWaitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.WifiConfigWaitViewModel LayoutViewModel) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.mLayoutViewModel = LayoutViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to push to views, a pass just clears the flags, so hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

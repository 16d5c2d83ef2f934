/*
 * Binds the activity_developer layout, which has no variables or expressions. The constructor maps
 * the root and the toolbar into an array once and schedules one pass, which only clears the dirty
 * flag. hasPendingBindings reports whether that flag is still set.
 */
package com.galvirex.health.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is taken by the root, so the toolbar's id maps to slot 1.
    sViewsWithIds.put(R.id.common_toolbar, 1);
  }

  public ActivityDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root container and the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityDeveloperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root at slot 0 becomes the container field, so container and the root view are the same
    // object.
    super(bindingComponent, root, 0
        , (com.galvirex.health.base.widget.CommonToolBar) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and means a full pass is pending.
        mDirtyFlags = 0x1L;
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
      // Nothing is stored; the method reports true for every id.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views depend on variables, so a pass only clears the flag.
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
      flag 0 (0x1L): null
    flag mapping end*/
}

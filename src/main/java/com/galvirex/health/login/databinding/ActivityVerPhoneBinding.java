/*
 * Declares the typed handle for the phone check screen: item and view-model slots, plus static
 * factories that inflate R.layout.activity_ver_phone or wrap a view already inflated from it.
 * Unlike the reset-by-email handle, it exposes no views, so callers reach the form only through
 * the item and the view model. The setters are abstract so the subclass can observe the item and
 * schedule a rebind. The getters return whatever was last set, or null before that.
 */
package com.galvirex.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.VerLoginVO;
import com.galvirex.health.login.vm.VerPhoneViewModel;

/**
 * Binding for R.layout.activity_ver_phone. It carries the VerLoginVO item (phone, code, code label)
 * and the VerPhoneViewModel that receives the clicks.
 */
public abstract class ActivityVerPhoneBinding extends ViewDataBinding {
  /**
   * Null until setItem is called. The subclass reads it both when writing the views and when a
   * click fires.
   */
  @Bindable
  protected VerLoginVO mItem;

  @Bindable
  protected VerPhoneViewModel mLayoutViewModel;

  /**
   * Passes no views, because none of this layout's views is exposed as a field.
   */
  protected ActivityVerPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass registers the item for change tracking, so its notifyChange rebinds the views.
   */
  public abstract void setItem(@Nullable VerLoginVO item);

  @Nullable
  public VerLoginVO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable VerPhoneViewModel layoutViewModel);

  @Nullable
  public VerPhoneViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ActivityVerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches it.
    return ViewDataBinding.<ActivityVerPhoneBinding>inflateInternal(inflater, R.layout.activity_ver_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityVerPhoneBinding>inflateInternal(inflater, R.layout.activity_ver_phone, null, false, component);
  }

  public static ActivityVerPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind to this type.
    return (ActivityVerPhoneBinding)bind(component, view, R.layout.activity_ver_phone);
  }
}

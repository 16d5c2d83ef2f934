/*
 * Declares the typed handle for the phone login layout: the agreement checkbox and text that
 * callers reach by id, and two bindable variables, a LoginVO item and a PhoneLoginViewModel. The
 * static inflate and bind methods create or attach a binding for R.layout.activity_phone_login.
 * The concrete subclass supplies the setters and all view updates.
 */
package com.galvirex.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.vm.PhoneLoginViewModel;

/**
 * Binding for R.layout.activity_phone_login. It carries the LoginVO item (phone, code, code label)
 * and the PhoneLoginViewModel that receives the clicks; the activity wires the agreement checkbox
 * and text itself.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  /**
   * Agreement checkbox found by its id; no value or listener is attached to it by this binding.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Agreement text found by its id; it is likewise left untouched by the binding.
   */
  @NonNull
  public final TextView tvAgree;

  /**
   * Last item passed to setItem, or null before the first call; the subclass reads it on each pass
   * and on every edit or click.
   */
  @Bindable
  protected LoginVO mItem;

  /**
   * Read when a click arrives, so a null here makes every click do nothing.
   */
  @Bindable
  protected PhoneLoginViewModel mLayoutViewModel;

  /**
   * The local field count sizes the base class's observable slots; the subclass passes 1, for the
   * item.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvAgree = tvAgree;
  }

  /**
   * The subclass registers the item for change tracking, so its notifyChange rebinds the views.
   */
  public abstract void setItem(@Nullable LoginVO item);

  @Nullable
  public LoginVO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable PhoneLoginViewModel layoutViewModel);

  @Nullable
  public PhoneLoginViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  /**
   * Uses the default component; root gives layout params, and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, because the overload below passes a null parent and false.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.activity_phone_login; any other view fails the
   * cast.
   */
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}

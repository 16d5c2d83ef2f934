/*
 * Declares the typed handle for the reset-by-email screen. It holds the two views that other code
 * reaches directly, the item and view-model slots, and static factories that either inflate the
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and that call builds the concrete
 * subclass. The setters are abstract so the subclass can register observers and schedule the
 * rebind. The getters only return the stored field, so they show the last value passed to a
 * setter.
 */
package com.galvirex.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.vm.ResetEmailPwdViewModel;

/**
 * Binding for R.layout.activity_reset_email_pwd. It carries the LoginVO item (email, code, both
 * passwords and their visibility) and the ResetEmailPwdViewModel that receives the clicks.
 */
public abstract class ActivityResetEmailPwdBinding extends ViewDataBinding {
  /**
   * Public so the owning screen can reach the email field directly; the subclass also writes the
   * item's email into it and copies typed text back.
   */
  @NonNull
  public final EditText etEmail;

  /**
   * Has no binding expression; the subclass finds it only by its view id.
   */
  @NonNull
  public final CommonToolBar toolbars;

  /**
   * Stays null until setItem is called; with no item, every bound text is given null.
   */
  @Bindable
  protected LoginVO mItem;

  @Bindable
  protected ResetEmailPwdViewModel mLayoutViewModel;

  /**
   * The local field count sizes the base class's observer slots; the subclass passes 1.
   */
  protected ActivityResetEmailPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, CommonToolBar toolbars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.toolbars = toolbars;
  }

  /**
   * The subclass registers the item for change tracking, so its notifyChange rebinds the views.
   */
  public abstract void setItem(@Nullable LoginVO item);

  @Nullable
  public LoginVO getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable ResetEmailPwdViewModel layoutViewModel);

  @Nullable
  public ResetEmailPwdViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ActivityResetEmailPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches it.
    return ViewDataBinding.<ActivityResetEmailPwdBinding>inflateInternal(inflater, R.layout.activity_reset_email_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetEmailPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityResetEmailPwdBinding>inflateInternal(inflater, R.layout.activity_reset_email_pwd, null, false, component);
  }

  public static ActivityResetEmailPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetEmailPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns to this type.
    return (ActivityResetEmailPwdBinding)bind(component, view, R.layout.activity_reset_email_pwd);
  }
}

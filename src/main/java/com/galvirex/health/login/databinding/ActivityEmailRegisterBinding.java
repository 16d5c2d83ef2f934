/*
 * Declares the typed handle for the email registration layout: the two views with ids that callers
 * reach directly, and two bindable variables, a LoginVO item and an EmailRegisterViewModel. The
 * static inflate and bind methods create or attach a binding for R.layout.activity_email_register.
 * The concrete subclass supplies the setters and all view updates.
 */
package com.galvirex.health.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.base.widget.CommonToolBar;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.vm.EmailRegisterViewModel;

/**
 * Binding for R.layout.activity_email_register. It carries the LoginVO item (email, code, both
 * passwords and their visibility, agreement) and the EmailRegisterViewModel that receives the
 * clicks.
 */
public abstract class ActivityEmailRegisterBinding extends ViewDataBinding {
  /**
   * Toolbar found by its id; it is exposed to callers, but no variable is bound to it.
   */
  @NonNull
  public final CommonToolBar toolbars;

  /**
   * Agreement text found by its id; like the toolbar, it is public and no variable is bound to it.
   */
  @NonNull
  public final TextView tvAgree;

  /**
   * Last item passed to setItem, or null before the first call; the subclass reads it on each
   * binding pass and whenever an edit or click arrives.
   */
  @Bindable
  protected LoginVO mItem;

  /**
   * Read at click time by the subclass, so a null here makes every click do nothing.
   */
  @Bindable
  protected EmailRegisterViewModel mLayoutViewModel;

  /**
   * The local field count tells the base class how many observable slots to track; the subclass
   * passes 1, for the item.
   */
  protected ActivityEmailRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolbars, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbars = toolbars;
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

  public abstract void setLayoutViewModel(@Nullable EmailRegisterViewModel layoutViewModel);

  @Nullable
  public EmailRegisterViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout params, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailRegisterBinding>inflateInternal(inflater, R.layout.activity_email_register, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated unattached, because the overload below passes null and
   * false.
   */
  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailRegisterBinding>inflateInternal(inflater, R.layout.activity_email_register, null, false, component);
  }

  /**
   * Binds a view that already holds this layout; the cast relies on that view having been inflated
   * from R.layout.activity_email_register.
   */
  public static ActivityEmailRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailRegisterBinding)bind(component, view, R.layout.activity_email_register);
  }
}

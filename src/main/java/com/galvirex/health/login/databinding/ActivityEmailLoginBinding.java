/*
 * Exposes the email login layout's agreement TextView, stores the two bindable variables and
 * supplies the static inflate and bind factories. The setters are abstract so the concrete
 * subclass can register change tracking and mark what to rebind; the getters just return the
 * stored fields, which are null until set. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones.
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

import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.vm.EmailLoginViewModel;

/**
 * Binding for R.layout.activity_email_login. It carries the LoginVO item (email, password, password
 * visibility) and the EmailLoginViewModel that receives the clicks; the agreement text is exposed
 * for the activity to fill.
 */
public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @Bindable
  protected LoginVO mItem;

  @Bindable
  protected EmailLoginViewModel mLayoutViewModel;

  protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
  }

  /**
   * The subclass registers the item for change tracking, so its notifyChange rebinds the views.
   */
  public abstract void setItem(@Nullable LoginVO item);

  /**
   * Returns the reference setItem last stored, or null before the first call.
   */
  @Nullable
  public LoginVO getItem() {
    return mItem;
  }

  /**
   * The subclass only stores the view model and schedules a pass; it does not observe it.
   */
  public abstract void setLayoutViewModel(@Nullable EmailLoginViewModel layoutViewModel);

  @Nullable
  public EmailLoginViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper for this layout constructs the concrete subclass, whose constructor schedules the
    // first binding pass.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}

/*
 * Exposes typed references to the setting list item's views and two bindable variables: a
 * MultipleItem row and a CommonViewModel. Static inflate and bind factories create or attach a
 * binding for R.layout.item_setting_list_layout, and each overload without a component argument
 * passes the default data binding component. The setters are abstract so the subclass can mark the
 * changed variable dirty and schedule a rebind. The getters only return the stored fields.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.main.vm.CommonViewModel;

public abstract class ItemSettingListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNickName;

  /**
   * Row data; the implementation reads its name and phone into text views and passes it to the
   * first click handler.
   */
  @Bindable
  protected MultipleItem mItem;

  /**
   * Receives click events from the row; it is read only when a click arrives, not while binding
   * text.
   */
  @Bindable
  protected CommonViewModel mLayoutViewModel;

  protected ItemSettingListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flContent, LinearLayout llContent, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llContent = llContent;
    this.tvNickName = tvNickName;
  }

  /**
   * The implementation registers the item for change notifications before storing it, so later
   * field changes can trigger a rebind.
   */
  public abstract void setItem(@Nullable MultipleItem item);

  @Nullable
  public MultipleItem getItem() {
    return mItem;
  }

  public abstract void setLayoutViewModel(@Nullable CommonViewModel layoutViewModel);

  @Nullable
  public CommonViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingListLayoutBinding>inflateInternal(inflater, R.layout.item_setting_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemSettingListLayoutBinding>inflateInternal(inflater, R.layout.item_setting_list_layout, null, false, component);
  }

  public static ItemSettingListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_setting_list_layout, because the layout id passed here decides
    // which binding class is built.
    return (ItemSettingListLayoutBinding)bind(component, view, R.layout.item_setting_list_layout);
  }
}

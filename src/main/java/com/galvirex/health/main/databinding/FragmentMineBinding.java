/*
 * Holds typed view references and two bindable variables for the fragment_mine layout, plus static
 * factories that inflate or bind it. A MineViewModel and a FragmentFourVO item are kept in
 * protected fields marked @Bindable. Their setters are abstract, so storing a new value and any
 * rebind are left to the subclass, while the getters here return the stored values. The inflate
 * and bind overloads work like those of the other layout bindings, using the fragment_mine layout
 * id.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.vo.FragmentFourVO;
import com.galvirex.health.main.view.widget.CircleImageView;
import com.galvirex.health.main.vm.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHeadIcon;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLittleU;

  @NonNull
  public final TextView tvMenuAbout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvRegisterDays;

  /**
   * Written only through setLayoutViewModel in the subclass; null until then.
   */
  @Bindable
  protected MineViewModel mLayoutViewModel;

  /**
   * Written only through setItem in the subclass; null until then.
   */
  @Bindable
  protected FragmentFourVO mItem;

  /**
   * View parameters are positional and several are TextViews, so their order must match what the
   * subclass passes.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgHeadIcon, RelativeLayout llHead, RelativeLayout rlTitle,
      TextView tvLittleU, TextView tvMenuAbout, TextView tvNickName, TextView tvNotify,
      TextView tvRegisterDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeadIcon = imgHeadIcon;
    this.llHead = llHead;
    this.rlTitle = rlTitle;
    this.tvLittleU = tvLittleU;
    this.tvMenuAbout = tvMenuAbout;
    this.tvNickName = tvNickName;
    this.tvNotify = tvNotify;
    this.tvRegisterDays = tvRegisterDays;
  }

  /**
   * No body here; storing the value in mLayoutViewModel is left to the implementing subclass.
   */
  public abstract void setLayoutViewModel(@Nullable MineViewModel layoutViewModel);

  @Nullable
  public MineViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  /**
   * As with setLayoutViewModel, storing into mItem comes from the subclass.
   */
  public abstract void setItem(@Nullable FragmentFourVO item);

  @Nullable
  public FragmentFourVO getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine layout; the general binding returned
    // by the base bind is cast to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

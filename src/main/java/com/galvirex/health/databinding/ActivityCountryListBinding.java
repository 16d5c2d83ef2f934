/*
 * Declares the data-binding contract for the country list layout: five views exposed as final
 * fields and one nullable CountryListViewModel layout variable. Each static inflate and bind
 * factory resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_country_list. A concrete subclass supplies setLayoutViewModel and passes the
 * found views to the constructor.
 */
package com.galvirex.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirex.health.R;
import com.galvirex.health.vm.CountryListViewModel;

public abstract class ActivityCountryListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getLayoutViewModel here, and written by the subclass in setLayoutViewModel, which also
   * reads it when a click arrives.
   */
  @Bindable
  protected CountryListViewModel mLayoutViewModel;

  protected ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvCountry, TextView tvDescription, TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvCountry = rvCountry;
    this.tvDescription = tvDescription;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setLayoutViewModel(@Nullable CountryListViewModel layoutViewModel);

  @Nullable
  public CountryListViewModel getLayoutViewModel() {
    return mLayoutViewModel;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the returned binding still wraps
    // the inflated layout rather than root.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  public static ActivityCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_country_list.
    return (ActivityCountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}

/*
 * Holds typed references to the RecyclerView and refresh container of the fragment_mine_device
 * layout. Static factories either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvirex.health.main.R;

public abstract class FragmentMineDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  protected FragmentMineDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout swipeContainer) {
    // The local field count is passed through unchanged, and the concrete class chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False only uses root to resolve layout params,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineDeviceBinding>inflateInternal(inflater, R.layout.fragment_mine_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the layout unattached, with its root layout params not
    // resolved against any container.
    return ViewDataBinding.<FragmentMineDeviceBinding>inflateInternal(inflater, R.layout.fragment_mine_device, null, false, component);
  }

  public static FragmentMineDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view by the fragment_mine_device layout id, and the result is cast to
    // this type.
    return (FragmentMineDeviceBinding)bind(component, view, R.layout.fragment_mine_device);
  }
}

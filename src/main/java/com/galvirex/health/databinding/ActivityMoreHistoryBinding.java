/*
 * Typed view holder for the history list layout, R.layout.activity_more_history, exposing its
 * toolbar, SmartRefreshLayout, RecyclerView, TabLayout and a plain View as final fields. Callers
 * get an instance in one of two ways: the static inflate overloads inflate the layout and return
 * the binding, and bind wraps a tree that was inflated elsewhere. A concrete subclass finds the
 * views in the tree and passes them to the constructor. The overloads without a component argument
 * forward to the component variants, passing DataBindingUtil's default component.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvirex.health.R;
import com.galvirex.health.widget.custom.CommonToolBar;

public abstract class ActivityMoreHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar commonToolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Typed only as View, so beyond View methods such as setVisibility a caller would need a cast.
     */
    @NonNull
    public final View viewHistoryEmpty;




    /**
     * Stores each located view unchanged; the local field count tells the base class how many
     * observable objects it must track.
     */
    protected ActivityMoreHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBar commonToolbar, SmartRefreshLayout refreshLayout, RecyclerView rvContent, TabLayout tabLayout, View viewHistoryEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.tabLayout = tabLayout;
        this.viewHistoryEmpty = viewHistoryEmpty;
    }

    @NonNull
    public static ActivityMoreHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityMoreHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreHistoryBinding>inflateInternal(inflater, R.layout.activity_more_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    @Deprecated
    @NonNull
    public static ActivityMoreHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreHistoryBinding>inflateInternal(inflater, R.layout.activity_more_history, null, false, component);
    }

    public static ActivityMoreHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The framework result is cast to this type, so the view should be the root of
     * activity_more_history.
     */
    @Deprecated
    public static ActivityMoreHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoreHistoryBinding)bind(component, view, R.layout.activity_more_history);
    }
}

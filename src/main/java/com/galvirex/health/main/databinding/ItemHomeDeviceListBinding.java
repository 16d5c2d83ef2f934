/*
 * Declares the view handles and the two bindable variables of the item_home_device_list card, plus
 * the static factories that inflate or attach that layout. Subclasses supply the setters and
 * binding logic, and the getters return the protected fields those setters write. Each factory
 * overload without a component argument delegates to its counterpart with
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvirex.health.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.R;

public abstract class ItemHomeDeviceListBinding extends ViewDataBinding {

    /**
     * The view handles are final and set once in the constructor from views already resolved by
     * the subclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView flContent;
    @NonNull
    public final android.widget.ImageView ivCardBtIcon;
    @NonNull
    public final android.widget.ImageView ivDeviceIcon;
    @NonNull
    public final android.widget.RelativeLayout llStatus;
    @NonNull
    public final android.widget.RelativeLayout rlStatus;
    @NonNull
    public final android.widget.TextView tvBrushHead;
    @NonNull
    public final android.widget.TextView tvBrushHeadTitle;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Protected so the subclass setters can write the value that getItem returns.
     */
    @Bindable
    protected com.galvirex.health.base.bean.LittleUVO mItem;
    @Bindable
    protected com.galvirex.health.main.vm.DeviceListViewModel mLayoutViewModel;

    /**
     * _localFieldCount sizes the table of observable registrations passed to ViewDataBinding; the
     * views arrive in a fixed order that the subclass takes from its bindings array.
     */
    protected ItemHomeDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView flContent
        , android.widget.ImageView ivCardBtIcon
        , android.widget.ImageView ivDeviceIcon
        , android.widget.RelativeLayout llStatus
        , android.widget.RelativeLayout rlStatus
        , android.widget.TextView tvBrushHead
        , android.widget.TextView tvBrushHeadTitle
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivCardBtIcon = ivCardBtIcon;
        this.ivDeviceIcon = ivDeviceIcon;
        this.llStatus = llStatus;
        this.rlStatus = rlStatus;
        this.tvBrushHead = tvBrushHead;
        this.tvBrushHeadTitle = tvBrushHeadTitle;
        this.tvName = tvName;
    }
    /**
     * Abstract so each implementation chooses its own dirty bit, registration and rebind
     * behaviour.
     */
    public abstract void setItem(@Nullable com.galvirex.health.base.bean.LittleUVO Item);
    @Nullable
    public com.galvirex.health.base.bean.LittleUVO getItem() {
        return mItem;
    }
    public abstract void setLayoutViewModel(@Nullable com.galvirex.health.main.vm.DeviceListViewModel LayoutViewModel);
    @Nullable
    public com.galvirex.health.main.vm.DeviceListViewModel getLayoutViewModel() {
        return mLayoutViewModel;
    }
    @NonNull
    public static ItemHomeDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and creates its binding through the given component.
        return androidx.databinding.ViewDataBinding.<ItemHomeDeviceListBinding>inflateInternal(inflater, R.layout.item_home_device_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the card's layout parameters are not
        // resolved against any container.
        return androidx.databinding.ViewDataBinding.<ItemHomeDeviceListBinding>inflateInternal(inflater, R.layout.item_home_device_list, null, false, component);
    }
    @NonNull
    public static ItemHomeDeviceListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDeviceListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells bind which binding class to build for this view.
        return (ItemHomeDeviceListBinding)bind(component, view, R.layout.item_home_device_list);
    }
}

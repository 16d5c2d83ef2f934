/*
 * Exposes the views of the fragment_about_us layout that other code uses: the logo, a red marker
 * image, the check-version row and four text views. It also declares one bindable variable, item,
 * of type MultipleItem. A concrete subclass implements setItem and decides how item's values reach
 * the views; this class only keeps the current item in mItem and returns it from getItem. The
 * static inflate and bind methods all end in ViewDataBinding calls for fragment_about_us, and the
 * shorter forms supply DataBindingUtil's default component.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final ImageView ivRed;
    @NonNull
    public final LinearLayout llCheckVersion;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvLittleU;
    @NonNull
    public final TextView tvNewVersion;
    @NonNull
    public final TextView tvVersion;

    /**
     * Each view argument is stored in its matching final field. _localFieldCount tells the parent
     * class how many observed objects the subclass registers.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgLogo
        , android.widget.ImageView ivRed
        , android.widget.LinearLayout llCheckVersion
        , android.widget.TextView tvLabel
        , android.widget.TextView tvLittleU
        , android.widget.TextView tvNewVersion
        , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.ivRed = ivRed;
        this.llCheckVersion = llCheckVersion;
        this.tvLabel = tvLabel;
        this.tvLittleU = tvLittleU;
        this.tvNewVersion = tvNewVersion;
        this.tvVersion = tvVersion;
    }
    //variables
    public abstract void setItem(@Nullable com.galvirex.health.base.bean.MultipleItem item);
    @Nullable
    public com.galvirex.health.base.bean.MultipleItem getItem() {
        // Returns the value last stored by setItem, or null if setItem has not been called.
        return mItem;
    }
    @Bindable
    @Nullable
    protected com.galvirex.health.base.bean.MultipleItem mItem;

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, com.galvirex.health.main.R.layout.fragment_about_us, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is created detached and without parent layout params.
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, com.galvirex.health.main.R.layout.fragment_about_us, null, false, component);
    }
    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a fragment_about_us tree; the binding found for it is
        // cast to this type.
        return (FragmentAboutUsBinding)bind(component, view, com.galvirex.health.main.R.layout.fragment_about_us);
    }
}

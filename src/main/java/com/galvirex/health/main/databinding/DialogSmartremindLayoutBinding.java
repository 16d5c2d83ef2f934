/*
 * Holds typed references to the three views of the dialog_smartremind_layout dialog: an EditText,
 * an ImageView and a TextView. It also offers static ways to inflate that layout or attach to an
 * existing view. Every inflate and bind overload ends in a ViewDataBinding call with the
 * dialog_smartremind_layout resource; the shorter overloads only supply DataBindingUtil's default
 * component. The binding the library creates for that layout is returned cast to this abstract
 * type.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSmartremindLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView imgDel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Protected, because instances come from the factories below. _localFieldCount is the number
     * of observed fields the concrete class tracks.
     */
    protected DialogSmartremindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.ImageView imgDel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imgDel = imgDel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogSmartremindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmartremindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSmartremindLayoutBinding>inflateInternal(inflater, com.galvirex.health.main.R.layout.dialog_smartremind_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSmartremindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmartremindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the root itself.
        return ViewDataBinding.<DialogSmartremindLayoutBinding>inflateInternal(inflater, com.galvirex.health.main.R.layout.dialog_smartremind_layout, null, false, component);
    }
    public static DialogSmartremindLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSmartremindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a tree inflated from dialog_smartremind_layout;
        // the binding found for it is cast to this type.
        return (DialogSmartremindLayoutBinding)bind(component, view, com.galvirex.health.main.R.layout.dialog_smartremind_layout);
    }
}

/*
 * Gives typed access to the two TextViews of the dialog_tip_brushstop_layout dialog, etContent and
 * tvConfirm; etContent here is a plain TextView. It also provides the static inflate and bind
 * factories for that layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms, which call ViewDataBinding with the layout id. No bindable
 * variables are declared, so callers only read the view fields.
 */
package com.galvirex.health.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipBrushstopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView etContent;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The fields are final and set once here, in the order chosen by the subclass that calls this
     * constructor.
     */
    protected DialogTipBrushstopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView etContent
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogTipBrushstopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTipBrushstopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated tree.
        return ViewDataBinding.<DialogTipBrushstopLayoutBinding>inflateInternal(inflater, com.galvirex.health.main.R.layout.dialog_tip_brushstop_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTipBrushstopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTipBrushstopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and has no
        // parent layout params.
        return ViewDataBinding.<DialogTipBrushstopLayoutBinding>inflateInternal(inflater, com.galvirex.health.main.R.layout.dialog_tip_brushstop_layout, null, false, component);
    }
    public static DialogTipBrushstopLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTipBrushstopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from dialog_tip_brushstop_layout; the binding found
        // for it is cast to this type.
        return (DialogTipBrushstopLayoutBinding)bind(component, view, com.galvirex.health.main.R.layout.dialog_tip_brushstop_layout);
    }
}

/*
 * Holds the QR dialog's single button and supplies the static ways to get a binding: inflate
 * R.layout.dialog_qr_layout, with or without a parent, or bind a view already inflated from it.
 * The overloads without a component argument add DataBindingUtil's default component and forward
 * to the deprecated ones, which leave construction to ViewDataBinding.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvirex.health.R;

/**
 * Binding for the QR dialog: its confirm button. No bound variables.
 */
public abstract class DialogQrLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    /**
     * The subclass passes 0 for _localFieldCount, as it observes nothing.
     */
    protected DialogQrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogQrLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qr_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must place the returned root.
        return (DialogQrLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qr_layout, null, false, bindingComponent);
    }
    public static DialogQrLayoutBinding bind(@NonNull View view) {
        // The layout id is fixed, so view must come from dialog_qr_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogQrLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogQrLayoutBinding)bind(bindingComponent, view, R.layout.dialog_qr_layout);
    }
}

/*
 * Holds the six views of the password dialog and supplies the static ways to get a binding:
 * inflate R.layout.dialog_password_layout, with or without a parent, or bind a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. Those hand the work to ViewDataBinding, which builds the
 * concrete subclass for this layout.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.galvirex.health.widget.PayPwdView;
import com.galvirex.health.widget.PwdInputMethodView;

import com.galvirex.health.R;

/**
 * Binding for the password dialog: the close icon, the tip, the code squares, the confirm button
 * and the keypad, under the content area that is the root. No bound variables.
 */
public abstract class DialogPasswordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final PayPwdView payPwdView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final PwdInputMethodView inputMethodView;

    /**
     * _localFieldCount is the number of observable objects the subclass may track; the password
     * dialog's subclass passes 0.
     */
    protected DialogPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlContent
        , ImageView ivClose
        , TextView tvTip
        , PayPwdView payPwdView
        , TextView tvConfirm
        , PwdInputMethodView inputMethodView
    ) {
        // Java requires the superclass constructor first; the final fields below are then set once
        // and never change for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
        this.ivClose = ivClose;
        this.tvTip = tvTip;
        this.payPwdView = payPwdView;
        this.tvConfirm = tvConfirm;
        this.inputMethodView = inputMethodView;
    }

    @NonNull
    public static DialogPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unless attachToRoot is true, root only supplies layout parameters and the caller adds
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPasswordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters and the caller must place it.
        return (DialogPasswordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_layout, null, false, bindingComponent);
    }
    public static DialogPasswordLayoutBinding bind(@NonNull View view) {
        // The layout id is fixed, so view must come from dialog_password_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPasswordLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPasswordLayoutBinding)bind(bindingComponent, view, R.layout.dialog_password_layout);
    }
}

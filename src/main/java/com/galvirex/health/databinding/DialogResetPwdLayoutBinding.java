/*
 * Holds four views of the captcha dialog and supplies the static ways to get a binding: inflate
 * R.layout.dialog_reset_pwd_layout, with or without a parent, or bind a view already inflated from
 * it. Overloads without a component argument add DataBindingUtil's default component and forward
 * to the deprecated ones, and ViewDataBinding builds the concrete subclass. The root is not a
 * field here; callers reach it through getRoot.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvirex.health.R;

/**
 * Binding for the captcha dialog: the close icon, the captcha picture, the input field and the
 * confirm button. No bound variables.
 */
public abstract class DialogResetPwdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView imgCode;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvConfirm;

    /**
     * ivClose and imgCode are both ImageViews, so a subclass that passed them in swapped order
     * would still compile but wire the wrong views.
     */
    protected DialogResetPwdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , ImageView imgCode
        , EditText etContent
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.imgCode = imgCode;
        this.etContent = etContent;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogResetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogResetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogResetPwdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reset_pwd_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogResetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogResetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root.
        return (DialogResetPwdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reset_pwd_layout, null, false, bindingComponent);
    }
    public static DialogResetPwdLayoutBinding bind(@NonNull View view) {
        // The layout id is fixed, so view must come from dialog_reset_pwd_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogResetPwdLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogResetPwdLayoutBinding)bind(bindingComponent, view, R.layout.dialog_reset_pwd_layout);
    }
}

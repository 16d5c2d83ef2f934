/*
 * Typed binding for the dialog_brush_nickname_layout layout. It exposes a text field, a delete
 * image and a confirm text as public final fields and declares no bindable variables. Each static
 * factory casts the result of ViewDataBinding.inflateInternal or bind for this layout id. The
 * overloads without a component pass DataBindingUtil's default component.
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

public abstract class DialogBrushNicknameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView imgDel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Stores the three view handles that the subclass cast from its mapped bindings array;
     * _localFieldCount is passed on to the base class.
     */
    protected DialogBrushNicknameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , ImageView imgDel
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imgDel = imgDel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogBrushNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBrushNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The overload that does the work for the inflate with a root; the component-less form
        // delegates here.
        return (DialogBrushNicknameLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_brush_nickname_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBrushNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBrushNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogBrushNicknameLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_brush_nickname_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DialogBrushNicknameLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBrushNicknameLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogBrushNicknameLayoutBinding)bind(bindingComponent, view, R.layout.dialog_brush_nickname_layout);
    }
}

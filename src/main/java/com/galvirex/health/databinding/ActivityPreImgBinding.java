/*
 * Typed access to the image preview layout, R.layout.activity_pre_img, holding a toolbar, the
 * outer LinearLayout and a PhotoView from the picture library. The static inflate overloads build
 * the view tree and return the binding. bind wraps a tree that already exists. The overloads
 * without a component argument forward to those that take one, using DataBindingUtil's default
 * component.
 */
package com.galvirex.health.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.luck.picture.lib.photoview.PhotoView;
import com.galvirex.health.R;
import com.galvirex.health.widget.custom.CommonToolBar;

public abstract class ActivityPreImgBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolBar commonToolbar;
    /**
     * The layout's root view; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PhotoView photoView;



    /**
     * Only stores the views; the subclass passes them in this parameter order, which differs from
     * their slot order.
     */
    protected ActivityPreImgBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBar commonToolbar, LinearLayout container, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.container = container;
        this.photoView = photoView;
    }

    @NonNull
    public static ActivityPreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the tree is added to root or root only lends layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityPreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreImgBinding>inflateInternal(inflater, R.layout.activity_pre_img, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root without container layout parameters.
        return ViewDataBinding.<ActivityPreImgBinding>inflateInternal(inflater, R.layout.activity_pre_img, null, false, component);
    }

    public static ActivityPreImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view should be the root of activity_pre_img.
     */
    @Deprecated
    public static ActivityPreImgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPreImgBinding)bind(component, view, R.layout.activity_pre_img);
    }
}

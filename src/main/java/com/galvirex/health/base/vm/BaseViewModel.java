package com.galvirex.health.base.vm;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * ViewModel基类: the activity, fragment or dialog that owns it observes its lifecycle through it
 * and hands it a weak reference to its context.
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {

    protected final String TAG = getClass().getSimpleName();
    protected WeakReference<Context> mContext;

    public void setContext(WeakReference<Context> context) {
        mContext = context;
    }

    public WeakReference<Context> getContext() {
        return mContext;
    }
}

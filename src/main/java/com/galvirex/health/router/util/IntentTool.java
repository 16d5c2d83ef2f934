/*
 * Builds and launches activity intents through one shared instance. getInstance creates that
 * instance lazily with double-checked locking, and every call to it also replaces the static
 * intent with a new, empty one. A call chain must therefore start with getInstance, add extras
 * through addParams, and end with to or toResult. Each extra goes onto the same static intent
 * until the next getInstance call replaces it.
 */
package com.galvirex.health.router.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class IntentTool {

    /**
     * Marked volatile so that the double-checked lock in getInstance never hands out a half-built
     * instance to another thread.
     */
    private static volatile IntentTool mInstance;

    /**
     * Static and shared by every caller, so two chains that run at the same time write into the
     * same intent.
     */
    private static Intent mIntent;

    private IntentTool() {

    }

    public static IntentTool getInstance() {
        if (mInstance == null) {
            synchronized (IntentTool.class) {
                if (mInstance == null) {
                    mInstance = new IntentTool();
                }
            }
        }
        // This runs on every call, not only when the instance is first created, so each chain
        // starts without extras left over from an earlier one.
        mIntent = new Intent();
        return mInstance;
    }

    public void to(Context context, Class<?> cls) {
        WeakReference<Context> modelContextWeakReference = new WeakReference<>(context);
        mIntent.setClass(modelContextWeakReference.get(), cls);
        modelContextWeakReference.get().startActivity(mIntent);
    }

    public void toResult(Activity context, Class<?> cls, int requestCode) {
        WeakReference<Activity> modelContextWeakReference = new WeakReference<>(context);
        mIntent.setClass(modelContextWeakReference.get(), cls);
        modelContextWeakReference.get().startActivityForResult(mIntent, requestCode);
    }

    /**
     * The single-argument overloads use fixed keys: an int goes under "view_type" and a String
     * under "extra_content".
     */
    public IntentTool addParams(int int_data) {
        mIntent.putExtra("view_type", int_data);
        return this;
    }
    public IntentTool addParams(String key, int int_data) {
        mIntent.putExtra(key, int_data);
        return this;
    }
    public IntentTool addParams(String string_data) {
        mIntent.putExtra("extra_content", string_data);
        return this;
    }
    public IntentTool addParams(String key, String string_data) {
        mIntent.putExtra(key, string_data);
        return this;
    }
    public IntentTool addParams(String key, Serializable serializable_data) {
        mIntent.putExtra(key, serializable_data);
        return this;
    }


}

/*
 * A DialogFragment base that creates a view model of type T in onCreate and inflates a
 * data-binding layout of type B in onCreateView. It styles the dialog window with a transparent
 * background and a default animation. In every onResume the window is resized to a share of the
 * host activity's display size. dismiss is skipped when the fragment is not added, while
 * dismiss(true) bypasses that check.
 */
package com.galvirex.health.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.galvirex.health.base.R;
import com.galvirex.health.base.util.ClassUtil;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.vm.BaseViewModel;

/**
 * Dialog基类
 */
public abstract class BaseMvvmDialog<T extends BaseViewModel, B extends ViewDataBinding> extends DialogFragment {

    protected final String TAG = getClass().getSimpleName();
    private B mBinding;
    protected T mBaseViewModel;
    protected View mRootView;
    protected Activity mActivity;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        DebugLog.d(TAG, "onAttach()");
        // The host context is cast to Activity, and initWidth later reads its window manager to
        // size the dialog.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.d(TAG, "onCreate()");
        initModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        DebugLog.d(TAG, "onCreateView()");
        // Inflation comes first so initView can use getBinding(). initConfig then styles the
        // dialog window.
        mRootView = initContentView(inflater, container);
        initConfig();
        initView();
        // SOFT_INPUT_ADJUST_NOTHING keeps the dialog from resizing or moving when the keyboard
        // opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DebugLog.d(TAG, "onViewCreated()");
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing happens in onResume, so the layout is reapplied each time the dialog returns to
        // the foreground.
        initWidth();
        DebugLog.d(TAG, "onResume()");
    }

    @Override
    public void onStop() {
        super.onStop();
        DebugLog.d(TAG, "onStop()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLog.d(TAG, "onDestroyView()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.d(TAG, "onDestroy()");
    }

    @Override
    public void dismiss() {
        // When the fragment is not added, a warning is logged instead of calling super.dismiss().
        if (!this.isAdded()) {
            DebugLog.w(TAG, "dismiss(): " + this + " not associated with a fragment manager.");
        } else {
            super.dismiss();
        }
    }

    public void dismiss(boolean isForce) {
        if (isForce) {
            super.dismiss();
        } else {
            dismiss();
        }
    }

    private void initConfig() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.DefaultAnim);
    }

    // to Override
    protected void initModel() {
        mBaseViewModel = ViewModelProviders.of(this, onBindViewModelFactory())
                .get(onBindViewModel());
        // Unlike the activity and fragment bases, this one passes no context to the view model.
        getLifecycle().addObserver(mBaseViewModel);
    }

    protected View initContentView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container) {
        // attachToRoot is false because the returned root view is handed back from onCreateView
        // and attached by the framework.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    protected abstract void initView();

    protected void initData() {
    }

    private void initWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // With the default 0.7 width share, a 1080-pixel-wide display gives a width of 756. A
        // height percent of exactly 1 means WRAP_CONTENT, and any other value scales heightPixels,
        // so 0.5 of 1920 gives 960.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * getWidthPercent()),
                getHeightPercent() == 1 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (metrics.heightPixels * getHeightPercent()));
    }

    protected abstract int getLayoutId();

    protected B getBinding() {
        return mBinding;
    }

    protected float getWidthPercent() {
        return 0.7f;
    }

    protected float getHeightPercent() {
        return 1;
    }

    protected T getViewModel() {
        return mBaseViewModel;
    }

    protected Class<T> onBindViewModel() {
        return (Class<T>) ClassUtil.getInstance(getClass(), 0);
    }

    protected ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory() {
            @NonNull
            @Override
            public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
                // Ignores modelClass and builds the instance from this dialog's runtime class
                // through ClassUtil.
                return (VM) ClassUtil.getNewInstance(BaseMvvmDialog.this.getClass());
            }
        };
    }

}

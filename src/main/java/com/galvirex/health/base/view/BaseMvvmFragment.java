/*
 * A Fragment base that creates a view model of type T in onCreate and inflates a data-binding
 * layout of type B in onCreateView, calling initView there. initData follows in onViewCreated.
 * Each lifecycle callback is logged with the runtime class name as the tag.
 */
package com.galvirex.health.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.galvirex.health.base.util.ClassUtil;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.vm.BaseViewModel;

import java.lang.ref.WeakReference;

/**
 * Fragment基类
 */
public abstract class BaseMvvmFragment<T extends BaseViewModel, B extends ViewDataBinding> extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected AppCompatActivity mActivity;
    private B mBinding;
    protected T mBaseViewModel;
    protected View mRootView;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        DebugLog.d(TAG, "onAttach()");
        // The host must be an AppCompatActivity, since any other context makes this cast throw.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.d(TAG, "onCreate()");
        // Runs after onAttach, so the getContext() call in initModel already returns the host.
        initModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        DebugLog.d(TAG, "onCreateView()");
        // initView runs after inflation, so getBinding() is non-null inside it. initData waits for
        // onViewCreated.
        mRootView = initContentView(inflater, container);
        initView();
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
        DebugLog.d(TAG, "onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        DebugLog.d(TAG, "onPause()");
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

    // to Override
    protected void initModel() {
        mBaseViewModel = ViewModelProviders.of(this, onBindViewModelFactory())
                .get(onBindViewModel());
        getLifecycle().addObserver(mBaseViewModel);
        // The context is held weakly so the view model does not keep the host alive.
        mBaseViewModel.setContext(new WeakReference<Context>(getContext()));
    }

    protected View initContentView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container) {
        // attachToRoot is false because the returned view is attached to the container by the
        // framework.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    protected B getBinding() {
        return mBinding;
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
                // Ignores modelClass and builds the instance from this fragment's runtime class
                // through ClassUtil.
                return (VM) ClassUtil.getNewInstance(BaseMvvmFragment.this.getClass());
            }
        };
    }

}

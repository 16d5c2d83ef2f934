/*
 * An AppCompat activity base that locks the screen to portrait, prepares the system bars, creates
 * a view model of type T and inflates a data-binding layout of type B. onCreate runs its steps in
 * a fixed order: window setup before super.onCreate, then registration with ActivityCollector,
 * then initModel, initContentView, initView and initData. Both the theme and the status-bar style
 * follow SPUtils.isAdultTheme through isChangeTheme. It also provides helpers that read the top
 * running task and compare it with a package and class name.
 */
package com.galvirex.health.base.view;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.galvirex.health.base.R;
import com.galvirex.health.base.util.ActivityCollector;
import com.galvirex.health.base.util.ClassUtil;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Activity基类
 */
public abstract class BaseMvvmActivity<T extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    private B mBinding;
    protected T mBaseViewModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Window features and flags are applied before super.onCreate and before any content is
        // set, because supportRequestWindowFeature must run before the content view exists.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 适配
        fitSystemBar();
        setFullScreen();
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so each created activity is tracked until it is
        // destroyed.
        ActivityCollector.addActivity(this);
        // The view model is created before the layout is inflated, so initView can bind it right
        // away.
        initModel();
        initContentView();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    // to Override
    protected void initModel() {
        mBaseViewModel = ViewModelProviders.of(this, onBindViewModelFactory())
                .get(onBindViewModel());
        getLifecycle().addObserver(mBaseViewModel);
        // The activity is held weakly so the view model does not keep it alive.
        mBaseViewModel.setContext(new WeakReference<Context>(this));
    }

    protected void initContentView() {
        // setTheme runs before DataBindingUtil.setContentView, because a theme only affects views
        // inflated after it is set.
        if (isChangeTheme()) {
            setTheme(R.style.Theme_Adult);
        } else {
            setTheme(R.style.Theme_Child);
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    /**
     * 不要在方法内写DataBindingUtil.setContentView(activity, getLayoutId());
     * 这样做不符合规范
     */
    protected abstract int getLayoutId();

    protected B getBinding() {
        return mBinding;
    }

    protected abstract void initView();

    protected void initData() {
    }

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Defaults to true. Returning false skips fitSystemBar entirely.
     */
    protected boolean isNoActionBar() {
        return true;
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
                // Ignores modelClass and builds the instance from this activity's runtime class
                // through ClassUtil.
                return (VM) ClassUtil.getNewInstance(BaseMvvmActivity.this.getClass());
            }
        };
    }

    private void setFullScreen() {
        if (isFullScreen()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected boolean isChangeTheme() {
        return SPUtils.isAdultTheme();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home (up) button behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean isTopActivity(final RunningTaskInfo topTask, final String packageName, final String activityName) {
        boolean isTop = false;
        // A null task yields false. Otherwise both the package name and the class name must match
        // exactly.
        if (topTask != null) {
            ComponentName topActivity = topTask.topActivity;
            DebugLog.d(TAG, "isTopActivity() package name = " + topActivity.getPackageName() + ", packageName:" + packageName);
            DebugLog.d(TAG, "isTopActivity() class name = " + topActivity.getClassName() + ", activityName =" + activityName);
            // 说明它已经启动了
            if (topActivity.getPackageName().equals(packageName)
                    && topActivity.getClassName().equals(activityName)) {
                isTop = true;
            }
        }
        return isTop;
    }

    public RunningTaskInfo getTopTask() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Requests at most one task, the most recent one. A null or empty list gives null.
        List<RunningTaskInfo> runningTasks = manager.getRunningTasks(1);
        if (runningTasks != null && !runningTasks.isEmpty()) {
            return runningTasks.get(0);
        }
        return null;
    }


    /**
     * 使系统支持透明状态栏
     */

    private void fitSystemBar() {
        if (!isNoActionBar()) {
            return;
        }
        final Window window = getWindow();
        View decorView = window.getDecorView();
        int vis;
        // The adult theme leaves out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so its status-bar icons stay
        // light, while the child theme asks for dark icons. Both lay content out behind the status
        // bar.
        if (isChangeTheme()) {
            vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            vis = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decorView.setSystemUiVisibility(vis);
        // Drawing the bar background and clearing the translucent flag are both needed for
        // setStatusBarColor to show the transparent color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}

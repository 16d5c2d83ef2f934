/*
 * Hosts a WebFragment in fl_web_container, with the title, URL and view type taken from intent
 * extras. When a WebFragment is shown, back presses go to it instead of closing the activity.
 */
package com.galvirex.health.main.view;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityWebBinding;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.fragment.WebFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirex.health.router.ARouterPath;

/**
 * 通用 web view
 */
@Route(path = ARouterPath.ACTIVITY_WEB)
public class WebActivity extends CommonBaseActivity<BaseViewModel, ActivityWebBinding> {
    private Fragment mFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        getBinding().commonToolbar.setCommonOnclick(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // When a WebFragment is shown, it handles the back press entirely and super is not called;
        // otherwise, including when no URL was given, the activity closes as usual.
        if (mFragment instanceof WebFragment) {
            ((WebFragment) mFragment).onBackPressedSupport();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {
        // 判断标题资源
        String title = getIntent().getStringExtra("extra_title");
        if (!TextUtils.isEmpty(title)) {
            getBinding().commonToolbar.setTitle(title);
        }
        // 判断 url 是否为空
        String url = getIntent().getStringExtra("extra_url");
        if (!TextUtils.isEmpty(url)) {
            // Reuses a fragment already in the container, such as one restored after recreation,
            // before creating a new one; view_type defaults to 0.
            mFragment = getSupportFragmentManager().findFragmentById(R.id.fl_web_container);
            if (mFragment == null) {
                mFragment = WebFragment.newInstance(getIntent().getIntExtra("view_type", 0), url);
            }
            replaceFragment(mFragment);
        }
    }

    /**
     * Lets other code replace the toolbar title after the screen is shown.
     */
    public void setToolbarTitle(String title) {
        getBinding().commonToolbar.setTitle(title);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_web_container, fragment);
        // Unlike commit, this does not throw if the activity state was already saved, but then the
        // change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}

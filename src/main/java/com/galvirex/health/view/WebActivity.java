/*
 * Hosts a single WebFragment whose url, title and view type come from the Serializable "crital"
 * extra. initData reuses a WebFragment already present in the fragment manager instead of adding a
 * second, and loads it into fl_container as root 0. View type 1 also switches the toolbar to the
 * common_bg colour with a white title.
 */
package com.galvirex.health.view;

import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.ActivityWebBinding;
import com.galvirex.health.ui.fragment.WebFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * web 容器页面
 */

public class WebActivity extends BaseMvvmActivity<BaseViewModel, ActivityWebBinding> {

    /**
     * A one-slot array because loadMultipleRootFragment takes an array of fragments plus the index
     * to show; index 0 is always this slot.
     */
    private final SupportFragment[] mFragments = new SupportFragment[1];

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        getBinding().commonToolbar.setCommonOnclick(view -> onBackPressedSupport());
    }

    @Override
    public void initData() {
        Crital crital = (Crital) getIntent().getSerializableExtra("crital");
        // Without the extra, nothing loads and the toolbar keeps its defaults. An empty title
        // keeps the current title, and an empty url adds no fragment, but the colour rule below
        // still applies.
        if (crital != null) {
            String title = crital.getWebTitle();
            if (!TextUtils.isEmpty(title)) {
                getBinding().commonToolbar.setTitle(title);
            }
            String url = crital.getWebUrl();
            int viewType = crital.getViewType();
            /*整个 web 容器只保留一个 fragment*/
            if (!TextUtils.isEmpty(url)) {
                WebFragment webFragment = findFragment(WebFragment.class);
                if (webFragment != null) {
                    mFragments[0] = webFragment;
                } else {
                    //否则根据 url 新建 fragment
                    mFragments[0] = WebFragment.newInstance(viewType, url);
                }
                loadMultipleRootFragment(R.id.fl_container, 0, mFragments[0]);
            }

            /*根据 viewType 进行不同颜色的 toolbar 区分*/
            if (viewType == 1) {
                getBinding().commonToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.common_bg));
                //白色标题
                getBinding().commonToolbar.getTvTitle().setTextColor(Color.WHITE);
            }
        }
    }
}

/*
 * Service tab with two rows: one opens the shop and one opens the instruction pages, each only
 * when a network connection is available.
 */
package com.galvirex.health.main.view.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentServiceBinding;
import com.galvirex.health.main.model.IntentRouter;

public class FragmentService extends BaseMvvmFragment<BaseViewModel, FragmentServiceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initView() {
        getBinding().rlSub.setOnClickListener(v -> {
            // Without a network connection the row only shows a toast and does not navigate.
            if (!NetWorkUtils.isNetwork(v.getContext())) {
                ToastUtils.showLong(R.string.network_no);
                return;
            }
            IntentRouter.toShop(getContext());
        });

        getBinding().rlEle.setOnClickListener(v -> {
            if (!NetWorkUtils.isNetwork(v.getContext())) {
                ToastUtils.showLong(R.string.network_no);
                return;
            }
            IntentRouter.toInstruct(getContext());
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs the change; nothing is refreshed when the tab is shown again.
        DebugLog.d(TAG, "onHiddenChanged() hidden = " + hidden);
    }

}

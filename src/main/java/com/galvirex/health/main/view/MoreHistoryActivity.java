/*
 * Lists the history records for one chosen day, passed in as the integer extra "extra_time" (0
 * when absent). Each fetch goes through the view model's fetchDataFromDB, and its result returns
 * through the mBrushUpdateData LiveData into updateUI. mCurrentType is set before a fetch and
 * tells updateUI whether to replace the list or append to it. A fetch runs on every onResume and
 * on each pull-to-refresh, which also starts a cloud sync. Load-more is switched off on both the
 * refresh layout and the adapter.
 */
package com.galvirex.health.main.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ThemeUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityMoreHistoryBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.view.adapter.MainHistoryAdapter;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.vm.MoreHistoryViewModel;
import com.galvirex.health.router.model.DataServiceHelper;

import java.util.List;

/**
 * @Description: 用于展示所有日期的历史数据
 */
public class MoreHistoryActivity extends CommonBaseActivity<MoreHistoryViewModel, ActivityMoreHistoryBinding> implements OnRefreshLoadmoreListener {

    private static final int TYPE_MORE = 0;
    private static final int TYPE_LOAD = 1;

    private MainHistoryAdapter mAdapterHistory;

    /**
     * Read only in updateUI when a result arrives, so it must be set before fetchDataFromDB is
     * called; starting as TYPE_LOAD makes the first fetch from onResume replace the list.
     */
    private int mCurrentType = TYPE_LOAD;//用于区分下拉刷新和上拉加载更多
    private int mDayTime;//所选日期的时间

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_history;
    }

    @Override
    public void initView() {
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        getBinding().commonToolbar.setTitleColor(ThemeUtils.getThemeAttrColor(this, R.attr.home_text_color));
        getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_more_history));
        getBinding().commonToolbar.setCommonOnclick(v -> onBackPressed());

        ClassicsHeader header = new ClassicsHeader(this);
        header.setAccentColorId(SPUtils.isAdultTheme() ? R.color.white : R.color.cl_4C92DD);
        getBinding().refreshLayout.setRefreshHeader(header);
        getBinding().refreshLayout.setOnRefreshLoadmoreListener(this);
        getBinding().refreshLayout.setEnableLoadmore(false);

        initRvHistory();
    }

    @Override
    public void initData() {
        // 选择的时间
        mDayTime = getIntent().getIntExtra("extra_time", 0);

        // The observer is tied to this activity's lifecycle, so updateUI receives results only
        // while the screen is active.
        getViewModel().mBrushUpdateData.observe(this, this::updateUI);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first start, after initData has read mDayTime, and again each time the
        // screen returns to the foreground, so the list is reloaded from the local database.
        getViewModel().fetchDataFromDB(this, mDayTime);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCurrentType = TYPE_LOAD;
        DebugLog.d(TAG, "onRefresh() mCurrentType = " + mCurrentType);
        getViewModel().fetchDataFromDB(this, mDayTime);

        // The sync runs alongside the local read; the refresh spinner is stopped in updateUI when
        // the local result arrives, not when the sync ends.
        DataServiceHelper.getInstance().syncCloud();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        mCurrentType = TYPE_MORE;
        DebugLog.d(TAG, "onLoadmore() mCurrentType = " + mCurrentType);
        getViewModel().fetchDataFromDB(this, mDayTime);
    }

    private void initRvHistory() {
        mAdapterHistory = new MainHistoryAdapter();
        mAdapterHistory.setEnableLoadMore(false);

        mAdapterHistory.setOnItemClickListener((adapter, view, position) -> {
            // 跳转到报告详情
            IntentRouter.toReportDetail(this, mAdapterHistory.getItem(position));
        });
        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        getBinding().rvContent.setAdapter(mAdapterHistory);
    }

    //更新UI
    private void updateUI(List<HistoryData> historyDataList) {
        DebugLog.d(TAG, "updateUI() data size = " + historyDataList.size());
        switch (mCurrentType) {
            case TYPE_MORE:
                DebugLog.d(TAG, "updateUI() loading more");
                // Appends to the current rows and leaves the empty view as it was.
                mAdapterHistory.addData(historyDataList);
                getBinding().refreshLayout.finishLoadmore();
                break;

            case TYPE_LOAD:
                //无数据展示空页面提醒
                getBinding().viewHistoryEmpty.setVisibility(historyDataList.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapterHistory.setNewData(historyDataList);
                getBinding().refreshLayout.finishRefresh();
                getBinding().rvContent.scrollToPosition(0);
                break;
        }
    }

}

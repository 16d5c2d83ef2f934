/*
 * Shows the signed-in user's brush records as a paged history list, read from local storage and
 * converted for a RecyclerView. Initial load, pull-to-refresh and an event with code 22 all reset
 * to page 1, while load-more advances the page, and each one calls loadDayList to pick a start
 * time and run a query. Each query answers through its own one-shot LiveData. Only the newest
 * request's answer is forwarded to mBrushRecordLiveData, whose observer converts and binds it. The
 * shared mPageNO then decides whether bindData replaces the list or appends to it.
 */
package com.galvirex.health.ui.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galvirex.health.R;
import com.galvirex.health.app.AppLogic;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.FragmentDayBinding;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.HistoryData;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.router.model.DataHelper;
import com.galvirex.health.ui.adapter.MainHistoryAdapter;
import com.galvirex.health.utils.HistoryDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentDay extends BaseMvvmFragment<BaseViewModel, FragmentDayBinding> implements OnRefreshLoadmoreListener {
    //单页记录数
    private static final int PAGE_COUNT = 10;
    //下拉后的等待时间
    private int mWaitTime = 1000;
    private static final int INIT_PAGE = 1;
    /**
     * The current page, starting at 1. It is set before each query is issued, so bindData reads
     * the page of the request being answered.
     */
    private int mPageNO = INIT_PAGE;
    /**
     * Goes up on every query, including the logged-out early return, so any newer query makes a
     * pending earlier result stale.
     */
    private int mRequestId;

    private MainHistoryAdapter mAdapterHistory;
    private MutableLiveData<Object> mHistoryData = new MutableLiveData<>();

    public static FragmentDay newInstance() {
        FragmentDay fragment = new FragmentDay();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives only results that passed the request-id check in queryDataFromDB, so its observer
     * is the one path by which query results reach the list.
     */
    private final MutableLiveData<CommonBackBean> mBrushRecordLiveData = new MutableLiveData<>();

    @Override
    public void initView() {
        getBinding().refreshLayout.setOnRefreshLoadmoreListener(this);

        //显示
        mAdapterHistory = new MainHistoryAdapter();
        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getBinding().rvContent.addItemDecoration(new HistoryDividerItemDecoration(AppHolder.getAppContext(), 0, 0, 0, 10));
        getBinding().rvContent.setAdapter(mAdapterHistory);
        mAdapterHistory.setEnableLoadMore(true);
        getBinding().rvContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mHistoryData.observe(this, data -> {
            if (data instanceof List) {
                updateUI((List<HistoryData>) data);
            }
        });

        // Bound to the view's lifecycle, so it is removed when the view is destroyed.
        mBrushRecordLiveData.observe(getViewLifecycleOwner(), commonBackBean -> {
            DebugLog.d(TAG, "initView() queryDataFromDB, commonBackBean = " + commonBackBean.toString());
            // A non-zero error code leaves both the list and the empty view unchanged.
            if (commonBackBean.getErrorCode() == 0) {
                List<BrushRecord> data = (List<BrushRecord>) commonBackBean.getObj();
                List<HistoryData> dataList = castDbDataToUI(data);
                updateUI(dataList);
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_day;
    }


    @Override
    public void initData() {
        // Registration here is undone in onDestroy, so onEvent fires only between those two calls.
        EventBus.getDefault().register(this);
        loadDayList(mPageNO);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onLoadmore(RefreshLayout refreshlayout) {
        DebugLog.d(TAG, "onLoadmore() ");
        // The page is advanced before the query, so bindData appends the result; it is not rolled
        // back if that page comes back empty.
        mPageNO++;
        loadDayList(mPageNO);
        // The loading indicator closes after the fixed mWaitTime delay in milliseconds, not when
        // the query returns.
        refreshlayout.finishLoadmore(mWaitTime);
    }

    public void onRefresh(RefreshLayout refreshlayout) {
        // Going back to page 1 makes getLastDate start from the current time and makes bindData
        // replace the adapter data.
        mPageNO = INIT_PAGE;
        loadDayList(mPageNO);
        refreshlayout.finishRefresh(mWaitTime);
        DebugLog.d(TAG, "onRefresh() ");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        if( event.getCode() == 22) {
            mPageNO = INIT_PAGE;
            loadDayList(mPageNO);
        }
    }


    /**
     * Returns the query start time in epoch seconds. Page 1 always starts from now. Later pages
     * start from the time of the adapter's last item, or from now if the adapter is empty. For
     * example, with 10 items loaded and the last one at time T, page 2 queries from T.
     */
    private int getLastDate(int pageNo, MainHistoryAdapter mAdapterHistory){
        int startTime = (int)(System.currentTimeMillis() / 1000);
        if (pageNo != 1) {
            int queryCount = mAdapterHistory.getData().size();
            if (queryCount != 0) {
                startTime = mAdapterHistory.getData().get(queryCount - 1).getTime();
            }
        }
        DebugLog.d(TAG, "getLastDate() startTime " + startTime);
        return startTime;
    }

    /**
     * 获取列表，如果pageNo=1,表示获取最新的刷新列表，从当前时间开始获取数据
     * 如果pageNo>1,表示获取更多，从上一次返回的最后一条数据的时间开始获取
     */
    private void loadDayList(int pageNo) {
        //获取本地数据
        queryDataFromDB(getLastDate(pageNo, mAdapterHistory));
    }

    /**
     * 从本地加载数据
     */
    private void queryDataFromDB(int timestamp) {
        DebugLog.d(TAG, "queryDataFromDB() timestamp" + timestamp);
        // Captured for each call so that the observer below can compare it with the counter when
        // its result arrives.
        final int requestId = ++mRequestId;
        UserDTO userDTO = NetSpUtils.getInstance().getUser();
        if(userDTO == null) {
            //用户已退出登录状态
            mPageNO = 1;
            updateUI(new ArrayList<HistoryData>());
            return;
        }
        DataReadOption option = new DataReadOption();
        option.setDataTable(1001);
        option.setUsmId(userDTO.getUserInfo().getId());
        option.setStartTime(timestamp);
        option.setCount(PAGE_COUNT);
        option.setSortOrder(1); // 降序.
        // A fresh LiveData is made for each query, and its observer removes itself after the first
        // value, so each query delivers at most once.
        MutableLiveData<CommonBackBean> result = new MutableLiveData<>();
        result.observe(this, commonBackBean -> {
            result.removeObservers(this);
            // Only the latest request is bound, so its page matches mPageNO.
            if (requestId == mRequestId) {
                mBrushRecordLiveData.setValue(commonBackBean);
            }
        });
        DataHelper.getInstance().readBrushRecord(result, option);
    }

    /**
     * 刷新数据到UI上
     */
    private void updateUI(List<HistoryData>data) {
        bindData(data);
    }

    /**
     * 转换数据格式，从DB数据转为UI显示的数据格式
     */
    private List<HistoryData> castDbDataToUI(List<BrushRecord> brushRecordList) {
        List<HistoryData> historyDataList = new ArrayList<>();
        // Records are converted in the order the query returns them, so the UI list keeps that
        // order.
        for(BrushRecord brushRecord : brushRecordList) {
            historyDataList.add(AppLogic.castDBFormatToUI(brushRecord));
        }

        Gson gson = new Gson();
        DebugLog.d(TAG, "castDbDataToUI:" + gson.toJson(historyDataList));
        return historyDataList;
    }

    private void bindData(List<HistoryData> data) {
        DebugLog.d(TAG, "bindData() data size = " + data.size());
        // Only a first-page result sets the empty view; appended pages never change it, even when
        // they are empty.
        if (mPageNO == 1) {
            if (data.size() != 0) {
                getBinding().viewHistoryEmpty.setVisibility(View.GONE);
            } else {
                getBinding().viewHistoryEmpty.setVisibility(View.VISIBLE);
            }
            // Replaces all adapter data, dropping the items from earlier pages.
            mAdapterHistory.setNewData(data);
        } else {
            // Appends after the existing items, so the new last item becomes the start point for
            // the next page.
            mAdapterHistory.addData(data);
        }
    }
}

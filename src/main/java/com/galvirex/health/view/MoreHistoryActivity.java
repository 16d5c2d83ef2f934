/*
 * Shows the stored history records for one month of the current year, with one tab per entry of
 * the month list. Selecting a tab, pulling to refresh or loading more turns the chosen month into
 * a start date and calls the view model's database fetch with mBrushRecordLiveData, whose observer
 * hands the results to updateUI. mCurrentDate and mCurrentType are shared between these callbacks:
 * each trigger sets them before fetching, and updateUI reads mCurrentType when the data arrives to
 * decide whether to replace or append. An optional Crital extra with a 1-based "index" picks the
 * month shown first.
 */
package com.galvirex.health.view;

import androidx.lifecycle.MutableLiveData;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.databinding.ActivityMoreHistoryBinding;
import com.galvirex.health.network.bean.HistoryData;
import com.galvirex.health.ui.adapter.MainHistoryAdapter;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.utils.HistoryDividerItemDecoration;
import com.galvirex.health.vm.MoreHistoryViewModel;

import java.util.List;

public class MoreHistoryActivity extends BaseMvvmActivity<MoreHistoryViewModel, ActivityMoreHistoryBinding> implements OnRefreshLoadmoreListener {

    /**
     * Public entry point for history data of any type; its observer in initData only acts on List
     * payloads and ignores anything else.
     */
    public MutableLiveData<Object> mHistroyData = new MutableLiveData<>();

    /**
     * First day of the selected month as a text date; refresh and load-more reuse it, so it
     * changes only when a tab is selected.
     */
    private String mCurrentDate;

    /**
     * Decides how updateUI treats the next result: TYPE_LOAD replaces the list and toggles the
     * empty view, and TYPE_MORE appends. Starting at TYPE_LOAD makes the first fetch replace.
     */
    private int mCurrentType = 1;
    private static final int TYPE_MORE = 0;
    private static final int TYPE_LOAD = 1;

    private String[] mTitles;

    private MainHistoryAdapter mAdapterHistory;

    /**
     * Passed to the view model on every fetch; its observer in initData sends each delivered list
     * to updateUI.
     */
    private final MutableLiveData<List<HistoryData>> mBrushRecordLiveData = new MutableLiveData<>();
    private final MutableLiveData<CommonBackBean> mInsertRecordLiveData = new MutableLiveData<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_history;
    }

    @Override
    public void initView() {
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_more_history));
        getBinding().commonToolbar.setCommonOnclick(view -> onBackPressedSupport());
        getBinding().refreshLayout.setOnRefreshLoadmoreListener(this);
        // Pull-up loading starts switched off, so the list is reloaded by pull-to-refresh and tab
        // changes.
        getBinding().refreshLayout.setEnableLoadmore(false);
        initTab();
        initRvHistory();
    }

    @Override
    public void initData() {
        mHistroyData.observe(this, histroyData -> {
            if (histroyData instanceof List) {
                List<HistoryData> listBean = (List<HistoryData>) histroyData;
                DebugLog.d(TAG, "loadMoreHistory() historyDataList = " + listBean.toString());
                updateUI(listBean);
            }
        });

        mBrushRecordLiveData.observe(this, listBean -> {
            updateUI(listBean);
        });

        // The first fetch always uses position 0, January 1 of the current year. The tab listener
        // is attached after the tabs exist, so the first tab being selected when the tabs are
        // added triggers no fetch of its own.
        mCurrentDate = getDate(0);
        loadMoreHistory(mCurrentDate);

        Crital crital = (Crital) getIntent().getSerializableExtra("crital");
        if (crital != null) {
            // The index is 1-based, so it is reduced by one to get the tab position. If it names
            // the first month, selecting tab 0 again only reaches the empty onTabReselected.
            Integer index = (Integer) crital.getParams().get("index");
            getBinding().tabLayout.getTabAt(index - 1).select();
            // The strip is scrolled only for tabs past the middle. With twelve tabs half is 6, so
            // index 9 (position 8) scrolls 8 × 56dp pixels, while index 7 (position 6) does not
            // scroll.
            if (index - 1 > getBinding().tabLayout.getTabCount() / 2) {
                // Posting waits until the tab strip has been laid out, so the scroll applies to
                // measured tabs.
                getBinding().tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().tabLayout.smoothScrollTo(getResources().getDimensionPixelSize(R.dimen.dimen_56dp) * (index - 1), 0);
                    }
                });

            }
        }
    }

    private void initTab() {
        mTitles = getResources().getStringArray(R.array.monthlist);
        for (final String title : mTitles) {
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            tab.setText(title);
            getBinding().tabLayout.addTab(tab);
        }

        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                DebugLog.d(TAG, "onTabSelected() tab text = " + tab.getText());

                // TYPE_LOAD is set before the fetch so that updateUI replaces the list with the
                // new month instead of appending it. autoRefresh shows the refresh header, which
                // finishRefresh in updateUI closes.
                mCurrentType = TYPE_LOAD;
                mCurrentDate = getDate(tab.getPosition());
                getBinding().refreshLayout.autoRefresh();


                loadMoreHistory(mCurrentDate);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mCurrentType = TYPE_LOAD;
        loadMoreHistory(mCurrentDate);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        mCurrentType = TYPE_MORE;
        loadMoreHistory(mCurrentDate);
    }

    /**
     * Maps a tab position to the first day of that month in the current year, for example position
     * 4 gives the year followed by "-05-01". Any position outside 0 to 11 returns just the year as
     * text.
     */
    private String getDate(int tabIndex) {
        String date;
        switch (tabIndex) {
            case 0:
                date = CalendarUtils.getYear() + "-01-01";
                break;
            case 1:
                date = CalendarUtils.getYear() + "-02-01";
                break;
            case 2:
                date = CalendarUtils.getYear() + "-03-01";
                break;
            case 3:
                date = CalendarUtils.getYear() + "-04-01";
                break;
            case 4:
                date = CalendarUtils.getYear() + "-05-01";
                break;
            case 5:
                date = CalendarUtils.getYear() + "-06-01";
                break;
            case 6:
                date = CalendarUtils.getYear() + "-07-01";
                break;
            case 7:
                date = CalendarUtils.getYear() + "-08-01";
                break;
            case 8:
                date = CalendarUtils.getYear() + "-09-01";
                break;
            case 9:
                date = CalendarUtils.getYear() + "-10-01";
                break;
            case 10:
                date = CalendarUtils.getYear() + "-11-01";
                break;
            case 11:
                date = CalendarUtils.getYear() + "-12-01";
                break;

            default:
                date = CalendarUtils.getYear() + "";
                break;
        }
        return date;
    }

    private void initRvHistory() {
        mAdapterHistory = new MainHistoryAdapter();
        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().rvContent.addItemDecoration(new HistoryDividerItemDecoration(getApplicationContext(), 0, 0, 0, 10));
        getBinding().rvContent.setAdapter(mAdapterHistory);
        // The adapter's own load-more stays off; load-more is handled through the refresh layout's
        // onLoadmore instead.
        mAdapterHistory.setEnableLoadMore(false);

        // A tapped row is only logged; no navigation or action follows.
        getBinding().rvContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.d(TAG, "onSimpleItemClick() position = " + position);
            }
        });
    }

    /**
     * mCurrentType is not passed along, so it must be set before this call; updateUI reads the
     * field when the result is delivered.
     */
    private void loadMoreHistory(String date) {
        ((MoreHistoryViewModel) getViewModel()).fetchDataFromDB(this, mBrushRecordLiveData, date);
    }

    private void updateUI(List<HistoryData> listBean) {
        DebugLog.d(TAG, "updateUI() data size = " + listBean.size());
        // When this check holds, every record is given item type 2 before display, which changes
        // the row layout the adapter uses.
        if (BrushUtils.isF1()) {
            for (HistoryData historyData : listBean) {
                historyData.setItemType(2);
            }
        }

        switch (mCurrentType) {
            case TYPE_MORE:
                DebugLog.d(TAG, "updateUI() loading more");
                mAdapterHistory.addData(listBean);
                getBinding().refreshLayout.finishLoadmore();
                break;
            case TYPE_LOAD:
                // The empty view follows the size of the whole new list, shown for zero records
                // and hidden otherwise.
                if (listBean.size() != 0) {
                    getBinding().viewHistoryEmpty.setVisibility(View.GONE);
                } else {
                    getBinding().viewHistoryEmpty.setVisibility(View.VISIBLE);
                }
                // Replacing the data drops any rows appended earlier by load-more.
                mAdapterHistory.setNewData(listBean);
                getBinding().refreshLayout.finishRefresh();
                break;

            default:
                break;
        }
    }
}

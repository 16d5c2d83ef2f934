/*
 * Shows the brushing-record report once records exist, picking one of three layouts. The adult
 * theme gets Day, Week and Month tabs. Device model id 34 gets a Flutter view on the cached
 * "root_engine". Any other device gets a calendar fragment. Each resume or unhide queries the
 * records, and the list observer either shows the empty view or calls initTab to build the layout.
 * On the Flutter path, a method channel answers Flutter's data requests through the view model and
 * a message channel sends refresh requests back. mCurrentFragment tracks the shown child so hide
 * and show changes can be forwarded to it.
 */
package com.galvirex.health.main.view.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.galvirex.health.BrushReport;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.processCenter.FlutterHandlerCenter;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.FragmentsUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentReportBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.FlutterParams;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.view.widget.custom.BaseTabItem;
import com.galvirex.health.main.vm.ReportViewModel;
import com.galvirex.health.router.model.LoginHelper;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FragmentReport extends BaseMvvmFragment<ReportViewModel, FragmentReportBinding> {

    /**
     * Tag used both to commit the Flutter fragment and to look it up again, so a fragment already
     * in the activity's manager is reused instead of being added twice.
     */
    public static final String TAG_FLUTTER_FRAGMENT_REPORT_QD1P = "flutter_fragment_report_qd1p";

    /**
     * Day, Week and Month fragments in tab order, so a tab position indexes this array directly.
     * They are built on the first adult-theme initTab and reset to null in onDestroy.
     */
    private Fragment[] mFragments = null;
    private FragmentsUtils mFragmentsUtils;
    /**
     * Selected tab index, or -1 before any tab has been selected.
     */
    private int mPosition = -1;
    private Fragment mCurrentFragment;

    /**
     * Device id the last initTab was built for. The record observer compares it with the shown
     * device id to skip rebuilding for the same device.
     */
    private String mLastDeviceId = "";
    private FlutterFragment mFlutterFragment;
    private FragmentManager mFragmentManager;
    /**
     * Reply for Flutter's getRecentHistory call, holding "title" and the protobuf bytes of the
     * latest record. It stays empty until the latest-record query returns, so an earlier call gets
     * an empty map.
     */
    private final Map<String, Object> mLatestRecordMap = new HashMap<>();
    /**
     * Assigned only on the model-34 path of initTab. While it is null, sendFlutterCalendarMsg does
     * nothing.
     */
    private BasicMessageChannel<Object> mMessageChannel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public void initView() {
        mFragmentsUtils = new FragmentsUtils(mActivity.getSupportFragmentManager());
        // Starting with the empty view visible makes the first non-empty record list pass the
        // rebuild check in the observer, so initTab always runs at least once.
        getBinding().viewHistoryEmpty.setVisibility(View.VISIBLE);
        initObserver();
        getBinding().imgCalendar.setOnClickListener(v -> {
            if (!AntiShakeUtils.isInvalidClick(v)) {
                // A cloud build without a login only shows a toast; the calendar still opens.
                if (AppConfig.isHasCloud() && !LoginHelper.getInstance().isLogin()) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
                }
                replaceCalendarFragment();
                // The calendar replaces the tab content, so the selected tab's text goes back to
                // the unselected size of 14. mPosition must already name an existing tab here.
                changeTabTextSize(mPosition);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-query on every resume so the report includes records added while the screen was away.
        fetchRecordData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLog.d(TAG, "onHiddenChanged() hidden = " + hidden);
        if (hidden) {
            // Leaving with Week or Month selected moves the selection back to Day, so the screen
            // reopens on tab 0. The selection runs through the tab listener.
            if (mPosition != 0 && mPosition != -1) {
                Objects.requireNonNull(getBinding().tabHistory.getTabAt(0)).select();
            }
        }

        if (!hidden) {
            // For model 34, the refetch reaches initTab again through the observer, whose rebuild
            // check always passes for that model. This re-adds the Flutter fragment that
            // removeFlutterFragment took away on hide.
            fetchRecordData();
            sendFlutterCalendarMsg();
        } else {
            removeFlutterFragment();
        }
        // Forward the change so whichever child is shown (tab, calendar or Flutter) can react to
        // the hide or show.
        if (mCurrentFragment != null) {
            mCurrentFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach the listener and return the tab state to its initial values, so nothing from this
        // view survives into a later instance.
        getBinding().tabHistory.removeOnTabSelectedListener(mOnTabSelectedListener);
        getBinding().tabHistory.removeAllTabs();
        mOnTabSelectedListener = null;
        mFragmentsUtils = null;
        mFragments = null;
        mPosition = -1;
    }

    public void sendFlutterCalendarMsg() {
        // Sends only after initTab has taken the model-34 path and created the channel. The map
        // {"title": "refreshCalendar"} is encoded with StandardMessageCodec.
        if (mMessageChannel != null && SPUtils.getShowDeviceModelId() == 34) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", "refreshCalendar");
            DebugLog.d(TAG, "sendFlutterCalendarMsg() map = " + GsonUtil.getInstance().toJson(map));
            mMessageChannel.send(map);
        }
    }

    public void fetchRecordData() {
        DebugLog.d(TAG, "fetchRecordData() queryDataFromDB");
        // Queries from time 0 up to the current Unix time in seconds. For example,
        // 1,700,000,000,123 ms gives an end of 1,700,000,000. Results arrive in
        // mBrushRecordLiveData, which initObserver handles.
        getViewModel().queryBrushRecordFromDB(0, (int) (System.currentTimeMillis() / 1000), getViewModel().mBrushRecordLiveData);
    }

    private void changeTabTextSize(int position) {
        // Precondition: position must be an existing tab index, since either getTabAt call throws
        // NullPointerException when there is no tab there.
        Objects.requireNonNull(getBinding().tabHistory.getTabAt(position));
        BaseTabItem tabItem = (BaseTabItem) Objects.requireNonNull(getBinding().tabHistory.getTabAt(position)).getCustomView();
        if (tabItem != null) {
            tabItem.setTextSize(14f);
        }
    }

    private void initObserver() {
        getViewModel().mBrushRecordLiveData.observe(this, listBaseBackBean -> {
            // A non-zero error code or a null payload leaves the current views untouched.
            if (listBaseBackBean.getErrorCode() == 0) {
                if (listBaseBackBean.getObj() != null) {
                    DebugLog.d(TAG, "initObserver() mBrushRecordLiveData update");
                    List<BrushRecord> brushRecordList = new ArrayList<>();
                    for (BrushRecord brushRecord : (List<BrushRecord>) listBaseBackBean.getObj()) {
                        brushRecordList.add(brushRecord);
                    }
                    if (brushRecordList.size() > 0) {
                        getBinding().llTab.setVisibility(View.VISIBLE);
                        //设备切换时屏蔽掉多余的请求
                        if (!SPUtils.getShowDeviceId().equals(mLastDeviceId) || getBinding().viewHistoryEmpty.getVisibility() == View.VISIBLE || SPUtils.getShowDeviceModelId() == 34) {
                            initTab();
                        }
                        // Hiding the empty view after initTab is what later lets
                        // removeFlutterFragment pass its GONE check.
                        getBinding().viewHistoryEmpty.setVisibility(View.GONE);
                    } else {
                        // An empty list hides every content container, the calendar button and the
                        // tab row, leaving only the empty view.
                        getBinding().viewHistoryEmpty.setVisibility(View.VISIBLE);
                        getBinding().flReportContent.setVisibility(View.GONE);
                        getBinding().flCalendarContent.setVisibility(View.GONE);
                        getBinding().vReportCalendarTopBg.setVisibility(View.GONE);
                        getBinding().imgCalendar.setVisibility(View.GONE);
                        getBinding().llTab.setVisibility(View.GONE);
                    }
                }
            }
        });

        getViewModel().mBrushLatestRecordLiveData.observe(this, brushRecordBackBean -> {
            // The converted record replaces the previous entries in mLatestRecordMap under the
            // same keys, and only for model 34.
            if (brushRecordBackBean != null && brushRecordBackBean.getErrorCode() == 0 && brushRecordBackBean.getObj() != null) {
                if (SPUtils.getShowDeviceModelId() == 34) {
                    BrushRecord brushRecord = (BrushRecord) brushRecordBackBean.getObj();
                    DebugLog.d(TAG, "initObserver() brushRecord = " + GsonUtil.getInstance().toJson(brushRecord));
                    BrushReport.ReportDataFlutter pb = AppLogic.convertBrushRecordToPb(brushRecord);
                    mLatestRecordMap.put("title", "report_detail_data");
                    mLatestRecordMap.put("content", pb.toByteArray());
                }
            }
        });
    }

    private void initTab() {
        // Stored before building, so the next record update for the same device can skip initTab.
        mLastDeviceId = SPUtils.getShowDeviceId();
        List<String> titleList = new ArrayList<>();
        if (SPUtils.isAdultTheme()) {
            DebugLog.d(TAG, "initTab() isAdultTheme");
            getBinding().vReportCalendarTopBg.setVisibility(View.GONE);
            getBinding().imgCalendar.setVisibility(View.VISIBLE);
            getBinding().flReportContent.setVisibility(View.VISIBLE);
            getBinding().flCalendarContent.setVisibility(View.GONE);
            // Tabs and fragments are created only once. Later calls just attach the listener and
            // select Day again.
            if (mFragments == null) {
                DebugLog.d(TAG, "initTab() mFragments is null");
                mFragments = new Fragment[3];
                mFragments[0] = FragmentDay.newInstance();
                mFragments[1] = FragmentWeek.newInstance();
                mFragments[2] = FragmentMonth.newInstance();
                titleList.add(ResourceUtils.getString(R.string.report_tab_recent));
                titleList.add(ResourceUtils.getString(R.string.report_tab_week));
                titleList.add(ResourceUtils.getString(R.string.report_tab_month));
                for (String title : titleList) {
                    TabLayout.Tab tab = getBinding().tabHistory.newTab();
                    tab.setCustomView(new BaseTabItem(mActivity).initData(title, !TextUtils.isEmpty(title)));
                    getBinding().tabHistory.addTab(tab);
                }
            }
            getBinding().tabHistory.addOnTabSelectedListener(mOnTabSelectedListener);
            // Selecting tab 0 fires onTabSelected, or onTabReselected if it is already selected.
            // Either one shows Day and sets mCurrentFragment.
            Objects.requireNonNull(getBinding().tabHistory.getTabAt(0)).select();
        } else {
            if (SPUtils.getShowDeviceModelId() == 34) {
                DebugLog.d(TAG, "initTab() isQD1P");
                // Order matters: the engine is routed to the report page, the fragment is
                // attached, and both channels are registered. Only then is the latest record
                // queried, and its result is what getRecentHistory returns.
                initFlutterEngine();
                initFlutterFragment();
                initMethodChannel();
                initMessageChannel();
                getViewModel().queryLatestBrushRecordFromDB();
            } else {
                DebugLog.d(TAG, "initTab() is QF1");
                getBinding().vReportCalendarTopBg.setVisibility(View.VISIBLE);
                getBinding().imgCalendar.setVisibility(View.GONE);
                replaceCalendarFragment();
            }
        }
    }

    private void initFlutterEngine() {
        // Before the fragment is attached, the root route channel tells the cached engine's
        // Flutter side to open "page_report_root".
        FlutterFragment.withCachedEngine("root_engine")
                .renderMode(RenderMode.texture)
                .build();
        FlutterHandlerCenter.sRootRouteMethodChannel.invokeMethod("page_report_root", null);
    }

    private void initFlutterFragment() {
        // The native report layout and the Flutter container are shown one at a time.
        getBinding().rlContent.setVisibility(View.GONE);
        getBinding().flFlutterContent.setVisibility(View.VISIBLE);
        mFragmentManager = mActivity.getSupportFragmentManager();
        mFlutterFragment = (FlutterFragment) mFragmentManager.findFragmentByTag(TAG_FLUTTER_FRAGMENT_REPORT_QD1P);
        // Created only when no fragment with the tag exists. It uses texture rendering with
        // transparency on the cached engine, and commitAllowingStateLoss lets the commit go
        // through even after the activity saved its state.
        if (mFlutterFragment == null) {
            mFlutterFragment = FlutterFragment
                    .withCachedEngine("root_engine")
                    .renderMode(RenderMode.texture)
                    .transparencyMode(TransparencyMode.transparent)
                    .build();
            mFragmentManager.beginTransaction()
                    .replace(R.id.fl_flutter_content, mFlutterFragment, TAG_FLUTTER_FRAGMENT_REPORT_QD1P)
                    .commitAllowingStateLoss();
        }
        mCurrentFragment = mFlutterFragment;
    }

    private void removeFlutterFragment() {
        DebugLog.d(TAG, "removeFlutterFragment() enter showDeviceModelId = " + SPUtils.getShowDeviceModelId());
        // only remove when the flutter report is actually shown (history not empty)
        if (SPUtils.getShowDeviceModelId() == 34 && getBinding().viewHistoryEmpty.getVisibility() == View.GONE) {
            // mFragmentManager and mFlutterFragment are both assigned only in initFlutterFragment,
            // so a non-null manager means the Flutter path ran.
            if (mFragmentManager != null) {
                mFragmentManager.beginTransaction().remove(mFlutterFragment).commitAllowingStateLoss();
                DebugLog.d(TAG, "removeFlutterFragment() enter FlutterFragment removed");
            }
        }
    }

    private void initMethodChannel() {
        DebugLog.d(TAG, "initMethodChannel()");
        // Handles Flutter calls on the report channel. Date queries pass dateStr and the result
        // object to the view model, which replies. The two navigation calls open a Flutter
        // activity with a page type and the raw argument: a String for the brush record, a byte[]
        // for the share picture.
        new MethodChannel(FlutterHandlerCenter.getRootBinaryMessenger(), "galvirex/methodChannel/report").setMethodCallHandler((MethodCall call, MethodChannel.Result result) -> {
            DebugLog.d(TAG, "initMethodChannel() method: " + call.method);
            if ("getMonthedCalendarReport".equals(call.method)) {
                String month = call.argument("dateStr");
                DebugLog.d(TAG, "initMethodChannel() month: " + month);
                getViewModel().sendCalendarReportToFlutter(month, result);
            } else if ("getOneDayAllReport".equals(call.method)) {
                String date = call.argument("dateStr");
                DebugLog.d(TAG, "initMethodChannel() date: " + date);
                getViewModel().sendOneDayReportToFlutter(date, result);
            } else if ("toBrushRecord".equals(call.method)) {
                DebugLog.d(TAG, "initMethodChannel() date: " + call.arguments);
                FlutterParams params = new FlutterParams();
                params.setFlutterType("page_brush_record");
                params.setData((String) call.arguments);
                IntentRouter.toFlutterActivity(mActivity, params);
            } else if ("toReportShare".equals(call.method)) {
                DebugLog.d(TAG, "initMethodChannel() pic byteArray: " + call.arguments);
                FlutterParams params = new FlutterParams();
                params.setFlutterType("page_report_share");
                params.setData((byte[]) call.arguments);
                IntentRouter.toFlutterActivity(mActivity, params);
            } else if ("getRecentHistory".equals(call.method)) {
                DebugLog.d(TAG, "initMethodChannel() METHOD_GET_RECENT_HISTORY ");
                // Replies with whatever the latest-record observer last stored.
                result.success(mLatestRecordMap);
            } else if ("getEarliestRecordTimestamp".equals(call.method)) {
                getViewModel().sendEarliestRecordDateToFlutter(result);
            }
        });
    }

    private void initMessageChannel() {
        DebugLog.d(TAG, "initMessageChannel()");
        mMessageChannel = new BasicMessageChannel<>(FlutterHandlerCenter.getRootBinaryMessenger(), "galvirex/messageChannel/report", StandardMessageCodec.INSTANCE);
        // Messages from Flutter are only logged.
        mMessageChannel.setMessageHandler((message, reply) -> DebugLog.d(TAG, "initMessageChannel() message = " + message + ", reply = " + reply));
    }

    /**
     * Selected and reselected tabs both go through onTabSelect and then point mCurrentFragment at
     * the matching array entry. An unselected tab's text shrinks back to 14.
     */
    private TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mPosition = tab.getPosition();
            DebugLog.d(TAG, "onTabSelected() mPosition = " + mPosition);
            onTabSelect(tab);
            mCurrentFragment = mFragments[mPosition];
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            BaseTabItem tabItem = (BaseTabItem) tab.getCustomView();
            if (tabItem != null) {
                tabItem.setTextSize(14f);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            DebugLog.d(TAG, "onTabReselected()");
            onTabSelect(tab);
            mCurrentFragment = mFragments[mPosition];
        }
    };

    private void onTabSelect(TabLayout.Tab tab) {
        mPosition = tab.getPosition();
        DebugLog.d(TAG, "onTabSelect() mPosition = " + mPosition);
        // Only positions 0 to 2 exist in mFragments. Any other position is logged and falls back
        // to tab 0. The selected tab's text grows to 24.
        if (mPosition <= 2 && mPosition >= 0) {
            BaseTabItem tabItem = (BaseTabItem) tab.getCustomView();
            getBinding().flReportContent.setVisibility(View.VISIBLE);
            getBinding().flCalendarContent.setVisibility(View.GONE);
            updateTab(mPosition);
            if (tabItem != null) {
                tabItem.setTextSize(24f);
            }
        } else {
            DebugLog.e(TAG, "onTabSelect() err position: " + mPosition);
            Objects.requireNonNull(getBinding().tabHistory.getTabAt(0)).select();
        }
    }

    private void updateTab(int position) {
        DebugLog.d(TAG, "updateTab() mFragments.length = " + mFragments.length);
        // The fragment's class name is the tag; for example, the Day tab uses FragmentDay's fully
        // qualified name. If mFragmentsUtils returns null for fl_report_content, nothing new is
        // shown.
        String tag = mFragments[position].getClass().getName();
        Fragment fragment = mFragmentsUtils.getFragment(R.id.fl_report_content, tag);
        if (fragment == null) {
            DebugLog.d(TAG, "updateTab() fragment is null");
            return;
        }
        DebugLog.d(TAG, "updateTab() tag = " + tag);
        mFragmentsUtils.showFragment(fragment, tag);
    }

    private void replaceCalendarFragment() {
        DebugLog.d(TAG, "replaceCalendarFragment() enter");
        getBinding().flReportContent.setVisibility(View.GONE);
        getBinding().flCalendarContent.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
        // A new CalendarReportFragment replaces the container's contents on every call, so
        // calendar state is not kept between calls.
        CalendarReportFragment calendarReportFragment = CalendarReportFragment.newInstance();
        fragmentTransaction.replace(R.id.fl_calendar_content, calendarReportFragment);
        fragmentTransaction.commitAllowingStateLoss();
        mCurrentFragment = calendarReportFragment;
    }
}

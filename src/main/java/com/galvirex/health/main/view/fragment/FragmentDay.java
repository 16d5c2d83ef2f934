/*
 * Shows the daily brushing report for the most recent stored brushing record. On resume, or when
 * the fragment is shown again, queryDataFromDB asks the view model for the latest record, unless
 * cloud mode is on and the user is logged out, in which case the empty state is shown instead. The
 * LiveData observer converts the record with AppLogic.castDBFormatToUI, keeps it in mHistoryData
 * and calls updateUI. updateFirstRecord then picks one of three layouts by model id: F2 with tabs,
 * a surface map and reminder counts; P3A with a single duration ring; or a default with three
 * rings and a text suggestion. A PAG animation sits behind the non-F2 layouts, and its visibility
 * depends on mHidden and on whether a record is loaded.
 */
package com.galvirex.health.main.view.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.BrushRecordWarning;
import com.galvirex.health.base.bean.EverySurfaceCoverDuration;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SuggestUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentDayBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.FlutterParams;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.ScreenshotUtil;
import com.galvirex.health.main.util.SuggestF2Utils;
import com.galvirex.health.main.view.widget.ScoreCircleViews;
import com.galvirex.health.main.vm.ReportViewModel;
import com.galvirex.health.router.model.LoginHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.libpag.PAGFile;

/**
 * * 日报告
 */
public class FragmentDay extends BaseMvvmFragment<ReportViewModel, FragmentDayBinding> {

    /**
     * Last hidden flag from onHiddenChanged, updated only while a non-F2 record is shown; initUI
     * reads it so a rebuilt non-F2 layout keeps the animation hidden while the fragment is hidden.
     */
    private boolean mHidden = false;
    /**
     * Tab positions; they must match the order of the titles added in initTab.
     */
    private static final int CARD_DETAIL = 0;
    private static final int CARD_ERROR = 1;
    /**
     * Record currently on screen, or null after updateUI(null); isF2 and onHiddenChanged decide
     * from it.
     */
    private HistoryData mHistoryData;

    public static FragmentDay newInstance() {
        return new FragmentDay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_day;
    }

    @Override
    public void initView() {
        // Only a response with error code 0 and a non-null payload changes the screen; any other
        // response leaves the previous content in place rather than showing the empty state.
        getViewModel().mBrushLatestRecordLiveData.observe(this, brushRecordResponse -> {
            if (brushRecordResponse != null && brushRecordResponse.getErrorCode() == 0 && brushRecordResponse.getObj() != null) {
                BrushRecord brushRecord = (BrushRecord) brushRecordResponse.getObj();
                DebugLog.d(TAG, "initView() brushRecord = " + brushRecord.getDeviceId());
                HistoryData historyData = AppLogic.castDBFormatToUI(brushRecord);
                // Stored before updateUI so isF2 and onHiddenChanged already see the new record
                // while the layout is rebuilt.
                mHistoryData = historyData;

                updateUI(historyData);
            }
        });

        // The animation is loaded from assets and started once, when the view is created.
        PAGFile pagFile = PAGFile.Load(getResources().getAssets(), "report_day_anim.pag");
        getBinding().pagView.setComposition(pagFile);
        getBinding().pagView.setRepeatCount(0);
        getBinding().pagView.play();

        initReportShare();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume so a record saved while the fragment was in the background
        // appears.
        queryDataFromDB();
        //非F2的时候需要显示背景霓虹
        if (!isF2() && getBinding().pagView.getVisibility() != View.GONE) {
            getBinding().pagView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the animation for non-F2 records; it returns only through initUI with mHidden
        // false, or through onHiddenChanged(false) while a record is loaded.
        if (!isF2()) {
            getBinding().pagView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the PAG playback started in initView.
        getBinding().pagView.stop();
    }

    /**
     * Each branch sets every content, suggestion, animation and ring view, so switching between
     * model types leaves none of the previous layout visible.
     */
    private void initUI(int modelId) {
        if (BrushUtils.isF2(modelId)) {
            //F2
            getBinding().rlF2Content.setVisibility(View.VISIBLE);
            getBinding().llF2Suggest.setVisibility(View.VISIBLE);
            getBinding().llDefSuggest.setVisibility(View.GONE);

            getBinding().pagView.setVisibility(View.GONE);
            getBinding().scoreCircles.setVisibility(View.GONE);

            // Tabs are built only for F2 records, which are the only layout that shows the detail
            // and error cards.
            initTab();
        } else if (BrushUtils.isP3A(modelId)) {
            getBinding().rlF2Content.setVisibility(View.GONE);
            getBinding().llF2Suggest.setVisibility(View.GONE);
            getBinding().llDefSuggest.setVisibility(View.GONE);

            DebugLog.d(TAG, "initUI() isP3A mHidden = " + mHidden);
            getBinding().pagView.setVisibility(mHidden ? View.GONE : View.VISIBLE);
            getBinding().scoreCircles.setVisibility(View.VISIBLE);
        } else {
            getBinding().rlF2Content.setVisibility(View.GONE);
            getBinding().llF2Suggest.setVisibility(View.GONE);
            getBinding().llDefSuggest.setVisibility(View.VISIBLE);

            DebugLog.d(TAG, "initUI() mHidden = " + mHidden);
            getBinding().pagView.setVisibility(mHidden ? View.GONE : View.VISIBLE);
            getBinding().scoreCircles.setVisibility(View.VISIBLE);
        }
    }

    private void initReportShare() {
        // Share pipeline: capture rlContent, draw it over the common background scaled to the
        // capture's size, add a border, round the corners by 10dp, then pass the bytes to the
        // Flutter page of type page_report_share. The background step needs the capture's width
        // and height, so it has to come after the screenshot.
        getBinding().reportShare.setOnClickListener(view -> {
            Bitmap bitmap = ScreenshotUtil.screenshotPicture(getBinding().rlContent);
            bitmap = ScreenshotUtil.mosaicBitmapBg(ScreenshotUtil.convertDrawableResToBitmap(R.drawable.galvirex_common_bg, bitmap.getWidth(), bitmap.getHeight()), bitmap);
            ScreenshotUtil.setBitmapBorder(bitmap);
            bitmap = ScreenshotUtil.getRoundedCornerBitmap(bitmap, DensityUtils.dip2px(AppHolder.getAppContext(), 10.0F));

            byte[] bitmapByte = ScreenshotUtil.getBitmapByte(bitmap);
            FlutterParams flutterParams = new FlutterParams();
            flutterParams.setFlutterType("page_report_share");
            flutterParams.setData(bitmapByte);
            IntentRouter.toFlutterActivity(mActivity, flutterParams);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        DebugLog.d(TAG, "onHiddenChanged() hidden = " + hidden);

        // The refresh runs before the F2 check below, so F2 records are reloaded as well.
        if (!hidden) {
            queryDataFromDB();
        }

        // For F2 records, or before the binding exists, the method returns without updating
        // mHidden or the animation.
        if (isF2() || getBinding() == null) {
            DebugLog.d(TAG, "onHiddenChanged() return ");
            return;
        }

        mHidden = hidden;

        if (hidden) {
            getBinding().pagView.setVisibility(View.GONE);
        } else {
            // With no record loaded, the empty view is shown without the animation behind it.
            if (mHistoryData != null) {
                getBinding().pagView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initTab() {
        String[] tabTitles = new String[]{ResourceUtils.getString(R.string.report_day_tab_one), ResourceUtils.getString(R.string.report_day_tab_two)};
        // Clearing first keeps repeated calls, one per F2 record update, from adding duplicate
        // tabs.
        getBinding().tabLayout.removeAllTabs();
        for (String text : tabTitles) {
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            tab.setText(text);
            getBinding().tabLayout.addTab(tab);
        }

        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                DebugLog.d(TAG, "onTabSelected() tab text = " + tab.getText());
                // Position 0 shows the detail card and position 1 the error card; any other
                // position changes nothing.
                int position = tab.getPosition();
                if (position == CARD_DETAIL) {
                    getBinding().cardDetail.setVisibility(View.VISIBLE);
                    getBinding().cardError.setVisibility(View.GONE);
                } else if (position == CARD_ERROR) {
                    getBinding().cardDetail.setVisibility(View.GONE);
                    getBinding().cardError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * 从数据库取最新一条数据
     */
    private void queryDataFromDB() {
        DebugLog.d(TAG, "queryDataFromDB()");

        // In cloud mode a logged-out user gets the empty state without a query. A logged-in user,
        // or any user without cloud mode, triggers a query whose result arrives through the
        // observer in initView. A null view model returns early and leaves the screen as it is.
        if (AppConfig.isHasCloud()) {
            if (LoginHelper.getInstance().isLogin()) {
                if (getViewModel() == null) {
                    DebugLog.d(TAG, "queryDataFromDB() getViewModel is null");
                    return;
                }
                DebugLog.d(TAG, "queryDataFromDB() readLatestBrushRecord");
                getViewModel().queryLatestBrushRecordFromDB();
            } else {
                updateUI(null);
            }
        } else {
            if (getViewModel() == null) {
                DebugLog.d(TAG, "queryDataFromDB() getViewModel is null");
                return;
            }
            DebugLog.d(TAG, "queryDataFromDB() readLatestBrushRecord");
            getViewModel().queryLatestBrushRecordFromDB();
        }
    }

    private void updateUI(HistoryData historyData) {
        // A non-null record shows the content container and fills it. Null also clears
        // mHistoryData, so isF2 returns false and onHiddenChanged no longer shows the animation.
        if (historyData != null) {
            getBinding().viewHistoryEmpty.setVisibility(View.GONE);
            getBinding().llContain.setVisibility(View.VISIBLE);
            updateFirstRecord(historyData);
        } else {
            mHistoryData = null;
            getBinding().viewHistoryEmpty.setVisibility(View.VISIBLE);
            getBinding().llContain.setVisibility(View.GONE);
        }
    }

    /**
     * 更新第一条数据
     *
     * @param firstRecord
     */
    private void updateFirstRecord(HistoryData firstRecord) {

        DebugLog.d(TAG, "updateFirstRecord() getModelId = " + firstRecord.getModelId());

        // An empty model id falls back to 86 for choosing the layout; a non-empty id must parse as
        // an int.
        int modelId = TextUtils.isEmpty(firstRecord.getModelId()) ? 86 : Integer.parseInt(firstRecord.getModelId());
        initUI(modelId);
        getBinding().tvTime.setText(CalendarUtils.getFormatTime(firstRecord.getBrushCurrentDuration()));
        getBinding().tvMode.setText(ResourceUtils.getModelNameNoModel(firstRecord.getBrushPattern()));
        // The first argument is false for F2 or F1 records and true for every other record.
        getBinding().tvPower.setText(ResourceUtils.getPowerName(BrushUtils.isF2Record(firstRecord.getModelId()) || firstRecord.isF1Record() ? false : true
                , firstRecord.getBrushEfforts()));
        getBinding().tvName.setText(firstRecord.getNickName());
        getBinding().tvBrushTime.setText(firstRecord.getDayF2Time());

        // This test reads the raw id, so the F2 detail path needs a non-empty id, while the P3A
        // test below uses modelId with the 86 fallback.
        if (!TextUtils.isEmpty(firstRecord.getModelId()) && BrushUtils.isF2(Integer.parseInt(firstRecord.getModelId()))) {
            initF2Date(firstRecord);
        } else if (BrushUtils.isP3A(modelId)) {
            // Label is the duration text plus the score plus ".0"; for example, a score of 8 gives
            // a label ending in "8.0", and the ring value is 8. The current score is shown as the
            // centre text.
            List<ScoreCircleViews.ValueItem> list = Collections.singletonList(new ScoreCircleViews.ValueItem(ResourceUtils.getString(R.string.report_ring_druration) + firstRecord.getBrushDurationScore() + ".0", firstRecord.getBrushDurationScore()));
            getBinding().scoreCircles.setValues(list, String.valueOf(firstRecord.getBrushCurrentScore()), firstRecord.getDayTime(), 3000L);
            getBinding().ivBrushIcon.setImageResource(R.mipmap.ic_history_p3a);
        } else {
            // Same label pattern as P3A, with three rings in the order coverage, duration,
            // pressure.
            List<ScoreCircleViews.ValueItem> list = Arrays.asList(
                    new ScoreCircleViews.ValueItem(ResourceUtils.getString(R.string.report_ring_coverage) + firstRecord.getCoverage() + ".0", firstRecord.getCoverage()),
                    new ScoreCircleViews.ValueItem(ResourceUtils.getString(R.string.report_ring_druration) + firstRecord.getBrushDurationScore() + ".0", firstRecord.getBrushDurationScore()),
                    new ScoreCircleViews.ValueItem(ResourceUtils.getString(R.string.report_ring_pressure) + firstRecord.getPressureScore() + ".0", firstRecord.getPressureScore())
            );
            getBinding().scoreCircles.setValues(list, String.valueOf(firstRecord.getBrushCurrentScore()), firstRecord.getDayTime(), 3000L);
            getBinding().ivBrushIcon.setImageResource(R.mipmap.ic_history_f1);
            // The suggestion depends only on the duration and pressure scores, not on coverage.
            getBinding().tvSuggest.setText(SuggestUtils.getSuggestContent(firstRecord.getBrushDurationScore(), firstRecord.getPressureScore()));
        }
    }

    /**
     * Fills the F2-only views: the score circle, standard and actual duration texts, suggestion,
     * per-surface states, and inner and outer reminder counts.
     */
    private void initF2Date(HistoryData firstRecord) {

        DebugLog.d(TAG, "initF2Date() getBrushCurrentScore = " + firstRecord.getBrushCurrentScore());
        DebugLog.d(TAG, "initF2Date() getBrushCurrentDuration = " + firstRecord.getBrushCurrentDuration());

        getBinding().ivBrushIcon.setImageResource(R.mipmap.ic_history_f2);

        getBinding().circle.setProgress(firstRecord.getBrushCurrentScore(), 2000L);
        getBinding().tvDurationTime.setText(String.format(ResourceUtils.getString(R.string.report_duration_time), firstRecord.getStandardDuration()));
        getBinding().tvRealDurationTime.setText(String.format(ResourceUtils.getString(R.string.report_real_duration_time), firstRecord.getBrushCurrentDuration()));
        getBinding().tvSuggestF2.setText(SuggestF2Utils.getSuggestF2Content(firstRecord));

        List<EverySurfaceCoverDuration> durations = GsonUtil.fromJsonToList(firstRecord.getSurfaceCoverDuration(), EverySurfaceCoverDuration.class);

        // Divides the standard duration into per-surface targets in whole seconds. For example,
        // 120 gives 120/6 = 20, then 20/2 = 10, and the half target is 5. Integer division
        // truncates, so any standard duration below 12 gives a target of 0 and every surface
        // reaches state 2.
        int standardTime = firstRecord.getStandardDuration() / 6 / 2;
        int minStandardTime = standardTime / 2;

        // If the JSON yields null, no surface state is set and the layout keeps whatever states it
        // held before.
        if (durations != null) {
            for (int i = 0; i < durations.size(); i++) {
                // Milliseconds are truncated to whole seconds; for example, 9999 ms counts as 9 s.
                int sec = durations.get(i).getTime() / 1000;

                //0：不足标准一半  1：不足标准  2：达到标准
                int state = 0;

                // With a target of 10 and a half target of 5, 12 s gives state 2, 7 s gives state
                // 1 and 3 s gives state 0.
                if (sec >= standardTime) {
                    state = 2;
                } else if (sec >= minStandardTime) {
                    state = 1;
                } else {
                    state = 0;
                }

                // The side value is passed through to the layout unchanged.
                getBinding().brushSurfaceLayout.setSurfaceState(durations.get(i).getSide(), state);
            }
        }

        // "--" marks a type and side pair with no entry or a count of 0 or less; it is shown
        // without the count format.
        String remindPowerIn = "--";
        String remindScopeIn = "--";
        String remindSpeedIn = "--";


        String remindPowerOut = "--";
        String remindScopeOut = "--";
        String remindSpeedOut = "--";


        //刷牙数据中不一定包含力度还是范围还是频次
        List<BrushRecordWarning> list = GsonUtil.fromJsonToList(firstRecord.getRemindCount(), BrushRecordWarning.class);
        if (list != null) {

            DebugLog.d(TAG, "initF2Date() list size = " + list.size());

            for (int i = 0; i < list.size(); i++) {

                // Type 0, 1 and 2 fill the power, scope and speed counts. Combinations outside
                // these six are ignored, and a later entry for the same pair overwrites an earlier
                // one.
                int type = list.get(i).getType();
                int side = list.get(i).getSide();
                //0:外侧  1:内侧
                if (type == 0 && side == 0) {
                    remindPowerOut = getValue(list.get(i).getRemindCount());
                } else if (1 == type && side == 0) {
                    remindScopeOut = getValue(list.get(i).getRemindCount());
                } else if (2 == type && side == 0) {
                    remindSpeedOut = getValue(list.get(i).getRemindCount());
                } else if (type == 0 && 1 == side) {
                    remindPowerIn = getValue(list.get(i).getRemindCount());
                } else if (1 == type && 1 == side) {
                    remindScopeIn = getValue(list.get(i).getRemindCount());
                } else if (2 == type && 1 == side) {
                    remindSpeedIn = getValue(list.get(i).getRemindCount());
                }
            }
        }


        // Real counts go through the report_remind_count format string, while the placeholder is
        // shown as it is.
        getBinding().tvPowerIn.setText(remindPowerIn.equals("--") ? remindPowerIn : String.format(ResourceUtils.getString(R.string.report_remind_count), remindPowerIn));
        getBinding().tvPowerOut.setText(remindPowerOut.equals("--") ? remindPowerOut : String.format(ResourceUtils.getString(R.string.report_remind_count), remindPowerOut));
        getBinding().tvSpeedIn.setText(remindSpeedIn.equals("--") ? remindSpeedIn : String.format(ResourceUtils.getString(R.string.report_remind_count), remindSpeedIn));
        getBinding().tvSpeedOut.setText(remindSpeedOut.equals("--") ? remindSpeedOut : String.format(ResourceUtils.getString(R.string.report_remind_count), remindSpeedOut));
        getBinding().tvScopeIn.setText(remindScopeIn.equals("--") ? remindScopeIn : String.format(ResourceUtils.getString(R.string.report_remind_count), remindScopeIn));
        getBinding().tvScopeOut.setText(remindScopeOut.equals("--") ? remindScopeOut : String.format(ResourceUtils.getString(R.string.report_remind_count), remindScopeOut));
    }

    /**
     * Maps zero or negative counts to the placeholder; for example, 0 gives "--" and 3 gives "3".
     */
    private String getValue(int value) {
        return value > 0 ? String.valueOf(value) : "--";
    }

    /**
     * False when no record is loaded or its model id is empty; otherwise the id must parse as an
     * int.
     */
    private boolean isF2() {
        return mHistoryData != null && !TextUtils.isEmpty(mHistoryData.getModelId()) && BrushUtils.isF2(Integer.parseInt(mHistoryData.getModelId()));
    }
}

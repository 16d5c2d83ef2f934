/*
 * Shows the report for one brushing record passed in the launching Intent, with layout, title,
 * score rings and suggestion text chosen from the record's numeric model id. initView reads the
 * record and parses mModelId, then sets up either the child medal path or the adult PAG animation
 * with a share button. initData registers preference and Bluetooth callbacks and fills the views
 * through queryDataFromDB, updateFirstRecord, initUI and, for F2 records, initF2Date, all of which
 * read the mHistoryData and mModelId that initView sets, so initView must run first. Child records
 * opened with jump source 1 play a medal animation paced by two delayed Handler messages, and
 * sharing is enabled only after it ends. Lifecycle callbacks stop and restart the PAG views,
 * onDestroy drops pending messages and unregisters both callbacks, and a real-time Bluetooth
 * packet reporting the motor open closes the screen.
 */
package com.galvirex.health.main.view;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.ThemeUtils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.utils.DoubleUtils;
import com.galvirex.health.BleData;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecordWarning;
import com.galvirex.health.base.bean.EverySurfaceCoverDuration;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.util.SuggestQf1Utils;
import com.galvirex.health.base.util.SuggestUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityReportDetailBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.FlutterParams;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.ScreenshotUtil;
import com.galvirex.health.main.util.SuggestF2Utils;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.widget.ScoreCircleViewChild;
import com.galvirex.health.main.view.widget.ScoreCircleViews;
import com.galvirex.health.main.vm.ReportDetailViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.libpag.PAGFile;

/**
 * Of the three listener interfaces, the preference listener only logs, the Bluetooth callback can
 * finish the activity, and the Handler callback drives the child medal animation.
 */
public class ReportDetailActivity extends CommonBaseActivity<ReportDetailViewModel, ActivityReportDetailBinding> implements SharedPreferences.OnSharedPreferenceChangeListener, IBtResultCallback, Handler.Callback {

    /**
     * Message codes for mHandler: PLAY starts the shrink-and-move animation, and CLOSE replaces
     * the animated view with the static medal image.
     */
    private static final int ANIMATION_TIME_PLAY = 0;
    private static final int ANIMATION_TIME_CLOSE = 1;
    /**
     * Tab positions, matching the order of the two titles added in initTab: the first tab shows
     * cardDetail and the second shows cardError.
     */
    private static final int CARD_DETAIL = 0;
    private static final int CARD_ERROR  = 1;

    /**
     * Numeric model id of the record, left at 0 when there is no record or its id is empty; every
     * layout, title and ring branch is chosen from it.
     */
    private int mModelId;

    /**
     * Bound to the looper of the thread that runs initView, so handleMessage runs on that same
     * thread and can touch the views directly.
     */
    private Handler mHandler;
    /**
     * Record read from the "extra_serializable" extra; when it is null the empty view is shown and
     * no record-specific setup runs.
     */
    private HistoryData mHistoryData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    protected boolean isChangeTheme() {
        return SPUtils.isAdultTheme();
    }

    @Override
    public void initView() {
        // Created before initChildSurfaceView, which posts the first delayed message to it.
        mHandler = new Handler(Looper.myLooper(), this);
        mHistoryData  = (HistoryData) getIntent().getSerializableExtra("extra_serializable");
        DebugLog.d(TAG, "initView() mHistoryData = " + GsonUtil.getGson().toJson(mHistoryData));
        setSupportActionBar(getBinding().commonToolbar.getToolbar());
        getBinding().commonToolbar.setTitleColor(ThemeUtils.getThemeAttrColor(this,R.attr.home_text_color));
        getBinding().commonToolbar.setCommonOnclick(v -> onBackPressed());
        if (mHistoryData != null) {
            getBinding().commonToolbar.setTitle(mHistoryData.getNickName());
            // An empty model id leaves mModelId 0; otherwise it must be a decimal integer string,
            // or parseInt throws here.
            mModelId  = TextUtils.isEmpty(mHistoryData.getModelId()) ? 0 : Integer.parseInt(mHistoryData.getModelId());
            // Child records get the medal path and enable sharing only once the medal is showing;
            // all other records start the PAG animation and enable sharing at once.
            if (BrushUtils.isChild(mModelId)) {
                initChildSurfaceView();
            } else {
                initAdultSurfaceView();
                initReportShare();
            }
        }
        // Runs even without a record, in which case mModelId stays 0 and goes through the same
        // model checks.
        initTitle();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * The checks run in the order F2, P3A, child, so an id matching more than one of them takes
     * the first title; any id matching none gets the F1 title.
     */
    private void initTitle() {
        if (BrushUtils.isF2(mModelId)) {
            getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_history_detail_title_F2));
        } else if (BrushUtils.isP3A(mModelId)) {
            getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_history_detail_title_P3A));
        } else if (BrushUtils.isChild(mModelId)) {
            getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_history_detail_title_qf1));
        } else {
            getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_history_detail_title_F1));
        }
    }

    /**
     * The click handler builds one image from screenshots and passes its bytes to the Flutter
     * share page. DoubleUtils drops rapid repeat taps so only one share page opens.
     */
    private void initReportShare() {
        getBinding().reportShare.setVisibility(View.VISIBLE);
        getBinding().reportShare.setOnClickListener(v -> {
            if (!DoubleUtils.isFastDoubleClick()) {
                // The toolbar's left image is hidden so it is not in the screenshot, and it is
                // shown again once the image is built.
                getBinding().commonToolbar.setLefImageVisible(false);
                Bitmap titleBitmap = ScreenshotUtil.screenshotPicture(getBinding().commonToolbar);
                Bitmap mosaicBitmap;
                Bitmap combinedBitmap;
                // Child layout: toolbar and llContain are stacked vertically, the medal is drawn
                // onto that, and the result is laid on a bitmap background. Otherwise rlContent is
                // stacked under the toolbar and a drawable background is scaled to the combined
                // size.
                if (BrushUtils.isChild(mModelId)) {
                    Bitmap contentBitmap = ScreenshotUtil.screenshotPicture(getBinding().llContain);
                    Bitmap medalBitmap = ScreenshotUtil.screenshotPicture(getBinding().ivReportMedal);
                    Bitmap bitmap = ScreenshotUtil.mosaicBitmapVertical(titleBitmap, contentBitmap);
                    combinedBitmap = ScreenshotUtil.mosaicBitmapMedal(bitmap, medalBitmap);

                    // 加载背景图片
                    Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.galvirex_qf1_bg);
                    // 在背景图片上绘制其他图片
                    mosaicBitmap = ScreenshotUtil.mosaicBitmapBg(backgroundBitmap, combinedBitmap);
                } else {
                    Bitmap bitmap = ScreenshotUtil.screenshotPicture(getBinding().rlContent);
                    combinedBitmap = ScreenshotUtil.mosaicBitmapVertical(titleBitmap, bitmap);

                    //backgroundBitmap为自定义的图像底色图片bitmap
                    Bitmap backgroundBitmap = ScreenshotUtil.convertDrawableResToBitmap(R.drawable.galvirex_common_bg, combinedBitmap.getWidth(), combinedBitmap.getHeight());
                    //图片合成
                    mosaicBitmap = ScreenshotUtil.mosaicBitmapBg(backgroundBitmap, combinedBitmap);
                }
                // 设置边框
                ScreenshotUtil.setBitmapBorder(mosaicBitmap);
                // 将bitmap转成字节数组再发送
                byte[] bitmapByte = ScreenshotUtil.getBitmapByte(ScreenshotUtil.getRoundedCornerBitmap(mosaicBitmap, DensityUtils.dip2px(AppHolder.getAppContext(), 10)));
                // Restored only after every screenshot above has been taken.
                getBinding().commonToolbar.setLefImageVisible(true);
                // The rounded, bordered image travels as a byte array to the Flutter page
                // "page_report_share".
                FlutterParams params = new FlutterParams();
                params.setFlutterType("page_report_share");
                params.setData(bitmapByte);
                IntentRouter.toFlutterActivity(this, params);
            }
        });
    }

    private void initAdultSurfaceView() {
        // The adult day animation is loaded from assets and, with a repeat count of 0 as in the
        // child view, keeps playing until onPause stops it.
        PAGFile libPagFile = PAGFile.Load(getResources().getAssets(), "report_day_anim.pag");
        getBinding().pagView.setComposition(libPagFile);
        getBinding().pagView.setRepeatCount(0);
        getBinding().pagView.play();
    }

    private void initChildSurfaceView() {
        // Any jump source other than 1 skips the animation: the static medal for the score shows
        // at once and sharing is enabled.
        if (mHistoryData.getJumpSource() != 1) {//无需动画显示
            getBinding().ivReportMedal.setVisibility(View.VISIBLE);
            getBinding().ivReportMedal.setImageResource(BrushUtils.getMedalImageRes(mHistoryData.getBrushCurrentScore()));
            initReportShare();
            return;
        }
        // Only jump source 1 reaches here. The medal PAG asset is chosen from the current score by
        // BrushUtils.
        getBinding().pagViewChild.setVisibility(View.VISIBLE); // 开始播放动画时再显示view
        String pagAssetName = BrushUtils.getMedalPagFile(mHistoryData.getBrushCurrentScore());
        PAGFile libPagFile = PAGFile.Load(getResources().getAssets(), pagAssetName);
        getBinding().pagViewChild.setComposition(libPagFile);
        getBinding().pagViewChild.setRepeatCount(0);  //循环播放
        // From here the sequence lasts about four seconds: PLAY fires after 2 s and starts a 2 s
        // shrink-and-move, and CLOSE fires 2 s later to swap in the static medal.
        getBinding().pagViewChild.play();
        //2秒后开始缩小平移动画
        mHandler.sendEmptyMessageDelayed(ANIMATION_TIME_PLAY, 2000);
    }

    /**
     * Once CLOSE has hidden pagViewChild, or initUI has hidden it, any message is ignored.
     * Returning false lets the Handler's own handleMessage also run, and for a plain Handler that
     * does nothing.
     */
    @Override
    public boolean handleMessage(Message msg) {
        DebugLog.d(TAG,"handleMessage() enter");
        if (getBinding().pagViewChild.getVisibility() == View.GONE) {
            return false;
        }
        if (msg.what == ANIMATION_TIME_PLAY) {
            DebugLog.d(TAG,"handleMessage() ANIMATION_TIME_PLAY");
            //第一个参数是宽度缩放，第三个是高度缩放
            ScaleAnimation alphaAnimation = new ScaleAnimation(1.0f, 0.14044943f, 1.0f, 0.14044943f);
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            // Example: on a 1080-px-wide screen where dip2px returns 450 for 150 and 210 for 70,
            // toXDelta = 540 + 450 − 210 = 780 px. The view moves right by that amount and up by
            // the pixels for 40 dp.
            float toXDelta = (widthPixels / 2f) + DensityUtils.dip2px(this, 150) - DensityUtils.dip2px(this, 70);
            float toYDelta = 0.0f - DensityUtils.dip2px(this, 40);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, toXDelta, 0, toYDelta);

            // The two animations share one interpolator and one 2000 ms duration. With fillAfter
            // false the view would snap back when the animation ends, but CLOSE hides it at that
            // moment.
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(alphaAnimation);
            set.addAnimation(translateAnimation);
            set.setDuration(2000);
            set.setFillAfter(false);
            getBinding().pagViewChild.startAnimation(set);
            // Timed to the animation's 2000 ms so the static medal appears as the shrink ends.
            mHandler.sendEmptyMessageDelayed(ANIMATION_TIME_CLOSE, 2000);
        } else if (msg.what == ANIMATION_TIME_CLOSE) {
            DebugLog.d(TAG,"handleMessage() ANIMATION_TIME_CLOSE");
            // The PAG view is stopped and hidden, and the medal image for the same score replaces
            // it; sharing is enabled only now on this path.
            getBinding().pagViewChild.stop();
            getBinding().pagViewChild.setVisibility(View.GONE);
            getBinding().ivReportMedal.setVisibility(View.VISIBLE);
            getBinding().ivReportMedal.setImageResource(BrushUtils.getMedalImageRes(mHistoryData.getBrushCurrentScore()));
            initReportShare();
        }
        return false;
    }

    /**
     * Sets which containers are visible for each model family. The check order here is F2, child,
     * P3A, default, unlike initTitle. F2 records use the tabbed layout with no rings or PAG views.
     * Child records keep pagViewChild visible only for jump source 1, which the GONE check in
     * handleMessage depends on.
     */
    private void initUI(int modelId) {
        if (BrushUtils.isF2(modelId)) {
            getBinding().rlF2Content.setVisibility(View.VISIBLE);
            getBinding().llF2Suggest.setVisibility(View.VISIBLE);
            getBinding().llDefSuggest.setVisibility(View.GONE);
            getBinding().pagView.setVisibility(View.GONE);
            getBinding().pagViewChild.setVisibility(View.GONE);
            getBinding().scoreCircles.setVisibility(View.GONE);
            getBinding().scoreCircleChild.setVisibility(View.GONE);
            // Only F2 records get tabs.
            initTab();
        } else if(BrushUtils.isChild(modelId)) {
            getBinding().rlF2Content.setVisibility(View.GONE);
            getBinding().llF2Suggest.setVisibility(View.GONE);
            getBinding().llDefSuggest.setVisibility(View.VISIBLE);
            getBinding().pagView.setVisibility(View.GONE);
            getBinding().scoreCircles.setVisibility(View.GONE);
            getBinding().scoreCircleChild.setVisibility(View.VISIBLE);
            // Must match initChildSurfaceView: jump source 1 plays the animation, while any other
            // value shows the static medal.
            if (mHistoryData.getJumpSource() == 1) {
                getBinding().pagViewChild.setVisibility(View.VISIBLE);
            } else {
                getBinding().pagViewChild.setVisibility(View.GONE);
            }
        } else if (BrushUtils.isP3A(modelId)) {
            getBinding().rlF2Content.setVisibility(View.GONE);
            getBinding().llF2Suggest.setVisibility(View.GONE);
            getBinding().llDefSuggest.setVisibility(View.GONE);
            getBinding().pagView.setVisibility(View.VISIBLE);
            getBinding().pagViewChild.setVisibility(View.GONE);
            getBinding().scoreCircles.setVisibility(View.VISIBLE);
            getBinding().scoreCircleChild.setVisibility(View.GONE);
        } else {
            getBinding().rlF2Content.setVisibility(View.GONE);
            getBinding().llF2Suggest.setVisibility(View.GONE);
            getBinding().llDefSuggest.setVisibility(View.VISIBLE);
            getBinding().pagView.setVisibility(View.VISIBLE);
            getBinding().pagViewChild.setVisibility(View.GONE);
            getBinding().scoreCircles.setVisibility(View.VISIBLE);
            getBinding().scoreCircleChild.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Both registrations are undone in onDestroy. The preference listener only logs changed
        // keys.
        SPUtils.registerSp("cache_preference", this);
        BluetoothHelper.getInstance().registerCallback(this);
        // Depends on mHistoryData and mModelId having been set in initView.
        queryDataFromDB();
    }

    private void initTab() {
        // The titles are added in this order so that tab positions equal CARD_DETAIL and
        // CARD_ERROR.
        String[] tabArray = new String[]{
               ResourceUtils.getString(R.string.report_day_tab_one),
               ResourceUtils.getString(R.string.report_day_tab_two),
        };
        // Clears existing tabs so that a second call does not duplicate them.
        getBinding().tabLayout.removeAllTabs();
        for (String item : tabArray) {
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            tab.setText(item);
            getBinding().tabLayout.addTab(tab);
        }
        // TabLayout selects the first added tab before this listener is attached, so the starting
        // card visibility comes from the layout. Reselecting a tab does nothing.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                DebugLog.d(TAG, "onTabSelected() tab text = " + tab.getText());
                int position = tab.getPosition();
                showCard(position);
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
     * Any position other than the two card constants leaves both cards unchanged.
     */
    private void showCard(int position) {
        if (position == CARD_DETAIL) {
            getBinding().cardDetail.setVisibility(View.VISIBLE);
            getBinding().cardError.setVisibility(View.GONE);
        } else if (position == CARD_ERROR) {
            getBinding().cardDetail.setVisibility(View.GONE);
            getBinding().cardError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop hides pagView for non-F2 records, so it is shown again here for the records
        // whose layout uses it, and playback stopped in onPause is started again.
        if (mHistoryData != null && !BrushUtils.isF2(mModelId) && !BrushUtils.isChild(mModelId)) {
            getBinding().pagView.setVisibility(View.VISIBLE);
        }
        // Playback restarts only for a visible PAG view, so F2 records, whose pagView initUI
        // hides, are skipped.
        if (getBinding().pagView.getVisibility() != View.GONE) {
            getBinding().pagView.onResume();
            getBinding().pagView.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After CLOSE has run, pagViewChild is GONE and is not stopped again.
        if (getBinding().pagView.getVisibility() != View.GONE) {
            getBinding().pagView.stop();
        }
        if (getBinding().pagViewChild.getVisibility() == View.VISIBLE) {
            getBinding().pagViewChild.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isF2() tests the raw model id string against "88", while the other checks use BrushUtils
        // on mModelId. For records that isF2() does not match, pagView is hidden here and onResume
        // shows it again.
        if (!isF2()) {
            getBinding().pagView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending PLAY or CLOSE message so neither runs against views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        SPUtils.unregisterSp("cache_preference", this);
        BluetoothHelper.getInstance().unregisterCallback(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only logs the key; no view is refreshed when preferences change.
        DebugLog.d(TAG, "onSharedPreferenceChanged() key = " + key);
    }

    /**
     * 显示传入的刷牙记录，无记录时显示空视图
     */
    private void queryDataFromDB() {
        // With no record, the empty view replaces the whole content container.
        if (mHistoryData != null) {
            getBinding().viewHistoryEmpty.setVisibility(View.GONE);
            getBinding().llContain.setVisibility(View.VISIBLE);
            DebugLog.d(TAG, "queryDataFromDB() record = " + mHistoryData.toString());
            updateFirstRecord(mHistoryData);
        } else {
            getBinding().viewHistoryEmpty.setVisibility(View.VISIBLE);
            getBinding().llContain.setVisibility(View.GONE);
        }
    }

    /**
     * 首次加载数据
     */
    private void updateFirstRecord(HistoryData record) {
        DebugLog.d(TAG, "updateFirstRecord() getBrushCurrentScore = " + mModelId);
        // initUI runs first so that the containers this method fills are already visible.
        initUI(mModelId);
        getBinding().tvTime.setText(CalendarUtils.getFormatTime(record.getBrushCurrentDuration()));
        // Adult theme: mode name and a power label from getPowerName, whose flag is true only for
        // records that are neither F2 nor F1 records. Child theme: the same field shows the
        // overpress count as a plain number.
        if (SPUtils.isAdultTheme()) {
            getBinding().tvMode.setText(ResourceUtils.getModelNameNoModel(record.getBrushPattern()));
            getBinding().tvPower.setText(ResourceUtils.getPowerName(!BrushUtils.isF2Record(record.getModelId()) && !record.isF1Record(),record.getBrushEfforts()));
        } else {
            getBinding().tvMode.setText(ResourceUtils.getChildModeName(record.getBrushPattern()));
            int remindCount = record.getOverpressCount();
            DebugLog.d(TAG, "updateFirstRecord() remindCount = " + remindCount);
            getBinding().tvPower.setText(String.valueOf(remindCount));
        }

        getBinding().tvName.setText(record.getNickName());
        getBinding().tvBrushTime.setText(record.getDayF2Time());
        // This parses the same model id that initView put into mModelId, since record is
        // mHistoryData.
        if (!TextUtils.isEmpty(record.getModelId()) && BrushUtils.isF2(Integer.parseInt(record.getModelId()))) {
            initF2Date(record);
        } else if (BrushUtils.isChild(mModelId)) {
            // Each ring label appends ".0" to the score's text, so an integer score of 80 reads as
            // "80.0". Child records show two rings, pressure and duration.
            List<ScoreCircleViewChild.ValueItem> list = Arrays.asList(
                    new ScoreCircleViewChild.ValueItem(ResourceUtils.getString(R.string.report_ring_pressure) + record.getPressureScore() + ".0", record.getPressureScore()),
                    new ScoreCircleViewChild.ValueItem(ResourceUtils.getString(R.string.report_ring_druration) + record.getBrushDurationScore() + ".0", record.getBrushDurationScore())
            );
            getBinding().scoreCircleChild.setValues(list, String.valueOf(record.getBrushCurrentScore()), record.getDayTime(), 3000);
            getBinding().ivBrushIcon.setImageResource(R.drawable.ic_history_qf1);
            getBinding().tvSuggest.setText(SuggestQf1Utils.getSuggestContent(record.getBrushDurationScore(), record.getPressureScore()));
        } else if (BrushUtils.isP3A(mModelId)) {
            // P3A records show a single duration ring and set no suggestion text.
            List<ScoreCircleViews.ValueItem> list = Collections.singletonList(
                    new ScoreCircleViews.ValueItem(ResourceUtils.getString(R.string.report_ring_druration) + record.getBrushDurationScore() + ".0", record.getBrushDurationScore())
            );
            getBinding().scoreCircles.setValues(list, String.valueOf(record.getBrushCurrentScore()), record.getDayTime(), 3000);
            getBinding().ivBrushIcon.setImageResource(R.mipmap.ic_history_p3a);
        } else {
            // The default layout shows three rings (coverage, duration, pressure) and a suggestion
            // built from the duration and pressure scores.
            List<ScoreCircleViews.ValueItem> list = Arrays.asList(
                    new ScoreCircleViews.ValueItem(ResourceUtils.getString(R.string.report_ring_coverage) + record.getCoverage() + ".0", record.getCoverage()),
                    new ScoreCircleViews.ValueItem(ResourceUtils.getString(R.string.report_ring_druration) + record.getBrushDurationScore() + ".0", record.getBrushDurationScore()),
                    new ScoreCircleViews.ValueItem(ResourceUtils.getString(R.string.report_ring_pressure) + record.getPressureScore() + ".0", record.getPressureScore())
            );
            getBinding().scoreCircles.setValues(list, String.valueOf(record.getBrushCurrentScore()), record.getDayTime(), 3000);
            getBinding().ivBrushIcon.setImageResource(R.mipmap.ic_history_f1);
            getBinding().tvSuggest.setText(SuggestUtils.getSuggestContent(record.getBrushDurationScore(), record.getPressureScore()));
        }
    }

    /**
     * Fills the F2 layout: score circle, standard and actual durations, suggestion, six brushing
     * surfaces coloured by time spent, and six reminder counters.
     */
    private void initF2Date(HistoryData record) {
        DebugLog.d(TAG, "initF2Date() getBrushCurrentScore = " + record.getBrushCurrentScore());
        DebugLog.d(TAG, "initF2Date() getBrushCurrentDuration = " + record.getBrushCurrentDuration());

        getBinding().ivBrushIcon.setImageResource(R.mipmap.ic_history_f2);
        getBinding().circle.setProgress(record.getBrushCurrentScore(), 2000);
        getBinding().tvDurationTime.setText(String.format(ResourceUtils.getString(R.string.report_duration_time),
                record.getStandardDuration()));
        getBinding().tvRealDurationTime.setText(String.format(ResourceUtils.getString(R.string.report_real_duration_time),
                record.getBrushCurrentDuration()));
        getBinding().tvSuggestF2.setText(SuggestF2Utils.getSuggestF2Content(record));

        // 六处的实时历史数据
        String surfaceCoverDuration = record.getSurfaceCoverDuration();
        DebugLog.d(TAG, "initF2Date() surfaceCoverDuration = " + GsonUtil.getInstance().toJson(surfaceCoverDuration));
        List<EverySurfaceCoverDuration> surfaceList = GsonUtil.fromJsonToList(surfaceCoverDuration, EverySurfaceCoverDuration.class);
        DebugLog.d(TAG, "initF2Date() surfaceList = " + GsonUtil.getInstance().toJson(surfaceList));

        // The standard duration is split across 6 surfaces and then halved, using integer
        // division. For example, a standard of 120 gives a target of 10 and a half-target of 5.
        int mStandardDuration = record.getStandardDuration() / 6 / 2;
        int mStandardDurationHalf = mStandardDuration / 2;

        // When the list is null, the surfaces keep the states set by the layout.
        if (surfaceList != null) {
            for (int index = 0; index < surfaceList.size(); ++index) {
                // Each entry's time is divided by 1000 before comparison. With the example
                // targets, 7500 becomes 7, which is at least 5 but below 10, so it gets level 1;
                // 12000 gives level 2; 3000 gives level 0.
                int realDuration = surfaceList.get(index).getTime()/1000;
                int level = 0;
                if (realDuration >= mStandardDuration) {
                    level = 2;
                } else if (realDuration >= mStandardDurationHalf) {
                    level = 1;
                }
                // Entries are applied in order, so a later entry for the same side overrides an
                // earlier one.
                getBinding().brushSurfaceLayout.setSurfaceState(surfaceList.get(index).getSide(), level);
            }
        }

        // 提醒次数
        String remindCount = record.getRemindCount();
        DebugLog.d(TAG, "initF2Date() remindCount = " + remindCount);
        List<BrushRecordWarning> list = GsonUtil.fromJsonToList(remindCount, BrushRecordWarning.class);
        DebugLog.d(TAG, "initF2Date() remindCount list = " + GsonUtil.getInstance().toJson(list));
        // Each counter starts as "--" and changes only when a matching entry has a positive count.
        String powerIn = "--";
        String powerOut = "--";
        String speedIn = "--";
        String speedOut = "--";
        String scopeIn = "--";
        String scopeOut = "--";

        if (list != null) {
            DebugLog.d(TAG, "initF2Date() list = " + list.size());
            // Type 0, 1 and 2 feed the power, scope and speed counters; side 0 feeds the Out field
            // and side 1 the In field. Other combinations are ignored, and a later duplicate
            // overwrites an earlier one.
            for (int index = 0; index < list.size(); ++index) {
                int type = list.get(index).getType();
                int side = list.get(index).getSide();
                int count = list.get(index).getRemindCount();
                DebugLog.d(TAG, "initF2Date() remindType = " + type + " side = " + side + " count =" + count);
                if (type == 0 && side == 0) {
                    powerOut = getValue(list.get(index).getRemindCount());
                } else if (1 == type && side == 0) {
                    scopeOut = getValue(list.get(index).getRemindCount());
                } else if (2 == type && side == 0) {
                    speedOut = getValue(list.get(index).getRemindCount());
                } else if (type == 0 && 1 == side) {
                    powerIn = getValue(list.get(index).getRemindCount());
                } else if (1 == type && 1 == side) {
                    scopeIn = getValue(list.get(index).getRemindCount());
                } else if (2 == type && 1 == side) {
                    speedIn = getValue(list.get(index).getRemindCount());
                }
            }
        }
        // "--" is shown as is; any other value is inserted into the report_remind_count format
        // string.
        getBinding().tvPowerIn.setText(powerIn.equals("--") ? powerIn : String.format(ResourceUtils.getString(R.string.report_remind_count),
                powerIn));
        getBinding().tvPowerOut.setText(powerOut.equals("--") ? powerOut : String.format(ResourceUtils.getString(R.string.report_remind_count),
                powerOut));
        getBinding().tvSpeedIn.setText(speedIn.equals("--") ? speedIn : String.format(ResourceUtils.getString(R.string.report_remind_count),
                speedIn));
        getBinding().tvSpeedOut.setText(speedOut.equals("--") ? speedOut : String.format(ResourceUtils.getString(R.string.report_remind_count),
                speedOut));
        getBinding().tvScopeIn.setText(scopeIn.equals("--") ? scopeIn : String.format(ResourceUtils.getString(R.string.report_remind_count),
                scopeIn));
        getBinding().tvScopeOut.setText(scopeOut.equals("--") ? scopeOut : String.format(ResourceUtils.getString(R.string.report_remind_count),
                scopeOut));
    }

    /**
     * Zero or negative counts map to "--", which also skips the formatting in initF2Date.
     */
    private String getValue(int count) {
        return count > 0 ? String.valueOf(count) : "--";
    }

    /**
     * 判断是否是F2刷牙数据
     */
    private boolean isF2() {
        // Compares the model id string exactly, so only the text "88" matches; a missing record
        // counts as not F2.
        if (mHistoryData != null) {
            String r = mHistoryData.getModelId();
            return String.valueOf(88).equals(r);
        } else {
            return false;
        }
    }

    @Override
    public void onBtPbResult(BleData.DataPackage dataPackage) {
        // Only ALGORITHM_REAL_TIME packets whose motor state is OPEN close the screen; every other
        // packet is ignored.
        if (dataPackage.getCommandId() == BleData.CommandId.ALGORITHM_REAL_TIME) {
            if (dataPackage.getAlgorithmRealTime().getMotorState() == BleData.SwitchState.OPEN) {
                finish();
            }
        }
    }
}

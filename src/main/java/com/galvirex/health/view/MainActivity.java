/*
 * Hosts four bottom tabs backed by four fragments that are loaded once and then shown or hidden,
 * and reacts to app-wide EventBus events. initView builds the fragments, binds the tab bar to
 * sHomeNav and registers for events. showFragment keeps mCurrentFragment in step so each switch
 * hides the page shown before, whether it comes from a tab tap or from event 20. initData starts
 * cloud sync and network requests, and stores the filtered device list and install type in
 * preferences as the view model publishes them. Other events handle a forced-offline prompt, full
 * logout, a brushing-stop dialog and a delayed BLE connect prompt.
 */
package com.galvirex.health.view;

import android.content.Intent;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.TabEntity;
import com.galvirex.health.base.util.ActivityCollector;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.databinding.ActivityMainBinding;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.ui.dialog.TipBrushStopDialog;
import com.galvirex.health.ui.fragment.FragmentHome;
import com.galvirex.health.ui.fragment.FragmentMine;
import com.galvirex.health.ui.fragment.FragmentReport;
import com.galvirex.health.ui.fragment.FragmentService;
import com.galvirex.health.vm.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : Home
 * </pre>
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseMvvmActivity<MainViewModel, ActivityMainBinding> {

    /**
     * These indices are positions in sHomeNav, in the tab bar and in mFragments at once, so the
     * order of the four must match in all three.
     */
    private static final int PAGE_HOME = 0;
    private static final int PAGE_REPORT = 1;
    private static final int PAGE_SERVICE = 2;
    private static final int PAGE_MINE = 3;

    /**
     * Static, so the tab titles are read once when the class loads and are shared by every
     * MainActivity instance.
     */
    private static final ArrayList<CustomTabEntity> sHomeNav = new ArrayList<>();

    static {
        sHomeNav.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_home), R.mipmap.tab_home_selected, R.mipmap.tab_home_unselected));
        sHomeNav.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_report), R.mipmap.tab_history_selected, R.mipmap.tab_history_unselected));
        sHomeNav.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_service), R.mipmap.tab_beauty_selected, R.mipmap.tab_beauty_unselected));
        sHomeNav.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_mine), R.mipmap.tab_mall_selected, R.mipmap.tab_mall_unselected));
    }

    private final SupportFragment[] mFragments = new SupportFragment[4]; //mFragments[0] 作为首页，初始显示
    /**
     * Index of the visible page; it starts at PAGE_HOME because loadMultipleRootFragment shows
     * that index first.
     */
    private int mCurrentFragment = 0;

    /**
     * Time of the last back press that showed the exit toast; while it is 0, the first press
     * always shows the toast.
     */
    private long mExitTime = 0;

    @Override
    public void initView() {
        getBinding().layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
        mFragments[PAGE_HOME] = new FragmentHome();
        mFragments[PAGE_REPORT] = new FragmentReport();
        mFragments[PAGE_SERVICE] = new FragmentService();
        mFragments[PAGE_MINE] = new FragmentMine();
        // All four fragments are added at once with only PAGE_HOME visible; later switches only
        // show and hide these same instances.
        loadMultipleRootFragment(R.id.fl_content, PAGE_HOME, mFragments);
        getBinding().bottomTab.setTabData(sHomeNav);
        getBinding().bottomTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case PAGE_HOME:
                        showFragment(PAGE_HOME, mCurrentFragment);
                        break;
                    case PAGE_REPORT:
                        showFragment(PAGE_REPORT, mCurrentFragment);
                        break;
                    case PAGE_SERVICE:
                        showFragment(PAGE_SERVICE, mCurrentFragment);
                        break;
                    case PAGE_MINE:
                        showFragment(PAGE_MINE, mCurrentFragment);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // onEvent receives events only between this registration and the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Example: with REPORT (1) showing, showFragment(3, 1) shows mFragments[3], hides
     * mFragments[1] and sets mCurrentFragment to 3, so the next switch hides MINE.
     */
    private void showFragment(int showIndex, int hideIndex) {
        showHideFragment(mFragments[showIndex], mFragments[hideIndex]);
        mCurrentFragment = showIndex;
    }

    @Override
    public void initData() {
        //启动同步数据任务
        getViewModel().startSyncCloud();
        getViewModel().requestNetData();
        // Each emitted list replaces the stored filter list. Every element is cast to String, and
        // values that are not a List are ignored.
        getViewModel().mFilterDeviceData.observe(this, data -> {
            if (data instanceof List) {
                List<String> deviceList = new ArrayList<>();
                for (Object name : (List<?>) data) {
                    deviceList.add((String) name);
                    DebugLog.d(TAG, "initData() name = " + name);
                }
                DebugLog.d(TAG, "initData() deviceList size = " + deviceList.size());
                AppSpUtil.saveFilterDevice(deviceList);
            }
        });

        getViewModel().mInstallType.observe(this, data -> AppSpUtil.saveFirstInstall((String) data));
        // Brushing is set to false on every run of initData; the brushing-stop dialog callback
        // resets it the same way.
        AppSpUtil.saveBrushing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the home screen also disconnects the BLE device.
        UsmBLE.getBLEClient().disconnectGalviRexDevice();
        EventBus.getDefault().unregister(this);
    }


    // Press back twice within 5 seconds to exit
    @Override
    public void onBackPressedSupport() {
        // Example: with mExitTime 0, a press at 100000 ms shows the toast and stores 100000. A
        // press at 103000 gives 3000, which is not over 5000, so the app exits; a press at 106000
        // gives 6000 and only shows the toast again.
        if (System.currentTimeMillis() - mExitTime > 5000) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_exit_tip));
            mExitTime = System.currentTimeMillis();
            DebugLog.d(TAG, "onBackPressedSupport() mExitTime = " + mExitTime);
        } else {
            DebugLog.d(TAG, "onBackPressedSupport() finish all");
            // Every activity tracked by ActivityCollector is finished before the base back
            // handling runs.
            ActivityCollector.finishAll();
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UsmBLE.getBLEClient().onOpenBleResult(requestCode, resultCode);
    }

    /**
     * Delivered on the main thread, so the handler can switch fragments and show dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        DebugLog.d(TAG, "onEvent() code = " + event.getCode());
        switch (event.getCode()) {
            case 20:
                // event 返回的数据为整型，即要显示的页面下标
                int index = (int) event.getData();
                // The same index drives both the fragment switch and setCurrentTab, keeping the
                // highlighted tab in step with the visible page.
                showFragment(index, mCurrentFragment);
                getBinding().bottomTab.setCurrentTab(index);
                break;
            case 25://Forced offline: show the logout prompt
                DebugLog.d(TAG, "onEvent() receive exit info");
                getViewModel().showLoginOut(this, (String) event.getData());
                break;
            case 19://Logged out: clear local state and jump to the login page
                // BLE scanning and the device connection are stopped before preferences are
                // cleared.
                UsmBLE.getBLEClient().stopLeScan();
                UsmBLE.getBLEClient().disconnectGalviRexDevice();
                AppSpUtil.clearSp();
                //Keep the protocol agreement after clearing
                AppSpUtil.saveAgreeProtocol(true);
                //Finish all activities before jumping to the login page
                ActivityCollector.finishAll();
                ARouterManager.toPhoneLogin();
                break;
            case 32://Device reported that brushing stopped
                // The dialog appears only when this activity is at the top of the task. Otherwise
                // the event is just logged and the brushing flag is left unchanged.
                if (isTopActivity(getTopTask(), getPackageName(), this.getComponentName().getClassName())) {
                    DebugLog.d(TAG, "onEvent() alert current activity");
                    TipBrushStopDialog.newInstance().setCallBack(() -> AppSpUtil.saveBrushing(false)).show(getSupportFragmentManager(), "");
                } else {
                    DebugLog.d(TAG, "onEvent() alert no current activity");
                }
                break;
            case 23:
                // Shows the BLE connect prompt 1000 ms later. The no-argument Handler uses the
                // current thread's looper, which is the main one because onEvent runs on the main
                // thread.
                new Handler().postDelayed(() -> {
                    getViewModel().showBleConnect(this);
                }, 1000);
            default:
                break;
        }
    }
}

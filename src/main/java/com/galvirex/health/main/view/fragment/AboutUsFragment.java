/*
 * Shows the about screen with the app version and, when the build has cloud service, an update
 * hint. initView binds a MultipleItem built from the stored update flag, and it starts a
 * background check when no update is stored yet. Tapping the check row either opens the download
 * screen or checks again first. Eight taps on the version text within five seconds open the
 * developer screen, with mHits acting as a sliding window of tap times.
 */
package com.galvirex.health.main.view.fragment;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.netRequest.CheckAppUpdateBean;
import com.galvirex.health.base.bean.network.CheckAppVersionDTO;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.AppInfoUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentAboutUsBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.router.model.NetworkHelper;

public class AboutUsFragment extends BaseMvvmFragment<BaseViewModel, FragmentAboutUsBinding> {
    /**
     * The newest tap time sits in the last slot and the oldest of the last eight in slot 0.
     */
    private long[] mHits = new long[8];

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void initView() {
        String newVersionStr = "";
        boolean isShowRed = false;
        // 有云服务时显示版本检测
        if (AppConfig.isHasCloud()) {
            // "1" means an earlier check found an update, so the red tip shows without a new
            // request.
            if ("1".equals(MainSpUtil.getUpgradeVersionUpdate())) {
                newVersionStr = ResourceUtils.getString(R.string.mine_about_update_up);
                isShowRed = true;
            } else {
                newVersionStr = ResourceUtils.getString(R.string.toast_version_tip);
                checkAppUpgrade();
            }
        }
        String versionName = AppUtils.getAppVersionName();
        MultipleItem item = MultipleItem
                .builder()
                .hasCloud(AppConfig.isHasCloud())
                .showRedTip(isShowRed)
                .newVersion(newVersionStr)
                .version(versionName)
                .build();
        getBinding().setItem(item);
        // Applies the bound item at once rather than on the next frame.
        getBinding().executePendingBindings();
    }

    @Override
    protected void initData() {
        getBinding().tvVersion.setOnClickListener(this::developerMode);
        getBinding().llCheckVersion.setOnClickListener(this::checkVersion);
    }

    private void developerMode(View view) {
        DebugLog.d(TAG, "developerMode() click");
        // Shifts every time left by one, dropping the oldest, before writing the new time at the
        // end. Taps at 0, 500, … 3500 ms leave 0 in slot 0 on the eighth tap, and 0 > 3500 − 5000
        // opens the developer screen. Taps 1000 ms apart (0 … 7000) fail, because 0 > 2000 is
        // false.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //记录最近一次点击时间
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] > SystemClock.uptimeMillis() - 5000) {
            DebugLog.d(TAG, "developerMode() mode");
            // Clearing the window means eight new taps are needed to trigger again.
            mHits = new long[8]; //重新初始化数组
            IntentRouter.toDeveloper(view.getContext());
        }
    }

    /**
     * 版本检测逻辑
     */
    private void checkAppUpgrade() {
        MutableLiveData checkData = new MutableLiveData<>();
        // The observer's owner is this fragment, so it is removed when the fragment is destroyed.
        // Only a CheckAppVersionDTO counts as a found update, and storing "1" lets later
        // openings skip this request.
        checkData.observe(this, response -> {
            if (response instanceof CheckAppVersionDTO) {
                DebugLog.d(TAG, "checkAppUpgrade() response success");
                MainSpUtil.setUpgradeVersionUpdate("1");
                getBinding().tvNewVersion.setText(ResourceUtils.getString(R.string.mine_about_update_up));
                getBinding().ivRed.setVisibility(View.VISIBLE);
            } else {
                DebugLog.d(TAG, "checkAppUpgrade() response fail");
            }
        });
        CheckAppUpdateBean updateBean = new CheckAppUpdateBean();
        // The request carries the fixed platform and version type values plus this app's version
        // code, and checkVersion builds the same request.
        updateBean.setPlatform("2");
        updateBean.setVersionType('V');
        updateBean.setVersionCode(AppInfoUtils.getVersionCode(AppHolder.getAppContext()));
        NetworkHelper.getInstance().checkAppVersion(checkData, updateBean);
    }

    private void checkVersion(View view) {
        if ("1".equals(MainSpUtil.getUpgradeVersionUpdate())) {
            IntentRouter.toDownload(view.getContext());
        } else {
            MutableLiveData checkData = new MutableLiveData<>();
            // Observes on the host activity, which must be a LifecycleOwner for this cast, so the
            // observer lives until the activity is destroyed. Each tap adds a new LiveData and a
            // new request. Unlike checkAppUpgrade, a found update here opens the download screen
            // without storing "1".
            checkData.observe((LifecycleOwner) view.getContext(), response -> {
                if (response instanceof CheckAppVersionDTO) {
                    DebugLog.d(TAG, "checkVersion() response success");
                    IntentRouter.toDownload(view.getContext());
                } else {
                    DebugLog.d(TAG, "checkVersion() response fail");
                }
            });
            CheckAppUpdateBean updateBean = new CheckAppUpdateBean();
            updateBean.setPlatform("2");
            updateBean.setVersionType('V');
            updateBean.setVersionCode(AppInfoUtils.getVersionCode(AppHolder.getAppContext()));
            NetworkHelper.getInstance().checkAppVersion(checkData, updateBean);
        }
    }
}

/*
 * Shows the "mine" tab, with nickname, avatar, shortened account id, days since registration and a
 * remaining-days text, all written into one FragmentFourVO bound to the layout. On resume, and
 * whenever the tab becomes visible, a logged-in user's info is read into mReadUserLiveData;
 * logged-out users get placeholders. The observer fills the fields and, when a current Bluetooth
 * address exists, starts a second read for that device's info. Resume also refreshes the
 * new-version flag and asks MainActivity to update its version tip.
 */
package com.galvirex.health.main.view.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.network.CheckAppVersionDTO;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentMineBinding;
import com.galvirex.health.base.bean.vo.FragmentFourVO;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.CalculateUtil;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.main.vm.MineViewModel;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.LoginHelper;

import java.util.concurrent.TimeUnit;

/**
 * 首页-我的
 */
public class FragmentMine extends BaseMvvmFragment<MineViewModel, FragmentMineBinding> {

    private FragmentFourVO mFragmentFourVO;
    /**
     * The same LiveData is reused for every user read, so the single observer registered in
     * updateUserInfo receives each result.
     */
    private final MutableLiveData<CommonBackBean> mReadUserLiveData = new MutableLiveData<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Only registers the observer; the reads themselves start in onResume and onHiddenChanged.
        updateUserInfo();
    }

    @Override
    public void initData() {
        // Created empty here; the observers and defaultUI change this same instance, so the
        // binding is set only once.
        mFragmentFourVO = FragmentFourVO.builder().build();
        getBinding().setLayoutViewModel(getViewModel());
        getBinding().setItem(mFragmentFourVO);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginHelper.getInstance().isLogin()) {
            DataServiceHelper.getInstance().readUserInfo(mReadUserLiveData);
        } else {
            defaultUI();
        }
        CheckAppVersionDTO checkAppVersionDTO = MainSpUtil.getUpgradeVersionInfo();
        // The new-version mark shows only when a stored upgrade record exists and has not been
        // clicked yet.
        boolean isNewVersion = checkAppVersionDTO != null && !checkAppVersionDTO.isClicked();
        mFragmentFourVO.setNewVersion(isNewVersion);
        ((MainActivity) mActivity).initVersionTip();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLog.d(TAG, "onHiddenChanged() hidden = " + hidden);
        // Repeats the load from onResume, because showing a hidden fragment does not call
        // onResume.
        if (!hidden) {
            if (LoginHelper.getInstance().isLogin()) {
                DataServiceHelper.getInstance().readUserInfo(mReadUserLiveData);
            } else {
                defaultUI();
            }
        }
    }

    private void updateUserInfo() {
        DebugLog.d(TAG, "updateUserInfo() init ");
        mReadUserLiveData.observe(getViewLifecycleOwner(), userBackBean -> {
            if (userBackBean != null && userBackBean.getErrorCode() == 0) {
                if (userBackBean.getObj() instanceof UserDTO) {
                    UserDTO user = (UserDTO) userBackBean.getObj();
                    if (user != null && user.getUserInfo() != null) {
                        String headImg = user.getUserInfo().getImgUrl();
                        String nickname = user.getUserInfo().getNickName();
                        DebugLog.d(TAG, "updateUserInfo() user = " + GsonUtil.getGson().toJson(user));
                        String account = user.getUserInfo().getId();
                        mFragmentFourVO.setNickname(nickname);
                        mFragmentFourVO.setHeadIcon(headImg);
                        if (!TextUtils.isEmpty(account)) {
                            // Only the last 10 characters are kept; for example, a 14-character id
                            // keeps characters at index 4 through 13.
                            if (account.length() > 10) {
                                account = account.substring(account.length() - 10);
                            }
                            mFragmentFourVO.setId(account);
                        }
                        long curTimestamp = user.getUserInfo().getRegisterTimestampMS();
                        if (!AppConfig.isHasCloud()) {
                            // Without cloud, the user id itself is parsed as the registration time
                            // in milliseconds.
                            curTimestamp = Long.parseLong(user.getUserInfo().getId());
                        }
                        long nowTimeStamp = System.currentTimeMillis();
                        // The count includes the first day: registering 36 hours ago gives toDays
                        // of 1, plus 1, so 2.
                        String dateTime = String.valueOf(TimeUnit.MILLISECONDS.toDays(nowTimeStamp - curTimestamp) + 1);
                        mFragmentFourVO.setRegDay(dateTime);
                        getBinding().tvRegisterDays.setVisibility(View.VISIBLE);
                        // Receives the account after shortening to at most 10 characters, not the
                        // full id.
                        LoginHelper.getInstance().jgLoginAuto(account);
                        String bluetoothAddress = BluetoothHelper.getInstance().getCurrentBleAddress();
                        bluetoothAddress = bluetoothAddress.toLowerCase();
                        if (TextUtils.isEmpty(bluetoothAddress)) {
                            // With no current device address, a placeholder is shown instead of a
                            // remaining-days value.
                            mFragmentFourVO.setRemindDay("- - / - -" + ResourceUtils.getString(R.string.common_day));
                        } else {
                            MutableLiveData<CommonBackBean> readDeviceInfoLiveData = new MutableLiveData<>();
                            // A new LiveData and observer are created for each device-info read,
                            // bound to the view's lifecycle.
                            readDeviceInfoLiveData.observe(getViewLifecycleOwner(), (commonBackBean) -> {
                                if (commonBackBean != null && commonBackBean.getErrorCode() == 0) {
                                    if (commonBackBean.getObj() != null) {
                                        DeviceInfoData deviceInfoData = (DeviceInfoData) commonBackBean.getObj();
                                        // Remaining days are shown against a fixed 90, for example
                                        // "37 / 90" followed by the localized day unit.
                                        int day = CalculateUtil.calculateRemainDay(deviceInfoData.getHeadReplaceTime());
                                        mFragmentFourVO.setRemindDay(day + " / 90" + ResourceUtils.getString(R.string.common_day));
                                    }
                                }
                            });
                            DataServiceHelper
                                    .getInstance()
                                    .readDeviceInfo(readDeviceInfoLiveData, bluetoothAddress);
                        }
                    } else {
                        // A user object without userInfo falls back to the placeholders.
                        defaultUI();
                    }
                }
            }
        });
    }

    /**
     * 空用户信息
     */
    private void defaultUI() {
        DebugLog.d(TAG, "defaultUI() null user ");
        mFragmentFourVO.setNickname(ResourceUtils.getString(R.string.mine_nickname_default));
        mFragmentFourVO.setHeadIcon("");
        mFragmentFourVO.setId("");
        mFragmentFourVO.setRegDay("0");
        mFragmentFourVO.setRemindDay("- - / --");
        // INVISIBLE rather than GONE, so the text keeps its space in the layout.
        getBinding().tvRegisterDays.setVisibility(View.INVISIBLE);
    }

}

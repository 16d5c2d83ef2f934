/*
 * Builds the profile screen's view object from the locally stored user and keeps it current
 * through EventBus. initData creates an empty FragmentFourVO, fills it through initUserInfo, then
 * hands both the view model and the object to the data binding. initUserInfo is also rerun on
 * event code 18, and code 27 calls refreshType on the same object. The fragment subscribes in
 * initView and unsubscribes in onDestroy.
 */
package com.galvirex.health.ui.fragment;

import android.text.TextUtils;

import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.vo.FragmentFourVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.databinding.FragmentMineBinding;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.vm.MineViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMine extends BaseMvvmFragment<MineViewModel, FragmentMineBinding> {

    /**
     * Created in initData and then written by both initUserInfo and onEvent, so both depend on
     * initData having run first.
     */
    private FragmentFourVO mFragmentFourVO;


    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; EventBus holds registered subscribers until
        // they are removed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The object must exist before initUserInfo runs, because that method only writes fields
        // into it.
        mFragmentFourVO = FragmentFourVO.builder().build();
        initUserInfo();

        getBinding().setLayoutViewModel(getViewModel());
        getBinding().setItem(mFragmentFourVO);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    private void initUserInfo() {
        DebugLog.d(TAG, "initUserInfo() init ");
        UserDTO user = NetSpUtils.getInstance().getUser();
        if (user != null && user.getUserInfo() != null) {

            String headIcon = user.getUserInfo().getImgUrl();
            String nickname = user.getUserInfo().getNickName();
            DebugLog.d(TAG, "initUserInfo() nickname = " + nickname);
            String id = user.getUserInfo().getId();
            String regDay = user.getUserInfo().getRegisterDay();
            mFragmentFourVO.setNickname(nickname);
            mFragmentFourVO.setHeadIcon(headIcon);
            // Shows at most the last 10 characters, so a 14-character id "ABCD1234567890" displays
            // as "1234567890". A null or empty id leaves the builder's default id untouched.
            if (!TextUtils.isEmpty(id) && id.length() > 10) {
                mFragmentFourVO.setId(id.substring(id.length() - 10));
            } else if (!TextUtils.isEmpty(id)) {
                mFragmentFourVO.setId(id);
            }

            mFragmentFourVO.setRegDay(regDay);

            // Receives the full id, not the shortened display form.
            LoginHelper.getInstance().jgLoginAuto(id);
            String start = AppSpUtil.getRemindDay();

            // The "start / 90" text appears only when a BLE address and a stored remind day are
            // both non-empty. For example, start "12" gives "12 / 90" followed by the day string.
            // Otherwise a dash placeholder is shown.
            if (!TextUtils.isEmpty(UsmBLE.getCurrentBleAddress()) && !TextUtils.isEmpty(start)) {
                mFragmentFourVO.setRemindDay(start + " / " + 90 + ResourceUtils.getString(R.string.common_day));
            } else {
                mFragmentFourVO.setRemindDay("- - / - -" + ResourceUtils.getString(R.string.common_day));
            }
        } else {
            // Without a stored user, fixed placeholders are shown and jgLoginAuto is not called.
            DebugLog.d(TAG, "initUserInfo() null user ");
            mFragmentFourVO.setNickname(ResourceUtils.getString(R.string.mine_nickname_default));
            mFragmentFourVO.setHeadIcon("");
            mFragmentFourVO.setId("");
            mFragmentFourVO.setRegDay("0");
            mFragmentFourVO.setRemindDay("- - / --");
        }

    }

    /**
     * MAIN delivery means initUserInfo and refreshType run on the main thread, where the bound
     * object may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        switch (event.getCode()) {
            // refresh head icon
            case 18:
                DebugLog.d(TAG, "onEvent() EVENT_REFRESH_HEAD_ICON");
                initUserInfo();
                break;
            case 27:
                mFragmentFourVO.refreshType();
                break;
            default:
                break;
        }
    }



}

/*
 * Click handlers for the profile screen. Each one takes the clicked View, drops repeated taps
 * through AntiShakeUtils and uses the view's context for navigation. Most handlers check
 * LoginHelper first. When the user is not logged in, they either open phone login through
 * ARouterManager or show a "please login" toast. The agreement dialog and About Us skip that
 * check, and no state is held between calls.
 */
package com.galvirex.health.vm;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.FragmentFourVO;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.IntentRouter;
import com.galvirex.health.router.model.LoginHelper;

import java.util.HashMap;

public class MineViewModel extends BaseViewModel {

    /**
     * 跳转到个人信息设置页面
     */
    public void toPersonSet(View view){
        // Taps are filtered before the login check, so a rapid double tap cannot open two screens.
        if (AntiShakeUtils.isInvalidClick(view))return;
        if (LoginHelper.getInstance().isLogin()){
            IntentRouter.toPersonSet(view.getContext());
        }else {
            ARouterManager.toPhoneLogin();
        }
    }

    /**
     * 点击头部头像
     * @param view view
     * @param item 头像
     */
    public void clickHeadImg(View view, FragmentFourVO item){
        if (AntiShakeUtils.isInvalidClick(view))return;
        if (LoginHelper.getInstance().isLogin()){
            HashMap<String, Object> map = new HashMap<>();
            // The head image route reads the picture from this map under the "img" key.
            map.put("img", item.getHeadIcon());
            IntentRouter.toPreImg(view.getContext(), map);
        }else {
            ARouterManager.toPhoneLogin();
        }
    }

    public void toChallenge(View view){
        if (AntiShakeUtils.isInvalidClick(view))return;
        if (LoginHelper.getInstance().isLogin()){
            IntentRouter.toChallenge(view.getContext());
        }else {
            // Unlike the other guarded handlers, a logged-out user gets a toast here instead of
            // being sent to login.
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
        }
    }

    public void myDevices(View view){
        if (AntiShakeUtils.isInvalidClick(view))return;
        if (LoginHelper.getInstance().isLogin()){
            DebugLog.d(TAG,"myDevices() toMyLittleU");
            IntentRouter.toMyDevices(view.getContext());
        }else {
            ARouterManager.toPhoneLogin();
        }
    }

    public void openNotify(View view){
        if (AntiShakeUtils.isInvalidClick(view))return;
        if (LoginHelper.getInstance().isLogin()){
            // Smart reminders need a connected device: an empty or null current BLE address means
            // none is connected, so only a toast is shown.
            if (!TextUtils.isEmpty(UsmBLE.getCurrentBleAddress())){
                IntentRouter.toSmartReminder(view.getContext());
            }else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_connect));
            }
        }else {
            ARouterManager.toPhoneLogin();
        }
    }

    public void onClickProtocol(View view){
        if (AntiShakeUtils.isInvalidClick(view))return;
        // The dialog is built through the router by path, with a title and a page address as
        // extras; the cast requires the route to resolve to a DialogFragment.
        DialogFragment fragment = (DialogFragment) ARouter.getInstance()
                .build("/main/ProDialogFragment")
                .withString("title", ResourceUtils.getString(R.string.user_agreement_privacy_policy_title))
                .withString("url", "https://www.brand.example/app/privacypolicy.html")
                .navigation();
        // The view's context is cast to FragmentActivity to reach its fragment manager, so this
        // handler only works when it is bound inside such an activity.
        fragment.show(((FragmentActivity)view.getContext()).getSupportFragmentManager(),"xx");
    }

    public void toAboutUs(View view) {
        if (AntiShakeUtils.isInvalidClick(view))return;
        IntentRouter.toAboutUs(view.getContext());
    }
}

/*
 * Runs the email sign-in screen. login checks the network and form fields, then posts the email
 * and hashed password. On success it stores the user id, saves the user record, sets the token and
 * routes to the main screen. mInsertUserLiveData is the only field; insertUserInfoToDatabase
 * observes it before starting the insert so the result is seen. The other methods forward clicks
 * to navigation, toggle flags on the LoginVO, or widen a check box's touch area.
 */
package com.galvirex.health.login.vm;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;
import com.galvirex.health.base.security.EnvChecker;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.view.EmailLoginActivity;
import com.galvirex.health.login.view.EmailRegisterActivity;
import com.galvirex.health.network.NetworkManager;
import com.galvirex.health.network.exception.ApiException;
import com.galvirex.health.network.helper.RxSubscriber;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.HashMap;

import rx.schedulers.Schedulers;

public class EmailLoginViewModel extends BaseViewModel {

    /**
     * Receives the result of the user-record insert. It lives as long as this view model and is
     * observed in insertUserInfoToDatabase.
     */
    private final MutableLiveData<CommonBackBean> mInsertUserLiveData = new MutableLiveData<>();



    public void login(View view,LoginVO item) {
        DebugLog.d(TAG, "login() enter");
        // Checks run in order and each failure returns after one toast, so only the first problem
        // is reported. For example, an empty email with agreement unticked shows only the
        // enter-email message.
        if (!NetWorkUtils.isNetwork(view.getContext())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.network_web_error));
            return;
        }

        if (TextUtils.isEmpty(item.getEmail())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_enter_email_text));
            return;
        }

        // This is reached only with a non-empty email, so the format check never sees null or an
        // empty string.
        if (!RegexUtils.isEmail(item.getEmail())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_email_invaild_address));
            return;
        }

        if (TextUtils.isEmpty(item.getPassword())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_enter_password_text));
            return;
        }

        if (!item.getAgree()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_agree_tip));
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("email", item.getEmail());
        // The map carries the stringToMD5 result of the typed password under "pwd", not the typed
        // text.
        map.put("pwd", EnvChecker.stringToMD5(item.getPassword()));
        // subscribeOn puts the request on the io scheduler, and the RxSubscriber below handles
        // success and API errors.
        NetworkHelper.getInstance()
                .emailLogin(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<UserDTO>() {
                    @Override
                    protected void onSuccess(UserDTO userData) {
                        DebugLog.d(TAG, "login onSuccess");

                        UserInfoBean userInfoBean = userData.getUserInfo();
                        // When the user info block is missing, only the user-id update is skipped;
                        // the insert, token, navigation and finish still run.
                        if(null != userInfoBean) {
                            String userId = userInfoBean.getId();
                            NetworkHelper.getInstance().setUserId(userId);
                        }

                        // view.getContext() is cast to LifecycleOwner, so login must be called
                        // from a view whose context owns a lifecycle, or the cast throws.
                        insertUserInfoToDatabase((LifecycleOwner) view.getContext(), userData);
                        NetworkManager.setToken(userData.getToken());
                        ARouterManager.toMain();
                        // postAllHistory runs here, and again from the insert observer once the
                        // insert reports error code 0.
                        EventRouter.postAllHistory();
                        ((EmailLoginActivity) getContext().get()).finish();

                    }

                    @Override
                    public void onCustomError(ApiException e) {
                        super.onCustomError(e);
                        // Only the two listed codes show a screen-specific message after the base
                        // handling. Any other code gets only what the base onCustomError does.
                        int errCode = e.getErrorCode();
                        switch (errCode) {
                            case 30006:
                                ToastUtils.showLong(R.string.login_wrong_password);
                                break;
                            case 30008:
                                ToastUtils.showLong(R.string.login_email_not_exist);
                                break;
                        }
                    }
                });
    }




    private void insertUserInfoToDatabase(LifecycleOwner owner, UserDTO userData) {
        // The observer is registered before the insert starts. It posts all history only for a
        // non-null result with error code 0.
        mInsertUserLiveData.observe(owner, response -> {
            if (null != response && response.getErrorCode() == 0) {
                DebugLog.d(TAG, "insertUserInfoToDatabase() insert userInfo success");
                EventRouter.postAllHistory();
            }
        });
        DataServiceHelper.getInstance().insertUserInfo(mInsertUserLiveData, userData);
    }



    public void toForgetPwdActivity(View view, String email) {
        DebugLog.d(TAG, "toForgetPwdActivity() email = " + email);
        // Passes the typed email, which may be null or empty, to the reset route together with 0.
        ARouterManager.toEmailPwdReset(0, email);
    }

    public void toRegisterActivity(View view) {
        Intent emailRegisterIntent = new Intent(view.getContext(), EmailRegisterActivity.class);
        view.getContext().startActivity(emailRegisterIntent);
    }




    public void onClickProtocol(View view) {
        // Clicks that AntiShakeUtils judges too close to the previous one are dropped, so a double
        // tap opens one page.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        ARouterManager.toWebActivity(1, "", Constants.URL_PRIVACY_POLICY);
    }

    public void onClickAgreement(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        ARouterManager.toWebActivity(1, "", Constants.URL_USER_AGREEMENT);
    }



    public void visiblePwd(LoginVO item) {
        // Inverts the current flag, so two calls restore the original state.
        item.setVisiblePwd(!item.isVisiblePwd());
    }

    /**
     * Keeps the agree flag on item in step with the box. It also enlarges the box's tap area by 80
     * dp on each side through a TouchDelegate on its parent.
     */
    public static void switchCheckChange(CheckBox checkBox, LoginVO item) {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                item.setAgree(isChecked));

        Rect rect = new Rect();
        // getHitRect gives the box's bounds in its parent's coordinates, which is what
        // TouchDelegate needs. Example at 3 px per dp: a box at (100,200)-(148,248) grows by 240
        // px each way to (-140,-40)-(388,488).
        checkBox.getHitRect(rect);
        rect.top -= DensityUtils.dip2px(checkBox.getContext(), 80);//设置上下左右扩大尺寸
        rect.bottom += DensityUtils.dip2px(checkBox.getContext(), 80);
        rect.left -= DensityUtils.dip2px(checkBox.getContext(), 80);
        rect.right += DensityUtils.dip2px(checkBox.getContext(), 80);

        TouchDelegate touchDelegate = new TouchDelegate(rect, checkBox);
        // A view holds one TouchDelegate, so this replaces any the parent already had. When the
        // parent is not a View, no enlargement is applied.
        if (checkBox.getParent() instanceof View) {
            ((View) checkBox.getParent()).setTouchDelegate(touchDelegate);
        }
    }

    public void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}

/*
 * Handles account and settings actions: destroying the account, renaming, toggling account
 * switches, changing country, logging out, and opening the settings and notification screens. Each
 * network or database action creates a fresh MutableLiveData, observes it with the calling view's
 * context cast to LifecycleOwner, and hands it to NetworkHelper or DataServiceHelper, so every
 * result comes back through that one-off observer. That context must be a FragmentActivity for the
 * dialogs and a LifecycleOwner for the observers. Several flows clear Bluetooth state, preferences
 * and the stored user id before routing elsewhere.
 */
package com.galvirex.health.main.vm;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.ChangeAccountInfoBean;
import com.galvirex.health.base.bean.netRequest.ChangeSwitchStatus;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;
import com.galvirex.health.base.util.ActivityCollector;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.view.dialog.ChangeNameDialog;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.view.dialog.LogoutDialogFragment;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;

public class CommonViewModel extends BaseViewModel {


    /**
     * Runs only after the user confirms the dialog, and sends status "1" for the current account.
     * Only a reply of type UserInfoBean counts as success; any other reply leaves the user signed
     * in with no message.
     */
    public void desAccount(View view) {
        CommonDialogFragment.newInstance()
        .setTipContent(ResourceUtils.getString(R.string.dialog_unsubscribe_account_reminder))
                .setCancel(ResourceUtils.getString(R.string.common_cancel))
                .setConfirm(ResourceUtils.getString(R.string.dialog_destory_confirm))
                .setCallBack(() -> {
                    String accountId = NetworkHelper.getInstance().getUserId();
                    ChangeAccountInfoBean changeAccountInfoBean = new ChangeAccountInfoBean();
                    changeAccountInfoBean.setAccountId(accountId);
                    changeAccountInfoBean.setStatus("1");
                    MutableLiveData<Object> changeAccountInfoLive = new MutableLiveData<>();
                    changeAccountInfoLive.observe((LifecycleOwner) view.getContext(), o -> {
                        // On success: toast, then clear Bluetooth, stored user rows and the user
                        // id, close the settings screen, and open login.
                        if (o instanceof UserInfoBean) {
                            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_destroy_success));
                            BluetoothHelper.getInstance().clean();
                            deleteUserInfo(view);
                            NetworkHelper.getInstance().setUserId("");
                            EventRouter.postClosePersonSetting();

                            ARouterManager.toLogin();
                        }
                    });
                    NetworkHelper.getInstance().changeAccountInfo(changeAccountInfoLive, changeAccountInfoBean);
                }).show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * Requests deletion of all stored user info; the observer only logs success, and a failure
     * passes silently.
     */
    private void deleteUserInfo(View view) {
        MutableLiveData<CommonBackBean> deleteAllUserInfoLive = new MutableLiveData<>();
        deleteAllUserInfoLive.observe((LifecycleOwner) view.getContext(), (Observer<CommonBackBean>) commonBackBean -> {
            if (commonBackBean != null && commonBackBean.getErrorCode() == 0) {
                DebugLog.d(TAG, "deleteUserInfo() " + "success");
            }
        });
        DataServiceHelper.getInstance().deleteAllUserInfo(deleteAllUserInfoLive);
    }

    /**
     * Sends status "0" with the new nickname. On a UserInfoBean reply, it updates the list item's
     * name in memory and then the stored user record.
     */
    public void changeName(View view, MultipleItem item) {
        ChangeNameDialog.newInstance(item.getName())
                .setCallBack(content -> {
                    String accountId = NetworkHelper.getInstance().getUserId();
                    ChangeAccountInfoBean changeAccountInfoBean = new ChangeAccountInfoBean();
                    changeAccountInfoBean.setAccountId(accountId);
                    changeAccountInfoBean.setStatus("0");
                    changeAccountInfoBean.setNickName(content);
                    MutableLiveData<Object> changeAccountInfoLive = new MutableLiveData<>();
                    changeAccountInfoLive.observe((LifecycleOwner) view.getContext(), o -> {
                        if (o instanceof UserInfoBean) {
                            item.setName(content);
                            ToastUtils.showLong(ResourceUtils.getString(R.string.common_modify_success));
                            //修改数据库
                            updateUserNameToDatabase((LifecycleOwner) view.getContext(), content);
                        }
                    });
                    NetworkHelper.getInstance().changeAccountInfo(changeAccountInfoLive, changeAccountInfoBean);

                })
                .show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * A chained pair: a successful read of the stored user triggers a write of that same UserDTO
     * with the new nickname, and the insert observer only logs the outcome.
     */
    private void updateUserNameToDatabase(LifecycleOwner lifecycleOwner, String content) {
        MutableLiveData<CommonBackBean> commonBackBeanMutableLiveData = new MutableLiveData<>();
        MutableLiveData<CommonBackBean> insertUserInfoLiveData = new MutableLiveData<>();
        insertUserInfoLiveData.observe(lifecycleOwner, (Observer<CommonBackBean>) commonBackBean -> {
            if (commonBackBean != null && commonBackBean.getErrorCode() == 0) {
                DebugLog.d(TAG, "updateUserNameToDatabase() insert userInfo success");
            }
        });
        commonBackBeanMutableLiveData.observe(lifecycleOwner, (Observer<CommonBackBean>) commonBackBean -> {
            if (commonBackBean != null && commonBackBean.getErrorCode() == 0) {
                DebugLog.d(TAG, "updateUserNameToDatabase() read userInfo success");
                // The cast assumes a successful read holds a UserDTO whose user info is non-null.
                UserDTO userDTO = (UserDTO) commonBackBean.getObj();
                userDTO.getUserInfo().setNickName(content);
                DebugLog.d(TAG, "updateUserNameToDatabase() UserDTO = " + GsonUtil.getInstance().toJson(userDTO));
                DataServiceHelper.getInstance().insertUserInfo(insertUserInfoLiveData, userDTO);
            }
        });
        DataServiceHelper.getInstance().readUserInfo(commonBackBeanMutableLiveData);
    }

    /**
     * Returns a listener that uploads the switch as "1" or "0" with the item's switch code.
     */
    public CompoundButton.OnCheckedChangeListener switchListener(MultipleItem item) {
        return (view, isChecked) -> {
            // isPressed filters out programmatic setChecked calls, including the rollback below,
            // so reverting the switch does not send another request.
            if (!view.isPressed()) {
                return;
            }
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            DebugLog.d(TAG, "switchListener() isChecked = " + isChecked);
            MutableLiveData<CommonBackBean> mutableLiveData = new MutableLiveData<>();
            String accountId = NetworkHelper.getInstance().getUserId();
            ChangeSwitchStatus liveData = new ChangeSwitchStatus();
            liveData.setAccountId(accountId);
            liveData.setSwitchStatus(isChecked ? "1" : "0");
            liveData.setSwitchCode(item.getSwitchType());
            NetworkHelper.getInstance().changeAccountSwitchStatus(mutableLiveData, liveData);
            // The observer is attached after the request starts; LiveData still hands a value set
            // earlier to the new observer once the owner is active. A non-zero error code flips
            // the switch back and shows a toast.
            mutableLiveData.observe((LifecycleOwner) view.getContext(), (Observer<CommonBackBean>) commonBackBean -> {
                if (commonBackBean.getErrorCode() != 0) {
                    DebugLog.d(TAG, "switchListener() upload fail");
                    view.setChecked(!isChecked);
                    ToastUtils.showShort(R.string.network_web_error);
                }
            });
        };
    }

    public void personSetItem(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Users who are not logged in are sent to the automatic login flow instead of settings.
        if (!LoginHelper.getInstance().isLogin()) {
            LoginHelper.getInstance().jgLoginAuto(view.getContext());
        } else {
            IntentRouter.toSetting(view.getContext());
        }
    }


    public void notifySetItem(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        IntentRouter.toNotifySet(view.getContext());
    }


    /**
     * After confirmation, it clears Bluetooth state and main preferences, sets key_protocol in
     * main_preference to false, empties the user id, finishes every activity, then opens the
     * country list. Cancel only logs.
     */
    public void changeCountry(View view) {
        CommonDialogFragment.newInstance()
                .setTitle(ResourceUtils.getString(R.string.dialog_reset_country_title))
                .setTipContent(ResourceUtils.getString(R.string.dialog_reset_country_tip))
                .setTipWidth(0.8f)
                .setCancel(ResourceUtils.getString(R.string.common_cancel))
                .setConfirm(ResourceUtils.getString(R.string.dialog_reset_country_ok))
                .setCallBack(() -> {
                    DebugLog.d(TAG, "changeCountry() " + "confirm change");
                    BluetoothHelper.getInstance().clean();
                    MainSpUtil.clearSp();
                    SPUtils.putBoolean("main_preference", "key_protocol", false);
                    NetworkHelper.getInstance().setUserId("");
                    ActivityCollector.finishAll();
                    ARouterManager.toActivity("/app/CountryListActivity");
                }).setCancelBack(() -> {
            DebugLog.d(TAG, "changeCountry() " + "confirm change");
        }).show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "changeCountryDialog");
    }

    /**
     * Logout proceeds in stages: the server reply must be a Boolean (true or false both pass),
     * then local state is cleared, then stored user info is deleted.
     */
    public void logout(View view) {
        LogoutDialogFragment.newInstance()
                .setCallBack(() -> {
                    MutableLiveData<Object> logoutLiveData = new MutableLiveData<>();
                    logoutLiveData.observe((LifecycleOwner) view.getContext(), o -> {
                        DebugLog.d(TAG, "logout()");
                        if (o instanceof Boolean) {
                            BluetoothHelper.getInstance().clean();
                            DebugLog.d(TAG, "logout() exit");
                            MainSpUtil.clearSp();
                            NetworkHelper.getInstance().setUserId("");

                            // Only a successful deletion closes the settings screen and opens
                            // login. If deletion fails, local state is already cleared but the
                            // user stays on the current screen.
                            MutableLiveData<CommonBackBean> commonBackBeanMutableLiveData = new MutableLiveData<>();
                            commonBackBeanMutableLiveData.observe((LifecycleOwner) view.getContext(), (Observer<CommonBackBean>) commonBackBean -> {
                                if (commonBackBean != null && commonBackBean.getErrorCode() == 0) {
                                    DebugLog.d(TAG, "logout() " + "deleteAllUserInfo success");
                                    EventRouter.postClosePersonSetting();
                                    ARouterManager.toLogin();
                                }
                            });
                            DataServiceHelper.getInstance().deleteAllUserInfo(commonBackBeanMutableLiveData);

                        }
                    });
                    NetworkHelper.getInstance().logout(logoutLiveData);
                })
                .show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "");
    }
}

/*
 * Handles taps and switch changes for the personal, device-list, settings and Wi-Fi setup screens.
 * Each one becomes a confirmation dialog, a network request or a move to another screen. The host
 * screen must call setView first, because many methods take their context from mView and cast it
 * to FragmentActivity or LifecycleOwner. Most network calls go through NetworkHelper with a new
 * MutableLiveData for each request, and the observer on it runs the follow-up steps: toasts,
 * updates to local storage and EventRouter broadcasts. Bluetooth state comes from UsmBLE and the
 * logged-in user comes from NetSpUtils.
 */
package com.galvirex.health.vm;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import androidx.databinding.BindingAdapter;
import android.net.wifi.WifiManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.suke.widget.SwitchButton;
import com.tencent.bugly.beta.Beta;
import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.bean.vo.ChildrenSetVO;
import com.galvirex.health.base.bean.vo.InstructVO;
import com.galvirex.health.base.bean.vo.LittleUVO;
import com.galvirex.health.base.bean.vo.NotifySetVO;
import com.galvirex.health.base.bean.vo.PersonSetVO;
import com.galvirex.health.base.bean.vo.SettingItemVO;
import com.galvirex.health.base.bean.vo.UdpRecevieVO;
import com.galvirex.health.base.bean.vo.WifiSetVO;
import com.galvirex.health.base.exception.RxTools;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.NetworkManager;
import com.galvirex.health.network.RetrofitManager;
import com.galvirex.health.network.bean.ChallengeVO;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.network.bean.OnLineDTO;
import com.galvirex.health.network.bean.PlanDTO;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.network.bean.UserInfoBean;
import com.galvirex.health.network.helper.RxSubscriber;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.IntentRouter;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.ui.dialog.BrushNickNameDialog;
import com.galvirex.health.ui.dialog.ChangeNameDialog;
import com.galvirex.health.ui.dialog.CommonDialogFragment;
import com.galvirex.health.ui.dialog.LogoutDialogFragment;
import com.galvirex.health.ui.dialog.PasswordDialogFragment;
import com.galvirex.health.ui.dialog.ResetPwDialogFragment;
import com.galvirex.health.ui.pop.DisconnectBlePop;
import com.galvirex.health.ui.pop.WiFiListPop;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.utils.WiFiUtil;
import com.galvirex.health.utils.udp.ReceiveThread;
import com.galvirex.health.utils.udp.UdpManager;
import com.galvirex.health.widget.custom.CommonPlanShowView;

import java.net.SocketException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Keeps no data of its own apart from the view callback. Results come back through LiveData
 * observers tied to the host's lifecycle, so they stop once that host is destroyed.
 */
public class CommonViewModel extends BaseViewModel {
    /**
     * Set by setView and null until then. Any method that uses it before setView is called throws
     * NullPointerException.
     */
    Views mView;

    /**
     * Must be called before any method that reads mView's context or calls close.
     */
    public void setView(Views views) {
        this.mView = views;
    }

    /**
     * Opens the image viewer with the URL that the instruction item carries.
     */
    public void clickInstruct(InstructVO vo) {
        IntentRouter.toImg(mView.getContext(), vo.getUrlAddress());
    }


    /**
     * 点击 跳转 对应的页面
     */
    public void clickSetting(LittleUVO item) {
        // Items with no model are ignored, so tapping a blank row does nothing.
        if (item == null
                || TextUtils.isEmpty(item.getModel())) {
            return;
        }
        // The F1-CC model opens the center-control screen, but only when its status equals the
        // online label. Every other model is handled as a Bluetooth brush.
        if (item.getModel().equals("F1-CC")) {
            //跳中控
            if (!item.getStatus().equals("在线")) {
                ToastUtils.showLong("中控未在线");
                return;
            }
            IntentRouter.toCenterControl(mView.getContext(), item.getAddress());

        } else {
            // A brush's settings open only if it is the brush connected right now. The address
            // check ignores case, so "AA:BB" and "aa:bb" match.
            String currentBleAddress = UsmBLE.getCurrentBleAddress();
            if (item.getAddress().equalsIgnoreCase(currentBleAddress)) {
                if (BrushUtils.isF1()) {
                    //f1的 忽略掉电机开关的判断
                    IntentRouter.toSmartSettingF(mView.getContext());
                } else {
                    // For brushes that are not F1, the cached device info is checked. A
                    // motor-start value of "0" blocks entry and shows a toast; if there is no
                    // cached info, the user gets through.
                    DeviceInfo di = AppSpUtil.getDeviceInfo();
                    if (di != null && "0".equals(di.getMotorStart())) {
                        ToastUtils.showLong(R.string.toast_brush_on);
                        return;
                    }
                    IntentRouter.toSmartSetting(mView.getContext());
                }
            } else {
                ToastUtils.showLong("未连接该牙刷");
            }
        }
    }

    /**
     * 中控 不显示 智能生活
     */
    public boolean showLife(LittleUVO item) {
        // Returns false for null items, items with no model and F1-CC items, and true for every
        // other model, so the binding hides the smart-life entry for those three cases.
        if (item == null
                || TextUtils.isEmpty(item.getModel())) {
            return false;
        }
        if (item.getModel().equals("F1-CC")) {
            return false;
        }
        return true;

    }

    public void clickU(LittleUVO item, View view) {
        // Taps that AntiShakeUtils rejects as too quick are dropped before any pop-up is built.
        if (AntiShakeUtils.isInvalidClick(view))
            return;

        //弹出牙具操作的 Pop
        if (item == null
                || TextUtils.isEmpty(item.getModel())) {
            return;
        }
        // F1-CC rows get no pop-up. Other rows open a pop-up whose online flag is true only when
        // this row is the connected brush.
        if (item.getModel().equals("F1-CC")) {
            //不处理 中控
        } else {
            boolean equalsIgnoreCase = UsmBLE.getCurrentBleAddress().equalsIgnoreCase(item.getAddress());
            DisconnectBlePop
                    .newInstance(mView.getContext())
                    .setIsOnLine(equalsIgnoreCase)
                    .setDeviceName(item.getName())
                    .setCallback(new DisconnectBlePop.ICallback() {
                        @Override
                        public void disconnect() {
                            onDisconnect();
                        }

                        @Override
                        public void editName() {
                            editBrushName(item);
                        }

                        @Override
                        public void connect() {
                            // If Bluetooth is off, the app asks to enable it and stops this
                            // attempt, so the user has to tap connect again afterwards.
                            if (!UsmBLE.getBLEClient().isBluetoothEnabled()) {
                                UsmBLE.getBLEClient().setBluetoothEnable((Activity) mView.getContext());
                                return;
                            }
                            // The current brush is disconnected first. The scan for this brush
                            // starts only if that disconnect returns true.
                            if (UsmBLE.getBLEClient().disconnectGalviRexDevice()) {
                                toConnectAppoint(item);
                            }
                        }

                        @Override
                        public void unbind() {
                            onUnbind(item, mView);
                        }
                    }).showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 连接 该设备
     */
    private void toConnectAppoint(LittleUVO item) {
        // Broadcasts tell listeners that the Bluetooth link is down and that history should
        // reload. The plan page is reset to index 0, the scanner is told to target this address,
        // and then the list screen closes.
        EventRouter.postRefreshBle(false);
        EventRouter.postAllHistory();
        //更新 当前 index = 0
        EventRouter.postSwitchPlan(0);
        //判断 是否已经打开  弹出选中
        EventRouter.postAppointScan(item.getAddress());
        //关闭 我的牙具界面
        mView.close();
    }

    /**
     * 修改 昵称 ： 改本地和接口
     */
    private void editBrushName(LittleUVO item) {

        // The dialog opens with the brush's current name filled in.
        BrushNickNameDialog.newInstance(item.getName())
                .setCallBack(new BrushNickNameDialog.ICallBack() {
                    @Override
                    public void onConfirm(String text) {
                        // The address is lower-cased before it is sent as the device id. The same
                        // value is later compared, ignoring case, with the connected address.
                        String address = item.getAddress().toLowerCase();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("did", address);
                        map.put("name", text);
                        // A new LiveData is created for this request. The rename counts as done
                        // only if the posted result is a DeviceInfoDTO.
                        MutableLiveData<Object> modifyLiveData = new MutableLiveData<>();
                        modifyLiveData.observe((LifecycleOwner) mView.getContext(), result -> {
                            if (result instanceof DeviceInfoDTO) {
                                //刷新 个人 我的牙具列表
                                ToastUtils.showLong(ResourceUtils.getString(R.string.common_modify_success));
                                // The item is renamed in memory so that its row shows the new name
                                // without a reload.
                                item.setName(text);
                                //本地是否更新
                                if (!TextUtils.isEmpty(address)
                                        && address.equalsIgnoreCase(UsmBLE.getCurrentBleAddress())) {
                                    // Only when the renamed brush is the connected one is the
                                    // cached device info replaced with the server's copy and a
                                    // refresh broadcast sent.
                                    AppSpUtil.putObject("key_device_info", result);
                                    //更新 sp
                                    EventRouter.postRefreshBle(true);
                                }
                            }
                        });

                        NetworkHelper.getInstance().modifyDeviceName(modifyLiveData, map);
                    }
                })
                .show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * show dialog
     * 销毁账号
     */
    public void desAccount() {

        // The account is removed only from the confirm callback; cancelling the dialog sends
        // nothing.
        CommonDialogFragment.newInstance(
                Crital.builder()
                        .tipContent(ResourceUtils.getString(R.string.dialog_destory_content))
                        .cancel(ResourceUtils.getString(R.string.dialog_destory_cancel))
                        .confirm(ResourceUtils.getString(R.string.dialog_destory_confirm))
                        .build()
        ).setCallBack(() -> {
            //调接口  成功后 退出当前页面
            UserInfoBean userInfo = NetSpUtils.getInstance().getUser().getUserInfo();

            HashMap<String, String> destoryMap = new HashMap<>();
            // In this class this request sends status "1", while changeName sends "0" to the same
            // changeAccountInfo call.
            destoryMap.put("accountId", userInfo.getId());
            destoryMap.put("status", "1");
            MutableLiveData<Object> destoryAccountMLiveData = new MutableLiveData<>();
            destoryAccountMLiveData.observe((LifecycleOwner) mView.getContext(), result -> {
                // The removal counts as successful only if the result is a UserInfoBean; any other
                // result does nothing.
                if (result instanceof UserInfoBean) {
                    //关闭当前页面，关闭之前的页面  打开登录页面
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_destroy_success));

                    // The Bluetooth teardown, closing every activity and the jump to phone login
                    // happen only if the disconnect returns true. The stored user is cleared and
                    // the info refresh is posted either way.
                    if (UsmBLE.getBLEClient().disconnectGalviRexDevice()) {
                        EventRouter.postRefreshBle(false);
                        EventRouter.postAllHistory();
                        UsmBLE.getBLEClient().clearLatelyDevice();
                        EventRouter.postFinishAllActivityEvent();
                        mView.close();
                        ARouterManager.toPhoneLogin();
                    }

                    //清理 本地 网络登录信息
                    NetSpUtils.getInstance().setUser(null);
                    EventRouter.postInfoRefresh();
                }
            });
            NetworkHelper.getInstance().changeAccountInfo(destoryAccountMLiveData, destoryMap);
        }).show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");
    }

    public void useGuide(View view) {
        // A quick repeat tap is ignored before the instruction list opens.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        IntentRouter.toInstructList(mView.getContext());
    }

    public void checkVersion() {
        // Bugly's upgrade check runs only when upgrade info is already available; otherwise a
        // toast shows the version tip.
        if (Beta.getUpgradeInfo() != null) {
            Beta.checkUpgrade();
        } else {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_version_tip));
        }
    }

    /**
     * 切换 ViewPager 页面
     */
    public void whitenUp() {
        // Only posts an event. The listening screen moves the ViewPager itself.
        EventRouter.postScrollViewpager(false);
    }


    /**
     * 动态添加计划
     */
    @BindingAdapter("addData")
    public void addPlanData(LinearLayout ll, List<PlanDTO> list) {
        // This is the binding for the addData attribute. Old rows are removed first, so binding
        // again does not create duplicates. One CommonPlanShowView is added for each plan, in list
        // order, and an empty list leaves the layout empty.
        ll.removeAllViews();
        for (PlanDTO s : list) {
            CommonPlanShowView commonPlanShowView = new CommonPlanShowView(ll.getContext());
            commonPlanShowView.setData(s);
            ll.addView(commonPlanShowView);
        }
    }


    /**
     * 隐私政策
     */
    public void onClickProtocol(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // The privacy dialog is looked up by ARouter path and cast to DialogFragment. Its fragment
        // manager comes from the tapped view's context, not from mView.
        DialogFragment localDialogFragment = (DialogFragment) ARouter.getInstance()
                .build("/main/ProDialogFragment")
                .withString("title", ResourceUtils.getString(R.string.user_agreement_privacy_policy_title))
                .withString("url", "https://brush-app.example/app/brush/privacypolicy.html")
                .navigation();
        localDialogFragment.show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "xx");

    }

    /**
     * Implemented by the host screen. close ends that screen. getContext must return an activity
     * that is both a FragmentActivity and a LifecycleOwner, because the dialogs, pop-ups and
     * observers here cast it that way.
     */
    public interface Views {
        void close();

        Context getContext();
    }


    /**
     * 打开 设置
     */
    private void openSetting() {
        // Logged-in users go straight to settings; everyone else is sent to the automatic login
        // flow.
        if (LoginHelper.getInstance().isLogin()) {
            IntentRouter.toSetting(mView.getContext());
        } else {
            LoginHelper.getInstance().jgLoginAuto(mView.getContext());
        }
    }

    /**
     * 在线 牙具列表
     */
    public void onLineClick(OnLineDTO dto) {

    }

    /**
     * 修改 昵称
     */
    public void changeName(SettingItemVO item) {
        // The dialog opens with the current nickname, and the request runs only after the user
        // confirms a new one.
        ChangeNameDialog.newInstance(item.getName())
                .setCallBack(name -> {
                    UserInfoBean userInfo = NetSpUtils.getInstance().getUser().getUserInfo();
                    //调接口 修改昵称
                    Map<String, String> changeInfoMap = new HashMap<>();
                    changeInfoMap.put("nickName", name);
                    changeInfoMap.put("accountId", userInfo.getId());
                    changeInfoMap.put("status", "0");
                    MutableLiveData<Object> changeAccountInfoLiveData = new MutableLiveData<>();
                    changeAccountInfoLiveData.observe((LifecycleOwner) mView.getContext(), result -> {
                        // On success the cached user gets the returned info and is saved back, so
                        // screens that read NetSpUtils after the refresh event show the new
                        // nickname.
                        if (result instanceof UserInfoBean) {
                            UserInfoBean infoBean = (UserInfoBean) result;
                            item.setName(name);
                            ToastUtils.showLong(ResourceUtils.getString(R.string.common_modify_success));
                            //用户信息 更新 通知
                            UserDTO user = NetSpUtils.getInstance().getUser();
                            user.setUserInfo(infoBean);
                            NetSpUtils.getInstance().setUser(user);
                            EventRouter.postInfoRefresh();
                        }
                    });
                    NetworkHelper.getInstance().changeAccountInfo(changeAccountInfoLiveData, changeInfoMap);
                }).show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");

    }

    /***
     * 通知开关 操作
     */
    public SwitchButton.OnCheckedChangeListener switchListener(NotifySetVO vo) {
        // Each toggle sends the new state for this vo's switch type straight away. For example,
        // switching on sends switchStatus "1" and switching off sends "0".
        return (view, check) -> {
            UserInfoBean userInfo = NetSpUtils.getInstance().getUser().getUserInfo();
            //请求接口 修改开关状态
            HashMap<String, String> changeKidsMap = new HashMap<>();
            changeKidsMap.put("accountId", userInfo.getId());
            changeKidsMap.put("switchStatus", check ? "1" : "0");
            changeKidsMap.put("switchCode", vo.getSwitchType());
            String json = GsonUtil.getGson().toJson(changeKidsMap);
            // The map is sent as a JSON request body, not as form fields.
            RequestBody body = RetrofitManager.getRequestBody(json);

            // RxTools.handleResult processes the response before the subscriber sees it. On
            // success only a toast is shown, because the switch already shows the new state.
            NetworkManager.getTrip().changeAccountSwitchStatus(body)
                    .compose(RxTools.handleResult())
                    .subscribe(new RxSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object t) {
                            ToastUtils.showLong("设置成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            DebugLog.d(TAG, "onError() switchListener: e = " + e.getMessage());
                            // Reverted without the effect, so no change event fires and the old
                            // state is not sent again.
                            view.setEnableEffect(false);
                            view.setChecked(!check);
                            view.setEnableEffect(true);
                        }
                    });

        };

    }

    /**
     * 儿童模式 操作
     */
    public SwitchButton.OnCheckedChangeListener switchListener(ChildrenSetVO vo) {
        // vo.isError works as a one-time flag. When the cancel or failure paths below set it and
        // then flip the switch back in code, the next change event is swallowed here and the flag
        // is cleared, so the revert opens no password dialog.
        return (view, check) -> {
            DebugLog.d(TAG, "" + check);
            //判断 是否要设置密码
            UserDTO user = NetSpUtils.getInstance().getUser();
            String hasPwd = user.getUserInfo().getHasPwd();
            if (vo.isError()) {
                //更新
                vo.setError(false);
                return;
            }
            // A hasPwd of "0" means no child-mode password exists yet. In that case a reset prompt
            // is followed by a set-password dialog. Any other value asks for the existing password
            // instead.
            if ("0".equals(hasPwd)) {
                //跳转 设置密码
                ResetPwDialogFragment
                        .newInstance()
                        .setCallBack(() -> {  //设置密码
                            PasswordDialogFragment.newInstance("设置密码")
                                    .setCallBack(new PasswordDialogFragment.ICallBack() {
                                        @Override
                                        public void onConfirm(String password, DialogFragment fragment) {

                                            HashMap<String, String> psdMap = new HashMap<>();
                                            UserInfoBean userInfo = user.getUserInfo();
                                            psdMap.put("accountId", userInfo.getId());
                                            psdMap.put("newPwd", password);
                                            MutableLiveData<Object> psdMLiveData = new MutableLiveData<>();
                                            psdMLiveData.observe((LifecycleOwner) mView.getContext(), result -> {
                                                if (result instanceof Object) {
                                                    //修改 本地数据库
                                                    user.getUserInfo().setHasPwd("1");
                                                    // After the password is set, the child switch state
                                                    // is saved in the cached user, together with hasPwd
                                                    // "1", so later reads see both.
                                                    user.getUserInfo().getSwitchTable().getChildrenOSwitch().setStatus(check);
                                                    NetSpUtils.getInstance().setUser(user);
                                                    vo.setError(false);

                                                } else {
                                                    DebugLog.d(TAG, "onError() switchListener: e ");
                                                    vo.setError(true);
                                                    vo.setCheck(!check);
                                                }
                                            });

                                            //设置密码 接口
                                            NetworkHelper.getInstance().modifyPwd(psdMLiveData, psdMap);
                                        }

                                        //取消
                                        @Override
                                        public void onCancel() {
                                            // setError is called before setCheck, so that if the
                                            // revert fires this listener again, the isError check
                                            // above ignores it.
                                            vo.setError(true);
                                            vo.setCheck(!check);
                                        }
                                    }).show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");
                        }).show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");
            } else {
                //输入 密码模式
                PasswordDialogFragment.newInstance("输入密码").setCallBack(new PasswordDialogFragment.ICallBack() {
                    @Override
                    public void onConfirm(String password, DialogFragment fragment) {
                        // The user is read again from NetSpUtils when the password is confirmed,
                        // and this copy is the one updated and saved.
                        UserDTO user = NetSpUtils.getInstance().getUser();
                        //调接口 修改 儿童模式 状态
                        HashMap<String, String> changeKidsMap = new HashMap<>();
                        changeKidsMap.put("accountId", user.getUserInfo().getId());
                        changeKidsMap.put("pwd", password);
                        // The entered password goes in the same request as the new switch state.
                        // The success toast below reports the password check.
                        changeKidsMap.put("switchStatus", check ? "1" : "0");
                        changeKidsMap.put("switchCode", "20000");
                        MutableLiveData<Object> changeKitLiveData = new MutableLiveData<>();
                        changeKitLiveData.observe((LifecycleOwner) mView.getContext(), result -> {
                            if (result instanceof Object) {
                                ToastUtils.showLong("密码校验成功");
                                user.getUserInfo().getSwitchTable().getChildrenOSwitch().setStatus(check);
                                NetSpUtils.getInstance().setUser(user);
                                // The password dialog is dismissed in both branches. Only the
                                // success branch saves the new switch state locally.
                                fragment.dismiss();
                                vo.setError(false);

                            } else {
                                fragment.dismiss();
                                vo.setError(true);
                                vo.setCheck(!check);
                                DebugLog.d(TAG, "onCustomError() changeKidsModelStatus: ");
                            }
                        });

                        NetworkHelper.getInstance().changeKidsModelStatus(changeKitLiveData, changeKidsMap);

                    }

                    //取消
                    @Override
                    public void onCancel() {
                        // Cancelling raises the error flag and flips the switch back, so the
                        // visible state matches the unchanged stored one.
                        vo.setError(true);
                        vo.setCheck(!check);
                    }
                }).show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");

            }
        };
    }

    /**
     * 点击 事件
     */
    public void personSetItem(View view, PersonSetVO item) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Type 1 opens settings through the login check, 2 opens notification settings and 3 opens
        // child settings. Any other type does nothing.
        switch (item.getType()) {
            case 1:
                //进入 设置 页面
                openSetting();
                break;
            case 2:
                IntentRouter.toNotifySet(mView.getContext());
                break;
            case 3:
                //点击 儿童设置
                IntentRouter.toChildrenSet(mView.getContext());
                break;
        }

    }


    /**
     * 开始 测试
     */
    public void beginTask(ChallengeVO vo) {
        // Only logs the challenge; no task is started here.
        DebugLog.d(TAG, "beginTask()  item = " + vo.toString());
    }

    /**
     * 密码框 显示
     */
    public void showWifiPwd(WifiSetVO vo, View view) {
        // Flips the password-visibility flag on vo, and the bound field follows it.
        vo.setShowPwd(!vo.isShowPwd());
    }

    /**
     * 显示 wifi列表
     */
    public void showWifiList(WifiSetVO vo, View view) {
        // The chosen network's SSID and capabilities are copied into vo. The capabilities are
        // later passed to WiFiUtil.getDateType when the phone joins that network.
        WiFiListPop.newInstance(mView.getContext())
                .setOnClick((result) -> {
                    //更新IWFIVO
                    DebugLog.d(TAG, result.SSID);
                    vo.setWifiName(result.SSID);
                    vo.setCapabilities(result.capabilities);
                }).showAsDropDown(view);

    }

    public void wifiNext(WifiSetVO vo) {
        // Setting up the center controller runs in four steps. The phone joins the controller's
        // own access point, broadcasts the home Wi-Fi details over UDP until a reply comes,
        // rejoins the home network, and then registers the controller's MAC with the server.
        Context applicationContext = mView.getContext().getApplicationContext();
        WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(Context.WIFI_SERVICE);
        // A multicast lock lets the phone receive UDP broadcast traffic. It is released when the
        // join fails, when no broadcast address is found, or after a reply with code "0".
        WifiManager.MulticastLock test_wifi = wifiManager.createMulticastLock("test wifi");
        test_wifi.acquire();
        DebugLog.d(TAG, "wifinext: " + vo.getControlWifiName() + " / " + vo.getWifiName());
        //联网中控：根据controlWifiName controlWifiPwd 连接中控
        WiFiUtil.getInstance(mView.getContext())
                .connectWifiApByNameAndPwd(mView.getContext(),
                        vo.getControlWifiName(),
                        vo.getControlWifiPwd(),
                        3,
                        (aBoolean, s) -> {
                            //1.关闭 2通讯 3.获取mac地址，服务器绑定 4.绑定成功退出界面
                            if (aBoolean) {
                                ToastUtils.showLong("连接中控成功");
                                UserInfoBean userInfo = NetSpUtils.getInstance().getUser().getUserInfo();
                                final String accountId = userInfo.getId();
                                final String accountName = userInfo.getNickName();
                                //在子线程接受如果有数据认为连接成功
                                UdpManager.getInstance().cancelSendLooper();
                                UdpManager.getInstance().cancel();
                                UdpManager.getInstance().init();
                                String broadcast = "";
                                try {
                                    broadcast = WiFiUtil.getBroadcast();
                                    DebugLog.d(TAG, "connctResult: " + broadcast);
                                } catch (SocketException e) {
                                    DebugLog.d(TAG, "connectResult:报错 " + e.getMessage());
                                    e.printStackTrace();
                                }
                                // If the broadcast lookup threw or returned empty, there is no
                                // address to send to, so the flow stops here.
                                if (TextUtils.isEmpty(broadcast)) {
                                    ToastUtils.showLong("无法获取广播地址");
                                    if (test_wifi.isHeld()) {
                                        test_wifi.release();
                                    }
                                    return;
                                }
                                // Messages go to port 1112 on the broadcast address, and replies
                                // are read on port 1113.
                                UdpManager.getInstance().setSendPort(1112, broadcast);
                                UdpManager.getInstance().setReceivePort(1113);
                                UdpManager.getInstance().statr();
                                // The registration payload holds the home Wi-Fi name and password
                                // plus the account id and nickname, and Gson turns it into JSON.
                                Map<String, String> map = new HashMap<>();
                                map.put("WiFi", vo.getWifiName());
                                map.put("password", vo.getWifiPwd());
                                map.put("accountName", accountName);
                                map.put("accountId", accountId);
                                String jsonregister = GsonUtil.getGson().toJson(map);
                                DebugLog.d(TAG, "connectResult: " + vo.getWifiName());
                                //设置接受的回调
                                UdpManager.getInstance().setReceiveCallback(new ReceiveThread.CallBack() {
                                    @Override
                                    public void Message(String message) {
                                        ToastUtils.showLong("正在拉取数据");
                                        DebugLog.d(TAG, "Message: " + message);
                                        try {
                                            // Each reply is parsed as JSON and only code "0" is
                                            // acted on. A reply that is not JSON or has no code
                                            // makes getString or the constructor throw, which the
                                            // catch below reports as a toast.
                                            JSONObject jsonObject = new JSONObject(message);
                                            String code = jsonObject.getString("code");
                                            if ("0".equals(code)) {
                                                UdpRecevieVO udpVo = GsonUtil.getGson().fromJson(message, UdpRecevieVO.class);
                                                //可以中断udp发送请求轮询了
                                                UdpManager.getInstance().cancelSendLooper();
                                                //发送2次断开连接指令
                                                for (int i = 0; i < 2; i++) {
                                                    // The stop message, with flag "true" and code "0",
                                                    // is sent twice in a row, with no wait or delivery
                                                    // check between the two sends.
                                                    HashMap<String, String> restatrMap = new HashMap<>();
                                                    restatrMap.put("flag", "true");
                                                    restatrMap.put("code", "0");
                                                    String jsonrestatr = GsonUtil.getGson().toJson(restatrMap);
                                                    UdpManager.getInstance().sendMessage(jsonrestatr);
                                                }
                                                if (test_wifi.isHeld()) {
                                                    test_wifi.release();
                                                }
                                                ToastUtils.showLong("正在切回公网WiFi");
                                                // The phone drops the controller's network and
                                                // rejoins the home Wi-Fi, using the security type
                                                // taken from the capabilities saved when the network
                                                // was picked.
                                                WiFiUtil.getInstance(mView.getContext()).getmWifiManager().disconnect();
                                                WiFiUtil.getInstance(mView.getContext())
                                                        .connectWifiApByNameAndPwd(mView.getContext(),
                                                                vo.getWifiName(),
                                                                vo.getWifiPwd(),
                                                                WiFiUtil.getDateType(vo.getCapabilities()),
                                                                (aBoolean1, s1) -> {
                                                                    if (aBoolean1) {
                                                                        //上传服务器  绑定该设备状态
                                                                        String id = NetSpUtils.getInstance().getUser().getUserInfo().getId();
                                                                        HashMap<String, String> map = new HashMap<>();
                                                                        // The controller is registered under the MAC from
                                                                        // its reply, with model and product id both set to
                                                                        // F1-CC, the model value that clickSetting and
                                                                        // clickU check for.
                                                                        map.put("did", udpVo.getMac());
                                                                        map.put("name", vo.getControlWifiName());
                                                                        map.put("model", "F1-CC");
                                                                        map.put("sourcePlatform", "好好刷牙-Android");
                                                                        map.put("firmwareVersion", "v1.1.1");
                                                                        map.put("productId", "F1-CC");
                                                                        map.put("accountId", id);
                                                                        MutableLiveData<Object> registerMLive = new MutableLiveData<>();
                                                                        // Every posted result opens the controller's screen
                                                                        // and closes this one, because the observer does not
                                                                        // look at o.
                                                                        registerMLive.observe((LifecycleOwner) mView.getContext(), o -> {
                                                                            //进入 中控界面
                                                                            IntentRouter.toCenterControl(mView.getContext(), udpVo.getMac());
                                                                            mView.close();
                                                                        });
                                                                        NetworkHelper.getInstance().register(registerMLive, map);
                                                                    } else {
                                                                        // If rejoining fails, the message from the Wi-Fi
                                                                        // helper is shown as it is.
                                                                        ToastUtils.showLong(s1);
                                                                    }
                                                                });
                                            }
                                        } catch (Exception dataE) {
                                            dataE.printStackTrace();
                                            ToastUtils.showLong("数据转换异常");
                                        }
                                    }

                                    @Override
                                    public void Error(String error) {

                                    }
                                });
                                // Starts the send loop with the registration JSON and 3 as its
                                // second argument. The reply callback above ends the loop with
                                // cancelSendLooper.
                                UdpManager.getInstance().sendMessageLooper(jsonregister, 3);
                            } else if (test_wifi.isHeld()) {
                                test_wifi.release();
                            }

                        });


    }

    /**
     * 修改 儿童 模式密码
     */
    public void editPassWord(ChildrenSetVO vo) {
        // Uses the same reset-then-set dialog pair as the first-time path in the child switch
        // listener, but here it replaces an existing password. The local user record is not
        // changed.
        ResetPwDialogFragment
                .newInstance()
                .setCallBack(() -> {  //设置密码
                    PasswordDialogFragment.newInstance("设置密码")
                            .setCallBack(new PasswordDialogFragment.ICallBack() {
                                @Override
                                public void onConfirm(String password, DialogFragment fragment) {
                                    UserDTO user = NetSpUtils.getInstance().getUser();

                                    HashMap<String, String> editMap = new HashMap<>();
                                    UserInfoBean userInfo = user.getUserInfo();
                                    editMap.put("accountId", userInfo.getId());
                                    editMap.put("newPwd", password);
                                    MutableLiveData<Object> editMLive = new MutableLiveData<>();
                                    editMLive.observe((LifecycleOwner) mView.getContext(), result -> {
                                        if (result instanceof Object) {
                                            ToastUtils.showLong("修改成功");
                                            // On success the password dialog is closed; cancelling
                                            // leaves everything as it was.
                                            fragment.dismiss();
                                        } else {
                                            DebugLog.d(TAG, "onError() editPassWord: ");
                                            vo.setCheck(false);
                                        }
                                    });

                                    //设置密码 接口
                                    NetworkHelper.getInstance().modifyPwd(editMLive, editMap);
                                }

                                //取消
                                @Override
                                public void onCancel() {

                                }
                            }).show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");
                }).show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * 打开 扫描界面
     */
    public void toScanBrush() {
        // Resets the plan page to index 0 and asks for the scan dialog, then closes this screen.
        EventRouter.postSwitchPlan(0);
        EventRouter.postScanDialog();
        mView.close();
    }

    /**
     * 断开 该牙具
     */
    private void onDisconnect() {
        CommonDialogFragment.newInstance(
                Crital.builder()
                        .tipContent(ResourceUtils.getString(R.string.dialog_disconnect_content))
                        .confirm(ResourceUtils.getString(R.string.dialog_disconnect_confirm))
                        .cancel(ResourceUtils.getString(R.string.dialog_disconnect_cancel))
                        .build()
        ).setCallBack(() -> {
            // The refresh broadcasts and toast go out only when the disconnect returns true;
            // otherwise nothing is shown.
            if (UsmBLE.getBLEClient().disconnectGalviRexDevice()) {
                EventRouter.postRefreshBle(false);
                EventRouter.postAllHistory();
                EventRouter.postOwnerLittleUList();
                EventRouter.postInfoRefresh();
                ToastUtils.showLong("成功断开连接");
            }
        }).show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * 点击 解绑该设备
     */
    public void onUnbind(LittleUVO item, Views mView) {
        CommonDialogFragment.newInstance(
                Crital.builder()
                        .tipContent(ResourceUtils.getString(R.string.dialog_bind_content))
                        .confirm(ResourceUtils.getString(R.string.dialog_bind_confirm))
                        .cancel(ResourceUtils.getString(R.string.dialog_bind_cancel))
                        .build()
        ).setCallBack(() -> {
            String id = NetSpUtils.getInstance().getUser().getUserInfo().getId();
            HashMap<String, String> unbindMap = new HashMap<>();
            // The device address and the member id are sent with bindType "2" to bindAndUnbind.
            unbindMap.put("deviceId", item.getAddress());
            unbindMap.put("mebId", id);
            unbindMap.put("bindType", "2");
            MutableLiveData<Object> unbindLiveData = new MutableLiveData<>();
            NetworkHelper.getInstance().bindAndUnbind(unbindLiveData, unbindMap);
            unbindLiveData.observe((LifecycleOwner) mView.getContext(), result -> {
                // The observer does not check the result. If the unbound device is the connected
                // brush, it is disconnected and cleared as the last device, and the lists and user
                // info are refreshed after that.
                String currentBleAddress = UsmBLE.getCurrentBleAddress();
                if (!TextUtils.isEmpty(currentBleAddress)
                        && item.getAddress().equalsIgnoreCase(currentBleAddress)) {
                    UsmBLE.getBLEClient().disconnectGalviRexDevice();
                    UsmBLE.getBLEClient().clearLatelyDevice();
                    EventRouter.postRefreshBle(false);
                }
                EventRouter.postAllHistory();
                EventRouter.postOwnerLittleUList();
                EventRouter.postInfoRefresh();
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_unbind_success));
            });
        }).show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");

    }

    /**
     * 退出 登录
     */
    public void logout() {
        LogoutDialogFragment.newInstance()
                .setCallBack(
                        () -> {

                            // The logout request is sent only from the dialog's confirm callback.
                            MutableLiveData<Object> logoutMLiveData = new MutableLiveData<>();
                            logoutMLiveData.observe((LifecycleOwner) mView.getContext(), result -> {
                                DebugLog.d(TAG, "logout()");
                                // Only a Boolean result counts as logged out, and local cleanup
                                // runs only if the Bluetooth disconnect also returns true.
                                if (result instanceof Boolean) {
                                    //断开连接 清空 SP 清空地址缓存
                                    //退出 记住我的状态在这里不处理
                                    if (UsmBLE.getBLEClient().disconnectGalviRexDevice()) {
                                        //登出接口  清理数据  关闭页面，跳转登录页面
                                        AppSpUtil.clearSp();
                                        UsmBLE.getBLEClient().clearLatelyDevice();
                                        EventRouter.postRefreshBle(false);
                                        EventRouter.postAllHistory();
                                        DebugLog.d(TAG, "logout() exit");
                                        // The preferences were just cleared, so the
                                        // protocol-agreement flag is written back as true.
                                        AppSpUtil.saveAgreeProtocol(true);
                                        EventRouter.postInfoRefresh();
                                        EventRouter.postClosePersonSetting();
                                        mView.close();
                                        // The person-settings close event and this screen's close
                                        // happen before the jump to phone login.
                                        ARouterManager.toPhoneLogin();
                                    }
                                }
                            });
                            NetworkHelper.getInstance().logout(logoutMLiveData);

                        }
                )
                .show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * 用户协议
     */
    public void onClickAgreement(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Uses the same routed dialog as onClickProtocol, but with the user-agreement title and
        // page.
        DialogFragment localDialogFragment = (DialogFragment) ARouter.getInstance()
                .build("/main/ProDialogFragment")
                .withString("title", ResourceUtils.getString(R.string.user_agreement_user_agreement_title))
                .withString("url", "https://brush-app.example/app/brush/user-agreement.html")
                .navigation();
        localDialogFragment.show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "");

    }


}

/*
 * Runs the emoticon-pack upgrade screen: a Flutter page on a cached engine talks to native code
 * over method and message channels, while BLE callbacks drive a file transfer to the device and
 * then start DFU. initPage wires the view model, event bus and Bluetooth callback, and onDestroy
 * undoes each of these. The Flutter "sure" call begins the upgrade, and the firmware LiveData
 * supplies the DFU address and the metadata list. Device replies in onBtPbResult send the file
 * package by package and report progress until the device confirms receipt. The view model's
 * isUpgrading flag decides how disconnects, back presses, colour replies and transfer
 * acknowledgements are handled.
 */
package com.galvirex.health.main.view.flutter.fragment;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.BleData;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.bean.netResponse.MetaDataBean;
import com.galvirex.health.base.processCenter.FlutterHandlerCenter;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseFlutterFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.main.vm.ExpUpgradeViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * flutter升级表情包的fragment
 */
public class FragmentExpUpdate extends BaseFlutterFragment<BaseViewModel> implements IBtResultCallback {

    /**
     * Parsed from the metadata JSON of the latest firmware response and handed to handleUpgrade.
     * mDfuAddress comes from the same response and is used once the device reports the whole file
     * received.
     */
    private List<MetaDataBean> mMetaDataBeans;
    private String mDfuAddress;


    /**
     * Lets only the first colour style reported outside an upgrade reach the view model.
     */
    private boolean mIsFirstFindColor = true;

    /**
     * 使用缓存的flutter引擎创建fragment
     * @return 返回FlutterFragment
     */
    public static FragmentExpUpdate newInstance(){
        // The builder looks up an engine cached under "default_engine", which must already be in
        // the Flutter engine cache. The cast holds because the builder instantiates the class
        // passed to it.
        return (FragmentExpUpdate) new FlutterFragment.CachedEngineFragmentBuilder(FragmentExpUpdate.class, "default_engine")
                .transparencyMode(TransparencyMode.transparent)
                .build();
    }

    private ExpUpgradeViewModel mExpUpgradeViewModel;

    /**
     * Captured in onStop from isUpgrading, so onStart checks the Bluetooth link only when the
     * screen left the foreground mid-upgrade.
     */
    private boolean mIsUpdatingButAppToBackstage = false;


    @Override
    protected void initPage() {
        // The view model must exist before the Bluetooth callback is registered, since every
        // callback reads its upgrade state.
        initViewModel();
        togglePage("page_exp_update");
        EventBus.getDefault().register(this);

        BluetoothHelper.getInstance().registerCallback(this);
        BluetoothHelper.getInstance().setOTANotifySwitch(true);
    }


    @Override
    public void onStart() {
        super.onStart();
        //升级中切到后台再返回时，检查蓝牙是否已关闭或已断开
        DebugLog.d(TAG, "onStart() mIsAppToBackstage= " + mIsUpdatingButAppToBackstage
                + "  isEnableBluetooth= " + (BluetoothHelper.getInstance().isEnabledBluetooth()));
        if (mIsUpdatingButAppToBackstage) {
            // Bluetooth switched off or the BLE link lost while in the background swaps the
            // progress dialog for the Bluetooth error dialog, as a live disconnect does in
            // onBtResult.
            if (!(BluetoothHelper.getInstance().isEnabledBluetooth())
                    || !BluetoothHelper.getInstance().isConnectedBle()) {
                DebugLog.d(TAG, "onStart() closed bluetooth or bluetooth disconnect");
                mMethodChannel.invokeMethod("closeProDialog", "");
                mMethodChannel.invokeMethod("showBleErrorDialog", "");
            }

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        mIsUpdatingButAppToBackstage = mExpUpgradeViewModel.isUpgrading();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks an unfinished upgrade as failed so the view model does not stay in the upgrading
        // state once the screen is gone.
        if (mExpUpgradeViewModel.isUpgrading()) {
            mExpUpgradeViewModel.setUpgradeFailure();
        }
        // The cached engine outlives this fragment, so the Flutter page data is reset for the next
        // screen that uses it.
        mMethodChannel.invokeMethod("resetPageData", "");
        BluetoothHelper.getInstance().unregisterCallback(this);
        BluetoothHelper.getInstance().setOTANotifySwitch(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected FlutterHandlerCenter.MsgPath initMessageChannel() {
        return FlutterHandlerCenter.MsgPath.EXP_UPDATE;
    }

    @Override
    protected FlutterHandlerCenter.MethodPath initMethodChannel() {
        return FlutterHandlerCenter.MethodPath.EXP_UPDATE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(String msg) {
        DebugLog.d(TAG, "receiveMsg() enter, msg = " + msg);
        // "method closeProDialog" invokes closeProDialog with an empty argument, and "message x"
        // sends x on the message channel. Only the second space-separated word is used.
        if (msg.startsWith("message ")) {
            String substr = msg.split(" ")[1];
            mMessageChannel.send(substr);
        } else if (msg.startsWith("method ")) {
            String substr = msg.split(" ")[1];
            mMethodChannel.invokeMethod(substr, "");
        }


    }

    private void initViewModel() {
        // Created straight from the factory instead of through ViewModelProvider.get, so each
        // fragment gets its own instance, not kept in a ViewModelStore. Registering it as a
        // lifecycle observer lets it follow the fragment's lifecycle.
        mExpUpgradeViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance((Application) AppHolder.getAppContext()).create(ExpUpgradeViewModel.class);
        getLifecycle().addObserver(mExpUpgradeViewModel);
        mExpUpgradeViewModel.setContext(new WeakReference<>(getContext()));
        //监听app升级的数据
        mExpUpgradeViewModel.mFirmwareUpdateLiveData.observe(this, (requestFirmwareUpdateRspBody) -> {
            // A null response is skipped, and handleUpgrade runs only when the metadata parses
            // into a list.
            if (requestFirmwareUpdateRspBody != null) {
                DebugLog.d(TAG, requestFirmwareUpdateRspBody.toString());
                mDfuAddress = requestFirmwareUpdateRspBody.getDfuAddress();
                String metaData = requestFirmwareUpdateRspBody.getMetaData();
                mMetaDataBeans = GsonUtil.fromJsonToList(metaData, MetaDataBean.class);
                if (null != mMetaDataBeans) {
                    DebugLog.d(TAG, "initViewModel() mFirmwareUpdateLiveData mMetaDataBeans size = " + mMetaDataBeans.size());
                    mExpUpgradeViewModel.handleUpgrade(mMetaDataBeans);
                }


            }
        });
        List<MultipleItem> list = new ArrayList<>();
        mExpUpgradeViewModel.getListData(list);
    }

    /*********************************methodChannel start*****************************************/
    @Override
    public void onMethodCallBack(MethodCall call, MethodChannel.Result result) {
        // Every method handled here expects its arguments to be a String.
        String arguments = (String) call.arguments;
        DebugLog.d(TAG, "onMethodCallBack() enter call.method:" + call.method + ", arguments:" + arguments);
        switch (call.method) {
            case "sure":
                //确认升级时候传位置
                handleSure(arguments);
                break;
            case "proDialogRetry":
                //弹窗选择重试
                mExpUpgradeViewModel.setUpgradeRetry();
                break;
            case "proDialogCancel":
                //弹窗选择取消
                mExpUpgradeViewModel.setUpgradeStop();
                break;
            case "back":
            case "bleErrorConfirm":
                //直接关闭界面
                DebugLog.d(TAG, "onMethodCallBack() finish");
                requireActivity().finish();
                break;
            default:
                DebugLog.d(TAG, "onMethodCallBack() unhandled method:" + call.method + ", arguments:" + arguments);
                // Returning here keeps the success call below from also replying, since a method
                // call result may be answered only once.
                result.notImplemented();
                return;
        }
        result.success(null);
    }

    /**
     * 处理flutter页面点击了按钮
     * @param arguments 代表选择板块的位置
     */
    private void handleSure(String arguments){
        DebugLog.d(TAG, "handleSure() enter arguments = " + arguments); //arguments表选择的位置
        // The chosen position is stored on the view model before the upgrade begins.
        mExpUpgradeViewModel.setCheckedPosition(arguments);
        mExpUpgradeViewModel.setUpgradeBegin();
    }


    /*********************************methodChannel end*****************************************/



    /*********************************IBtResultCallback start*****************************************/
    @Override
    public void onBtResult(int type, Object data) {
        // Only disconnect and notify-state results are acted on. A notify-state result requests
        // the colour style, and the reply arrives as GET_DEVICE_INFO in onBtPbResult.
        DebugLog.d(TAG, "onBtResult() type = " + type + ", data = " + data);
        //收到 单独提醒固件升级中断的回调
        if (type == Constants.BlueView.DISCONNECT_BLE_RESULT) {
            //升级中：关闭进度弹窗并提示蓝牙错误
            if (mExpUpgradeViewModel.isUpgrading()) {
                // During an upgrade a disconnect swaps the progress dialog for the Bluetooth error
                // dialog; outside one the screen simply closes.
                mMethodChannel.invokeMethod("closeProDialog", "");
                mMethodChannel.invokeMethod("showBleErrorDialog", "");
                DebugLog.d(TAG, "onBtResult() CALL_SHOW_BLE_ERROR_DIALOG");
            } else {
                //非升级中直接退出页面
                requireActivity().finish();
                DebugLog.d(TAG, "onBtResult() finish");
            }
        } else if (type == Constants.BlueView.NOTIFY_STATE_RESULT){
            //读取颜色样式
            BleCommandUtil.getDeviceColorStyle();
        }



    }


    @Override
    public void onBtPbResult(BleData.DataPackage pbData) {
        BleData.CommandId commandId = pbData.getCommandId();
        DebugLog.d(TAG, "onBtPbResult() commandId = " + commandId  );
        switch (commandId) {
            //qf1已准备接收表情资源文件设备回调的消息
            case ROTAS_FILE_STATUS_RSP:
                DebugLog.d(TAG, "onBtPbResult() ROTAS_FILE_STATUS_RSP qf1 is ready to receive the emoticons resource file");
                BleData.RotasFileStatusRsp rotaFileStatusRsp = pbData.getRotaFileStatusRsp();
                DebugLog.d(TAG, "onBtPbResult() ROTAS_FILE_STATUS_RSP getFileType = " + rotaFileStatusRsp.getFileType() + ", getResult = " + rotaFileStatusRsp.getResult());
                // Result 0 sends package index 0 and sets progress to 0. Result 2 fails with the
                // battery toast, and any other value fails without a toast.
                if (rotaFileStatusRsp.getResult() == 0) {
                    mExpUpgradeViewModel.sendSinglePackageData(0);//index表情资源文件个数 从0 开始编号
                    //更新升级进度，起始为0进度
                    mExpUpgradeViewModel.setUpgradeProgress(0);

                } else if (rotaFileStatusRsp.getResult() == 2) {
                    //失败提示电量不足
                    mExpUpgradeViewModel.setUpgradeFailure();
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_stop_battery));//电量不足
                } else {
                    //失败提示传送失败
                    mExpUpgradeViewModel.setUpgradeFailure();
                }
                break;
            //qf1正在接收表情资源文件 设备回调的消息
            case ROTAS_DATA_RSP:
                DebugLog.d(TAG, "onBtPbResult() ROTAS_DATA_RSP qf1 is receiving the emotions resource file");
                BleData.RotasDataRsp rotaDataRsp = pbData.getRotaDataRsp();
                DebugLog.d(TAG, "onBtPbResult() ROTAS_DATA_RSP getIndex = " + rotaDataRsp.getIndex() + ", ROTAS_DATA_RSP getResult = " + rotaDataRsp.getResult());
                // Progress is the acknowledged index over the last index, in percent with integer
                // division. With 11 packages and index 5 this gives 5 * 100 / 10 = 50; with one
                // package or none it is 100.
                if (rotaDataRsp.getResult() == 0) {
                    //设备接受成功，继续发送下一条
                    int progress = mExpUpgradeViewModel.getSendDataMap().size() > 1
                            ? rotaDataRsp.getIndex() * 100 / (mExpUpgradeViewModel.getSendDataMap().size() - 1) : 100;
                    DebugLog.d(TAG, "onBtPbResult() ROTAS_DATA_RSP progress: " + progress);
                    // Halving maps the transfer onto 0 to 50 of the bar, so 50 shows as 25. Once
                    // no longer upgrading, for example after a cancel or failure, acknowledgements
                    // send nothing more.
                    if (mExpUpgradeViewModel.isUpgrading()) {
                        mExpUpgradeViewModel.setUpgradeProgress(progress / 2);
                        //表情分段发送
                        mExpUpgradeViewModel.sendSinglePackageData(rotaDataRsp.getIndex() + 1);

                    }
                } else {
                    //设备接收失败
                    DebugLog.d(TAG, "onBtPbResult() ROTAS_DATA_RSP receive the emoticons fail");
                    mExpUpgradeViewModel.setUpgradeFailure();
                }
                break;
            //qf1设备回调完成表情资源文件 消息
            case ROTAS_RESULT_REQ:
                DebugLog.d(TAG, "onBtPbResult() ROTAS_RESULT_REQ receive finish");
                BleData.RotasResultReq rotaResultReq = pbData.getRotaResultReq();
                DebugLog.d(TAG, "onBtPbResult() ROTAS_RESULT_REQ getFileType = " + rotaResultReq.getFileType()
                        + ", getFileVersion = " + rotaResultReq.getFileVersion()
                        + ",getRotaResult = " + rotaResultReq.getRotaResult());
                // A zero result starts DFU with the address from the firmware response and the
                // currently connected device; any other value fails the upgrade.
                if (rotaResultReq.getRotaResult() == 0) {
                    //收到设备接收完所有表情数据的消息，启动DFU升级表情包文件
                    DebugLog.d(TAG, "onBtPbResult() ROTAS_RESULT_REQ qf1 starts to upgrade the firmware");
                    mExpUpgradeViewModel.startUpgradeDevice(requireActivity(), mDfuAddress, BluetoothHelper.getInstance().getCurrentBluetoothDevice());
                } else {
                    DebugLog.d(TAG, "onBtPbResult() ROTAS_RESULT_REQ receive the emoticons fail");
                    //升级失败
                    mExpUpgradeViewModel.setUpgradeFailure();
                }
                break;


            case GET_DEVICE_INFO:
                DebugLog.d(TAG, "onBtPbResult() GET_DEVICE_INFO: " + pbData);
                List<BleData.DeviceInfoValue> infoValueList = pbData.getGetDeviceInfo().getInfoValueList();
                //这里只获取颜色通道
                for (BleData.DeviceInfoValue deviceInfoValue : infoValueList) {
                    BleData.DeviceInfoItem item = deviceInfoValue.getInfoItem();
                    // Only colour style entries are read; other info items in the list are
                    // skipped.
                    if (item == BleData.DeviceInfoItem.DEVICE_COLOR_STYLE) {
                        // During an upgrade the value is ignored and the flag stays set, so the
                        // first reply after the upgrade is still taken.
                        int currentColorStyle = deviceInfoValue.getColorStyleValue();
                        DebugLog.d(TAG, "onBtPbResult() GET_DEVICE_INFO currentColorStyle" + currentColorStyle);
                        //非升级中只处理第一次获取到的颜色样式
                        if (!mExpUpgradeViewModel.isUpgrading()) {
                            if (mIsFirstFindColor) {
                                mExpUpgradeViewModel.onFindDeviceColorStyle(currentColorStyle);
                                mIsFirstFindColor = false;
                            }
                        }
                    }


                }
                break;
            default:
                break;

        }

    }

    /*********************************IBtResultCallback end*****************************************/

    @Override
    public void onBackPressed() {
        // Back does nothing while upgrading; otherwise the default back handling runs.
        if (mExpUpgradeViewModel.isUpgrading()) {
            return ;
        }
        super.onBackPressed();
    }
}

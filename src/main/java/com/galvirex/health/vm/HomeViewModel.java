/*
 * Backs the home screen of a Bluetooth toothbrush app. Each user action first passes gates for
 * login, Bluetooth, location permission, GPS and whether a scan is running, and only then opens
 * the scan, mode or settings dialogs. Once a device address is known, notifyMainBle registers
 * device callbacks and schedules delayed follow-ups: clock sync, history fetch, server
 * registration and a brush state read. Status packets refresh the shared mDeviceInfo field, which
 * later gates mode changes, settings and firmware updates by motor state and battery level.
 * History items become BrushRecord rows written through DataHelper, and the registration reply
 * updates a locally stored device list. A firmware update downloads a file, streams it over DFU,
 * reconnects and broadcasts refresh events.
 */
package com.galvirex.health.vm;

import android.Manifest;
import android.app.Activity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.goodix.ble.gr.toolbox.app.libfastdfu.DfuProgressCallback;
import com.goodix.ble.gr.toolbox.app.libfastdfu.EasyDfu2;
import com.goodix.ble.libcomx.ILogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvirex.health.R;
import com.galvirex.health.app.AppLogic;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.MainPlanData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.base.bean.vo.FragmentOneVO;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.blelibrary.callback.ICommonSetCallback;
import com.galvirex.health.blelibrary.callback.IDeviceHistoryDateCallback;
import com.galvirex.health.blelibrary.callback.IDeviceInfoNotifyCallback;
import com.galvirex.health.blelibrary.callback.IFirmwareInfoCallback;
import com.galvirex.health.blelibrary.callback.IToothbrushStateCallback;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.blelibrary.protocol.base.UsmError;
import com.galvirex.health.blelibrary.protocol.mode.HistoryDataItemVO;
import com.galvirex.health.blelibrary.protocol.mode.HistoryDataVO;
import com.galvirex.health.blelibrary.protocol.mode.IToothbrushStateVO;
import com.galvirex.health.dataservice.bean.BrushHistorySideOfZone;
import com.galvirex.health.login.model.LoginUtils;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.NetworkManager;
import com.galvirex.health.network.bean.ChallengeVO;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.network.bean.HistoryData;
import com.galvirex.health.network.bean.IDeviceInfo;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.network.bean.UserInfoBean;
import com.galvirex.health.network.exception.ApiException;
import com.galvirex.health.network.helper.RxSubscriber;
import com.galvirex.health.router.IntentRouter;
import com.galvirex.health.router.MainEventRouter;
import com.galvirex.health.router.model.DataHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.ui.adapter.MainHistoryAdapter;
import com.galvirex.health.ui.dialog.BrushModeDialog;
import com.galvirex.health.ui.dialog.DiyModeDialog;
import com.galvirex.health.ui.dialog.FirmUpFragment;
import com.galvirex.health.ui.dialog.ScanBleDialogFragment;
import com.galvirex.health.ui.pop.IndexSelectPop;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.utils.LocationUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps no activity reference of its own: every method that needs one takes it as a parameter.
 * That argument is cast to FragmentActivity for dialogs and permissions and to LifecycleOwner for
 * LiveData observers, so callers must pass an activity that is both.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Holds the latest status pushed by the device and is replaced in the status callback. It
     * stays null until the first packet arrives, and every reader checks for null before using it.
     * A motor-start value of "0" is read throughout as the motor running, which blocks settings
     * and mode changes.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Receives the result of each batch insert of brush records. The result is only logged.
     */
    private final MutableLiveData<CommonBackBean> mInsertRecordLiveData = new MutableLiveData<>();
    /**
     * Filled by fetchBrushRecordList with the records read from the local store; the screen
     * observes it to draw history.
     */
    public MutableLiveData<CommonBackBean> mBrushRecordLiveData = new MutableLiveData<>();
    /**
     * Receives the server reply to beginTask.
     */
    public MutableLiveData<Object> mBeginTask = new MutableLiveData<>();
    public MutableLiveData<Object> mSaveHistory = new MutableLiveData<>();
    /**
     * A firmware update is started only when the reported battery value is strictly greater than
     * this. A value of exactly 5 is refused with a toast.
     */
    private final static int BATTERY_LEFT = 5;

    /**
     * Sends the stored user's id as mebId and the challenge id as taskId, and the reply lands in
     * mBeginTask. Requires a stored user with user info, because the getter chain is followed
     * directly.
     */
    public void beginTask(ChallengeVO item) {
        DebugLog.d(TAG, "beginTask()  item = " +  item.toString());
        String id = NetSpUtils.getInstance().getUser().getUserInfo().getId();
        Map<String, String> map = new HashMap<>();
        map.put("mebId", id);
        map.put("taskId", item.getId());
        NetworkHelper.getInstance().beginTask(mBeginTask, map);
    }

    /**
     * The checks run in a fixed order and each one can end the flow: login, then Bluetooth, then
     * the fine location permission, then GPS, then whether discovery is already running. The scan
     * dialog is added only when all of them pass.
     */
    public void showBleConnect(Activity activity) {
        if (!LoginHelper.getInstance().isLogin()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_tologin));
            EventRouter.postToLoginOut();
            return;
        }
        boolean bluetoothEnabled = UsmBLE.getBLEClient().isBluetoothEnabled();
        if (!bluetoothEnabled) {
            // Returns right after asking to turn Bluetooth on. The scan is not resumed afterwards,
            // so the user has to trigger it again.
            UsmBLE.getBLEClient().setBluetoothEnable(activity);
            return;
        }
        DebugLog.d(TAG, "showBleConnect() RxPermissions start");
        // RxPermissions needs a FragmentActivity. The grant result arrives asynchronously, so
        // every later step lives inside the lambda.
        new RxPermissions((FragmentActivity) activity).request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(aBoolean -> {
                if (aBoolean) {
                    boolean gpsEnabled = LocationUtils.isGpsEnabled();
                    DebugLog.d(TAG, "showBleConnect() gpsEnabled = " + gpsEnabled);
                    if (gpsEnabled) {
                        boolean discovering = UsmBLE.getBLEClient().isDiscovering();
                        // A discovery already in progress blocks a second scan dialog; the user
                        // only gets a toast.
                        if (discovering) {
                            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_auto_connect));
                            return;
                        }
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // has saved its state. The cost is that the dialog can be lost if the
                        // activity is restored.
                        ScanBleDialogFragment scanBleDialogFragment = ScanBleDialogFragment.newInstance();
                        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(scanBleDialogFragment, "scanBleDialogFragment").commitAllowingStateLoss();
                    } else {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_location));
                    }
                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.common_permission_location));
                }
        });
    }

    /**
     * Logged-in users get a drop-down with a QR scan entry and a reconnect entry. Everyone else is
     * sent to LoginHelper's automatic login instead, with no toast.
     */
    public void popSelect(View view) {
        boolean login = LoginHelper.getInstance().isLogin();
        if (login) {
            IndexSelectPop.newInstance(view.getContext())
                .setOnclick(new IndexSelectPop.IOnclick() {
                    @Override
                    public void startQR() {
                        IntentRouter.toCommonScan(view.getContext());
                    }

                    @Override
                    public void connect() {
                        // Reconnect runs only while no discovery is active. It drops the current
                        // device, and only when that disconnect returns true does it post the
                        // refresh, history and list events and ask for the scan dialog.
                        boolean discovering = UsmBLE.getBLEClient().isDiscovering();
                        DebugLog.d(TAG, "connect() isDiscovering = " + discovering);
                        if (!discovering) {
                            boolean b = UsmBLE.getBLEClient().disconnectGalviRexDevice();
                            if (b) {
                                EventRouter.postRefreshBle(false);
                                EventRouter.postAllHistory();
                                EventRouter.postOwnerLittleUList();
                                EventRouter.postScanDialog();
                            }
                        } else {
                            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_auto_connect));
                        }
                    }
                }).showAsDropDown(view);
        } else {
            LoginHelper.getInstance().jgLoginAuto(view.getContext());
        }
    }

    public void toChallenge(View view) {
        // AntiShakeUtils filters repeated taps on the same view before the login check runs.
        if(AntiShakeUtils.isInvalidClick(view))return;
        if (LoginHelper.getInstance().isLogin()) {
            IntentRouter.toChallenge(view.getContext());
        } else {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
        }
    }

    public void moreHistory(View view) {
        DebugLog.d(TAG, "moreHistory() enter");
        if(AntiShakeUtils.isInvalidClick(view))return;
        if (!LoginUtils.isLogin()) {
            ToastUtils.showLong(R.string.toast_please_login);
            return;
        }
        // Calendar months are zero-based, so one is added before routing. For example, March reads
        // as 2 and is passed on as 3.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        DebugLog.d(TAG, "moreHistory() month = " + month);
        IntentRouter.toMoreHistory(view.getContext(), month);
    }

    /**
     * When BrushUtils.isF1() is true, this always opens that model's own settings screen. Other
     * models are refused while the last status says the motor is running ("0"). Otherwise,
     * including when no status has arrived yet, they open the smart settings.
     */
    public void toBrushSetting(Activity activity) {
        if(BrushUtils.isF1()) {
            IntentRouter.toSmartSettingF(activity);
        } else {
            if (mDeviceInfo != null && "0".equals(mDeviceInfo.getMotorStart())) {
                ToastUtils.showLong(R.string.toast_brush_on);
            } else {
                IntentRouter.toSmartSetting(activity);
            }
        }
    }

    /**
     * Requires login and a non-empty device list from the BLE client, and refuses while the last
     * status reports the motor running. The item whose name equals the localized custom-plan
     * string opens the custom dialog; any other item opens a preset dialog built from its
     * BrushModeVO.
     */
    public void onSelectPlanItem(Activity activity, MainPlanData item) {
        if (LoginUtils.isLogin()) {
            if (UsmBLE.getBLEClient().getBleDevices().size() != 0) {
                DebugLog.d(TAG, "onSelectPlanItem() name = " + item.getName());
                if (mDeviceInfo != null && "0".equals(mDeviceInfo.getMotorStart())) {
                    ToastUtils.showLong(R.string.toast_brush_on);
                    return;
                }
                // The custom plan is recognised by its display text. The item name must therefore
                // come from the same string resource, or the preset branch is taken.
                if (ResourceUtils.getString(R.string.home_main_plan_custom).equals(item.getName())) {
                    DiyModeDialog modeDialog = DiyModeDialog.newInstance();
                    modeDialog.setCallBack((vo, progress) -> {
                        // The mode value and strength come from the dialog; the first argument is
                        // fixed. On success the toast goes through runOnUiThread so it shows on
                        // the main thread whatever thread calls back. Failures show nothing.
                        UsmBLE.getBLEClient().setGenericSetGroup(150, vo.getModeValue(), progress, new ICommonSetCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                DebugLog.d(TAG, "onSuccess() set success");
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showLong(ResourceUtils.getString(R.string.common_set_success));
                                    }
                                });
                            }

                            @Override
                            public void onFail(Object o, UsmError error) {

                            }
                        });
                    });
                    // Prefills the dialog with the device's current mode and strength. Both are
                    // parsed with Integer.parseInt, so a non-numeric value throws
                    // NumberFormatException before the dialog opens.
                    if (mDeviceInfo != null) {
                        modeDialog.setValue(Integer.parseInt(mDeviceInfo.getBrushingMode()), Integer.parseInt(mDeviceInfo.getBrushEfforts()));
                    }
                    modeDialog.show((((FragmentActivity) activity).getSupportFragmentManager()), "");
                } else {
                    BrushModeVO modeVO = item.getModeVO();
                    BrushModeDialog brushModeDialog = BrushModeDialog.newInstance(modeVO).setCallBack(() -> {
                        int powerValue;
                        // The same mode entry carries a separate power value for the isF1 model,
                        // so the strength sent depends on the connected model.
                        if (BrushUtils.isF1()) {
                            powerValue = modeVO.getPowerF1Value();
                        } else {
                            powerValue = modeVO.getPowerValue();
                        }
                        DebugLog.d(TAG, "onSelectPlanItem() powerValue = " + powerValue);
                        UsmBLE.getBLEClient().setGenericSetGroup(150, modeVO.getModeValue(), powerValue, new ICommonSetCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                DebugLog.d(TAG, "onSuccess() set success");
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showLong(ResourceUtils.getString(R.string.common_set_success));
                                    }
                                });
                            }

                            @Override
                            public void onFail(Object o, UsmError error) {

                            }
                        });
                    });
                    brushModeDialog.show((((FragmentActivity) activity).getSupportFragmentManager()), "");
                }
            } else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_connect));
            }
        } else {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
        }
    }

    /**
     * Repeats the permission, GPS and discovery checks from showBleConnect but skips the login and
     * Bluetooth checks. The scan dialog it opens is told to target the single given address.
     */
    public void appointScan(Activity activity, String appointAddress) {
        new RxPermissions((FragmentActivity) activity).request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(aBoolean -> {
                if (aBoolean) {
                    boolean gpsEnabled = LocationUtils.isGpsEnabled();
                    if (gpsEnabled) {
                        boolean discovering = UsmBLE.getBLEClient().isDiscovering();
                        if (discovering) {
                            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_auto_connect));
                            return;
                        }
                        ScanBleDialogFragment scanBleDialogFragment =
                            ScanBleDialogFragment.newInstance()
                                .setAppointAddress(appointAddress)
                                .setAppointDevice(true);
                        ((FragmentActivity) activity).getSupportFragmentManager()
                            .beginTransaction()
                            .add(scanBleDialogFragment, "scanBleDialogFragment")
                            .commitAllowingStateLoss();
                    } else {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_location));
                    }
                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.common_permission_location));
                }
        });
    }

    /**
     * Does nothing while there is no current device address. It registers the status and
     * disconnect listeners first and then starts the timed follow-ups. Clock sync fires after 500
     * ms; the history request, firmware read and brush-state read each fire after about one
     * second, so all of them come after the listeners are in place.
     */
    public void notifyMainBle(Activity activity, FragmentOneVO vo) {
        DebugLog.d(TAG, "notifyMainBle()");
        String address = UsmBLE.getCurrentBleAddress();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        DebugLog.d(TAG, "notifyMainBle() address = " + address);
        UsmBLE.getBLEClient().addNotifyCallBacks(new IDeviceInfoNotifyCallback() {
            @Override
            public void onToothbrushStatusInfo(DeviceInfo deviceInfo) {
                DebugLog.d(TAG, "onToothbrushStatusInfo()");
                // The address captured when the listener was added is stamped onto each status
                // before it is broadcast, checked and saved.
                deviceInfo.setAddress(address);
                MainEventRouter.postMainBleData(deviceInfo);
                // Stop detection and the jump to the brushing screen both read the fresh packet.
                // mDeviceInfo and the saved copy are replaced only after them.
                isStopBrush(activity, deviceInfo, vo);
                toBrushingUI(activity, deviceInfo);
                mDeviceInfo = deviceInfo;
                AppSpUtil.saveDeviceInfo(deviceInfo);
            }
        });
        // On disconnect it posts the same events as a manual reconnect, plus a separate disconnect
        // event, so screens drop the device state.
        UsmBLE.getBLEClient().setDisConnectListener(() -> {
            DebugLog.d(TAG, "setDisConnectListener()");
            EventRouter.postRefreshBle(false);
            EventRouter.postAllHistory();
            EventRouter.postBleDisconnect();
            EventRouter.postOwnerLittleUList();
        });
        sysBrushTime();
        updateHistory(activity);
        regBleInfo(activity, address);
    }

    private void toBrushingUI(Activity activity, DeviceInfo deviceInfo) {
        DebugLog.d(TAG, "toBrushingUI() enter");
        // Opens the brushing screen only for the isF1 model, only while the motor reports "0", and
        // only once. The saved brushing flag blocks repeats on every later running packet until
        // something else clears it.
        if (BrushUtils.isF1() && "0".equals(deviceInfo.getMotorStart()) && !AppSpUtil.isBrushing()) {
            AppSpUtil.saveBrushing(true);
            IntentRouter.toBrushing(activity);
        }
    }

    /**
     * Runs on the main looper half a second after setup and asks the BLE client to set the device
     * time. A failure is ignored.
     */
    private void sysBrushTime() {
        Handler sysHandler = new Handler(Looper.getMainLooper());
        sysHandler.postDelayed(() -> {
            UsmBLE.getBLEClient().setTimeToToothbrush(new ICommonSetCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    DebugLog.d(TAG, "sysBrushTime() sync brush time success");
                }

                @Override
                public void onFail(Boolean aBoolean, UsmError error) {

                }
            });
        }, 500);
    }

    /**
     * Registers a history listener and requests the device history one second later. A non-empty
     * batch is written locally under the lower-cased address, and then a generic setting command
     * is sent to the device. The command's result is only logged. Each call adds another listener,
     * and isStopBrush may call this again.
     */
    private void updateHistory(Activity activity) {
        String address = UsmBLE.getCurrentBleAddress();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        UsmBLE.getBLEClient().addNotifyCallBacks(new IDeviceHistoryDateCallback() {
            @Override
            public void onSynHistoryData(HistoryDataVO historyDataVO) {
                List<HistoryDataItemVO> list = historyDataVO.getList();
                List<BrushRecord> recordList = new ArrayList<>();
                DebugLog.d(TAG, "updateHistory() list.siz = " + list.size());
                DebugLog.d(TAG, "updateHistory() list = " + (new Gson()).toJson(list));
                //插入数据库
                if (list.size() > 0) {
                    // The cast requires the activity to be a LifecycleOwner. The device address is
                    // lower-cased so stored records match the lower-cased ids used elsewhere in
                    // this class.
                    insertRecordToDatabase((LifecycleOwner) activity, address.toLowerCase(), list);
                    UsmBLE.getBLEClient().setGenericSettings((byte) 0x0B, 0, new ICommonSetCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            DebugLog.d(TAG, "删除成功");
                        }

                        @Override
                        public void onFail(Object o, UsmError error) {
                            DebugLog.d(TAG, "设置失败");
                        }
                    });
                }
            }
        });
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // thread that has one, such as the main thread.
        Handler historyHandler = new Handler();
        historyHandler.postDelayed(() -> {
            UsmBLE.getBLEClient().getToothbrushHistory(activity, null);
        }, 1000);
    }

    /**
     * Formats the day twenty days before now as yyyy-MM-dd. The offset, 20 × 86,400,000 =
     * 1,728,000,000 ms, still fits in an int before it is subtracted from the long time.
     */
    private String getLastDate() {
        long nowTime = System.currentTimeMillis();
        long bTime = nowTime - 20 * 24 * 60 * 60 * 1000;
        SimpleDateFormat byTime = new SimpleDateFormat("yyyy-MM-dd");
        String format = byTime.format(bTime);
        DebugLog.d(TAG, "getLastDate() format" + format);
        return format;
    }

    /**
     * Skips null or empty lists. Without a stored user or user info, the records are still saved,
     * with an empty user id instead of being dropped.
     */
    private void insertRecordToDatabase(LifecycleOwner owner, String did, List<HistoryDataItemVO> list) {
        if (null != list && !list.isEmpty()) {
            UserDTO user = NetSpUtils.getInstance().getUser();
            String id = "";
            if (null != user) {
                UserInfoBean userInfo = user.getUserInfo();
                if (null != userInfo) {
                    id = userInfo.getId();
                }
            }
            List<BrushRecord> recordList = new ArrayList<>();
            for (HistoryDataItemVO item : list) {
                BrushRecord brushRecord = castBTFormatToDB(id, did, item);
                recordList.add(brushRecord);
            }
            mInsertRecordLiveData.observe(owner, commonBackBean -> {
                DebugLog.d(TAG, "commonBackBean = " + commonBackBean.toString());
            });
            DataHelper.getInstance().insertBrushRecord(mInsertRecordLiveData, recordList);
        }
    }

    /**
     * Maps one device history item onto a BrushRecord. Durations, counts and scores arrive as
     * strings and go through Integer.parseInt, so an empty or non-numeric field throws and aborts
     * the whole batch conversion. The item time is narrowed to int.
     */
    private BrushRecord castBTFormatToDB(String usmId, String deviceId, HistoryDataItemVO historyRecord) {
        BrushRecord recordBinding = new BrushRecord();
        recordBinding.setUserId(usmId);
        recordBinding.setCreateTime((int)historyRecord.getTime());
        recordBinding.setDeviceId(deviceId);
        recordBinding.setPattern(historyRecord.getBrushingMode());
        recordBinding.setStrengthLevel(historyRecord.getBrushingLevel());
        recordBinding.setStandardDuration(Integer.parseInt(historyRecord.getBrushingTime()));
        recordBinding.setActualDuration(Integer.parseInt(historyRecord.getCurrentBrushingTime()));
        recordBinding.setDurationScore(Integer.parseInt(historyRecord.getBrushTimeCourse()));
        recordBinding.setZoneDurationScore(Integer.parseInt(historyRecord.getSectionCourse()));
        recordBinding.setPoseErrorCount(Integer.parseInt(historyRecord.getNumberOfError()));
        recordBinding.setScore(Integer.parseInt(historyRecord.getBrushingScore()));

        recordBinding.setPressureScore(Integer.parseInt(historyRecord.getPressureScore()));
        recordBinding.setCoverageScore(Integer.parseInt(historyRecord.getCoverage()));
        recordBinding.setHeadUsedDayScore(Integer.parseInt(historyRecord.getBrushTimeoutScore()));

        // Each of the six zones is stored as its own JSON object. The two centre zones never get
        // an occlusal surface value, so that field keeps whatever default BrushHistorySideOfZone
        // has.
        BrushHistorySideOfZone brushHistorySideOfZone0 = new BrushHistorySideOfZone();
        brushHistorySideOfZone0.setmOcclusalSurface(Integer.parseInt(historyRecord.getLeftDownOcclusalSurface()));
        brushHistorySideOfZone0.setmInside(Integer.parseInt(historyRecord.getLeftDownInside()));
        brushHistorySideOfZone0.setmOutside(Integer.parseInt(historyRecord.getLeftDownOutside()));
        BrushHistorySideOfZone brushHistorySideOfZone1 = new BrushHistorySideOfZone();
        brushHistorySideOfZone1.setmInside(Integer.parseInt(historyRecord.getCenterDownInside()));
        brushHistorySideOfZone1.setmOutside(Integer.parseInt(historyRecord.getCenterDownOutside()));
        BrushHistorySideOfZone brushHistorySideOfZone2 = new BrushHistorySideOfZone();
        brushHistorySideOfZone2.setmOcclusalSurface(Integer.parseInt(historyRecord.getRightDownOcclusalSurface()));
        brushHistorySideOfZone2.setmInside(Integer.parseInt(historyRecord.getRightDownInside()));
        brushHistorySideOfZone2.setmOutside(Integer.parseInt(historyRecord.getRightDownOutside()));
        BrushHistorySideOfZone brushHistorySideOfZone3 = new BrushHistorySideOfZone();
        brushHistorySideOfZone3.setmOcclusalSurface(Integer.parseInt(historyRecord.getLeftUpOcclusalSurface()));
        brushHistorySideOfZone3.setmInside(Integer.parseInt(historyRecord.getLeftUpInside()));
        brushHistorySideOfZone3.setmOutside(Integer.parseInt(historyRecord.getLeftUpOutside()));
        BrushHistorySideOfZone brushHistorySideOfZone4 = new BrushHistorySideOfZone();
        brushHistorySideOfZone4.setmInside(Integer.parseInt(historyRecord.getCenterUpInside()));
        brushHistorySideOfZone4.setmOutside(Integer.parseInt(historyRecord.getCenterUpOutside()));
        BrushHistorySideOfZone brushHistorySideOfZone5 = new BrushHistorySideOfZone();
        brushHistorySideOfZone5.setmOcclusalSurface(Integer.parseInt(historyRecord.getRightUpOcclusalSurface()));
        brushHistorySideOfZone5.setmInside(Integer.parseInt(historyRecord.getRightUpInside()));
        brushHistorySideOfZone5.setmOutside(Integer.parseInt(historyRecord.getRightUpOutside()));
        // The zone objects map in this order: 0 left-down, 1 centre-down, 2 right-down, 3 left-up,
        // 4 centre-up, 5 right-up.
        recordBinding.setLeftDown(GsonUtil.getInstance().toJson(brushHistorySideOfZone0));
        recordBinding.setCenterDown(GsonUtil.getInstance().toJson(brushHistorySideOfZone1));
        recordBinding.setRightDown(GsonUtil.getInstance().toJson(brushHistorySideOfZone2));
        recordBinding.setLeftUp(GsonUtil.getInstance().toJson(brushHistorySideOfZone3));
        recordBinding.setCenterUp(GsonUtil.getInstance().toJson(brushHistorySideOfZone4));
        recordBinding.setRightUp(GsonUtil.getInstance().toJson(brushHistorySideOfZone5));
        return recordBinding;
    }

    /**
     * Tracks one brushing session across status packets, using vo as the memory. A "0" marks the
     * session running and records the brush time; a later "1" ends it. A session shorter than 30
     * (isF1) or 60 (others) shows the history dialog; a longer one fetches history at once and
     * again 20 s later. For example, on isF1 a time of 25 shows the dialog and 45 syncs.
     */
    private void isStopBrush(Activity activity, DeviceInfo deviceInfo, FragmentOneVO vo) {
        DebugLog.d(TAG, "isStopBrush() enter");
        if ("0".equals(deviceInfo.getMotorStart())) {
            EventRouter.postDismissHistoryDialog();
            vo.setMotorStart(true);
            // Overwritten on every running packet, so the value checked at stop is the last time
            // seen while the motor ran.
            vo.setBrushTime(Integer.parseInt(deviceInfo.getBrushTime()));
        }
        // 刷牙停止
        if (vo.isMotorStart() && deviceInfo.getMotorStart().equals("1")) {
            vo.setMotorStart(false);
            if (vo.getBrushTime() < (BrushUtils.isF1() ? 30 : 60)) {
                EventRouter.postShowHistoryDialog();
            } else {
                DebugLog.d(TAG, "isStopBrush() start update history");
                // Two fetches are queued on the main looper, one immediately and one after 20
                // seconds, each through updateHistory.
                Handler toothHandler = new Handler(Looper.getMainLooper());
                toothHandler.post(() -> {
                    DebugLog.d(TAG, "isStopBrush()");
                    updateHistory(activity);
                });
                Handler toothHandler2 = new Handler(Looper.getMainLooper());
                toothHandler2.postDelayed(() -> {
                    DebugLog.d(TAG, "isStopBrush() 20s delayed");
                    updateHistory(activity);
                }, 20000);
            }
        }
    }

    /**
     * After one second it reads the firmware info. On success it builds a registration request
     * from the address, name and firmware strings and sends it with NetworkHelper.saveLogin; the
     * LiveData reply then drives the local device record and the update prompt. getBrush is
     * scheduled right away, independent of this chain.
     */
    private void regBleInfo(Activity activity, String address) {
        String name = UsmBLE.getCurrentBleName();
        Handler regHandler = new Handler();
        regHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UsmBLE.getBLEClient().getFirmwareInfo(new IFirmwareInfoCallback() {
                    @Override
                    public void onVersion(String version, String protocol, String tmp, String extra) {
                        DebugLog.d(TAG, "onVersion() version = " + version + ", protocol = " + protocol + ", tmp = " + tmp);
                        // Joins the three firmware parts with dashes. For example, version "1.2",
                        // protocol "3" and tmp "4" give "1.2-3-4". Only the version on its own is
                        // saved to preferences.
                        String firmwareVersion = version + "-" + protocol + "-" + tmp;
                        AppSpUtil.saveBrushFirmwareVersion(version);
                        String[] splitBleName;
                        // Splits the device name on dashes and uses the second piece as both model
                        // and product id. For example, "AB-X9" gives "X9". An empty name, or one
                        // without a dash, gives "unknown".
                        if (!TextUtils.isEmpty(name) && name.contains("-")) {
                            splitBleName = name.split("-");
                        } else {
                            splitBleName = new String[]{"unknown", "unknown"};
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("did", address.toLowerCase());
                        map.put("name", name);
                        map.put("model", splitBleName[1]);
                        map.put("sourcePlatform", "好好刷牙-Android");
                        map.put("productId", splitBleName[1]);
                        map.put("firmwareVersion", firmwareVersion);

                        MutableLiveData<Object> mResponseLiveData = new MutableLiveData<>();
                        mResponseLiveData.observe((LifecycleOwner) activity, response -> {
                            // A reply that implements IDeviceInfo counts as success. Anything
                            // else, including an error object, takes the local-only branch below.
                            if (response instanceof IDeviceInfo) {
                                IDeviceInfo iDeviceInfo = (IDeviceInfo) response;
                                DebugLog.d(TAG, "onSuccess() regBleInfo, response = "+ (new Gson()).toJson(iDeviceInfo));
                                String brushHeadUseDay = ((DeviceInfoDTO)iDeviceInfo.getData()).getBrushHeadUseDay();
                                int i;
                                String remindDay;
                                // Remaining days are 90 minus the used days, or "0" when the value
                                // is empty or 90 and above. For example, "30" gives "60" and "95"
                                // gives "0". The empty check short-circuits, so parseInt never
                                // sees an empty string.
                                if (!TextUtils.isEmpty(brushHeadUseDay) && (i = Integer.parseInt(brushHeadUseDay)) < 90) {
                                    remindDay = String.valueOf(90 - i);
                                } else {
                                    remindDay = "0";
                                }
                                AppSpUtil.saveRemindDay(remindDay);

                                String firstTime = ((DeviceInfoDTO) iDeviceInfo.getData()).getFirstTime();
                                // Parses firstTime with a millisecond pattern. On a
                                // ParseException, date keeps the current time, so the registration
                                // time becomes now.
                                SimpleDateFormat byTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
                                Date date = new Date();
                                try {
                                    date = byTime.parse(firstTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                long time = date.getTime();
                                // Converts milliseconds to seconds and narrows to int to match the
                                // int time fields used by insertDeviceToDB.
                                int registerTime = (int) (time / 1000);
                                // Passes the server's registration time and used-days string. The
                                // local-only branch passes 0 and an empty string instead, which
                                // makes insertDeviceToDB fall back to stored values.
                                insertDeviceToDB(activity, address, name, version, splitBleName[1], registerTime, brushHeadUseDay);
                                //首页更新App上描述
                                AppSpUtil.putObject("key_device_info", iDeviceInfo.getData());
                                MainEventRouter.postIndexBleName((DeviceInfoDTO) iDeviceInfo.getData());
                                EventRouter.postInfoRefresh();

                                // A prompt appears only when the server flags an update. Accepting
                                // it starts the download only if the last status reports a battery
                                // above BATTERY_LEFT; otherwise a toast explains the refusal.
                                if (iDeviceInfo.isUpdate()) {
                                    FirmUpFragment firmUpFragment = FirmUpFragment.newInstance().setCallBack(() -> {
                                        if (null != mDeviceInfo && Integer.valueOf(mDeviceInfo.getBatteryLeft()) > BATTERY_LEFT) {
                                            downFarm(activity, iDeviceInfo.getUrl());
                                        } else {
                                            ToastUtils.showLong(R.string.toast_ota_stop_battery);
                                        }
                                    });
                                    ((FragmentActivity)activity)
                                        .getSupportFragmentManager()
                                        .beginTransaction()
                                        .add(firmUpFragment, "firmUpFragment")
                                        .commitAllowingStateLoss();
                                }
                                AppLogic.insertDeviceToDatabase((LifecycleOwner) activity, iDeviceInfo, name);
                            } else {
                                // Without a usable reply, the device is still recorded locally.
                                // Any stored device info is kept, or a blank one is created, with
                                // the current name set so the home title can show it.
                                insertDeviceToDB(activity, address, name, version, splitBleName[1], 0, "");
                                DebugLog.d(TAG, "onError() request error regBleInfo null ");
                                DeviceInfoDTO deviceInfoDTO = AppSpUtil.getObject("key_device_info", DeviceInfoDTO.class);
                                if (deviceInfoDTO == null) {
                                    deviceInfoDTO = new DeviceInfoDTO();
                                }
                                deviceInfoDTO.setName(name);
                                AppSpUtil.putObject("key_device_info", deviceInfoDTO);
                                MainEventRouter.postIndexBleName(deviceInfoDTO);
                            }
                        });
                        NetworkHelper.getInstance().saveLogin(mResponseLiveData, map);
                    }

                    @Override
                    public void onFail(UsmError error) {
                        DebugLog.d(TAG, "获取设备信息失败");
                        DeviceInfoDTO deviceInfoDTO = AppSpUtil.getObject("key_device_info", DeviceInfoDTO.class);
                        if (deviceInfoDTO == null) {
                            deviceInfoDTO = new DeviceInfoDTO();
                        }
                        deviceInfoDTO.setName(name);
                        deviceInfoDTO.setDid(address);
                        AppSpUtil.putObject("key_device_info", deviceInfoDTO);
                    }
                });
            }
        }, 1000);
        getBrush();
    }

    /**
     * Reads the user's stored device list, updates the entries whose id matches did ignoring case
     * or appends a new one, and writes the whole list back. Returns at once when there is no
     * stored user or user info. The remaining head days are also saved as the reminder value.
     */
    private void insertDeviceToDB(Activity activity, String did, String nickName, String firmwareVersion, String modelName, int registerTimeParam, String brushHeadUseDay) {
        DebugLog.d(TAG, "insertDeviceToDB() ");
        DataReadOption dataReadOption = new DataReadOption();
        dataReadOption.setDataTable(1001);
        UserDTO user = NetSpUtils.getInstance().getUser();
        if (user == null || user.getUserInfo() == null) {
            return;
        }
        String usmId = user.getUserInfo().getId();
        dataReadOption.setUsmId(usmId);
        MutableLiveData<CommonBackBean> mSelectLiveData = new MutableLiveData<>();
        mSelectLiveData.observe((LifecycleOwner) activity, new Observer<CommonBackBean>() {
            @Override
            public void onChanged(@Nullable CommonBackBean commonBackBean) {
                DebugLog.d(TAG, "commonBackBean = " + commonBackBean.toString());
                if (commonBackBean.getErrorCode() == 0) {
                    List<DeviceInfoData> userList;
                    // Round-trips the raw list through JSON to turn untyped objects into
                    // DeviceInfoData. The TypeToken carries the generic element type that plain
                    // Gson would lose.
                    List obj = (List) commonBackBean.getObj();
                    Type type = new TypeToken<List<DeviceInfoData>>() {
                    }.getType();
                    userList = new Gson().fromJson(GsonUtil.getInstance().toJson(obj), type);
                    DeviceInfoData holdData = null;
                    // The loop keeps going after a match, so every matching entry is updated and
                    // holdData ends up as the last one.
                    for (DeviceInfoData deviceInfoData : userList) {
                        if (deviceInfoData.getDeviceId().equalsIgnoreCase((did))) {
                            DebugLog.d(TAG, "insertDeviceToDB() has device info  ");
                            int day;
                            int upHeadReplaceTime = (int)(System.currentTimeMillis() / 1000);
                            int currentTime2 = (int)(System.currentTimeMillis() / 1000);
                            // With a used-days value from the server, the head replacement time is
                            // set that many days back and the remaining days are 90 minus it. For
                            // example, 10 gives now minus 864,000 seconds and 80 remaining.
                            if (!TextUtils.isEmpty(brushHeadUseDay)) {
                                int i = Integer.parseInt(brushHeadUseDay);
                                upHeadReplaceTime = (int) (System.currentTimeMillis() / 1000 - 24 * 60 * 60 * i);
                                day = 90 - i;
                                DebugLog.d(TAG, "insertDeviceToDB() useDay  upHeadReplaceTime=" + upHeadReplaceTime);
                            } else {
                                // Without server days, a stored replacement time gives the elapsed
                                // days rounded up, with at least 1. For example, 36 hours gives
                                // ceil(1.5) = 2, so 88 remain. With neither value, 89 is used, the
                                // same as one elapsed day.
                                if (deviceInfoData.getHeadReplaceTime() != 0) {
                                    upHeadReplaceTime = deviceInfoData.getHeadReplaceTime();
                                    DebugLog.d(TAG, "insertDeviceToDB() upHeadReplaceTime=" + upHeadReplaceTime);
                                    long currentTime = System.currentTimeMillis() / 1000;
                                    long dayTime = currentTime - upHeadReplaceTime;
                                    double ceil = Math.ceil(dayTime / (24 * 60 * 60.0));
                                    int dayNum = (int) ceil;
                                    if (dayNum == 0) dayNum = 1;
                                    day = 90 - dayNum;
                                } else {
                                    DebugLog.d(TAG, "insertDeviceToDB() upHeadReplaceTime=" + "0");
                                    day = 89;
                                }
                            }
                            int regDay;
                            // Registration days come from the server time, else the stored
                            // creation time, else 1. They round up, and a zero result becomes 1;
                            // for example, 3 days and 1 hour gives 4. The creation time is set to
                            // whichever source was used.
                            if (registerTimeParam != 0) {
                                regDay =
                                    (int)Math.ceil((System.currentTimeMillis() / 1000 - registerTimeParam) / (24.0 * 60 * 60));
                                currentTime2 = registerTimeParam;
                            } else if (deviceInfoData.getCreateTime() != 0) {
                                currentTime2 = deviceInfoData.getCreateTime();
                                regDay =
                                    (int)Math.ceil((System.currentTimeMillis() / 1000 - currentTime2) / (24.0 * 60 * 60));
                            } else {
                                regDay = 1;
                            }
                            if(regDay == 0) regDay = 1;
                            DebugLog.d(TAG, "insertDeviceToDB() has device day ：" + day);
                            DebugLog.d(TAG, "insertDeviceToDB() has device regDay ：" + regDay);
                            deviceInfoData.setRegistrationDays(String.valueOf(regDay));
                            deviceInfoData.setCreateTime(currentTime2);
                            deviceInfoData.setBrushHeadRemainingDays(String.valueOf(day));
                            deviceInfoData.setFirmwareVersion(firmwareVersion);
                            deviceInfoData.setHeadReplaceTime(upHeadReplaceTime);
                            deviceInfoData.setModelName(modelName);
                            deviceInfoData.setNickName(nickName);
                            deviceInfoData.setOriginName(nickName);
                            holdData = deviceInfoData;
                            AppSpUtil.saveRemindDay(String.valueOf(day));
                        }
                    }
                    // No match: a new entry is built the same way, but with no stored record to
                    // fall back on. Missing server data gives 89 remaining days and 1 registration
                    // day. The device id is stored lower-cased.
                    if (holdData == null) {
                        int upHeadReplaceTime = (int)(System.currentTimeMillis() / 1000);
                        int day;
                        if (!TextUtils.isEmpty(brushHeadUseDay)) {
                            int i = Integer.parseInt(brushHeadUseDay);
                            upHeadReplaceTime = (int) (System.currentTimeMillis() / 1000 - 24 * 60 * 60 * i);
                            day = 90 - i;
                        } else {
                            upHeadReplaceTime = (int)(System.currentTimeMillis() / 1000);
                            day = 89;
                        }
                        int currentTime2 = (int)(System.currentTimeMillis() / 1000);
                        int regDay;
                        if (registerTimeParam != 0) {
                            regDay =
                                (int)Math.ceil((System.currentTimeMillis() / 1000 - registerTimeParam) / (24.0 * 60 * 60));
                            currentTime2 = registerTimeParam;
                            if (regDay == 0) regDay = 1;
                        } else {
                            regDay = 1;
                        }
                        DebugLog.d(TAG, "insertDeviceToDB() no device info  ");
                        holdData = new DeviceInfoData();
                        holdData.setUserId(usmId);
                        holdData.setDeviceId(did.toLowerCase());
                        holdData.setFirmwareVersion(firmwareVersion);
                        holdData.setCreateTime((int)(System.currentTimeMillis() / 1000));
                        holdData.setHeadReplaceTime(upHeadReplaceTime);
                        holdData.setRegistrationDays(String.valueOf(regDay));
                        holdData.setCreateTime(currentTime2);
                        holdData.setBrushHeadRemainingDays(String.valueOf(day));
                        holdData.setModelName(modelName);
                        holdData.setNickName(nickName);
                        holdData.setOriginName(nickName);
                        AppSpUtil.saveRemindDay(String.valueOf(day));
                        userList.add(holdData);
                    }
                    // Posted once the list is ready and before the write is handed to DataHelper.
                    EventRouter.postRefreshRemainDay(did);
                    MutableLiveData<CommonBackBean> mInsertLiveData = new MutableLiveData<>();
                    mInsertLiveData.observe((LifecycleOwner) activity, new Observer<CommonBackBean>() {
                        @Override
                        public void onChanged(@Nullable CommonBackBean commonBackBean) {
                            DebugLog.d(TAG, "insertDeviceToDB() insert success");
                            EventRouter.postInfoRefresh();
                        }
                    });
                    DebugLog.d(TAG, "insertDeviceToDB() insert data" + GsonUtil.getGson().toJson(userList));
                    // The full list, not just the changed entry, is passed for insertion.
                    DataHelper.getInstance().insertDeviceList(mInsertLiveData, userList);
                }
            }

        });
        // The read starts only after its observer is attached; every later step runs inside that
        // observer.
        DataHelper.getInstance().readDeviceList(mSelectLiveData, dataReadOption);
    }

    /**
     * One second later it reads the brush state and saves the brushing time, start position and
     * direction to preferences. On failure the same runnable posts itself again after another
     * second. The isError flag lives in the runnable, so there is at most one retry.
     */
    private void getBrush() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            boolean isError = false;
            @Override
            public void run() {
                // self keeps a reference to the runnable so the failure callback can repost it.
                // Inside the anonymous callback, this would refer to the callback instead.
                Runnable self = this;
                UsmBLE.getBLEClient().getToothbrushState(new IToothbrushStateCallback() {
                    @Override
                    public void onIToothbrushState(IToothbrushStateVO iToothbrushStateVO) {
                        DebugLog.d(TAG, "onIToothbrushState() iToothbrushStateVO = " + (new Gson()).toJson(iToothbrushStateVO));
                        String brushingTime = iToothbrushStateVO.getBrushingTime();
                        String brushStartPosition = iToothbrushStateVO.getBrushStartPosition();
                        String brushClockwise = iToothbrushStateVO.getBrushClockwise();
                        AppSpUtil.saveBrushTime(brushingTime);
                        AppSpUtil.saveBrushPosition(brushStartPosition);
                        AppSpUtil.saveBrushClockwise(brushClockwise);
                    }

                    @Override
                    public void onFail(byte[] bytes, UsmError error) {
                        if (!isError) {
                            handler.postDelayed(self, 1000);
                            isError = true;
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Downloads on the IO scheduler and handles the body on the main thread, writing it to dfu.bin
     * in the app's external files directory. It then opens the file and starts a DFU transfer to
     * the current device behind a non-cancelable progress dialog. Completion deletes the file, and
     * both completion and error go on to isOtaSuccess.
     */
    private void downFarm(Activity activity, String url) {
        NetworkManager.getTrip().downFarm(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<ResponseBody>() {
            @Override
            protected void onSuccess(ResponseBody bytes) {
                long c = bytes.contentLength();
                InputStream in = null;
                File file = new File(activity.getExternalFilesDir(null) + File.separator + "dfu.bin");
                // The write result is only logged. Whether the update goes ahead depends on the
                // file opening, because a null stream skips the transfer.
                boolean b = FileIOUtils.writeFileFromIS(file, bytes.byteStream());
                DebugLog.e(TAG, "downFarm() ret = " + b);
                try {
                    in = new FileInputStream(file.getAbsolutePath());
                } catch (FileNotFoundException e) {
                    DebugLog.e(TAG, "downFarm() e = " + e.getMessage());
                }
                BluetoothDevice bluetoothDevice = UsmBLE.getBluetoothDevice();
                // The disconnect type is set whether or not a device is present, before any
                // transfer begins.
                UsmBLE.setDisconnectType(2);
                DebugLog.d(TAG, "downFarm() download success, c = " + c);
                if (bluetoothDevice != null) {
                    if (in != null) {
                        SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
                        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(activity, R.color.card_bg));
                        // The title starts at 0 and is rewritten with each value from
                        // onDfuProgress.
                        pDialog.setTitleText(ResourceUtils.getString(R.string.toast_ota_updating, 0));
                        pDialog.setCancelable(false);
                        pDialog.show();
                        EasyDfu2 dfu = new EasyDfu2();
                        dfu.setLogger(new ILogger() {
                            @Override
                            public void v(String s, String s1) {
                                DebugLog.d(TAG, "v() s = " + s + ", s1 = " + s1);
                            }

                            @Override
                            public void d(String s, String s1) {
                                DebugLog.d(TAG, "d() s = " + s + ", s1 = " + s1);
                            }

                            @Override
                            public void i(String s, String s1) {
                                DebugLog.d(TAG, "i() s = " + s + ", s1 = " + s1);
                            }

                            @Override
                            public void w(String s, String s1) {
                                DebugLog.d(TAG, "w() s = " + s + ", s1 = " + s1);
                            }

                            @Override
                            public void e(String s, String s1) {
                                DebugLog.d(TAG, "e(1) s = " + s + ", s1 = " + s1);
                            }

                            @Override
                            public void e(String s, String s1, Throwable throwable) {
                                DebugLog.d(TAG, "e(2) s = " + s + ", s1 = " + s1);
                            }
                        });
                        dfu.setListener(new DfuProgressCallback() {
                            @Override
                            public void onDfuStart() {

                            }

                            @Override
                            public void onDfuProgress(int s) {
                                pDialog.setTitleText(ResourceUtils.getString(R.string.toast_ota_updating, s));
                            }

                            @Override
                            public void onDfuComplete() {
                                boolean delete = file.delete();
                                DebugLog.d(TAG, "delete=" + delete);
                                pDialog.setTitleText(ResourceUtils.getString(R.string.toast_ota_to_reconnect));
                                isOtaSuccess(true, pDialog);
                            }

                            @Override
                            public void onDfuError(String s, Error error) {
                                DebugLog.d(TAG, "onDfuError() s = " + s + ", error message: " + error.getMessage());
                                pDialog.dismiss();
                                ToastUtils.showLong(R.string.toast_ota_fail);
                                isOtaSuccess(false, pDialog);
                            }
                        });
                        dfu.startDfuInCopyMode(activity, bluetoothDevice, in, Integer.valueOf("01040000", 16));
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // With no device, only the stream is closed and the user is asked to connect.
                    // The downloaded file stays on disk.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_connect));
                }
            }

            @Override
            public void onCustomError(ApiException e) {
                // Download errors keep the base handling and add a log line. No progress dialog
                // exists yet at this point.
                super.onCustomError(e);
                DebugLog.e(TAG, "onError() downFarm, e = " + e.getMessage());
            }
        });
    }

    /**
     * Disconnects, reconnects and re-enables notifications. The dialog is updated and closed only
     * when b is true; the error path has already dismissed it. Every outcome ends with refresh
     * events, and the Bluetooth flag is true only when notifications were enabled.
     */
    private void isOtaSuccess(boolean b, SweetAlertDialog pDialog) {
        UsmBLE.getBLEClient().disconnectGalviRexDevice();
        UsmBLE.getBLEClient().connectNew(new ICommonSetCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                UsmBLE.getBLEClient().startNotify(true, new ICommonSetCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (b) {
                            DebugLog.d(TAG, "onSuccess() aBoolean = " + aBoolean);
                            // Dialog changes go through a main-looper handler so they run on the
                            // UI thread.
                            Handler ota = new Handler(Looper.getMainLooper());
                            ota.post(() -> {
                                pDialog.setTitleText(ResourceUtils.getString(R.string.toast_reconnect_success));
                                pDialog.dismissWithAnimation();
                            });
                        }
                        EventRouter.postRefreshBle(true);
                        EventRouter.postAllHistory();
                        EventRouter.postInfoRefresh();
                    }

                    @Override
                    public void onFail(Boolean aBoolean, UsmError error) {
                        if (b) {
                            Handler ota = new Handler(Looper.getMainLooper());
                            ota.post(() -> {
                                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_brush_connect_error));
                                pDialog.dismissWithAnimation();
                                UsmBLE.getBLEClient().disconnectGalviRexDevice();
                            });
                        }
                        UsmBLE.getBLEClient().disconnectGalviRexDevice();
                        EventRouter.postRefreshBle(false);
                        EventRouter.postAllHistory();
                        EventRouter.postInfoRefresh();
                    }
                });
            }

            @Override
            public void onFail(Object o, UsmError error) {
                if (b) {
                    Handler ota = new Handler(Looper.getMainLooper());
                    ota.post(() -> {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.toast_brush_connect_error));
                        pDialog.dismissWithAnimation();
                    });
                }
                UsmBLE.getBLEClient().disconnectGalviRexDevice();
                EventRouter.postRefreshBle(false);
                EventRouter.postAllHistory();
                EventRouter.postInfoRefresh();
            }
        });
    }

    public void initHistoryList(LifecycleOwner owner, MainHistoryAdapter adapter) {
        DebugLog.e(TAG, "initHistoryList() enter");
        // Replaces the adapter's data with a single HistoryData of item type 1.
        List<HistoryData> list = new ArrayList<>();
        HistoryData data1 = new HistoryData();
        data1.setItemType(1);
        list.add(data1);
        adapter.setNewData(list);
    }

    /**
     * Queries every record from time 0 up to now, in seconds, for the stored user, and the result
     * lands in mBrushRecordLiveData. Returns silently when no user is stored.
     */
    public void fetchBrushRecordList() {
        UserDTO user = NetSpUtils.getInstance().getUser();
        if (null == user) return;

        int endTime = (int) (System.currentTimeMillis() / 1000);
        int startTime = 0;      // 从0开始
        DebugLog.d(TAG, "queryDataFromDB() startTime:" + startTime);
        DebugLog.d(TAG, "queryDataFromDB() endTime:" + endTime);
        DataReadOption option = new DataReadOption();
        option.setDataTable(1001);
        option.setUsmId(user.getUserInfo().getId());
        option.setStartTime(startTime);
        option.setEndTime(endTime);
        DataHelper.getInstance().readBrushRecord(mBrushRecordLiveData, option);
    }

    /**
     * Starts a cloud sync for the stored user's id. A missing user or user info ends it before any
     * call is made, and the sync result is not observed here.
     */
    public void startSyncCloud() {
        DataSyncOption option = new DataSyncOption();

        UserDTO user = NetSpUtils.getInstance().getUser();
        if (null == user) return;

        UserInfoBean userInfo = user.getUserInfo();
        if (null == userInfo) return;

        option.setUserId(userInfo.getId());

        DataHelper.getInstance().syncCloud(option);
    }
}

/*
 * Bridges the home screen, the connected toothbrush and the data and network services. Bluetooth
 * events arrive as method calls: motor on/off changes drive the brushing screen and history
 * requests, and downloaded reports are turned into BrushRecord rows for insertion. Requests to
 * data or network services hand over a MutableLiveData and read the reply from it: either one of
 * the public fields, or a temporary one observed for the given activity's lifecycle. The
 * motor-state fields carry state between successive isStopBrush calls.
 */
package com.galvirex.health.main.vm;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.HistoryDataItemVO;
import com.galvirex.health.base.bean.ble.FirmwareInfo;
import com.galvirex.health.base.bean.netRequest.RequestPhoneNumberBean;
import com.galvirex.health.base.bean.network.MaskedPhoneNumberDTO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DevicesUtils;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.CalculateUtil;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends DeviceListViewModel {
    /**
     * Receives the insert result from saveF2History.
     */
    public MutableLiveData<CommonBackBean> mSaveHistoryLiveData = new MutableLiveData<>();
    /**
     * Shared device-info stream filled by fetchDeviceInfo and also refreshed after a successful
     * device insert or brush-head update, so its observers see the latest stored record.
     */
    public MutableLiveData<CommonBackBean> mDeviceInfoLiveData = new MutableLiveData<>();
    /**
     * Receives the insert result from updateHistory.
     */
    public MutableLiveData<CommonBackBean> mInsertRecordLiveData = new MutableLiveData<>();
    /**
     * True after a motor-on report until the next motor-off report; isStopBrush uses it to act
     * once per on-to-off transition rather than on every off report.
     */
    private boolean mLastMotorOn = false;
    /**
     * Brushing time captured at the most recent motor-on report, judged when the motor stops.
     */
    private int mBrushTime = 0;


    /**
     * Uses the connected device's lowercased address, falling back to the stored shown-device id;
     * with neither, no read is made and mDeviceInfoLiveData is left unchanged.
     */
    public void fetchDeviceInfo() {
        String address = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
        if (TextUtils.isEmpty(address)) {
            address = SPUtils.getShowDeviceId();
            if (TextUtils.isEmpty(address)) {
                DebugLog.d(TAG, "fetchDeviceInfo() address is null");
                return;
            }
        }
        DataServiceHelper.getInstance().readDeviceInfo(mDeviceInfoLiveData, address);
    }

    /**
     * Opens the brushing screen only on a motor start with the screen on and the brushing flag not
     * yet set. The flag is then stored as screen-on AND motor-on, so repeated start reports do not
     * open the screen again, and a stop or screen-off clears it.
     */
    public void toBrushingUI(Activity activity, boolean isStartMotor, int modelId) {
        if (isStartMotor && DevicesUtils.isScreenOn(activity) && !MainSpUtil.isBrushing()) {
            IntentRouter.toBrushing(activity, modelId);
        }
        MainSpUtil.saveBrushing(DevicesUtils.isScreenOn(activity)&&isStartMotor);
    }


    /**
     * Quietly skips the work when there is no connected address or the list is null or empty.
     * Every item is stamped with the current user id and the lowercased address before the batch
     * insert.
     */
    public void updateHistory(List<HistoryDataItemVO> dataItemVOList) {
        String address = BluetoothHelper.getInstance().getCurrentBleAddress();
        if (TextUtils.isEmpty(address) || dataItemVOList == null || dataItemVOList.size() <= 0) return;
        DebugLog.d(TAG, "updateHistory() dataItemVOList.siz = " + dataItemVOList.size());
        String userId = NetworkHelper.getInstance().getUserId();
        List<BrushRecord> recordList = new ArrayList<>();
        for (HistoryDataItemVO item : dataItemVOList) {
            recordList.add(castBTFormatToDB(userId, address.toLowerCase(), item));
        }
        DataServiceHelper.getInstance().insertBrushRecord(mInsertRecordLiveData, recordList);


        // Sent after the insert has been handed off, whatever its outcome, with setting code 11
        // and value 0.
        BluetoothHelper.getInstance().setGenericSettings((byte) 11, 0);
    }

    /**
     * Converts one Bluetooth history item to a database row. The time is cast to int, and the
     * numeric fields arrive as strings and go through Integer.parseInt, so a non-numeric value
     * throws NumberFormatException and stops the whole updateHistory batch. The caries-rate
     * algorithm is always set to 1.
     */
    private BrushRecord castBTFormatToDB(String userId, String deviceId, HistoryDataItemVO item) {
        BrushRecord record = new BrushRecord();
        record.setUserId(userId);
        record.setCreateTime((int) item.getTime());
        record.setDeviceId(deviceId);
        record.setPattern(item.getBrushingMode());
        record.setStrengthLevel(item.getBrushingLevel());
        record.setStandardDuration(Integer.parseInt(item.getBrushingTime()));
        record.setActualDuration(Integer.parseInt(item.getCurrentBrushingTime()));
        record.setDurationScore(Integer.parseInt(item.getBrushTimeCourse()));
        record.setScore(Integer.parseInt(item.getBrushingScore()));
        record.setPressureScore(Integer.parseInt(item.getPressureScore()));
        record.setCoverageScore(Integer.parseInt(item.getCoverage()));
        record.setCariesRateAlgo(1);
        return record;
    }



    /**
     * Handles each motor on/off report. When the motor stops after being on, the stored time is
     * compared with a threshold of 60 for P3A and 30 otherwise. For example, 45 on a non-P3A brush
     * passes, so the history dialog is shown with true and history is requested. The same 45 on
     * P3A is below 60, so the dialog is shown with false and nothing is requested.
     */
    public void isStopBrush(Activity activity, boolean isStartMotor, int brushTime, boolean isP3A) {
        DebugLog.d(TAG, "isStopBrush() isStartMotor = " + isStartMotor + ", mLastMotorOn = " + mLastMotorOn);
        if (isStartMotor) {
            // A new brushing session hides any history dialog left from the previous one.
            EventRouter.postDismissHistoryDialog();
            mLastMotorOn = true;
            mBrushTime = brushTime;
        } else {
            if (mLastMotorOn) {
                mLastMotorOn = false;
                DebugLog.d(TAG, "isStopBrush() brushTime = " + mBrushTime);
                if (mBrushTime < (isP3A ? 60 : 30)) {
                    EventRouter.postShowHistoryDialog(false);
                } else {
                    DebugLog.d(TAG, "isStopBrush() start update history");
                    EventRouter.postShowHistoryDialog(true);
                    BluetoothHelper.getInstance().getToothbrushHistory();
                    // History is requested immediately and again 21000 ms later on the main
                    // looper. The delayed request is not cancelled if the view model goes away
                    // first.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        DebugLog.d(TAG, "isStopBrush() 21s delayed");
                        BluetoothHelper.getInstance().getToothbrushHistory();
                    }, 21000);
                }
            }
        }
        // P3A only records the brushing flag and never opens the brushing screen. Other models go
        // through toBrushingUI with model id 85.
        if (isP3A) {
            DebugLog.d(TAG, "isStopBrush() isP3A return");
            MainSpUtil.saveBrushing(isStartMotor);
            return;
        }
        toBrushingUI(activity, isStartMotor, 85);
    }


    /**
     * On a first-time bind without network, the user is told, the user id is reset to "0",
     * Bluetooth is cleaned up, and nothing is stored.
     */
    public void insertDeviceToDb(Activity activity, FirmwareInfo firmwareInfo, boolean isFirstTime) {
        DebugLog.d(TAG, "insertDeviceToDB() ");
        if (isFirstTime) {
            if (!NetWorkUtils.isNetwork(activity)) {
                DebugLog.d(TAG, "insertDeviceToDb() no network");
                ToastUtils.showLong(ResourceUtils.getString(R.string.network_web_error));
                BleCommandUtil.setPbUserId("0");
                BluetoothHelper.getInstance().clean();
                return;
            }
        }
        String bleName = BluetoothHelper.getInstance().getCurrentBleName();
        String address = BluetoothHelper.getInstance().getCurrentBleAddress();
        String userId = NetworkHelper.getInstance().getUserId();
        String firmwareId = firmwareInfo.getFirmwareId();
        int modelId = firmwareInfo.getModelId();
        // Model id 85 is stored as 86 when BrushUtils.isF1() reports true.
        if (modelId == 85 && BrushUtils.isF1()) {
            modelId = 86;
        }

        DeviceInfoData deviceInfoData = new DeviceInfoData();
        deviceInfoData.setUserId(userId);
        deviceInfoData.setDeviceId(address.toLowerCase());
        deviceInfoData.setFirmwareVersion(firmwareId);
        // Registration days is always stored as the fixed value "89".
        deviceInfoData.setRegistrationDays(String.valueOf(89));
        deviceInfoData.setModelIdNew(modelId);
        deviceInfoData.setNickName(bleName);
        deviceInfoData.setOriginName(bleName);
        MutableLiveData resultLiveData = new MutableLiveData();
        // The activity must implement LifecycleOwner, or this cast throws ClassCastException. A
        // failed or null result undoes a first-time bind the same way as having no network. A
        // later update only shows a toast.
        resultLiveData.observe((LifecycleOwner) activity, (o) -> {
            CommonBackBean bean = (CommonBackBean) o;
            if (bean == null || bean.getErrorCode() != 0) {
                DebugLog.d(TAG, "insertDeviceToDB() insert fail");
                ToastUtils.showShort(ResourceUtils.getString(R.string.network_no));
                if (isFirstTime) {
                    BleCommandUtil.setPbUserId("0");
                    BluetoothHelper.getInstance().clean();
                }
                return;
            }
            DebugLog.d(TAG, "insertDeviceToDB() insert success");
            // After success, stored device info is re-read unless BrushUtils.isSDC01() is true.
            if (!TextUtils.isEmpty(address) && !BrushUtils.isSDC01()) {
                DataServiceHelper.getInstance().readDeviceInfo(mDeviceInfoLiveData, address.toLowerCase());
            }
        });

        DataServiceHelper.getInstance().insertDeviceInfo(resultLiveData, deviceInfoData, isFirstTime);
    }

    /**
     * Shows a non-dismissable dialog with the bound phone filled into the format string. Its
     * cancel button opens showForgetAccount. The context held by the view model must be an
     * AppCompatActivity; commitAllowingStateLoss lets the dialog be added even after the activity
     * has saved its state.
     */
    private void hasBind(String bindPhone) {
        CommonDialogFragment fragment = CommonDialogFragment.newInstance()
                .setTipContent(String.format(ResourceUtils.getString(R.string.dialog_user_error_content), bindPhone))
                .setConfirm(ResourceUtils.getString(R.string.dialog_user_error_cancel))
                .setCancel(ResourceUtils.getString(R.string.dialog_user_error_forget_account))
                .setCancelBack(() -> {
                    showForgetAccount();
                }).setTouchCancelable(false);

        ((AppCompatActivity) getContext().get()).getSupportFragmentManager().beginTransaction().add(fragment, "commonDialogFragment")
                .commitAllowingStateLoss();
    }


    /**
     * Second dialog in the bound-account flow, added under the same tag as the one from hasBind.
     */
    private void showForgetAccount() {
        CommonDialogFragment fragment = CommonDialogFragment.newInstance()
                .setTitle(ResourceUtils.getString(R.string.dialog_bind_warn_title))
                .setConfirm(ResourceUtils.getString(R.string.dialog_user_error_cancel))
                .setTipContent(ResourceUtils.getString(R.string.dialog_bind_warn_content))
                .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setTouchCancelable(false);

        ((AppCompatActivity) getContext().get()).getSupportFragmentManager().beginTransaction().add(fragment, "commonDialogFragment")
                .commitAllowingStateLoss();
    }


    /**
     * Looks up the masked phone bound to the user id. A null reply shows a network-error toast.
     * Otherwise the phone is passed on only when status is 1, and any other status passes an empty
     * string to hasBind.
     */
    public void getBindMobile(Activity activity, long userid) {
        MutableLiveData bindPhoneLiveData = new MutableLiveData();
        bindPhoneLiveData.observe((LifecycleOwner) activity, (o) -> {
            MaskedPhoneNumberDTO bindPhoneData = (MaskedPhoneNumberDTO) o;
            if (bindPhoneData == null) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.network_web_error));
                return;
            }
            DebugLog.d(TAG, "getBindMobile() bindPhoneData data = " + GsonUtil.getInstance().toJson(bindPhoneData));
            hasBind(bindPhoneData.getStatus() == 1 ? bindPhoneData.getMaskedPhone() : "");
        });

        RequestPhoneNumberBean requestPhoneNumberBean = new RequestPhoneNumberBean();
        requestPhoneNumberBean.setId(String.valueOf(userid));
        NetworkHelper.getInstance().getMaskedPhoneNumber(bindPhoneLiveData, requestPhoneNumberBean);
    }


    /**
     * Caches the model id of the shown device. It falls back to 0 when no device id is stored, the
     * read fails, or the read returns no object.
     */
    public void setShowedDeviceModelId(Activity activity) {
        String deviceId = SPUtils.getShowDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            MutableLiveData data = new MutableLiveData();
            data.observe((LifecycleOwner) activity, (o) -> {
                CommonBackBean bean = (CommonBackBean) o;
                if (bean != null && bean.getObj() != null && bean.getErrorCode() == 0) {
                    SPUtils.setShowDeviceModelId(((DeviceInfoData) bean.getObj()).getModelIdNew());
                } else {
                    SPUtils.setShowDeviceModelId(0);
                }
            });
            DataServiceHelper.getInstance().readDeviceInfo(data, deviceId);
        } else {
            SPUtils.setShowDeviceModelId(0);
        }
    }


    /**
     * Keeps only reports with a real brushing time of at least 30. For example, reports at 25 and
     * 40 give a single record from the 40 report. If nothing passes, no insert is made and
     * mSaveHistoryLiveData is not updated.
     */
    public void saveF2History(BleData.BrushingReport brushingReport) {
        List<BleData.ReportData> dataList = brushingReport.getReportDataList();
        if (dataList == null || dataList.size() <= 0) {
            DebugLog.d(TAG, "saveF2History() dataList is null");
            return;
        }
        List<BrushRecord> brushRecords = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            BleData.ReportData reportData = dataList.get(i);
            DebugLog.d(TAG, "saveF2History() brushingRealTime = " + reportData.getBrushingRealTime());
            if (reportData.getBrushingRealTime() >= 30) {
                brushRecords.add(AppLogic.castBTFormatToDB(reportData));
            }
        }

        if (brushRecords.size() <= 0) {
            DebugLog.d(TAG, "saveF2History() brushRecords is null");
            return;
        }

        DebugLog.d(TAG, "saveF2History() brushRecords = " + GsonUtil.getGson().toJson(brushRecords));
        DataServiceHelper.getInstance().insertBrushRecord(mSaveHistoryLiveData, brushRecords);
    }

    /**
     * Converts the reminder time into remaining days with CalculateUtil and stores both under the
     * connected device. On success, device info is re-read into mDeviceInfoLiveData. A failed or
     * null result is ignored with no message.
     */
    public void updateBrushHeadRemindTime(Activity activity, int remindTime) {
        String deviceAddress = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
        if (TextUtils.isEmpty(deviceAddress)) {
            DebugLog.d(TAG, "updateBrushHeadRemindTime() address is null");
            return;
        }

        MutableLiveData resultLiveData = new MutableLiveData();
        resultLiveData.observe((LifecycleOwner) activity, (o) -> {
            CommonBackBean bean = (CommonBackBean) o;
            if (bean == null || bean.getErrorCode() != 0) {
                return;
            }
            DebugLog.d(TAG, "updateBrushHeadRemindTime() insert success");
            DataServiceHelper.getInstance().readDeviceInfo(mDeviceInfoLiveData, deviceAddress);
        });
        int remainDay = CalculateUtil.calculateRemainDay(remindTime);
        DebugLog.d(TAG, "updateBrushHeadRemindTime() remainDay = " + remainDay + ", address = " + deviceAddress+", time = "+remindTime);
        DataServiceHelper.getInstance().updateBrushHeadRemindTime(resultLiveData, remainDay, deviceAddress, remindTime);
    }
}

/*
 * Drives a device's colour-style and UI-resource upgrade. It builds a three-entry style list and
 * fetches the server's update metadata. For the chosen entry it either sends a style command
 * alone, or downloads the firmware image and the UI resource file to app storage, MD5-checks the
 * resource, splits it into 200-byte packets and announces it to the device over Bluetooth. Packets
 * then go out ten at a time by index, and the firmware image is flashed separately through
 * EasyDfu2, whose progress fills the upper half of the progress range. setCheckedPosition and
 * handleUpgrade must run first, because packet sending and startUpgradeDevice rely on the checked
 * position, metadata beans and packet map they fill.
 */
package com.galvirex.health.main.vm;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.goodix.ble.gr.toolbox.app.libfastdfu.DfuProgressCallback;
import com.goodix.ble.gr.toolbox.app.libfastdfu.EasyDfu2;
import com.google.protobuf.ByteString;
import com.galvirex.health.BleData;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.ble.FirmwareInfo;
import com.galvirex.health.base.bean.netRequest.RequestFirmwareUpdateBean;
import com.galvirex.health.base.bean.netResponse.MetaDataBean;
import com.galvirex.health.base.bean.netResponse.RequestFirmwareUpdateRspBody;
import com.galvirex.health.base.security.EnvChecker;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpUpgradeViewModel extends BaseViewModel {

    // OTA 升级每一个数据包的长度
    private static final int MAX_OTA_LENGTH = 200;
    // 对端支持的一次发送OTA协议总包数，一般也不能超过此数字
    private static final int MAX_PACKAGE_COUNT = 10;

    /**
     * Index into mExpUpgradeList; it stays -1 until setCheckedPosition recognises a message.
     */
    private int mCheckedPosition = -1;
    // 固件信息
    private MetaDataBean mFirmwareBean;
    // ui资源文件信息
    private MetaDataBean mUiResBean;

    // ui资源文件数据 key：数据包索引 从0 begin value：文件数据包
    private final Map<Integer, byte[]> mSendDataMap = new HashMap<>();
    // ui资源文件大小
    private int mFileLength;
    // 升级过程中记录 选中的ui样式
    private int mCheckedResVersion = 114;

    /**
     * Created anew by each startUpgradeDevice call that reaches flashing; setUpgradeStop cancels
     * it if present.
     */
    private EasyDfu2 mDfu2;

    public final MutableLiveData<List<MultipleItem>> mExpUpgradeList = new MutableLiveData<>();
    /**
     * Server answer to the update request; once it holds a value, requestUpgradeInfo reposts it
     * instead of asking the network again.
     */
    public MutableLiveData<RequestFirmwareUpdateRspBody> mFirmwareUpdateLiveData = new MutableLiveData<>();
    /**
     * Style in use before an upgrade; setUpgradeFailure sends it back to the device.
     */
    private int mLastColorStyle = 1;

    /**
     * 如果蓝牙接入牙刷成功后，通过此通知样式
     * @param styleId 当前牙刷的样式
     */
    public void onFindDeviceColorStyle(int styleId) {
        // 当前牙刷资源的版本id
        int currentUiResId = getCurrentUiResId();
        // The style id takes priority: 1 maps to blue whatever the resource id, otherwise resource
        // 114 maps to pink and anything else to rabbit.
        DebugLog.d(TAG, "find currentUiResId = " + currentUiResId + "  currentColorStyle: " + styleId);
        if (styleId == 1) {
            sendEvent("message msg_using_blue");
        } else if (currentUiResId == 114) {
            sendEvent("message msg_using_pink");
        } else {
            sendEvent("message msg_using_rabbit");
        }
        mLastColorStyle = styleId;
    }

    /**
     * Index 0 is pink, 1 blue and 2 rabbit, the same indices setCheckedPosition assigns; version
     * is the resource version handleUpgrade parses, and type is the style id sent to the device.
     */
    public void getListData(List<MultipleItem> list) {
        list.add(MultipleItem.builder().
                name(ResourceUtils.getString(R.string.common_device_ui_color_pink))
                .version("114")
                .type(2)
                .build());
        list.add(MultipleItem.builder().
                name(ResourceUtils.getString(R.string.common_device_ui_color_blue))
                .version("114")
                .type(1)
                .build());
        list.add(MultipleItem.builder().
                name(ResourceUtils.getString(R.string.common_device_ui_color_rabbit))
                .version("115")
                .type(2)
                .build());
        // postValue lets this run off the main thread, with observers notified on the main thread.
        mExpUpgradeList.postValue(list);
    }

    // 点击 升级图标 开始升级
    public void setUpgradeBegin() {
        // The flag is set before the request and cleared only by setUpgradeStop or by the
        // style-only branch in handleUpgrade.
        mIsUpgading = true;
        this.requestUpgradeInfo();
    }

    public void requestUpgradeInfo() {
        // 如果网络获取到最新的升级版本 就提示升级
        if (mFirmwareUpdateLiveData.getValue() == null) {
            // 获取当前版本型号和版本hw
            FirmwareInfo firmwareInfo = MainSpUtil.getBrushFirmwareInfo();
            // 如果firmwareInfo中的数据还未更新好
            if (firmwareInfo == null) {
                // Nothing is requested while no firmware info is stored, and the upgrade flag
                // stays set.
                return;
            }
            DebugLog.d(TAG, "requestUpgradeInfo() enter firmwareInfo = " + firmwareInfo);
            int modelId = firmwareInfo.getModelId();
            int hardwareId = firmwareInfo.getHardwareId();
            String bleAddress = BluetoothHelper.getInstance().getCurrentBleAddress();
            RequestFirmwareUpdateBean bean = new RequestFirmwareUpdateBean();
            bean.setHardwareId(hardwareId);
            bean.setModelId(modelId);
            // Asks for type 202 entries with version code 0.
            bean.setVersionType(202);
            bean.setVersionCode(0);
            bean.setDeviceId(bleAddress);
            NetworkHelper.getInstance().requestFirmwareUpdate(mFirmwareUpdateLiveData, bean);

        } else {
            // Reposting the cached answer makes its observers run again, so a retry reuses the
            // earlier server reply.
            mFirmwareUpdateLiveData.postValue(mFirmwareUpdateLiveData.getValue());
        }
    }

    public void setUpgradeProgress(int progress) {
        sendEvent("message progress_" + progress);
        // 如果是ui资源升级，则进度到50时可以关闭dialog，让用户在表盘上查看；
        if (progress == 50) {
            // The chosen entry's type is sent once progress hits exactly 50, which happens when
            // DFU reports 0 because DFU progress is mapped onto 50 to 100.
            BleCommandUtil.setDeviceColorStyle(mExpUpgradeList.getValue().get(mCheckedPosition).getType());
            sendEvent("method hideProDialogCancel");
        }
    }

    public void setUpgradeSuccess() {
        sendEvent("message msg_update_success");
        setUpgradeStop();
        this.saveCurrentUiResId();
    }

    public void setUpgradeFailure() {
        sendEvent("message msg_update_failure");
        // Puts back the style recorded by onFindDeviceColorStyle or the last style-only change.
        BleCommandUtil.setDeviceColorStyle(mLastColorStyle);
        setUpgradeStop();
    }

    public void setUpgradeRetry() {
        DebugLog.e(TAG, "setUpgradeRetry");
        setUpgradeStop();
        // Stopping first cancels any running DFU and empties the packet map before the request is
        // made again.
        this.setUpgradeBegin();
    }

    private boolean mIsUpgading;

    public boolean isUpgrading() {
        return mIsUpgading;
    }

    public void setUpgradeStop() {
        mIsUpgading = false;
        mSendDataMap.clear();
        if (mDfu2 != null) {
            mDfu2.cancel();
        }
    }

    public void handleUpgrade(List<MetaDataBean> dateList) {
        List<MultipleItem> checkedList = mExpUpgradeList.getValue();
        if (checkedList == null) {
            return;
        }
        // 这是checkedItem是在点击item时被点击到的;如果type没有区分 那么checkedItem为同一个对象
        MultipleItem checkedItem = checkedList.get(mCheckedPosition);
        // The parsed version names the resource file, selects the matching metadata entry and is
        // what saveCurrentUiResId stores.
        mCheckedResVersion = Integer.parseInt(checkedItem.getVersion());
        int currentUiResId = getCurrentUiResId();
        // 资源版本未变或选中蓝色样式时，只需切换样式，无需下载
        if (mCheckedResVersion == currentUiResId || checkedItem.getType() == 1) {
            // Example: with resource 114 stored, picking pink (114, type 2) or blue (type 1) only
            // switches style, while picking rabbit (115) needs a download.
            DebugLog.d(TAG, "checkedItem.getType():" + checkedItem.getType());
            BleCommandUtil.setDeviceColorStyle(checkedItem.getType());
            mLastColorStyle = checkedItem.getType();
            sendEvent("message msg_update_success");
            mIsUpgading = false;
            return;
        }
        // Cleared so beans from an earlier list cannot satisfy the check below.
        mFirmwareBean = null;
        mUiResBean = null;
        // If several type 201 entries are present, the last one wins.
        for (MetaDataBean bean : dateList) {
            if (bean.getVersionType() == 201) {
                mFirmwareBean = bean;
            } else if (bean.getVersionType() == 202 && bean.getVersionCode() == mCheckedResVersion) {
                mUiResBean = bean;
            }
        }
        // Each stage either passes its result on or emits an error that skips the remaining stages
        // and reaches onError.
        Observable.just(mFirmwareBean != null && mUiResBean != null)
                // 调用downFarm 拿到ResponseBody
                .flatMap(aBoolean -> aBoolean
                        ? this.downLoadFile(mFirmwareBean)
                        : Observable.error(new Exception("remote file do not exist")))
                .flatMap(responseBody ->
                        Observable.just(
                                FileIOUtils.writeFileFromIS(
                                        new File(getContext().get().getExternalFilesDir(null) + File.separator + "dfu.bin"),
                                        responseBody.byteStream())))
                // 调用ui资源下载
                .flatMap(aBoolean -> aBoolean
                        ? this.downLoadFile(mUiResBean)
                        : Observable.error(new Exception("firmware write disk fail")))
                // ui资源写入本地
                .flatMap(responseBody -> {
                    // The version is part of the file name, so resources of different versions are
                    // stored apart.
                    File file = new File(getContext().get().getExternalFilesDir(null) + File.separator + "qf1_res_" + mCheckedResVersion + ".bin");
                    return FileIOUtils.writeFileFromIS(file,responseBody.byteStream()) ? Observable.just(file) : Observable.error(new Exception("uiRes write disk fail"));
                })
                .flatMap(file -> {
                    try {
                        // The progress dialog is requested before the checksum is known, so a
                        // mismatch still ends in onError and setUpgradeFailure.
                        sendEvent("method showProDialog");
                        FileInputStream fileInputStream = new FileInputStream(file);
                        // The downloaded resource is compared with the bean's md5 value; the
                        // packet map is filled only on a match.
                        String fileMD5 = EnvChecker.getFileMD5(fileInputStream);
                        if(fileMD5.equals(mUiResBean.getMd5())){
                            streamToMap(fileInputStream);
                            fileInputStream.close();
                        }else{
                            fileInputStream.close();
                            return Observable.error(new Exception("md5 do not match"));
                        }
                        // 拿到文件数据后，发送文件信息给设备
                        this.sendCloudOTAFileInfo(mUiResBean);
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                    // A single value, 200, is emitted once the file info has gone to the device.
                    return Observable.just(200);
                })
                .subscribeOn(Schedulers.io()) // 在 IO 线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        DebugLog.e(TAG, "onCompleted() enter ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "onError() enter " + e.getMessage());
                        // The toast text depends on connectivity, but both paths restore the
                        // previous style through setUpgradeFailure.
                        if (!NetWorkUtils.isNetwork(AppHolder.getAppContext())) {
                            ToastUtils.showShort(R.string.network_no);
                        } else {
                            ToastUtils.showShort(R.string.upgrade_exp_failure);
                        }
                        setUpgradeFailure();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        DebugLog.e(TAG, "onNext() enter " + integer);
                    }
                });
    }

    public Observable<ResponseBody> downLoadFile(MetaDataBean metaDataBean) {
        // Returns the download stream for the bean's url without subscribing; the caller's chain
        // decides the thread.
        return NetworkHelper.getInstance().downFarm(metaDataBean.getUrl());
    }

    public void sendCloudOTAFileInfo(MetaDataBean metaDataBean) {
        // Ceiling division: a 1050-byte file gives 1050/200 = 5, and the remainder of 50 makes it
        // 6 packets.
        int count = mFileLength / MAX_OTA_LENGTH;
        if (mFileLength % MAX_OTA_LENGTH != 0) {
            count++;
        }
        DebugLog.i(TAG, "sendCloudOTAFileInfo() count = " + count + ", fileLength = " + mFileLength);
        // The reply interval is set to MAX_PACKAGE_COUNT; the file MD5 comes from md5D and the zip
        // MD5 from md5.
        BleData.RotasFileStatusReq req = BleData.RotasFileStatusReq.newBuilder()
                .setRotaStatus(BleData.RotaFileStatus.ROTA_START)
                .setFileType(BleData.RotasUpdateFile.UI_RESOURCE)
                .setFileVersion(metaDataBean.getVersionCode())
                .setFileSize(mFileLength)
                .setPacketNum(count)
                .setPacketIntervalRsp(MAX_PACKAGE_COUNT)
                .setFileMd5(ByteString.copyFrom(metaDataBean.getMd5D().getBytes()))
                .setFileZipMd5(ByteString.copyFrom(metaDataBean.getMd5().getBytes()))
                .build();
        // Message id 81 carries the start request built above.
        BluetoothHelper.getInstance().sendBtMessage(81, req.toByteArray());
    }

    /**
     * Fills mSendDataMap with 200-byte packets keyed from 0; for 1050 bytes, keys 0 to 4 hold full
     * packets and, on the last loop pass, key 5 gets the 50-byte remainder.
     */
    private void streamToMap(InputStream inputStream) {
        try {
            byte[] buf;
            // available() is taken as the file length, and it sets the packet count used later by
            // sendCloudOTAFileInfo.
            mFileLength = inputStream.available();
            DebugLog.i(TAG, "streamToBytes() mFileLength = " + mFileLength);
            int index = mFileLength / MAX_OTA_LENGTH;
            DebugLog.i(TAG, "streamToBytes() index = " + index);
            boolean isFull = false;
            for (int i = 0; i < index; i++) {
                buf = new byte[MAX_OTA_LENGTH];
                isFull = -1 != inputStream.read(buf, 0, buf.length);
                if (isFull) {
                    mSendDataMap.put(i, buf);
                }
                if (i == index - 1) {
                    int packageLength = mFileLength % MAX_OTA_LENGTH;
                    byte[] lastBuf = new byte[packageLength];
                    DebugLog.i(TAG, "streamToBytes() lastBuf.length = " + lastBuf.length);
                    isFull = -1 != inputStream.read(lastBuf, 0, packageLength);
                    mSendDataMap.put(i + 1, lastBuf);
                    if (!isFull)
                        break;
                }
            }
            // A file shorter than 200 bytes skips the loop and becomes one packet under key 0.
            if (index == 0) {
                buf = new byte[mFileLength];
                if (-1 != inputStream.read(buf, 0, buf.length)) {
                    mSendDataMap.put(0, buf);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live map, so callers see later clears and fills.
     */
    public Map<Integer, byte[]> getSendDataMap() {
        return mSendDataMap;
    }

    /**
     * Sends keys startIndex to startIndex+9 under message id 83, skipping absent or empty packets;
     * with 6 packets, startIndex 0 sends keys 0 to 5 and startIndex 10 sends nothing.
     */
    public void sendSinglePackageData(int startIndex) {
        // Nothing is sent once setUpgradeStop has cleared the map or before streamToMap has run.
        if (mSendDataMap.size() == 0) {
            return;
        }
        for (int i = startIndex; i < startIndex + MAX_PACKAGE_COUNT; i++) {
            byte[] packet = mSendDataMap.get(i);
            if (packet != null && packet.length > 0) {
                BleData.RotasDataReq req = BleData.RotasDataReq.newBuilder()
                        .setFileType(BleData.RotasUpdateFile.UI_RESOURCE)
                        .setIndex(i)
                        .setData(ByteString.copyFrom(packet))
                        .build();
                byte[] data = req.toByteArray();
                DebugLog.i(TAG, "sendSinglePackageData() data.length = " + data.length);
                BluetoothHelper.getInstance().sendBtMessage(83, req.toByteArray());
            }
        }
    }

    /**
     * Needs handleUpgrade to have written dfu.bin and set mFirmwareBean, since the image is
     * checked against that bean's md5.
     */
    public void startUpgradeDevice(Context context, String cuttedDfuAdr, BluetoothDevice targetDevice) {
        DebugLog.d(TAG, "startUpgradeDevice() enter dfuAddress = " + cuttedDfuAdr);
        FileInputStream inputStream = null;
        File file = new File(getContext().get().getExternalFilesDir(null) + File.separator + "dfu.bin");
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            DebugLog.e(TAG, "downFarm() e = " + e.getMessage());
        }
        // A checksum mismatch shows a toast, closes the stream and returns without touching the
        // upgrade flag or the device style.
        String md5 = EnvChecker.getFileMD5(inputStream);
        boolean equals = md5.equals(mFirmwareBean.getMd5());
        if(!equals){
            DebugLog.d(TAG,"downFarm() md5 error,return");
            ToastUtils.showLong(ResourceUtils.getString(R.string.upgrade_exp_failure));
            CloseUtils.closeIOQuietly(inputStream);
            return;
        }
        if (targetDevice != null && inputStream != null) {
            mDfu2 = new EasyDfu2();
            mDfu2.setListener(new DfuProgressCallback() {
                @Override
                public void onDfuStart() {
                    DebugLog.d(TAG, "----------------onDfuStart() enter----------------");
                }

                @Override
                public void onDfuProgress(int i) {
                    DebugLog.d(TAG, "onDfuProgress() enter: " + i);
                    // Maps DFU progress 0 to 100 onto 50 to 100; for example 30 becomes 65.
                    setUpgradeProgress(i / 2 + 50);
                }

                @Override
                public void onDfuComplete() {
                    DebugLog.d(TAG, "---------------onDfuComplete() enter---------------");
                    setUpgradeSuccess();
                    ToastUtils.showLong(ResourceUtils.getString(R.string.upgrade_exp_success));
                }

                @Override
                public void onDfuError(String s, Error error) {
                    DebugLog.d(TAG, "onDfuError() enter, info = " + s + ", error message = " + error.getMessage());
                    setUpgradeFailure();
                }
            });
            // The DFU address is parsed as hexadecimal, with the fixed default string used when
            // none is given.
            mDfu2.startDfuInCopyMode(context, targetDevice, inputStream, Integer.valueOf(TextUtils.isEmpty(cuttedDfuAdr) ? "01050000" : cuttedDfuAdr, 16));
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 0 while no firmware info is stored.
     */
    public int getCurrentUiResId() {
        FirmwareInfo firmwareInfo = MainSpUtil.getBrushFirmwareInfo();
        return firmwareInfo == null ? 0 : firmwareInfo.getUiResId();
    }

    /**
     * Storing the checked version means a later handleUpgrade for the same version only switches
     * style.
     */
    public void saveCurrentUiResId() {
        FirmwareInfo firmwareInfo = MainSpUtil.getBrushFirmwareInfo();
        firmwareInfo.setUiResId(mCheckedResVersion);
        MainSpUtil.saveBrushFirmwareInfo(firmwareInfo);
    }

    /**
     * Maps a style message back to its list index; any other text resets the position to -1.
     */
    public void setCheckedPosition(String msg) {
        // 重置mCheckedPosition
        switch (msg) {
            case "msg_using_blue":
                mCheckedPosition = 1;
                break;
            case "msg_using_pink":
                mCheckedPosition = 0;
                break;
            case "msg_using_rabbit":
                mCheckedPosition = 2;
                break;
            default:
                mCheckedPosition = -1;
        }
    }

    /**
     * Posts the raw string on the default EventBus; the "message " and "method " prefixes used by
     * callers tell listeners what to do with it.
     */
    public void sendEvent(String msg) {
        EventBus.getDefault().post(msg);
    }
}

/*
 * Turns device notifications into DeviceInfo objects for a subclass. onNormalNotify reads the code
 * at values[3] and sends the packet to one of two parsers: one for the 0xa6 layout, with one byte
 * per field, and one for the 0xc1 layout, with a packed flag byte and a two-byte duration. Any
 * other code is ignored. Each parser decodes the payload from getValidData, builds a labelled
 * summary string, and compares it with mLastData, which both parsers share. Only a reading that
 * differs from the previous one reaches onToothbrushStatusInfo.
 */
package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blelibrary.utils.BinaryUtils;

public abstract class IDeviceInfoNotifyCallback extends INotifyCallback {
    private static final String TAG = "IDInfoNotifyCallback";
    /**
     * Summary of the last packet passed on. It starts empty, and every summary contains its
     * labels, so the first packet never matches it. Only one value is kept, so readings A, A, B, A
     * give callbacks for A, B, A.
     */
    private String mLastData = "";

    @Override
    public void onNormalNotify(byte[] values) {
        DebugLog.i(TAG, "onNormalNotify() values = " + BinaryUtils.bytes2HexString(values));
        // values must hold at least four bytes, otherwise indexing values[3] throws.
        if (BinaryUtils.byte2Int(values[3]) == 0xa6) {//auld版本
            parseBrushInfoAuld(values);
        } else if (BinaryUtils.byte2Int(values[3]) == 0xc1) {//新版本
            parseBrushInfoNew(values);
        }
    }

    /**
     * auld 版本
     * 解析a6的牙刷状态信息
     */
    private void parseBrushInfoAuld(byte[] values) {
        DebugLog.i(TAG, "parseBrushInfoAuld() a6 data");
        // Eight payload bytes are read, one field each, so the payload must hold at least eight
        // bytes.
        byte[] bytes = BinaryUtils.getValidData(values);

        String motor = "电机启动" + BinaryUtils.byte2Int(bytes[0]);
        String mode = "刷牙模式编号" + BinaryUtils.byte2Int(bytes[1]);
        String time = "刷牙时长" + BinaryUtils.byte2Int(bytes[2]);
        String efforts = "刷牙力度" + BinaryUtils.byte2Int(bytes[3]);
        String left = "剩余电量" + BinaryUtils.byte2Int(bytes[4]);
        String area = "刷牙区域参数" + BinaryUtils.byte2Int(bytes[5]);
        String brushTip = "刷牙姿态参数" + BinaryUtils.byte2Int(bytes[6]);
        String charged = "充电状态" + BinaryUtils.byte2Int(bytes[7]);

        // Both parsers use the same labels in the same order. An 0xc1 packet whose values equal
        // those of the last 0xa6 packet is therefore also skipped as a repeat.
        String currentData = motor + ", " + mode + ", " + time + ", " + efforts + ", " + left + ", " + area + ", " + brushTip + ", " + charged;
        DebugLog.i(TAG, "parseBrushInfoAuld() data = " + currentData);
        if (currentData.equals(mLastData)) {
            DebugLog.i(TAG, "parseBrushInfoAuld() data same as last");
            return;
        } else {
            mLastData = currentData;
        }

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setMotorStart(BinaryUtils.byte2Int(bytes[0]) + "");
        deviceInfo.setBrushingMode(BinaryUtils.byte2Int(bytes[1]) + "");
        deviceInfo.setBrushTime(BinaryUtils.byte2Int(bytes[2]) + "");
        deviceInfo.setBrushEfforts(BinaryUtils.byte2Int(bytes[3]) + "");
        deviceInfo.setBatteryLeft(BinaryUtils.byte2Int(bytes[4]) + "");
        deviceInfo.setBrushArea(BinaryUtils.byte2Int(bytes[5]) + "");
        deviceInfo.setBrushTip(BinaryUtils.byte2Int(bytes[6]) + "");
        deviceInfo.setChargedStatus(BinaryUtils.byte2Int(bytes[7]) + "");

        onToothbrushStatusInfo(deviceInfo);
    }

    /**
     * 新版本
     * 解析c1的牙刷状态信息，第一个字节按位存放电机启动和充电状态
     */
    private void parseBrushInfoNew(byte[] values) {
        DebugLog.i(TAG, "parseBrushInfoNew() C1 data");
        byte[] bytes = BinaryUtils.getValidData(values);

        // byteToArray splits the flag byte. Index 7 is read as motor start and index 6 as charging
        // status, and the other positions are not used.
        byte[] allByte = BinaryUtils.byteToArray(bytes[0]);
        String brushStatue = "电机启动" + BinaryUtils.byte2Int(allByte[7]);
        String charging = "充电状态" + BinaryUtils.byte2Int(allByte[6]);
        String mode = "刷牙模式编号" + BinaryUtils.byte2Int(bytes[1]);
        // The duration spans bytes[2] and bytes[3], combined by byteToInt. Every later field
        // therefore sits one position further than in the 0xa6 layout, so force is bytes[4] rather
        // than bytes[3].
        byte[] time = {bytes[2], bytes[3]};
        String brushTime = "刷牙时长" + BinaryUtils.byteToInt(time);
        String brushForce = "刷牙力度" + BinaryUtils.byte2Int(bytes[4]);
        String powerNum = "剩余电量" + BinaryUtils.byte2Int(bytes[5]);
        String brushAreaNum = "刷牙区域参数" + BinaryUtils.byte2Int(bytes[6]);
        String brushStateNum = "刷牙姿态参数" + BinaryUtils.byte2Int(bytes[7]);

        String currentData =
                brushStatue + ", " + mode + ", " + brushTime + ", " + brushForce + ", " + powerNum
                        + ", " + brushAreaNum + ", " + brushStateNum + ", " + charging;
        DebugLog.i(TAG, "parseBrushInfoNew() data = " + currentData);
        if (currentData.equals(mLastData)) {
            DebugLog.i(TAG, "parseBrushInfoNew() data same as last");
            return;
        } else {
            mLastData = currentData;
        }

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setMotorStart(BinaryUtils.byte2Int(allByte[7]) + "");
        deviceInfo.setChargedStatus(BinaryUtils.byte2Int(allByte[6]) + "");
        deviceInfo.setBrushingMode(BinaryUtils.byte2Int(bytes[1]) + "");
        deviceInfo.setBrushTime(BinaryUtils.byteToInt(time) + "");
        deviceInfo.setBrushEfforts(BinaryUtils.byte2Int(bytes[4]) + "");
        deviceInfo.setBatteryLeft(BinaryUtils.byte2Int(bytes[5]) + "");
        deviceInfo.setBrushArea(BinaryUtils.byte2Int(bytes[6]) + "");
        deviceInfo.setBrushTip(BinaryUtils.byte2Int(bytes[7]) + "");

        onToothbrushStatusInfo(deviceInfo);
    }

    /**
     * 获取牙刷状态回调
     */
    public abstract void onToothbrushStatusInfo(DeviceInfo deviceInfo);
}

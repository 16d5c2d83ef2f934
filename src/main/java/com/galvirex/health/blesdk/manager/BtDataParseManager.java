/*
 * Turns incoming BLE frames into device state, firmware info, history records and settings groups.
 * Byte 3 of the raw frame picks between two layouts, named Auld and New, and each parser reads
 * fixed offsets of the payload that BinaryUtils.getValidData extracts. Two pieces of state survive
 * between calls. History records are built across three sub-packets and gathered in a list that is
 * returned only when the last record completes. The live notify parsers compare each frame's
 * summary with the previous one so that repeats can be suppressed. clearLastData and
 * clearHistoryCache reset these two mechanisms.
 */
package com.galvirex.health.blesdk.manager;

import android.text.TextUtils;

import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.bean.HistoryDataItemVO;
import com.galvirex.health.base.bean.SetGroupDataItem;
import com.galvirex.health.base.bean.ble.FirmwareInfo;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blesdk.utils.BinaryUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ble 消息解析处理
 */

public class BtDataParseManager {
    private static final String TAG = "BtDataParseManager";
    private static BtDataParseManager sInstance;

    /**
     * Holds completed history records across calls. The same list object is returned to callers,
     * and clearHistoryCache empties it.
     */
    private final List<HistoryDataItemVO> mHistoryDataList = new ArrayList<>();
    /**
     * The history record being assembled. It is created by sub-packet 1 and then filled by
     * sub-packets 2 and 3.
     */
    private HistoryDataItemVO mHistoryDataItemVO;
    /**
     * Text summary of the last live frame that was let through, used to spot repeats.
     */
    private String mLastData = "";
    /**
     * Counts live frames let through since the last clearLastData. It is never reset when the
     * content changes.
     */
    private int mCompareCount = 0;

    private BtDataParseManager() {
    }

    public static BtDataParseManager getInstance() {
        if (sInstance == null) {
            synchronized (BtDataParseManager.class) {
                if (sInstance == null) {
                    sInstance = new BtDataParseManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 清除上次解析的数据
     */
    public void clearLastData() {
        // After this, the next three live frames pass even if they are identical.
        mLastData = "";
        mCompareCount = 0;
    }

    /**
     * Without this, records from an earlier transfer stay at the front of the list returned by the
     * next complete transfer.
     */
    public void clearHistoryCache() {
        if (mHistoryDataList.size() != 0) {
            mHistoryDataList.clear();
        }
    }

    /**
     * 解析出版本信息
     *
     * @return 版本信息
     */
    public FirmwareInfo parseFirmwareInfo(byte[] values) {
        DebugLog.i(TAG, "parseFirmwareInfo() value = " + Arrays.toString(values));
        // Reads three text fields from fixed payload ranges: firmware id, protocol id and model.
        byte[] data = BinaryUtils.getValidData(values);

        // 固件版本id
        byte[] firmwareIdBytes = BinaryUtils.subBytes(data, 0, 3);
        // 协议版本id
        byte[] protocolIdBytes = BinaryUtils.subBytes(data, 4, 7);
        // 模块编号
        byte[] modelIdBytes = BinaryUtils.subBytes(data, 8, 11);

        DebugLog.i(TAG, "parseFirmwareInfo() data = " + new String(firmwareIdBytes) + "."
                + new String(protocolIdBytes) + "."
                + new String(modelIdBytes));

        FirmwareInfo firmwareInfo = new FirmwareInfo();
        firmwareInfo.setFirmwareId(new String(firmwareIdBytes));
        // The protocol field must be decimal text, or Integer.parseInt throws
        // NumberFormatException.
        firmwareInfo.setProtocolId(Integer.parseInt(new String(protocolIdBytes)));
        String num = new String(modelIdBytes);
        // The model text skips its first two characters and reads the rest as hex. For example,
        // "AB12" becomes "12", which is 0x12 = 18. An empty field gives 0, and a field shorter
        // than two characters makes substring throw.
        firmwareInfo.setModelId(!TextUtils.isEmpty(num) ? Integer.parseInt(num.substring(2), 16) : 0);

        return firmwareInfo;
    }

    public boolean parseQueryResult(byte[] values) {
        byte[] data = BinaryUtils.getValidData(values);
        // Returns true only when the first payload byte is zero; an empty payload throws.
        return data[0] == 0;
    }

    /**
     * 解析状态数据
     *
     * @param values 接收数据
     * @return 解析后状态数据
     */
    public DeviceInfo parseToothbrushState(byte[] values) {
        DeviceInfo deviceInfo = null;
        // The index is into the raw frame, not the payload. Values other than the two shown give
        // null.
        if (values[3] == (byte) 0xA4) {
            deviceInfo = parseToothbrushStateAuld(values);
        } else if (values[3] == (byte) 0xC0) {
            deviceInfo = parseToothbrushStateNew(values);
        }
        return deviceInfo;
    }

    /**
     * 解析正常通知参数
     *
     * @param values ble data
     * @return DeviceInfo
     */
    public DeviceInfo parseNormalNotify(byte[] values) {
        DebugLog.i(TAG, "parseNormalNotify() values = " + BinaryUtils.bytes2HexString(values));
        DeviceInfo deviceInfo = null;
        // As with state frames, any other byte 3 gives null.
        if (values[3] == (byte) 0xA6) {
            deviceInfo = parseBrushInfoAuld(values);
        } else if (values[3] == (byte) 0xC1) {
            deviceInfo = parseBrushInfoNew(values);
        }
        return deviceInfo;
    }

    public List<HistoryDataItemVO> parseHistoryDate(byte[] values) {
        byte[] data = BinaryUtils.getValidData(values);
        DebugLog.i(TAG, "parseHistoryDate() values = " + BinaryUtils.bytes2HexString(values));
        // A payload of one byte or less gives null, as does an unknown byte 3.
        if (data.length > 1) {
            if (values[3] == (byte) 0xA7) {
                return parseHistoryAuld(data);
            } else if (values[3] == (byte) 0xC2) {
                return parseHistoryNew(data);
            }
        }
        return null;
    }

    public List<SetGroupDataItem> parseQuerySetGroup(byte[] values) {
        if (values[3] == (byte) 0xB8) {
            return getQuerySetGroupAuld(values);
        } else if (values[3] == (byte) 0xC5) {
            return getQuerySetGroupNew(values);
        }
        return null;
    }

    /**
     * Payload bytes 0 and 1 are the record total and the current record number, and byte 2 is the
     * sub-packet index. Index 1 starts a new record, 2 adds the score, and 3 stores the record.
     * Each record must begin with index 1, because 2 and 3 write into mHistoryDataItemVO.
     */
    private List<HistoryDataItemVO> parseHistoryAuld(byte[] data) {
        int total = BinaryUtils.byte2Int(data[0]);
        int item = BinaryUtils.byte2Int(data[1]);
        DebugLog.i(TAG, "parseHistoryAuld() A7: total = " + total + ", item = " + item);
        int itemIndex = BinaryUtils.byte2Int(data[2]);
        if (itemIndex == 1) {
            DebugLog.i(TAG, "parseHistoryAuld() itemIndex == 1");
            mHistoryDataItemVO = new HistoryDataItemVO();
            mHistoryDataItemVO.setBrushingMode(BinaryUtils.byte2Int(data[3]) + "");
            mHistoryDataItemVO.setBrushingLevel(BinaryUtils.byte2Int(data[4]) + "");
            mHistoryDataItemVO.setBrushingTime(BinaryUtils.byte2Int(data[5]) + "");
            mHistoryDataItemVO.setCurrentBrushingTime(BinaryUtils.byte2Int(data[6]) + "");
            mHistoryDataItemVO.setBrushTimeCourse(BinaryUtils.byte2Int(data[11]) + "");
            // 覆盖率
            mHistoryDataItemVO.setCoverage(BinaryUtils.byte2Int(data[13]) + "");

            // Four zero bytes are placed ahead of the time bytes at payload 7..10 before
            // byteToLong converts them.
            byte[] header = new byte[]{0x00, 0x00, 0x00, 0x00};
            byte[] body = BinaryUtils.subBytes(data, 7, 10);
            byte[] bytes = BinaryUtils.combineByte(header, body);
            // 4字节时间换算成 long
            long timeSecond = BinaryUtils.byteToLong(bytes);
            DebugLog.i(TAG, "parseHistoryAuld() timeSecond =  " + timeSecond);
            mHistoryDataItemVO.setTime(timeSecond);
        } else if (itemIndex == 2) {
            DebugLog.i(TAG, "parseHistoryAuld() itemIndex == 2");
            // 分数
            mHistoryDataItemVO.setBrushingScore(BinaryUtils.byte2Int(data[3]) + "");
        } else if (itemIndex == 3) {
            DebugLog.i(TAG, "parseHistoryAuld() itemIndex == 3, mHistoryDataItemVO = "
                    + mHistoryDataItemVO.toString());
            mHistoryDataList.add(mHistoryDataItemVO);
            // The list is returned only when the record number equals the total, for example
            // record 5 of 5. All earlier packets return null.
            if (total == item) {
                return mHistoryDataList;
            }
        }

        return null;
    }

    /**
     * Same three-packet sequence as parseHistoryAuld, with a different layout. Brushing times are
     * two bytes (5-6 and 7-8), the timestamp sits at 9..12, coverage moves to sub-packet 2 at byte
     * 12, and sub-packet 3 can carry a pressure score.
     */
    private List<HistoryDataItemVO> parseHistoryNew(byte[] data) {
        int total = BinaryUtils.byte2Int(data[0]);
        int item = BinaryUtils.byte2Int(data[1]);
        DebugLog.i(TAG, "parseHistoryNew() C2: total = " + total + ", item = " + item);
        int itemIndex = BinaryUtils.byte2Int(data[2]);
        if (itemIndex == 1) {
            mHistoryDataItemVO = new HistoryDataItemVO();
            DebugLog.i(TAG, "parseHistoryNew() itemIndex == 1");
            mHistoryDataItemVO.setBrushingMode(BinaryUtils.byte2Int(data[3]) + "");
            // 刷牙力度
            mHistoryDataItemVO.setBrushingLevel(BinaryUtils.byte2Int(data[4]) + "");
            int thisTimer =BinaryUtils.byteToInt(new byte[]{data[5], data[6]});
            // 本次刷牙时间
            mHistoryDataItemVO.setBrushingTime(thisTimer + "");
            int currentTime = BinaryUtils.byteToInt(new byte[]{data[7], data[8]});
            mHistoryDataItemVO.setCurrentBrushingTime(currentTime + "");
            mHistoryDataItemVO.setBrushTimeCourse(BinaryUtils.byte2Int(data[13]) + "");

            byte[] header = new byte[]{0x00, 0x00, 0x00, 0x00};
            byte[] body = BinaryUtils.subBytes(data, 9, 12);
            byte[] bytes = BinaryUtils.combineByte(header, body);
            // 4字节时间换算成 long
            long timeSecond = BinaryUtils.byteToLong(bytes);
            DebugLog.i(TAG, "parseHistoryNew() timeSecond =  " + timeSecond);
            mHistoryDataItemVO.setTime(timeSecond);
        } else if (itemIndex == 2) {
            DebugLog.i(TAG, "parseHistoryNew() itemIndex == 2");
            mHistoryDataItemVO.setBrushingScore(BinaryUtils.byte2Int(data[3]) + "");
            mHistoryDataItemVO.setCoverage(BinaryUtils.byte2Int(data[12]) + "");
        } else if (itemIndex == 3) {
            // The pressure score is set only when sub-packet 3 has more than 12 payload bytes.
            if (data.length > 12) {
                mHistoryDataItemVO.setPressureScore(BinaryUtils.byte2Int(data[12]) + "");
            }
            DebugLog.i(TAG, "parseHistoryAuld() itemIndex == 3,"
                    + " mHistoryDataItemVO = "
                    + mHistoryDataItemVO.toString());
            mHistoryDataList.add(mHistoryDataItemVO);
            if (total == item) {
                return mHistoryDataList;
            }
        }

        return null;
    }

    /**
     * Reads four fixed groups of three bytes (time, mode, power) from payload 0..11, so a shorter
     * payload throws.
     */
    private List<SetGroupDataItem> getQuerySetGroupAuld(byte[] values) {
        byte[] data = BinaryUtils.getValidData(values);
        DebugLog.i(TAG, "getQuerySetGroupAuld() validData length = " + data.length);
        List<SetGroupDataItem> setGroupDataItems = new ArrayList<>();
        setGroupDataItems.add(setGroupDataItem(data[0], data[1], data[2]));
        setGroupDataItems.add(setGroupDataItem(data[3], data[4], data[5]));
        setGroupDataItems.add(setGroupDataItem(data[6], data[7], data[8]));
        setGroupDataItems.add(setGroupDataItem(data[9], data[10], data[11]));
        return setGroupDataItems;
    }

    /**
     * Reads groups of three bytes: a two-byte time and a power byte. Four groups are always read,
     * and a fifth only when the payload is exactly 15 bytes.
     */
    private List<SetGroupDataItem> getQuerySetGroupNew(byte[] values) {
        byte[] data = BinaryUtils.getValidData(values);
        DebugLog.i(TAG, "getQuerySetGroupNew() validData.length = " + data.length);
        List<SetGroupDataItem> setGroupDataItems = new ArrayList<>();
        setGroupDataItems.add(setGroupDataItem(
                new byte[] { data[0], data[1] },
                data[2]));
        setGroupDataItems.add(setGroupDataItem(
                new byte[] { data[3], data[4] },
                data[5]));
        setGroupDataItems.add(setGroupDataItem(
                new byte[] { data[6], data[7] },
                data[8]));
        setGroupDataItems.add(setGroupDataItem(
                new byte[] { data[9], data[10] },
                data[11]));
        if (data.length == 15) {
            setGroupDataItems.add(setGroupDataItem(
                    new byte[] { data[12], data[13] },
                    data[14]));
        }
        return setGroupDataItems;
    }

    private SetGroupDataItem setGroupDataItem(byte time, byte mode, byte power) {
        SetGroupDataItem item = new SetGroupDataItem();
        item.setTime(BinaryUtils.byte2Int(time));
        item.setMode(BinaryUtils.byte2Int(mode));
        item.setPower(BinaryUtils.byte2Int(power));
        return item;
    }

    /**
     * Mode is not a separate byte here: getBrushMode derives it from the first time byte, which
     * also feeds bytes2int16.
     */
    private SetGroupDataItem setGroupDataItem(byte[] time, byte power) {
        SetGroupDataItem item = new SetGroupDataItem();
        item.setTime(BinaryUtils.bytes2int16(time));
        item.setMode(BinaryUtils.getBrushMode(time[0]));
        item.setPower(BinaryUtils.byte2Int(power));
        return item;
    }

    private DeviceInfo parseToothbrushStateAuld(byte[] values) {
        byte[] data = BinaryUtils.getValidData(values);
        DebugLog.i(TAG, "parseToothbrushStateAuld() data length = "
                + data.length);

        // Any payload length other than 15 gives null.
        if (data.length == 15) {
            // 副模式参数索引，uint8
            int modeParam = BinaryUtils.byte2Int(data[13]);

            DeviceInfo deviceInfo = new DeviceInfo();
            // 电机启动状态
            deviceInfo.setMotorStart(BinaryUtils.byte2Int(data[0]));
            // 刷牙模式
            deviceInfo.setBrushingMode(BinaryUtils.byte2Int(data[1]) + "");
            // 刷牙时长
            deviceInfo.setBrushTotalTime(BinaryUtils.byte2Int(data[2]));
            // 刷牙力度
            deviceInfo.setBrushEfforts(BinaryUtils.byte2Int(data[3]) + "");
            // 充电电量
            deviceInfo.setBatteryLevel(BinaryUtils.byte2Int(data[5]));
            // 充电状态，0不在充电，1充电中
            deviceInfo.setChargedStatus(BinaryUtils.byte2Int(data[6]) + "");
            // 已经刷牙的上报次数
            deviceInfo.setReportCount(BinaryUtils.byte2Int(data[9]));

            DebugLog.i(TAG, "parseToothbrushStateNew() deviceInfo = "
                    + deviceInfo.toString());
            return deviceInfo;
        }
        return null;
    }

    private DeviceInfo parseToothbrushStateNew(byte[] values) {
        byte[] data = BinaryUtils.getValidData(values);
        DebugLog.i(TAG, "parseToothbrushStateNew() data length = " + data.length);

        // Needs exactly 9 payload bytes. The motor flag comes from the array that byteToArray
        // builds out of data[0].
        if (data.length == 9) {
            byte[] infoParam = BinaryUtils.byteToArray(data[0]);
            // 副模式参数索引，uint8
            int modeParam = BinaryUtils.byte2Int(infoParam[6]);

            DebugLog.i(TAG, "parseToothbrushStateNew() params = " + Arrays.toString(infoParam));

            DeviceInfo deviceInfo = new DeviceInfo();
            // 电机启动状态
            deviceInfo.setMotorStart(BinaryUtils.byte2Int(infoParam[0]));
            // 刷牙模式
            deviceInfo.setBrushingMode(BinaryUtils.byte2Int(data[1]) + "");
            // 刷牙时长
            deviceInfo.setBrushTotalTime(BinaryUtils.byteToInt(
                    new byte[] { data[2], data[3] }));
            // 刷牙力度
            deviceInfo.setBrushEfforts(BinaryUtils.byte2Int(data[4]) + "");
            // 充电电量
            deviceInfo.setBatteryLevel(BinaryUtils.byte2Int(data[6]));
            // 已经刷牙的上报次数
            deviceInfo.setReportCount(BinaryUtils.byte2Int(data[8]));

            DebugLog.i(TAG, "parseToothbrushStateNew() deviceInfo = "
                    + deviceInfo.toString());
            return deviceInfo;
        }
        return null;
    }

    /**
     * Repeats are suppressed only after three frames have passed. For frames X, X, X, X the count
     * goes 0, 1, 2, 3 and only the fourth is dropped. A different frame Y passes and makes the
     * count 4, and a repeated Y after it is dropped at once.
     */
    private DeviceInfo parseBrushInfoAuld(byte[] values) {
        byte[] data = BinaryUtils.getValidData(values);
        String d1 = "电机启动" + BinaryUtils.byte2Int(data[0]);
        String d2 = "模式" + BinaryUtils.byte2Int(data[1]);
        String d3 = "时长" + BinaryUtils.byte2Int(data[2]);
        String d4 = "力度" + BinaryUtils.byte2Int(data[3]);
        String d5 = "电量" + BinaryUtils.byte2Int(data[4]);
        String d6 = "姿态参数" + BinaryUtils.byte2Int(data[6]);
        String d7 = "充电状态" + BinaryUtils.byte2Int(data[7]);
        // The summary covers only the bytes copied into DeviceInfo below, so a change in payload
        // byte 5 alone counts as a repeat.
        String da = d1 + ", " + d2 + ", " + d3 + ", " + d4 + ", "
                + d5 + ", " + d6 + ", " + d7;
        DebugLog.i(TAG, "parseBrushInfoAuld() A6 data = " + da);
        if (da.equals(mLastData) && mCompareCount > 2) {
            DebugLog.i(TAG, "parseBrushInfoAuld() data same as last");
            return null;
        }
        mCompareCount++;
        mLastData = da;

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setMotorStart(BinaryUtils.byte2Int(data[0])); // 电机启动状态
        deviceInfo.setBrushingMode(BinaryUtils.byte2Int(data[1]) + ""); // 刷牙模式
        deviceInfo.setBrushTime(BinaryUtils.byte2Int(data[2])); // 刷牙时长
        deviceInfo.setBrushEfforts(BinaryUtils.byte2Int(data[3]) + ""); // 刷牙力度
        deviceInfo.setBatteryLevel(BinaryUtils.byte2Int(data[4])); // 充电电量
        deviceInfo.setBrushTip(BinaryUtils.byte2Int(data[6]) + ""); // 刷牙角度
        deviceInfo.setChargedStatus(BinaryUtils.byte2Int(data[7]) + ""); // 充电状态，0不在充电，1充电中

        return deviceInfo;
    }

    /**
     * Motor and charging state come from positions 7 and 6 of the byteToArray result for data[0],
     * and time is two bytes at 2-3. The repeat check works exactly as in parseBrushInfoAuld,
     * sharing the same fields.
     */
    private DeviceInfo parseBrushInfoNew(byte[] values) {
        byte[] data = BinaryUtils.getValidData(values);
        byte[] infoParam = BinaryUtils.byteToArray(data[0]);
        String d1 = "电机启动" + BinaryUtils.byte2Int(infoParam[7]);
        String d2 = "充电状态" + BinaryUtils.byte2Int(infoParam[6]);
        String d3 = "模式编号" + BinaryUtils.byte2Int(data[1]);
        String d4 = "时长" + BinaryUtils.byteToInt(new byte[]{data[2], data[3]});
        String d5 = "力度" + BinaryUtils.byte2Int(data[4]);
        String d6 = "电量" + BinaryUtils.byte2Int(data[5]);
        String d7 = "姿态参数" + BinaryUtils.byte2Int(data[7]);
        String da = d1 + ", " + d3 + ", " + d4 + ", " + d5 + ", "
                + d6 + ", " + d7 + ", " + d2;
        DebugLog.i(TAG, "parseBrushInfoNew() C1 data = " + da);
        if (da.equals(mLastData) && mCompareCount > 2) {
            DebugLog.i(TAG, "parseBrushInfoNew() data same as last");
            return null;
        }
        mCompareCount++;
        mLastData = da;

        DeviceInfo deviceInfo = new DeviceInfo();
        // 电机启动状态
        deviceInfo.setMotorStart(BinaryUtils.byte2Int(infoParam[7]));
        // 充电状态，0不在充电，1充电中
        deviceInfo.setChargedStatus(BinaryUtils.byte2Int(infoParam[6]) + "");
        // 刷牙模式
        deviceInfo.setBrushingMode(BinaryUtils.byte2Int(data[1]) + "");
        // 刷牙时长
        deviceInfo.setBrushTime(BinaryUtils.byteToInt(new byte[] { data[2], data[3] }));
        // 刷牙力度
        deviceInfo.setBrushEfforts(BinaryUtils.byte2Int(data[4]) + "");
        // 充电电量
        deviceInfo.setBatteryLevel(BinaryUtils.byte2Int(data[5]));
        // 刷牙角度
        deviceInfo.setBrushTip(BinaryUtils.byte2Int(data[7]) + "");

        return deviceInfo;
    }

}

/*
 * Builds history records from a series of notification packets and hands them over as one
 * HistoryDataVO. onNormalNotify picks the parser from byte 3 of the raw packet: 167 goes to
 * parseHistoryAuld, 194 to parseHistoryNew, and any other value is ignored. Each record is read
 * from three parts: part 1 creates a new HistoryDataItemVO, parts 2 and 3 fill it in, and part 3
 * appends it to the shared list. When the record counter equals the total, or a packet reports a
 * total of zero, the list goes to onSynHistoryData and destroy() is called.
 */
package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blelibrary.protocol.mode.HistoryDataItemVO;
import com.galvirex.health.blelibrary.protocol.mode.HistoryDataVO;
import com.galvirex.health.blelibrary.utils.BinaryUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * describe：历史数据回调.
 */

public abstract class IDeviceHistoryDateCallback extends INotifyCallback {

    private final static String TAG = "IDHDateCallback";
    /**
     * Record being assembled. Only part 1 creates it, so parts 2 and 3 of a record must follow
     * that record's part 1. Otherwise they write into the previous record or into null.
     */
    private HistoryDataItemVO mHistoryDataItemVO;
    /**
     * Finished records in arrival order. The same list instance is passed to every HistoryDataVO
     * built here.
     */
    private final List<HistoryDataItemVO> mHistoryDataList = new ArrayList<>();

    @Override
    public void onNormalNotify(byte[] values) {
        DebugLog.i(TAG, "onNormalNotify() values = " + BinaryUtils.bytes2HexString(values));
        // Byte 3 is read from the raw packet before getValidData runs, so the offsets in the
        // parsers refer to a different array.
        if (BinaryUtils.byte2Int(values[3]) == 167) {
            //A7
            parseHistoryAuld(values);
        } else if (BinaryUtils.byte2Int(values[3]) == 194) {
            //C2
            parseHistoryNew(values);
        }

    }

    private void parseHistoryAuld(byte[] values) {
        // In the valid data, byte 0 is read as the total record count, byte 1 as the current
        // record counter and byte 2 as the part index.
        byte[] validDatas = BinaryUtils.getValidData(values);
        DebugLog.i(TAG, "parseHistoryAuld() validData = " + BinaryUtils.bytes2HexString(validDatas));
        // A total of zero means there is nothing to parse, and control goes to the delivery branch
        // at the end.
        if (BinaryUtils.byte2Int(validDatas[0]) != 0) {
            int totalData = BinaryUtils.byte2Int(validDatas[0]);
            int itemData = BinaryUtils.byte2Int(validDatas[1]);
            int itemIndex = BinaryUtils.byte2Int(validDatas[2]);
            DebugLog.i(TAG, "parseHistoryAuld() A7: total = " + totalData + ", item = " + itemData + ", itemIndex = " + itemIndex);
            if (itemIndex == 0x01) {
                mHistoryDataItemVO = new HistoryDataItemVO();
            }
            if (itemIndex == 0x01) {
                DebugLog.i(TAG, "parseHistoryAuld() itemIndex == 1");
                mHistoryDataItemVO.setTotalData(BinaryUtils.byte2Int(validDatas[0]));
                // A "0" prefix is added to the decimal value, so 3 becomes "03" and 12 becomes
                // "012".
                mHistoryDataItemVO.setBrushingMode("0" + BinaryUtils.byte2Int(validDatas[3]));
                mHistoryDataItemVO.setBrushingLevel("0" + BinaryUtils.byte2Int(validDatas[4]));
                mHistoryDataItemVO.setBrushingTime(BinaryUtils.byte2Int(validDatas[5]) + "");
                mHistoryDataItemVO.setCurrentBrushingTime(BinaryUtils.byte2Int(validDatas[6]) + "");
                mHistoryDataItemVO.setBrushTimeCourse(BinaryUtils.byte2Int(validDatas[11]) + "");
                mHistoryDataItemVO.setSectionCourse(BinaryUtils.byte2Int(validDatas[12]) + "");
                mHistoryDataItemVO.setCoverage(BinaryUtils.byte2Int(validDatas[13]) + "");
                mHistoryDataItemVO.setNumberOfError(BinaryUtils.byte2Int(validDatas[14]) + "");

                // Four zero bytes are put in front of the time bytes so that byteToLong sees a
                // wider value whose upper bytes are zero.
                byte[] timeTemp = new byte[]{0x00, 0x00, 0x00, 0x00};
                byte[] timeValue = BinaryUtils.combineByte(timeTemp, BinaryUtils.subBytes(validDatas, 7, 10));
                long millis = BinaryUtils.byteToLong(timeValue);
                // The value holds seconds, since it is multiplied by 1000 for Date. It is
                // formatted to the minute in the JVM's default time zone.
                String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date(millis * 1000L));
                DebugLog.i(TAG, "parseHistoryAuld() timeSecond =  " + millis);
                mHistoryDataItemVO.setTimestamp(timestamp);
                mHistoryDataItemVO.setTime(millis);
            } else if (itemIndex == 0x02) {
                DebugLog.i(TAG, "parseHistoryAuld() itemIndex == 2");
                mHistoryDataItemVO.setBrushingScore("" + BinaryUtils.byte2Int(validDatas[3]));
                // Zone values are divided by ten using integer division before they are stored, so
                // 85 becomes "8" and 9 becomes "0". The C2 parser stores them undivided.
                mHistoryDataItemVO.setLeftDownInside((BinaryUtils.byte2Int(validDatas[4]) / 10) + "");
                mHistoryDataItemVO.setLeftDownOcclusalSurface((BinaryUtils.byte2Int(validDatas[5]) / 10) + "");
                mHistoryDataItemVO.setLeftDownOutside((BinaryUtils.byte2Int(validDatas[6]) / 10) + "");
                mHistoryDataItemVO.setCenterDownInside((BinaryUtils.byte2Int(validDatas[7]) / 10) + "");
                mHistoryDataItemVO.setCenterDownOutside((BinaryUtils.byte2Int(validDatas[8]) / 10) + "");
                mHistoryDataItemVO.setCenterUpInside((BinaryUtils.byte2Int(validDatas[9]) / 10) + "");
                mHistoryDataItemVO.setRightDownInside((BinaryUtils.byte2Int(validDatas[10]) / 10) + "");
                mHistoryDataItemVO.setRightDownOcclusalSurface((BinaryUtils.byte2Int(validDatas[11]) / 10) + "");
            } else if (itemIndex == 0x03) {
                DebugLog.i(TAG, "parseHistoryAuld() itemIndex == 3");
                // Part 3 starts reading at byte 4, so byte 3 is not used here.
                mHistoryDataItemVO.setRightDownOutside((BinaryUtils.byte2Int(validDatas[4]) / 10) + "");
                mHistoryDataItemVO.setLeftUpInside((BinaryUtils.byte2Int(validDatas[5]) / 10) + "");
                mHistoryDataItemVO.setLeftUpOcclusalSurface((BinaryUtils.byte2Int(validDatas[6]) / 10) + "");
                mHistoryDataItemVO.setLeftUpOutside((BinaryUtils.byte2Int(validDatas[7]) / 10) + "");
                mHistoryDataItemVO.setRightUpInside((BinaryUtils.byte2Int(validDatas[8]) / 10) + "");
                mHistoryDataItemVO.setRightUpOcclusalSurface((BinaryUtils.byte2Int(validDatas[9]) / 10) + "");
                mHistoryDataItemVO.setRightUpOutside((BinaryUtils.byte2Int(validDatas[10]) / 10) + "");
                mHistoryDataItemVO.setCenterUpOutside((BinaryUtils.byte2Int(validDatas[11]) / 10) + "");
                //扩展字段，数据长度不足时置为0。
                if (validDatas.length > 12) {
                    // Bytes 12 to 14 are read only when more than twelve valid bytes are present;
                    // otherwise all three scores are stored as "0".
                    mHistoryDataItemVO.setPressureScore("" + BinaryUtils.byte2Int(validDatas[12]));
                    mHistoryDataItemVO.setBrushTimeoutScore("" + BinaryUtils.byte2Int(validDatas[13]));
                    mHistoryDataItemVO.setBrushStepLess("" + BinaryUtils.byte2Int(validDatas[14]));
                } else {
                    mHistoryDataItemVO.setPressureScore("0");
                    mHistoryDataItemVO.setBrushTimeoutScore("0");
                    mHistoryDataItemVO.setBrushStepLess("0");
                }
                // The record is appended only at part 3. Example: with total 3, the list is
                // delivered after part 3 of the record whose counter is 3, holding three records
                // if every part arrived.
                mHistoryDataList.add(mHistoryDataItemVO);
                if (totalData == itemData) {
                    HistoryDataVO historyDataVO = new HistoryDataVO();
                    historyDataVO.setList(mHistoryDataList);
                    onSynHistoryData(historyDataVO);
                    destroy();
                }
            }
        } else {
            // A packet with a zero total also ends the sync. It delivers whatever has been
            // collected, which is an empty list if no record finished.
            DebugLog.i(TAG, "parseHistoryAuld() no a7");
            HistoryDataVO historyDataVO = new HistoryDataVO();
            historyDataVO.setList(mHistoryDataList);
            onSynHistoryData(historyDataVO);
            destroy();
        }

    }

    /**
     * Same three-part scheme as parseHistoryAuld, with a different layout. Both brush times take
     * two bytes each, the time sits at bytes 9 to 12, and coverage and the error count move to
     * part 2. Zone values are kept undivided.
     */
    private void parseHistoryNew(byte[] values) {
        byte[] validDatas = BinaryUtils.getValidData(values);
        DebugLog.i(TAG, "parseHistoryNew() C2: validData = " + BinaryUtils.bytes2HexString(validDatas));
        if (BinaryUtils.byte2Int(validDatas[0]) != 0) {
            int totalData = BinaryUtils.byte2Int(validDatas[0]);
            int itemData = BinaryUtils.byte2Int(validDatas[1]);
            int itemIndex = BinaryUtils.byte2Int(validDatas[2]);
            DebugLog.i(TAG, "parseHistoryNew() C2: total:" + totalData + "item:" + itemData + "itemIndex:" + itemIndex);
            if (itemIndex == 0x01) {
                mHistoryDataItemVO = new HistoryDataItemVO();
            }

            if (itemIndex == 0x01) {
                DebugLog.i(TAG, "parseHistoryNew() itemIndex == 1");
                mHistoryDataItemVO.setTotalData(BinaryUtils.byte2Int(validDatas[0]));
                mHistoryDataItemVO.setBrushingMode("0" + BinaryUtils.byte2Int(validDatas[3]));
                mHistoryDataItemVO.setBrushingLevel("0" + BinaryUtils.byte2Int(validDatas[4]));
                // Two bytes are combined through byteToInt, so this value can go above 255, unlike
                // the single-byte value in the A7 layout.
                int naturalTime = BinaryUtils.byteToInt(new byte[]{validDatas[5], validDatas[6]});
                mHistoryDataItemVO.setBrushingTime(naturalTime + "");
                int currentBrushingTime = BinaryUtils.byteToInt(new byte[]{validDatas[7], validDatas[8]});
                mHistoryDataItemVO.setCurrentBrushingTime(currentBrushingTime + "");
                // Because of the wider fields before them, these two values sit at bytes 13 and 14
                // here instead of 11 and 12.
                mHistoryDataItemVO.setBrushTimeCourse(BinaryUtils.byte2Int(validDatas[13]) + "");
                mHistoryDataItemVO.setSectionCourse(BinaryUtils.byte2Int(validDatas[14]) + "");

                byte[] timeTemp = new byte[]{0x00, 0x00, 0x00, 0x00};
                // This uses the same zero padding as the A7 layout, applied to the time bytes that
                // start at byte 9.
                byte[] timeValue = BinaryUtils.combineByte(timeTemp, BinaryUtils.subBytes(validDatas, 9, 12));
                long timeSecond = BinaryUtils.byteToLong(timeValue);
                String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date(timeSecond * 1000L));
                DebugLog.i(TAG, "parseHistoryNew() timeSecond =  " + timeSecond);
                mHistoryDataItemVO.setTimestamp(timestamp);
                mHistoryDataItemVO.setTime(timeSecond);
            } else if (itemIndex == 0x02) {
                DebugLog.i(TAG, "parseHistoryNew() itemIndex == 2");
                mHistoryDataItemVO.setBrushingScore("" + BinaryUtils.byte2Int(validDatas[3]));
                // Stored without dividing by ten, so a byte value of 85 is stored as "85".
                mHistoryDataItemVO.setLeftDownInside((BinaryUtils.byte2Int(validDatas[4])) + "");
                mHistoryDataItemVO.setLeftDownOcclusalSurface((BinaryUtils.byte2Int(validDatas[5])) + "");
                mHistoryDataItemVO.setLeftDownOutside((BinaryUtils.byte2Int(validDatas[6])) + "");
                mHistoryDataItemVO.setCenterDownInside((BinaryUtils.byte2Int(validDatas[7])) + "");
                mHistoryDataItemVO.setCenterDownOutside((BinaryUtils.byte2Int(validDatas[8])) + "");
                mHistoryDataItemVO.setCenterUpInside((BinaryUtils.byte2Int(validDatas[9])) + "");
                mHistoryDataItemVO.setRightDownInside((BinaryUtils.byte2Int(validDatas[10])) + "");
                mHistoryDataItemVO.setRightDownOcclusalSurface((BinaryUtils.byte2Int(validDatas[11])) + "");
                // Coverage and the error count come from part 2 here, while the A7 layout takes
                // them from part 1.
                mHistoryDataItemVO.setCoverage(BinaryUtils.byte2Int(validDatas[12]) + "");
                mHistoryDataItemVO.setNumberOfError(BinaryUtils.byte2Int(validDatas[13]) + "");
            } else if (itemIndex == 0x03) {
                DebugLog.i(TAG, "parseHistoryNew() itemIndex == 3");
                mHistoryDataItemVO.setRightDownOutside((BinaryUtils.byte2Int(validDatas[4])) + "");
                mHistoryDataItemVO.setLeftUpInside((BinaryUtils.byte2Int(validDatas[5])) + "");
                mHistoryDataItemVO.setLeftUpOcclusalSurface((BinaryUtils.byte2Int(validDatas[6])) + "");
                mHistoryDataItemVO.setLeftUpOutside((BinaryUtils.byte2Int(validDatas[7])) + "");
                mHistoryDataItemVO.setRightUpInside((BinaryUtils.byte2Int(validDatas[8])) + "");
                mHistoryDataItemVO.setRightUpOcclusalSurface((BinaryUtils.byte2Int(validDatas[9])) + "");
                mHistoryDataItemVO.setRightUpOutside((BinaryUtils.byte2Int(validDatas[10])) + "");
                mHistoryDataItemVO.setCenterUpOutside((BinaryUtils.byte2Int(validDatas[11])) + "");
                //扩展字段，数据长度不足时置为0。
                if (validDatas.length > 12) {
                    // As in the A7 layout, these three scores fall back to "0" when the valid data
                    // is twelve bytes or shorter.
                    mHistoryDataItemVO.setPressureScore((BinaryUtils.byte2Int(validDatas[12])) + "");
                    mHistoryDataItemVO.setBrushTimeoutScore((BinaryUtils.byte2Int(validDatas[13])) + "");
                    mHistoryDataItemVO.setBrushStepLess((BinaryUtils.byte2Int(validDatas[14])) + "");
                } else {
                    mHistoryDataItemVO.setPressureScore("" + 0);
                    mHistoryDataItemVO.setBrushTimeoutScore("" + 0);
                    mHistoryDataItemVO.setBrushStepLess("" + 0);
                }
                mHistoryDataList.add(mHistoryDataItemVO);
                // The sync is complete once the record counter equals the total. The shared list
                // is then delivered and destroy() follows.
                if (totalData == itemData) {
                    HistoryDataVO historyDataVO = new HistoryDataVO();
                    historyDataVO.setList(mHistoryDataList);
                    //已经同步完毕。
                    onSynHistoryData(historyDataVO);
                    destroy();
                }
            }
        } else {
            // A zero total ends the C2 sync the same way, delivering the records collected so far.
            DebugLog.i(TAG, "parseHistoryNew() no a7");
            HistoryDataVO historyDataVO = new HistoryDataVO();
            historyDataVO.setList(mHistoryDataList);
            onSynHistoryData(historyDataVO);
            destroy();
        }
    }

    /**
     * Called when a sync ends, whether because the last record was added or because the total is
     * zero. It runs just before destroy().
     */
    public abstract void onSynHistoryData(HistoryDataVO historyDataVO);
}

/*
 * Converts toothbrushing reports between Bluetooth report messages, local BrushRecord database
 * rows, UI history items and outgoing report messages. castBTFormatToDB turns an incoming report
 * into a BrushRecord and stores its alert list and per-surface coverage list as JSON strings;
 * castDBFormatToUI and convertBrushRecordToPb parse that JSON back. On the wire, alerts travel as
 * one 16-byte array per alert type, one byte per side. In the database they are a list of entries
 * for the nonzero sides only, and getBrushRecordWarning and convertRecordWarningToPb convert
 * between the two forms. isHasRemind and getOverpressCount derive summary values from the stored
 * alert list.
 */
package com.galvirex.health.main.model.data;

import com.google.protobuf.ByteString;
import com.galvirex.health.BleData;
import com.galvirex.health.BrushReport;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.BrushRecordWarning;
import com.galvirex.health.base.bean.EverySurfaceCoverDuration;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description 数据逻辑
 **/
public class AppLogic {
    /**
     * TAG
     **/
    private static final String TAG = "AppLogic";

    /**
     * DB record -> UI
     **/
    public static HistoryData castDBFormatToUI(BrushRecord record) {
        // Copies the stored record field by field. createTime feeds the raw time, the day time,
        // the night flag from CalendarUtils and the text formatted as year/month/day hour:minute.
        HistoryData data = new HistoryData();
        data.setTime(record.getCreateTime());
        data.setDeviceId(record.getDeviceId());
        data.setTimeType(CalendarUtils.isNight(record.getCreateTime()));
        data.setDayTime(record.getCreateTime());
        data.setDayF2Time(CalendarUtils.getDateToStr(record.getCreateTime(), "yyyy/MM/dd HH:mm"));

        data.setBrushPattern(record.getPattern());
        data.setBrushEfforts(record.getStrengthLevel());
        data.setBrushCurrentDuration(record.getActualDuration());
        data.setBrushDurationScore(record.getDurationScore());
        data.setBrushCurrentScore(record.getScore());
        data.setPressureScore(record.getPressureScore());
        data.setCoverage(record.getCoverageScore());
        DebugLog.d(TAG, "castDBFormatToUI() enter record modelId = " + record.getModelId());
        data.setModelId(record.getModelId());
        data.setModelName(record.getModelName());
        data.setStandardDuration(record.getStandardDuration());
        data.setTotalArea(record.getTotalArea());
        data.setTotalSurface(record.getTotalSurface());

        // remindCount receives the whole stored alert JSON string, while the next line parses the
        // same JSON to total the overpressure counts; a null list from parsing gives 0.
        data.setRemindCount(record.getRemindReport()); //报警类型 + 报警次数
        data.setOverpressCount(getOverpressCount(GsonUtil.fromJsonToList(record.getRemindReport(), BrushRecordWarning.class)));

        data.setSurfaceCoverDuration(record.getSurfaceCoverReport()); //刷牙各面覆盖时间统计
        data.setNickName(record.getNickName());
        return data;
    }

    /**
     * BT send before -> DB
     **/
    public static BrushRecord castBTFormatToDB(BleData.ReportData item) {
        DebugLog.d(TAG, "castBTFormatToDB() BleData.ReportData = " + item.toString());
        String userId = NetworkHelper.getInstance().getUserId();
        // The device id is the current Bluetooth address in lower case; the address must be
        // non-null here or toLowerCase throws.
        String address = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
        DebugLog.d(TAG, "castBTFormatToDB() userId = " + userId + ", address = " + address);
        BrushRecord localRecord = new BrushRecord();
        localRecord.setUserId(userId);
        localRecord.setCreateTime(item.getTimestamp());
        localRecord.setDeviceId(address);
        // Pattern and strength level are stored as decimal strings; convertBrushRecordToPb parses
        // them back with Integer.parseInt.
        localRecord.setPattern(String.valueOf(item.getBrushingModelValue()));
        localRecord.setStrengthLevel(String.valueOf(item.getBrushingPowerLevel()));
        localRecord.setStandardDuration(item.getBrushingTime());
        localRecord.setActualDuration(item.getBrushingRealTime());
        localRecord.setDurationScore(item.getBrushingTimeScore());
        localRecord.setScore(item.getBrushingScore());
        localRecord.setPressureScore(item.getPressureSensorScore());
        localRecord.setCoverageScore(item.getCoverageRateScore());

        // 算法增加的报警
        localRecord.setTotalArea(item.getAlgorithmReport().getBrushTotalAreaValue()); //刷牙区域数
        localRecord.setTotalSurface(item.getAlgorithmReport().getBrushTotalSideValue()); //总的刷牙面数标记值
        localRecord.setRepairBrush(item.getAlgorithmReport().getFillBrushStateValue()); //是否补刷

        //报警结果【OK/Bad】【各面报警数据】
        List<BrushRecordWarning> remindReport = getBrushRecordWarning(item.getAlgorithmReport().getRemindSingleResultList());
        // The overpressure total is taken from the same in-memory list that is serialized here, so
        // the stored count and the stored JSON always agree.
        localRecord.setRemindReport(GsonUtil.getGson().toJson(remindReport));
        DebugLog.d(TAG, "castBTFormatToDB() setRemindReport = " + GsonUtil.getGson().toJson(localRecord.getRemindReport()));
        localRecord.setOverpressCount(getOverpressCount(remindReport));

        //刷牙各面覆盖时间统计
        List<EverySurfaceCoverDuration> surfaceCoverDurations = getSurfaceCoverDuration(item.getAlgorithmReport().getFillBrushDataList());
        localRecord.setSurfaceCoverReport(GsonUtil.getGson().toJson(surfaceCoverDurations));

        // 算法增加数据
        localRecord.setHabitBrushTime(item.getAlgorithmReport().getHabitBrushTime()); //刷牙习惯数据
        localRecord.setHabitCoverageRate(item.getAlgorithmReport().getHabitCoverageRate()); //刷牙习惯数据
        int cariesRate = item.getAlgorithmReport().getCariesRate();
        DebugLog.d(TAG, "castBTFormatToDB() cariesRate = " + cariesRate);
        localRecord.setCariesRate(cariesRate);
        // The flag depends on the model id saved in preferences, not on the report. For model 34
        // it is 0 when cariesRate is 0 and 11 otherwise; any other model gives 1. Example: model
        // 34 with cariesRate 5 stores 11.
        int cariesRateAlgo = AppLogic.isDecayAlgAble(SPUtils.getShowDeviceModelId()) ? (cariesRate == 0 ? 0 : 11) : 1;
        localRecord.setCariesRateAlgo(cariesRateAlgo);

        return localRecord;
    }

    /**
     * 刷牙各面覆盖时间统计
     **/
    public static List<EverySurfaceCoverDuration> getSurfaceCoverDuration(List<BleData.FillBrushData> fillBrushDataList) {
        // Produces one entry per incoming item in the same order, with area and side kept as their
        // numeric enum values.
        List<EverySurfaceCoverDuration> list = new ArrayList<>();
        for (BleData.FillBrushData item : fillBrushDataList) {
            EverySurfaceCoverDuration surfaceCoverDuration = new EverySurfaceCoverDuration();
            surfaceCoverDuration.setArea(item.getAreaValue());
            surfaceCoverDuration.setSide(item.getSideValue());
            surfaceCoverDuration.setTime(item.getTime());
            list.add(surfaceCoverDuration);
        }
        return list;
    }

    /**
     * PB报警结果格式 -> 本地DB格式数据
     **/
    public static List<BrushRecordWarning> getBrushRecordWarning(List<BleData.RemindSingleResult> remindResultList) {
        List<BrushRecordWarning> remindReport = new ArrayList<>();
        for (BleData.RemindSingleResult result : remindResultList) {
            // Each type's detail bytes are indexed by side. Every nonzero byte becomes one entry
            // whose side is its index and whose count is the byte; zero bytes are dropped.
            // Example: type 0 with bytes [0,2,0,...] yields a single entry with side 1 and count
            // 2.
            int remindType = result.getTypeValue();
            DebugLog.d(TAG, "getBrushRecordWarning() remindType = " + result.getType());
            ByteString byteString = result.getRemindDetailResult();
            byte[] bytes = byteString.toByteArray();
            DebugLog.d(TAG, "getBrushRecordWarning() bytes = " + Arrays.toString(bytes));
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] != 0) {
                    BrushRecordWarning warning = new BrushRecordWarning();
                    warning.setType(remindType);
                    warning.setSide(i);
                    warning.setRemindCount(bytes[i]);
                    remindReport.add(warning);
                }
            }
        }
        return remindReport;
    }

    /**
     * 本地DB格式数据(JSON) -> PB格式数据
     **/
    public static List<byte[]> convertBrushRecordListToPb(List<BrushRecord> brushRecords) {
        // Serializes each record in input order, so the i-th byte array belongs to the i-th
        // record.
        List<byte[]> list = new ArrayList<>();
        for (BrushRecord record : brushRecords) {
            byte[] bytes = AppLogic.convertBrushRecordToPb(record).toByteArray();
            list.add(bytes);
        }
        return list;
    }

    /**
     * 本地DB格式数据(JSON) -> PB格式数据
     **/
    public static BrushReport.ReportDataFlutter convertBrushRecordToPb(BrushRecord brushRecord) {
        // Alert results are added only when the stored JSON parses to a non-empty list; otherwise
        // the report carries no per-side alert data.
        List<BrushRecordWarning> brushRecordWarnings = GsonUtil.fromJsonToList(brushRecord.getRemindReport(), BrushRecordWarning.class);
        BleData.AlgorithmReport.Builder builder = BleData.AlgorithmReport.newBuilder();
        if (brushRecordWarnings != null && !brushRecordWarnings.isEmpty()) {
            List<BleData.RemindSingleResult> list = AppLogic.convertRecordWarningToPb(brushRecordWarnings);
            DebugLog.d(TAG, "convertBrushRecordToPb() remindResultList size = " + list.size());
            for (BleData.RemindSingleResult result : list) {
                DebugLog.d(TAG, "convertBrushRecordToPb() bytes = " + Arrays.toString(result.getRemindDetailResult().toByteArray()));
                builder.addRemindSingleResult(result);
            }
        }
        BleData.AlgorithmReport pbReport = builder.setCariesRate(brushRecord.getCariesRate())
                .setHabitBrushTime(brushRecord.getHabitBrushTime())
                .setHabitCoverageRate(brushRecord.getHabitCoverageRate())
                .build();
        // isAnomalyReport comes from isHasRemind, which parses the alert JSON again.
        // Integer.parseInt throws NumberFormatException when strengthLevel or pattern is null or
        // not a decimal number, so the record has to hold the string form written by
        // castBTFormatToDB.
        BrushReport.ReportDataFlutter reportDataFlutter =
                BrushReport.ReportDataFlutter.newBuilder().setTimestamp(brushRecord.getCreateTime())
                        .setIsAnomalyReport(AppLogic.isHasRemind(brushRecord))
                        .setPressureSensorScore(brushRecord.getPressureScore())
                        .setCoverageRateScore(brushRecord.getCoverageScore())
                        .setBrushName(brushRecord.getNickName())
                        .setBrushingTimeScore(brushRecord.getDurationScore())
                        .setBrushingTime(brushRecord.getStandardDuration())
                        .setBrushingScore(brushRecord.getScore())
                        .setBrushingRealTime(brushRecord.getActualDuration())
                        .setBrushingPowerLevel(Integer.parseInt(brushRecord.getStrengthLevel()))
                        .setBrushingModelValue(Integer.parseInt(brushRecord.getPattern()))
                        .setAlgorithmReport(pbReport)
                        .build();
        return reportDataFlutter;
    }

    /**
     * 本地DB格式数据 -> PB格式数据
     **/
    public static List<BleData.RemindSingleResult> convertRecordWarningToPb(List<BrushRecordWarning> records) {
        List<BleData.RemindSingleResult> remindResultList = new ArrayList<>();
        // Groups the entries by alert type, keeping each type's entries in input order.
        Map<Integer, List<BrushRecordWarning>> typeMap = new HashMap<>();

        for (BrushRecordWarning record : records) {
            List<BrushRecordWarning> subList = typeMap.get(record.getType());
            if (subList == null) {
                subList = new ArrayList<>();
            }
            subList.add(record);
            typeMap.put(record.getType(), subList);
        }

        // 按类型分割，逐个解析
        for (Integer type : typeMap.keySet()) {
            // 每种类型固定16个字节
            byte[] bytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            List<BrushRecordWarning> subList = typeMap.get(type);
            if (subList != null && subList.size() != 0) {
                for (BrushRecordWarning item : subList) {
                    // The side must be 0 to 15 or this write throws
                    // ArrayIndexOutOfBoundsException. When two entries share a type and side, the
                    // later one wins, and the cast keeps only the low 8 bits of the count.
                    bytes[item.getSide()] = (byte) item.getRemindCount();
                }
            }
            // Output order follows HashMap key iteration, not input order. Example: a single entry
            // with type 0, side 3 and count 2 gives one result of type 0 whose 16 bytes are zero
            // except byte 3, which is 2. This is the form that getBrushRecordWarning reads.
            remindResultList.add(BleData.RemindSingleResult.newBuilder().setTypeValue(type).setRemindDetailResult(ByteString.copyFrom(bytes)).build());
        }
        return remindResultList;
    }

    /**
     * 是否存在报警
     **/
    public static boolean isHasRemind(BrushRecord brushRecord) {
        DebugLog.d(TAG, "isHasRemind() brushRecord = " + GsonUtil.getInstance().toJson(brushRecord));
        List<BrushRecordWarning> recordList = GsonUtil.fromJsonToList(brushRecord.getRemindReport(), BrushRecordWarning.class);
        boolean isHasRemind = false;
        // The block runs whenever parsing returns a list; an empty list adds no types, so the
        // result stays false.
        if (recordList != null && recordList.size() >= 0) {
            Map<Integer, List<BrushRecordWarning>> typeMap = new HashMap<>();
            for (BrushRecordWarning record : recordList) {
                List<BrushRecordWarning> subList = typeMap.get(record.getType());
                if (subList == null) {
                    subList = new ArrayList<>();
                }
                subList.add(record);
                typeMap.put(record.getType(), subList);
            }

            // 按类型检查
            Set<Integer> typeList = typeMap.keySet();
            for (Integer type : typeList) {
                // A side with no entry reads as 0, and a side index outside 0 to 15 throws on the
                // write below.
                int[] remindDetails = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                List<BrushRecordWarning> subList = typeMap.get(type);
                if (subList != null && subList.size() != 0) {
                    for (BrushRecordWarning item : subList) {
                        remindDetails[item.getSide()] = item.getRemindCount();
                    }
                }

                // For type 0 the record counts as an alert when any of the 16 sides has a positive
                // count.
                if (type == 0) { // 超压
                    for (int i = 0; i < 16; i++) {
                        if (remindDetails[i] > 0) {
                            isHasRemind = true;
                            break;
                        }
                    }
                } else if (type == 10) { // 未覆盖
                    // Type 10 sums four groups of three sides (0-2, 5-7, 8-10, 13-15); sides 3, 4,
                    // 11 and 12 are not counted. The record counts as an alert when any group sums
                    // below 3. Example: counts of 1 on sides 0, 1 and 2 only give countU 3 but
                    // countA 0, so the result is true. Types other than 0 and 10 never set the
                    // flag.
                    int countU = remindDetails[0] + remindDetails[1] + remindDetails[2];
                    int countA = remindDetails[5] + remindDetails[6] + remindDetails[7];
                    int countL = remindDetails[8] + remindDetails[9] + remindDetails[10];
                    int countR = remindDetails[13] + remindDetails[14] + remindDetails[15];
                    if (countU < 3 || countA < 3 || countL < 3 || countR < 3) {
                        isHasRemind = true;
                    }
                }
            }
        }
        DebugLog.d(TAG, "isHasRemind() isHasRemind = " + isHasRemind);
        return isHasRemind;
    }

    /**
     * 超压次数解析
     **/
    public static int getOverpressCount(List<BrushRecordWarning> records) {
        int result = 0;
        // A null list counts as zero, and only type 0 entries are summed. Example: type 0 counts 2
        // and 3 plus a type 10 count of 4 give 5.
        if (records == null) return 0;
        for (BrushRecordWarning record : records) {
            // type 0 - 超压
            if (record.getType() == 0) {
                result += record.getRemindCount();
            }
        }
        return result;
    }

    // 龋齿提醒
    public static boolean isDecayAlgAble(int modelId) {
        // True only for model id 34; castBTFormatToDB uses it to choose the stored caries
        // algorithm value.
        return modelId == 34;
    }
}

/*
 * Decodes BleData protobuf messages into debug log lines, with one static method per message type.
 * Each method reads fields from the message and logs them through DebugLog, and most of them do
 * nothing more. Two methods go further. parseConnectPro stores the product id and the protocol id
 * through BtSpUtil. parseBrushingReport either sends a BrushingReport with reportCount 0 through
 * BluetoothHelper and returns null, or returns a rebuilt DataPackage whose reports gain per-type
 * RemindSingleResult entries. The methods share no state except the TAG constant, so they can be
 * called in any order.
 */
package com.galvirex.health.blesdk.proto;

import com.google.protobuf.ByteString;
import com.galvirex.health.BleData;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.blesdk.utils.BtSpUtil;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.Arrays;
import java.util.List;

public class PbDecodeUtil {

    private static final String TAG = "PbDecodeUtil";

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private PbDecodeUtil() {
    }

    /**
     * 解析连接协商的产品信息
     */
    public static void parseConnectPro(BleData.ConnectPro connectPro) {
        // The whole message is first serialized to JSON with the Gson from GsonUtil, and then
        // selected fields are logged one by one.
        DebugLog.d(TAG, "parseConnectPro() connectPro = " + GsonUtil.getGson().toJson(connectPro));
        BleData.ProductId modelId = connectPro.getModelId();
        // getNumber() on a protobuf enum throws IllegalArgumentException when the field holds a
        // number the generated enum does not know. In that case nothing below this line runs.
        DebugLog.d(TAG, "parseConnectPro() modelId = " + modelId.getNumber());
        // Only the numeric id is stored. It is saved before the protocol id is read, so a failure
        // on the protocol id still leaves the product id saved.
        BtSpUtil.saveProductId(modelId.getNumber());

        BleData.ProtocolId protocolId = connectPro.getProtocolId();
        DebugLog.d(TAG, "parseConnectPro() protocolId = " + protocolId.getNumber());
        BtSpUtil.saveProtocolId(protocolId.getNumber());

        // The firmware, hardware and UI resource fields are only logged, not stored. The hardware
        // id uses the raw int accessor, so an unknown number is logged as it is instead of
        // throwing.
        DebugLog.d(TAG, "parseConnectPro() firmwareId = " + connectPro.getFirmwareId());
        DebugLog.d(TAG, "parseConnectPro() firmwareType = " + connectPro.getFirmwareType());
        DebugLog.d(TAG, "parseConnectPro() hardwareId = " + connectPro.getHardwareIdValue());
        DebugLog.d(TAG, "parseConnectPro() uiResId = " + connectPro.getUiResId());
    }

    /**
     * 解析手机端支持的service信息
     */
    public static void parseServicePro(BleData.ServicePro servicePro) {
        DebugLog.d(TAG, "parseServicePro() servicePro = " + GsonUtil.getGson().toJson(servicePro));
        // An empty list logs nothing beyond the JSON line above.
        List<BleData.SupportData> serviceSupportListList = servicePro.getServiceSupportListList();
        for (BleData.SupportData supportData : serviceSupportListList) {
            // The Value accessors return raw ints, so unknown service ids or results log their
            // numbers rather than failing.
            DebugLog.d(TAG, "parseServicePro() serviceId = " + supportData.getServiceIdValue() + ", supportResult = " + supportData.getSupportResultValue());
        }
    }

    /**
     * 解析手机端支持的command信息
     */
    public static void parseCommandPro(BleData.CommandPro commandPro) {
        DebugLog.d(TAG, "parseCommandPro() commandPro = " + GsonUtil.getGson().toJson(commandPro));
        List<BleData.SupportData> list = commandPro.getCommandSupportListList();
        // The size is logged first, so an empty list shows up as 0 with no entries after it.
        DebugLog.d(TAG, "parseCommandPro() list.size() = " + list.size());
        for (BleData.SupportData supportData : list) {
            DebugLog.d(TAG, "parseCommandPro() commandId = " + supportData.getCommandIdValue() + ", supportResult = " + supportData.getSupportResultValue());
        }
    }

    /**
     * 解析发送指令异常
     */
    public static void parseCommandException(BleData.CommandPro commandException) {
        DebugLog.d(TAG, "parseCommandException() commandException = " + GsonUtil.getGson().toJson(commandException));
        // A CommandPro carries the exception here. Unlike the Value accessors used elsewhere,
        // getNumber() throws if commandId or errorCode holds an unknown number, which also stops
        // the errorCode line from being logged.
        DebugLog.d(TAG, "parseCommandException() commandId = " + commandException.getCommandId().getNumber());
        DebugLog.d(TAG, "parseCommandException() errorCode = " + commandException.getErrorCode().getNumber());
    }

    /**
     * 解析同步时间
     */
    public static void parseTimeSync(BleData.TimeSync timeSync) {
        // The timestamp is logged as the raw number the message carries, with no conversion.
        DebugLog.d(TAG, "parseTimeSync() timeSync = " + GsonUtil.getGson().toJson(timeSync));
        DebugLog.d(TAG, "parseTimeSync() timestamp = " + timeSync.getTimestamp());
        DebugLog.d(TAG, "parseTimeSync() syncResult = " + timeSync.getSyncResultValue());
    }

    /**
     * 解析刷头同步时间
     */
    public static void parseBrushHeadTimeSync(BleData.TimeSync timeSync) {
        // Reads and logs the same fields as parseTimeSync, only under a different log prefix.
        DebugLog.d(TAG, "parseBrushHeadTimeSync() timeSync = " + GsonUtil.getGson().toJson(timeSync));
        DebugLog.d(TAG, "parseBrushHeadTimeSync() timestamp = " + timeSync.getTimestamp());
        DebugLog.d(TAG, "parseBrushHeadTimeSync() syncResult = " + timeSync.getSyncResultValue());
    }

    /**
     * 解析获取设备信息
     */
    public static void parseDeviceInfo(BleData.DeviceInfo getDeviceInfo) {
        // Each DeviceInfoValue carries one value in a protobuf oneof. The loop reads which case is
        // set and then calls the getter for that case.
        List<BleData.DeviceInfoValue> infoValues = getDeviceInfo.getInfoValueList();
        DebugLog.d(TAG, "parseDeviceInfo() infoValues.size() = " + infoValues.size());

        for (BleData.DeviceInfoValue infoValue : infoValues) {
            // When no value is set, the oneof case is the not-set constant. That matches no
            // branch, so only infoItem and the case are logged.
            BleData.DeviceInfoValue.ValueItemCase item = infoValue.getValueItemCase();

            // infoItem and the oneof case are separate pieces of the message, and nothing here
            // checks that they agree.
            DebugLog.d(TAG, "parseDeviceInfo() infoItem = " + infoValue.getInfoItem());
            DebugLog.d(TAG, "parseDeviceInfo() item = " + item);
            // The oneof case alone chooses the branch. A case that is not listed below falls
            // through the whole chain without effect.
            if (item == BleData.DeviceInfoValue.ValueItemCase.BRUSHING_CURRENT_TIME) { //刷牙时间
                int currentTime = infoValue.getBrushingCurrentTimeValue();
                DebugLog.d(TAG, "parseDeviceInfo() currentTime = " + currentTime);
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.BRUSHING_CURRENT_MODEL) { //刷牙模式
                int currentModel = infoValue.getBrushingCurrentModelValue();
                DebugLog.d(TAG, "parseDeviceInfo() currentModel = " + currentModel);
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.BRUSHING_CURRENT_POWER) { //刷牙功率
                int currentPower = infoValue.getBrushingCurrentPowerValue();
                DebugLog.d(TAG, "parseDeviceInfo() currentPower = " + currentPower);
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.START_AREA) { //开始分区
                int startArea = infoValue.getStartAreaValue();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.BRUSH_ORDER) { //刷牙顺序
                int brushOrderValue = infoValue.getBrushOrderValue();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.DEL_REPORT_COUNT) { //删除多少条
                int delReportCount = infoValue.getDelReportCount();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.IS_UPDATE_AREA) { //是否重新定义区域
                int isUpdateAreaValue = infoValue.getIsUpdateAreaValue();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.IS_PRESSURE_SENSOR) { //是否安装压力传感器
                int isPressureSensorValue = infoValue.getIsPressureSensorValue();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.IS_REMIND_EXCEPTION) { //是否提醒异常
                int isRemindExceptionValue = infoValue.getIsRemindExceptionValue();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.BATTERY_PERCENT) { //电池电量百分比，单位：%
                // The raw int is logged with no range check, for example 85 for 85%.
                int batteryPercent = infoValue.getBatteryPercent();
                DebugLog.d(TAG, "parseDeviceInfo() batteryPercent = " + batteryPercent);
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.CLEAN_MODEL_INFO) { //清洁模式1信息
                infoValue.getCleanModelInfo();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.WHITE_MODEL_INFO) { //美白模式1信息
                infoValue.getWhiteModelInfo();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.SOFT_MODEL_INFO) { //柔软模式1信息
                infoValue.getSoftModelInfo();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.MASSAGE_MODEL_INFO) { //按摩模式1信息
                infoValue.getCleanModelInfo();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.GUM_MODEL_INFO) { //牙龈模式1信息
                infoValue.getCleanModelInfo();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.STAIN_MODEL_INFO) { //去牙渍模式1信息
                infoValue.getCleanModelInfo();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.TONGUE_MODEL_INFO) { //舌苔模式1信息
                infoValue.getCleanModelInfo();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.POLISHING_MODEL_INFO) { //抛光模式1信息
                infoValue.getCleanModelInfo();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.MOTOR_SWITCH) { //电机开关
                infoValue.getMotorSwitch();
            } else if (item == BleData.DeviceInfoValue.ValueItemCase.GET_REPORT_COUNT) { //获取刷牙报告量
                // The report count is logged as sent, with no check against any limit.
                int count = infoValue.getGetReportCount();
                DebugLog.d(TAG, "parseDeviceInfo() count = " + count);
            }
        }
    }

    /**
     * 解析设置设备状态
     */
    public static void parseDeviceStateSet(BleData.DeviceStateInfo result) {
        // Set and remind responses share the DeviceStateInfo type and are read the same way, as
        // raw ints from the Value accessors.
        int value = result.getSetStateValue();
        int ret = result.getSettingResultValue();
        DebugLog.d(TAG, "parseDeviceStateSet() value = " + value + ", ret = " + ret);
    }

    /**
     * 解析设备状态提醒
     */
    public static void parseDeviceStateRemind(BleData.DeviceStateInfo result) {
        int value = result.getSetStateValue();
        int ret = result.getSettingResultValue();
        DebugLog.d(TAG, "parseDeviceStateRemind() value = " + value + ", ret = " + ret);
    }

    /**
     * 解析设置设备信息返回结果
     */
    public static void parseDeviceInfoResult(BleData.DeviceInfo result) {
        // The message is appended through its toString, which prints protobuf text format rather
        // than the Gson JSON used elsewhere.
        int ret = result.getSettingResultValue();
        DebugLog.d(TAG, "parseDeviceInfoResult() result = " + result + ", ret = " + ret);
    }

    /**
     * 解析设置SN码返回结果
     */
    public static void parseSnInfoResult(BleData.SnInfo result) {
        // Only the result code is logged as a raw int. The SN itself is not read.
        int ret = result.getSettingResultValue();
        DebugLog.d(TAG, "parseSnInfoResult() ret = " + ret);
    }

    /**
     * 解析获取刷牙测试数据
     */
    public static void parseBrushingTestReport(BleData.DataPackage dataPackage) {
        // If the package has no brushing report, the getter returns a default instance, so the
        // count is 0 and the loop runs zero times.
        BleData.BrushingReport brushingReport = dataPackage.getBrushingReport();
        // reportCount is a field of its own and can differ from the size of the ReportData list,
        // so both are logged.
        DebugLog.d(TAG, "parseBrushingTestReport() count = " + brushingReport.getReportCount());
        List<BleData.ReportData> reportDataList = brushingReport.getReportDataList();
        DebugLog.d(TAG, "parseBrushingTestReport() reportDataList.size() = " + reportDataList.size());
        for (BleData.ReportData reportData : reportDataList) {
            DebugLog.d(TAG, "parseBrushingTestReport() getBrushingScore = " + reportData.getBrushingScore());
            DebugLog.d(TAG, "parseBrushingTestReport() getBrushingTimeScore = " + reportData.getBrushingTimeScore());
            DebugLog.d(TAG, "parseBrushingTestReport() getCoverageRateScore = " + reportData.getCoverageRateScore());
            // A report without an AlgorithmReport yields the default instance, so these three
            // lines log zeros rather than failing.
            DebugLog.d(TAG, "parseBrushingTestReport() getCariesRate = " + reportData.getAlgorithmReport().getCariesRate());
            DebugLog.d(TAG, "parseBrushingTestReport() getHabitBrushTime = " + reportData.getAlgorithmReport().getHabitBrushTime());
            DebugLog.d(TAG, "parseBrushingTestReport() getHabitCoverageRate = " + reportData.getAlgorithmReport().getHabitCoverageRate());
        }
    }

    /**
     * 解析刷牙数据
     */
    public static BleData.DataPackage parseBrushingReport(BleData.DataPackage dataPackage) {
        // Returns null when reportCount is above 10. Otherwise it returns a copy of the package
        // whose brushing report is rebuilt from the original.
        BleData.BrushingReport brushingReport = dataPackage.getBrushingReport();
        // The limit below checks this field, not the size of the ReportData list.
        int count = brushingReport.getReportCount();
        DebugLog.d(TAG, "parseBrushingReport() count = " + count);

        //如果每次传回的报告量超过10条，发送报告数为0的指令并丢弃本次数据
        if (count > 10) {
            BleData.BrushingReport deleteBuilder = BleData.BrushingReport.newBuilder()
                    .setReportCount(0)
                    .build();
            // The zero-count report is serialized with toByteArray and passed to BluetoothHelper
            // with 9 as the first argument, without a DataPackage around it.
            BluetoothHelper.getInstance().sendBtMessage(9, deleteBuilder.toByteArray());
            return null;
        }

        // toBuilder copies every field of the incoming package, so the brushing report is the only
        // part of the result that differs.
        BleData.DataPackage.Builder dataPackageBuilder = dataPackage.toBuilder();
        // The rebuilt report keeps the original reportCount; its ReportData is replaced by the
        // ReportData added in the loop.
        BleData.BrushingReport.Builder brushingReportBuilder = BleData.BrushingReport.newBuilder()
                .setReportCount(count);
        // In protobuf Java, setting a field from a Builder builds the value at that moment. This
        // call therefore stores a BrushingReport without ReportData. The reports added in the loop below only
        // reach the package through the second setBrushingReport call before build().
        dataPackageBuilder.setBrushingReport(brushingReportBuilder);

        // Protobuf messages are immutable and every change here goes through builders, so the
        // incoming dataPackage stays exactly as it arrived.
        List<BleData.ReportData> originReportDataList = brushingReport.getReportDataList();  //获取原始数据
        DebugLog.d(TAG, "parseBrushingReport() reportDataList.size() = " + originReportDataList.size());

        for (BleData.ReportData originReportData : originReportDataList) {
            //从原始数据中获取刷牙数据，不改变原始数据
            List<BleData.FillBrushData> fillBrushDataList = originReportData.getAlgorithmReport().getFillBrushDataList(); //获取补刷时间信息
            // This loop only logs the fill-brush entries. They are carried into the output
            // unchanged, inside the AlgorithmReport.
            for (BleData.FillBrushData fillBrushData : fillBrushDataList) {
                DebugLog.d(TAG, "parseBrushingReport() time = " + fillBrushData.getTime() + ", area = " + fillBrushData.getArea() + ", side = " + fillBrushData.getSide());
            }

            List<BleData.RemindResult> remindResultList = originReportData.getAlgorithmReport().getRemindResultList(); //获取提醒信息
            for (BleData.RemindResult remindResult : remindResultList) {
                DebugLog.d(TAG, "parseBrushingReport() remindType = " + remindResult.getType() + ", side = " + remindResult.getSide() + ", remindCount = " + remindResult.getRemindCount());
            }

            // Starting from toBuilder keeps every existing AlgorithmReport field. Single results
            // are only appended to it.
            BleData.AlgorithmReport.Builder algorithmReportBuilder = originReportData.getAlgorithmReport().toBuilder();
            // A report with at least one RemindResult and no RemindSingleResult yet is rebuilt with
            // its single results; any other report is passed on as the brush sent it.
            if (originReportData.getAlgorithmReport().getRemindSingleResultList().size() == 0 && remindResultList.size() != 0) {
                //获取目前的刷牙提醒数据
                final BleData.RemindSingleResult.Builder singleResultPressureBuilder = BleData.RemindSingleResult.newBuilder();
                final BleData.RemindSingleResult.Builder singleResultScopeBuilder = BleData.RemindSingleResult.newBuilder();
                final BleData.RemindSingleResult.Builder singleResultSpeedBuilder = BleData.RemindSingleResult.newBuilder();

                // Each 16-byte array holds one count per side, indexed by side number. Sides with
                // no remind stay 0.
                final byte[] remindByteStringPressure = new byte[16];
                final byte[] remindByteStringScope = new byte[16];
                final byte[] remindByteStringSpeed = new byte[16];

                // A single pass over the raw reminds: each one with a valid side writes its count
                // into the array for its type.
                for (BleData.RemindResult remindResult : remindResultList) {
                    int side = remindResult.getSideValue();
                    // Sides outside 0..15 would overrun the arrays, so they are logged and
                    // dropped. Side 16 and side -1 are both skipped.
                    if (side < 0 || side >= remindByteStringPressure.length) {
                        DebugLog.d(TAG, "parseBrushingReport() invalid side = " + side);
                        continue;
                    }
                    // Only OVER_PRESSURE, SCOPE and SPEED reminds are collected. Any other type
                    // with a valid side passes through the chain without effect.
                    if (remindResult.getType() == BleData.RemindType.OVER_PRESSURE) {  //过载
                        singleResultPressureBuilder.setType(BleData.RemindType.OVER_PRESSURE);
                        // The cast keeps only the low 8 bits, so a count of 3 stays 3 and a count
                        // of 260 becomes 4. A later remind of the same type and side overwrites
                        // the earlier count.
                        remindByteStringPressure[side] = (byte) remindResult.getRemindCount();
                        // copyFrom copies the whole array each time, so the stored ByteString
                        // holds every side written so far. For example, pressure on side 2 with
                        // count 3 and then side 5 with count 1 gives 16 bytes with byte 2 set to 3
                        // and byte 5 set to 1.
                        singleResultPressureBuilder.setRemindDetailResult(ByteString.copyFrom(remindByteStringPressure));
                    } else if (remindResult.getType() == BleData.RemindType.SCOPE) { //范围
                        singleResultScopeBuilder.setType(BleData.RemindType.SCOPE);
                        remindByteStringScope[side] = (byte) remindResult.getRemindCount();
                        singleResultScopeBuilder.setRemindDetailResult(ByteString.copyFrom(remindByteStringScope));
                    } else if (remindResult.getType() == BleData.RemindType.SPEED) { //速度
                        singleResultSpeedBuilder.setType(BleData.RemindType.SPEED);
                        remindByteStringSpeed[side] = (byte) remindResult.getRemindCount();
                        singleResultSpeedBuilder.setRemindDetailResult(ByteString.copyFrom(remindByteStringSpeed));
                    }
                }

                // One entry per remind type that occurred, holding the counts of all its sides.
                if (!singleResultPressureBuilder.getRemindDetailResult().isEmpty()) {
                    // The bytes are empty only if no remind of this type was seen, because every
                    // set copies all 16 bytes. A type seen only with count 0 still gets an entry
                    // of 16 zero bytes. Entries are always added in the order pressure, scope,
                    // speed, whatever order the reminds arrived in.
                    algorithmReportBuilder.addRemindSingleResult(singleResultPressureBuilder);
                }
                if (!singleResultScopeBuilder.getRemindDetailResult().isEmpty()) {
                    algorithmReportBuilder.addRemindSingleResult(singleResultScopeBuilder);
                }
                if (!singleResultSpeedBuilder.getRemindDetailResult().isEmpty()) {
                    algorithmReportBuilder.addRemindSingleResult(singleResultSpeedBuilder);
                }

                // Copies the original report and replaces its AlgorithmReport with the builder's
                // content as built at this call, so the single results must already be added at
                // this point.
                final BleData.ReportData.Builder reportDataBuilder = originReportData.toBuilder();
                reportDataBuilder.setAlgorithmReport(algorithmReportBuilder);

                // Reads the single results back from the built AlgorithmReport, only to log them.
                List<BleData.RemindSingleResult> temp = reportDataBuilder.getAlgorithmReport().getRemindSingleResultList();
                for (BleData.RemindSingleResult remindSingleResult : temp) {
                    DebugLog.d(TAG, "parseBrushingReport() remindType = " + remindSingleResult.getType());

                    byte[] bytes = remindSingleResult.getRemindDetailResult().toByteArray();
                    // Arrays.toString prints signed byte values, so a count cast above 127 shows
                    // as negative. For example, 200 is logged as -56.
                    DebugLog.d(TAG, "parseBrushingReport() byteString = " + Arrays.toString(bytes));
                }

                // Reports are appended in their original order, whether they were rebuilt or
                // copied.
                brushingReportBuilder.addReportData(reportDataBuilder);
            } else {
                // Reports that already have single results, or have no raw reminds, are copied
                // unchanged.
                brushingReportBuilder.addReportData(originReportData.toBuilder());
            }
        }

        // This second set is required. Without it, the returned package keeps the report without
        // ReportData stored earlier and all rebuilt ReportData is lost.
        dataPackageBuilder.setBrushingReport(brushingReportBuilder);

        // The built package keeps every original field, with only the brushing report replaced.
        return dataPackageBuilder.build();
    }


    /**
     * 解析wifi设置结果
     */
    public static void parseWifiInfo(BleData.WifiInfo wifiInfo) {
        // The result field is appended directly, so it prints through its own toString instead of
        // as a raw number.
        DebugLog.d(TAG, "parseWifiInfo() errorCode = " + wifiInfo.getSettingResult());
    }

    /**
     * 解析获取用户信息
     */
    public static void parseGetUserInfo(BleData.UserInfo result) {
        // Only the user id is logged. No other user field is read.
        DebugLog.d(TAG, "parseGetUserInfo() userId = " + result.getUserId());
    }

    /**
     * 解析设置用户信息返回
     */
    public static void parseSetUserInfoResult(BleData.UserInfo result) {
        DebugLog.d(TAG, "parseSetUserInfoResult() ret = " + result.getSettingResultValue());
    }


    /**
     * 解析算法指令
     */
    public static void parseAlgorithmPro(BleData.AlgorithmPro algorithmPro) {
        // Both values come from the Value accessors, so unknown numbers are logged as plain ints.
        DebugLog.d(TAG, "parseAlgorithmPro() brushHand = " + algorithmPro.getBrushHandHabitValue());
        DebugLog.d(TAG, "parseAlgorithmPro() ret = " + algorithmPro.getSettingResultValue());
    }

    /**
     * 解析算法设置
     */
    public static void parseAlgorithmSetting(BleData.AlgorithmPro algorithmPro) {
        int brushHand = algorithmPro.getBrushHandHabitValue();
        DebugLog.d(TAG, "parseAlgorithmSetting() ret = " + algorithmPro.getSettingResultValue());
    }

    /**
     * 算法实时返回数据
     */
    public static void parseAlgorithmRealTime(BleData.AlgorithmRealTime algorithmRealTime) {
        int motorState = algorithmRealTime.getMotorStateValue();
        // The whole real-time message is serialized to JSON and logged, without per-field lines.
        DebugLog.d(TAG, "parseAlgorithmRealTime() algorithmRealTime = " + GsonUtil.getGson().toJson(algorithmRealTime));
    }

    /**
     * 解析算法返回的提醒
     */
    public static void parseAlgorithmRemind(BleData.AlgorithmRemind algorithmRemind) {
        // The message is appended through toString, which gives protobuf text format.
        DebugLog.d(TAG, "parseAlgorithmRemind() algorithmRemind = " + algorithmRemind);
        BleData.RemindType remindType = algorithmRemind.getRemindType();
        DebugLog.d(TAG, "parseAlgorithmRemind() remindSide = " + algorithmRemind.getRemindSide());

        // Only three remind types log an extra field, and any other type logs just the message and
        // its side. getNumber() throws for an unknown area or side number.
        if (remindType == BleData.RemindType.UPDATE_AREA) { //更新提醒面
            DebugLog.d(TAG, "parseAlgorithmRemind() area = " + algorithmRemind.getAreaNum().getNumber());
        } else if (remindType == BleData.RemindType.UPDATE_SIDE) { //更新提醒区
            DebugLog.d(TAG, "parseAlgorithmRemind() side = " + algorithmRemind.getSideNum().getNumber());
        } else if (remindType == BleData.RemindType.CHARGING_STATE) { //充电状态
            DebugLog.d(TAG, "parseAlgorithmRemind() chargingState = " + algorithmRemind.getChargingState());
        }
    }

    /**
     * 解析设备返回的提醒
     */
    public static void parseDeviceRemind(BleData.DeviceRemind deviceRemind) {
        // The remind type is logged by name before the branches, so unmatched types still leave
        // one log line.
        BleData.RemindType remindType = deviceRemind.getRemindType();
        DebugLog.d(TAG, "parseDeviceRemind() remindType = " + remindType);

        // Each branch reads the one field that belongs to its remind type. A field that was not
        // sent logs its protobuf default.
        if (remindType == BleData.RemindType.MODEL_TYPE) {  //模式
            DebugLog.d(TAG, "parseDeviceRemind() model = " + deviceRemind.getBrushingModel());
        } else if (remindType == BleData.RemindType.POWER_TYPE) { //功率
            DebugLog.d(TAG, "parseDeviceRemind() power = " + deviceRemind.getBrushingPower());
        } else if (remindType == BleData.RemindType.WAKEUP_STATE) { //唤醒开关状态
            DebugLog.d(TAG, "parseDeviceRemind() switchState = " + deviceRemind.getWakeupValue());
        } else if (remindType == BleData.RemindType.CHARGING_STATE) { //设备充电状态
            DebugLog.d(TAG, "parseDeviceRemind() chargingState = " + deviceRemind.getChargingState());
        }
    }

    /**
     * 解析OTA升级文件信息返回
     */
    public static void parseOTAFileStatusRsp(BleData.RotasFileStatusRsp rotasFileStatusRsp) {
        // Fields are appended through string concatenation, so each prints through its own
        // toString.
        DebugLog.d(TAG, "parseOTAFileStatusRsp() getFileType = " + rotasFileStatusRsp.getFileType());
        DebugLog.d(TAG, "parseOTAFileStatusRsp() getResult = " + rotasFileStatusRsp.getResult());
    }

    /**
     * 解析OTA升级数据返回
     */
    public static void parseOTADataRsp(BleData.RotasDataRsp rotasFileStatusRsp) {
        // The index, file type and result are logged in that order, one line each.
        DebugLog.d(TAG, "parseOTADataRsp() getIndex = " + rotasFileStatusRsp.getIndex());
        DebugLog.d(TAG, "parseOTADataRsp() getFileType = " + rotasFileStatusRsp.getFileType());
        DebugLog.d(TAG, "parseOTADataRsp() getResult = " + rotasFileStatusRsp.getResult());
    }

    /**
     * 解析OTA升级结果请求
     */
    public static void parseOTAResultReq(BleData.RotasResultReq rotasFileStatusReq) {
        // The file version is logged as the message carries it, with no parsing.
        DebugLog.d(TAG, "parseOTAResultReq() getFileType = " + rotasFileStatusReq.getFileType());
        DebugLog.d(TAG, "parseOTAResultReq() getFileVersion = " + rotasFileStatusReq.getFileVersion());
        DebugLog.d(TAG, "parseOTAResultReq() getRotaResult = " + rotasFileStatusReq.getRotaResult());
    }

    /**
     * 解析OTA升级结果返回
     */
    public static void parseOTAResultRsp(BleData.RotasResultRsp rotasFileStatusRsp) {
        // Reads the same two fields as parseOTAFileStatusRsp from the result response type.
        DebugLog.d(TAG, "parseOTAResultRsp() getFileType = " + rotasFileStatusRsp.getFileType());
        DebugLog.d(TAG, "parseOTAResultRsp() getResult = " + rotasFileStatusRsp.getResult());
    }

    /**
     * Logs each debug item by name, plus its boolean for the log switch item, and then logs the
     * item count and the setting result.
     */
    public static void parseGetDebugInfo(BleData.DebugInfo debugInfo) {
        List<BleData.DebugInfoValue> infoValues = debugInfo.getInfoValueList();
        for (BleData.DebugInfoValue infoValue : infoValues) {
            BleData.DebugInfoItem infoItem = infoValue.getInfoItem();
            DebugLog.d(TAG, "parseGetDebugInfo() infoItem = " + infoItem);
            if (infoItem == BleData.DebugInfoItem.DEBUG_LOG_SWITCH) { //日志开关
                // If the message does not carry the switch value, this reads the protobuf default
                // of false.
                boolean switchState = infoValue.getDebugLogSwitch();
                DebugLog.d(TAG, "parseGetDebugInfo() switchState = " + switchState);
            }
        }
        // The repeated-field count equals the size of the list iterated above, so both describe
        // the same entries.
        int infoValueCount = debugInfo.getInfoValueCount();
        DebugLog.d(TAG, "parseGetDebugInfo() getInfoValueCount = " + infoValueCount);
        int settingResultValue = debugInfo.getSettingResultValue();
        DebugLog.d(TAG, "parseGetDebugInfo() getSettingResultValue = " + settingResultValue);
    }

    /**
     * Reads the same fields as parseGetDebugInfo: first the items one by one, then the count and
     * the setting result of the set response.
     */
    public static void parseSetDebugInfo(BleData.DebugInfo debugInfo) {
        List<BleData.DebugInfoValue> infoValues = debugInfo.getInfoValueList();
        for (BleData.DebugInfoValue infoValue : infoValues) {
            BleData.DebugInfoItem infoItem = infoValue.getInfoItem();
            DebugLog.d(TAG, "parseGetDebugInfo() infoItem = " + infoItem);
            if (infoItem == BleData.DebugInfoItem.DEBUG_LOG_SWITCH) { //日志开关
                boolean switchState = infoValue.getDebugLogSwitch();
                DebugLog.d(TAG, "parseGetDebugInfo() switchState = " + switchState);
            }
        }
        int infoValueCount = debugInfo.getInfoValueCount();
        DebugLog.d(TAG, "parseSetDebugInfo() getInfoValueCount = " + infoValueCount);
        int settingResultValue = debugInfo.getSettingResultValue();
        DebugLog.d(TAG, "parseSetDebugInfo() getSettingResultValue = " + settingResultValue);
    }

    /**
     * The item enum of each DeviceValue selects which field to read. An item outside the listed
     * ones is logged only by its name.
     */
    public static void parseGetDeviceState(BleData.DeviceState deviceState) {
        int count = deviceState.getStateValueCount();
        DebugLog.d(TAG, "parseGetDeviceState() getStateValueCount = " + count);

        List<BleData.DeviceValue> infoValues = deviceState.getStateValueList();
        // toString on the list prints every element in protobuf text format on one line.
        DebugLog.d(TAG, "parseGetDeviceState() infoValues = " + infoValues.toString());

        for (BleData.DeviceValue value : infoValues) {
            BleData.DeviceItem deviceItem = value.getItem();
            DebugLog.d(TAG, "parseGetDeviceState() item = " + deviceItem);
            if (deviceItem == BleData.DeviceItem.IS_TRIM) { //设备清洁
                // Reading a field that was not sent returns its default, false or 0, so the log
                // cannot tell a missing value from a zero.
                boolean isTrim = value.getIsTrim();
                DebugLog.d(TAG, "parseGetDeviceState() isTrim = " + isTrim);
            } else if (deviceItem == BleData.DeviceItem.MODEL) { //模式
                int model = value.getModel();
                DebugLog.d(TAG, "parseGetDeviceState() model = " + model);
            } else if (deviceItem == BleData.DeviceItem.LEVEL) { //等级
                int level = value.getLevel();
                DebugLog.d(TAG, "parseGetDeviceState() level = " + level);
            } else if (deviceItem == BleData.DeviceItem.CUSTOM_EMS_LEVEL_A) { //自定义EMS A等级
                int levelA = value.getCustomEmsLevelA();
                DebugLog.d(TAG, "parseGetDeviceState() levelA = " + levelA);
            } else if (deviceItem == BleData.DeviceItem.CUSTOM_EMS_LEVEL_B) { //自定义EMS B等级
                int levelB = value.getCustomEmsLevelB();
                DebugLog.d(TAG, "parseGetDeviceState() levelB = " + levelB);
            } else if (deviceItem == BleData.DeviceItem.CUSTOM_EMS_LEVEL_C) { //自定义EMS C等级
                int levelC = value.getCustomEmsLevelC();
                DebugLog.d(TAG, "parseGetDeviceState() levelC = " + levelC);
            } else if (deviceItem == BleData.DeviceItem.CONTROL_STATE) { //控制状态
                int controlState = value.getControlState();
                DebugLog.d(TAG, "parseGetDeviceState() getControlState = " + controlState);
            } else if (deviceItem == BleData.DeviceItem.FREQUENCY_BAND) { //频率
                // An unset band returns a default instance, so both the min and the max log 0.
                BleData.FrequencyBand band = value.getFrequencyBand();
                DebugLog.d(TAG, "parseGetDeviceState() frequencyBand min = " + band.getMinFrequency() + ", max = " + band.getMaxFrequency());
            } else if (deviceItem == BleData.DeviceItem.CURRENT_FREQUENCY) { //当前频率
                int current = value.getCurrentFrequency();
                DebugLog.d(TAG, "parseGetDeviceState() currentFrequency = " + current);
            }
        }
    }

    public static void parseSetDeviceState(BleData.DeviceState deviceState) {
        // The list size equals the getStateValueCount used in parseGetDeviceState.
        int count = deviceState.getStateValueList().size();
        DebugLog.d(TAG, "parseSetDeviceState() value size = " + count);

        int settingResultValue = deviceState.getSettingResultValue();
        DebugLog.d(TAG, "parseSetDeviceState() getSettingResultValue = " + settingResultValue);
    }

    public static void parseDeviceUp(BleData.DeviceUp deviceUp) {
        // Both the whole message and its up-value list are serialized with Gson, and the two
        // scalar fields are logged in between.
        DebugLog.d(TAG, "parseDeviceUp() deviceUp = " + GsonUtil.getGson().toJson(deviceUp));
        DebugLog.d(TAG, "parseDeviceUp() getDeviceUseState = " + deviceUp.getDeviceUseState());
        DebugLog.d(TAG, "parseDeviceUp() getDeviceUseTime = " + deviceUp.getDeviceUseTime());
        DebugLog.d(TAG, "parseDeviceUp() getUpValueList = " + GsonUtil.getGson().toJson(deviceUp.getUpValueList()));
    }

    public static void parseDeviceRemindInfo(BleData.DeviceRemindInfo deviceRemindInfo) {
        // Only the count and the list's text form are logged. The entries are not inspected one by
        // one.
        int count = deviceRemindInfo.getRemindValueCount();
        DebugLog.d(TAG, "parseDeviceRemindInfo() value size = " + count);
        List<BleData.DeviceRemindValue> list = deviceRemindInfo.getRemindValueList();
        DebugLog.d(TAG, "parseDeviceRemindInfo() getRemindValueList = " + list.toString());
    }

    public static void parseDeviceReport(BleData.DeviceReport deviceReport) {
        // The reportCount field and the list are logged separately and can disagree. No limit is
        // checked here, unlike in parseBrushingReport.
        int count = deviceReport.getReportCount();
        DebugLog.d(TAG, "parseDeviceReport() getReportCount = " + count);

        List<BleData.ReportSingleData> list = deviceReport.getReportDataList();
        DebugLog.d(TAG, "parseDeviceReport() getReportDataList = " + list.toString());
    }
}

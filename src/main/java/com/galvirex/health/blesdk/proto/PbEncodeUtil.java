/*
 * Builds the DataPackage protobuf messages that the BLE layer sends to the device. Each
 * getDataPackage overload sets the command id and then fills the payload field that matches that
 * command. The one-argument form takes the fixed defaults made by the static factory methods
 * below, and the two-argument form parses caller-supplied bytes into the message type for that
 * command. The factories keep no state, and each call builds a new message, so call order does not
 * matter. A command with no branch yields a package holding only its command id.
 */
package com.galvirex.health.blesdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.galvirex.health.BleData;
import com.galvirex.health.BleData.*;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class PbEncodeUtil {

    private static final String TAG = "PbEncodeUtil";


    private PbEncodeUtil() {
    }

    /**
     * 获取协议数据
     */
    public static DataPackage getDataPackage(BleData.CommandId commandId) {
        // Command ids without a branch here, including ones only the two-argument overload
        // handles, produce a package with just the command id set.
        DataPackage.Builder builder = DataPackage.newBuilder();
        builder.setCommandId(commandId);
        if (commandId == BleData.CommandId.CONNECT_PRO) {
            builder.setConnectPro(getConnectPro());
        } else if (commandId == BleData.CommandId.SERVICE_PRO) {
            // SERVICE_PRO and COMMAND_PRO always ask for every service or command through
            // ALL_SERVICE and ALL_COMMAND.
            builder.setServicePro(getServicePro(BleData.ServiceId.ALL_SERVICE));
        } else if (commandId == BleData.CommandId.COMMAND_PRO) {
            builder.setCommandPro(getCommandPro(BleData.CommandId.ALL_COMMAND));
        } else if (commandId == BleData.CommandId.COMMAND_EXCEPTION) {
            builder.setCommandException(getCommandException());
        } else if (commandId == BleData.CommandId.TIME_SYNC) {
            builder.setTimeSync(setTimeSync());
        } else if (commandId == BleData.CommandId.SN_INFO) {
            builder.setSnInfo(setSnInfo());
        } else if (commandId == BleData.CommandId.WIFI_INFO) {
            // The network name and password are the two literals given here, not caller input.
            builder.setWifiInfo(setWifiInfo("demo_network", "WIFI_PASSWORD_PLACEHOLDER"));
        } else if (commandId == BleData.CommandId.ROTAS_FILE_STATUS_REQ) {
            // Both ROTAS branches are reached from OTAParseManager.encodeCommandProto(int), so
            // that path sends the fixed field values from setRotasFileStatusReq and
            // setRotasDataReq.
            builder.setRotaFileStatusReq(setRotasFileStatusReq());
        } else if (commandId == BleData.CommandId.ROTAS_DATA_REQ) {
            builder.setRotaDataReq(setRotasDataReq());
        }

        DebugLog.d(TAG, "getDataPackage() commandId = " + commandId);
        return builder.build();
    }

    /**
     * 获取协议数据
     */
    public static DataPackage getDataPackage(BleData.CommandId commandId, byte[] cmdValue) {
        // cmdValue must hold the serialized bytes of the message type that the command's branch
        // parses. Bytes of another type go unnoticed unless parsing fails.
        DataPackage.Builder builder = DataPackage.newBuilder();
        builder.setCommandId(commandId);

        // Parse errors are caught below, so callers can tell a failed parse from success only by
        // the missing payload field.
        try {
            if (commandId == BleData.CommandId.ALGORITHM_REAL_TIME) {
                AlgorithmRealTime realTime = AlgorithmRealTime.parseFrom(cmdValue);
                builder.setAlgorithmRealTime(realTime);
            } else if (commandId == CommandId.BRUSHING_REPORT) {
                BrushingReport brushingReport = BrushingReport.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() count = " + brushingReport.getReportCount());
                builder.setBrushingReport(brushingReport);
            } else if (commandId == CommandId.SET_DEVICE_INFO) {
                DeviceInfo deviceInfo = DeviceInfo.parseFrom(cmdValue);
                // The log reads entry 0, so device info payloads must hold at least one info
                // value. The same holds for the debug info and device state branches that read
                // index 0.
                DebugLog.d(TAG, "getDataPackage() infoItem = " + deviceInfo.getInfoValue(0).getInfoItemValue());
                builder.setSetDeviceInfo(deviceInfo);
            } else if (commandId == CommandId.GET_DEVICE_INFO) {
                DeviceInfo deviceInfo = DeviceInfo.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() infoCount = " + deviceInfo.getInfoValue(0).getInfoItemValue());
                builder.setGetDeviceInfo(deviceInfo);
            } else if (commandId == CommandId.SET_USER_INFO) {
                UserInfo userInfo = UserInfo.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() userId = " + userInfo.getUserId());
                builder.setSetUserInfo(userInfo);
            } else if (commandId == CommandId.ALGORITHM_SETTING) {
                AlgorithmPro algorithmPro = BleData.AlgorithmPro.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() hand = " + algorithmPro.getBrushHandHabitValue());
                builder.setAlgorithmSetting(algorithmPro);
            } else if (commandId == CommandId.WIFI_INFO) {
                WifiInfo wifiInfo = WifiInfo.parseFrom(cmdValue);

                DebugLog.d(TAG, "getDataPackage() wifiName = " + wifiInfo.getWifiName());
                builder.setWifiInfo(wifiInfo);
            } else if (commandId == CommandId.TIME_SYNC) {
                TimeSync timeSync = BleData.TimeSync.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() timestamp = " + timeSync.getTimestamp());
                builder.setTimeSync(timeSync);
            } else if (commandId == CommandId.BRUSH_HEAD_TIME_SYNC) {
                // BRUSH_HEAD_TIME_SYNC reuses the TimeSync message but stores it in the separate
                // brush-head field.
                TimeSync timeSync = BleData.TimeSync.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() setBrushHeadTimeSync timestamp = " + timeSync.getTimestamp());
                builder.setBrushHeadTimeSync(timeSync);
            } else if (commandId == CommandId.ROTAS_FILE_STATUS_REQ) {
                RotasFileStatusReq req = BleData.RotasFileStatusReq.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() resVersion = " + req.getFileVersion());
                builder.setRotaFileStatusReq(req);
            } else if (commandId == CommandId.ROTAS_DATA_REQ) {
                RotasDataReq req = BleData.RotasDataReq.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() index = " + req.getIndex());
                builder.setRotaDataReq(req);
            } else if (commandId == CommandId.GET_DEVICE_REMIND) {
                DeviceRemind deviceRemind = DeviceRemind.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() type = " + deviceRemind.getRemindType().getNumber());
                builder.setDeviceRemind(deviceRemind);
            } else if (commandId == CommandId.SET_DEBUG_INFO) {
                DebugInfo DebugInfo = BleData.DebugInfo.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() Debug infoItem = " + DebugInfo.getInfoValue(0).getInfoItem());
                builder.setSetDebugInfo(DebugInfo);
            } else if (commandId == CommandId.GET_DEBUG_INFO) {
                DebugInfo DebugInfo = BleData.DebugInfo.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() infoCount = " + DebugInfo.getInfoValue(0).getInfoItemValue());
                builder.setGetDebugInfo(DebugInfo);
            } else if (commandId == CommandId.GET_DEVICE_STATE) {
                DeviceState deviceState = DeviceState.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() itemValue = " + deviceState.getStateValue(0).getItemValue());
                builder.setGetDeviceState(deviceState);
            } else if (commandId == CommandId.SET_DEVICE_STATE) {
                DeviceState deviceState = DeviceState.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() valueCount = " + deviceState.getStateValueCount());
                // This branch also logs the whole message as JSON through Gson, on top of the
                // value count.
                DebugLog.d(TAG, "getDataPackage() deviceState = " + GsonUtil.getGson().toJson(deviceState));
                builder.setSetDeviceState(deviceState);
            } else if (commandId == CommandId.DEVICE_REPORT) {
                DeviceReport deviceReport = DeviceReport.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() reportCount = " + deviceReport.getReportCount());
                builder.setDeviceReport(deviceReport);
            }else if (commandId == CommandId.DEVICE_STATE_SET) {
                DeviceStateInfo deviceStateInfo = DeviceStateInfo.parseFrom(cmdValue);
                DebugLog.d(TAG, "getDataPackage() state = " + deviceStateInfo.getSetStateValue()
                        + ", powerState = " + deviceStateInfo.getSetPowerStateValue());
                builder.setDeviceStateSet(deviceStateInfo);
            }
        } catch (InvalidProtocolBufferException e) {
            DebugLog.d(TAG, "getDataPackage() e message = " + e.getMessage());
        }
        DebugLog.d(TAG, "getDataPackage() commandId = " + commandId);
        return builder.build();
    }

    /**
     * 设置ConnectPro
     */
    public static ConnectPro getConnectPro() {
        // The connect handshake fixes the client type to ANDROID, the protocol to V2111 and the
        // statement type to UNKNOWN. Nothing comes from the caller.
        ConnectPro.Builder builder = ConnectPro.newBuilder();
        builder.setConnectType(ConnectType.ANDROID);
        builder.setProtocolId(ProtocolId.V2111);
        builder.setAgreeStatementType(StatementType.UNKNOWN);
        return builder.build();
    }

    /**
     * 设置ServicePro
     */
    public static ServicePro getServicePro(ServiceId serviceId) {
        // Wraps the given service id in its own message; getDataPackage passes ALL_SERVICE.
        ServicePro.Builder builder = ServicePro.newBuilder();
        builder.setServiceId(serviceId);
        return builder.build();
    }

    /**
     * 设置CommandPro
     */
    public static CommandPro getCommandPro(CommandId commandId) {
        CommandPro.Builder builder = CommandPro.newBuilder();
        builder.setCommandId(commandId);
        return builder.build();
    }

    /**
     * 设置CommandException
     */
    public static CommandPro getCommandException() {
        // Reuses the CommandPro message with only errorCode set to CRC_ERROR; getDataPackage
        // stores it in the command exception field.
        CommandPro.Builder builder = CommandPro.newBuilder();
        builder.setErrorCode(ErrorCode.CRC_ERROR);
        return builder.build();
    }

    /**
     * 设置时间同步
     */
    public static TimeSync setTimeSync() {
        TimeSync.Builder builder = BleData.TimeSync.newBuilder();
        // Unix time in seconds, cast to int to fit the timestamp field.
        int seconds = (int) (System.currentTimeMillis() / 1000);
        builder.setTimestamp(seconds);

        // The raw offset is divided by 15 before conversion to minutes, which yields quarter
        // hours. For UTC+8, 28,800,000 / 15 = 1,920,000 ms, giving 32. getRawOffset leaves
        // daylight saving out.
        int timeZone = (int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset() / 15);
        builder.setTimezone(timeZone);
        return builder.build();
    }

    /**
     * 设置WifiInfo
     *
     * @param wifiName     wifi名称
     * @param wifiPassword wifi密码
     */
    public static WifiInfo setWifiInfo(String wifiName, String wifiPassword) {
        // Only the name is logged; the password goes into the message without being logged.
        DebugLog.d(TAG, "setWifiInfo() wifiName = " + wifiName);
        WifiInfo.Builder builder = BleData.WifiInfo.newBuilder();
        builder.setWifiName(wifiName)
                .setWifiPassword(wifiPassword);
        return builder.build();
    }

    /**
     * 获取设备信息
     */
    public static DeviceInfo getDeviceInfo() {
        DeviceInfo.Builder deviceInfoBuilder = DeviceInfo.newBuilder();
        DeviceInfoValue.Builder builder = DeviceInfoValue.newBuilder();
        // A single ALL_INFO entry asks for every info item at once.
        builder.setInfoItem(DeviceInfoItem.ALL_INFO);
        deviceInfoBuilder.addInfoValue(builder);
        return deviceInfoBuilder.build();
    }

    /**
     * 设置设备刷牙模式
     */
    public static DeviceInfo setDeviceInfo() {
        DeviceInfo.Builder deviceInfoBuilder = DeviceInfo.newBuilder();
        DeviceInfoValue.Builder builder = DeviceInfoValue.newBuilder();
        // One entry carrying a clean mode of two minutes at 50 percent power.
        builder.setCleanModelInfo(ModelInfo.newBuilder()
                .setBrushingTime(BrushingTime.TWO_MIN)
                .setBrushingPowerPercent(50)
                .build());
        deviceInfoBuilder.addInfoValue(builder);

        return deviceInfoBuilder.build();
    }

    /**
     * 设置SnInfo
     */
    public static SnInfo setSnInfo() {
        SnInfo.Builder builder = SnInfo.newBuilder();
        // The serial number field is set to an empty ByteString.
        builder.setSnId(ByteString.copyFrom(new byte[]{}));
        return builder.build();
    }

    /**
     * 设置算法参数
     */
    public static AlgorithmPro setAlgorithmPro() {
        // Fixed algorithm settings: left hand, start area LEFT_DOWN and start side A2_INSIDE.
        AlgorithmPro.Builder builder = AlgorithmPro.newBuilder()
                .setBrushHandHabit(BrushHandHabit.LEFT)
                .setBrushStartArea(BrushArea.LEFT_DOWN)
                .setBrushStartSide(CommonSide.A2_INSIDE);
        return builder.build();
    }

    /**
     * 启动/暂停算法
     */
    public static AlgorithmRealTime setAlgorithmRealTime() {
        AlgorithmRealTime.Builder builder = AlgorithmRealTime.newBuilder();
        // Always sets the brushing state to STOP.
        builder.setBrushingState(BrushingState.STOP);
        return builder.build();
    }

    /**
     * 设置Rotas文件升级协议
     */
    public static RotasFileStatusReq setRotasFileStatusReq() {
        RotasFileStatusReq.Builder builder = RotasFileStatusReq.newBuilder();
        builder.setRotaStatus(RotaFileStatus.ROTA_START);
        builder.setFileType(RotasUpdateFile.UI_RESOURCE);
        // Version, size, packet count, packet size and response interval are fixed numbers, and
        // the MD5 field is an empty ByteString. Every start request built here is therefore
        // identical.
        builder.setFileVersion(104);
        builder.setFileSize(1000);
        builder.setPacketNum(100);
        builder.setPacketSize(127);
        builder.setPacketIntervalRsp(100);
        builder.setFileMd5(ByteString.copyFrom(new byte[]{}));

        return builder.build();
    }

    /**
     * 设置Rotas文件升级协议
     */
    public static RotasDataReq setRotasDataReq() {
        RotasDataReq.Builder builder = RotasDataReq.newBuilder();
        builder.setFileType(RotasUpdateFile.UI_RESOURCE);
        builder.setIndex(1);
        // The data chunk is empty and the index is fixed at 1, so the logged size is always 0.
        ByteString data = ByteString.copyFrom(new byte[]{});
        DebugLog.i(TAG, "setRotasDataReq() ByteString size = " + data.size());
        builder.setData(data);

        return builder.build();
    }

}

package com.galvirex.health;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Bluetooth protocol with the toothbrush: the DataPackage envelope, its payload messages and
 * their enums, in the lite proto3 style of the other generated classes here.
 * <p>
 * The field numbers are this app's own and are kept only in this file: the fields of each
 * message are numbered 1, 2, 3... in the order they are declared. Enum numbers follow what the
 * app's code implies (command ids, mode codes, side codes...). Only the messages, fields and
 * accessors the app uses are declared, but every declared field is written and read.
 */
public final class BleData {
    private BleData() {
    }

    /**
     * No extensions are declared, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * One protocol packet: the command id plus at most one payload, picked by the payload oneof.
     */
    public static final class DataPackage extends
            GeneratedMessageLite<DataPackage, DataPackage.Builder> implements
            DataPackageOrBuilder {
        public static final int COMMAND_ID_FIELD_NUMBER = 1;
        public static final int CONNECT_PRO_FIELD_NUMBER = 2;
        public static final int SERVICE_PRO_FIELD_NUMBER = 3;
        public static final int COMMAND_PRO_FIELD_NUMBER = 4;
        public static final int COMMAND_EXCEPTION_FIELD_NUMBER = 5;
        public static final int TIME_SYNC_FIELD_NUMBER = 6;
        public static final int GET_DEVICE_INFO_FIELD_NUMBER = 7;
        public static final int SET_DEVICE_INFO_FIELD_NUMBER = 8;
        public static final int SN_INFO_FIELD_NUMBER = 9;
        public static final int BRUSHING_REPORT_FIELD_NUMBER = 10;
        public static final int WIFI_INFO_FIELD_NUMBER = 11;
        public static final int DEVICE_REMIND_FIELD_NUMBER = 12;
        public static final int BRUSH_HEAD_TIME_SYNC_FIELD_NUMBER = 13;
        public static final int DEVICE_STATE_SET_FIELD_NUMBER = 14;
        public static final int DEVICE_STATE_REMIND_FIELD_NUMBER = 15;
        public static final int GET_USER_INFO_FIELD_NUMBER = 16;
        public static final int SET_USER_INFO_FIELD_NUMBER = 17;
        public static final int ALGORITHM_PRO_FIELD_NUMBER = 18;
        public static final int ALGORITHM_SETTING_FIELD_NUMBER = 19;
        public static final int ALGORITHM_REAL_TIME_FIELD_NUMBER = 20;
        public static final int ALGORITHM_REMIND_FIELD_NUMBER = 21;
        public static final int GET_DEVICE_STATE_FIELD_NUMBER = 22;
        public static final int SET_DEVICE_STATE_FIELD_NUMBER = 23;
        public static final int DEVICE_UP_FIELD_NUMBER = 24;
        public static final int DEVICE_REMIND_INFO_FIELD_NUMBER = 25;
        public static final int DEVICE_REPORT_FIELD_NUMBER = 26;
        public static final int ROTA_FILE_STATUS_REQ_FIELD_NUMBER = 27;
        public static final int ROTA_FILE_STATUS_RSP_FIELD_NUMBER = 28;
        public static final int ROTA_DATA_REQ_FIELD_NUMBER = 29;
        public static final int ROTA_DATA_RSP_FIELD_NUMBER = 30;
        public static final int ROTA_RESULT_REQ_FIELD_NUMBER = 31;
        public static final int ROTA_RESULT_RSP_FIELD_NUMBER = 32;
        public static final int GET_DEBUG_INFO_FIELD_NUMBER = 33;
        public static final int SET_DEBUG_INFO_FIELD_NUMBER = 34;
        private static final DataPackage DEFAULT_INSTANCE = new DataPackage();
        private static volatile Parser<DataPackage> PARSER;
        private int payloadCase_ = 0;
        private Object payload_;
        private int commandId_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DataPackage() {
        }

        @Override
        public PayloadCase getPayloadCase() {
            return PayloadCase.forNumber(payloadCase_);
        }

        @Override
        public CommandId getCommandId() {
            CommandId result = CommandId.forNumber(commandId_);
            return result == null ? CommandId.UNRECOGNIZED : result;
        }

        private void setCommandId(CommandId value) {
            Objects.requireNonNull(value);
            commandId_ = value.getNumber();
        }

        @Override
        public ConnectPro getConnectPro() {
            if (payloadCase_ == 2) {
                return (ConnectPro) payload_;
            }
            return ConnectPro.getDefaultInstance();
        }

        private void setConnectPro(ConnectPro value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 2;
        }

        @Override
        public ServicePro getServicePro() {
            if (payloadCase_ == 3) {
                return (ServicePro) payload_;
            }
            return ServicePro.getDefaultInstance();
        }

        private void setServicePro(ServicePro value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 3;
        }

        @Override
        public CommandPro getCommandPro() {
            if (payloadCase_ == 4) {
                return (CommandPro) payload_;
            }
            return CommandPro.getDefaultInstance();
        }

        private void setCommandPro(CommandPro value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 4;
        }

        @Override
        public CommandPro getCommandException() {
            if (payloadCase_ == 5) {
                return (CommandPro) payload_;
            }
            return CommandPro.getDefaultInstance();
        }

        private void setCommandException(CommandPro value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 5;
        }

        @Override
        public TimeSync getTimeSync() {
            if (payloadCase_ == 6) {
                return (TimeSync) payload_;
            }
            return TimeSync.getDefaultInstance();
        }

        private void setTimeSync(TimeSync value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 6;
        }

        @Override
        public DeviceInfo getGetDeviceInfo() {
            if (payloadCase_ == 7) {
                return (DeviceInfo) payload_;
            }
            return DeviceInfo.getDefaultInstance();
        }

        private void setGetDeviceInfo(DeviceInfo value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 7;
        }

        @Override
        public DeviceInfo getSetDeviceInfo() {
            if (payloadCase_ == 8) {
                return (DeviceInfo) payload_;
            }
            return DeviceInfo.getDefaultInstance();
        }

        private void setSetDeviceInfo(DeviceInfo value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 8;
        }

        @Override
        public SnInfo getSnInfo() {
            if (payloadCase_ == 9) {
                return (SnInfo) payload_;
            }
            return SnInfo.getDefaultInstance();
        }

        private void setSnInfo(SnInfo value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 9;
        }

        @Override
        public BrushingReport getBrushingReport() {
            if (payloadCase_ == 10) {
                return (BrushingReport) payload_;
            }
            return BrushingReport.getDefaultInstance();
        }

        private void setBrushingReport(BrushingReport value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 10;
        }

        private void setBrushingReport(
                BrushingReport.Builder builderForValue) {
            payload_ = builderForValue.build();
            payloadCase_ = 10;
        }

        @Override
        public WifiInfo getWifiInfo() {
            if (payloadCase_ == 11) {
                return (WifiInfo) payload_;
            }
            return WifiInfo.getDefaultInstance();
        }

        private void setWifiInfo(WifiInfo value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 11;
        }

        @Override
        public DeviceRemind getDeviceRemind() {
            if (payloadCase_ == 12) {
                return (DeviceRemind) payload_;
            }
            return DeviceRemind.getDefaultInstance();
        }

        private void setDeviceRemind(DeviceRemind value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 12;
        }

        @Override
        public TimeSync getBrushHeadTimeSync() {
            if (payloadCase_ == 13) {
                return (TimeSync) payload_;
            }
            return TimeSync.getDefaultInstance();
        }

        private void setBrushHeadTimeSync(TimeSync value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 13;
        }

        @Override
        public DeviceStateInfo getDeviceStateSet() {
            if (payloadCase_ == 14) {
                return (DeviceStateInfo) payload_;
            }
            return DeviceStateInfo.getDefaultInstance();
        }

        private void setDeviceStateSet(DeviceStateInfo value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 14;
        }

        @Override
        public DeviceStateInfo getDeviceStateRemind() {
            if (payloadCase_ == 15) {
                return (DeviceStateInfo) payload_;
            }
            return DeviceStateInfo.getDefaultInstance();
        }

        @Override
        public UserInfo getGetUserInfo() {
            if (payloadCase_ == 16) {
                return (UserInfo) payload_;
            }
            return UserInfo.getDefaultInstance();
        }

        @Override
        public UserInfo getSetUserInfo() {
            if (payloadCase_ == 17) {
                return (UserInfo) payload_;
            }
            return UserInfo.getDefaultInstance();
        }

        private void setSetUserInfo(UserInfo value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 17;
        }

        @Override
        public AlgorithmPro getAlgorithmPro() {
            if (payloadCase_ == 18) {
                return (AlgorithmPro) payload_;
            }
            return AlgorithmPro.getDefaultInstance();
        }

        @Override
        public AlgorithmPro getAlgorithmSetting() {
            if (payloadCase_ == 19) {
                return (AlgorithmPro) payload_;
            }
            return AlgorithmPro.getDefaultInstance();
        }

        private void setAlgorithmSetting(AlgorithmPro value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 19;
        }

        @Override
        public AlgorithmRealTime getAlgorithmRealTime() {
            if (payloadCase_ == 20) {
                return (AlgorithmRealTime) payload_;
            }
            return AlgorithmRealTime.getDefaultInstance();
        }

        private void setAlgorithmRealTime(AlgorithmRealTime value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 20;
        }

        @Override
        public AlgorithmRemind getAlgorithmRemind() {
            if (payloadCase_ == 21) {
                return (AlgorithmRemind) payload_;
            }
            return AlgorithmRemind.getDefaultInstance();
        }

        @Override
        public DeviceState getGetDeviceState() {
            if (payloadCase_ == 22) {
                return (DeviceState) payload_;
            }
            return DeviceState.getDefaultInstance();
        }

        private void setGetDeviceState(DeviceState value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 22;
        }

        @Override
        public DeviceState getSetDeviceState() {
            if (payloadCase_ == 23) {
                return (DeviceState) payload_;
            }
            return DeviceState.getDefaultInstance();
        }

        private void setSetDeviceState(DeviceState value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 23;
        }

        @Override
        public DeviceUp getDeviceUp() {
            if (payloadCase_ == 24) {
                return (DeviceUp) payload_;
            }
            return DeviceUp.getDefaultInstance();
        }

        @Override
        public DeviceRemindInfo getDeviceRemindInfo() {
            if (payloadCase_ == 25) {
                return (DeviceRemindInfo) payload_;
            }
            return DeviceRemindInfo.getDefaultInstance();
        }

        @Override
        public DeviceReport getDeviceReport() {
            if (payloadCase_ == 26) {
                return (DeviceReport) payload_;
            }
            return DeviceReport.getDefaultInstance();
        }

        private void setDeviceReport(DeviceReport value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 26;
        }

        private void setRotaFileStatusReq(RotasFileStatusReq value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 27;
        }

        @Override
        public RotasFileStatusRsp getRotaFileStatusRsp() {
            if (payloadCase_ == 28) {
                return (RotasFileStatusRsp) payload_;
            }
            return RotasFileStatusRsp.getDefaultInstance();
        }

        private void setRotaDataReq(RotasDataReq value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 29;
        }

        @Override
        public RotasDataRsp getRotaDataRsp() {
            if (payloadCase_ == 30) {
                return (RotasDataRsp) payload_;
            }
            return RotasDataRsp.getDefaultInstance();
        }

        @Override
        public RotasResultReq getRotaResultReq() {
            if (payloadCase_ == 31) {
                return (RotasResultReq) payload_;
            }
            return RotasResultReq.getDefaultInstance();
        }

        @Override
        public RotasResultRsp getRotaResultRsp() {
            if (payloadCase_ == 32) {
                return (RotasResultRsp) payload_;
            }
            return RotasResultRsp.getDefaultInstance();
        }

        @Override
        public DebugInfo getGetDebugInfo() {
            if (payloadCase_ == 33) {
                return (DebugInfo) payload_;
            }
            return DebugInfo.getDefaultInstance();
        }

        private void setGetDebugInfo(DebugInfo value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 33;
        }

        @Override
        public DebugInfo getSetDebugInfo() {
            if (payloadCase_ == 34) {
                return (DebugInfo) payload_;
            }
            return DebugInfo.getDefaultInstance();
        }

        private void setSetDebugInfo(DebugInfo value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 34;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (commandId_ != CommandId.ALL_COMMAND.getNumber()) {
                output.writeEnum(1, commandId_);
            }
            if (payloadCase_ == 2) {
                output.writeMessage(2, (ConnectPro) payload_);
            }
            if (payloadCase_ == 3) {
                output.writeMessage(3, (ServicePro) payload_);
            }
            if (payloadCase_ == 4) {
                output.writeMessage(4, (CommandPro) payload_);
            }
            if (payloadCase_ == 5) {
                output.writeMessage(5, (CommandPro) payload_);
            }
            if (payloadCase_ == 6) {
                output.writeMessage(6, (TimeSync) payload_);
            }
            if (payloadCase_ == 7) {
                output.writeMessage(7, (DeviceInfo) payload_);
            }
            if (payloadCase_ == 8) {
                output.writeMessage(8, (DeviceInfo) payload_);
            }
            if (payloadCase_ == 9) {
                output.writeMessage(9, (SnInfo) payload_);
            }
            if (payloadCase_ == 10) {
                output.writeMessage(10, (BrushingReport) payload_);
            }
            if (payloadCase_ == 11) {
                output.writeMessage(11, (WifiInfo) payload_);
            }
            if (payloadCase_ == 12) {
                output.writeMessage(12, (DeviceRemind) payload_);
            }
            if (payloadCase_ == 13) {
                output.writeMessage(13, (TimeSync) payload_);
            }
            if (payloadCase_ == 14) {
                output.writeMessage(14, (DeviceStateInfo) payload_);
            }
            if (payloadCase_ == 15) {
                output.writeMessage(15, (DeviceStateInfo) payload_);
            }
            if (payloadCase_ == 16) {
                output.writeMessage(16, (UserInfo) payload_);
            }
            if (payloadCase_ == 17) {
                output.writeMessage(17, (UserInfo) payload_);
            }
            if (payloadCase_ == 18) {
                output.writeMessage(18, (AlgorithmPro) payload_);
            }
            if (payloadCase_ == 19) {
                output.writeMessage(19, (AlgorithmPro) payload_);
            }
            if (payloadCase_ == 20) {
                output.writeMessage(20, (AlgorithmRealTime) payload_);
            }
            if (payloadCase_ == 21) {
                output.writeMessage(21, (AlgorithmRemind) payload_);
            }
            if (payloadCase_ == 22) {
                output.writeMessage(22, (DeviceState) payload_);
            }
            if (payloadCase_ == 23) {
                output.writeMessage(23, (DeviceState) payload_);
            }
            if (payloadCase_ == 24) {
                output.writeMessage(24, (DeviceUp) payload_);
            }
            if (payloadCase_ == 25) {
                output.writeMessage(25, (DeviceRemindInfo) payload_);
            }
            if (payloadCase_ == 26) {
                output.writeMessage(26, (DeviceReport) payload_);
            }
            if (payloadCase_ == 27) {
                output.writeMessage(27, (RotasFileStatusReq) payload_);
            }
            if (payloadCase_ == 28) {
                output.writeMessage(28, (RotasFileStatusRsp) payload_);
            }
            if (payloadCase_ == 29) {
                output.writeMessage(29, (RotasDataReq) payload_);
            }
            if (payloadCase_ == 30) {
                output.writeMessage(30, (RotasDataRsp) payload_);
            }
            if (payloadCase_ == 31) {
                output.writeMessage(31, (RotasResultReq) payload_);
            }
            if (payloadCase_ == 32) {
                output.writeMessage(32, (RotasResultRsp) payload_);
            }
            if (payloadCase_ == 33) {
                output.writeMessage(33, (DebugInfo) payload_);
            }
            if (payloadCase_ == 34) {
                output.writeMessage(34, (DebugInfo) payload_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (commandId_ != CommandId.ALL_COMMAND.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, commandId_);
            }
            if (payloadCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(2, (ConnectPro) payload_);
            }
            if (payloadCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (ServicePro) payload_);
            }
            if (payloadCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(4, (CommandPro) payload_);
            }
            if (payloadCase_ == 5) {
                size += CodedOutputStream.computeMessageSize(5, (CommandPro) payload_);
            }
            if (payloadCase_ == 6) {
                size += CodedOutputStream.computeMessageSize(6, (TimeSync) payload_);
            }
            if (payloadCase_ == 7) {
                size += CodedOutputStream.computeMessageSize(7, (DeviceInfo) payload_);
            }
            if (payloadCase_ == 8) {
                size += CodedOutputStream.computeMessageSize(8, (DeviceInfo) payload_);
            }
            if (payloadCase_ == 9) {
                size += CodedOutputStream.computeMessageSize(9, (SnInfo) payload_);
            }
            if (payloadCase_ == 10) {
                size += CodedOutputStream.computeMessageSize(10, (BrushingReport) payload_);
            }
            if (payloadCase_ == 11) {
                size += CodedOutputStream.computeMessageSize(11, (WifiInfo) payload_);
            }
            if (payloadCase_ == 12) {
                size += CodedOutputStream.computeMessageSize(12, (DeviceRemind) payload_);
            }
            if (payloadCase_ == 13) {
                size += CodedOutputStream.computeMessageSize(13, (TimeSync) payload_);
            }
            if (payloadCase_ == 14) {
                size += CodedOutputStream.computeMessageSize(14, (DeviceStateInfo) payload_);
            }
            if (payloadCase_ == 15) {
                size += CodedOutputStream.computeMessageSize(15, (DeviceStateInfo) payload_);
            }
            if (payloadCase_ == 16) {
                size += CodedOutputStream.computeMessageSize(16, (UserInfo) payload_);
            }
            if (payloadCase_ == 17) {
                size += CodedOutputStream.computeMessageSize(17, (UserInfo) payload_);
            }
            if (payloadCase_ == 18) {
                size += CodedOutputStream.computeMessageSize(18, (AlgorithmPro) payload_);
            }
            if (payloadCase_ == 19) {
                size += CodedOutputStream.computeMessageSize(19, (AlgorithmPro) payload_);
            }
            if (payloadCase_ == 20) {
                size += CodedOutputStream.computeMessageSize(20, (AlgorithmRealTime) payload_);
            }
            if (payloadCase_ == 21) {
                size += CodedOutputStream.computeMessageSize(21, (AlgorithmRemind) payload_);
            }
            if (payloadCase_ == 22) {
                size += CodedOutputStream.computeMessageSize(22, (DeviceState) payload_);
            }
            if (payloadCase_ == 23) {
                size += CodedOutputStream.computeMessageSize(23, (DeviceState) payload_);
            }
            if (payloadCase_ == 24) {
                size += CodedOutputStream.computeMessageSize(24, (DeviceUp) payload_);
            }
            if (payloadCase_ == 25) {
                size += CodedOutputStream.computeMessageSize(25, (DeviceRemindInfo) payload_);
            }
            if (payloadCase_ == 26) {
                size += CodedOutputStream.computeMessageSize(26, (DeviceReport) payload_);
            }
            if (payloadCase_ == 27) {
                size += CodedOutputStream.computeMessageSize(27, (RotasFileStatusReq) payload_);
            }
            if (payloadCase_ == 28) {
                size += CodedOutputStream.computeMessageSize(28, (RotasFileStatusRsp) payload_);
            }
            if (payloadCase_ == 29) {
                size += CodedOutputStream.computeMessageSize(29, (RotasDataReq) payload_);
            }
            if (payloadCase_ == 30) {
                size += CodedOutputStream.computeMessageSize(30, (RotasDataRsp) payload_);
            }
            if (payloadCase_ == 31) {
                size += CodedOutputStream.computeMessageSize(31, (RotasResultReq) payload_);
            }
            if (payloadCase_ == 32) {
                size += CodedOutputStream.computeMessageSize(32, (RotasResultRsp) payload_);
            }
            if (payloadCase_ == 33) {
                size += CodedOutputStream.computeMessageSize(33, (DebugInfo) payload_);
            }
            if (payloadCase_ == 34) {
                size += CodedOutputStream.computeMessageSize(34, (DebugInfo) payload_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DataPackage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DataPackage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DataPackage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DataPackage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DataPackage other = (DataPackage) arg1;
                    commandId_ = visitor.visitInt(commandId_ != 0, commandId_,
                            other.commandId_ != 0, other.commandId_);
                    switch (other.getPayloadCase()) {
                        case CONNECT_PRO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 2, payload_, other.payload_);
                            break;
                        }
                        case SERVICE_PRO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 3, payload_, other.payload_);
                            break;
                        }
                        case COMMAND_PRO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 4, payload_, other.payload_);
                            break;
                        }
                        case COMMAND_EXCEPTION: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 5, payload_, other.payload_);
                            break;
                        }
                        case TIME_SYNC: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 6, payload_, other.payload_);
                            break;
                        }
                        case GET_DEVICE_INFO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 7, payload_, other.payload_);
                            break;
                        }
                        case SET_DEVICE_INFO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 8, payload_, other.payload_);
                            break;
                        }
                        case SN_INFO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 9, payload_, other.payload_);
                            break;
                        }
                        case BRUSHING_REPORT: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 10, payload_, other.payload_);
                            break;
                        }
                        case WIFI_INFO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 11, payload_, other.payload_);
                            break;
                        }
                        case DEVICE_REMIND: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 12, payload_, other.payload_);
                            break;
                        }
                        case BRUSH_HEAD_TIME_SYNC: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 13, payload_, other.payload_);
                            break;
                        }
                        case DEVICE_STATE_SET: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 14, payload_, other.payload_);
                            break;
                        }
                        case DEVICE_STATE_REMIND: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 15, payload_, other.payload_);
                            break;
                        }
                        case GET_USER_INFO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 16, payload_, other.payload_);
                            break;
                        }
                        case SET_USER_INFO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 17, payload_, other.payload_);
                            break;
                        }
                        case ALGORITHM_PRO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 18, payload_, other.payload_);
                            break;
                        }
                        case ALGORITHM_SETTING: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 19, payload_, other.payload_);
                            break;
                        }
                        case ALGORITHM_REAL_TIME: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 20, payload_, other.payload_);
                            break;
                        }
                        case ALGORITHM_REMIND: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 21, payload_, other.payload_);
                            break;
                        }
                        case GET_DEVICE_STATE: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 22, payload_, other.payload_);
                            break;
                        }
                        case SET_DEVICE_STATE: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 23, payload_, other.payload_);
                            break;
                        }
                        case DEVICE_UP: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 24, payload_, other.payload_);
                            break;
                        }
                        case DEVICE_REMIND_INFO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 25, payload_, other.payload_);
                            break;
                        }
                        case DEVICE_REPORT: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 26, payload_, other.payload_);
                            break;
                        }
                        case ROTA_FILE_STATUS_REQ: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 27, payload_, other.payload_);
                            break;
                        }
                        case ROTA_FILE_STATUS_RSP: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 28, payload_, other.payload_);
                            break;
                        }
                        case ROTA_DATA_REQ: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 29, payload_, other.payload_);
                            break;
                        }
                        case ROTA_DATA_RSP: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 30, payload_, other.payload_);
                            break;
                        }
                        case ROTA_RESULT_REQ: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 31, payload_, other.payload_);
                            break;
                        }
                        case ROTA_RESULT_RSP: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 32, payload_, other.payload_);
                            break;
                        }
                        case GET_DEBUG_INFO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 33, payload_, other.payload_);
                            break;
                        }
                        case SET_DEBUG_INFO: {
                            payload_ = visitor.visitOneofMessage(payloadCase_ == 34, payload_, other.payload_);
                            break;
                        }
                        case PAYLOAD_NOT_SET: {
                            visitor.visitOneofNotSet(payloadCase_ != 0);
                            break;
                        }
                        default:
                            break;
                    }
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        if (other.payloadCase_ != 0) {
                            payloadCase_ = other.payloadCase_;
                        }
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    commandId_ = input.readEnum();
                                    break;
                                case 18: {
                                    ConnectPro.Builder subBuilder = null;
                                    if (payloadCase_ == 2) {
                                        subBuilder = ((ConnectPro) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(ConnectPro.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ConnectPro) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 2;
                                    break;
                                }
                                case 26: {
                                    ServicePro.Builder subBuilder = null;
                                    if (payloadCase_ == 3) {
                                        subBuilder = ((ServicePro) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(ServicePro.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ServicePro) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 3;
                                    break;
                                }
                                case 34: {
                                    CommandPro.Builder subBuilder = null;
                                    if (payloadCase_ == 4) {
                                        subBuilder = ((CommandPro) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(CommandPro.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((CommandPro) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 4;
                                    break;
                                }
                                case 42: {
                                    CommandPro.Builder subBuilder = null;
                                    if (payloadCase_ == 5) {
                                        subBuilder = ((CommandPro) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(CommandPro.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((CommandPro) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 5;
                                    break;
                                }
                                case 50: {
                                    TimeSync.Builder subBuilder = null;
                                    if (payloadCase_ == 6) {
                                        subBuilder = ((TimeSync) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(TimeSync.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((TimeSync) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 6;
                                    break;
                                }
                                case 58: {
                                    DeviceInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 7) {
                                        subBuilder = ((DeviceInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 7;
                                    break;
                                }
                                case 66: {
                                    DeviceInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 8) {
                                        subBuilder = ((DeviceInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 8;
                                    break;
                                }
                                case 74: {
                                    SnInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 9) {
                                        subBuilder = ((SnInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(SnInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SnInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 9;
                                    break;
                                }
                                case 82: {
                                    BrushingReport.Builder subBuilder = null;
                                    if (payloadCase_ == 10) {
                                        subBuilder = ((BrushingReport) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(BrushingReport.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((BrushingReport) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 10;
                                    break;
                                }
                                case 90: {
                                    WifiInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 11) {
                                        subBuilder = ((WifiInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(WifiInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((WifiInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 11;
                                    break;
                                }
                                case 98: {
                                    DeviceRemind.Builder subBuilder = null;
                                    if (payloadCase_ == 12) {
                                        subBuilder = ((DeviceRemind) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceRemind.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceRemind) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 12;
                                    break;
                                }
                                case 106: {
                                    TimeSync.Builder subBuilder = null;
                                    if (payloadCase_ == 13) {
                                        subBuilder = ((TimeSync) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(TimeSync.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((TimeSync) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 13;
                                    break;
                                }
                                case 114: {
                                    DeviceStateInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 14) {
                                        subBuilder = ((DeviceStateInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceStateInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceStateInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 14;
                                    break;
                                }
                                case 122: {
                                    DeviceStateInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 15) {
                                        subBuilder = ((DeviceStateInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceStateInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceStateInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 15;
                                    break;
                                }
                                case 130: {
                                    UserInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 16) {
                                        subBuilder = ((UserInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((UserInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 16;
                                    break;
                                }
                                case 138: {
                                    UserInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 17) {
                                        subBuilder = ((UserInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((UserInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 17;
                                    break;
                                }
                                case 146: {
                                    AlgorithmPro.Builder subBuilder = null;
                                    if (payloadCase_ == 18) {
                                        subBuilder = ((AlgorithmPro) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(AlgorithmPro.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((AlgorithmPro) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 18;
                                    break;
                                }
                                case 154: {
                                    AlgorithmPro.Builder subBuilder = null;
                                    if (payloadCase_ == 19) {
                                        subBuilder = ((AlgorithmPro) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(AlgorithmPro.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((AlgorithmPro) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 19;
                                    break;
                                }
                                case 162: {
                                    AlgorithmRealTime.Builder subBuilder = null;
                                    if (payloadCase_ == 20) {
                                        subBuilder = ((AlgorithmRealTime) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(AlgorithmRealTime.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((AlgorithmRealTime) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 20;
                                    break;
                                }
                                case 170: {
                                    AlgorithmRemind.Builder subBuilder = null;
                                    if (payloadCase_ == 21) {
                                        subBuilder = ((AlgorithmRemind) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(AlgorithmRemind.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((AlgorithmRemind) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 21;
                                    break;
                                }
                                case 178: {
                                    DeviceState.Builder subBuilder = null;
                                    if (payloadCase_ == 22) {
                                        subBuilder = ((DeviceState) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceState.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceState) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 22;
                                    break;
                                }
                                case 186: {
                                    DeviceState.Builder subBuilder = null;
                                    if (payloadCase_ == 23) {
                                        subBuilder = ((DeviceState) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceState.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceState) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 23;
                                    break;
                                }
                                case 194: {
                                    DeviceUp.Builder subBuilder = null;
                                    if (payloadCase_ == 24) {
                                        subBuilder = ((DeviceUp) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceUp.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceUp) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 24;
                                    break;
                                }
                                case 202: {
                                    DeviceRemindInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 25) {
                                        subBuilder = ((DeviceRemindInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceRemindInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceRemindInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 25;
                                    break;
                                }
                                case 210: {
                                    DeviceReport.Builder subBuilder = null;
                                    if (payloadCase_ == 26) {
                                        subBuilder = ((DeviceReport) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DeviceReport.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceReport) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 26;
                                    break;
                                }
                                case 218: {
                                    RotasFileStatusReq.Builder subBuilder = null;
                                    if (payloadCase_ == 27) {
                                        subBuilder = ((RotasFileStatusReq) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(RotasFileStatusReq.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((RotasFileStatusReq) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 27;
                                    break;
                                }
                                case 226: {
                                    RotasFileStatusRsp.Builder subBuilder = null;
                                    if (payloadCase_ == 28) {
                                        subBuilder = ((RotasFileStatusRsp) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(RotasFileStatusRsp.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((RotasFileStatusRsp) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 28;
                                    break;
                                }
                                case 234: {
                                    RotasDataReq.Builder subBuilder = null;
                                    if (payloadCase_ == 29) {
                                        subBuilder = ((RotasDataReq) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(RotasDataReq.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((RotasDataReq) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 29;
                                    break;
                                }
                                case 242: {
                                    RotasDataRsp.Builder subBuilder = null;
                                    if (payloadCase_ == 30) {
                                        subBuilder = ((RotasDataRsp) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(RotasDataRsp.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((RotasDataRsp) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 30;
                                    break;
                                }
                                case 250: {
                                    RotasResultReq.Builder subBuilder = null;
                                    if (payloadCase_ == 31) {
                                        subBuilder = ((RotasResultReq) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(RotasResultReq.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((RotasResultReq) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 31;
                                    break;
                                }
                                case 258: {
                                    RotasResultRsp.Builder subBuilder = null;
                                    if (payloadCase_ == 32) {
                                        subBuilder = ((RotasResultRsp) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(RotasResultRsp.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((RotasResultRsp) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 32;
                                    break;
                                }
                                case 266: {
                                    DebugInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 33) {
                                        subBuilder = ((DebugInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DebugInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DebugInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 33;
                                    break;
                                }
                                case 274: {
                                    DebugInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 34) {
                                        subBuilder = ((DebugInfo) payload_).toBuilder();
                                    }
                                    payload_ = input.readMessage(DebugInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DebugInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 34;
                                    break;
                                }
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DataPackage> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataPackage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DataPackage>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public enum PayloadCase
                implements Internal.EnumLite {
            CONNECT_PRO(2),
            SERVICE_PRO(3),
            COMMAND_PRO(4),
            COMMAND_EXCEPTION(5),
            TIME_SYNC(6),
            GET_DEVICE_INFO(7),
            SET_DEVICE_INFO(8),
            SN_INFO(9),
            BRUSHING_REPORT(10),
            WIFI_INFO(11),
            DEVICE_REMIND(12),
            BRUSH_HEAD_TIME_SYNC(13),
            DEVICE_STATE_SET(14),
            DEVICE_STATE_REMIND(15),
            GET_USER_INFO(16),
            SET_USER_INFO(17),
            ALGORITHM_PRO(18),
            ALGORITHM_SETTING(19),
            ALGORITHM_REAL_TIME(20),
            ALGORITHM_REMIND(21),
            GET_DEVICE_STATE(22),
            SET_DEVICE_STATE(23),
            DEVICE_UP(24),
            DEVICE_REMIND_INFO(25),
            DEVICE_REPORT(26),
            ROTA_FILE_STATUS_REQ(27),
            ROTA_FILE_STATUS_RSP(28),
            ROTA_DATA_REQ(29),
            ROTA_DATA_RSP(30),
            ROTA_RESULT_REQ(31),
            ROTA_RESULT_RSP(32),
            GET_DEBUG_INFO(33),
            SET_DEBUG_INFO(34),
            PAYLOAD_NOT_SET(0);
            private final int value;

            private PayloadCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PayloadCase valueOf(int value) {
                return forNumber(value);
            }

            public static PayloadCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return CONNECT_PRO;
                    case 3:
                        return SERVICE_PRO;
                    case 4:
                        return COMMAND_PRO;
                    case 5:
                        return COMMAND_EXCEPTION;
                    case 6:
                        return TIME_SYNC;
                    case 7:
                        return GET_DEVICE_INFO;
                    case 8:
                        return SET_DEVICE_INFO;
                    case 9:
                        return SN_INFO;
                    case 10:
                        return BRUSHING_REPORT;
                    case 11:
                        return WIFI_INFO;
                    case 12:
                        return DEVICE_REMIND;
                    case 13:
                        return BRUSH_HEAD_TIME_SYNC;
                    case 14:
                        return DEVICE_STATE_SET;
                    case 15:
                        return DEVICE_STATE_REMIND;
                    case 16:
                        return GET_USER_INFO;
                    case 17:
                        return SET_USER_INFO;
                    case 18:
                        return ALGORITHM_PRO;
                    case 19:
                        return ALGORITHM_SETTING;
                    case 20:
                        return ALGORITHM_REAL_TIME;
                    case 21:
                        return ALGORITHM_REMIND;
                    case 22:
                        return GET_DEVICE_STATE;
                    case 23:
                        return SET_DEVICE_STATE;
                    case 24:
                        return DEVICE_UP;
                    case 25:
                        return DEVICE_REMIND_INFO;
                    case 26:
                        return DEVICE_REPORT;
                    case 27:
                        return ROTA_FILE_STATUS_REQ;
                    case 28:
                        return ROTA_FILE_STATUS_RSP;
                    case 29:
                        return ROTA_DATA_REQ;
                    case 30:
                        return ROTA_DATA_RSP;
                    case 31:
                        return ROTA_RESULT_REQ;
                    case 32:
                        return ROTA_RESULT_RSP;
                    case 33:
                        return GET_DEBUG_INFO;
                    case 34:
                        return SET_DEBUG_INFO;
                    case 0:
                        return PAYLOAD_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DataPackage, Builder> implements
                DataPackageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public PayloadCase getPayloadCase() {
                return instance.getPayloadCase();
            }

            @Override
            public CommandId getCommandId() {
                return instance.getCommandId();
            }

            public Builder setCommandId(CommandId value) {
                copyOnWrite();
                instance.setCommandId(value);
                return this;
            }

            @Override
            public ConnectPro getConnectPro() {
                return instance.getConnectPro();
            }

            public Builder setConnectPro(ConnectPro value) {
                copyOnWrite();
                instance.setConnectPro(value);
                return this;
            }

            @Override
            public ServicePro getServicePro() {
                return instance.getServicePro();
            }

            public Builder setServicePro(ServicePro value) {
                copyOnWrite();
                instance.setServicePro(value);
                return this;
            }

            @Override
            public CommandPro getCommandPro() {
                return instance.getCommandPro();
            }

            public Builder setCommandPro(CommandPro value) {
                copyOnWrite();
                instance.setCommandPro(value);
                return this;
            }

            @Override
            public CommandPro getCommandException() {
                return instance.getCommandException();
            }

            public Builder setCommandException(CommandPro value) {
                copyOnWrite();
                instance.setCommandException(value);
                return this;
            }

            @Override
            public TimeSync getTimeSync() {
                return instance.getTimeSync();
            }

            public Builder setTimeSync(TimeSync value) {
                copyOnWrite();
                instance.setTimeSync(value);
                return this;
            }

            @Override
            public DeviceInfo getGetDeviceInfo() {
                return instance.getGetDeviceInfo();
            }

            public Builder setGetDeviceInfo(DeviceInfo value) {
                copyOnWrite();
                instance.setGetDeviceInfo(value);
                return this;
            }

            @Override
            public DeviceInfo getSetDeviceInfo() {
                return instance.getSetDeviceInfo();
            }

            public Builder setSetDeviceInfo(DeviceInfo value) {
                copyOnWrite();
                instance.setSetDeviceInfo(value);
                return this;
            }

            @Override
            public SnInfo getSnInfo() {
                return instance.getSnInfo();
            }

            public Builder setSnInfo(SnInfo value) {
                copyOnWrite();
                instance.setSnInfo(value);
                return this;
            }

            @Override
            public BrushingReport getBrushingReport() {
                return instance.getBrushingReport();
            }

            public Builder setBrushingReport(BrushingReport value) {
                copyOnWrite();
                instance.setBrushingReport(value);
                return this;
            }

            public Builder setBrushingReport(
                    BrushingReport.Builder builderForValue) {
                copyOnWrite();
                instance.setBrushingReport(builderForValue);
                return this;
            }

            @Override
            public WifiInfo getWifiInfo() {
                return instance.getWifiInfo();
            }

            public Builder setWifiInfo(WifiInfo value) {
                copyOnWrite();
                instance.setWifiInfo(value);
                return this;
            }

            @Override
            public DeviceRemind getDeviceRemind() {
                return instance.getDeviceRemind();
            }

            public Builder setDeviceRemind(DeviceRemind value) {
                copyOnWrite();
                instance.setDeviceRemind(value);
                return this;
            }

            @Override
            public TimeSync getBrushHeadTimeSync() {
                return instance.getBrushHeadTimeSync();
            }

            public Builder setBrushHeadTimeSync(TimeSync value) {
                copyOnWrite();
                instance.setBrushHeadTimeSync(value);
                return this;
            }

            @Override
            public DeviceStateInfo getDeviceStateSet() {
                return instance.getDeviceStateSet();
            }

            public Builder setDeviceStateSet(DeviceStateInfo value) {
                copyOnWrite();
                instance.setDeviceStateSet(value);
                return this;
            }

            @Override
            public DeviceStateInfo getDeviceStateRemind() {
                return instance.getDeviceStateRemind();
            }

            @Override
            public UserInfo getGetUserInfo() {
                return instance.getGetUserInfo();
            }

            @Override
            public UserInfo getSetUserInfo() {
                return instance.getSetUserInfo();
            }

            public Builder setSetUserInfo(UserInfo value) {
                copyOnWrite();
                instance.setSetUserInfo(value);
                return this;
            }

            @Override
            public AlgorithmPro getAlgorithmPro() {
                return instance.getAlgorithmPro();
            }

            @Override
            public AlgorithmPro getAlgorithmSetting() {
                return instance.getAlgorithmSetting();
            }

            public Builder setAlgorithmSetting(AlgorithmPro value) {
                copyOnWrite();
                instance.setAlgorithmSetting(value);
                return this;
            }

            @Override
            public AlgorithmRealTime getAlgorithmRealTime() {
                return instance.getAlgorithmRealTime();
            }

            public Builder setAlgorithmRealTime(AlgorithmRealTime value) {
                copyOnWrite();
                instance.setAlgorithmRealTime(value);
                return this;
            }

            @Override
            public AlgorithmRemind getAlgorithmRemind() {
                return instance.getAlgorithmRemind();
            }

            @Override
            public DeviceState getGetDeviceState() {
                return instance.getGetDeviceState();
            }

            public Builder setGetDeviceState(DeviceState value) {
                copyOnWrite();
                instance.setGetDeviceState(value);
                return this;
            }

            @Override
            public DeviceState getSetDeviceState() {
                return instance.getSetDeviceState();
            }

            public Builder setSetDeviceState(DeviceState value) {
                copyOnWrite();
                instance.setSetDeviceState(value);
                return this;
            }

            @Override
            public DeviceUp getDeviceUp() {
                return instance.getDeviceUp();
            }

            @Override
            public DeviceRemindInfo getDeviceRemindInfo() {
                return instance.getDeviceRemindInfo();
            }

            @Override
            public DeviceReport getDeviceReport() {
                return instance.getDeviceReport();
            }

            public Builder setDeviceReport(DeviceReport value) {
                copyOnWrite();
                instance.setDeviceReport(value);
                return this;
            }

            public Builder setRotaFileStatusReq(RotasFileStatusReq value) {
                copyOnWrite();
                instance.setRotaFileStatusReq(value);
                return this;
            }

            @Override
            public RotasFileStatusRsp getRotaFileStatusRsp() {
                return instance.getRotaFileStatusRsp();
            }

            public Builder setRotaDataReq(RotasDataReq value) {
                copyOnWrite();
                instance.setRotaDataReq(value);
                return this;
            }

            @Override
            public RotasDataRsp getRotaDataRsp() {
                return instance.getRotaDataRsp();
            }

            @Override
            public RotasResultReq getRotaResultReq() {
                return instance.getRotaResultReq();
            }

            @Override
            public RotasResultRsp getRotaResultRsp() {
                return instance.getRotaResultRsp();
            }

            @Override
            public DebugInfo getGetDebugInfo() {
                return instance.getGetDebugInfo();
            }

            public Builder setGetDebugInfo(DebugInfo value) {
                copyOnWrite();
                instance.setGetDebugInfo(value);
                return this;
            }

            @Override
            public DebugInfo getSetDebugInfo() {
                return instance.getSetDebugInfo();
            }

            public Builder setSetDebugInfo(DebugInfo value) {
                copyOnWrite();
                instance.setSetDebugInfo(value);
                return this;
            }
        }
    }

    public interface DataPackageOrBuilder extends
            MessageLiteOrBuilder {
        DataPackage.PayloadCase getPayloadCase();

        CommandId getCommandId();

        ConnectPro getConnectPro();

        ServicePro getServicePro();

        CommandPro getCommandPro();

        CommandPro getCommandException();

        TimeSync getTimeSync();

        DeviceInfo getGetDeviceInfo();

        DeviceInfo getSetDeviceInfo();

        SnInfo getSnInfo();

        BrushingReport getBrushingReport();

        WifiInfo getWifiInfo();

        DeviceRemind getDeviceRemind();

        TimeSync getBrushHeadTimeSync();

        DeviceStateInfo getDeviceStateSet();

        DeviceStateInfo getDeviceStateRemind();

        UserInfo getGetUserInfo();

        UserInfo getSetUserInfo();

        AlgorithmPro getAlgorithmPro();

        AlgorithmPro getAlgorithmSetting();

        AlgorithmRealTime getAlgorithmRealTime();

        AlgorithmRemind getAlgorithmRemind();

        DeviceState getGetDeviceState();

        DeviceState getSetDeviceState();

        DeviceUp getDeviceUp();

        DeviceRemindInfo getDeviceRemindInfo();

        DeviceReport getDeviceReport();

        RotasFileStatusRsp getRotaFileStatusRsp();

        RotasDataRsp getRotaDataRsp();

        RotasResultReq getRotaResultReq();

        RotasResultRsp getRotaResultRsp();

        DebugInfo getGetDebugInfo();

        DebugInfo getSetDebugInfo();
    }

    /**
     * Connection handshake: what the app sends about itself and what the brush reports back.
     * hardware_id is an enum on the wire; only its number is read.
     */
    public static final class ConnectPro extends
            GeneratedMessageLite<ConnectPro, ConnectPro.Builder> implements
            ConnectProOrBuilder {
        public static final int CONNECT_TYPE_FIELD_NUMBER = 1;
        public static final int PROTOCOL_ID_FIELD_NUMBER = 2;
        public static final int AGREE_STATEMENT_TYPE_FIELD_NUMBER = 3;
        public static final int MODEL_ID_FIELD_NUMBER = 4;
        public static final int FIRMWARE_ID_FIELD_NUMBER = 5;
        public static final int FIRMWARE_TYPE_FIELD_NUMBER = 6;
        public static final int HARDWARE_ID_FIELD_NUMBER = 7;
        public static final int UI_RES_ID_FIELD_NUMBER = 8;
        private static final ConnectPro DEFAULT_INSTANCE = new ConnectPro();
        private static volatile Parser<ConnectPro> PARSER;
        private int connectType_;
        private int protocolId_;
        private int agreeStatementType_;
        private int modelId_;
        private int firmwareId_;
        private int firmwareType_;
        private int hardwareId_;
        private int uiResId_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ConnectPro() {
        }

        private void setConnectType(ConnectType value) {
            Objects.requireNonNull(value);
            connectType_ = value.getNumber();
        }

        @Override
        public ProtocolId getProtocolId() {
            ProtocolId result = ProtocolId.forNumber(protocolId_);
            return result == null ? ProtocolId.UNRECOGNIZED : result;
        }

        private void setProtocolId(ProtocolId value) {
            Objects.requireNonNull(value);
            protocolId_ = value.getNumber();
        }

        private void setAgreeStatementType(StatementType value) {
            Objects.requireNonNull(value);
            agreeStatementType_ = value.getNumber();
        }

        @Override
        public int getModelIdValue() {
            return modelId_;
        }

        @Override
        public ProductId getModelId() {
            ProductId result = ProductId.forNumber(modelId_);
            return result == null ? ProductId.UNRECOGNIZED : result;
        }

        @Override
        public int getFirmwareId() {
            return firmwareId_;
        }

        @Override
        public int getFirmwareType() {
            return firmwareType_;
        }

        @Override
        public int getHardwareIdValue() {
            return hardwareId_;
        }

        @Override
        public int getUiResId() {
            return uiResId_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (connectType_ != ConnectType.ANDROID.getNumber()) {
                output.writeEnum(1, connectType_);
            }
            if (protocolId_ != ProtocolId.V2111.getNumber()) {
                output.writeEnum(2, protocolId_);
            }
            if (agreeStatementType_ != StatementType.UNKNOWN.getNumber()) {
                output.writeEnum(3, agreeStatementType_);
            }
            if (modelId_ != ProductId.PRODUCT_RESERVE.getNumber()) {
                output.writeEnum(4, modelId_);
            }
            if (firmwareId_ != 0) {
                output.writeUInt32(5, firmwareId_);
            }
            if (firmwareType_ != 0) {
                output.writeUInt32(6, firmwareType_);
            }
            if (hardwareId_ != 0) {
                output.writeEnum(7, hardwareId_);
            }
            if (uiResId_ != 0) {
                output.writeUInt32(8, uiResId_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (connectType_ != ConnectType.ANDROID.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, connectType_);
            }
            if (protocolId_ != ProtocolId.V2111.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, protocolId_);
            }
            if (agreeStatementType_ != StatementType.UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, agreeStatementType_);
            }
            if (modelId_ != ProductId.PRODUCT_RESERVE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, modelId_);
            }
            if (firmwareId_ != 0) {
                size += CodedOutputStream.computeUInt32Size(5, firmwareId_);
            }
            if (firmwareType_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, firmwareType_);
            }
            if (hardwareId_ != 0) {
                size += CodedOutputStream.computeEnumSize(7, hardwareId_);
            }
            if (uiResId_ != 0) {
                size += CodedOutputStream.computeUInt32Size(8, uiResId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ConnectPro getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ConnectPro> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConnectPro();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ConnectPro other = (ConnectPro) arg1;
                    connectType_ = visitor.visitInt(connectType_ != 0, connectType_,
                            other.connectType_ != 0, other.connectType_);
                    protocolId_ = visitor.visitInt(protocolId_ != 0, protocolId_,
                            other.protocolId_ != 0, other.protocolId_);
                    agreeStatementType_ = visitor.visitInt(agreeStatementType_ != 0, agreeStatementType_,
                            other.agreeStatementType_ != 0, other.agreeStatementType_);
                    modelId_ = visitor.visitInt(modelId_ != 0, modelId_,
                            other.modelId_ != 0, other.modelId_);
                    firmwareId_ = visitor.visitInt(firmwareId_ != 0, firmwareId_,
                            other.firmwareId_ != 0, other.firmwareId_);
                    firmwareType_ = visitor.visitInt(firmwareType_ != 0, firmwareType_,
                            other.firmwareType_ != 0, other.firmwareType_);
                    hardwareId_ = visitor.visitInt(hardwareId_ != 0, hardwareId_,
                            other.hardwareId_ != 0, other.hardwareId_);
                    uiResId_ = visitor.visitInt(uiResId_ != 0, uiResId_,
                            other.uiResId_ != 0, other.uiResId_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    connectType_ = input.readEnum();
                                    break;
                                case 16:
                                    protocolId_ = input.readEnum();
                                    break;
                                case 24:
                                    agreeStatementType_ = input.readEnum();
                                    break;
                                case 32:
                                    modelId_ = input.readEnum();
                                    break;
                                case 40:
                                    firmwareId_ = input.readUInt32();
                                    break;
                                case 48:
                                    firmwareType_ = input.readUInt32();
                                    break;
                                case 56:
                                    hardwareId_ = input.readEnum();
                                    break;
                                case 64:
                                    uiResId_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ConnectPro> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConnectPro.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<ConnectPro>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ConnectPro, Builder> implements
                ConnectProOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setConnectType(ConnectType value) {
                copyOnWrite();
                instance.setConnectType(value);
                return this;
            }

            @Override
            public ProtocolId getProtocolId() {
                return instance.getProtocolId();
            }

            public Builder setProtocolId(ProtocolId value) {
                copyOnWrite();
                instance.setProtocolId(value);
                return this;
            }

            public Builder setAgreeStatementType(StatementType value) {
                copyOnWrite();
                instance.setAgreeStatementType(value);
                return this;
            }

            @Override
            public int getModelIdValue() {
                return instance.getModelIdValue();
            }

            @Override
            public ProductId getModelId() {
                return instance.getModelId();
            }

            @Override
            public int getFirmwareId() {
                return instance.getFirmwareId();
            }

            @Override
            public int getFirmwareType() {
                return instance.getFirmwareType();
            }

            @Override
            public int getHardwareIdValue() {
                return instance.getHardwareIdValue();
            }

            @Override
            public int getUiResId() {
                return instance.getUiResId();
            }
        }
    }

    public interface ConnectProOrBuilder extends
            MessageLiteOrBuilder {
        ProtocolId getProtocolId();

        int getModelIdValue();

        ProductId getModelId();

        int getFirmwareId();

        int getFirmwareType();

        int getHardwareIdValue();

        int getUiResId();
    }

    /**
     * Service negotiation: the requested service and the services the brush supports.
     */
    public static final class ServicePro extends
            GeneratedMessageLite<ServicePro, ServicePro.Builder> implements
            ServiceProOrBuilder {
        public static final int SERVICE_ID_FIELD_NUMBER = 1;
        public static final int SERVICE_SUPPORT_LIST_FIELD_NUMBER = 2;
        private static final ServicePro DEFAULT_INSTANCE = new ServicePro();
        private static volatile Parser<ServicePro> PARSER;
        private int serviceId_;
        private Internal.ProtobufList<SupportData> serviceSupportList_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ServicePro() {
            serviceSupportList_ = emptyProtobufList();
        }

        private void setServiceId(ServiceId value) {
            Objects.requireNonNull(value);
            serviceId_ = value.getNumber();
        }

        @Override
        public List<SupportData> getServiceSupportListList() {
            return serviceSupportList_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (serviceId_ != ServiceId.ALL_SERVICE.getNumber()) {
                output.writeEnum(1, serviceId_);
            }
            for (int i = 0; i < serviceSupportList_.size(); i++) {
                output.writeMessage(2, serviceSupportList_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (serviceId_ != ServiceId.ALL_SERVICE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, serviceId_);
            }
            for (int i = 0; i < serviceSupportList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, serviceSupportList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ServicePro getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ServicePro> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ServicePro();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    serviceSupportList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ServicePro other = (ServicePro) arg1;
                    serviceId_ = visitor.visitInt(serviceId_ != 0, serviceId_,
                            other.serviceId_ != 0, other.serviceId_);
                    serviceSupportList_ = visitor.visitList(serviceSupportList_, other.serviceSupportList_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    serviceId_ = input.readEnum();
                                    break;
                                case 18:
                                    if (!serviceSupportList_.isModifiable()) {
                                        serviceSupportList_ =
                                                GeneratedMessageLite.mutableCopy(serviceSupportList_);
                                    }
                                    serviceSupportList_.add(
                                            input.readMessage(SupportData.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ServicePro> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServicePro.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<ServicePro>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ServicePro, Builder> implements
                ServiceProOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setServiceId(ServiceId value) {
                copyOnWrite();
                instance.setServiceId(value);
                return this;
            }

            @Override
            public List<SupportData> getServiceSupportListList() {
                return Collections.unmodifiableList(
                        instance.getServiceSupportListList());
            }
        }
    }

    public interface ServiceProOrBuilder extends
            MessageLiteOrBuilder {
        List<SupportData> getServiceSupportListList();
    }

    /**
     * Command negotiation, also used for a command exception (command id plus error code).
     */
    public static final class CommandPro extends
            GeneratedMessageLite<CommandPro, CommandPro.Builder> implements
            CommandProOrBuilder {
        public static final int COMMAND_ID_FIELD_NUMBER = 1;
        public static final int ERROR_CODE_FIELD_NUMBER = 2;
        public static final int COMMAND_SUPPORT_LIST_FIELD_NUMBER = 3;
        private static final CommandPro DEFAULT_INSTANCE = new CommandPro();
        private static volatile Parser<CommandPro> PARSER;
        private int commandId_;
        private int errorCode_;
        private Internal.ProtobufList<SupportData> commandSupportList_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CommandPro() {
            commandSupportList_ = emptyProtobufList();
        }

        @Override
        public CommandId getCommandId() {
            CommandId result = CommandId.forNumber(commandId_);
            return result == null ? CommandId.UNRECOGNIZED : result;
        }

        private void setCommandId(CommandId value) {
            Objects.requireNonNull(value);
            commandId_ = value.getNumber();
        }

        @Override
        public ErrorCode getErrorCode() {
            ErrorCode result = ErrorCode.forNumber(errorCode_);
            return result == null ? ErrorCode.UNRECOGNIZED : result;
        }

        private void setErrorCode(ErrorCode value) {
            Objects.requireNonNull(value);
            errorCode_ = value.getNumber();
        }

        @Override
        public List<SupportData> getCommandSupportListList() {
            return commandSupportList_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (commandId_ != CommandId.ALL_COMMAND.getNumber()) {
                output.writeEnum(1, commandId_);
            }
            if (errorCode_ != ErrorCode.SUCCESS.getNumber()) {
                output.writeEnum(2, errorCode_);
            }
            for (int i = 0; i < commandSupportList_.size(); i++) {
                output.writeMessage(3, commandSupportList_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (commandId_ != CommandId.ALL_COMMAND.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, commandId_);
            }
            if (errorCode_ != ErrorCode.SUCCESS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, errorCode_);
            }
            for (int i = 0; i < commandSupportList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, commandSupportList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static CommandPro getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CommandPro> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CommandPro();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    commandSupportList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CommandPro other = (CommandPro) arg1;
                    commandId_ = visitor.visitInt(commandId_ != 0, commandId_,
                            other.commandId_ != 0, other.commandId_);
                    errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
                            other.errorCode_ != 0, other.errorCode_);
                    commandSupportList_ = visitor.visitList(commandSupportList_, other.commandSupportList_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    commandId_ = input.readEnum();
                                    break;
                                case 16:
                                    errorCode_ = input.readEnum();
                                    break;
                                case 26:
                                    if (!commandSupportList_.isModifiable()) {
                                        commandSupportList_ =
                                                GeneratedMessageLite.mutableCopy(commandSupportList_);
                                    }
                                    commandSupportList_.add(
                                            input.readMessage(SupportData.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CommandPro> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommandPro.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<CommandPro>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CommandPro, Builder> implements
                CommandProOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public CommandId getCommandId() {
                return instance.getCommandId();
            }

            public Builder setCommandId(CommandId value) {
                copyOnWrite();
                instance.setCommandId(value);
                return this;
            }

            @Override
            public ErrorCode getErrorCode() {
                return instance.getErrorCode();
            }

            public Builder setErrorCode(ErrorCode value) {
                copyOnWrite();
                instance.setErrorCode(value);
                return this;
            }

            @Override
            public List<SupportData> getCommandSupportListList() {
                return Collections.unmodifiableList(
                        instance.getCommandSupportListList());
            }
        }
    }

    public interface CommandProOrBuilder extends
            MessageLiteOrBuilder {
        CommandId getCommandId();

        ErrorCode getErrorCode();

        List<SupportData> getCommandSupportListList();
    }

    /**
     * One entry of a support list. All three fields are enums on the wire; only their numbers are read.
     */
    public static final class SupportData extends
            GeneratedMessageLite<SupportData, SupportData.Builder> implements
            SupportDataOrBuilder {
        public static final int SERVICE_ID_FIELD_NUMBER = 1;
        public static final int COMMAND_ID_FIELD_NUMBER = 2;
        public static final int SUPPORT_RESULT_FIELD_NUMBER = 3;
        private static final SupportData DEFAULT_INSTANCE = new SupportData();
        private static volatile Parser<SupportData> PARSER;
        private int serviceId_;
        private int commandId_;
        private int supportResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SupportData() {
        }

        @Override
        public int getServiceIdValue() {
            return serviceId_;
        }

        @Override
        public int getCommandIdValue() {
            return commandId_;
        }

        @Override
        public int getSupportResultValue() {
            return supportResult_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (serviceId_ != 0) {
                output.writeEnum(1, serviceId_);
            }
            if (commandId_ != 0) {
                output.writeEnum(2, commandId_);
            }
            if (supportResult_ != 0) {
                output.writeEnum(3, supportResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (serviceId_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, serviceId_);
            }
            if (commandId_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, commandId_);
            }
            if (supportResult_ != 0) {
                size += CodedOutputStream.computeEnumSize(3, supportResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static SupportData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SupportData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SupportData();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SupportData other = (SupportData) arg1;
                    serviceId_ = visitor.visitInt(serviceId_ != 0, serviceId_,
                            other.serviceId_ != 0, other.serviceId_);
                    commandId_ = visitor.visitInt(commandId_ != 0, commandId_,
                            other.commandId_ != 0, other.commandId_);
                    supportResult_ = visitor.visitInt(supportResult_ != 0, supportResult_,
                            other.supportResult_ != 0, other.supportResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    serviceId_ = input.readEnum();
                                    break;
                                case 16:
                                    commandId_ = input.readEnum();
                                    break;
                                case 24:
                                    supportResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SupportData> parser = PARSER;
                    if (parser == null) {
                        synchronized (SupportData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<SupportData>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SupportData, Builder> implements
                SupportDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getServiceIdValue() {
                return instance.getServiceIdValue();
            }

            @Override
            public int getCommandIdValue() {
                return instance.getCommandIdValue();
            }

            @Override
            public int getSupportResultValue() {
                return instance.getSupportResultValue();
            }
        }
    }

    public interface SupportDataOrBuilder extends
            MessageLiteOrBuilder {
        int getServiceIdValue();

        int getCommandIdValue();

        int getSupportResultValue();
    }

    /**
     * Time sync: unix seconds, the time zone offset in 15-minute units, and the result.
     */
    public static final class TimeSync extends
            GeneratedMessageLite<TimeSync, TimeSync.Builder> implements
            TimeSyncOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int TIMEZONE_FIELD_NUMBER = 2;
        public static final int SYNC_TYPE_FIELD_NUMBER = 3;
        public static final int SYNC_RESULT_FIELD_NUMBER = 4;
        private static final TimeSync DEFAULT_INSTANCE = new TimeSync();
        private static volatile Parser<TimeSync> PARSER;
        private int timestamp_;
        private int timezone_;
        private int syncType_;
        private int syncResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private TimeSync() {
        }

        @Override
        public int getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(int value) {
            timestamp_ = value;
        }

        private void setTimezone(int value) {
            timezone_ = value;
        }

        private void setSyncType(TimeSyncType value) {
            Objects.requireNonNull(value);
            syncType_ = value.getNumber();
        }

        @Override
        public int getSyncResultValue() {
            return syncResult_;
        }

        @Override
        public ErrorCode getSyncResult() {
            ErrorCode result = ErrorCode.forNumber(syncResult_);
            return result == null ? ErrorCode.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (timestamp_ != 0) {
                output.writeUInt32(1, timestamp_);
            }
            if (timezone_ != 0) {
                output.writeInt32(2, timezone_);
            }
            if (syncType_ != TimeSyncType.AUTO.getNumber()) {
                output.writeEnum(3, syncType_);
            }
            if (syncResult_ != ErrorCode.SUCCESS.getNumber()) {
                output.writeEnum(4, syncResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (timestamp_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, timestamp_);
            }
            if (timezone_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, timezone_);
            }
            if (syncType_ != TimeSyncType.AUTO.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, syncType_);
            }
            if (syncResult_ != ErrorCode.SUCCESS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, syncResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static TimeSync parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TimeSync getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TimeSync> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TimeSync();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    TimeSync other = (TimeSync) arg1;
                    timestamp_ = visitor.visitInt(timestamp_ != 0, timestamp_,
                            other.timestamp_ != 0, other.timestamp_);
                    timezone_ = visitor.visitInt(timezone_ != 0, timezone_,
                            other.timezone_ != 0, other.timezone_);
                    syncType_ = visitor.visitInt(syncType_ != 0, syncType_,
                            other.syncType_ != 0, other.syncType_);
                    syncResult_ = visitor.visitInt(syncResult_ != 0, syncResult_,
                            other.syncResult_ != 0, other.syncResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    timestamp_ = input.readUInt32();
                                    break;
                                case 16:
                                    timezone_ = input.readInt32();
                                    break;
                                case 24:
                                    syncType_ = input.readEnum();
                                    break;
                                case 32:
                                    syncResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<TimeSync> parser = PARSER;
                    if (parser == null) {
                        synchronized (TimeSync.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<TimeSync>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TimeSync, Builder> implements
                TimeSyncOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(int value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder setTimezone(int value) {
                copyOnWrite();
                instance.setTimezone(value);
                return this;
            }

            public Builder setSyncType(TimeSyncType value) {
                copyOnWrite();
                instance.setSyncType(value);
                return this;
            }

            @Override
            public int getSyncResultValue() {
                return instance.getSyncResultValue();
            }

            @Override
            public ErrorCode getSyncResult() {
                return instance.getSyncResult();
            }
        }
    }

    public interface TimeSyncOrBuilder extends
            MessageLiteOrBuilder {
        int getTimestamp();

        int getSyncResultValue();

        ErrorCode getSyncResult();
    }

    /**
     * A list of device info items to get or set, and the result of a set.
     */
    public static final class DeviceInfo extends
            GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements
            DeviceInfoOrBuilder {
        public static final int INFO_VALUE_FIELD_NUMBER = 1;
        public static final int SETTING_RESULT_FIELD_NUMBER = 2;
        private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
        private static volatile Parser<DeviceInfo> PARSER;
        private Internal.ProtobufList<DeviceInfoValue> infoValue_;
        private int settingResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceInfo() {
            infoValue_ = emptyProtobufList();
        }

        @Override
        public List<DeviceInfoValue> getInfoValueList() {
            return infoValue_;
        }

        @Override
        public DeviceInfoValue getInfoValue(int index) {
            return infoValue_.get(index);
        }

        private void ensureInfoValueIsMutable() {
            if (!infoValue_.isModifiable()) {
                infoValue_ =
                        GeneratedMessageLite.mutableCopy(infoValue_);
            }
        }

        private void addInfoValue(DeviceInfoValue value) {
            value.getClass();
            ensureInfoValueIsMutable();
            infoValue_.add(value);
        }

        private void addInfoValue(
                DeviceInfoValue.Builder builderForValue) {
            ensureInfoValueIsMutable();
            infoValue_.add(builderForValue.build());
        }

        @Override
        public int getSettingResultValue() {
            return settingResult_;
        }

        @Override
        public ErrorCode getSettingResult() {
            ErrorCode result = ErrorCode.forNumber(settingResult_);
            return result == null ? ErrorCode.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < infoValue_.size(); i++) {
                output.writeMessage(1, infoValue_.get(i));
            }
            if (settingResult_ != ErrorCode.SUCCESS.getNumber()) {
                output.writeEnum(2, settingResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < infoValue_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, infoValue_.get(i));
            }
            if (settingResult_ != ErrorCode.SUCCESS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, settingResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    infoValue_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceInfo other = (DeviceInfo) arg1;
                    infoValue_ = visitor.visitList(infoValue_, other.infoValue_);
                    settingResult_ = visitor.visitInt(settingResult_ != 0, settingResult_,
                            other.settingResult_ != 0, other.settingResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    if (!infoValue_.isModifiable()) {
                                        infoValue_ =
                                                GeneratedMessageLite.mutableCopy(infoValue_);
                                    }
                                    infoValue_.add(
                                            input.readMessage(DeviceInfoValue.parser(), extensionRegistry));
                                    break;
                                case 16:
                                    settingResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceInfo, Builder> implements
                DeviceInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<DeviceInfoValue> getInfoValueList() {
                return Collections.unmodifiableList(
                        instance.getInfoValueList());
            }

            @Override
            public DeviceInfoValue getInfoValue(int index) {
                return instance.getInfoValue(index);
            }

            public Builder addInfoValue(DeviceInfoValue value) {
                copyOnWrite();
                instance.addInfoValue(value);
                return this;
            }

            public Builder addInfoValue(
                    DeviceInfoValue.Builder builderForValue) {
                copyOnWrite();
                instance.addInfoValue(builderForValue);
                return this;
            }

            @Override
            public int getSettingResultValue() {
                return instance.getSettingResultValue();
            }

            @Override
            public ErrorCode getSettingResult() {
                return instance.getSettingResult();
            }
        }
    }

    public interface DeviceInfoOrBuilder extends
            MessageLiteOrBuilder {
        List<DeviceInfoValue> getInfoValueList();

        DeviceInfoValue getInfoValue(int index);

        int getSettingResultValue();

        ErrorCode getSettingResult();
    }

    /**
     * One device info item: info_item names it and the value_item oneof holds its value, if any.
     * brush_order and color_style are enums on the wire; only their numbers are used.
     */
    public static final class DeviceInfoValue extends
            GeneratedMessageLite<DeviceInfoValue, DeviceInfoValue.Builder> implements
            DeviceInfoValueOrBuilder {
        public static final int INFO_ITEM_FIELD_NUMBER = 1;
        public static final int BRUSHING_CURRENT_TIME_FIELD_NUMBER = 2;
        public static final int BRUSHING_CURRENT_MODEL_FIELD_NUMBER = 3;
        public static final int BRUSHING_CURRENT_POWER_FIELD_NUMBER = 4;
        public static final int START_AREA_FIELD_NUMBER = 5;
        public static final int BRUSH_ORDER_FIELD_NUMBER = 6;
        public static final int DEL_REPORT_COUNT_FIELD_NUMBER = 7;
        public static final int IS_UPDATE_AREA_FIELD_NUMBER = 8;
        public static final int IS_PRESSURE_SENSOR_FIELD_NUMBER = 9;
        public static final int IS_REMIND_EXCEPTION_FIELD_NUMBER = 10;
        public static final int BATTERY_PERCENT_FIELD_NUMBER = 11;
        public static final int CLEAN_MODEL_INFO_FIELD_NUMBER = 12;
        public static final int WHITE_MODEL_INFO_FIELD_NUMBER = 13;
        public static final int SOFT_MODEL_INFO_FIELD_NUMBER = 14;
        public static final int MASSAGE_MODEL_INFO_FIELD_NUMBER = 15;
        public static final int GUM_MODEL_INFO_FIELD_NUMBER = 16;
        public static final int STAIN_MODEL_INFO_FIELD_NUMBER = 17;
        public static final int TONGUE_MODEL_INFO_FIELD_NUMBER = 18;
        public static final int POLISHING_MODEL_INFO_FIELD_NUMBER = 19;
        public static final int MOTOR_SWITCH_FIELD_NUMBER = 20;
        public static final int GET_REPORT_COUNT_FIELD_NUMBER = 21;
        public static final int COLOR_STYLE_FIELD_NUMBER = 22;
        private static final DeviceInfoValue DEFAULT_INSTANCE = new DeviceInfoValue();
        private static volatile Parser<DeviceInfoValue> PARSER;
        private int valueItemCase_ = 0;
        private Object valueItem_;
        private int infoItem_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceInfoValue() {
        }

        @Override
        public ValueItemCase getValueItemCase() {
            return ValueItemCase.forNumber(valueItemCase_);
        }

        @Override
        public int getInfoItemValue() {
            return infoItem_;
        }

        @Override
        public DeviceInfoItem getInfoItem() {
            DeviceInfoItem result = DeviceInfoItem.forNumber(infoItem_);
            return result == null ? DeviceInfoItem.UNRECOGNIZED : result;
        }

        private void setInfoItem(DeviceInfoItem value) {
            Objects.requireNonNull(value);
            infoItem_ = value.getNumber();
        }

        @Override
        public int getBrushingCurrentTimeValue() {
            if (valueItemCase_ == 2) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        private void setBrushingCurrentTimeValue(int value) {
            valueItemCase_ = 2;
            valueItem_ = value;
        }

        @Override
        public int getBrushingCurrentModelValue() {
            if (valueItemCase_ == 3) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        @Override
        public int getBrushingCurrentPowerValue() {
            if (valueItemCase_ == 4) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        @Override
        public int getStartAreaValue() {
            if (valueItemCase_ == 5) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        @Override
        public int getBrushOrderValue() {
            if (valueItemCase_ == 6) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        @Override
        public int getDelReportCount() {
            if (valueItemCase_ == 7) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        private void setDelReportCount(int value) {
            valueItemCase_ = 7;
            valueItem_ = value;
        }

        @Override
        public int getIsUpdateAreaValue() {
            if (valueItemCase_ == 8) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        private void setIsUpdateArea(SwitchState value) {
            Objects.requireNonNull(value);
            valueItemCase_ = 8;
            valueItem_ = value.getNumber();
        }

        @Override
        public int getIsPressureSensorValue() {
            if (valueItemCase_ == 9) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        private void setIsPressureSensor(SwitchState value) {
            Objects.requireNonNull(value);
            valueItemCase_ = 9;
            valueItem_ = value.getNumber();
        }

        @Override
        public int getIsRemindExceptionValue() {
            if (valueItemCase_ == 10) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        private void setIsRemindException(SwitchState value) {
            Objects.requireNonNull(value);
            valueItemCase_ = 10;
            valueItem_ = value.getNumber();
        }

        @Override
        public int getBatteryPercent() {
            if (valueItemCase_ == 11) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        @Override
        public ModelInfo getCleanModelInfo() {
            if (valueItemCase_ == 12) {
                return (ModelInfo) valueItem_;
            }
            return ModelInfo.getDefaultInstance();
        }

        private void setCleanModelInfo(ModelInfo value) {
            value.getClass();
            valueItem_ = value;
            valueItemCase_ = 12;
        }

        @Override
        public ModelInfo getWhiteModelInfo() {
            if (valueItemCase_ == 13) {
                return (ModelInfo) valueItem_;
            }
            return ModelInfo.getDefaultInstance();
        }

        private void setWhiteModelInfo(ModelInfo value) {
            value.getClass();
            valueItem_ = value;
            valueItemCase_ = 13;
        }

        @Override
        public ModelInfo getSoftModelInfo() {
            if (valueItemCase_ == 14) {
                return (ModelInfo) valueItem_;
            }
            return ModelInfo.getDefaultInstance();
        }

        private void setSoftModelInfo(ModelInfo value) {
            value.getClass();
            valueItem_ = value;
            valueItemCase_ = 14;
        }

        @Override
        public ModelInfo getMassageModelInfo() {
            if (valueItemCase_ == 15) {
                return (ModelInfo) valueItem_;
            }
            return ModelInfo.getDefaultInstance();
        }

        private void setMassageModelInfo(ModelInfo value) {
            value.getClass();
            valueItem_ = value;
            valueItemCase_ = 15;
        }

        @Override
        public ModelInfo getGumModelInfo() {
            if (valueItemCase_ == 16) {
                return (ModelInfo) valueItem_;
            }
            return ModelInfo.getDefaultInstance();
        }

        private void setGumModelInfo(ModelInfo value) {
            value.getClass();
            valueItem_ = value;
            valueItemCase_ = 16;
        }

        @Override
        public ModelInfo getStainModelInfo() {
            if (valueItemCase_ == 17) {
                return (ModelInfo) valueItem_;
            }
            return ModelInfo.getDefaultInstance();
        }

        private void setStainModelInfo(ModelInfo value) {
            value.getClass();
            valueItem_ = value;
            valueItemCase_ = 17;
        }

        @Override
        public ModelInfo getTongueModelInfo() {
            if (valueItemCase_ == 18) {
                return (ModelInfo) valueItem_;
            }
            return ModelInfo.getDefaultInstance();
        }

        private void setTongueModelInfo(ModelInfo value) {
            value.getClass();
            valueItem_ = value;
            valueItemCase_ = 18;
        }

        @Override
        public ModelInfo getPolishingModelInfo() {
            if (valueItemCase_ == 19) {
                return (ModelInfo) valueItem_;
            }
            return ModelInfo.getDefaultInstance();
        }

        private void setPolishingModelInfo(ModelInfo value) {
            value.getClass();
            valueItem_ = value;
            valueItemCase_ = 19;
        }

        @Override
        public SwitchState getMotorSwitch() {
            if (valueItemCase_ == 20) {
                SwitchState result = SwitchState.forNumber((Integer) valueItem_);
                return result == null ? SwitchState.UNRECOGNIZED : result;
            }
            return SwitchState.CLOSE;
        }

        @Override
        public int getGetReportCount() {
            if (valueItemCase_ == 21) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        @Override
        public int getColorStyleValue() {
            if (valueItemCase_ == 22) {
                return (Integer) valueItem_;
            }
            return 0;
        }

        private void setColorStyleValue(int value) {
            valueItemCase_ = 22;
            valueItem_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (infoItem_ != DeviceInfoItem.ALL_INFO.getNumber()) {
                output.writeEnum(1, infoItem_);
            }
            if (valueItemCase_ == 2) {
                output.writeEnum(2, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 3) {
                output.writeEnum(3, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 4) {
                output.writeEnum(4, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 5) {
                output.writeEnum(5, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 6) {
                output.writeEnum(6, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 7) {
                output.writeUInt32(7, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 8) {
                output.writeEnum(8, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 9) {
                output.writeEnum(9, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 10) {
                output.writeEnum(10, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 11) {
                output.writeUInt32(11, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 12) {
                output.writeMessage(12, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 13) {
                output.writeMessage(13, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 14) {
                output.writeMessage(14, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 15) {
                output.writeMessage(15, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 16) {
                output.writeMessage(16, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 17) {
                output.writeMessage(17, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 18) {
                output.writeMessage(18, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 19) {
                output.writeMessage(19, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 20) {
                output.writeEnum(20, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 21) {
                output.writeUInt32(21, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 22) {
                output.writeEnum(22, ((Integer) valueItem_));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (infoItem_ != DeviceInfoItem.ALL_INFO.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, infoItem_);
            }
            if (valueItemCase_ == 2) {
                size += CodedOutputStream.computeEnumSize(2, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 3) {
                size += CodedOutputStream.computeEnumSize(3, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 4) {
                size += CodedOutputStream.computeEnumSize(4, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 5) {
                size += CodedOutputStream.computeEnumSize(5, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 6) {
                size += CodedOutputStream.computeEnumSize(6, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 7) {
                size += CodedOutputStream.computeUInt32Size(7, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 8) {
                size += CodedOutputStream.computeEnumSize(8, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 9) {
                size += CodedOutputStream.computeEnumSize(9, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 10) {
                size += CodedOutputStream.computeEnumSize(10, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 11) {
                size += CodedOutputStream.computeUInt32Size(11, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 12) {
                size += CodedOutputStream.computeMessageSize(12, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 13) {
                size += CodedOutputStream.computeMessageSize(13, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 14) {
                size += CodedOutputStream.computeMessageSize(14, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 15) {
                size += CodedOutputStream.computeMessageSize(15, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 16) {
                size += CodedOutputStream.computeMessageSize(16, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 17) {
                size += CodedOutputStream.computeMessageSize(17, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 18) {
                size += CodedOutputStream.computeMessageSize(18, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 19) {
                size += CodedOutputStream.computeMessageSize(19, (ModelInfo) valueItem_);
            }
            if (valueItemCase_ == 20) {
                size += CodedOutputStream.computeEnumSize(20, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 21) {
                size += CodedOutputStream.computeUInt32Size(21, ((Integer) valueItem_));
            }
            if (valueItemCase_ == 22) {
                size += CodedOutputStream.computeEnumSize(22, ((Integer) valueItem_));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeviceInfoValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceInfoValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceInfoValue();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceInfoValue other = (DeviceInfoValue) arg1;
                    infoItem_ = visitor.visitInt(infoItem_ != 0, infoItem_,
                            other.infoItem_ != 0, other.infoItem_);
                    switch (other.getValueItemCase()) {
                        case BRUSHING_CURRENT_TIME: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 2, valueItem_, other.valueItem_);
                            break;
                        }
                        case BRUSHING_CURRENT_MODEL: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 3, valueItem_, other.valueItem_);
                            break;
                        }
                        case BRUSHING_CURRENT_POWER: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 4, valueItem_, other.valueItem_);
                            break;
                        }
                        case START_AREA: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 5, valueItem_, other.valueItem_);
                            break;
                        }
                        case BRUSH_ORDER: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 6, valueItem_, other.valueItem_);
                            break;
                        }
                        case DEL_REPORT_COUNT: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 7, valueItem_, other.valueItem_);
                            break;
                        }
                        case IS_UPDATE_AREA: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 8, valueItem_, other.valueItem_);
                            break;
                        }
                        case IS_PRESSURE_SENSOR: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 9, valueItem_, other.valueItem_);
                            break;
                        }
                        case IS_REMIND_EXCEPTION: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 10, valueItem_, other.valueItem_);
                            break;
                        }
                        case BATTERY_PERCENT: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 11, valueItem_, other.valueItem_);
                            break;
                        }
                        case CLEAN_MODEL_INFO: {
                            valueItem_ = visitor.visitOneofMessage(valueItemCase_ == 12, valueItem_, other.valueItem_);
                            break;
                        }
                        case WHITE_MODEL_INFO: {
                            valueItem_ = visitor.visitOneofMessage(valueItemCase_ == 13, valueItem_, other.valueItem_);
                            break;
                        }
                        case SOFT_MODEL_INFO: {
                            valueItem_ = visitor.visitOneofMessage(valueItemCase_ == 14, valueItem_, other.valueItem_);
                            break;
                        }
                        case MASSAGE_MODEL_INFO: {
                            valueItem_ = visitor.visitOneofMessage(valueItemCase_ == 15, valueItem_, other.valueItem_);
                            break;
                        }
                        case GUM_MODEL_INFO: {
                            valueItem_ = visitor.visitOneofMessage(valueItemCase_ == 16, valueItem_, other.valueItem_);
                            break;
                        }
                        case STAIN_MODEL_INFO: {
                            valueItem_ = visitor.visitOneofMessage(valueItemCase_ == 17, valueItem_, other.valueItem_);
                            break;
                        }
                        case TONGUE_MODEL_INFO: {
                            valueItem_ = visitor.visitOneofMessage(valueItemCase_ == 18, valueItem_, other.valueItem_);
                            break;
                        }
                        case POLISHING_MODEL_INFO: {
                            valueItem_ = visitor.visitOneofMessage(valueItemCase_ == 19, valueItem_, other.valueItem_);
                            break;
                        }
                        case MOTOR_SWITCH: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 20, valueItem_, other.valueItem_);
                            break;
                        }
                        case GET_REPORT_COUNT: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 21, valueItem_, other.valueItem_);
                            break;
                        }
                        case COLOR_STYLE: {
                            valueItem_ = visitor.visitOneofInt(valueItemCase_ == 22, valueItem_, other.valueItem_);
                            break;
                        }
                        case VALUEITEM_NOT_SET: {
                            visitor.visitOneofNotSet(valueItemCase_ != 0);
                            break;
                        }
                        default:
                            break;
                    }
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        if (other.valueItemCase_ != 0) {
                            valueItemCase_ = other.valueItemCase_;
                        }
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    infoItem_ = input.readEnum();
                                    break;
                                case 16: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 2;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                case 24: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 3;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                case 32: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 4;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                case 40: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 5;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                case 48: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 6;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                case 56:
                                    valueItemCase_ = 7;
                                    valueItem_ = input.readUInt32();
                                    break;
                                case 64: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 8;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                case 72: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 9;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                case 80: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 10;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                case 88:
                                    valueItemCase_ = 11;
                                    valueItem_ = input.readUInt32();
                                    break;
                                case 98: {
                                    ModelInfo.Builder subBuilder = null;
                                    if (valueItemCase_ == 12) {
                                        subBuilder = ((ModelInfo) valueItem_).toBuilder();
                                    }
                                    valueItem_ = input.readMessage(ModelInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ModelInfo) valueItem_);
                                        valueItem_ = subBuilder.buildPartial();
                                    }
                                    valueItemCase_ = 12;
                                    break;
                                }
                                case 106: {
                                    ModelInfo.Builder subBuilder = null;
                                    if (valueItemCase_ == 13) {
                                        subBuilder = ((ModelInfo) valueItem_).toBuilder();
                                    }
                                    valueItem_ = input.readMessage(ModelInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ModelInfo) valueItem_);
                                        valueItem_ = subBuilder.buildPartial();
                                    }
                                    valueItemCase_ = 13;
                                    break;
                                }
                                case 114: {
                                    ModelInfo.Builder subBuilder = null;
                                    if (valueItemCase_ == 14) {
                                        subBuilder = ((ModelInfo) valueItem_).toBuilder();
                                    }
                                    valueItem_ = input.readMessage(ModelInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ModelInfo) valueItem_);
                                        valueItem_ = subBuilder.buildPartial();
                                    }
                                    valueItemCase_ = 14;
                                    break;
                                }
                                case 122: {
                                    ModelInfo.Builder subBuilder = null;
                                    if (valueItemCase_ == 15) {
                                        subBuilder = ((ModelInfo) valueItem_).toBuilder();
                                    }
                                    valueItem_ = input.readMessage(ModelInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ModelInfo) valueItem_);
                                        valueItem_ = subBuilder.buildPartial();
                                    }
                                    valueItemCase_ = 15;
                                    break;
                                }
                                case 130: {
                                    ModelInfo.Builder subBuilder = null;
                                    if (valueItemCase_ == 16) {
                                        subBuilder = ((ModelInfo) valueItem_).toBuilder();
                                    }
                                    valueItem_ = input.readMessage(ModelInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ModelInfo) valueItem_);
                                        valueItem_ = subBuilder.buildPartial();
                                    }
                                    valueItemCase_ = 16;
                                    break;
                                }
                                case 138: {
                                    ModelInfo.Builder subBuilder = null;
                                    if (valueItemCase_ == 17) {
                                        subBuilder = ((ModelInfo) valueItem_).toBuilder();
                                    }
                                    valueItem_ = input.readMessage(ModelInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ModelInfo) valueItem_);
                                        valueItem_ = subBuilder.buildPartial();
                                    }
                                    valueItemCase_ = 17;
                                    break;
                                }
                                case 146: {
                                    ModelInfo.Builder subBuilder = null;
                                    if (valueItemCase_ == 18) {
                                        subBuilder = ((ModelInfo) valueItem_).toBuilder();
                                    }
                                    valueItem_ = input.readMessage(ModelInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ModelInfo) valueItem_);
                                        valueItem_ = subBuilder.buildPartial();
                                    }
                                    valueItemCase_ = 18;
                                    break;
                                }
                                case 154: {
                                    ModelInfo.Builder subBuilder = null;
                                    if (valueItemCase_ == 19) {
                                        subBuilder = ((ModelInfo) valueItem_).toBuilder();
                                    }
                                    valueItem_ = input.readMessage(ModelInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ModelInfo) valueItem_);
                                        valueItem_ = subBuilder.buildPartial();
                                    }
                                    valueItemCase_ = 19;
                                    break;
                                }
                                case 160: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 20;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                case 168:
                                    valueItemCase_ = 21;
                                    valueItem_ = input.readUInt32();
                                    break;
                                case 176: {
                                    int rawValue = input.readEnum();
                                    valueItemCase_ = 22;
                                    valueItem_ = rawValue;
                                    break;
                                }
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceInfoValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceInfoValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceInfoValue>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public enum ValueItemCase
                implements Internal.EnumLite {
            BRUSHING_CURRENT_TIME(2),
            BRUSHING_CURRENT_MODEL(3),
            BRUSHING_CURRENT_POWER(4),
            START_AREA(5),
            BRUSH_ORDER(6),
            DEL_REPORT_COUNT(7),
            IS_UPDATE_AREA(8),
            IS_PRESSURE_SENSOR(9),
            IS_REMIND_EXCEPTION(10),
            BATTERY_PERCENT(11),
            CLEAN_MODEL_INFO(12),
            WHITE_MODEL_INFO(13),
            SOFT_MODEL_INFO(14),
            MASSAGE_MODEL_INFO(15),
            GUM_MODEL_INFO(16),
            STAIN_MODEL_INFO(17),
            TONGUE_MODEL_INFO(18),
            POLISHING_MODEL_INFO(19),
            MOTOR_SWITCH(20),
            GET_REPORT_COUNT(21),
            COLOR_STYLE(22),
            VALUEITEM_NOT_SET(0);
            private final int value;

            private ValueItemCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ValueItemCase valueOf(int value) {
                return forNumber(value);
            }

            public static ValueItemCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return BRUSHING_CURRENT_TIME;
                    case 3:
                        return BRUSHING_CURRENT_MODEL;
                    case 4:
                        return BRUSHING_CURRENT_POWER;
                    case 5:
                        return START_AREA;
                    case 6:
                        return BRUSH_ORDER;
                    case 7:
                        return DEL_REPORT_COUNT;
                    case 8:
                        return IS_UPDATE_AREA;
                    case 9:
                        return IS_PRESSURE_SENSOR;
                    case 10:
                        return IS_REMIND_EXCEPTION;
                    case 11:
                        return BATTERY_PERCENT;
                    case 12:
                        return CLEAN_MODEL_INFO;
                    case 13:
                        return WHITE_MODEL_INFO;
                    case 14:
                        return SOFT_MODEL_INFO;
                    case 15:
                        return MASSAGE_MODEL_INFO;
                    case 16:
                        return GUM_MODEL_INFO;
                    case 17:
                        return STAIN_MODEL_INFO;
                    case 18:
                        return TONGUE_MODEL_INFO;
                    case 19:
                        return POLISHING_MODEL_INFO;
                    case 20:
                        return MOTOR_SWITCH;
                    case 21:
                        return GET_REPORT_COUNT;
                    case 22:
                        return COLOR_STYLE;
                    case 0:
                        return VALUEITEM_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceInfoValue, Builder> implements
                DeviceInfoValueOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ValueItemCase getValueItemCase() {
                return instance.getValueItemCase();
            }

            @Override
            public int getInfoItemValue() {
                return instance.getInfoItemValue();
            }

            @Override
            public DeviceInfoItem getInfoItem() {
                return instance.getInfoItem();
            }

            public Builder setInfoItem(DeviceInfoItem value) {
                copyOnWrite();
                instance.setInfoItem(value);
                return this;
            }

            @Override
            public int getBrushingCurrentTimeValue() {
                return instance.getBrushingCurrentTimeValue();
            }

            public Builder setBrushingCurrentTimeValue(int value) {
                copyOnWrite();
                instance.setBrushingCurrentTimeValue(value);
                return this;
            }

            @Override
            public int getBrushingCurrentModelValue() {
                return instance.getBrushingCurrentModelValue();
            }

            @Override
            public int getBrushingCurrentPowerValue() {
                return instance.getBrushingCurrentPowerValue();
            }

            @Override
            public int getStartAreaValue() {
                return instance.getStartAreaValue();
            }

            @Override
            public int getBrushOrderValue() {
                return instance.getBrushOrderValue();
            }

            @Override
            public int getDelReportCount() {
                return instance.getDelReportCount();
            }

            public Builder setDelReportCount(int value) {
                copyOnWrite();
                instance.setDelReportCount(value);
                return this;
            }

            @Override
            public int getIsUpdateAreaValue() {
                return instance.getIsUpdateAreaValue();
            }

            public Builder setIsUpdateArea(SwitchState value) {
                copyOnWrite();
                instance.setIsUpdateArea(value);
                return this;
            }

            @Override
            public int getIsPressureSensorValue() {
                return instance.getIsPressureSensorValue();
            }

            public Builder setIsPressureSensor(SwitchState value) {
                copyOnWrite();
                instance.setIsPressureSensor(value);
                return this;
            }

            @Override
            public int getIsRemindExceptionValue() {
                return instance.getIsRemindExceptionValue();
            }

            public Builder setIsRemindException(SwitchState value) {
                copyOnWrite();
                instance.setIsRemindException(value);
                return this;
            }

            @Override
            public int getBatteryPercent() {
                return instance.getBatteryPercent();
            }

            @Override
            public ModelInfo getCleanModelInfo() {
                return instance.getCleanModelInfo();
            }

            public Builder setCleanModelInfo(ModelInfo value) {
                copyOnWrite();
                instance.setCleanModelInfo(value);
                return this;
            }

            @Override
            public ModelInfo getWhiteModelInfo() {
                return instance.getWhiteModelInfo();
            }

            public Builder setWhiteModelInfo(ModelInfo value) {
                copyOnWrite();
                instance.setWhiteModelInfo(value);
                return this;
            }

            @Override
            public ModelInfo getSoftModelInfo() {
                return instance.getSoftModelInfo();
            }

            public Builder setSoftModelInfo(ModelInfo value) {
                copyOnWrite();
                instance.setSoftModelInfo(value);
                return this;
            }

            @Override
            public ModelInfo getMassageModelInfo() {
                return instance.getMassageModelInfo();
            }

            public Builder setMassageModelInfo(ModelInfo value) {
                copyOnWrite();
                instance.setMassageModelInfo(value);
                return this;
            }

            @Override
            public ModelInfo getGumModelInfo() {
                return instance.getGumModelInfo();
            }

            public Builder setGumModelInfo(ModelInfo value) {
                copyOnWrite();
                instance.setGumModelInfo(value);
                return this;
            }

            @Override
            public ModelInfo getStainModelInfo() {
                return instance.getStainModelInfo();
            }

            public Builder setStainModelInfo(ModelInfo value) {
                copyOnWrite();
                instance.setStainModelInfo(value);
                return this;
            }

            @Override
            public ModelInfo getTongueModelInfo() {
                return instance.getTongueModelInfo();
            }

            public Builder setTongueModelInfo(ModelInfo value) {
                copyOnWrite();
                instance.setTongueModelInfo(value);
                return this;
            }

            @Override
            public ModelInfo getPolishingModelInfo() {
                return instance.getPolishingModelInfo();
            }

            public Builder setPolishingModelInfo(ModelInfo value) {
                copyOnWrite();
                instance.setPolishingModelInfo(value);
                return this;
            }

            @Override
            public SwitchState getMotorSwitch() {
                return instance.getMotorSwitch();
            }

            @Override
            public int getGetReportCount() {
                return instance.getGetReportCount();
            }

            @Override
            public int getColorStyleValue() {
                return instance.getColorStyleValue();
            }

            public Builder setColorStyleValue(int value) {
                copyOnWrite();
                instance.setColorStyleValue(value);
                return this;
            }
        }
    }

    public interface DeviceInfoValueOrBuilder extends
            MessageLiteOrBuilder {
        DeviceInfoValue.ValueItemCase getValueItemCase();

        int getInfoItemValue();

        DeviceInfoItem getInfoItem();

        int getBrushingCurrentTimeValue();

        int getBrushingCurrentModelValue();

        int getBrushingCurrentPowerValue();

        int getStartAreaValue();

        int getBrushOrderValue();

        int getDelReportCount();

        int getIsUpdateAreaValue();

        int getIsPressureSensorValue();

        int getIsRemindExceptionValue();

        int getBatteryPercent();

        ModelInfo getCleanModelInfo();

        ModelInfo getWhiteModelInfo();

        ModelInfo getSoftModelInfo();

        ModelInfo getMassageModelInfo();

        ModelInfo getGumModelInfo();

        ModelInfo getStainModelInfo();

        ModelInfo getTongueModelInfo();

        ModelInfo getPolishingModelInfo();

        SwitchState getMotorSwitch();

        int getGetReportCount();

        int getColorStyleValue();
    }

    /**
     * Settings of one brushing mode: its duration and its power in percent.
     */
    public static final class ModelInfo extends
            GeneratedMessageLite<ModelInfo, ModelInfo.Builder> implements
            ModelInfoOrBuilder {
        public static final int BRUSHING_TIME_FIELD_NUMBER = 1;
        public static final int BRUSHING_POWER_PERCENT_FIELD_NUMBER = 2;
        private static final ModelInfo DEFAULT_INSTANCE = new ModelInfo();
        private static volatile Parser<ModelInfo> PARSER;
        private int brushingTime_;
        private int brushingPowerPercent_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ModelInfo() {
        }

        private void setBrushingTime(BrushingTime value) {
            Objects.requireNonNull(value);
            brushingTime_ = value.getNumber();
        }

        @Override
        public int getBrushingPowerPercent() {
            return brushingPowerPercent_;
        }

        private void setBrushingPowerPercent(int value) {
            brushingPowerPercent_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (brushingTime_ != BrushingTime.TIME_RESERVE.getNumber()) {
                output.writeEnum(1, brushingTime_);
            }
            if (brushingPowerPercent_ != 0) {
                output.writeUInt32(2, brushingPowerPercent_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (brushingTime_ != BrushingTime.TIME_RESERVE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, brushingTime_);
            }
            if (brushingPowerPercent_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, brushingPowerPercent_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ModelInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ModelInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ModelInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ModelInfo other = (ModelInfo) arg1;
                    brushingTime_ = visitor.visitInt(brushingTime_ != 0, brushingTime_,
                            other.brushingTime_ != 0, other.brushingTime_);
                    brushingPowerPercent_ = visitor.visitInt(brushingPowerPercent_ != 0, brushingPowerPercent_,
                            other.brushingPowerPercent_ != 0, other.brushingPowerPercent_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    brushingTime_ = input.readEnum();
                                    break;
                                case 16:
                                    brushingPowerPercent_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ModelInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ModelInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<ModelInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ModelInfo, Builder> implements
                ModelInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setBrushingTime(BrushingTime value) {
                copyOnWrite();
                instance.setBrushingTime(value);
                return this;
            }

            @Override
            public int getBrushingPowerPercent() {
                return instance.getBrushingPowerPercent();
            }

            public Builder setBrushingPowerPercent(int value) {
                copyOnWrite();
                instance.setBrushingPowerPercent(value);
                return this;
            }
        }
    }

    public interface ModelInfoOrBuilder extends
            MessageLiteOrBuilder {
        int getBrushingPowerPercent();
    }

    /**
     * Serial number of the brush and the result of setting it.
     */
    public static final class SnInfo extends
            GeneratedMessageLite<SnInfo, SnInfo.Builder> implements
            SnInfoOrBuilder {
        public static final int SN_ID_FIELD_NUMBER = 1;
        public static final int SETTING_RESULT_FIELD_NUMBER = 2;
        private static final SnInfo DEFAULT_INSTANCE = new SnInfo();
        private static volatile Parser<SnInfo> PARSER;
        private ByteString snId_ = ByteString.EMPTY;
        private int settingResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SnInfo() {
        }

        private void setSnId(ByteString value) {
            value.getClass();
            snId_ = value;
        }

        @Override
        public int getSettingResultValue() {
            return settingResult_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!snId_.isEmpty()) {
                output.writeBytes(1, snId_);
            }
            if (settingResult_ != 0) {
                output.writeEnum(2, settingResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!snId_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(1, snId_);
            }
            if (settingResult_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, settingResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SnInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SnInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SnInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SnInfo other = (SnInfo) arg1;
                    snId_ = visitor.visitByteString(snId_ != ByteString.EMPTY, snId_,
                            other.snId_ != ByteString.EMPTY, other.snId_);
                    settingResult_ = visitor.visitInt(settingResult_ != 0, settingResult_,
                            other.settingResult_ != 0, other.settingResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    snId_ = input.readBytes();
                                    break;
                                case 16:
                                    settingResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SnInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (SnInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<SnInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SnInfo, Builder> implements
                SnInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setSnId(ByteString value) {
                copyOnWrite();
                instance.setSnId(value);
                return this;
            }

            @Override
            public int getSettingResultValue() {
                return instance.getSettingResultValue();
            }
        }
    }

    public interface SnInfoOrBuilder extends
            MessageLiteOrBuilder {
        int getSettingResultValue();
    }

    /**
     * Wi-Fi credentials sent to the brush and the result of the configuration.
     */
    public static final class WifiInfo extends
            GeneratedMessageLite<WifiInfo, WifiInfo.Builder> implements
            WifiInfoOrBuilder {
        public static final int WIFI_NAME_FIELD_NUMBER = 1;
        public static final int WIFI_PASSWORD_FIELD_NUMBER = 2;
        public static final int SETTING_RESULT_FIELD_NUMBER = 3;
        private static final WifiInfo DEFAULT_INSTANCE = new WifiInfo();
        private static volatile Parser<WifiInfo> PARSER;
        private String wifiName_ = "";
        private String wifiPassword_ = "";
        private int settingResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private WifiInfo() {
        }

        @Override
        public String getWifiName() {
            return wifiName_;
        }

        private void setWifiName(String value) {
            value.getClass();
            wifiName_ = value;
        }

        private void setWifiPassword(String value) {
            value.getClass();
            wifiPassword_ = value;
        }

        @Override
        public int getSettingResultValue() {
            return settingResult_;
        }

        @Override
        public ErrorCode getSettingResult() {
            ErrorCode result = ErrorCode.forNumber(settingResult_);
            return result == null ? ErrorCode.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!wifiName_.isEmpty()) {
                output.writeString(1, wifiName_);
            }
            if (!wifiPassword_.isEmpty()) {
                output.writeString(2, wifiPassword_);
            }
            if (settingResult_ != ErrorCode.SUCCESS.getNumber()) {
                output.writeEnum(3, settingResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!wifiName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, wifiName_);
            }
            if (!wifiPassword_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, wifiPassword_);
            }
            if (settingResult_ != ErrorCode.SUCCESS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, settingResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static WifiInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static WifiInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WifiInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    WifiInfo other = (WifiInfo) arg1;
                    wifiName_ = visitor.visitString(!wifiName_.isEmpty(), wifiName_,
                            !other.wifiName_.isEmpty(), other.wifiName_);
                    wifiPassword_ = visitor.visitString(!wifiPassword_.isEmpty(), wifiPassword_,
                            !other.wifiPassword_.isEmpty(), other.wifiPassword_);
                    settingResult_ = visitor.visitInt(settingResult_ != 0, settingResult_,
                            other.settingResult_ != 0, other.settingResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    wifiName_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    wifiPassword_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    settingResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<WifiInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (WifiInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<WifiInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        WifiInfo, Builder> implements
                WifiInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getWifiName() {
                return instance.getWifiName();
            }

            public Builder setWifiName(String value) {
                copyOnWrite();
                instance.setWifiName(value);
                return this;
            }

            public Builder setWifiPassword(String value) {
                copyOnWrite();
                instance.setWifiPassword(value);
                return this;
            }

            @Override
            public int getSettingResultValue() {
                return instance.getSettingResultValue();
            }

            @Override
            public ErrorCode getSettingResult() {
                return instance.getSettingResult();
            }
        }
    }

    public interface WifiInfoOrBuilder extends
            MessageLiteOrBuilder {
        String getWifiName();

        int getSettingResultValue();

        ErrorCode getSettingResult();
    }

    /**
     * User id stored on the brush (0 when none) and the result of setting it.
     */
    public static final class UserInfo extends
            GeneratedMessageLite<UserInfo, UserInfo.Builder> implements
            UserInfoOrBuilder {
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int SETTING_RESULT_FIELD_NUMBER = 2;
        private static final UserInfo DEFAULT_INSTANCE = new UserInfo();
        private static volatile Parser<UserInfo> PARSER;
        private long userId_;
        private int settingResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private UserInfo() {
        }

        @Override
        public long getUserId() {
            return userId_;
        }

        private void setUserId(long value) {
            userId_ = value;
        }

        @Override
        public int getSettingResultValue() {
            return settingResult_;
        }

        @Override
        public ErrorCode getSettingResult() {
            ErrorCode result = ErrorCode.forNumber(settingResult_);
            return result == null ? ErrorCode.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (userId_ != 0L) {
                output.writeInt64(1, userId_);
            }
            if (settingResult_ != ErrorCode.SUCCESS.getNumber()) {
                output.writeEnum(2, settingResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (userId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, userId_);
            }
            if (settingResult_ != ErrorCode.SUCCESS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, settingResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static UserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserInfo other = (UserInfo) arg1;
                    userId_ = visitor.visitLong(userId_ != 0L, userId_,
                            other.userId_ != 0L, other.userId_);
                    settingResult_ = visitor.visitInt(settingResult_ != 0, settingResult_,
                            other.settingResult_ != 0, other.settingResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    userId_ = input.readInt64();
                                    break;
                                case 16:
                                    settingResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UserInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<UserInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UserInfo, Builder> implements
                UserInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUserId() {
                return instance.getUserId();
            }

            public Builder setUserId(long value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            @Override
            public int getSettingResultValue() {
                return instance.getSettingResultValue();
            }

            @Override
            public ErrorCode getSettingResult() {
                return instance.getSettingResult();
            }
        }
    }

    public interface UserInfoOrBuilder extends
            MessageLiteOrBuilder {
        long getUserId();

        int getSettingResultValue();

        ErrorCode getSettingResult();
    }

    /**
     * Brushing algorithm parameters; the payload of both ALGORITHM_PRO and ALGORITHM_SETTING.
     */
    public static final class AlgorithmPro extends
            GeneratedMessageLite<AlgorithmPro, AlgorithmPro.Builder> implements
            AlgorithmProOrBuilder {
        public static final int BRUSH_HAND_HABIT_FIELD_NUMBER = 1;
        public static final int BRUSH_START_AREA_FIELD_NUMBER = 2;
        public static final int BRUSH_START_SIDE_FIELD_NUMBER = 3;
        public static final int SETTING_RESULT_FIELD_NUMBER = 4;
        private static final AlgorithmPro DEFAULT_INSTANCE = new AlgorithmPro();
        private static volatile Parser<AlgorithmPro> PARSER;
        private int brushHandHabit_;
        private int brushStartArea_;
        private int brushStartSide_;
        private int settingResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AlgorithmPro() {
        }

        @Override
        public int getBrushHandHabitValue() {
            return brushHandHabit_;
        }

        @Override
        public BrushHandHabit getBrushHandHabit() {
            BrushHandHabit result = BrushHandHabit.forNumber(brushHandHabit_);
            return result == null ? BrushHandHabit.UNRECOGNIZED : result;
        }

        private void setBrushHandHabit(BrushHandHabit value) {
            Objects.requireNonNull(value);
            brushHandHabit_ = value.getNumber();
        }

        private void setBrushStartArea(BrushArea value) {
            Objects.requireNonNull(value);
            brushStartArea_ = value.getNumber();
        }

        private void setBrushStartSide(CommonSide value) {
            Objects.requireNonNull(value);
            brushStartSide_ = value.getNumber();
        }

        @Override
        public int getSettingResultValue() {
            return settingResult_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (brushHandHabit_ != BrushHandHabit.RIGHT.getNumber()) {
                output.writeEnum(1, brushHandHabit_);
            }
            if (brushStartArea_ != BrushArea.LEFT_UP.getNumber()) {
                output.writeEnum(2, brushStartArea_);
            }
            if (brushStartSide_ != CommonSide.A2_INSIDE.getNumber()) {
                output.writeEnum(3, brushStartSide_);
            }
            if (settingResult_ != 0) {
                output.writeEnum(4, settingResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (brushHandHabit_ != BrushHandHabit.RIGHT.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, brushHandHabit_);
            }
            if (brushStartArea_ != BrushArea.LEFT_UP.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, brushStartArea_);
            }
            if (brushStartSide_ != CommonSide.A2_INSIDE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, brushStartSide_);
            }
            if (settingResult_ != 0) {
                size += CodedOutputStream.computeEnumSize(4, settingResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AlgorithmPro parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AlgorithmPro getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AlgorithmPro> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AlgorithmPro();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AlgorithmPro other = (AlgorithmPro) arg1;
                    brushHandHabit_ = visitor.visitInt(brushHandHabit_ != 0, brushHandHabit_,
                            other.brushHandHabit_ != 0, other.brushHandHabit_);
                    brushStartArea_ = visitor.visitInt(brushStartArea_ != 0, brushStartArea_,
                            other.brushStartArea_ != 0, other.brushStartArea_);
                    brushStartSide_ = visitor.visitInt(brushStartSide_ != 0, brushStartSide_,
                            other.brushStartSide_ != 0, other.brushStartSide_);
                    settingResult_ = visitor.visitInt(settingResult_ != 0, settingResult_,
                            other.settingResult_ != 0, other.settingResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    brushHandHabit_ = input.readEnum();
                                    break;
                                case 16:
                                    brushStartArea_ = input.readEnum();
                                    break;
                                case 24:
                                    brushStartSide_ = input.readEnum();
                                    break;
                                case 32:
                                    settingResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AlgorithmPro> parser = PARSER;
                    if (parser == null) {
                        synchronized (AlgorithmPro.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<AlgorithmPro>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AlgorithmPro, Builder> implements
                AlgorithmProOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getBrushHandHabitValue() {
                return instance.getBrushHandHabitValue();
            }

            @Override
            public BrushHandHabit getBrushHandHabit() {
                return instance.getBrushHandHabit();
            }

            public Builder setBrushHandHabit(BrushHandHabit value) {
                copyOnWrite();
                instance.setBrushHandHabit(value);
                return this;
            }

            public Builder setBrushStartArea(BrushArea value) {
                copyOnWrite();
                instance.setBrushStartArea(value);
                return this;
            }

            public Builder setBrushStartSide(CommonSide value) {
                copyOnWrite();
                instance.setBrushStartSide(value);
                return this;
            }

            @Override
            public int getSettingResultValue() {
                return instance.getSettingResultValue();
            }
        }
    }

    public interface AlgorithmProOrBuilder extends
            MessageLiteOrBuilder {
        int getBrushHandHabitValue();

        BrushHandHabit getBrushHandHabit();

        int getSettingResultValue();
    }

    /**
     * Real-time brushing data sent while the brush runs. Durations are in seconds.
     * brushing_power_level is an enum on the wire; only its number is read.
     */
    public static final class AlgorithmRealTime extends
            GeneratedMessageLite<AlgorithmRealTime, AlgorithmRealTime.Builder> implements
            AlgorithmRealTimeOrBuilder {
        public static final int BRUSHING_STATE_FIELD_NUMBER = 1;
        public static final int MOTOR_STATE_FIELD_NUMBER = 2;
        public static final int BRUSHING_MODE_FIELD_NUMBER = 3;
        public static final int BRUSHING_POWER_LEVEL_FIELD_NUMBER = 4;
        public static final int BRUSHING_SIDE_FIELD_NUMBER = 5;
        public static final int BRUSHING_TIMEOUT_DURATION_FIELD_NUMBER = 6;
        public static final int BRUSHING_SIDE_DOWNTIME_FIELD_NUMBER = 7;
        public static final int BRUSHING_AREA_DOWNTIME_FIELD_NUMBER = 8;
        private static final AlgorithmRealTime DEFAULT_INSTANCE = new AlgorithmRealTime();
        private static volatile Parser<AlgorithmRealTime> PARSER;
        private int brushingState_;
        private int motorState_;
        private int brushingMode_;
        private int brushingPowerLevel_;
        private int brushingSide_;
        private int brushingTimeoutDuration_;
        private int brushingSideDowntime_;
        private int brushingAreaDowntime_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AlgorithmRealTime() {
        }

        @Override
        public BrushingState getBrushingState() {
            BrushingState result = BrushingState.forNumber(brushingState_);
            return result == null ? BrushingState.UNRECOGNIZED : result;
        }

        private void setBrushingState(BrushingState value) {
            Objects.requireNonNull(value);
            brushingState_ = value.getNumber();
        }

        @Override
        public int getMotorStateValue() {
            return motorState_;
        }

        @Override
        public SwitchState getMotorState() {
            SwitchState result = SwitchState.forNumber(motorState_);
            return result == null ? SwitchState.UNRECOGNIZED : result;
        }

        @Override
        public int getBrushingModeValue() {
            return brushingMode_;
        }

        @Override
        public BrushingModel getBrushingMode() {
            BrushingModel result = BrushingModel.forNumber(brushingMode_);
            return result == null ? BrushingModel.UNRECOGNIZED : result;
        }

        @Override
        public int getBrushingPowerLevelValue() {
            return brushingPowerLevel_;
        }

        @Override
        public int getBrushingSideValue() {
            return brushingSide_;
        }

        @Override
        public BrushSide getBrushingSide() {
            BrushSide result = BrushSide.forNumber(brushingSide_);
            return result == null ? BrushSide.UNRECOGNIZED : result;
        }

        @Override
        public int getBrushingTimeoutDuration() {
            return brushingTimeoutDuration_;
        }

        @Override
        public int getBrushingSideDowntime() {
            return brushingSideDowntime_;
        }

        @Override
        public int getBrushingAreaDowntime() {
            return brushingAreaDowntime_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (brushingState_ != BrushingState.DEFAULT_STATE.getNumber()) {
                output.writeEnum(1, brushingState_);
            }
            if (motorState_ != SwitchState.CLOSE.getNumber()) {
                output.writeEnum(2, motorState_);
            }
            if (brushingMode_ != BrushingModel.MODE_RESERVE.getNumber()) {
                output.writeEnum(3, brushingMode_);
            }
            if (brushingPowerLevel_ != 0) {
                output.writeEnum(4, brushingPowerLevel_);
            }
            if (brushingSide_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                output.writeEnum(5, brushingSide_);
            }
            if (brushingTimeoutDuration_ != 0) {
                output.writeUInt32(6, brushingTimeoutDuration_);
            }
            if (brushingSideDowntime_ != 0) {
                output.writeUInt32(7, brushingSideDowntime_);
            }
            if (brushingAreaDowntime_ != 0) {
                output.writeUInt32(8, brushingAreaDowntime_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (brushingState_ != BrushingState.DEFAULT_STATE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, brushingState_);
            }
            if (motorState_ != SwitchState.CLOSE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, motorState_);
            }
            if (brushingMode_ != BrushingModel.MODE_RESERVE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, brushingMode_);
            }
            if (brushingPowerLevel_ != 0) {
                size += CodedOutputStream.computeEnumSize(4, brushingPowerLevel_);
            }
            if (brushingSide_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                size += CodedOutputStream.computeEnumSize(5, brushingSide_);
            }
            if (brushingTimeoutDuration_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, brushingTimeoutDuration_);
            }
            if (brushingSideDowntime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(7, brushingSideDowntime_);
            }
            if (brushingAreaDowntime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(8, brushingAreaDowntime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AlgorithmRealTime parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AlgorithmRealTime getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AlgorithmRealTime> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AlgorithmRealTime();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AlgorithmRealTime other = (AlgorithmRealTime) arg1;
                    brushingState_ = visitor.visitInt(brushingState_ != 0, brushingState_,
                            other.brushingState_ != 0, other.brushingState_);
                    motorState_ = visitor.visitInt(motorState_ != 0, motorState_,
                            other.motorState_ != 0, other.motorState_);
                    brushingMode_ = visitor.visitInt(brushingMode_ != 0, brushingMode_,
                            other.brushingMode_ != 0, other.brushingMode_);
                    brushingPowerLevel_ = visitor.visitInt(brushingPowerLevel_ != 0, brushingPowerLevel_,
                            other.brushingPowerLevel_ != 0, other.brushingPowerLevel_);
                    brushingSide_ = visitor.visitInt(brushingSide_ != 0, brushingSide_,
                            other.brushingSide_ != 0, other.brushingSide_);
                    brushingTimeoutDuration_ = visitor.visitInt(brushingTimeoutDuration_ != 0, brushingTimeoutDuration_,
                            other.brushingTimeoutDuration_ != 0, other.brushingTimeoutDuration_);
                    brushingSideDowntime_ = visitor.visitInt(brushingSideDowntime_ != 0, brushingSideDowntime_,
                            other.brushingSideDowntime_ != 0, other.brushingSideDowntime_);
                    brushingAreaDowntime_ = visitor.visitInt(brushingAreaDowntime_ != 0, brushingAreaDowntime_,
                            other.brushingAreaDowntime_ != 0, other.brushingAreaDowntime_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    brushingState_ = input.readEnum();
                                    break;
                                case 16:
                                    motorState_ = input.readEnum();
                                    break;
                                case 24:
                                    brushingMode_ = input.readEnum();
                                    break;
                                case 32:
                                    brushingPowerLevel_ = input.readEnum();
                                    break;
                                case 40:
                                    brushingSide_ = input.readEnum();
                                    break;
                                case 48:
                                    brushingTimeoutDuration_ = input.readUInt32();
                                    break;
                                case 56:
                                    brushingSideDowntime_ = input.readUInt32();
                                    break;
                                case 64:
                                    brushingAreaDowntime_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AlgorithmRealTime> parser = PARSER;
                    if (parser == null) {
                        synchronized (AlgorithmRealTime.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<AlgorithmRealTime>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AlgorithmRealTime, Builder> implements
                AlgorithmRealTimeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public BrushingState getBrushingState() {
                return instance.getBrushingState();
            }

            public Builder setBrushingState(BrushingState value) {
                copyOnWrite();
                instance.setBrushingState(value);
                return this;
            }

            @Override
            public int getMotorStateValue() {
                return instance.getMotorStateValue();
            }

            @Override
            public SwitchState getMotorState() {
                return instance.getMotorState();
            }

            @Override
            public int getBrushingModeValue() {
                return instance.getBrushingModeValue();
            }

            @Override
            public BrushingModel getBrushingMode() {
                return instance.getBrushingMode();
            }

            @Override
            public int getBrushingPowerLevelValue() {
                return instance.getBrushingPowerLevelValue();
            }

            @Override
            public int getBrushingSideValue() {
                return instance.getBrushingSideValue();
            }

            @Override
            public BrushSide getBrushingSide() {
                return instance.getBrushingSide();
            }

            @Override
            public int getBrushingTimeoutDuration() {
                return instance.getBrushingTimeoutDuration();
            }

            @Override
            public int getBrushingSideDowntime() {
                return instance.getBrushingSideDowntime();
            }

            @Override
            public int getBrushingAreaDowntime() {
                return instance.getBrushingAreaDowntime();
            }
        }
    }

    public interface AlgorithmRealTimeOrBuilder extends
            MessageLiteOrBuilder {
        BrushingState getBrushingState();

        int getMotorStateValue();

        SwitchState getMotorState();

        int getBrushingModeValue();

        BrushingModel getBrushingMode();

        int getBrushingPowerLevelValue();

        int getBrushingSideValue();

        BrushSide getBrushingSide();

        int getBrushingTimeoutDuration();

        int getBrushingSideDowntime();

        int getBrushingAreaDowntime();
    }

    /**
     * A remind raised by the brushing algorithm. remind_value is the remind count.
     */
    public static final class AlgorithmRemind extends
            GeneratedMessageLite<AlgorithmRemind, AlgorithmRemind.Builder> implements
            AlgorithmRemindOrBuilder {
        public static final int REMIND_TYPE_FIELD_NUMBER = 1;
        public static final int REMIND_SIDE_FIELD_NUMBER = 2;
        public static final int AREA_NUM_FIELD_NUMBER = 3;
        public static final int SIDE_NUM_FIELD_NUMBER = 4;
        public static final int CHARGING_STATE_FIELD_NUMBER = 5;
        public static final int SPEED_VALUE_FIELD_NUMBER = 6;
        public static final int PRESS_VALUE_FIELD_NUMBER = 7;
        public static final int SCOPE_VALUE_FIELD_NUMBER = 8;
        public static final int REMIND_VALUE_FIELD_NUMBER = 9;
        private static final AlgorithmRemind DEFAULT_INSTANCE = new AlgorithmRemind();
        private static volatile Parser<AlgorithmRemind> PARSER;
        private int remindType_;
        private int remindSide_;
        private int areaNum_;
        private int sideNum_;
        private int chargingState_;
        private int speedValue_;
        private int pressValue_;
        private int scopeValue_;
        private int remindValue_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AlgorithmRemind() {
        }

        @Override
        public RemindType getRemindType() {
            RemindType result = RemindType.forNumber(remindType_);
            return result == null ? RemindType.UNRECOGNIZED : result;
        }

        @Override
        public BrushSide getRemindSide() {
            BrushSide result = BrushSide.forNumber(remindSide_);
            return result == null ? BrushSide.UNRECOGNIZED : result;
        }

        @Override
        public int getAreaNumValue() {
            return areaNum_;
        }

        @Override
        public BrushArea getAreaNum() {
            BrushArea result = BrushArea.forNumber(areaNum_);
            return result == null ? BrushArea.UNRECOGNIZED : result;
        }

        @Override
        public int getSideNumValue() {
            return sideNum_;
        }

        @Override
        public BrushSide getSideNum() {
            BrushSide result = BrushSide.forNumber(sideNum_);
            return result == null ? BrushSide.UNRECOGNIZED : result;
        }

        @Override
        public ChargingState getChargingState() {
            ChargingState result = ChargingState.forNumber(chargingState_);
            return result == null ? ChargingState.UNRECOGNIZED : result;
        }

        @Override
        public RemindValue getSpeedValue() {
            RemindValue result = RemindValue.forNumber(speedValue_);
            return result == null ? RemindValue.UNRECOGNIZED : result;
        }

        @Override
        public RemindValue getPressValue() {
            RemindValue result = RemindValue.forNumber(pressValue_);
            return result == null ? RemindValue.UNRECOGNIZED : result;
        }

        @Override
        public RemindValue getScopeValue() {
            RemindValue result = RemindValue.forNumber(scopeValue_);
            return result == null ? RemindValue.UNRECOGNIZED : result;
        }

        @Override
        public int getRemindValue() {
            return remindValue_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (remindType_ != RemindType.OVER_PRESSURE.getNumber()) {
                output.writeEnum(1, remindType_);
            }
            if (remindSide_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                output.writeEnum(2, remindSide_);
            }
            if (areaNum_ != BrushArea.LEFT_UP.getNumber()) {
                output.writeEnum(3, areaNum_);
            }
            if (sideNum_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                output.writeEnum(4, sideNum_);
            }
            if (chargingState_ != ChargingState.NOT_CHARGING.getNumber()) {
                output.writeEnum(5, chargingState_);
            }
            if (speedValue_ != RemindValue.NORMAL.getNumber()) {
                output.writeEnum(6, speedValue_);
            }
            if (pressValue_ != RemindValue.NORMAL.getNumber()) {
                output.writeEnum(7, pressValue_);
            }
            if (scopeValue_ != RemindValue.NORMAL.getNumber()) {
                output.writeEnum(8, scopeValue_);
            }
            if (remindValue_ != 0) {
                output.writeUInt32(9, remindValue_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (remindType_ != RemindType.OVER_PRESSURE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, remindType_);
            }
            if (remindSide_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, remindSide_);
            }
            if (areaNum_ != BrushArea.LEFT_UP.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, areaNum_);
            }
            if (sideNum_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, sideNum_);
            }
            if (chargingState_ != ChargingState.NOT_CHARGING.getNumber()) {
                size += CodedOutputStream.computeEnumSize(5, chargingState_);
            }
            if (speedValue_ != RemindValue.NORMAL.getNumber()) {
                size += CodedOutputStream.computeEnumSize(6, speedValue_);
            }
            if (pressValue_ != RemindValue.NORMAL.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, pressValue_);
            }
            if (scopeValue_ != RemindValue.NORMAL.getNumber()) {
                size += CodedOutputStream.computeEnumSize(8, scopeValue_);
            }
            if (remindValue_ != 0) {
                size += CodedOutputStream.computeUInt32Size(9, remindValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AlgorithmRemind getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AlgorithmRemind> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AlgorithmRemind();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AlgorithmRemind other = (AlgorithmRemind) arg1;
                    remindType_ = visitor.visitInt(remindType_ != 0, remindType_,
                            other.remindType_ != 0, other.remindType_);
                    remindSide_ = visitor.visitInt(remindSide_ != 0, remindSide_,
                            other.remindSide_ != 0, other.remindSide_);
                    areaNum_ = visitor.visitInt(areaNum_ != 0, areaNum_,
                            other.areaNum_ != 0, other.areaNum_);
                    sideNum_ = visitor.visitInt(sideNum_ != 0, sideNum_,
                            other.sideNum_ != 0, other.sideNum_);
                    chargingState_ = visitor.visitInt(chargingState_ != 0, chargingState_,
                            other.chargingState_ != 0, other.chargingState_);
                    speedValue_ = visitor.visitInt(speedValue_ != 0, speedValue_,
                            other.speedValue_ != 0, other.speedValue_);
                    pressValue_ = visitor.visitInt(pressValue_ != 0, pressValue_,
                            other.pressValue_ != 0, other.pressValue_);
                    scopeValue_ = visitor.visitInt(scopeValue_ != 0, scopeValue_,
                            other.scopeValue_ != 0, other.scopeValue_);
                    remindValue_ = visitor.visitInt(remindValue_ != 0, remindValue_,
                            other.remindValue_ != 0, other.remindValue_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    remindType_ = input.readEnum();
                                    break;
                                case 16:
                                    remindSide_ = input.readEnum();
                                    break;
                                case 24:
                                    areaNum_ = input.readEnum();
                                    break;
                                case 32:
                                    sideNum_ = input.readEnum();
                                    break;
                                case 40:
                                    chargingState_ = input.readEnum();
                                    break;
                                case 48:
                                    speedValue_ = input.readEnum();
                                    break;
                                case 56:
                                    pressValue_ = input.readEnum();
                                    break;
                                case 64:
                                    scopeValue_ = input.readEnum();
                                    break;
                                case 72:
                                    remindValue_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AlgorithmRemind> parser = PARSER;
                    if (parser == null) {
                        synchronized (AlgorithmRemind.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<AlgorithmRemind>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AlgorithmRemind, Builder> implements
                AlgorithmRemindOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public RemindType getRemindType() {
                return instance.getRemindType();
            }

            @Override
            public BrushSide getRemindSide() {
                return instance.getRemindSide();
            }

            @Override
            public int getAreaNumValue() {
                return instance.getAreaNumValue();
            }

            @Override
            public BrushArea getAreaNum() {
                return instance.getAreaNum();
            }

            @Override
            public int getSideNumValue() {
                return instance.getSideNumValue();
            }

            @Override
            public BrushSide getSideNum() {
                return instance.getSideNum();
            }

            @Override
            public ChargingState getChargingState() {
                return instance.getChargingState();
            }

            @Override
            public RemindValue getSpeedValue() {
                return instance.getSpeedValue();
            }

            @Override
            public RemindValue getPressValue() {
                return instance.getPressValue();
            }

            @Override
            public RemindValue getScopeValue() {
                return instance.getScopeValue();
            }

            @Override
            public int getRemindValue() {
                return instance.getRemindValue();
            }
        }
    }

    public interface AlgorithmRemindOrBuilder extends
            MessageLiteOrBuilder {
        RemindType getRemindType();

        BrushSide getRemindSide();

        int getAreaNumValue();

        BrushArea getAreaNum();

        int getSideNumValue();

        BrushSide getSideNum();

        ChargingState getChargingState();

        RemindValue getSpeedValue();

        RemindValue getPressValue();

        RemindValue getScopeValue();

        int getRemindValue();
    }

    /**
     * A device remind, asked for by remind_type. wakeup is an enum on the wire; only its number is read.
     */
    public static final class DeviceRemind extends
            GeneratedMessageLite<DeviceRemind, DeviceRemind.Builder> implements
            DeviceRemindOrBuilder {
        public static final int REMIND_TYPE_FIELD_NUMBER = 1;
        public static final int BRUSHING_MODEL_FIELD_NUMBER = 2;
        public static final int BRUSHING_POWER_FIELD_NUMBER = 3;
        public static final int WAKEUP_FIELD_NUMBER = 4;
        public static final int CHARGING_STATE_FIELD_NUMBER = 5;
        private static final DeviceRemind DEFAULT_INSTANCE = new DeviceRemind();
        private static volatile Parser<DeviceRemind> PARSER;
        private int remindType_;
        private int brushingModel_;
        private int brushingPower_;
        private int wakeup_;
        private int chargingState_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceRemind() {
        }

        @Override
        public RemindType getRemindType() {
            RemindType result = RemindType.forNumber(remindType_);
            return result == null ? RemindType.UNRECOGNIZED : result;
        }

        private void setRemindType(RemindType value) {
            Objects.requireNonNull(value);
            remindType_ = value.getNumber();
        }

        @Override
        public int getBrushingModelValue() {
            return brushingModel_;
        }

        @Override
        public BrushingModel getBrushingModel() {
            BrushingModel result = BrushingModel.forNumber(brushingModel_);
            return result == null ? BrushingModel.UNRECOGNIZED : result;
        }

        @Override
        public int getBrushingPowerValue() {
            return brushingPower_;
        }

        @Override
        public BrushingPowerLevel getBrushingPower() {
            BrushingPowerLevel result = BrushingPowerLevel.forNumber(brushingPower_);
            return result == null ? BrushingPowerLevel.UNRECOGNIZED : result;
        }

        @Override
        public int getWakeupValue() {
            return wakeup_;
        }

        @Override
        public ChargingState getChargingState() {
            ChargingState result = ChargingState.forNumber(chargingState_);
            return result == null ? ChargingState.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (remindType_ != RemindType.OVER_PRESSURE.getNumber()) {
                output.writeEnum(1, remindType_);
            }
            if (brushingModel_ != BrushingModel.MODE_RESERVE.getNumber()) {
                output.writeEnum(2, brushingModel_);
            }
            if (brushingPower_ != BrushingPowerLevel.POWER_RESERVE.getNumber()) {
                output.writeEnum(3, brushingPower_);
            }
            if (wakeup_ != 0) {
                output.writeEnum(4, wakeup_);
            }
            if (chargingState_ != ChargingState.NOT_CHARGING.getNumber()) {
                output.writeEnum(5, chargingState_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (remindType_ != RemindType.OVER_PRESSURE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, remindType_);
            }
            if (brushingModel_ != BrushingModel.MODE_RESERVE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, brushingModel_);
            }
            if (brushingPower_ != BrushingPowerLevel.POWER_RESERVE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, brushingPower_);
            }
            if (wakeup_ != 0) {
                size += CodedOutputStream.computeEnumSize(4, wakeup_);
            }
            if (chargingState_ != ChargingState.NOT_CHARGING.getNumber()) {
                size += CodedOutputStream.computeEnumSize(5, chargingState_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceRemind parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeviceRemind getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceRemind> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceRemind();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceRemind other = (DeviceRemind) arg1;
                    remindType_ = visitor.visitInt(remindType_ != 0, remindType_,
                            other.remindType_ != 0, other.remindType_);
                    brushingModel_ = visitor.visitInt(brushingModel_ != 0, brushingModel_,
                            other.brushingModel_ != 0, other.brushingModel_);
                    brushingPower_ = visitor.visitInt(brushingPower_ != 0, brushingPower_,
                            other.brushingPower_ != 0, other.brushingPower_);
                    wakeup_ = visitor.visitInt(wakeup_ != 0, wakeup_,
                            other.wakeup_ != 0, other.wakeup_);
                    chargingState_ = visitor.visitInt(chargingState_ != 0, chargingState_,
                            other.chargingState_ != 0, other.chargingState_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    remindType_ = input.readEnum();
                                    break;
                                case 16:
                                    brushingModel_ = input.readEnum();
                                    break;
                                case 24:
                                    brushingPower_ = input.readEnum();
                                    break;
                                case 32:
                                    wakeup_ = input.readEnum();
                                    break;
                                case 40:
                                    chargingState_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceRemind> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceRemind.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceRemind>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceRemind, Builder> implements
                DeviceRemindOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public RemindType getRemindType() {
                return instance.getRemindType();
            }

            public Builder setRemindType(RemindType value) {
                copyOnWrite();
                instance.setRemindType(value);
                return this;
            }

            @Override
            public int getBrushingModelValue() {
                return instance.getBrushingModelValue();
            }

            @Override
            public BrushingModel getBrushingModel() {
                return instance.getBrushingModel();
            }

            @Override
            public int getBrushingPowerValue() {
                return instance.getBrushingPowerValue();
            }

            @Override
            public BrushingPowerLevel getBrushingPower() {
                return instance.getBrushingPower();
            }

            @Override
            public int getWakeupValue() {
                return instance.getWakeupValue();
            }

            @Override
            public ChargingState getChargingState() {
                return instance.getChargingState();
            }
        }
    }

    public interface DeviceRemindOrBuilder extends
            MessageLiteOrBuilder {
        RemindType getRemindType();

        int getBrushingModelValue();

        BrushingModel getBrushingModel();

        int getBrushingPowerValue();

        BrushingPowerLevel getBrushingPower();

        int getWakeupValue();

        ChargingState getChargingState();
    }

    /**
     * Brushing reports: the app sends the number it wants, the brush answers with the reports.
     */
    public static final class BrushingReport extends
            GeneratedMessageLite<BrushingReport, BrushingReport.Builder> implements
            BrushingReportOrBuilder {
        public static final int REPORT_COUNT_FIELD_NUMBER = 1;
        public static final int REPORT_DATA_FIELD_NUMBER = 2;
        private static final BrushingReport DEFAULT_INSTANCE = new BrushingReport();
        private static volatile Parser<BrushingReport> PARSER;
        private int reportCount_;
        private Internal.ProtobufList<ReportData> reportData_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private BrushingReport() {
            reportData_ = emptyProtobufList();
        }

        @Override
        public int getReportCount() {
            return reportCount_;
        }

        private void setReportCount(int value) {
            reportCount_ = value;
        }

        @Override
        public List<ReportData> getReportDataList() {
            return reportData_;
        }

        private void ensureReportDataIsMutable() {
            if (!reportData_.isModifiable()) {
                reportData_ =
                        GeneratedMessageLite.mutableCopy(reportData_);
            }
        }

        private void addReportData(
                ReportData.Builder builderForValue) {
            ensureReportDataIsMutable();
            reportData_.add(builderForValue.build());
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (reportCount_ != 0) {
                output.writeUInt32(1, reportCount_);
            }
            for (int i = 0; i < reportData_.size(); i++) {
                output.writeMessage(2, reportData_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (reportCount_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, reportCount_);
            }
            for (int i = 0; i < reportData_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, reportData_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static BrushingReport parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BrushingReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BrushingReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BrushingReport();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    reportData_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BrushingReport other = (BrushingReport) arg1;
                    reportCount_ = visitor.visitInt(reportCount_ != 0, reportCount_,
                            other.reportCount_ != 0, other.reportCount_);
                    reportData_ = visitor.visitList(reportData_, other.reportData_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    reportCount_ = input.readUInt32();
                                    break;
                                case 18:
                                    if (!reportData_.isModifiable()) {
                                        reportData_ =
                                                GeneratedMessageLite.mutableCopy(reportData_);
                                    }
                                    reportData_.add(
                                            input.readMessage(ReportData.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<BrushingReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (BrushingReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<BrushingReport>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BrushingReport, Builder> implements
                BrushingReportOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getReportCount() {
                return instance.getReportCount();
            }

            public Builder setReportCount(int value) {
                copyOnWrite();
                instance.setReportCount(value);
                return this;
            }

            @Override
            public List<ReportData> getReportDataList() {
                return Collections.unmodifiableList(
                        instance.getReportDataList());
            }

            public Builder addReportData(
                    ReportData.Builder builderForValue) {
                copyOnWrite();
                instance.addReportData(builderForValue);
                return this;
            }
        }
    }

    public interface BrushingReportOrBuilder extends
            MessageLiteOrBuilder {
        int getReportCount();

        List<ReportData> getReportDataList();
    }

    /**
     * One brushing report. Fields 1 to 10 match BrushReport.ReportDataFlutter.
     */
    public static final class ReportData extends
            GeneratedMessageLite<ReportData, ReportData.Builder> implements
            ReportDataOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int BRUSHING_MODEL_FIELD_NUMBER = 2;
        public static final int BRUSHING_POWER_LEVEL_FIELD_NUMBER = 3;
        public static final int BRUSHING_TIME_FIELD_NUMBER = 4;
        public static final int BRUSHING_REAL_TIME_FIELD_NUMBER = 5;
        public static final int BRUSHING_TIME_SCORE_FIELD_NUMBER = 6;
        public static final int COVERAGE_RATE_SCORE_FIELD_NUMBER = 7;
        public static final int BRUSHING_SCORE_FIELD_NUMBER = 8;
        public static final int PRESSURE_SENSOR_SCORE_FIELD_NUMBER = 9;
        public static final int ALGORITHM_REPORT_FIELD_NUMBER = 10;
        private static final ReportData DEFAULT_INSTANCE = new ReportData();
        private static volatile Parser<ReportData> PARSER;
        private int timestamp_;
        private int brushingModel_;
        private int brushingPowerLevel_;
        private int brushingTime_;
        private int brushingRealTime_;
        private int brushingTimeScore_;
        private int coverageRateScore_;
        private int brushingScore_;
        private int pressureSensorScore_;
        private AlgorithmReport algorithmReport_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReportData() {
        }

        @Override
        public int getTimestamp() {
            return timestamp_;
        }

        @Override
        public int getBrushingModelValue() {
            return brushingModel_;
        }

        @Override
        public BrushingModel getBrushingModel() {
            BrushingModel result = BrushingModel.forNumber(brushingModel_);
            return result == null ? BrushingModel.UNRECOGNIZED : result;
        }

        @Override
        public int getBrushingPowerLevel() {
            return brushingPowerLevel_;
        }

        @Override
        public int getBrushingTime() {
            return brushingTime_;
        }

        @Override
        public int getBrushingRealTime() {
            return brushingRealTime_;
        }

        @Override
        public int getBrushingTimeScore() {
            return brushingTimeScore_;
        }

        @Override
        public int getCoverageRateScore() {
            return coverageRateScore_;
        }

        @Override
        public int getBrushingScore() {
            return brushingScore_;
        }

        @Override
        public int getPressureSensorScore() {
            return pressureSensorScore_;
        }

        @Override
        public AlgorithmReport getAlgorithmReport() {
            return algorithmReport_ == null ? AlgorithmReport.getDefaultInstance() : algorithmReport_;
        }

        private void setAlgorithmReport(
                AlgorithmReport.Builder builderForValue) {
            algorithmReport_ = builderForValue.build();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (timestamp_ != 0) {
                output.writeUInt32(1, timestamp_);
            }
            if (brushingModel_ != BrushingModel.MODE_RESERVE.getNumber()) {
                output.writeEnum(2, brushingModel_);
            }
            if (brushingPowerLevel_ != 0) {
                output.writeUInt32(3, brushingPowerLevel_);
            }
            if (brushingTime_ != 0) {
                output.writeUInt32(4, brushingTime_);
            }
            if (brushingRealTime_ != 0) {
                output.writeUInt32(5, brushingRealTime_);
            }
            if (brushingTimeScore_ != 0) {
                output.writeUInt32(6, brushingTimeScore_);
            }
            if (coverageRateScore_ != 0) {
                output.writeUInt32(7, coverageRateScore_);
            }
            if (brushingScore_ != 0) {
                output.writeUInt32(8, brushingScore_);
            }
            if (pressureSensorScore_ != 0) {
                output.writeUInt32(9, pressureSensorScore_);
            }
            if (algorithmReport_ != null) {
                output.writeMessage(10, algorithmReport_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (timestamp_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, timestamp_);
            }
            if (brushingModel_ != BrushingModel.MODE_RESERVE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, brushingModel_);
            }
            if (brushingPowerLevel_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, brushingPowerLevel_);
            }
            if (brushingTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, brushingTime_);
            }
            if (brushingRealTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(5, brushingRealTime_);
            }
            if (brushingTimeScore_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, brushingTimeScore_);
            }
            if (coverageRateScore_ != 0) {
                size += CodedOutputStream.computeUInt32Size(7, coverageRateScore_);
            }
            if (brushingScore_ != 0) {
                size += CodedOutputStream.computeUInt32Size(8, brushingScore_);
            }
            if (pressureSensorScore_ != 0) {
                size += CodedOutputStream.computeUInt32Size(9, pressureSensorScore_);
            }
            if (algorithmReport_ != null) {
                size += CodedOutputStream.computeMessageSize(10, algorithmReport_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReportData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReportData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReportData();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReportData other = (ReportData) arg1;
                    timestamp_ = visitor.visitInt(timestamp_ != 0, timestamp_,
                            other.timestamp_ != 0, other.timestamp_);
                    brushingModel_ = visitor.visitInt(brushingModel_ != 0, brushingModel_,
                            other.brushingModel_ != 0, other.brushingModel_);
                    brushingPowerLevel_ = visitor.visitInt(brushingPowerLevel_ != 0, brushingPowerLevel_,
                            other.brushingPowerLevel_ != 0, other.brushingPowerLevel_);
                    brushingTime_ = visitor.visitInt(brushingTime_ != 0, brushingTime_,
                            other.brushingTime_ != 0, other.brushingTime_);
                    brushingRealTime_ = visitor.visitInt(brushingRealTime_ != 0, brushingRealTime_,
                            other.brushingRealTime_ != 0, other.brushingRealTime_);
                    brushingTimeScore_ = visitor.visitInt(brushingTimeScore_ != 0, brushingTimeScore_,
                            other.brushingTimeScore_ != 0, other.brushingTimeScore_);
                    coverageRateScore_ = visitor.visitInt(coverageRateScore_ != 0, coverageRateScore_,
                            other.coverageRateScore_ != 0, other.coverageRateScore_);
                    brushingScore_ = visitor.visitInt(brushingScore_ != 0, brushingScore_,
                            other.brushingScore_ != 0, other.brushingScore_);
                    pressureSensorScore_ = visitor.visitInt(pressureSensorScore_ != 0, pressureSensorScore_,
                            other.pressureSensorScore_ != 0, other.pressureSensorScore_);
                    algorithmReport_ = visitor.visitMessage(algorithmReport_, other.algorithmReport_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    timestamp_ = input.readUInt32();
                                    break;
                                case 16:
                                    brushingModel_ = input.readEnum();
                                    break;
                                case 24:
                                    brushingPowerLevel_ = input.readUInt32();
                                    break;
                                case 32:
                                    brushingTime_ = input.readUInt32();
                                    break;
                                case 40:
                                    brushingRealTime_ = input.readUInt32();
                                    break;
                                case 48:
                                    brushingTimeScore_ = input.readUInt32();
                                    break;
                                case 56:
                                    coverageRateScore_ = input.readUInt32();
                                    break;
                                case 64:
                                    brushingScore_ = input.readUInt32();
                                    break;
                                case 72:
                                    pressureSensorScore_ = input.readUInt32();
                                    break;
                                case 82: {
                                    AlgorithmReport.Builder subBuilder = null;
                                    if (algorithmReport_ != null) {
                                        subBuilder = algorithmReport_.toBuilder();
                                    }
                                    algorithmReport_ = input.readMessage(AlgorithmReport.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(algorithmReport_);
                                        algorithmReport_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReportData> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<ReportData>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReportData, Builder> implements
                ReportDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getTimestamp() {
                return instance.getTimestamp();
            }

            @Override
            public int getBrushingModelValue() {
                return instance.getBrushingModelValue();
            }

            @Override
            public BrushingModel getBrushingModel() {
                return instance.getBrushingModel();
            }

            @Override
            public int getBrushingPowerLevel() {
                return instance.getBrushingPowerLevel();
            }

            @Override
            public int getBrushingTime() {
                return instance.getBrushingTime();
            }

            @Override
            public int getBrushingRealTime() {
                return instance.getBrushingRealTime();
            }

            @Override
            public int getBrushingTimeScore() {
                return instance.getBrushingTimeScore();
            }

            @Override
            public int getCoverageRateScore() {
                return instance.getCoverageRateScore();
            }

            @Override
            public int getBrushingScore() {
                return instance.getBrushingScore();
            }

            @Override
            public int getPressureSensorScore() {
                return instance.getPressureSensorScore();
            }

            @Override
            public AlgorithmReport getAlgorithmReport() {
                return instance.getAlgorithmReport();
            }

            public Builder setAlgorithmReport(
                    AlgorithmReport.Builder builderForValue) {
                copyOnWrite();
                instance.setAlgorithmReport(builderForValue);
                return this;
            }
        }
    }

    public interface ReportDataOrBuilder extends
            MessageLiteOrBuilder {
        int getTimestamp();

        int getBrushingModelValue();

        BrushingModel getBrushingModel();

        int getBrushingPowerLevel();

        int getBrushingTime();

        int getBrushingRealTime();

        int getBrushingTimeScore();

        int getCoverageRateScore();

        int getBrushingScore();

        int getPressureSensorScore();

        AlgorithmReport getAlgorithmReport();
    }

    /**
     * Algorithm part of a report. brush_total_area and brush_total_side are enums on the wire;
     * only their numbers are read.
     */
    public static final class AlgorithmReport extends
            GeneratedMessageLite<AlgorithmReport, AlgorithmReport.Builder> implements
            AlgorithmReportOrBuilder {
        public static final int BRUSH_TOTAL_AREA_FIELD_NUMBER = 1;
        public static final int BRUSH_TOTAL_SIDE_FIELD_NUMBER = 2;
        public static final int FILL_BRUSH_STATE_FIELD_NUMBER = 3;
        public static final int FILL_BRUSH_DATA_FIELD_NUMBER = 4;
        public static final int REMIND_RESULT_FIELD_NUMBER = 5;
        public static final int REMIND_SINGLE_RESULT_FIELD_NUMBER = 6;
        public static final int CARIES_RATE_FIELD_NUMBER = 7;
        public static final int HABIT_BRUSH_TIME_FIELD_NUMBER = 8;
        public static final int HABIT_COVERAGE_RATE_FIELD_NUMBER = 9;
        private static final AlgorithmReport DEFAULT_INSTANCE = new AlgorithmReport();
        private static volatile Parser<AlgorithmReport> PARSER;
        private int brushTotalArea_;
        private int brushTotalSide_;
        private int fillBrushState_;
        private Internal.ProtobufList<FillBrushData> fillBrushData_;
        private Internal.ProtobufList<RemindResult> remindResult_;
        private Internal.ProtobufList<RemindSingleResult> remindSingleResult_;
        private int cariesRate_;
        private int habitBrushTime_;
        private int habitCoverageRate_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AlgorithmReport() {
            fillBrushData_ = emptyProtobufList();
            remindResult_ = emptyProtobufList();
            remindSingleResult_ = emptyProtobufList();
        }

        @Override
        public int getBrushTotalAreaValue() {
            return brushTotalArea_;
        }

        @Override
        public int getBrushTotalSideValue() {
            return brushTotalSide_;
        }

        @Override
        public int getFillBrushStateValue() {
            return fillBrushState_;
        }

        @Override
        public FillBrushState getFillBrushState() {
            FillBrushState result = FillBrushState.forNumber(fillBrushState_);
            return result == null ? FillBrushState.UNRECOGNIZED : result;
        }

        @Override
        public List<FillBrushData> getFillBrushDataList() {
            return fillBrushData_;
        }

        @Override
        public List<RemindResult> getRemindResultList() {
            return remindResult_;
        }

        @Override
        public List<RemindSingleResult> getRemindSingleResultList() {
            return remindSingleResult_;
        }

        private void ensureRemindSingleResultIsMutable() {
            if (!remindSingleResult_.isModifiable()) {
                remindSingleResult_ =
                        GeneratedMessageLite.mutableCopy(remindSingleResult_);
            }
        }

        private void addRemindSingleResult(RemindSingleResult value) {
            value.getClass();
            ensureRemindSingleResultIsMutable();
            remindSingleResult_.add(value);
        }

        private void addRemindSingleResult(
                RemindSingleResult.Builder builderForValue) {
            ensureRemindSingleResultIsMutable();
            remindSingleResult_.add(builderForValue.build());
        }

        @Override
        public int getCariesRate() {
            return cariesRate_;
        }

        private void setCariesRate(int value) {
            cariesRate_ = value;
        }

        @Override
        public int getHabitBrushTime() {
            return habitBrushTime_;
        }

        private void setHabitBrushTime(int value) {
            habitBrushTime_ = value;
        }

        @Override
        public int getHabitCoverageRate() {
            return habitCoverageRate_;
        }

        private void setHabitCoverageRate(int value) {
            habitCoverageRate_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (brushTotalArea_ != 0) {
                output.writeEnum(1, brushTotalArea_);
            }
            if (brushTotalSide_ != 0) {
                output.writeEnum(2, brushTotalSide_);
            }
            if (fillBrushState_ != FillBrushState.NO.getNumber()) {
                output.writeEnum(3, fillBrushState_);
            }
            for (int i = 0; i < fillBrushData_.size(); i++) {
                output.writeMessage(4, fillBrushData_.get(i));
            }
            for (int i = 0; i < remindResult_.size(); i++) {
                output.writeMessage(5, remindResult_.get(i));
            }
            for (int i = 0; i < remindSingleResult_.size(); i++) {
                output.writeMessage(6, remindSingleResult_.get(i));
            }
            if (cariesRate_ != 0) {
                output.writeUInt32(7, cariesRate_);
            }
            if (habitBrushTime_ != 0) {
                output.writeUInt32(8, habitBrushTime_);
            }
            if (habitCoverageRate_ != 0) {
                output.writeUInt32(9, habitCoverageRate_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (brushTotalArea_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, brushTotalArea_);
            }
            if (brushTotalSide_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, brushTotalSide_);
            }
            if (fillBrushState_ != FillBrushState.NO.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, fillBrushState_);
            }
            for (int i = 0; i < fillBrushData_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, fillBrushData_.get(i));
            }
            for (int i = 0; i < remindResult_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, remindResult_.get(i));
            }
            for (int i = 0; i < remindSingleResult_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, remindSingleResult_.get(i));
            }
            if (cariesRate_ != 0) {
                size += CodedOutputStream.computeUInt32Size(7, cariesRate_);
            }
            if (habitBrushTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(8, habitBrushTime_);
            }
            if (habitCoverageRate_ != 0) {
                size += CodedOutputStream.computeUInt32Size(9, habitCoverageRate_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AlgorithmReport prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AlgorithmReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AlgorithmReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AlgorithmReport();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    fillBrushData_.makeImmutable();
                    remindResult_.makeImmutable();
                    remindSingleResult_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AlgorithmReport other = (AlgorithmReport) arg1;
                    brushTotalArea_ = visitor.visitInt(brushTotalArea_ != 0, brushTotalArea_,
                            other.brushTotalArea_ != 0, other.brushTotalArea_);
                    brushTotalSide_ = visitor.visitInt(brushTotalSide_ != 0, brushTotalSide_,
                            other.brushTotalSide_ != 0, other.brushTotalSide_);
                    fillBrushState_ = visitor.visitInt(fillBrushState_ != 0, fillBrushState_,
                            other.fillBrushState_ != 0, other.fillBrushState_);
                    fillBrushData_ = visitor.visitList(fillBrushData_, other.fillBrushData_);
                    remindResult_ = visitor.visitList(remindResult_, other.remindResult_);
                    remindSingleResult_ = visitor.visitList(remindSingleResult_, other.remindSingleResult_);
                    cariesRate_ = visitor.visitInt(cariesRate_ != 0, cariesRate_,
                            other.cariesRate_ != 0, other.cariesRate_);
                    habitBrushTime_ = visitor.visitInt(habitBrushTime_ != 0, habitBrushTime_,
                            other.habitBrushTime_ != 0, other.habitBrushTime_);
                    habitCoverageRate_ = visitor.visitInt(habitCoverageRate_ != 0, habitCoverageRate_,
                            other.habitCoverageRate_ != 0, other.habitCoverageRate_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    brushTotalArea_ = input.readEnum();
                                    break;
                                case 16:
                                    brushTotalSide_ = input.readEnum();
                                    break;
                                case 24:
                                    fillBrushState_ = input.readEnum();
                                    break;
                                case 34:
                                    if (!fillBrushData_.isModifiable()) {
                                        fillBrushData_ =
                                                GeneratedMessageLite.mutableCopy(fillBrushData_);
                                    }
                                    fillBrushData_.add(
                                            input.readMessage(FillBrushData.parser(), extensionRegistry));
                                    break;
                                case 42:
                                    if (!remindResult_.isModifiable()) {
                                        remindResult_ =
                                                GeneratedMessageLite.mutableCopy(remindResult_);
                                    }
                                    remindResult_.add(
                                            input.readMessage(RemindResult.parser(), extensionRegistry));
                                    break;
                                case 50:
                                    if (!remindSingleResult_.isModifiable()) {
                                        remindSingleResult_ =
                                                GeneratedMessageLite.mutableCopy(remindSingleResult_);
                                    }
                                    remindSingleResult_.add(
                                            input.readMessage(RemindSingleResult.parser(), extensionRegistry));
                                    break;
                                case 56:
                                    cariesRate_ = input.readUInt32();
                                    break;
                                case 64:
                                    habitBrushTime_ = input.readUInt32();
                                    break;
                                case 72:
                                    habitCoverageRate_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AlgorithmReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (AlgorithmReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<AlgorithmReport>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AlgorithmReport, Builder> implements
                AlgorithmReportOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getBrushTotalAreaValue() {
                return instance.getBrushTotalAreaValue();
            }

            @Override
            public int getBrushTotalSideValue() {
                return instance.getBrushTotalSideValue();
            }

            @Override
            public int getFillBrushStateValue() {
                return instance.getFillBrushStateValue();
            }

            @Override
            public FillBrushState getFillBrushState() {
                return instance.getFillBrushState();
            }

            @Override
            public List<FillBrushData> getFillBrushDataList() {
                return Collections.unmodifiableList(
                        instance.getFillBrushDataList());
            }

            @Override
            public List<RemindResult> getRemindResultList() {
                return Collections.unmodifiableList(
                        instance.getRemindResultList());
            }

            @Override
            public List<RemindSingleResult> getRemindSingleResultList() {
                return Collections.unmodifiableList(
                        instance.getRemindSingleResultList());
            }

            public Builder addRemindSingleResult(RemindSingleResult value) {
                copyOnWrite();
                instance.addRemindSingleResult(value);
                return this;
            }

            public Builder addRemindSingleResult(
                    RemindSingleResult.Builder builderForValue) {
                copyOnWrite();
                instance.addRemindSingleResult(builderForValue);
                return this;
            }

            @Override
            public int getCariesRate() {
                return instance.getCariesRate();
            }

            public Builder setCariesRate(int value) {
                copyOnWrite();
                instance.setCariesRate(value);
                return this;
            }

            @Override
            public int getHabitBrushTime() {
                return instance.getHabitBrushTime();
            }

            public Builder setHabitBrushTime(int value) {
                copyOnWrite();
                instance.setHabitBrushTime(value);
                return this;
            }

            @Override
            public int getHabitCoverageRate() {
                return instance.getHabitCoverageRate();
            }

            public Builder setHabitCoverageRate(int value) {
                copyOnWrite();
                instance.setHabitCoverageRate(value);
                return this;
            }
        }
    }

    public interface AlgorithmReportOrBuilder extends
            MessageLiteOrBuilder {
        int getBrushTotalAreaValue();

        int getBrushTotalSideValue();

        int getFillBrushStateValue();

        FillBrushState getFillBrushState();

        List<FillBrushData> getFillBrushDataList();

        List<RemindResult> getRemindResultList();

        List<RemindSingleResult> getRemindSingleResultList();

        int getCariesRate();

        int getHabitBrushTime();

        int getHabitCoverageRate();
    }

    /**
     * Brushing time of one side (in the unit the brush reports).
     */
    public static final class FillBrushData extends
            GeneratedMessageLite<FillBrushData, FillBrushData.Builder> implements
            FillBrushDataOrBuilder {
        public static final int TIME_FIELD_NUMBER = 1;
        public static final int AREA_FIELD_NUMBER = 2;
        public static final int SIDE_FIELD_NUMBER = 3;
        private static final FillBrushData DEFAULT_INSTANCE = new FillBrushData();
        private static volatile Parser<FillBrushData> PARSER;
        private int time_;
        private int area_;
        private int side_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private FillBrushData() {
        }

        @Override
        public int getTime() {
            return time_;
        }

        @Override
        public int getAreaValue() {
            return area_;
        }

        @Override
        public BrushArea getArea() {
            BrushArea result = BrushArea.forNumber(area_);
            return result == null ? BrushArea.UNRECOGNIZED : result;
        }

        @Override
        public int getSideValue() {
            return side_;
        }

        @Override
        public BrushSide getSide() {
            BrushSide result = BrushSide.forNumber(side_);
            return result == null ? BrushSide.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (time_ != 0) {
                output.writeUInt32(1, time_);
            }
            if (area_ != BrushArea.LEFT_UP.getNumber()) {
                output.writeEnum(2, area_);
            }
            if (side_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                output.writeEnum(3, side_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (time_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, time_);
            }
            if (area_ != BrushArea.LEFT_UP.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, area_);
            }
            if (side_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, side_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static FillBrushData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FillBrushData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FillBrushData();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FillBrushData other = (FillBrushData) arg1;
                    time_ = visitor.visitInt(time_ != 0, time_,
                            other.time_ != 0, other.time_);
                    area_ = visitor.visitInt(area_ != 0, area_,
                            other.area_ != 0, other.area_);
                    side_ = visitor.visitInt(side_ != 0, side_,
                            other.side_ != 0, other.side_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    time_ = input.readUInt32();
                                    break;
                                case 16:
                                    area_ = input.readEnum();
                                    break;
                                case 24:
                                    side_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<FillBrushData> parser = PARSER;
                    if (parser == null) {
                        synchronized (FillBrushData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<FillBrushData>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FillBrushData, Builder> implements
                FillBrushDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getTime() {
                return instance.getTime();
            }

            @Override
            public int getAreaValue() {
                return instance.getAreaValue();
            }

            @Override
            public BrushArea getArea() {
                return instance.getArea();
            }

            @Override
            public int getSideValue() {
                return instance.getSideValue();
            }

            @Override
            public BrushSide getSide() {
                return instance.getSide();
            }
        }
    }

    public interface FillBrushDataOrBuilder extends
            MessageLiteOrBuilder {
        int getTime();

        int getAreaValue();

        BrushArea getArea();

        int getSideValue();

        BrushSide getSide();
    }

    /**
     * Remind count of one type on one side.
     */
    public static final class RemindResult extends
            GeneratedMessageLite<RemindResult, RemindResult.Builder> implements
            RemindResultOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int SIDE_FIELD_NUMBER = 2;
        public static final int REMIND_COUNT_FIELD_NUMBER = 3;
        private static final RemindResult DEFAULT_INSTANCE = new RemindResult();
        private static volatile Parser<RemindResult> PARSER;
        private int type_;
        private int side_;
        private int remindCount_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RemindResult() {
        }

        @Override
        public RemindType getType() {
            RemindType result = RemindType.forNumber(type_);
            return result == null ? RemindType.UNRECOGNIZED : result;
        }

        @Override
        public int getSideValue() {
            return side_;
        }

        @Override
        public BrushSide getSide() {
            BrushSide result = BrushSide.forNumber(side_);
            return result == null ? BrushSide.UNRECOGNIZED : result;
        }

        @Override
        public int getRemindCount() {
            return remindCount_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (type_ != RemindType.OVER_PRESSURE.getNumber()) {
                output.writeEnum(1, type_);
            }
            if (side_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                output.writeEnum(2, side_);
            }
            if (remindCount_ != 0) {
                output.writeUInt32(3, remindCount_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (type_ != RemindType.OVER_PRESSURE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if (side_ != BrushSide.LEFT_UP_OUT.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, side_);
            }
            if (remindCount_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, remindCount_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RemindResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemindResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RemindResult();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RemindResult other = (RemindResult) arg1;
                    type_ = visitor.visitInt(type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    side_ = visitor.visitInt(side_ != 0, side_,
                            other.side_ != 0, other.side_);
                    remindCount_ = visitor.visitInt(remindCount_ != 0, remindCount_,
                            other.remindCount_ != 0, other.remindCount_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    type_ = input.readEnum();
                                    break;
                                case 16:
                                    side_ = input.readEnum();
                                    break;
                                case 24:
                                    remindCount_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RemindResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemindResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<RemindResult>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RemindResult, Builder> implements
                RemindResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public RemindType getType() {
                return instance.getType();
            }

            @Override
            public int getSideValue() {
                return instance.getSideValue();
            }

            @Override
            public BrushSide getSide() {
                return instance.getSide();
            }

            @Override
            public int getRemindCount() {
                return instance.getRemindCount();
            }
        }
    }

    public interface RemindResultOrBuilder extends
            MessageLiteOrBuilder {
        RemindType getType();

        int getSideValue();

        BrushSide getSide();

        int getRemindCount();
    }

    /**
     * Remind counts of one type, one byte per side (16 bytes, indexed by side).
     */
    public static final class RemindSingleResult extends
            GeneratedMessageLite<RemindSingleResult, RemindSingleResult.Builder> implements
            RemindSingleResultOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int REMIND_DETAIL_RESULT_FIELD_NUMBER = 2;
        private static final RemindSingleResult DEFAULT_INSTANCE = new RemindSingleResult();
        private static volatile Parser<RemindSingleResult> PARSER;
        private int type_;
        private ByteString remindDetailResult_ = ByteString.EMPTY;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RemindSingleResult() {
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        @Override
        public RemindType getType() {
            RemindType result = RemindType.forNumber(type_);
            return result == null ? RemindType.UNRECOGNIZED : result;
        }

        private void setType(RemindType value) {
            Objects.requireNonNull(value);
            type_ = value.getNumber();
        }

        @Override
        public ByteString getRemindDetailResult() {
            return remindDetailResult_;
        }

        private void setRemindDetailResult(ByteString value) {
            value.getClass();
            remindDetailResult_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (type_ != RemindType.OVER_PRESSURE.getNumber()) {
                output.writeEnum(1, type_);
            }
            if (!remindDetailResult_.isEmpty()) {
                output.writeBytes(2, remindDetailResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (type_ != RemindType.OVER_PRESSURE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if (!remindDetailResult_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, remindDetailResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RemindSingleResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemindSingleResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RemindSingleResult();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RemindSingleResult other = (RemindSingleResult) arg1;
                    type_ = visitor.visitInt(type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    remindDetailResult_ = visitor.visitByteString(remindDetailResult_ != ByteString.EMPTY, remindDetailResult_,
                            other.remindDetailResult_ != ByteString.EMPTY, other.remindDetailResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    type_ = input.readEnum();
                                    break;
                                case 18:
                                    remindDetailResult_ = input.readBytes();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RemindSingleResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemindSingleResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<RemindSingleResult>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RemindSingleResult, Builder> implements
                RemindSingleResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            @Override
            public RemindType getType() {
                return instance.getType();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            public Builder setType(RemindType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            @Override
            public ByteString getRemindDetailResult() {
                return instance.getRemindDetailResult();
            }

            public Builder setRemindDetailResult(ByteString value) {
                copyOnWrite();
                instance.setRemindDetailResult(value);
                return this;
            }
        }
    }

    public interface RemindSingleResultOrBuilder extends
            MessageLiteOrBuilder {
        int getTypeValue();

        RemindType getType();

        ByteString getRemindDetailResult();
    }

    /**
     * Device state switch and its result. set_power_state is an enum on the wire; only its number is read.
     */
    public static final class DeviceStateInfo extends
            GeneratedMessageLite<DeviceStateInfo, DeviceStateInfo.Builder> implements
            DeviceStateInfoOrBuilder {
        public static final int SET_STATE_FIELD_NUMBER = 1;
        public static final int SET_POWER_STATE_FIELD_NUMBER = 2;
        public static final int SETTING_RESULT_FIELD_NUMBER = 3;
        private static final DeviceStateInfo DEFAULT_INSTANCE = new DeviceStateInfo();
        private static volatile Parser<DeviceStateInfo> PARSER;
        private int setState_;
        private int setPowerState_;
        private int settingResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceStateInfo() {
        }

        @Override
        public int getSetStateValue() {
            return setState_;
        }

        private void setSetState(SwitchState value) {
            Objects.requireNonNull(value);
            setState_ = value.getNumber();
        }

        @Override
        public int getSetPowerStateValue() {
            return setPowerState_;
        }

        @Override
        public int getSettingResultValue() {
            return settingResult_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (setState_ != SwitchState.CLOSE.getNumber()) {
                output.writeEnum(1, setState_);
            }
            if (setPowerState_ != 0) {
                output.writeEnum(2, setPowerState_);
            }
            if (settingResult_ != 0) {
                output.writeEnum(3, settingResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (setState_ != SwitchState.CLOSE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, setState_);
            }
            if (setPowerState_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, setPowerState_);
            }
            if (settingResult_ != 0) {
                size += CodedOutputStream.computeEnumSize(3, settingResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceStateInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeviceStateInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceStateInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceStateInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceStateInfo other = (DeviceStateInfo) arg1;
                    setState_ = visitor.visitInt(setState_ != 0, setState_,
                            other.setState_ != 0, other.setState_);
                    setPowerState_ = visitor.visitInt(setPowerState_ != 0, setPowerState_,
                            other.setPowerState_ != 0, other.setPowerState_);
                    settingResult_ = visitor.visitInt(settingResult_ != 0, settingResult_,
                            other.settingResult_ != 0, other.settingResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    setState_ = input.readEnum();
                                    break;
                                case 16:
                                    setPowerState_ = input.readEnum();
                                    break;
                                case 24:
                                    settingResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceStateInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceStateInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceStateInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceStateInfo, Builder> implements
                DeviceStateInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getSetStateValue() {
                return instance.getSetStateValue();
            }

            public Builder setSetState(SwitchState value) {
                copyOnWrite();
                instance.setSetState(value);
                return this;
            }

            @Override
            public int getSetPowerStateValue() {
                return instance.getSetPowerStateValue();
            }

            @Override
            public int getSettingResultValue() {
                return instance.getSettingResultValue();
            }
        }
    }

    public interface DeviceStateInfoOrBuilder extends
            MessageLiteOrBuilder {
        int getSetStateValue();

        int getSetPowerStateValue();

        int getSettingResultValue();
    }

    /**
     * Debug items to get or set and the result.
     */
    public static final class DebugInfo extends
            GeneratedMessageLite<DebugInfo, DebugInfo.Builder> implements
            DebugInfoOrBuilder {
        public static final int INFO_VALUE_FIELD_NUMBER = 1;
        public static final int SETTING_RESULT_FIELD_NUMBER = 2;
        private static final DebugInfo DEFAULT_INSTANCE = new DebugInfo();
        private static volatile Parser<DebugInfo> PARSER;
        private Internal.ProtobufList<DebugInfoValue> infoValue_;
        private int settingResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DebugInfo() {
            infoValue_ = emptyProtobufList();
        }

        @Override
        public List<DebugInfoValue> getInfoValueList() {
            return infoValue_;
        }

        @Override
        public int getInfoValueCount() {
            return infoValue_.size();
        }

        @Override
        public DebugInfoValue getInfoValue(int index) {
            return infoValue_.get(index);
        }

        @Override
        public int getSettingResultValue() {
            return settingResult_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < infoValue_.size(); i++) {
                output.writeMessage(1, infoValue_.get(i));
            }
            if (settingResult_ != 0) {
                output.writeEnum(2, settingResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < infoValue_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, infoValue_.get(i));
            }
            if (settingResult_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, settingResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DebugInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DebugInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DebugInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DebugInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    infoValue_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DebugInfo other = (DebugInfo) arg1;
                    infoValue_ = visitor.visitList(infoValue_, other.infoValue_);
                    settingResult_ = visitor.visitInt(settingResult_ != 0, settingResult_,
                            other.settingResult_ != 0, other.settingResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    if (!infoValue_.isModifiable()) {
                                        infoValue_ =
                                                GeneratedMessageLite.mutableCopy(infoValue_);
                                    }
                                    infoValue_.add(
                                            input.readMessage(DebugInfoValue.parser(), extensionRegistry));
                                    break;
                                case 16:
                                    settingResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DebugInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (DebugInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DebugInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DebugInfo, Builder> implements
                DebugInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<DebugInfoValue> getInfoValueList() {
                return Collections.unmodifiableList(
                        instance.getInfoValueList());
            }

            @Override
            public DebugInfoValue getInfoValue(int index) {
                return instance.getInfoValue(index);
            }

            @Override
            public int getInfoValueCount() {
                return instance.getInfoValueCount();
            }

            @Override
            public int getSettingResultValue() {
                return instance.getSettingResultValue();
            }
        }
    }

    public interface DebugInfoOrBuilder extends
            MessageLiteOrBuilder {
        List<DebugInfoValue> getInfoValueList();

        DebugInfoValue getInfoValue(int index);

        int getInfoValueCount();

        int getSettingResultValue();
    }

    /**
     * One debug item.
     */
    public static final class DebugInfoValue extends
            GeneratedMessageLite<DebugInfoValue, DebugInfoValue.Builder> implements
            DebugInfoValueOrBuilder {
        public static final int INFO_ITEM_FIELD_NUMBER = 1;
        public static final int DEBUG_LOG_SWITCH_FIELD_NUMBER = 2;
        private static final DebugInfoValue DEFAULT_INSTANCE = new DebugInfoValue();
        private static volatile Parser<DebugInfoValue> PARSER;
        private int infoItem_;
        private boolean debugLogSwitch_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DebugInfoValue() {
        }

        @Override
        public int getInfoItemValue() {
            return infoItem_;
        }

        @Override
        public DebugInfoItem getInfoItem() {
            DebugInfoItem result = DebugInfoItem.forNumber(infoItem_);
            return result == null ? DebugInfoItem.UNRECOGNIZED : result;
        }

        @Override
        public boolean getDebugLogSwitch() {
            return debugLogSwitch_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (infoItem_ != DebugInfoItem.DEBUG_LOG_SWITCH.getNumber()) {
                output.writeEnum(1, infoItem_);
            }
            if (debugLogSwitch_ != false) {
                output.writeBool(2, debugLogSwitch_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (infoItem_ != DebugInfoItem.DEBUG_LOG_SWITCH.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, infoItem_);
            }
            if (debugLogSwitch_ != false) {
                size += CodedOutputStream.computeBoolSize(2, debugLogSwitch_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DebugInfoValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DebugInfoValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DebugInfoValue();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DebugInfoValue other = (DebugInfoValue) arg1;
                    infoItem_ = visitor.visitInt(infoItem_ != 0, infoItem_,
                            other.infoItem_ != 0, other.infoItem_);
                    debugLogSwitch_ = visitor.visitBoolean(debugLogSwitch_, debugLogSwitch_,
                            other.debugLogSwitch_, other.debugLogSwitch_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    infoItem_ = input.readEnum();
                                    break;
                                case 16:
                                    debugLogSwitch_ = input.readBool();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DebugInfoValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (DebugInfoValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DebugInfoValue>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DebugInfoValue, Builder> implements
                DebugInfoValueOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getInfoItemValue() {
                return instance.getInfoItemValue();
            }

            @Override
            public DebugInfoItem getInfoItem() {
                return instance.getInfoItem();
            }

            @Override
            public boolean getDebugLogSwitch() {
                return instance.getDebugLogSwitch();
            }
        }
    }

    public interface DebugInfoValueOrBuilder extends
            MessageLiteOrBuilder {
        int getInfoItemValue();

        DebugInfoItem getInfoItem();

        boolean getDebugLogSwitch();
    }

    /**
     * Device state items to get or set and the result.
     */
    public static final class DeviceState extends
            GeneratedMessageLite<DeviceState, DeviceState.Builder> implements
            DeviceStateOrBuilder {
        public static final int STATE_VALUE_FIELD_NUMBER = 1;
        public static final int SETTING_RESULT_FIELD_NUMBER = 2;
        private static final DeviceState DEFAULT_INSTANCE = new DeviceState();
        private static volatile Parser<DeviceState> PARSER;
        private Internal.ProtobufList<DeviceValue> stateValue_;
        private int settingResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceState() {
            stateValue_ = emptyProtobufList();
        }

        @Override
        public List<DeviceValue> getStateValueList() {
            return stateValue_;
        }

        @Override
        public int getStateValueCount() {
            return stateValue_.size();
        }

        @Override
        public DeviceValue getStateValue(int index) {
            return stateValue_.get(index);
        }

        @Override
        public int getSettingResultValue() {
            return settingResult_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < stateValue_.size(); i++) {
                output.writeMessage(1, stateValue_.get(i));
            }
            if (settingResult_ != 0) {
                output.writeEnum(2, settingResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < stateValue_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, stateValue_.get(i));
            }
            if (settingResult_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, settingResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceState parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceState();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    stateValue_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceState other = (DeviceState) arg1;
                    stateValue_ = visitor.visitList(stateValue_, other.stateValue_);
                    settingResult_ = visitor.visitInt(settingResult_ != 0, settingResult_,
                            other.settingResult_ != 0, other.settingResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    if (!stateValue_.isModifiable()) {
                                        stateValue_ =
                                                GeneratedMessageLite.mutableCopy(stateValue_);
                                    }
                                    stateValue_.add(
                                            input.readMessage(DeviceValue.parser(), extensionRegistry));
                                    break;
                                case 16:
                                    settingResult_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceState> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceState>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceState, Builder> implements
                DeviceStateOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<DeviceValue> getStateValueList() {
                return Collections.unmodifiableList(
                        instance.getStateValueList());
            }

            @Override
            public DeviceValue getStateValue(int index) {
                return instance.getStateValue(index);
            }

            @Override
            public int getStateValueCount() {
                return instance.getStateValueCount();
            }

            @Override
            public int getSettingResultValue() {
                return instance.getSettingResultValue();
            }
        }
    }

    public interface DeviceStateOrBuilder extends
            MessageLiteOrBuilder {
        List<DeviceValue> getStateValueList();

        DeviceValue getStateValue(int index);

        int getStateValueCount();

        int getSettingResultValue();
    }

    /**
     * One device state item; item says which of the other fields carries the value.
     */
    public static final class DeviceValue extends
            GeneratedMessageLite<DeviceValue, DeviceValue.Builder> implements
            DeviceValueOrBuilder {
        public static final int ITEM_FIELD_NUMBER = 1;
        public static final int IS_TRIM_FIELD_NUMBER = 2;
        public static final int MODEL_FIELD_NUMBER = 3;
        public static final int LEVEL_FIELD_NUMBER = 4;
        public static final int CUSTOM_EMS_LEVEL_A_FIELD_NUMBER = 5;
        public static final int CUSTOM_EMS_LEVEL_B_FIELD_NUMBER = 6;
        public static final int CUSTOM_EMS_LEVEL_C_FIELD_NUMBER = 7;
        public static final int CONTROL_STATE_FIELD_NUMBER = 8;
        public static final int FREQUENCY_BAND_FIELD_NUMBER = 9;
        public static final int CURRENT_FREQUENCY_FIELD_NUMBER = 10;
        private static final DeviceValue DEFAULT_INSTANCE = new DeviceValue();
        private static volatile Parser<DeviceValue> PARSER;
        private int item_;
        private boolean isTrim_;
        private int model_;
        private int level_;
        private int customEmsLevelA_;
        private int customEmsLevelB_;
        private int customEmsLevelC_;
        private int controlState_;
        private FrequencyBand frequencyBand_;
        private int currentFrequency_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceValue() {
        }

        @Override
        public int getItemValue() {
            return item_;
        }

        @Override
        public DeviceItem getItem() {
            DeviceItem result = DeviceItem.forNumber(item_);
            return result == null ? DeviceItem.UNRECOGNIZED : result;
        }

        @Override
        public boolean getIsTrim() {
            return isTrim_;
        }

        @Override
        public int getModel() {
            return model_;
        }

        @Override
        public int getLevel() {
            return level_;
        }

        @Override
        public int getCustomEmsLevelA() {
            return customEmsLevelA_;
        }

        @Override
        public int getCustomEmsLevelB() {
            return customEmsLevelB_;
        }

        @Override
        public int getCustomEmsLevelC() {
            return customEmsLevelC_;
        }

        @Override
        public int getControlState() {
            return controlState_;
        }

        @Override
        public FrequencyBand getFrequencyBand() {
            return frequencyBand_ == null ? FrequencyBand.getDefaultInstance() : frequencyBand_;
        }

        @Override
        public int getCurrentFrequency() {
            return currentFrequency_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (item_ != DeviceItem.IS_TRIM.getNumber()) {
                output.writeEnum(1, item_);
            }
            if (isTrim_ != false) {
                output.writeBool(2, isTrim_);
            }
            if (model_ != 0) {
                output.writeUInt32(3, model_);
            }
            if (level_ != 0) {
                output.writeUInt32(4, level_);
            }
            if (customEmsLevelA_ != 0) {
                output.writeUInt32(5, customEmsLevelA_);
            }
            if (customEmsLevelB_ != 0) {
                output.writeUInt32(6, customEmsLevelB_);
            }
            if (customEmsLevelC_ != 0) {
                output.writeUInt32(7, customEmsLevelC_);
            }
            if (controlState_ != 0) {
                output.writeUInt32(8, controlState_);
            }
            if (frequencyBand_ != null) {
                output.writeMessage(9, frequencyBand_);
            }
            if (currentFrequency_ != 0) {
                output.writeUInt32(10, currentFrequency_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (item_ != DeviceItem.IS_TRIM.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, item_);
            }
            if (isTrim_ != false) {
                size += CodedOutputStream.computeBoolSize(2, isTrim_);
            }
            if (model_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, model_);
            }
            if (level_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, level_);
            }
            if (customEmsLevelA_ != 0) {
                size += CodedOutputStream.computeUInt32Size(5, customEmsLevelA_);
            }
            if (customEmsLevelB_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, customEmsLevelB_);
            }
            if (customEmsLevelC_ != 0) {
                size += CodedOutputStream.computeUInt32Size(7, customEmsLevelC_);
            }
            if (controlState_ != 0) {
                size += CodedOutputStream.computeUInt32Size(8, controlState_);
            }
            if (frequencyBand_ != null) {
                size += CodedOutputStream.computeMessageSize(9, frequencyBand_);
            }
            if (currentFrequency_ != 0) {
                size += CodedOutputStream.computeUInt32Size(10, currentFrequency_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceValue();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceValue other = (DeviceValue) arg1;
                    item_ = visitor.visitInt(item_ != 0, item_,
                            other.item_ != 0, other.item_);
                    isTrim_ = visitor.visitBoolean(isTrim_, isTrim_,
                            other.isTrim_, other.isTrim_);
                    model_ = visitor.visitInt(model_ != 0, model_,
                            other.model_ != 0, other.model_);
                    level_ = visitor.visitInt(level_ != 0, level_,
                            other.level_ != 0, other.level_);
                    customEmsLevelA_ = visitor.visitInt(customEmsLevelA_ != 0, customEmsLevelA_,
                            other.customEmsLevelA_ != 0, other.customEmsLevelA_);
                    customEmsLevelB_ = visitor.visitInt(customEmsLevelB_ != 0, customEmsLevelB_,
                            other.customEmsLevelB_ != 0, other.customEmsLevelB_);
                    customEmsLevelC_ = visitor.visitInt(customEmsLevelC_ != 0, customEmsLevelC_,
                            other.customEmsLevelC_ != 0, other.customEmsLevelC_);
                    controlState_ = visitor.visitInt(controlState_ != 0, controlState_,
                            other.controlState_ != 0, other.controlState_);
                    frequencyBand_ = visitor.visitMessage(frequencyBand_, other.frequencyBand_);
                    currentFrequency_ = visitor.visitInt(currentFrequency_ != 0, currentFrequency_,
                            other.currentFrequency_ != 0, other.currentFrequency_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    item_ = input.readEnum();
                                    break;
                                case 16:
                                    isTrim_ = input.readBool();
                                    break;
                                case 24:
                                    model_ = input.readUInt32();
                                    break;
                                case 32:
                                    level_ = input.readUInt32();
                                    break;
                                case 40:
                                    customEmsLevelA_ = input.readUInt32();
                                    break;
                                case 48:
                                    customEmsLevelB_ = input.readUInt32();
                                    break;
                                case 56:
                                    customEmsLevelC_ = input.readUInt32();
                                    break;
                                case 64:
                                    controlState_ = input.readUInt32();
                                    break;
                                case 74: {
                                    FrequencyBand.Builder subBuilder = null;
                                    if (frequencyBand_ != null) {
                                        subBuilder = frequencyBand_.toBuilder();
                                    }
                                    frequencyBand_ = input.readMessage(FrequencyBand.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(frequencyBand_);
                                        frequencyBand_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 80:
                                    currentFrequency_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceValue>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceValue, Builder> implements
                DeviceValueOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getItemValue() {
                return instance.getItemValue();
            }

            @Override
            public DeviceItem getItem() {
                return instance.getItem();
            }

            @Override
            public boolean getIsTrim() {
                return instance.getIsTrim();
            }

            @Override
            public int getModel() {
                return instance.getModel();
            }

            @Override
            public int getLevel() {
                return instance.getLevel();
            }

            @Override
            public int getCustomEmsLevelA() {
                return instance.getCustomEmsLevelA();
            }

            @Override
            public int getCustomEmsLevelB() {
                return instance.getCustomEmsLevelB();
            }

            @Override
            public int getCustomEmsLevelC() {
                return instance.getCustomEmsLevelC();
            }

            @Override
            public int getControlState() {
                return instance.getControlState();
            }

            @Override
            public FrequencyBand getFrequencyBand() {
                return instance.getFrequencyBand();
            }

            @Override
            public int getCurrentFrequency() {
                return instance.getCurrentFrequency();
            }
        }
    }

    public interface DeviceValueOrBuilder extends
            MessageLiteOrBuilder {
        int getItemValue();

        DeviceItem getItem();

        boolean getIsTrim();

        int getModel();

        int getLevel();

        int getCustomEmsLevelA();

        int getCustomEmsLevelB();

        int getCustomEmsLevelC();

        int getControlState();

        FrequencyBand getFrequencyBand();

        int getCurrentFrequency();
    }

    /**
     * Lowest and highest frequency.
     */
    public static final class FrequencyBand extends
            GeneratedMessageLite<FrequencyBand, FrequencyBand.Builder> implements
            FrequencyBandOrBuilder {
        public static final int MIN_FREQUENCY_FIELD_NUMBER = 1;
        public static final int MAX_FREQUENCY_FIELD_NUMBER = 2;
        private static final FrequencyBand DEFAULT_INSTANCE = new FrequencyBand();
        private static volatile Parser<FrequencyBand> PARSER;
        private int minFrequency_;
        private int maxFrequency_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private FrequencyBand() {
        }

        @Override
        public int getMinFrequency() {
            return minFrequency_;
        }

        @Override
        public int getMaxFrequency() {
            return maxFrequency_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (minFrequency_ != 0) {
                output.writeUInt32(1, minFrequency_);
            }
            if (maxFrequency_ != 0) {
                output.writeUInt32(2, maxFrequency_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (minFrequency_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, minFrequency_);
            }
            if (maxFrequency_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, maxFrequency_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static FrequencyBand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FrequencyBand> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FrequencyBand();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FrequencyBand other = (FrequencyBand) arg1;
                    minFrequency_ = visitor.visitInt(minFrequency_ != 0, minFrequency_,
                            other.minFrequency_ != 0, other.minFrequency_);
                    maxFrequency_ = visitor.visitInt(maxFrequency_ != 0, maxFrequency_,
                            other.maxFrequency_ != 0, other.maxFrequency_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    minFrequency_ = input.readUInt32();
                                    break;
                                case 16:
                                    maxFrequency_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<FrequencyBand> parser = PARSER;
                    if (parser == null) {
                        synchronized (FrequencyBand.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<FrequencyBand>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FrequencyBand, Builder> implements
                FrequencyBandOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getMinFrequency() {
                return instance.getMinFrequency();
            }

            @Override
            public int getMaxFrequency() {
                return instance.getMaxFrequency();
            }
        }
    }

    public interface FrequencyBandOrBuilder extends
            MessageLiteOrBuilder {
        int getMinFrequency();

        int getMaxFrequency();
    }

    /**
     * Usage data reported by the device.
     */
    public static final class DeviceUp extends
            GeneratedMessageLite<DeviceUp, DeviceUp.Builder> implements
            DeviceUpOrBuilder {
        public static final int DEVICE_USE_STATE_FIELD_NUMBER = 1;
        public static final int DEVICE_USE_TIME_FIELD_NUMBER = 2;
        public static final int UP_VALUE_FIELD_NUMBER = 3;
        private static final DeviceUp DEFAULT_INSTANCE = new DeviceUp();
        private static volatile Parser<DeviceUp> PARSER;
        private int deviceUseState_;
        private int deviceUseTime_;
        private Internal.IntList upValue_;
        private int upValueMemoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceUp() {
            upValue_ = emptyIntList();
        }

        @Override
        public int getDeviceUseState() {
            return deviceUseState_;
        }

        @Override
        public int getDeviceUseTime() {
            return deviceUseTime_;
        }

        @Override
        public List<Integer> getUpValueList() {
            return upValue_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The packed length of up_value is computed by getSerializedSize.
            getSerializedSize();
            if (deviceUseState_ != 0) {
                output.writeUInt32(1, deviceUseState_);
            }
            if (deviceUseTime_ != 0) {
                output.writeUInt32(2, deviceUseTime_);
            }
            if (upValue_.size() > 0) {
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(upValueMemoizedSerializedSize);
            }
            for (int i = 0; i < upValue_.size(); i++) {
                output.writeUInt32NoTag(upValue_.getInt(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (deviceUseState_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, deviceUseState_);
            }
            if (deviceUseTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, deviceUseTime_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < upValue_.size(); i++) {
                    dataSize += CodedOutputStream.computeUInt32SizeNoTag(upValue_.getInt(i));
                }
                size += dataSize;
                if (!upValue_.isEmpty()) {
                    size += 1;
                    size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
                }
                upValueMemoizedSerializedSize = dataSize;
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceUp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceUp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceUp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    upValue_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceUp other = (DeviceUp) arg1;
                    deviceUseState_ = visitor.visitInt(deviceUseState_ != 0, deviceUseState_,
                            other.deviceUseState_ != 0, other.deviceUseState_);
                    deviceUseTime_ = visitor.visitInt(deviceUseTime_ != 0, deviceUseTime_,
                            other.deviceUseTime_ != 0, other.deviceUseTime_);
                    upValue_ = visitor.visitIntList(upValue_, other.upValue_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    deviceUseState_ = input.readUInt32();
                                    break;
                                case 16:
                                    deviceUseTime_ = input.readUInt32();
                                    break;
                                case 24:
                                    if (!upValue_.isModifiable()) {
                                        upValue_ =
                                                GeneratedMessageLite.mutableCopy(upValue_);
                                    }
                                    upValue_.addInt(input.readUInt32());
                                    break;
                                case 26: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    if (!upValue_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        upValue_ =
                                                GeneratedMessageLite.mutableCopy(upValue_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        upValue_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceUp> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceUp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceUp>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceUp, Builder> implements
                DeviceUpOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getDeviceUseState() {
                return instance.getDeviceUseState();
            }

            @Override
            public int getDeviceUseTime() {
                return instance.getDeviceUseTime();
            }

            @Override
            public List<Integer> getUpValueList() {
                return Collections.unmodifiableList(
                        instance.getUpValueList());
            }
        }
    }

    public interface DeviceUpOrBuilder extends
            MessageLiteOrBuilder {
        int getDeviceUseState();

        int getDeviceUseTime();

        List<Integer> getUpValueList();
    }

    /**
     * A list of device reminds.
     */
    public static final class DeviceRemindInfo extends
            GeneratedMessageLite<DeviceRemindInfo, DeviceRemindInfo.Builder> implements
            DeviceRemindInfoOrBuilder {
        public static final int REMIND_VALUE_FIELD_NUMBER = 1;
        private static final DeviceRemindInfo DEFAULT_INSTANCE = new DeviceRemindInfo();
        private static volatile Parser<DeviceRemindInfo> PARSER;
        private Internal.ProtobufList<DeviceRemindValue> remindValue_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceRemindInfo() {
            remindValue_ = emptyProtobufList();
        }

        @Override
        public List<DeviceRemindValue> getRemindValueList() {
            return remindValue_;
        }

        @Override
        public int getRemindValueCount() {
            return remindValue_.size();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < remindValue_.size(); i++) {
                output.writeMessage(1, remindValue_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < remindValue_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, remindValue_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceRemindInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceRemindInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceRemindInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    remindValue_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceRemindInfo other = (DeviceRemindInfo) arg1;
                    remindValue_ = visitor.visitList(remindValue_, other.remindValue_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    if (!remindValue_.isModifiable()) {
                                        remindValue_ =
                                                GeneratedMessageLite.mutableCopy(remindValue_);
                                    }
                                    remindValue_.add(
                                            input.readMessage(DeviceRemindValue.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceRemindInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceRemindInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceRemindInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceRemindInfo, Builder> implements
                DeviceRemindInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<DeviceRemindValue> getRemindValueList() {
                return Collections.unmodifiableList(
                        instance.getRemindValueList());
            }

            @Override
            public int getRemindValueCount() {
                return instance.getRemindValueCount();
            }
        }
    }

    public interface DeviceRemindInfoOrBuilder extends
            MessageLiteOrBuilder {
        List<DeviceRemindValue> getRemindValueList();

        int getRemindValueCount();
    }

    /**
     * One device remind. The app reads none of its fields, so none are declared.
     */
    public static final class DeviceRemindValue extends
            GeneratedMessageLite<DeviceRemindValue, DeviceRemindValue.Builder> implements
            DeviceRemindValueOrBuilder {
        private static final DeviceRemindValue DEFAULT_INSTANCE = new DeviceRemindValue();
        private static volatile Parser<DeviceRemindValue> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceRemindValue() {
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceRemindValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceRemindValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceRemindValue();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceRemindValue other = (DeviceRemindValue) arg1;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceRemindValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceRemindValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceRemindValue>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceRemindValue, Builder> implements
                DeviceRemindValueOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface DeviceRemindValueOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Device reports and their count.
     */
    public static final class DeviceReport extends
            GeneratedMessageLite<DeviceReport, DeviceReport.Builder> implements
            DeviceReportOrBuilder {
        public static final int REPORT_COUNT_FIELD_NUMBER = 1;
        public static final int REPORT_DATA_FIELD_NUMBER = 2;
        private static final DeviceReport DEFAULT_INSTANCE = new DeviceReport();
        private static volatile Parser<DeviceReport> PARSER;
        private int reportCount_;
        private Internal.ProtobufList<ReportSingleData> reportData_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceReport() {
            reportData_ = emptyProtobufList();
        }

        @Override
        public int getReportCount() {
            return reportCount_;
        }

        @Override
        public List<ReportSingleData> getReportDataList() {
            return reportData_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (reportCount_ != 0) {
                output.writeUInt32(1, reportCount_);
            }
            for (int i = 0; i < reportData_.size(); i++) {
                output.writeMessage(2, reportData_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (reportCount_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, reportCount_);
            }
            for (int i = 0; i < reportData_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, reportData_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeviceReport parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceReport();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    reportData_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceReport other = (DeviceReport) arg1;
                    reportCount_ = visitor.visitInt(reportCount_ != 0, reportCount_,
                            other.reportCount_ != 0, other.reportCount_);
                    reportData_ = visitor.visitList(reportData_, other.reportData_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    reportCount_ = input.readUInt32();
                                    break;
                                case 18:
                                    if (!reportData_.isModifiable()) {
                                        reportData_ =
                                                GeneratedMessageLite.mutableCopy(reportData_);
                                    }
                                    reportData_.add(
                                            input.readMessage(ReportSingleData.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<DeviceReport>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceReport, Builder> implements
                DeviceReportOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getReportCount() {
                return instance.getReportCount();
            }

            @Override
            public List<ReportSingleData> getReportDataList() {
                return Collections.unmodifiableList(
                        instance.getReportDataList());
            }
        }
    }

    public interface DeviceReportOrBuilder extends
            MessageLiteOrBuilder {
        int getReportCount();

        List<ReportSingleData> getReportDataList();
    }

    /**
     * One device report. The app reads none of its fields, so none are declared.
     */
    public static final class ReportSingleData extends
            GeneratedMessageLite<ReportSingleData, ReportSingleData.Builder> implements
            ReportSingleDataOrBuilder {
        private static final ReportSingleData DEFAULT_INSTANCE = new ReportSingleData();
        private static volatile Parser<ReportSingleData> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReportSingleData() {
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static ReportSingleData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReportSingleData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReportSingleData();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReportSingleData other = (ReportSingleData) arg1;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReportSingleData> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportSingleData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<ReportSingleData>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReportSingleData, Builder> implements
                ReportSingleDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface ReportSingleDataOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Start of a file transfer (OTA of the UI resource). file_md5 and file_zip_md5 hold the
     * checksums as text bytes.
     */
    public static final class RotasFileStatusReq extends
            GeneratedMessageLite<RotasFileStatusReq, RotasFileStatusReq.Builder> implements
            RotasFileStatusReqOrBuilder {
        public static final int ROTA_STATUS_FIELD_NUMBER = 1;
        public static final int FILE_TYPE_FIELD_NUMBER = 2;
        public static final int FILE_VERSION_FIELD_NUMBER = 3;
        public static final int FILE_SIZE_FIELD_NUMBER = 4;
        public static final int PACKET_NUM_FIELD_NUMBER = 5;
        public static final int PACKET_SIZE_FIELD_NUMBER = 6;
        public static final int PACKET_INTERVAL_RSP_FIELD_NUMBER = 7;
        public static final int FILE_MD5_FIELD_NUMBER = 8;
        public static final int FILE_ZIP_MD5_FIELD_NUMBER = 9;
        private static final RotasFileStatusReq DEFAULT_INSTANCE = new RotasFileStatusReq();
        private static volatile Parser<RotasFileStatusReq> PARSER;
        private int rotaStatus_;
        private int fileType_;
        private int fileVersion_;
        private int fileSize_;
        private int packetNum_;
        private int packetSize_;
        private int packetIntervalRsp_;
        private ByteString fileMd5_ = ByteString.EMPTY;
        private ByteString fileZipMd5_ = ByteString.EMPTY;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RotasFileStatusReq() {
        }

        private void setRotaStatus(RotaFileStatus value) {
            Objects.requireNonNull(value);
            rotaStatus_ = value.getNumber();
        }

        private void setFileType(RotasUpdateFile value) {
            Objects.requireNonNull(value);
            fileType_ = value.getNumber();
        }

        @Override
        public int getFileVersion() {
            return fileVersion_;
        }

        private void setFileVersion(int value) {
            fileVersion_ = value;
        }

        private void setFileSize(int value) {
            fileSize_ = value;
        }

        private void setPacketNum(int value) {
            packetNum_ = value;
        }

        private void setPacketSize(int value) {
            packetSize_ = value;
        }

        private void setPacketIntervalRsp(int value) {
            packetIntervalRsp_ = value;
        }

        private void setFileMd5(ByteString value) {
            value.getClass();
            fileMd5_ = value;
        }

        private void setFileZipMd5(ByteString value) {
            value.getClass();
            fileZipMd5_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (rotaStatus_ != RotaFileStatus.ROTA_START.getNumber()) {
                output.writeEnum(1, rotaStatus_);
            }
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                output.writeEnum(2, fileType_);
            }
            if (fileVersion_ != 0) {
                output.writeUInt32(3, fileVersion_);
            }
            if (fileSize_ != 0) {
                output.writeUInt32(4, fileSize_);
            }
            if (packetNum_ != 0) {
                output.writeUInt32(5, packetNum_);
            }
            if (packetSize_ != 0) {
                output.writeUInt32(6, packetSize_);
            }
            if (packetIntervalRsp_ != 0) {
                output.writeUInt32(7, packetIntervalRsp_);
            }
            if (!fileMd5_.isEmpty()) {
                output.writeBytes(8, fileMd5_);
            }
            if (!fileZipMd5_.isEmpty()) {
                output.writeBytes(9, fileZipMd5_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (rotaStatus_ != RotaFileStatus.ROTA_START.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, rotaStatus_);
            }
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, fileType_);
            }
            if (fileVersion_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, fileVersion_);
            }
            if (fileSize_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, fileSize_);
            }
            if (packetNum_ != 0) {
                size += CodedOutputStream.computeUInt32Size(5, packetNum_);
            }
            if (packetSize_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, packetSize_);
            }
            if (packetIntervalRsp_ != 0) {
                size += CodedOutputStream.computeUInt32Size(7, packetIntervalRsp_);
            }
            if (!fileMd5_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(8, fileMd5_);
            }
            if (!fileZipMd5_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(9, fileZipMd5_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RotasFileStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RotasFileStatusReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RotasFileStatusReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RotasFileStatusReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RotasFileStatusReq other = (RotasFileStatusReq) arg1;
                    rotaStatus_ = visitor.visitInt(rotaStatus_ != 0, rotaStatus_,
                            other.rotaStatus_ != 0, other.rotaStatus_);
                    fileType_ = visitor.visitInt(fileType_ != 0, fileType_,
                            other.fileType_ != 0, other.fileType_);
                    fileVersion_ = visitor.visitInt(fileVersion_ != 0, fileVersion_,
                            other.fileVersion_ != 0, other.fileVersion_);
                    fileSize_ = visitor.visitInt(fileSize_ != 0, fileSize_,
                            other.fileSize_ != 0, other.fileSize_);
                    packetNum_ = visitor.visitInt(packetNum_ != 0, packetNum_,
                            other.packetNum_ != 0, other.packetNum_);
                    packetSize_ = visitor.visitInt(packetSize_ != 0, packetSize_,
                            other.packetSize_ != 0, other.packetSize_);
                    packetIntervalRsp_ = visitor.visitInt(packetIntervalRsp_ != 0, packetIntervalRsp_,
                            other.packetIntervalRsp_ != 0, other.packetIntervalRsp_);
                    fileMd5_ = visitor.visitByteString(fileMd5_ != ByteString.EMPTY, fileMd5_,
                            other.fileMd5_ != ByteString.EMPTY, other.fileMd5_);
                    fileZipMd5_ = visitor.visitByteString(fileZipMd5_ != ByteString.EMPTY, fileZipMd5_,
                            other.fileZipMd5_ != ByteString.EMPTY, other.fileZipMd5_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    rotaStatus_ = input.readEnum();
                                    break;
                                case 16:
                                    fileType_ = input.readEnum();
                                    break;
                                case 24:
                                    fileVersion_ = input.readUInt32();
                                    break;
                                case 32:
                                    fileSize_ = input.readUInt32();
                                    break;
                                case 40:
                                    packetNum_ = input.readUInt32();
                                    break;
                                case 48:
                                    packetSize_ = input.readUInt32();
                                    break;
                                case 56:
                                    packetIntervalRsp_ = input.readUInt32();
                                    break;
                                case 66:
                                    fileMd5_ = input.readBytes();
                                    break;
                                case 74:
                                    fileZipMd5_ = input.readBytes();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RotasFileStatusReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (RotasFileStatusReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<RotasFileStatusReq>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RotasFileStatusReq, Builder> implements
                RotasFileStatusReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setRotaStatus(RotaFileStatus value) {
                copyOnWrite();
                instance.setRotaStatus(value);
                return this;
            }

            public Builder setFileType(RotasUpdateFile value) {
                copyOnWrite();
                instance.setFileType(value);
                return this;
            }

            @Override
            public int getFileVersion() {
                return instance.getFileVersion();
            }

            public Builder setFileVersion(int value) {
                copyOnWrite();
                instance.setFileVersion(value);
                return this;
            }

            public Builder setFileSize(int value) {
                copyOnWrite();
                instance.setFileSize(value);
                return this;
            }

            public Builder setPacketNum(int value) {
                copyOnWrite();
                instance.setPacketNum(value);
                return this;
            }

            public Builder setPacketSize(int value) {
                copyOnWrite();
                instance.setPacketSize(value);
                return this;
            }

            public Builder setPacketIntervalRsp(int value) {
                copyOnWrite();
                instance.setPacketIntervalRsp(value);
                return this;
            }

            public Builder setFileMd5(ByteString value) {
                copyOnWrite();
                instance.setFileMd5(value);
                return this;
            }

            public Builder setFileZipMd5(ByteString value) {
                copyOnWrite();
                instance.setFileZipMd5(value);
                return this;
            }
        }
    }

    public interface RotasFileStatusReqOrBuilder extends
            MessageLiteOrBuilder {
        int getFileVersion();
    }

    /**
     * Answer to RotasFileStatusReq; result 0 means ready, 2 low battery.
     */
    public static final class RotasFileStatusRsp extends
            GeneratedMessageLite<RotasFileStatusRsp, RotasFileStatusRsp.Builder> implements
            RotasFileStatusRspOrBuilder {
        public static final int FILE_TYPE_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 2;
        private static final RotasFileStatusRsp DEFAULT_INSTANCE = new RotasFileStatusRsp();
        private static volatile Parser<RotasFileStatusRsp> PARSER;
        private int fileType_;
        private int result_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RotasFileStatusRsp() {
        }

        @Override
        public RotasUpdateFile getFileType() {
            RotasUpdateFile result = RotasUpdateFile.forNumber(fileType_);
            return result == null ? RotasUpdateFile.UNRECOGNIZED : result;
        }

        @Override
        public int getResult() {
            return result_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                output.writeEnum(1, fileType_);
            }
            if (result_ != 0) {
                output.writeUInt32(2, result_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, fileType_);
            }
            if (result_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, result_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RotasFileStatusRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RotasFileStatusRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RotasFileStatusRsp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RotasFileStatusRsp other = (RotasFileStatusRsp) arg1;
                    fileType_ = visitor.visitInt(fileType_ != 0, fileType_,
                            other.fileType_ != 0, other.fileType_);
                    result_ = visitor.visitInt(result_ != 0, result_,
                            other.result_ != 0, other.result_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    fileType_ = input.readEnum();
                                    break;
                                case 16:
                                    result_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RotasFileStatusRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (RotasFileStatusRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<RotasFileStatusRsp>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RotasFileStatusRsp, Builder> implements
                RotasFileStatusRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public RotasUpdateFile getFileType() {
                return instance.getFileType();
            }

            @Override
            public int getResult() {
                return instance.getResult();
            }
        }
    }

    public interface RotasFileStatusRspOrBuilder extends
            MessageLiteOrBuilder {
        RotasUpdateFile getFileType();

        int getResult();
    }

    /**
     * One packet of the file, by index.
     */
    public static final class RotasDataReq extends
            GeneratedMessageLite<RotasDataReq, RotasDataReq.Builder> implements
            RotasDataReqOrBuilder {
        public static final int FILE_TYPE_FIELD_NUMBER = 1;
        public static final int INDEX_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 3;
        private static final RotasDataReq DEFAULT_INSTANCE = new RotasDataReq();
        private static volatile Parser<RotasDataReq> PARSER;
        private int fileType_;
        private int index_;
        private ByteString data_ = ByteString.EMPTY;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RotasDataReq() {
        }

        private void setFileType(RotasUpdateFile value) {
            Objects.requireNonNull(value);
            fileType_ = value.getNumber();
        }

        @Override
        public int getIndex() {
            return index_;
        }

        private void setIndex(int value) {
            index_ = value;
        }

        private void setData(ByteString value) {
            value.getClass();
            data_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                output.writeEnum(1, fileType_);
            }
            if (index_ != 0) {
                output.writeUInt32(2, index_);
            }
            if (!data_.isEmpty()) {
                output.writeBytes(3, data_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, fileType_);
            }
            if (index_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, index_);
            }
            if (!data_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(3, data_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RotasDataReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RotasDataReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RotasDataReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RotasDataReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RotasDataReq other = (RotasDataReq) arg1;
                    fileType_ = visitor.visitInt(fileType_ != 0, fileType_,
                            other.fileType_ != 0, other.fileType_);
                    index_ = visitor.visitInt(index_ != 0, index_,
                            other.index_ != 0, other.index_);
                    data_ = visitor.visitByteString(data_ != ByteString.EMPTY, data_,
                            other.data_ != ByteString.EMPTY, other.data_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    fileType_ = input.readEnum();
                                    break;
                                case 16:
                                    index_ = input.readUInt32();
                                    break;
                                case 26:
                                    data_ = input.readBytes();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RotasDataReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (RotasDataReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<RotasDataReq>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RotasDataReq, Builder> implements
                RotasDataReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setFileType(RotasUpdateFile value) {
                copyOnWrite();
                instance.setFileType(value);
                return this;
            }

            @Override
            public int getIndex() {
                return instance.getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                instance.setIndex(value);
                return this;
            }

            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
        }
    }

    public interface RotasDataReqOrBuilder extends
            MessageLiteOrBuilder {
        int getIndex();
    }

    /**
     * Answer to RotasDataReq; result 0 means the packet was taken.
     */
    public static final class RotasDataRsp extends
            GeneratedMessageLite<RotasDataRsp, RotasDataRsp.Builder> implements
            RotasDataRspOrBuilder {
        public static final int FILE_TYPE_FIELD_NUMBER = 1;
        public static final int INDEX_FIELD_NUMBER = 2;
        public static final int RESULT_FIELD_NUMBER = 3;
        private static final RotasDataRsp DEFAULT_INSTANCE = new RotasDataRsp();
        private static volatile Parser<RotasDataRsp> PARSER;
        private int fileType_;
        private int index_;
        private int result_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RotasDataRsp() {
        }

        @Override
        public RotasUpdateFile getFileType() {
            RotasUpdateFile result = RotasUpdateFile.forNumber(fileType_);
            return result == null ? RotasUpdateFile.UNRECOGNIZED : result;
        }

        @Override
        public int getIndex() {
            return index_;
        }

        @Override
        public int getResult() {
            return result_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                output.writeEnum(1, fileType_);
            }
            if (index_ != 0) {
                output.writeUInt32(2, index_);
            }
            if (result_ != 0) {
                output.writeUInt32(3, result_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, fileType_);
            }
            if (index_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, index_);
            }
            if (result_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, result_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RotasDataRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RotasDataRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RotasDataRsp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RotasDataRsp other = (RotasDataRsp) arg1;
                    fileType_ = visitor.visitInt(fileType_ != 0, fileType_,
                            other.fileType_ != 0, other.fileType_);
                    index_ = visitor.visitInt(index_ != 0, index_,
                            other.index_ != 0, other.index_);
                    result_ = visitor.visitInt(result_ != 0, result_,
                            other.result_ != 0, other.result_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    fileType_ = input.readEnum();
                                    break;
                                case 16:
                                    index_ = input.readUInt32();
                                    break;
                                case 24:
                                    result_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RotasDataRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (RotasDataRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<RotasDataRsp>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RotasDataRsp, Builder> implements
                RotasDataRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public RotasUpdateFile getFileType() {
                return instance.getFileType();
            }

            @Override
            public int getIndex() {
                return instance.getIndex();
            }

            @Override
            public int getResult() {
                return instance.getResult();
            }
        }
    }

    public interface RotasDataRspOrBuilder extends
            MessageLiteOrBuilder {
        RotasUpdateFile getFileType();

        int getIndex();

        int getResult();
    }

    /**
     * Sent by the brush when the transfer ends; rota_result 0 means success.
     */
    public static final class RotasResultReq extends
            GeneratedMessageLite<RotasResultReq, RotasResultReq.Builder> implements
            RotasResultReqOrBuilder {
        public static final int FILE_TYPE_FIELD_NUMBER = 1;
        public static final int FILE_VERSION_FIELD_NUMBER = 2;
        public static final int ROTA_RESULT_FIELD_NUMBER = 3;
        private static final RotasResultReq DEFAULT_INSTANCE = new RotasResultReq();
        private static volatile Parser<RotasResultReq> PARSER;
        private int fileType_;
        private int fileVersion_;
        private int rotaResult_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RotasResultReq() {
        }

        @Override
        public RotasUpdateFile getFileType() {
            RotasUpdateFile result = RotasUpdateFile.forNumber(fileType_);
            return result == null ? RotasUpdateFile.UNRECOGNIZED : result;
        }

        @Override
        public int getFileVersion() {
            return fileVersion_;
        }

        @Override
        public int getRotaResult() {
            return rotaResult_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                output.writeEnum(1, fileType_);
            }
            if (fileVersion_ != 0) {
                output.writeUInt32(2, fileVersion_);
            }
            if (rotaResult_ != 0) {
                output.writeUInt32(3, rotaResult_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, fileType_);
            }
            if (fileVersion_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, fileVersion_);
            }
            if (rotaResult_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, rotaResult_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RotasResultReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RotasResultReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RotasResultReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RotasResultReq other = (RotasResultReq) arg1;
                    fileType_ = visitor.visitInt(fileType_ != 0, fileType_,
                            other.fileType_ != 0, other.fileType_);
                    fileVersion_ = visitor.visitInt(fileVersion_ != 0, fileVersion_,
                            other.fileVersion_ != 0, other.fileVersion_);
                    rotaResult_ = visitor.visitInt(rotaResult_ != 0, rotaResult_,
                            other.rotaResult_ != 0, other.rotaResult_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    fileType_ = input.readEnum();
                                    break;
                                case 16:
                                    fileVersion_ = input.readUInt32();
                                    break;
                                case 24:
                                    rotaResult_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RotasResultReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (RotasResultReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<RotasResultReq>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RotasResultReq, Builder> implements
                RotasResultReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public RotasUpdateFile getFileType() {
                return instance.getFileType();
            }

            @Override
            public int getFileVersion() {
                return instance.getFileVersion();
            }

            @Override
            public int getRotaResult() {
                return instance.getRotaResult();
            }
        }
    }

    public interface RotasResultReqOrBuilder extends
            MessageLiteOrBuilder {
        RotasUpdateFile getFileType();

        int getFileVersion();

        int getRotaResult();
    }

    /**
     * Answer to RotasResultReq.
     */
    public static final class RotasResultRsp extends
            GeneratedMessageLite<RotasResultRsp, RotasResultRsp.Builder> implements
            RotasResultRspOrBuilder {
        public static final int FILE_TYPE_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 2;
        private static final RotasResultRsp DEFAULT_INSTANCE = new RotasResultRsp();
        private static volatile Parser<RotasResultRsp> PARSER;
        private int fileType_;
        private int result_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RotasResultRsp() {
        }

        @Override
        public RotasUpdateFile getFileType() {
            RotasUpdateFile result = RotasUpdateFile.forNumber(fileType_);
            return result == null ? RotasUpdateFile.UNRECOGNIZED : result;
        }

        @Override
        public int getResult() {
            return result_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                output.writeEnum(1, fileType_);
            }
            if (result_ != 0) {
                output.writeUInt32(2, result_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (fileType_ != RotasUpdateFile.UI_RESOURCE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, fileType_);
            }
            if (result_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, result_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RotasResultRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RotasResultRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RotasResultRsp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RotasResultRsp other = (RotasResultRsp) arg1;
                    fileType_ = visitor.visitInt(fileType_ != 0, fileType_,
                            other.fileType_ != 0, other.fileType_);
                    result_ = visitor.visitInt(result_ != 0, result_,
                            other.result_ != 0, other.result_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    fileType_ = input.readEnum();
                                    break;
                                case 16:
                                    result_ = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RotasResultRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (RotasResultRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<RotasResultRsp>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RotasResultRsp, Builder> implements
                RotasResultRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public RotasUpdateFile getFileType() {
                return instance.getFileType();
            }

            @Override
            public int getResult() {
                return instance.getResult();
            }
        }
    }

    public interface RotasResultRspOrBuilder extends
            MessageLiteOrBuilder {
        RotasUpdateFile getFileType();

        int getResult();
    }

    /**
     * Command carried in DataPackage.command_id. The numbers are the ones the app passes to
     * sendBtMessage/encodeCommandProto and switches on in ProtoParseManager. 15, 67 and 68 are switched
     * on there by number only and have no constant.
     */
    public enum CommandId
            implements Internal.EnumLite {
        ALL_COMMAND(0),
        CONNECT_PRO(1),
        SERVICE_PRO(2),
        COMMAND_PRO(3),
        COMMAND_EXCEPTION(4),
        TIME_SYNC(5),
        GET_DEVICE_INFO(6),
        SET_DEVICE_INFO(7),
        SN_INFO(8),
        BRUSHING_REPORT(9),
        WIFI_INFO(10),
        DEVICE_REMIND(11),
        BRUSH_HEAD_TIME_SYNC(12),
        GET_DEVICE_REMIND(13),
        DEVICE_STATE_SET(14),
        GET_USER_INFO(33),
        SET_USER_INFO(34),
        ALGORITHM_PRO(49),
        ALGORITHM_SETTING(50),
        ALGORITHM_REAL_TIME(51),
        ALGORITHM_REMIND(52),
        GET_DEVICE_STATE(65),
        SET_DEVICE_STATE(66),
        DEVICE_REPORT(69),
        ROTAS_FILE_STATUS_REQ(81),
        ROTAS_FILE_STATUS_RSP(82),
        ROTAS_DATA_REQ(83),
        ROTAS_DATA_RSP(84),
        ROTAS_RESULT_REQ(85),
        ROTAS_RESULT_RSP(86),
        GET_DEBUG_INFO(97),
        SET_DEBUG_INFO(98),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private CommandId(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CommandId valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static CommandId forNumber(int value) {
            switch (value) {
                case 0:
                    return ALL_COMMAND;
                case 1:
                    return CONNECT_PRO;
                case 2:
                    return SERVICE_PRO;
                case 3:
                    return COMMAND_PRO;
                case 4:
                    return COMMAND_EXCEPTION;
                case 5:
                    return TIME_SYNC;
                case 6:
                    return GET_DEVICE_INFO;
                case 7:
                    return SET_DEVICE_INFO;
                case 8:
                    return SN_INFO;
                case 9:
                    return BRUSHING_REPORT;
                case 10:
                    return WIFI_INFO;
                case 11:
                    return DEVICE_REMIND;
                case 12:
                    return BRUSH_HEAD_TIME_SYNC;
                case 13:
                    return GET_DEVICE_REMIND;
                case 14:
                    return DEVICE_STATE_SET;
                case 33:
                    return GET_USER_INFO;
                case 34:
                    return SET_USER_INFO;
                case 49:
                    return ALGORITHM_PRO;
                case 50:
                    return ALGORITHM_SETTING;
                case 51:
                    return ALGORITHM_REAL_TIME;
                case 52:
                    return ALGORITHM_REMIND;
                case 65:
                    return GET_DEVICE_STATE;
                case 66:
                    return SET_DEVICE_STATE;
                case 69:
                    return DEVICE_REPORT;
                case 81:
                    return ROTAS_FILE_STATUS_REQ;
                case 82:
                    return ROTAS_FILE_STATUS_RSP;
                case 83:
                    return ROTAS_DATA_REQ;
                case 84:
                    return ROTAS_DATA_RSP;
                case 85:
                    return ROTAS_RESULT_REQ;
                case 86:
                    return ROTAS_RESULT_RSP;
                case 97:
                    return GET_DEBUG_INFO;
                case 98:
                    return SET_DEBUG_INFO;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum ServiceId
            implements Internal.EnumLite {
        ALL_SERVICE(0),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private ServiceId(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ServiceId valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static ServiceId forNumber(int value) {
            switch (value) {
                case 0:
                    return ALL_SERVICE;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum ConnectType
            implements Internal.EnumLite {
        ANDROID(0),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private ConnectType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ConnectType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static ConnectType forNumber(int value) {
            switch (value) {
                case 0:
                    return ANDROID;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum ProtocolId
            implements Internal.EnumLite {
        V2111(0),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private ProtocolId(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ProtocolId valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static ProtocolId forNumber(int value) {
            switch (value) {
                case 0:
                    return V2111;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum StatementType
            implements Internal.EnumLite {
        UNKNOWN(0),
        SDC01_USER_INFO(1),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private StatementType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static StatementType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static StatementType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return SDC01_USER_INFO;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Product (model) id of the brush, the model ids of main.util.BrushUtils.
     */
    public enum ProductId
            implements Internal.EnumLite {
        PRODUCT_RESERVE(0),
        QF1(33),
        Q10P(34),
        P3A(85),
        F1(86),
        SDC01(87),
        F2(88),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private ProductId(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ProductId valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static ProductId forNumber(int value) {
            switch (value) {
                case 0:
                    return PRODUCT_RESERVE;
                case 33:
                    return QF1;
                case 34:
                    return Q10P;
                case 85:
                    return P3A;
                case 86:
                    return F1;
                case 87:
                    return SDC01;
                case 88:
                    return F2;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Result of a request; SUCCESS is 0.
     */
    public enum ErrorCode
            implements Internal.EnumLite {
        SUCCESS(0),
        CRC_ERROR(1),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private ErrorCode(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ErrorCode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static ErrorCode forNumber(int value) {
            switch (value) {
                case 0:
                    return SUCCESS;
                case 1:
                    return CRC_ERROR;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum TimeSyncType
            implements Internal.EnumLite {
        AUTO(0),
        MANUAL(1),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private TimeSyncType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TimeSyncType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static TimeSyncType forNumber(int value) {
            switch (value) {
                case 0:
                    return AUTO;
                case 1:
                    return MANUAL;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Which item a DeviceInfoValue asks for or carries, in the same order as the value_item oneof.
     */
    public enum DeviceInfoItem
            implements Internal.EnumLite {
        ALL_INFO(0),
        BRUSHING_CURRENT_TIME(1),
        BRUSHING_CURRENT_MODEL(2),
        BRUSHING_CURRENT_POWER(3),
        START_AREA(4),
        BRUSH_ORDER(5),
        DEL_REPORT_COUNT(6),
        IS_UPDATE_AREA(7),
        IS_PRESSURE_SENSOR(8),
        IS_REMIND_EXCEPTION(9),
        BATTERY_PERCENT(10),
        CLEAN_MODEL_INFO(11),
        WHITE_MODEL_INFO(12),
        SOFT_MODEL_INFO(13),
        MASSAGE_MODEL_INFO(14),
        GUM_MODEL_INFO(15),
        STAIN_MODEL_INFO(16),
        TONGUE_MODEL_INFO(17),
        POLISHING_MODEL_INFO(18),
        GET_REPORT_COUNT(19),
        DEVICE_COLOR_STYLE(20),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private DeviceInfoItem(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DeviceInfoItem valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static DeviceInfoItem forNumber(int value) {
            switch (value) {
                case 0:
                    return ALL_INFO;
                case 1:
                    return BRUSHING_CURRENT_TIME;
                case 2:
                    return BRUSHING_CURRENT_MODEL;
                case 3:
                    return BRUSHING_CURRENT_POWER;
                case 4:
                    return START_AREA;
                case 5:
                    return BRUSH_ORDER;
                case 6:
                    return DEL_REPORT_COUNT;
                case 7:
                    return IS_UPDATE_AREA;
                case 8:
                    return IS_PRESSURE_SENSOR;
                case 9:
                    return IS_REMIND_EXCEPTION;
                case 10:
                    return BATTERY_PERCENT;
                case 11:
                    return CLEAN_MODEL_INFO;
                case 12:
                    return WHITE_MODEL_INFO;
                case 13:
                    return SOFT_MODEL_INFO;
                case 14:
                    return MASSAGE_MODEL_INFO;
                case 15:
                    return GUM_MODEL_INFO;
                case 16:
                    return STAIN_MODEL_INFO;
                case 17:
                    return TONGUE_MODEL_INFO;
                case 18:
                    return POLISHING_MODEL_INFO;
                case 19:
                    return GET_REPORT_COUNT;
                case 20:
                    return DEVICE_COLOR_STYLE;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Brushing duration in seconds (the time list in BrushUtils holds 120 to 360).
     */
    public enum BrushingTime
            implements Internal.EnumLite {
        TIME_RESERVE(0),
        TWO_MIN(120),
        TWO_MIN_HALF(150),
        THREE_MIN(180),
        THREE_MIN_HALF(210),
        FOUR_MIN(240),
        FOUR_MIN_HALF(270),
        FIVE_MIN(300),
        FIVE_MIN_HALF(330),
        SIX_MIN(360),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private BrushingTime(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BrushingTime valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static BrushingTime forNumber(int value) {
            switch (value) {
                case 0:
                    return TIME_RESERVE;
                case 120:
                    return TWO_MIN;
                case 150:
                    return TWO_MIN_HALF;
                case 180:
                    return THREE_MIN;
                case 210:
                    return THREE_MIN_HALF;
                case 240:
                    return FOUR_MIN;
                case 270:
                    return FOUR_MIN_HALF;
                case 300:
                    return FIVE_MIN;
                case 330:
                    return FIVE_MIN_HALF;
                case 360:
                    return SIX_MIN;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Brushing mode. The numbers follow the mode codes used by the app: 4 massage, 5 gum, 6 stain,
     * 7 tongue, 8 polishing, 9 smart.
     */
    public enum BrushingModel
            implements Internal.EnumLite {
        MODE_RESERVE(0),
        TONGUE(7),
        SMART(9),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private BrushingModel(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BrushingModel valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static BrushingModel forNumber(int value) {
            switch (value) {
                case 0:
                    return MODE_RESERVE;
                case 7:
                    return TONGUE;
                case 9:
                    return SMART;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Power level of the motor. Only the zero value is declared; the callers read the raw number.
     */
    public enum BrushingPowerLevel
            implements Internal.EnumLite {
        POWER_RESERVE(0),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private BrushingPowerLevel(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BrushingPowerLevel valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static BrushingPowerLevel forNumber(int value) {
            switch (value) {
                case 0:
                    return POWER_RESERVE;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Off/on; 1 means on.
     */
    public enum SwitchState
            implements Internal.EnumLite {
        CLOSE(0),
        OPEN(1),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private SwitchState(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SwitchState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static SwitchState forNumber(int value) {
            switch (value) {
                case 0:
                    return CLOSE;
                case 1:
                    return OPEN;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Mouth quadrant, in the order BrushUtils.sideToArea lists them.
     */
    public enum BrushArea
            implements Internal.EnumLite {
        LEFT_UP(0),
        LEFT_DOWN(1),
        RIGHT_UP(2),
        RIGHT_DOWN(3),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private BrushArea(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BrushArea valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static BrushArea forNumber(int value) {
            switch (value) {
                case 0:
                    return LEFT_UP;
                case 1:
                    return LEFT_DOWN;
                case 2:
                    return RIGHT_UP;
                case 3:
                    return RIGHT_DOWN;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Tooth surface, 0 to 15 (the 16-slot remind arrays are indexed by it). The numbers are the side
     * codes BrushSurfaceLayout draws; 2, 7, 10 and 15 are not named by the app. INVALID_VALUE
     * (16) marks no side.
     */
    public enum BrushSide
            implements Internal.EnumLite {
        LEFT_UP_OUT(0),
        LEFT_UP_IN(1),
        MIDDLE_UP_OUT(3),
        MIDDLE_UP_IN(4),
        RIGHT_UP_OUT(5),
        RIGHT_UP_IN(6),
        RIGHT_DOWN_OUT(8),
        RIGHT_DOWN_IN(9),
        MIDDLE_DOWN_OUT(11),
        MIDDLE_DOWN_IN(12),
        LEFT_DOWN_OUT(13),
        LEFT_DOWN_IN(14),
        INVALID_VALUE(16),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private BrushSide(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BrushSide valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static BrushSide forNumber(int value) {
            switch (value) {
                case 0:
                    return LEFT_UP_OUT;
                case 1:
                    return LEFT_UP_IN;
                case 3:
                    return MIDDLE_UP_OUT;
                case 4:
                    return MIDDLE_UP_IN;
                case 5:
                    return RIGHT_UP_OUT;
                case 6:
                    return RIGHT_UP_IN;
                case 8:
                    return RIGHT_DOWN_OUT;
                case 9:
                    return RIGHT_DOWN_IN;
                case 11:
                    return MIDDLE_DOWN_OUT;
                case 12:
                    return MIDDLE_DOWN_IN;
                case 13:
                    return LEFT_DOWN_OUT;
                case 14:
                    return LEFT_DOWN_IN;
                case 16:
                    return INVALID_VALUE;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Hand value as in BrushUtils.getHandList: 0 right, 1 left.
     */
    public enum BrushHandHabit
            implements Internal.EnumLite {
        RIGHT(0),
        LEFT(1),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private BrushHandHabit(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BrushHandHabit valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static BrushHandHabit forNumber(int value) {
            switch (value) {
                case 0:
                    return RIGHT;
                case 1:
                    return LEFT;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum CommonSide
            implements Internal.EnumLite {
        A2_INSIDE(0),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private CommonSide(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CommonSide valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static CommonSide forNumber(int value) {
            switch (value) {
                case 0:
                    return A2_INSIDE;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * State of a brushing session. 1 (normal brushing) is not named by the app.
     */
    public enum BrushingState
            implements Internal.EnumLite {
        DEFAULT_STATE(0),
        PAUSE(2),
        REPAIR(3),
        REPAIR_DONE(4),
        STOP(5),
        SHORT_PAUSE(6),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private BrushingState(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BrushingState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static BrushingState forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT_STATE;
                case 2:
                    return PAUSE;
                case 3:
                    return REPAIR;
                case 4:
                    return REPAIR_DONE;
                case 5:
                    return STOP;
                case 6:
                    return SHORT_PAUSE;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Remind kind; 0 pressure, 1 scope and 2 speed are the types stored in BrushRecordWarning.
     */
    public enum RemindType
            implements Internal.EnumLite {
        OVER_PRESSURE(0),
        SCOPE(1),
        SPEED(2),
        UPDATE_AREA(3),
        UPDATE_SIDE(4),
        CHARGING_STATE(5),
        MODEL_TYPE(6),
        POWER_TYPE(7),
        WAKEUP_STATE(8),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private RemindType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RemindType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static RemindType forNumber(int value) {
            switch (value) {
                case 0:
                    return OVER_PRESSURE;
                case 1:
                    return SCOPE;
                case 2:
                    return SPEED;
                case 3:
                    return UPDATE_AREA;
                case 4:
                    return UPDATE_SIDE;
                case 5:
                    return CHARGING_STATE;
                case 6:
                    return MODEL_TYPE;
                case 7:
                    return POWER_TYPE;
                case 8:
                    return WAKEUP_STATE;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum RemindValue
            implements Internal.EnumLite {
        NORMAL(0),
        TOO_HIGH(1),
        REMIND_CLOSE(2),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private RemindValue(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RemindValue valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static RemindValue forNumber(int value) {
            switch (value) {
                case 0:
                    return NORMAL;
                case 1:
                    return TOO_HIGH;
                case 2:
                    return REMIND_CLOSE;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * 1 means charging (BrushUtils.isCharging compares with "1").
     */
    public enum ChargingState
            implements Internal.EnumLite {
        NOT_CHARGING(0),
        CHARGING(1),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private ChargingState(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ChargingState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static ChargingState forNumber(int value) {
            switch (value) {
                case 0:
                    return NOT_CHARGING;
                case 1:
                    return CHARGING;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Whether the report needs a repair (fill) brushing.
     */
    public enum FillBrushState
            implements Internal.EnumLite {
        NO(0),
        YES(1),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private FillBrushState(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static FillBrushState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static FillBrushState forNumber(int value) {
            switch (value) {
                case 0:
                    return NO;
                case 1:
                    return YES;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum DebugInfoItem
            implements Internal.EnumLite {
        DEBUG_LOG_SWITCH(0),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private DebugInfoItem(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DebugInfoItem valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static DebugInfoItem forNumber(int value) {
            switch (value) {
                case 0:
                    return DEBUG_LOG_SWITCH;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum DeviceItem
            implements Internal.EnumLite {
        IS_TRIM(0),
        MODEL(1),
        LEVEL(2),
        CUSTOM_EMS_LEVEL_A(3),
        CUSTOM_EMS_LEVEL_B(4),
        CUSTOM_EMS_LEVEL_C(5),
        CONTROL_STATE(6),
        FREQUENCY_BAND(7),
        CURRENT_FREQUENCY(8),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private DeviceItem(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DeviceItem valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static DeviceItem forNumber(int value) {
            switch (value) {
                case 0:
                    return IS_TRIM;
                case 1:
                    return MODEL;
                case 2:
                    return LEVEL;
                case 3:
                    return CUSTOM_EMS_LEVEL_A;
                case 4:
                    return CUSTOM_EMS_LEVEL_B;
                case 5:
                    return CUSTOM_EMS_LEVEL_C;
                case 6:
                    return CONTROL_STATE;
                case 7:
                    return FREQUENCY_BAND;
                case 8:
                    return CURRENT_FREQUENCY;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum RotaFileStatus
            implements Internal.EnumLite {
        ROTA_START(0),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private RotaFileStatus(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RotaFileStatus valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static RotaFileStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return ROTA_START;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum RotasUpdateFile
            implements Internal.EnumLite {
        UI_RESOURCE(0),
        UNRECOGNIZED(-1),
        ;

        private final int value;

        private RotasUpdateFile(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RotasUpdateFile valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for a number with no constant here.
         */
        public static RotasUpdateFile forNumber(int value) {
            switch (value) {
                case 0:
                    return UI_RESOURCE;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }
}

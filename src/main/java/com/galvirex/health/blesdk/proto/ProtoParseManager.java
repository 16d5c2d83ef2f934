/*
 * Splits outgoing protobuf command packages into numbered Bluetooth packets and reassembles
 * incoming packets into one buffer that it checks and decodes. Sending goes from
 * encodeCommandProto to encodeProto, which appends a one-byte checksum, cuts the bytes into chunks
 * and hands each chunk to BtCommandManager. Receiving goes through addByte for each earlier packet
 * and parseLastPackage for the final one. parseLastPackage verifies the checksum and dispatches
 * the parsed DataPackage to a PbDecodeUtil handler chosen by command id. The receive buffer and
 * last index are shared across calls, and only clearByte resets them, so it must be called before
 * each new incoming message.
 */
package com.galvirex.health.blesdk.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.galvirex.health.BleData;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blesdk.manager.BtCommandManager;
import com.galvirex.health.blesdk.utils.BinaryUtils;
import com.galvirex.health.blesdk.utils.BrushTypeUtils;

/**
 * protobuf解析管理Manager
 */
public class ProtoParseManager {

    private static final String TAG = "ProtoParseManager";//log tag

    /**
     * Reassembly buffer that grows with each accepted packet; parseLastPackage reads it but never
     * empties it.
     */
    private byte[] mAllByte;                //protobuf数据包内容

    /**
     * Compared only with the next index, so a packet repeated back to back is dropped while a
     * repeat separated by another index is appended again.
     */
    private byte mLastPackageIndex = -1;    //上一个包序号

    /**
     * Payload bytes per outgoing chunk; the index byte is added in front, so each sent packet is
     * at most 20 bytes.
     */
    private static final int MAX_LENGTH = 19;//每个包长度

    private ProtoParseManager() {

    }

    private static ProtoParseManager sInstance;

    /**
     * Lazily creates the single shared instance, rechecking inside the lock so two racing callers
     * do not both construct one.
     */
    public static ProtoParseManager getInstance() {
        if (sInstance == null) {
            synchronized (ProtoParseManager.class) {
                if (sInstance == null) {
                    sInstance = new ProtoParseManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 清空字节
     */
    public void clearByte() {
        // Both fields must be reset together, otherwise the next message would be appended to the
        // previous one's bytes.
        mAllByte = null;
        mLastPackageIndex = -1;
    }

    /**
     * 添加字节
     *
     * @param index      当前包序号
     * @param proBytes 新包数据
     */
    public void addByte(byte index, byte[] proBytes) {
        // The first packet is copied rather than kept, so later changes to the caller's array do
        // not alter the buffer.
        if (mAllByte == null || mAllByte.length == 0) {
            mAllByte = proBytes.clone();
        } else {
            // Skips a retransmitted packet, e.g. indices 2, 2, 1 store the payload of index 2
            // once.
            if (index != mLastPackageIndex) {
                mAllByte = BinaryUtils.mergerByte(mAllByte, proBytes);
            }
        }
        mLastPackageIndex = index;
    }

    /**
     * encode PB
     *
     * @param commandName Command Name
     */
    public void encodeCommandProto(int commandName) {
        // A generated protobuf forNumber yields null for a number that has no enum constant.
        BleData.CommandId commandId = BleData.CommandId.forNumber(commandName);
        DebugLog.i(TAG, "encodeCommandProto(1) commandId = " + commandId);
        byte[] packageData = PbEncodeUtil.getDataPackage(commandId).toByteArray();
        encodeProto(packageData);
    }

    /**
     * encode PB
     *
     * @param commandName Command Name
     * @param body        Command data
     */
    public void encodeCommandProto(int commandName, byte[] body) {
        BleData.CommandId commandId = BleData.CommandId.forNumber(commandName);
        DebugLog.i(TAG, "encodeCommandProto(2) commandId = " + commandId);
        byte[] packageData = PbEncodeUtil.getDataPackage(commandId, body).toByteArray();
        encodeProto(packageData);
    }

    private void encodeProto(byte[] packageData) {
        DebugLog.i(TAG, "encodeProto() packageData = " + BinaryUtils.bytes2HexString(packageData));
        // Only the low byte of the 16-bit checksum is produced, and it travels as the last byte of
        // the stream.
        byte crc = crc16Compute(packageData);
        DebugLog.i(TAG, "encodeProto() crc = " + crc);
        byte[] bytex = new byte[1];
        bytex[0] = crc;
        byte[] strValue = BinaryUtils.mergerByte(packageData, bytex);
        DebugLog.i(TAG, "encodeProto() strValue = " + BinaryUtils.bytes2HexString(strValue));
        // Worked example: 39 bytes of package plus 1 checksum byte give 40, and since 40 % 19 = 2,
        // num = 40 / 19 + 1 = 3.
        if (strValue.length > MAX_LENGTH) {
            int num;
            if (strValue.length % MAX_LENGTH == 0) {
                num = strValue.length / MAX_LENGTH;
            } else {
                num = strValue.length / MAX_LENGTH + 1;
            }
            for (int i = 0; i < num; i++) {
                byte[] data;
                // Only the last chunk can be shorter; in the 40-byte example it carries the
                // remaining 40 - 38 = 2 bytes.
                if (i == num - 1) {
                    data = BinaryUtils.subByte(strValue, i * MAX_LENGTH, strValue.length - i * MAX_LENGTH);
                } else {
                    data = BinaryUtils.subByte(strValue, i * MAX_LENGTH, MAX_LENGTH);
                }
                // The prefix counts down to 0, so with num = 3 the chunks carry 2, 1 and 0, and 0
                // marks the final packet.
                data = BinaryUtils.insertByte((byte)(num - i - 1), data);
                DebugLog.i(TAG, "encodeProto() data" + i + " = " + BinaryUtils.bytes2HexString(data));
                BtCommandManager.getInstance().sendMessageCommand(data);
            }
        } else {
            // A stream of up to 19 bytes fits one packet, which is therefore tagged 0 as the last.
            byte[] data = BinaryUtils.insertByte((byte) 0, strValue);
            DebugLog.i(TAG, "encodeProto() data1 = " + BinaryUtils.bytes2HexString(data));
            BtCommandManager.getInstance().sendMessageCommand(data);
        }
    }

    /**
     * parseLastPackage
     *
     * @param proBytes proto bytes
     * @return Data Package
     */
    public BleData.DataPackage parseLastPackage(byte[] proBytes) {
        DebugLog.d(TAG, "parseLastPackage() proBytes.length = " + proBytes.length);
        // Mirrors encodeProto: the trailing byte is the checksum, and the bytes before it are
        // payload.
        byte crc = proBytes[proBytes.length - 1];
        DebugLog.i(TAG, "parseLastPackage() crc = " + Integer.toHexString(crc));

        byte[] strData = BinaryUtils.subByte(proBytes, 0, proBytes.length - 1);
        DebugLog.i(TAG, "parseLastPackage() strData = " + BinaryUtils.bytes2HexString(strData));
        // Index 0 marks the final packet; it is appended unless the previously stored index was
        // also 0.
        addByte((byte) 0, strData);
        DebugLog.d(TAG, "parseLastPackage() mAllByte.length = " + mAllByte.length);
        DebugLog.i(TAG, "parseLastPackage() strAllByte = " + BinaryUtils.bytes2HexString(mAllByte));
        // The checksum covers the whole reassembled buffer, including bytes added earlier through
        // addByte, not only this packet.
        byte tempCrc = crc16Compute(mAllByte);
        DebugLog.i(TAG, "parseLastPackage() tempCrc = " + Integer.toHexString(tempCrc));
        if (crc != tempCrc) {
            DebugLog.d(TAG, "parseLastPackage() crc error");
            return null;
        }
        try {
            DebugLog.d(TAG, "parseLastPackage() strValue = " + BinaryUtils.bytes2HexString(mAllByte));
            BleData.DataPackage dataPackage = BleData.DataPackage.parseFrom(mAllByte);
            int msgId = dataPackage.getCommandId().getNumber();
            DebugLog.d(TAG, "parseLastPackage() msgId = " + msgId);
            // Dispatch uses the raw command number, so ids are matched by value regardless of case
            // order.
            switch (msgId) {
                case 1:
                    PbDecodeUtil.parseConnectPro(dataPackage.getConnectPro());
                    break;
                case 2:
                    PbDecodeUtil.parseServicePro(dataPackage.getServicePro());
                    break;
                case 3:
                    PbDecodeUtil.parseCommandPro(dataPackage.getCommandPro());
                    break;
                case 4:
                    PbDecodeUtil.parseCommandException(dataPackage.getCommandException());
                    break;
                case 5:
                    PbDecodeUtil.parseTimeSync(dataPackage.getTimeSync());
                    break;
                case 6:
                    PbDecodeUtil.parseDeviceInfo(dataPackage.getGetDeviceInfo());
                    break;
                case 7:
                    PbDecodeUtil.parseDeviceInfoResult(dataPackage.getSetDeviceInfo());
                    break;
                case 8:
                    PbDecodeUtil.parseSnInfoResult(dataPackage.getSnInfo());
                    break;
                case 9:
                    // Only the branch where isQ10PNewVersion() is false returns the handler's
                    // result; the other branch falls through and returns dataPackage.
                    if (!BrushTypeUtils.isQ10PNewVersion()) {
                        //Q10P不使用这个
                        return PbDecodeUtil.parseBrushingReport(dataPackage);
                    } else {
                        PbDecodeUtil.parseBrushingTestReport(dataPackage);
                    }
                    break;
                case 10:
                    PbDecodeUtil.parseWifiInfo(dataPackage.getWifiInfo());
                    break;
                case 11:
                    PbDecodeUtil.parseDeviceRemind(dataPackage.getDeviceRemind());
                    break;
                case 12:
                    PbDecodeUtil.parseBrushHeadTimeSync(dataPackage.getBrushHeadTimeSync());
                    break;
                // Id 13 is accepted without any handler and still returns the parsed package.
                case 13:
                    //无需解析
                    break;
                case 14:
                    PbDecodeUtil.parseDeviceStateSet(dataPackage.getDeviceStateSet());
                    break;
                case 15:
                    PbDecodeUtil.parseDeviceStateRemind(dataPackage.getDeviceStateRemind());
                    break;
                case 49:
                    PbDecodeUtil.parseAlgorithmPro(dataPackage.getAlgorithmPro());
                    break;
                case 50:
                    PbDecodeUtil.parseAlgorithmSetting(dataPackage.getAlgorithmPro());
                    break;
                case 51:
                    PbDecodeUtil.parseAlgorithmRealTime(dataPackage.getAlgorithmRealTime());
                    break;
                case 52:
                    PbDecodeUtil.parseAlgorithmRemind(dataPackage.getAlgorithmRemind());
                    break;
                case 33:
                    PbDecodeUtil.parseGetUserInfo(dataPackage.getGetUserInfo());
                    break;
                case 34:
                    PbDecodeUtil.parseSetUserInfoResult(dataPackage.getSetUserInfo());
                    break;
                case 98:
                    PbDecodeUtil.parseSetDebugInfo(dataPackage.getSetDebugInfo());
                    break;
                case 97:
                    PbDecodeUtil.parseGetDebugInfo(dataPackage.getGetDebugInfo());
                    break;
                case 67:
                    PbDecodeUtil.parseDeviceUp(dataPackage.getDeviceUp());
                    break;
                case 69:
                    PbDecodeUtil.parseDeviceReport(dataPackage.getDeviceReport());
                    break;
                case 68:
                    PbDecodeUtil.parseDeviceRemindInfo(dataPackage.getDeviceRemindInfo());
                    break;
                case 65:
                    PbDecodeUtil.parseGetDeviceState(dataPackage.getGetDeviceState());
                    break;
                case 66:
                    PbDecodeUtil.parseSetDeviceState(dataPackage.getSetDeviceState());
                    break;
                case 82:
                    PbDecodeUtil.parseOTAFileStatusRsp(dataPackage.getRotaFileStatusRsp());
                    break;
                case 84:
                    PbDecodeUtil.parseOTADataRsp(dataPackage.getRotaDataRsp());
                    break;
                case 85:
                    PbDecodeUtil.parseOTAResultReq(dataPackage.getRotaResultReq());
                    break;
                case 86:
                    PbDecodeUtil.parseOTAResultRsp(dataPackage.getRotaResultRsp());
                    break;
                // An id with no case gives null even though the bytes parsed without error.
                default:
                    return  null;
            }
            return dataPackage;
        } catch (InvalidProtocolBufferException e) {
            DebugLog.d(TAG, "parseLastPackage() e = " + e.getMessage());
        }

        return null;
    }

    /**
     * Byte-wise CRC-16 update with starting value 0xFFFF; each step mixes one input byte into the
     * 16-bit state using shifts and XORs.
     */
    private byte crc16Compute(byte[] data) {
        int crc = 0xFFFF;
        int length = data.length;
        for (int i = 0; i < length; i++) {
            int yushu = data[i];
            int yu1 = yushu & 0x00FF;
            // kk and kkk swap the two bytes of crc, e.g. 0x12AB becomes 0xAB12, before the input
            // byte is XORed into the low byte.
            int kk = ((crc & 0x00FF) << 8);
            int kkk = (crc & 0xFF00) >> 8;
            int before = kk | kkk;
            int after = before & 0x0000ffffff;
            int out = after ^ yu1;
            int out1 = out & 0x000000ff;
            int out2 = out1 >> 4;  //只算4
            // out3 is the high nibble of out's low byte, and it is folded back into out.
            int out3 = out2 & 0x000000ff;
            int out4 = out ^ out3;
            int out5 = out4 & 0x0000ffff;
            // The nested masks amount to (out5 << 12) & 0xFFFF, which keeps only the low nibble of
            // out5 moved to the top.
            int out6 = ((((out5 & 0x0000ffff) << 8) & 0x0000ffff) << 4) & 0x0000ffff;
            int out7 = out5 ^ out6;
            int out8 = out7 & 0x0000ffff;
            int out9 = ((out8 & 0x000000ff) << 4) & 0x0000ffff;
            // out9 and out10 together give ((out8 & 0xFF) << 5) & 0xFFFF.
            int out10 = ((out9 & 0x0000ffff) << 1) & 0x0000ffff;
            int out11 = out8 ^ out10;
            // ANDing with 0x00000000 clears the old value, so crc becomes out11; the previous crc
            // enters only through the byte swap.
            crc = ((crc & 0x00000000) & 0x0000ffff) | (out11 & 0x0000ffff);
        }
        // The cast keeps only the low 8 bits; for empty data the loop does not run and 0xFFFF
        // gives (byte) 0xFF, which is -1.
        return (byte) (crc & 0xFFFF);
    }

}

/*
 * Turns an OTA command id, with or without a serialized protobuf payload, into framed Bluetooth
 * writes. encodeCommandProto builds the DataPackage through PbEncodeUtil and hands its bytes to
 * encodeProto. encodeProto appends a one-byte checksum from crc16Compute and splits the result
 * into frames of at most 230 bytes. It prefixes each frame with the count of frames still to
 * follow and passes it to BtCommandManager. Apart from the lazily created singleton, no state is
 * kept.
 */
package com.galvirex.health.blesdk.proto;

import com.galvirex.health.BleData.CommandId;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blesdk.manager.BtCommandManager;
import com.galvirex.health.blesdk.utils.BinaryUtils;

public class OTAParseManager {
    private static final String TAG = "OTAParseManager";
    /**
     * OTA最大升级包长度
     */
    private static final int MAX_LENGTH = 230;

    private OTAParseManager() {

    }

    private static OTAParseManager sInstance;

    public static OTAParseManager getInstance() {
        if (sInstance == null) {
            synchronized (OTAParseManager.class) {
                if (sInstance == null) {
                    sInstance = new OTAParseManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 编码命令protobuf
     */
    public void encodeCommandProto(int commandId, byte[] cmdValue) {
        // Only ROTAS_FILE_STATUS_REQ and ROTAS_DATA_REQ are sent. Any other id returns without
        // sending, as does a number forNumber does not recognise, for which it yields null. A
        // payload that fails to parse still sends a package carrying just the command id.
        byte[] packageData = null;

        CommandId command = CommandId.forNumber(commandId);
        DebugLog.i(TAG, "encodeCommandProto(1) commandId = " + command);
        if (command == CommandId.ROTAS_FILE_STATUS_REQ) {
            packageData = PbEncodeUtil.getDataPackage(command, cmdValue).toByteArray();
        } else if (command == CommandId.ROTAS_DATA_REQ) {
            packageData = PbEncodeUtil.getDataPackage(command, cmdValue).toByteArray();
        } else {
            return;
        }

        encodeProto(packageData);
    }

    /**
     * 编码命令protobuf
     */
    public void encodeCommandProto(int commandId) {
        // Same filter as the overload above, but the request body comes from PbEncodeUtil's fixed
        // default values instead of a caller payload.
        byte[] packageData = null;

        CommandId command = CommandId.forNumber(commandId);
        DebugLog.i(TAG, "encodeCommandProto(1) commandId = " + command);
        if (command == CommandId.ROTAS_FILE_STATUS_REQ) {
            packageData = PbEncodeUtil.getDataPackage(command).toByteArray();
        } else if (command == CommandId.ROTAS_DATA_REQ) {
            packageData = PbEncodeUtil.getDataPackage(command).toByteArray();
        } else {
            return;
        }

        encodeProto(packageData);
    }

    private void encodeProto(byte[] packageData) {
        DebugLog.i(TAG, "encodeProto() packageData = " + BinaryUtils.bytes2HexString(packageData));
        byte crc = crc16Compute(packageData);
        DebugLog.i(TAG, "encodeProto() crc = " + crc);
        byte[] strValue = BinaryUtils.mergerByte(packageData, new byte[]{crc});
        DebugLog.i(TAG, "encodeProto() strValue = " + BinaryUtils.bytes2HexString(strValue));

        // Example: 500 bytes give remain 40 and size 3, sent as 230, 230 and 40 data bytes with
        // leading counters 2, 1 and 0. Exactly 230 bytes take the single-frame branch.
        if (strValue.length > MAX_LENGTH) {
            int remain = strValue.length % MAX_LENGTH;
            int size;
            if (remain == 0) {
                size = strValue.length / MAX_LENGTH;
            } else {
                size = strValue.length / MAX_LENGTH + 1;
            }


            for (int i = 0; i < size; i++) {
                byte[] data;
                if (i == size - 1) {
                    data = BinaryUtils.subByte(strValue, i * MAX_LENGTH, strValue.length - (i) * MAX_LENGTH);
                } else {
                    data = BinaryUtils.subByte(strValue, i * MAX_LENGTH, MAX_LENGTH);
                }

                // 首字节为剩余分包数
                data = BinaryUtils.insertByte((byte) (size - i - 1), data);
                DebugLog.i(TAG, "encodeProto() data" + i + " = " + BinaryUtils.bytes2HexString(data));
                BtCommandManager.getInstance().sendOTACommand(data);
            }
        } else {
            // A lone frame carries counter 0, marking it as the last one, so the write is one byte
            // longer than the body.
            byte[] data1 = BinaryUtils.insertByte((byte) 0, strValue);
            DebugLog.i(TAG, "encodeProto() data1 = " + BinaryUtils.bytes2HexString(data1));
            BtCommandManager.getInstance().sendOTACommand(data1);
        }
    }

    /**
     * CRC16校验
     */
    private byte crc16Compute(byte[] bytes) {
        // Runs a 16-bit CRC from seed 0xFFFF over each byte. Each step swaps the register's two
        // bytes, XORs in the data byte and folds shifted copies back in. An empty array leaves the
        // seed.
        int crc = 0xffff;
        int temp, cur;

        int len = bytes.length;

        for (int i = 0; i < len; i++) {

            temp = (crc & 0xff00) >> 8;
            temp = (crc & 0x00ff) << 8 | temp;

            crc = temp ^ (bytes[i] & 0xff);

            cur = (crc & 0x00ff);

            crc = cur >> 4 ^ crc;
            cur = (crc & 0xFFFF) << 8;

            cur = (cur & 0xFFFF) << 4;

            crc = cur ^ crc;

            cur = (crc & 0xFF) << 4;
            cur = (cur << 1) & 0xFFFF;

            crc = cur ^ crc;


        }
        crc &= 0xffff;

        // Only the low 8 bits of the 16-bit result are returned, so one checksum byte is appended.
        return (byte) crc;
    }
}

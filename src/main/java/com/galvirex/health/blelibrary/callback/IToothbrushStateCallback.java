/*
 * Decodes a raw toothbrush-state reply into an IToothbrushStateVO for a subclass. onSuccess picks
 * the layout from BrushTypeUtils. An F1 brush reporting version 2100 uses a 9-byte layout with
 * eight switch states packed into one byte, and every other brush uses a 15-byte layout with one
 * byte per field. Each parser checks the exact payload length from getValidData. It then either
 * fills all fifteen fields of the VO and calls onIToothbrushState, or reports a length error
 * through onFail, which this class leaves to subclasses.
 */
package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blelibrary.protocol.base.UsmError;
import com.galvirex.health.blelibrary.protocol.mode.IToothbrushStateVO;
import com.galvirex.health.blelibrary.utils.BinaryUtils;
import com.galvirex.health.blelibrary.utils.BrushTypeUtils;

public abstract class IToothbrushStateCallback implements ICommonSetCallback<byte[]> {
    private static final String TAG = "ITSCallback";

    @Override
    public void onSuccess(byte[] s) {
        /** 解析牙刷状态 */
        if (BrushTypeUtils.isF1()) {
            // Only the exact value 2100 selects the packed layout. Any other F1 version, higher or
            // lower, falls back to the 15-byte layout.
            if (BrushTypeUtils.getVersion() == 2100) {
                parseToothbrushStateNew(s);
            } else {
                parseToothbrushStateAuld(s);
            }
        } else {
            parseToothbrushStateAuld(s);
        }
    }

    /**
     * auld get Brush State
     */
    private void parseToothbrushStateAuld(byte[] bytes) {
        byte[] datas = BinaryUtils.getValidData(bytes);
        DebugLog.i(TAG, "parseToothbrushStateAuld() data length = " + datas.length);
        // Exactly 15 payload bytes are required. A payload of 14 or 16 bytes leads to onFail
        // rather than a partial or shifted VO.
        if (datas.length == 15) {

            // Each of the fifteen bytes maps in order to one field, from motor start at index 0 to
            // travel lock at index 14.
            String motorStart = BinaryUtils.byte2Int(datas[0]) + "";
            String brushingMode = BinaryUtils.byte2Int(datas[1]) + "";
            String brushingTime = BinaryUtils.byte2Int(datas[2]) + "";
            String brushPower = BinaryUtils.byte2Int(datas[3]) + "";
            String brushState = BinaryUtils.byte2Int(datas[4]) + "";
            String brushEnergy = BinaryUtils.byte2Int(datas[5]) + "";
            String brushChargedState = BinaryUtils.byte2Int(datas[6]) + "";
            String brushStartPosition = BinaryUtils.byte2Int(datas[7]) + "";
            String brushClockwise = BinaryUtils.byte2Int(datas[8]) + "";
            String brushNumberOfHistory = BinaryUtils.byte2Int(datas[9]) + "";
            String brushLED = BinaryUtils.byte2Int(datas[10]) + "";
            String brushHandheldTouch = BinaryUtils.byte2Int(datas[11]) + "";
            String brushSplash = BinaryUtils.byte2Int(datas[12]) + "";
            String brushReminder = BinaryUtils.byte2Int(datas[13]) + "";
            String brushTravelLock = BinaryUtils.byte2Int(datas[14]) + "";

            IToothbrushStateVO vo = new IToothbrushStateVO();
            vo.setMotorStart(motorStart);
            vo.setBrushingMode(brushingMode);
            vo.setBrushingTime(brushingTime);
            vo.setBrushPower(brushPower);
            vo.setBrushState(brushState);
            vo.setBrushEnergy(brushEnergy);
            vo.setBrushChargedState(brushChargedState);
            vo.setBrushStartPosition(brushStartPosition);
            vo.setBrushClockwise(brushClockwise);
            vo.setBrushNumberOfHistory(brushNumberOfHistory);
            vo.setBrushLED(brushLED);
            vo.setBrushHandheldTouch(brushHandheldTouch);
            vo.setBrushSplash(brushSplash);
            vo.setBrushReminder(brushReminder);
            vo.setBrushTravelLock(brushTravelLock);

            onIToothbrushState(vo);
        } else {
            DebugLog.i(TAG, "parseToothbrushStateAuld() 获取长度异常");
            // The raw-data argument is passed as null, so onFail implementations must not rely on
            // it in this path.
            onFail(null, UsmError.createGalviRexError("获取长度异常"));
        }
    }

    /**
     * 新版本牙刷状态，开关类状态按位存放在第一个字节中
     */
    private void parseToothbrushStateNew(byte[] bytes) {
        byte[] datas = BinaryUtils.getValidData(bytes);
        DebugLog.i(TAG, "parseToothbrushStateNew() data length = " + datas.length);
        // Exactly 9 payload bytes are required: the flag byte, mode, two duration bytes, force,
        // state, energy, start position and history count.
        if (datas.length == 9) {
            // The flag byte supplies eight switch states, indices 0 to 7 in order: motor start,
            // charging, clockwise, LED, handheld touch, splash, reminder and travel lock.
            byte[] byteStatue = BinaryUtils.byteToArray(datas[0]);

            String motorStart = BinaryUtils.byte2Int(byteStatue[0]) + "";
            String brushingMode = BinaryUtils.byte2Int(datas[1]) + "";
            // The duration takes two bytes combined by byteToInt, so the field positions of the
            // 15-byte layout do not carry over. For example, force moves from datas[3] to
            // datas[4].
            byte[] byteTime = {datas[2], datas[3]};
            String brushingTime = BinaryUtils.byteToInt(byteTime) + "";
            String brushPower = BinaryUtils.byte2Int(datas[4]) + "";
            String brushState = BinaryUtils.byte2Int(datas[5]) + "";
            String brushEnergy = BinaryUtils.byte2Int(datas[6]) + "";
            String brushChargedState = BinaryUtils.byte2Int(byteStatue[1]) + "";
            // Start position and history count come from datas[7] and datas[8], not from the flag
            // byte.
            String brushStartPosition = BinaryUtils.byte2Int(datas[7]) + "";
            String brushClockwise = BinaryUtils.byte2Int(byteStatue[2]) + "";
            String brushNumberOfHistory = BinaryUtils.byte2Int(datas[8]) + "";
            String brushLED = BinaryUtils.byte2Int(byteStatue[3]) + "";
            String brushHandheldTouch = BinaryUtils.byte2Int(byteStatue[4]) + "";
            String brushSplash = BinaryUtils.byte2Int(byteStatue[5]) + "";
            String brushReminder = BinaryUtils.byte2Int(byteStatue[6]) + "";
            String brushTravelLock = BinaryUtils.byte2Int(byteStatue[7]) + "";

            IToothbrushStateVO vo = new IToothbrushStateVO();
            vo.setMotorStart(motorStart);
            vo.setBrushingMode(brushingMode);
            vo.setBrushingTime(brushingTime);
            vo.setBrushPower(brushPower);
            vo.setBrushState(brushState);
            vo.setBrushEnergy(brushEnergy);
            vo.setBrushChargedState(brushChargedState);
            vo.setBrushStartPosition(brushStartPosition);
            vo.setBrushClockwise(brushClockwise);
            vo.setBrushNumberOfHistory(brushNumberOfHistory);
            vo.setBrushLED(brushLED);
            vo.setBrushHandheldTouch(brushHandheldTouch);
            vo.setBrushSplash(brushSplash);
            vo.setBrushReminder(brushReminder);
            vo.setBrushTravelLock(brushTravelLock);

            onIToothbrushState(vo);
        } else {
            DebugLog.i(TAG, "parseToothbrushStateNew() 获取长度异常");
            onFail(null, UsmError.createGalviRexError("获取长度异常"));
        }
    }

    /**
     * 获取牙刷状态回调
     */
    public abstract void onIToothbrushState(IToothbrushStateVO vo);
}

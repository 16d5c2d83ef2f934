/*
 * Holds the settings of one brushing session as raw protocol bytes: a packed parameter byte, plus
 * one byte per other setting. A new instance starts with every field at 0, or takes all nine bytes
 * at once from the full constructor; after that, each field changes only through its own setter.
 * No method checks ranges or packs or unpacks bits, so callers encode and decode every byte
 * themselves.
 */
package com.galvirex.health.blelibrary.protocol.mode;

public class BrushingMode {

    /**
     * 刷牙参数
     * Bit7-5: 刷牙模式。
     * Bit4 ：0：左手，1：右手。
     * Bit3 ：0：常规声光，1：声光灯闪烁。（半月弯声音时候，灯不亮）
     * Bit2：预留
     * Bit1-0： 刷牙水量
     */
    private byte mToothbrushParameters;

    /**
     * 刷牙时间
     */
    private byte mToothbrushTime;

    /**
     * 刷牙模式
     */
    private byte mToothbrushMode;

    /**
     * 刷牙强度
     */
    private byte mToothbrushPower;

    /*
     * 刷牙部位
     */
    private byte mToothbrushBrushTeethPart = 0;

    /*
     * 顺逆时针
     * 0 顺时针 1 逆时针 2 来回旋转
     */
    private byte mToothbrushBrushDirection = 0;

    /*
     * LED灯光
     */
    private byte mToothbrushBrushLED = 0;

    /**
     * 结束时手持状态
     */
    private byte mToothbrushBrushHandheld = 0;

    private byte mToothbrushBrushFoam = 0;

    /**
     * Only time, parameters and power are set explicitly, but mode also reads 0 because a Java
     * byte field defaults to 0, and the rest have 0 initializers.
     */
    public BrushingMode() {
        mToothbrushTime = 0;
        mToothbrushParameters = 0;
        mToothbrushPower = 0;
    }

    /**
     * Arguments follow field declaration order; since all nine are bytes, swapping two still
     * compiles and stores them in the wrong fields.
     */
    public BrushingMode(byte toothbush_cParameter, byte toothbrush_cTime, byte toothbush_cMode, byte toothbush_cPower, byte toothbush_cBrushTeethPart,
                        byte toothbush_cBrushDirection, byte toothbush_cBrushLED, byte toothbush_cBrushHandheld, byte toothbush_cBrushFoam) {
        this.mToothbrushParameters = toothbush_cParameter;
        this.mToothbrushTime = toothbrush_cTime;
        this.mToothbrushMode = toothbush_cMode;
        this.mToothbrushPower = toothbush_cPower;
        this.mToothbrushBrushTeethPart = toothbush_cBrushTeethPart;
        this.mToothbrushBrushDirection = toothbush_cBrushDirection;
        this.mToothbrushBrushLED = toothbush_cBrushLED;
        this.mToothbrushBrushHandheld = toothbush_cBrushHandheld;
        this.mToothbrushBrushFoam = toothbush_cBrushFoam;
    }

    public byte getToothbrushParameters() {
        return mToothbrushParameters;
    }

    /**
     * Packing example for the bits described on the field: mode 2, right hand, flashing light and
     * water level 1 give (2<<5)|(1<<4)|(1<<3)|1 = 89 (0x59). Because byte is signed, modes 4 to 7
     * set bit 7 and make the value negative: mode 5 alone is 0xA0 = -96. Read the mode back as (b
     * >> 5) & 0x07, which turns -96 into 5.
     */
    public void setToothbrushParameters(byte toothbrushParameters) {
        this.mToothbrushParameters = toothbrushParameters;
    }

    public byte getToothbrushTime() {
        return mToothbrushTime;
    }

    public void setToothbrushTime(byte toothbrushTime) {
        this.mToothbrushTime = toothbrushTime;
    }

    public byte getToothbrushMode() {
        return mToothbrushMode;
    }

    /**
     * Stores the mode in its own field; it is not copied into or read from bits 7-5 of the
     * parameter byte, so the two can differ if only one is set.
     */
    public void setToothbrushMode(byte toothbrushMode) {
        this.mToothbrushMode = toothbrushMode;
    }

    public byte getToothbrushPower() {
        return mToothbrushPower;
    }

    public void setToothbrushPower(byte toothbrushPower) {
        this.mToothbrushPower = toothbrushPower;
    }

    public byte getToothbrushBrushTeethPart() {
        return mToothbrushBrushTeethPart;
    }

    public void setToothbrushBrushTeethPart(byte toothbrushBrushTeethPart) {
        this.mToothbrushBrushTeethPart = toothbrushBrushTeethPart;
    }

    public byte getToothbrushBrushLED() {
        return mToothbrushBrushLED;
    }

    public void setToothbrushBrushLED(byte ToothbrushBrushLED) {
        this.mToothbrushBrushLED = ToothbrushBrushLED;
    }

    public byte getToothbrushBrushHandheld() {
        return mToothbrushBrushHandheld;
    }

    public void setToothbrushBrushHandheld(byte brushHandheld) {
        this.mToothbrushBrushHandheld = brushHandheld;
    }

    public byte getToothbrushBrushFoam() {
        return mToothbrushBrushFoam;
    }

    public void setToothbrushBrushFoam(byte toothbrushBrushFoam) {
        this.mToothbrushBrushFoam = toothbrushBrushFoam;
    }

    public byte getToothbrushBrushDirection() {
        return mToothbrushBrushDirection;
    }

    public void setToothbrushBrushDirection(byte toothbrushBrushDirection) {
        this.mToothbrushBrushDirection = toothbrushBrushDirection;
    }
}

/*
 * Holds the identifiers of a connected device's firmware: a string firmware id plus integer
 * hardware, protocol, model and UI resource ids, set and read through plain getters and setters.
 * It implements Serializable, so a whole instance can be passed or stored through Java
 * serialization, and toString prints every field for logging.
 */
package com.galvirex.health.base.bean.ble;

import java.io.Serializable;

public class FirmwareInfo implements Serializable {
    private String firmwareId;
    private int hardwareId;
    private int protocolId;
    private int modelId;
    /**
     * Starts at 0 until a caller sets it; the other int fields also default to 0 under Java rules.
     */
    private int uiResId = 0;

    public String getFirmwareId() {
        return firmwareId;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(int hardwareId) {
        this.hardwareId = hardwareId;
    }

    public int getUiResId() {
        return uiResId;
    }

    public void setUiResId(int uiResId) {
        this.uiResId = uiResId;
    }

    @Override
    public String toString() {
        return "FirmwareInfo{" +
                "modelId='" + modelId + '\'' +
                ", firmwareId='" + firmwareId + '\'' +
                ", hardwareId='" + hardwareId + '\'' +
                ", protocolId='" + protocolId + '\'' +
                ", uiResId='" + uiResId + '\'' +
                '}';
    }
}

/*
 * Groups a device id and a usmid with a list of HistoryNetVO records, using plain getters and
 * setters without observers or validation.
 */
package com.galvirex.health.base.bean.vo;

import java.util.List;

public class HistoryFormatVO {
    String deviceId;
    String usmid;
    List<HistoryNetVO> data;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<HistoryNetVO> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<HistoryNetVO> data) {
        this.data = data;
    }

    public String getUsmid() {
        return usmid;
    }

    public void setUsmid(String usmid) {
        this.usmid = usmid;
    }
}

package com.galvirex.health.base.bean;

import lombok.Data;

/**
 * A device (brush) record of the data service. The database layer converts it to and from
 * DevicesInfoTable through Gson, so the field names and types are those of that table.
 */
@Data
public class DeviceInfoData extends HealthData {
    private long id;
    private String userId = "";
    private String deviceId = "";
    private String modelId;
    private int modelIdNew;
    private String originName;
    private String modelName;
    private String nickName;
    private String firmwareVersion;
    private String brushHeadRemainingDays;
    private String registrationDays;
    private int createTime;
    private int headReplaceTime;
    private int bindStatus;
    private int syncStatus;
    private long updateTimestamp;
}

package com.galvirex.health.blelibrary.protocol.mode;

/**
 * The brush's answer to a weather sync: the type code and, on failure, the error code, as strings.
 */
public class WeatherSynVO {
    private String typeCode;
    private String errorCode;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}

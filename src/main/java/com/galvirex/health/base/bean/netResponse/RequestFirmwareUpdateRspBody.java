package com.galvirex.health.base.bean.netResponse;

/**
 * Data part of the firmware-update answer. Either url (with md5) names one package to download,
 * or metaData holds a JSON list of MetaDataBean entries (firmware and UI resource). dfuAddress is
 * the address the brush takes the upgrade on.
 */
public class RequestFirmwareUpdateRspBody {
    private String url;
    private String md5;
    private String metaData;
    private String dfuAddress;

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public String getMetaData() {
        return metaData;
    }

    public String getDfuAddress() {
        return dfuAddress;
    }

    @Override
    public String toString() {
        return "RequestFirmwareUpdateRspBody{" +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", metaData='" + metaData + '\'' +
                ", dfuAddress='" + dfuAddress + '\'' +
                '}';
    }
}

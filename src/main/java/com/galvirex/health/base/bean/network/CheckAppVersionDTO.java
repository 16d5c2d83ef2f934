/*
 * Carries one app version record with version codes, download URL, status and forced-update flag;
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.galvirex.health.base.bean.network;

import lombok.Data;

@Data
public class CheckAppVersionDTO {
    public Integer id;
    public String platform;
    private Object region;
    public Integer versionCode;
    public String versionId;
    public Object versionName;
    public String versionUrl;
    public Object md5;
    public Integer versionCodeMin;
    public Integer versionCodeMax;
    public Integer status;
    public String remark;
    public Integer enforced;
    public String updateTime;
    public String createTime;
    public Object uploader;
    public boolean clicked;

    /**
     * Any non-zero enforced value counts as forced; a null enforced throws NullPointerException
     * when unboxed.
     */
    public boolean isEnforced() {
        return enforced != 0;
    }

}

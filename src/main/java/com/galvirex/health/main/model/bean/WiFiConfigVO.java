/*
 * Holds the Wi-Fi and device details used on a Wi-Fi selection screen as one serializable,
 * data-bindable value object. Instances come either from the no-argument constructor plus setters,
 * or from the nested builder. When the builder is not given a password or visibility flag, it
 * fills them with the same defaults as the field initializers. Only the Wi-Fi name and
 * password-visibility setters notify bound views, so changes to the other fields do not refresh
 * the UI by themselves. Equality and hashing cover all seven fields.
 */
package com.galvirex.health.main.model.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * @Description 选择可用Wi-Fi界面使用的VO
 */
public class WiFiConfigVO extends BaseObservable implements Serializable {
    /**
     * Wi-Fi的名称
     */
    String wifiName;
    /**
     * Wi-Fi 的BSSID
     */
    String bssid;
    /**
     * Wi-Fi 的密码
     */
    String wifiPwd = "";
    /**
     * brush sn
     */
    String sn;
    /**
     * brush ble mac
     */
    String mac;
    /**
     * ble name
     **/
    String bleName;
    /**
     * 是否显示密码
     */
    boolean visiblePwd = false;

    public void setSn(final String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return this.sn;
    }

    public String getWifiName() {
        return this.wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
        // notifyChange signals a change to every property of this object, not just the name; the
        // setters for sn, password, mac, bssid and bleName skip it.
        notifyChange();
    }

    public String getWifiPwd() {
        return this.wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        // Does not notify bindings, unlike setWifiName, so a view bound to the password is not
        // updated by this call alone.
        this.wifiPwd = wifiPwd;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean isVisiblePwd() {
        return this.visiblePwd;
    }

    public void setVisiblePwd(boolean visiblePwd) {
        this.visiblePwd = visiblePwd;
        // Notifies bindings so views that read isVisiblePwd pick up the new value.
        notifyChange();
    }

    public String getBssid() {
        return this.bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getBleName() {
        return this.bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    /**
     * Leaves wifiPwd as the empty string and visiblePwd as false from the field initializers;
     * every other field stays null.
     */
    public WiFiConfigVO() {
    }

    public static WiFiConfigVOBuilder builder() {
        return new WiFiConfigVOBuilder();
    }

    @Override
    public String toString() {
        return "WiFiConfigVO(wifiName=" + this.getWifiName() + ", bssid=" + this.getBssid() + ", wifiPwd=" + this.getWifiPwd() + ", sn=" + this.getSn() + ", mac=" + this.getMac() + ", bleName=" + this.getBleName() + ", visiblePwd=" + this.isVisiblePwd() + ")";
    }

    /**
     * Collects field values in any order and creates the object in build(). The $set flags record
     * whether wifiPwd and visiblePwd were given, so an omitted value gets the class default
     * instead of the Java default of null or false.
     */
    public static class WiFiConfigVOBuilder {
        private String wifiName;
        private String bssid;
        private boolean wifiPwd$set;
        private String wifiPwd$value;
        private String sn;
        private String mac;
        private String bleName;
        private boolean visiblePwd$set;
        private boolean visiblePwd$value;

        WiFiConfigVOBuilder() {
        }

        public WiFiConfigVOBuilder wifiName(final String wifiName) {
            this.wifiName = wifiName;
            return this;
        }

        public WiFiConfigVOBuilder bssid(final String bssid) {
            this.bssid = bssid;
            return this;
        }

        public WiFiConfigVOBuilder wifiPwd(final String wifiPwd) {
            this.wifiPwd$value = wifiPwd;
            // Marks the password as given even when the argument is null, so build() then keeps
            // null rather than substituting the empty string.
            this.wifiPwd$set = true;
            return this;
        }

        public WiFiConfigVOBuilder sn(final String sn) {
            this.sn = sn;
            return this;
        }

        public WiFiConfigVOBuilder mac(final String mac) {
            this.mac = mac;
            return this;
        }

        public WiFiConfigVOBuilder bleName(final String bleName) {
            this.bleName = bleName;
            return this;
        }

        public WiFiConfigVOBuilder visiblePwd(final boolean visiblePwd) {
            this.visiblePwd$value = visiblePwd;
            this.visiblePwd$set = true;
            return this;
        }

        public WiFiConfigVO build() {
            String wifiPwd$value = this.wifiPwd$value;
            // Example: builder().wifiName(x).build() leaves wifiPwd$set false, so the password
            // becomes "" from $default$wifiPwd and visiblePwd becomes false. Each build() call
            // makes a new object from the builder's current values.
            if (!this.wifiPwd$set) wifiPwd$value = WiFiConfigVO.$default$wifiPwd();
            boolean visiblePwd$value = this.visiblePwd$value;
            if (!this.visiblePwd$set) visiblePwd$value = WiFiConfigVO.$default$visiblePwd();
            return new WiFiConfigVO(wifiName, bssid, wifiPwd$value, sn, mac, bleName, visiblePwd$value);
        }

        public String toString() {
            return "WiFiConfigVO.WiFiConfigVOBuilder(wifiName=" + this.wifiName + ", bssid=" + this.bssid + ", wifiPwd$value=" + this.wifiPwd$value + ", sn=" + this.sn + ", mac=" + this.mac + ", bleName=" + this.bleName + ", visiblePwd$value=" + this.visiblePwd$value + ")";
        }
    }

    /**
     * Stores each argument as given, nulls included; unlike the field initializers it applies no
     * defaults, so passing null for wifiPwd leaves it null.
     */
    public WiFiConfigVO(final String wifiName, final String bssid, final String wifiPwd, final String sn, final String mac, final String bleName, final boolean visiblePwd) {
        this.wifiName = wifiName;
        this.bssid = bssid;
        this.wifiPwd = wifiPwd;
        this.sn = sn;
        this.mac = mac;
        this.bleName = bleName;
        this.visiblePwd = visiblePwd;
    }

    private static boolean $default$visiblePwd() {
        return false;
    }

    /**
     * Returns the same value as the wifiPwd field initializer, so builder-made and setter-made
     * objects start with the same empty password.
     */
    private static String $default$wifiPwd() {
        return "";
    }

    /**
     * A subclass that overrides this can refuse equality with a plain WiFiConfigVO. equals calls
     * it on the other object so the relation stays symmetric in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WiFiConfigVO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WiFiConfigVO)) return false;
        final WiFiConfigVO other = (WiFiConfigVO) o;
        if (!other.canEqual((Object) this)) return false;
        // The boolean is compared first. Each string field after it treats two nulls as equal and
        // a null against a non-null as different.
        if (this.isVisiblePwd() != other.isVisiblePwd()) return false;
        final Object this$wifiName = this.getWifiName();
        final Object other$wifiName = other.getWifiName();
        if (this$wifiName == null ? other$wifiName != null : !this$wifiName.equals(other$wifiName))
            return false;
        final Object this$bssid = this.getBssid();
        final Object other$bssid = other.getBssid();
        if (this$bssid == null ? other$bssid != null : !this$bssid.equals(other$bssid))
            return false;
        final Object this$wifiPwd = this.getWifiPwd();
        final Object other$wifiPwd = other.getWifiPwd();
        if (this$wifiPwd == null ? other$wifiPwd != null : !this$wifiPwd.equals(other$wifiPwd))
            return false;
        final Object this$sn = this.getSn();
        final Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
        final Object this$mac = this.getMac();
        final Object other$mac = other.getMac();
        if (this$mac == null ? other$mac != null : !this$mac.equals(other$mac)) return false;
        final Object this$bleName = this.getBleName();
        final Object other$bleName = other.getBleName();
        if (this$bleName == null ? other$bleName != null : !this$bleName.equals(other$bleName))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals with multiplier 59, using 79 or 97 for a
        // true or false flag and 43 for a null field, so equal objects always hash alike. Example:
        // with visiblePwd false the running value after the first step is 1*59+97 = 156.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isVisiblePwd() ? 79 : 97);
        final Object $wifiName = this.getWifiName();
        result = result * PRIME + ($wifiName == null ? 43 : $wifiName.hashCode());
        final Object $bssid = this.getBssid();
        result = result * PRIME + ($bssid == null ? 43 : $bssid.hashCode());
        final Object $wifiPwd = this.getWifiPwd();
        result = result * PRIME + ($wifiPwd == null ? 43 : $wifiPwd.hashCode());
        final Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        final Object $mac = this.getMac();
        result = result * PRIME + ($mac == null ? 43 : $mac.hashCode());
        final Object $bleName = this.getBleName();
        result = result * PRIME + ($bleName == null ? 43 : $bleName.hashCode());
        return result;
    }
}

/*
 * Holds one switch record of three strings (name, status and switchId) that can be serialized,
 * built through the nested builder or changed later through setters. The constructor is
 * package-private, so code outside this package makes instances with builder(), chains the name,
 * status and switchId calls in any order, then calls build(); any field never set stays null.
 */
package com.galvirex.health.base.bean.network;

import java.io.Serializable;

public class AllSwitchDTO implements Serializable {
    private String name;
    private String status;
    private String switchId;

    AllSwitchDTO(final String name, final String status, final String switchId) {
        this.name = name;
        this.status = status;
        this.switchId = switchId;
    }

    public static AllSwitchDTOBuilder builder() {
        return new AllSwitchDTOBuilder();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSwitchId() {
        return switchId;
    }

    public void setSwitchId(String switchId) {
        this.switchId = switchId;
    }

    public static class AllSwitchDTOBuilder {
        private String name;
        private String status;
        private String switchId;

        AllSwitchDTOBuilder() {
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several instances.
         */
        public AllSwitchDTO build() {
            return new AllSwitchDTO(this.name, this.status, this.switchId);
        }

        public AllSwitchDTOBuilder name(final String name) {
            this.name = name;
            return this;
        }

        public AllSwitchDTOBuilder status(final String status) {
            this.status = status;
            return this;
        }

        public AllSwitchDTOBuilder switchId(final String switchId) {
            this.switchId = switchId;
            return this;
        }

        /**
         * Reports the builder's pending values, not those of any object it has built.
         */
        @Override
        public String toString() {
            return "AllSwitchDTO.AllSwitchDTOBuilder(name=" + this.name + ", status=" + this.status + ", switchId=" + this.switchId + ")";
        }
    }
}

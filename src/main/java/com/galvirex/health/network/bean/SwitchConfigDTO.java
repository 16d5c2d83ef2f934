package com.galvirex.health.network.bean;

import lombok.Data;

/**
 * One switch of a device: its id and its status ("0" off, anything else on).
 */
@Data
public class SwitchConfigDTO {
    private String id;
    private String status;
}

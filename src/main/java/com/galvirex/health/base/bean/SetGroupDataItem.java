package com.galvirex.health.base.bean;

import lombok.Data;

/**
 * One entry of the brush's mode-group settings as read from the device: brushing time, mode and
 * power, each as the raw value the brush reported.
 */
@Data
public class SetGroupDataItem {
    private int time;
    private int mode;
    private int power;
}

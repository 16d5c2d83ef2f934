/*
 * Groups six switch settings as SwitchData values; Lombok's @Data generates their accessors.
 */
package com.galvirex.health.network.bean;

import lombok.Data;

@Data
public class SwitchTable {
    SwitchData notifySwitch;
    SwitchData BrushHeadSwitch;
    SwitchData LowPowerSwitch;
    SwitchData P3A_PowerSwitch;
    SwitchData F1_Switch;
    SwitchData ChildrenOSwitch;
}

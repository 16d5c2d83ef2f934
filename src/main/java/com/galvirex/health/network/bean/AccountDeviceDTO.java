package com.galvirex.health.network.bean;

import java.util.List;

import lombok.Data;

/**
 * A device of the account as the cloud returns it: its name and its switch settings.
 */
@Data
public class AccountDeviceDTO {
    private String deviceName;
    private List<SwitchConfigDTO> deviceSwitchConfigs;
}

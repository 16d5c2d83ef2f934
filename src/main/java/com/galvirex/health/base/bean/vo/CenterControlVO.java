package com.galvirex.health.base.bean.vo;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What the centre-control page shows: the Wi-Fi name and MAC of the device and its two switches.
 * The codes are the switch ids the page reads them by (20002 update, 11003 low power) and sends
 * back when one is toggled.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CenterControlVO extends BaseObservable {
    String wifiName;
    String mac;
    boolean lowPower;
    boolean updates;
    @Builder.Default
    String updateCode = "20002";
    @Builder.Default
    String lowPowerCode = "11003";
}

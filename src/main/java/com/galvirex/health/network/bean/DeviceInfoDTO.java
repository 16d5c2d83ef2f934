package com.galvirex.health.network.bean;

/**
 * Payload of the brush-name event that MainEventRouter.postIndexBleName posts. The app uses it
 * only as that parameter's type and reads or writes none of its members, so it declares none.
 */
public class DeviceInfoDTO {
}

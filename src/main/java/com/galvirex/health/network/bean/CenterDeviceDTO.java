package com.galvirex.health.network.bean;

/**
 * Type of a MultipleItem payload field and of the elements of a ToIndexDTO list. The app uses it
 * only as that type and reads or writes none of its members, so it declares none.
 */
public class CenterDeviceDTO {
}

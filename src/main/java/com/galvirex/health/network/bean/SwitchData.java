package com.galvirex.health.network.bean;

/**
 * Type of the switch entries of SwitchTable. The app uses it only as that field's type and reads
 * or writes none of its members, so it declares none.
 */
public class SwitchData {
}

package com.galvirex.health.network.bean;

/**
 * Payload type of a MultipleItem list entry. The app uses it only as that field's type and reads or writes
 * none of its members, so it declares none.
 */
public class HistoryMonthDTO {
}

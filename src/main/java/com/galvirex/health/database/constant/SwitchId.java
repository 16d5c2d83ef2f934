/*
 * Declares six distinct int constants, 1 through 6, each an id for one switch setting; nothing
 * else is stored or computed.
 */
package com.galvirex.health.database.constant;

public class SwitchId {
    public final static int SWITCH_LOW_POWER_ALARM = 1;
    public final static int SWITCH_LOW_POWER_ALARM_P3A = 2;
    public final static int SWITCH_LOW_POWER_ALARM_F1 = 3;
    public final static int SWITCH_KIDS_MODE = 4;
    public final static int SWITCH_BRUSH_HEAD_REMIND = 5;
    public final static int SWITCH_MESSAGE_CONTROL = 6;
}

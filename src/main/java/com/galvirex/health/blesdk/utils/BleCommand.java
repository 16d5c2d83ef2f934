package com.galvirex.health.blesdk.utils;

/**
 * Command ids of the toothbrush's byte protocol (byte 3 of a command frame, see
 * {@link BinaryUtils}) that this app handles.
 * <p>
 * The brush asks with command 0x04 whether an id is supported, and an id the app does not handle
 * is answered with 0x04 {id, 0}.
 */
public class BleCommand {

    /**
     * The ids the app sends or parses: 0x04 support query, 0x22 time sync, 0xA2 firmware info,
     * 0xA3 time set, 0xA4/0xC0 brush state, 0xA6/0xC1 state notification, 0xA7/0xC2 history,
     * 0xB4/0xC3 generic setting, 0xB7/0xC4 set group, 0xB8/0xC5 query groups, 0xB9 query item
     * (the second id of each pair is the new F1 firmware's).
     */
    private static final byte[] SUPPORT_COMMANDS = new byte[]{
            0x04, 0x22,
            (byte) 0xA2, (byte) 0xA3, (byte) 0xA4, (byte) 0xA6, (byte) 0xA7,
            (byte) 0xB4, (byte) 0xB7, (byte) 0xB8, (byte) 0xB9,
            (byte) 0xC0, (byte) 0xC1, (byte) 0xC2, (byte) 0xC3, (byte) 0xC4, (byte) 0xC5
    };

    private BleCommand() {
    }

    /**
     * Whether the app handles the command id.
     */
    public static boolean isSupportCommand(byte commandId) {
        for (byte command : SUPPORT_COMMANDS) {
            if (command == commandId) {
                return true;
            }
        }
        return false;
    }
}

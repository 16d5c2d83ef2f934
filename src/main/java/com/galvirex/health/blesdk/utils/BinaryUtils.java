package com.galvirex.health.blesdk.utils;

/**
 * Byte, hex and number conversions for the toothbrush's Bluetooth data.
 * <p>
 * A command frame of the byte protocol is laid out as
 * [head][frame length][payload length][command id][payload ...][checksum]: the head byte carries
 * 0x0D in its high four bits (see {@link #getHead(byte)}), the frame length counts every byte of
 * the frame, and the checksum is the low 8 bits of the sum of all bytes before it. A frame has
 * at least 5 bytes and a notification at most 20, so a payload holds at most 15 bytes.
 * <p>
 * Protobuf messages are sent in packets whose first byte is the number of packets still to follow,
 * so the head value 0x0D in the high four bits tells a command frame from such a packet.
 * <p>
 * Multi-byte numbers read from the brush are big-endian (high byte first); {@link #intToBytes(int)}
 * is the one that puts the low byte first.
 */
public class BinaryUtils {
    /**
     * Head of a command frame, kept in the high four bits of its first byte.
     */
    private static final int FRAME_HEAD = 0x0D;
    /**
     * Head, frame length, payload length and command id come before the payload.
     */
    private static final int FRAME_HEAD_LENGTH = 4;
    /**
     * The header bytes plus the checksum.
     */
    private static final int FRAME_MIN_LENGTH = FRAME_HEAD_LENGTH + 1;

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    private BinaryUtils() {
    }

    /**
     * Unsigned value of a byte, e.g. (byte) 0xA6 gives 166.
     */
    public static int byte2Int(byte b) {
        return b & 0xFF;
    }

    /**
     * Upper-case hex text without separators, e.g. {0x0D, (byte) 0xA6} gives "0DA6". null gives "".
     */
    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xFF;
            chars[i * 2] = HEX_CHARS[value >>> 4];
            chars[i * 2 + 1] = HEX_CHARS[value & 0x0F];
        }
        return new String(chars);
    }

    /**
     * High four bits of the first byte of a notification: 0x0D for a command frame.
     */
    public static int getHead(byte b) {
        return (b >> 4) & 0x0F;
    }

    /**
     * Payload of a command frame: the number of bytes its payload-length byte gives, starting after
     * the command id, and never past the checksum.
     */
    public static byte[] getValidData(byte[] values) {
        int length = Math.min(byte2Int(values[2]), values.length - FRAME_MIN_LENGTH);
        return subByte(values, FRAME_HEAD_LENGTH, Math.max(length, 0));
    }

    /**
     * Command frame without payload.
     */
    public static byte[] combineDataPackage(byte command) {
        return combineDataPackage(command, new byte[0]);
    }

    /**
     * Command frame carrying value as its payload; null is sent as an empty payload.
     */
    public static byte[] combineDataPackage(byte command, byte[] value) {
        byte[] payload = value == null ? new byte[0] : value;
        byte[] frame = new byte[FRAME_MIN_LENGTH + payload.length];
        frame[0] = (byte) (FRAME_HEAD << 4);
        frame[1] = (byte) frame.length;
        frame[2] = (byte) payload.length;
        frame[3] = command;
        System.arraycopy(payload, 0, frame, FRAME_HEAD_LENGTH, payload.length);
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }

    /**
     * The eight bits of a byte, most significant first: element 0 is bit 7 and element 7 is bit 0.
     */
    public static byte[] byteToArray(byte b) {
        byte[] array = new byte[8];
        for (int i = 7; i >= 0; i--) {
            array[i] = (byte) (b & 1);
            b = (byte) (b >> 1);
        }
        return array;
    }

    /**
     * Big-endian value of up to four bytes, e.g. {0x01, 0x2C} gives 300.
     */
    public static int byteToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * Big-endian value of the first two bytes, 0 to 65535.
     */
    public static int bytes2int16(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }

    /**
     * Brush mode kept in the high four bits of the first byte of a group's time field.
     */
    public static int getBrushMode(byte b) {
        return (b >> 4) & 0x0F;
    }

    /**
     * Big-endian value of up to eight bytes.
     */
    public static long byteToLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * Bytes from begin to end, both included: subBytes(data, 4, 7) gives four bytes.
     */
    public static byte[] subBytes(byte[] src, int begin, int end) {
        return subByte(src, begin, end - begin + 1);
    }

    /**
     * count bytes starting at begin.
     */
    public static byte[] subByte(byte[] src, int begin, int count) {
        byte[] bytes = new byte[count];
        System.arraycopy(src, begin, bytes, 0, count);
        return bytes;
    }

    /**
     * first followed by second.
     */
    public static byte[] combineByte(byte[] first, byte[] second) {
        byte[] bytes = new byte[first.length + second.length];
        System.arraycopy(first, 0, bytes, 0, first.length);
        System.arraycopy(second, 0, bytes, first.length, second.length);
        return bytes;
    }

    /**
     * first followed by second, as {@link #combineByte(byte[], byte[])}.
     */
    public static byte[] mergerByte(byte[] first, byte[] second) {
        return combineByte(first, second);
    }

    /**
     * b followed by data.
     */
    public static byte[] insertByte(byte b, byte[] data) {
        return combineByte(new byte[]{b}, data);
    }

    /**
     * Four bytes, high byte first.
     */
    public static byte[] intToByteArray(int value) {
        return new byte[]{
                (byte) ((value >> 24) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) (value & 0xFF)
        };
    }

    /**
     * Four bytes, low byte first: elements 0 and 1 hold the low 16 bits.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{
                (byte) (value & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 24) & 0xFF)
        };
    }

    /**
     * Eight bytes, high byte first.
     */
    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) (value & 0xFF);
            value >>= 8;
        }
        return bytes;
    }
}

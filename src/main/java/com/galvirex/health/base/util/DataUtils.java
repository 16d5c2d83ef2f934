/*
 * Converts raw bytes to ints four at a time, and parses hex pairs into bytes.
 */
package com.galvirex.health.base.util;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class DataUtils {

    /**
     * 将字节数组转换为整型数组
     */
    public static int[] convertByteArrayToIntArray(byte[] bytes) {
        // Reads big-endian by default; leftover bytes past a multiple of four are dropped.
        IntBuffer intBuffer = ByteBuffer.wrap(bytes).asIntBuffer();
        int[] array = new int[intBuffer.remaining()];
        intBuffer.get(array);
        return array;
    }

    public static byte[] hexStringToBytes(String hexString) {
        // An odd-length string throws at the last substring.
        byte[] bytes = new byte[hexString.length() / 2];

        for (int i = 0; i < hexString.length(); i += 2) {
            String hex = hexString.substring(i, i + 2);
            bytes[i / 2] = (byte) Integer.parseInt(hex, 16);
        }

        return bytes;
    }
}

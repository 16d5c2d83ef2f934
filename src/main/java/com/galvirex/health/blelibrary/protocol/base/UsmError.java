/*
 * Defines errors as immutable code and description pairs. Eight shared constants have fixed codes
 * 0 to 7, and errors built from a description alone take codes from a static counter that starts
 * at 100.
 */
package com.galvirex.health.blelibrary.protocol.base;

public class UsmError {

    /**
     * Incremented once per createGalviRexError(String) call and never reset, so equal descriptions
     * still get distinct codes.
     */
    private static int newErrorCode = 100;
    private static final int newErrorMinCode = 100;

    public static UsmError ERROR_UNKNOWN = createGalviRexError(0, "***** 未知错误 *****");


    public static UsmError ERROR_NOBLE_CONNECTED = createGalviRexError(1, "***** 未连接设备 *****");
    public static UsmError ERROR_TIMEOUT = createGalviRexError(2, "***** 响应超时 *****");
    public static UsmError ERROR_NOTIFY = createGalviRexError(3, "***** 打开通知失败 *****");
    public static UsmError ERROR_WRITE = createGalviRexError(4, "***** 写入失败 *****");
    public static UsmError ERROR_READ = createGalviRexError(5, "***** 读取失败 *****");
    public static UsmError ERROR_CONNECT_TIMEOUT = createGalviRexError(6, "***** 连接超时 *****");
    public static UsmError ERROR_CONNECT = createGalviRexError(7, "***** 连接失败 *****");


    private final int code;
    private final String description;

    private UsmError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static UsmError createGalviRexError(String description) {
        // Post-increment hands out the current value before raising it, so the first call yields
        // code 100 and the second 101; the constants use the int overload and never move the
        // counter.
        return createGalviRexError(newErrorCode++, description);
    }


    private static UsmError createGalviRexError(int code, String description) {
        return new UsmError(code, description);
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }


}

package com.galvirex.health.utils;

/**
 * <p>
 *  计算工具类
 * </p>
 */
public class CalculateUtil {

    private CalculateUtil() {

    }

    /**
     * 除法计算
     * @param dividend 被除数
     * @param divisor 除数
     * @return 相除，结果不超过3
     */
    public static int division(int dividend, int divisor) {
        // A zero divisor returns 0 instead of throwing ArithmeticException.
        if (divisor == 0) {
            return 0;
        }

        int div = dividend / divisor;
        // Caps the result at 3. For example, 9 / 2 = 4 becomes 3. Negative results are not
        // clamped.
        if (div >= 4) {
            div = 3;
        }

        return div;
    }

    /**
     * 取余计算
     * @param dividend 被除数
     * @param divisor 除数
     * @return 如果除数为0的话直接返回被除数，否则返回相除的余数
     */
    public static int remainder(int dividend, int divisor) {
        if (divisor == 0) {
            // A zero divisor returns the dividend unchanged.
            return dividend;
        }

        return dividend % divisor;
    }
}

/*
 * Integer helpers that bucket a count into a small capped range, plus day counts measured from a
 * stored timestamp in seconds.
 */
package com.galvirex.health.main.util;

public class CalculateUtil {

    private CalculateUtil() {
    }

    public static int division(int dividend, int divisor) {
        // Buckets into 0 to 3, with exact multiples moved down one step; zero in either argument
        // gives 0. Example with divisor 5: 10 gives 1, 11 gives 2, and 20 or more gives 3.
        if (divisor == 0 || dividend == 0) {
            return 0;
        }
        int quotient = dividend / divisor; //商
        if (quotient >= 4) {
            return 3;
        } else if (dividend % divisor == 0) { //除尽
            return quotient - 1;
        } else {
            return quotient;
        }
    }

    public static int divisionCover(int dividend, int divisor) {
        if (divisor == 0) {
            return 0;
        }
        // Caps the quotient at 2, and a zero dividend also gives 2.
        if (dividend == 0) {
            return 2;
        }
        int quotient = dividend / divisor; //商
        if (quotient >= 3) {
            return 2;
        } else {
            return quotient;
        }
    }

    public static int remainder(int dividend, int divisor) {
        // A zero divisor returns the dividend unchanged instead of dividing.
        if (divisor == 0) {
            return dividend;
        }
        return dividend % divisor;
    }

    public static int division(int dividend, int divisor, int area) {
        if (divisor == 0) {
            return 0;
        }
        int quotient = dividend / divisor; //商
        // Caps the result at area - 1. Example: 9 / 2 with area 3 is 4, capped to 2.
        if (quotient >= area) {
            return area - 1;
        } else {
            return quotient;
        }
    }

    /**
     * 计算使用天数
     *
     * @param lastClearDate 最后清空日期 精确到秒
     * @return 使用天数
     */
    public static int calculateUseDay(int lastClearDate) {
        int now = (int) (System.currentTimeMillis() / 1000);
        // Counts whole days since the timestamp plus one, with a minimum of 1. Example: cleared 36
        // hours ago gives 1 + 1 = 2.
        int result = (now - lastClearDate) / (60 * 60 * 24) + 1;
        result = Math.max(result, 1);
        return result;
    }

    /**
     * 计算剩余天数
     *
     * @param lastClearDate 最后清空日期 精确到秒
     * @return 剩余天数
     */
    public static int calculateRemainDay(int lastClearDate) {
        // Counts down from 90 and stops at 0.
        int result = 90 - CalculateUtil.calculateUseDay(lastClearDate);
        result = Math.max(result, 0);
        return result;
    }
}

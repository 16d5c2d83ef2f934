/*
 * Static helpers that convert between epoch timestamps, Date objects, Calendar fields and
 * formatted strings, and compute day, week and month boundaries in the device's default time zone.
 * Methods whose int parameter is a timestamp treat it as seconds and widen it to milliseconds with
 * 1000L, while long timestamp parameters are already milliseconds. The boundary helpers build on
 * each other. The week starts come from getMondayDate or getWeekFirstDate with the time of day
 * cleared, and the week ends add seven days to those starts. The greeting and day/night checks
 * share the hour constants, and every SimpleDateFormat here uses Locale.ENGLISH so digits stay
 * ASCII.
 */
package com.galvirex.health.base.util;

import com.galvirex.health.base.R;
import com.galvirex.health.base.application.AppHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarUtils {
    private static final String TAG = "CalendarUtils";

    /**
     * 每天的小时数
     */
    public static final long DAY_HOUR = 24;

    /**
     * Hour boundaries on the 24-hour clock, shared by getCurrentTimeZH, isDay and isNight; each
     * range includes its lower bound and excludes its upper one, so 6:00 counts as morning and
     * 18:00 as evening.
     */
    public static final int MORNING_HOUR = 6;
    public static final int AFTERNOON_HOUR = 12;
    public static final int EVENING_HOUR = 18;
    /**
     * 格式化时间
     **/
    public static final String DATE_FORMAT = "yyyy/MM/dd";
    /**
     * Pattern strings passed to the formatting and parsing helpers; the HH patterns use the
     * 24-hour clock.
     */
    public static final String DATE_FORMAT_F2 = "yyyy/MM/dd HH:mm";
    public static final String DATE_FORMAT_DAY = "yyyy-MM-dd";
    public static final String DATE_FORMAT_MONTH = "yyyy-MM";
    public static final String DATE_FORMAT_MIN = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_SEC = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_CONTROL_FORMAT = "yyyy.MM.dd";

    /**
     * 设置时间
     **/
    public static final String PM_STATE = "2";
    /**
     * Values returned by isNight: AM_STATE for hours 6 to 17 and PM_STATE for every other hour.
     */
    public static final String AM_STATE = "1";

    /**
     * 每天的秒数
     **/
    public static final int SECONDS_OF_DAY = 24 * 60 * 60;
    /**
     * 日历中一周时间
     **/
    public static final int WEEK_DAY = 7;

    public static int getYear(int time) {
        // Multiplying by 1000L makes the product a long; in int arithmetic a current timestamp
        // such as 1,700,000,000 seconds would overflow past 2,147,483,647.
        return getYear(time * 1000L);
    }

    public static int getYear(long time) {
        Date date = new Date(time);
        // Calendar.getInstance uses the default time zone, so an instant near midnight on New
        // Year's Eve can give different years on devices in different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(int time) {
        return getMonth(time * 1000L);
    }

    /**
     * 获取当前日期的月份
     */
    public static int getMonth(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前日期是几号
     */
    public static int getDay(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }

    /**
     * 获取当前日期是几号
     * @return 1-31
     */
    public static int getDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE);
    }

    /**
     * 所在月份的最小日期
     *
     * @param time 时间戳(秒)
     */
    public static int getMinDayOfMonth(int time) {
        Date date = new Date(time * 1000L);
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(date);
        // For a Gregorian calendar this is 1 for every month.
        return lastDate.getActualMinimum(Calendar.DATE);
    }

    /**
     * 获取当前月最大日期
     */
    public static int getMaxDayOfMonth() {
        return getMaxDayOfMonth(System.currentTimeMillis());
    }

    /**
     * 所在月份的最大日期
     *
     * @param time 时间戳
     */
    public static int getMaxDayOfMonth(long time) {
        Date date = new Date(time);
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(date);
        // The actual maximum depends on month and year: 28 or 29 for February, otherwise 30 or 31.
        return lastDate.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(int time) {
        Date date = new Date(time * 1000L);
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(date);
        // HOUR_OF_DAY is the 24-hour field, 0 to 23, in the default zone.
        return lastDate.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 根据当前时间获取早上、中午、下午、晚上---用作中文问候语
     */
    public static String getCurrentTimeZH() {
        long time = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int i = cal.get(Calendar.HOUR_OF_DAY);
        DebugLog.d(TAG, "getCurrentTimeZH() hour = " + i);
        String result;
        // Hours 0–5 map to the early greeting, 6–11 to morning, 12–17 to afternoon and 18–23 to
        // evening; the text comes from string resources read through the application context held
        // by AppHolder.
        if (i < MORNING_HOUR) {
            result = AppHolder.getAppContext().getString(R.string.common_greet_early);
        } else if (i < AFTERNOON_HOUR) {
            result = AppHolder.getAppContext().getString(R.string.common_greet_morning);
        } else if (i < EVENING_HOUR) {
            result = AppHolder.getAppContext().getString(R.string.common_greet_afternoon);
        } else {
            result = AppHolder.getAppContext().getString(R.string.common_greet_evening);
        }
        return result;
    }

    /**
     * 根据当前时间判断是白天还是夜晚
     */
    public static boolean isDay() {
        long time = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int i = cal.get(Calendar.HOUR_OF_DAY);
        DebugLog.d(TAG, "isDay() i = " + i);
        // True from 6:00 through 17:59; for example hour 17 gives true and hour 18 gives false.
        return MORNING_HOUR <= i && i < EVENING_HOUR;
    }

    /**
     * 获取当前时间-根据需要的格式化类型显示
     *
     * @param format
     */
    public static String getCurrentTime(long time, String format) {
        Date date = new Date(time);
        // Here time is in milliseconds, unlike the int-seconds overloads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    public static String getCurrentTime(String format) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化时间-秒转分秒
     */
    public static String getFormatTime(int time) {
        // Splits a duration in seconds, so 125 gives minute 2 and second 5, joined with localized
        // unit labels; the seconds are not zero-padded.
        int minute = time / 60;
        int second = time % 60;
        StringBuilder sb = new StringBuilder();
        sb.append(minute);
        sb.append(AppHolder.getAppContext().getString(R.string.common_min));
        sb.append(second);
        sb.append(AppHolder.getAppContext().getString(R.string.common_sec));
        return sb.toString();
    }

    /**
     * 字符串解析为date类型
     */
    public static Date getDateFromStr(String strFormat) throws ParseException {
        // Parses with the fixed yyyy-MM-dd pattern, which gives midnight of that date in the
        // default zone; text that does not match throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return simpleDateFormat.parse(strFormat);
    }

    public static Date getDateFromStr(String strFormat, String dateFormat) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        return simpleDateFormat.parse(strFormat);
    }

    public static String getDateToStr(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    public static String getDateToStr(int time, String format) {
        // time is in seconds and is widened with 1000L before building the Date.
        Date date = new Date(time * 1000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * 判断当前是上午还是晚上
     * 06---18
     * 1 - am   2 - pm
     *
     * @param dateTime
     */
    public static String isNight(int dateTime) {
        Date date = new Date(dateTime * 1000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int i = calendar.get(Calendar.HOUR_OF_DAY);
        DebugLog.d(TAG, "isNight() time = " + i);
        // For example, an instant at 07:30 local time returns "1" and one at 22:00 returns "2".
        if (MORNING_HOUR <= i && i < EVENING_HOUR) {
            return AM_STATE;
        } else {
            return PM_STATE;
        }
    }


    public static int getMonthDay() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, 1);
        // Rolling back one day from day 1 wraps within the same month instead of moving to the
        // previous one, so it lands on the month's last day, such as 29 for a leap-year February.
        cal.roll(Calendar.DATE, -1);//某月最后一天
        return cal.get(Calendar.DATE);
    }

    public static int getMonthDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DATE, 1);
        cal.roll(Calendar.DATE, -1);//某月最后一天
        return cal.get(Calendar.DATE);
    }

    public static Date getMondayDate() {
        Calendar cal = Calendar.getInstance();
        // getCurrentDayOfWeek counts Monday as 0 through Sunday as 6, so subtracting it lands on
        // this week's Monday; the current time of day is kept.
        cal.add(Calendar.DAY_OF_MONTH, -getCurrentDayOfWeek());
        return cal.getTime();
    }

    public static Date getWeekFirstDate() {
        Calendar cal = Calendar.getInstance();
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);//1-星期日
        // DAY_OF_WEEK is 1 for Sunday, so subtracting dayWeek - 1 days gives the Sunday that
        // starts the current week; Wednesday (4), for example, goes back 3 days.
        cal.add(Calendar.DAY_OF_MONTH, 1 - dayWeek);
        return cal.getTime();
    }


    public static String getMondayFormat(int position) {
        // position is a zero-based day index in the current month, so position 0 means day 1; a
        // label such as "6/1" is built only when that day is a Monday, and an empty string is
        // returned otherwise.
        int day = position + 1;
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.DATE, day);
        int weeks = calendar1.get(Calendar.DAY_OF_WEEK);
        if (weeks == Calendar.MONDAY) {
            Calendar calendar = Calendar.getInstance();
            int month = calendar.get(Calendar.MONTH) + 1;
            return month + "/" + day;//如 6/1
        }
        return "";
    }

    //一周的第几天
    public static int getCurrentDayOfWeek() {
        int mWay;
        Calendar c = Calendar.getInstance();
        int way = c.get(Calendar.DAY_OF_WEEK);
        // Remaps Calendar's Sunday=1 … Saturday=7 to a Monday-first index: Monday (2) gives 0,
        // Saturday (7) gives 5 and Sunday (1) gives 6.
        if (way > 1) {
            mWay = way - 2;
        } else {
            mWay = 6;
        }
        return mWay;
    }

    //一个月中的天数
    public static int getCurrentDaysOfMonth() {//0--30
        int day;
        Calendar c = Calendar.getInstance();
        day = c.get(Calendar.DAY_OF_MONTH);
        // Zero-based day of the month, so the 15th returns 14, the same indexing as the position
        // parameters of getDaysOfMonth and getMondayFormat.
        return day - 1;
    }

    public static String getDaysOfMonth(int position) {
        Calendar calendar1 = Calendar.getInstance();
        // Sets day position + 1 of the current month and keeps the current time of day before
        // formatting as yyyy/MM/dd.
        calendar1.set(Calendar.DATE, position + 1);
        Date time = calendar1.getTime();
        return getDateToStr(time, DATE_FORMAT);
    }

    public static Date getMonthOfYear(int year, int i) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // i is the zero-based Calendar.MONTH value; pinning DATE to 1 stops today's day of month,
        // such as 31, from pushing a shorter target month into the next one.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.MONTH, i);
        Date monthStart = cal.getTime();
        Calendar c1 = Calendar.getInstance();
        c1.setTime(monthStart);
        c1.set(Calendar.DATE, 1);//某月初第一天
        // Clearing the time fields makes the result 00:00:00.000 on the first of month i.
        c1.set(Calendar.HOUR_OF_DAY, 0);//小时
        c1.set(Calendar.MINUTE, 0);//分
        c1.set(Calendar.SECOND, 0);//秒
        c1.set(Calendar.MILLISECOND, 0);//毫秒
        return c1.getTime();
    }

    public static long getBeginDayOfMonth(Date time) {//每月第一天
        Calendar c1 = Calendar.getInstance();
        c1.setTime(time);
        // Returns the milliseconds of the first day at 00:00:00.000, whereas the long overload
        // below returns a Date that keeps the input's time of day.
        c1.set(Calendar.DATE, 1);//某月初第一天
        c1.set(Calendar.HOUR_OF_DAY, 0);//小时
        c1.set(Calendar.MINUTE, 0);//分
        c1.set(Calendar.SECOND, 0);//秒
        c1.set(Calendar.MILLISECOND, 0);//毫秒
        return c1.getTime().getTime();
    }

    public static Date getBeginDayOfMonth(long timeStamp) {//每月第一天
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(timeStamp);
        // Only the day moves to 1; hour, minute, second and millisecond stay as they were in
        // timeStamp.
        c1.set(Calendar.DATE, 1);//某月初第一天
        return c1.getTime();
    }

    public static long getEndDayOfMonth(Date time) {//每月最后一天
        Calendar c1 = Calendar.getInstance();
        c1.setTime(time);
        // The last day from getActualMaximum plus 23:59:59.999 gives the final millisecond of the
        // month, an inclusive end.
        c1.set(Calendar.DATE, c1.getActualMaximum(Calendar.DAY_OF_MONTH));//某月最后一天
        c1.set(Calendar.HOUR_OF_DAY, 23);//小时
        c1.set(Calendar.MINUTE, 59);//分
        c1.set(Calendar.SECOND, 59);//秒
        c1.set(Calendar.MILLISECOND, 999);//毫秒
        return c1.getTime().getTime();
    }

    public static Date getEndDayOfMonth(long timeStamp) {//每月最后一天
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(timeStamp);
        int day = c1.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Only the day moves; the time of day from timeStamp stays.
        c1.set(Calendar.DATE, day);//某月最后一天
        return c1.getTime();
    }
    /**
     * 格式化时间-毫秒转秒
     *
     * @param time 单位(秒)
     */
    public static String getSecondFormat(int time) {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("ss", Locale.ENGLISH);
        // Formatting the duration as an instant after the epoch in GMT makes the "ss" field equal
        // the seconds part, so 125 gives "05".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(Long.valueOf(time * 1000L));
    }

    /**
     * 格式化时间-毫秒转分钟+秒
     *
     * @param time 单位(秒)
     */
    public static String getMMSSFormat(int time) {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // In GMT, 125 gives "02:05"; hours are not shown, so 3725 also gives "02:05".
        return formatter.format(Long.valueOf(time * 1000L));
    }

    /**
     * f2时间显示格式
     * 15:33
     *
     * @param time
     */
    public static String getF2TimeFormat(int time) {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        // Same pattern in the default zone; for zone offsets in whole hours the minutes and
        // seconds match getMMSSFormat's output.
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(Long.valueOf(time * 1000L));
    }


    /**
     * 将时间戳转化为时间格式（yyyy.MM.dd）
     *
     * @param createTime 时间戳
     */
    public static String getCenterControlTime(int createTime) {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat(DATE_CONTROL_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getDefault());
        // createTime is in seconds and is shown as a yyyy.MM.dd date in the default zone.
        return formatter.format(Long.valueOf(createTime * 1000L));
    }


    /**
     * 获取下一个时间格式
     *
     * @param date
     */
    public static String getNextDay(Date date, int second) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The second parameter counts days, not seconds; a negative value moves backwards, and
        // Calendar.add carries over month and year boundaries.
        cal.add(Calendar.DAY_OF_MONTH, second);
        date = cal.getTime();
        return new SimpleDateFormat(DATE_FORMAT_DAY, Locale.ENGLISH).format(date);
    }

    public static Date getNextDate(Date date, int second) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, second);
        date = cal.getTime();
        return date;
    }

    public static String getMonthNextDay(int second) {
        Calendar cal = Calendar.getInstance();
        // Starts from the first of the current month at 00:00:00 (milliseconds stay as they were)
        // and adds second days, so 0 gives the first and 31 in a 31-day month gives the first of
        // the next month.
        cal.set(Calendar.DATE, 1);//某月初第一天
        cal.set(Calendar.HOUR_OF_DAY, 0);//小时
        cal.set(Calendar.MINUTE, 0);//分
        cal.set(Calendar.SECOND, 0);//秒
        cal.add(Calendar.DAY_OF_MONTH, second);
        Date date = cal.getTime();
        return new SimpleDateFormat(DATE_FORMAT_DAY, Locale.ENGLISH).format(date);
    }

    //获取本周一
    public static long getBeginDayOfWeek() {
        Calendar c1 = Calendar.getInstance();
        // getMondayDate keeps the current time, so the time fields are cleared afterwards to give
        // Monday 00:00:00.000.
        c1.setTime(getMondayDate());//周一
        c1.set(Calendar.HOUR_OF_DAY, 0);//小时
        c1.set(Calendar.MINUTE, 0);//分
        c1.set(Calendar.SECOND, 0);//秒
        c1.set(Calendar.MILLISECOND, 0);//毫秒
        return c1.getTime().getTime();
    }

    /**
     * 下周一
     */
    public static long getEndDayOfWeek() {
        Calendar c1 = Calendar.getInstance();
        Date date = new Date(getBeginDayOfWeek());
        c1.setTime(date);//周一
        // Seven days after this week's Monday midnight is the following Monday at 00:00, an
        // exclusive end; adding days keeps the wall-clock time across daylight-saving changes.
        c1.add(Calendar.DAY_OF_MONTH, WEEK_DAY);
        return c1.getTime().getTime();
    }

    /**
     * @return 本周第一天（周日）零时的时间戳
     */
    public static long getBeginDayOfWeekDefault() {
        Calendar c1 = Calendar.getInstance();
        // Like getBeginDayOfWeek, but Sunday-based through getWeekFirstDate.
        c1.setTime(getWeekFirstDate());
        c1.set(Calendar.HOUR_OF_DAY, 0);//小时
        c1.set(Calendar.MINUTE, 0);//分
        c1.set(Calendar.SECOND, 0);//秒
        c1.set(Calendar.MILLISECOND, 0);//毫秒
        return c1.getTime().getTime();
    }

    public static long getEndDayOfWeekDefault() {
        Calendar c1 = Calendar.getInstance();
        Date date = new Date(getBeginDayOfWeekDefault());
        c1.setTime(date);//一周后
        // The end is the next Sunday at 00:00, exclusive.
        c1.add(Calendar.DAY_OF_MONTH, WEEK_DAY);
        return c1.getTime().getTime();
    }


    /**
     * 获取提醒时间
     */
    public static String getMindTimeTip(int mindDay) {
        Calendar calendar = Calendar.getInstance();
        // mindDay days from now, formatted with a pattern read from string resources.
        calendar.add(Calendar.DAY_OF_YEAR, mindDay);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ResourceUtils.getString(R.string.common_day_format), Locale.ENGLISH);
        return simpleDateFormat.format(calendar.getTime());
    }


    /**
     * 根据当前时间戳-天数开始的时间戳
     *
     * @param time
     */
    public static long getStartTime(long time) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time);
        // Gives midnight of the local day that contains time.
        c1.set(Calendar.HOUR_OF_DAY, 0);//小时
        c1.set(Calendar.MINUTE, 0);//分
        c1.set(Calendar.SECOND, 0);//秒
        c1.set(Calendar.MILLISECOND, 0);//毫秒
        return c1.getTime().getTime();
    }

    public static long getStartTime(Date date) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date);
        c1.set(Calendar.HOUR_OF_DAY, 0);//小时
        c1.set(Calendar.MINUTE, 0);//分
        c1.set(Calendar.SECOND, 0);//秒
        c1.set(Calendar.MILLISECOND, 0);//毫秒
        return c1.getTime().getTime();
    }

    /**
     * @param time 当前时间
     * @return 明天的零时
     */
    public static long getNextStartTime(long time) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time);
        // Adding the day before clearing the time gives the next local midnight, so any time on
        // the 10th gives 00:00 on the 11th, and the last day of a month rolls into the next month.
        c1.add(Calendar.DATE, 1);//一天
        c1.set(Calendar.HOUR_OF_DAY, 0);//小时
        c1.set(Calendar.MINUTE, 0);//分
        c1.set(Calendar.SECOND, 0);//秒
        c1.set(Calendar.MILLISECOND, 0);//毫秒
        return c1.getTime().getTime();
    }

    public static long getNextStartTime(Date date) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date);
        c1.add(Calendar.DATE, 1);//一天
        c1.set(Calendar.HOUR_OF_DAY, 0);//小时
        c1.set(Calendar.MINUTE, 0);//分
        c1.set(Calendar.SECOND, 0);//秒
        c1.set(Calendar.MILLISECOND, 0);//毫秒
        return c1.getTime().getTime();
    }

    public static long getMonthStartTime(String monthStr, String format) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        // Fields missing from the pattern take their starting values, so with yyyy-MM this is
        // 00:00 on the first of that month; input that does not match format throws.
        Date tDate = sdf.parse(monthStr);
        Calendar cal = Calendar.getInstance();
        cal.setTime(tDate);
        return cal.getTimeInMillis();
    }

    public static long getMonthEndTime(String monthStr, String format) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        Date tDate = sdf.parse(monthStr);
        Calendar cal = Calendar.getInstance();
        cal.setTime(tDate);
        // Adding one month gives the first instant of the next month, an exclusive end; a February
        // input with yyyy-MM gives 00:00 on the first of March.
        cal.add(Calendar.MONTH, 1);
        return cal.getTimeInMillis();
    }
}

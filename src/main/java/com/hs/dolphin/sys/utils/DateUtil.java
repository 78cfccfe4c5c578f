/*
 * Static helpers that parse and format dates as text, convert between java.util.Date and
 * java.sql.Date, shift dates by calendar units, measure gaps between instants, and compute day
 * counts on a 360-day-year, 30-day-month basis. Parsing goes through stringToUtilDate. Many
 * helpers build "yyyy-MM-dd" text with toDateString, append a fixed time suffix and parse it back,
 * so a null or unparsable input comes back as null instead of throwing. The 360-day count starts
 * at calculate360AsYearAnd30AsMonth, which tries a same-month case, then a whole-year-or-month
 * case, and then one of two split calculations that lean on DateDiff. All calendar work uses the
 * JVM's default time zone and clock, and the class keeps no mutable state between calls.
 */
package com.hs.dolphin.sys.utils;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Every method is static and builds its own SimpleDateFormat or Calendar on each call. No
 * formatter instance is ever shared across threads.
 */
public class DateUtil {

    private static final String Simple_Date_Format = "yyyy-MM-dd";

    /**
     * Equals 10. stringToUtilDate treats any input of at most this many characters as a plain
     * date. For example, "2024-3-5" (8 characters) uses the date pattern, while "2024-03-05
     * 08:00:00" (19 characters) uses the date-time pattern.
     */
    private static final int Simple_Date_Format_Length = Simple_Date_Format.length();

    private static final String Simple_DateTime_Format = "yyyy-MM-dd HH:mm:ss";

    /**
     * Used with CUSTOM_DAY_OF_YEAR by calculateDaysByYearAndMonth and getRemainDaysOfCustomMonth,
     * so every month counts as 30 days in rent calculations.
     */
    private static final int CUSTOM_DAY_OF_MONTH = 30;

    private static final int CUSTOM_DAY_OF_YEAR = 360;

    /**
     * Returns null for null or empty text and for text that neither pattern accepts, so callers
     * must check the result instead of catching an exception.
     */
    public static Date stringToUtilDate(String dateStr) {
        if (dateStr == null || dateStr.length() <= 0) {
            return null;
        } else {
            // Normalises slash-separated input so "2024/03/05" parses the same as "2024-03-05".
            dateStr = dateStr.replaceAll("/", "-");
            try {
                // Only the length decides the pattern. Any string longer than 10 characters must
                // carry a time part in "HH:mm:ss" form.
                if (dateStr.length() <= Simple_Date_Format_Length) {
                    return new SimpleDateFormat(Simple_Date_Format).parse(dateStr);
                } else {
                    return new SimpleDateFormat(Simple_DateTime_Format).parse(dateStr);
                }
            } catch (ParseException ex) {
                // A parse failure is swallowed here, which is why the many helpers that build text
                // and re-parse it can return null.
                return null;
            }
        }
    }

    /**
     * Parses the text twice, once to test and once to convert. Once the first parse succeeds, the
     * length test always holds. The java.sql.Date keeps the full millisecond value, so any time of
     * day in the text is kept.
     */
    public static java.sql.Date stringToSqlDate(String dateStr) {
        if (stringToUtilDate(dateStr) != null && dateStr.length() >= 1) {
            return new java.sql.Date(DateUtil.stringToUtilDate(dateStr).getTime());
        } else {
            return null;
        }
    }

    /**
     * 将日期型转为字符型
     * 
     * @param d
     *            日期型 即java.util.Date型
     * @return 返回日期字符串 yyyy-MM-dd HH:mm:ss 格式
     */
    public static String toDateTimeString(Date d) {
        if (d == null) {
            return null;
        }
        return new SimpleDateFormat(Simple_DateTime_Format).format(d);
    }

    /**
     * 将日期型转为字符型
     * 
     * @param d
     *            java.sql.Date型
     * @return 以yyyy-MM-dd 格式返回日期字符串
     */
    public static String toDateString(java.sql.Date d) {
        if (d == null) {
            return null;
        }
        return new SimpleDateFormat(Simple_Date_Format).format(d);
    }

    /**
     * 将日期型转为字符型
     * 
     * @param d
     *            java.util.Date型
     * @return 以yyyy-MM-dd 格式返回日期字符串
     */
    public static String toDateString(Date d) {
        if (d == null) {
            return null;
        }
        return new SimpleDateFormat(Simple_Date_Format).format(d);
    }

    /**
     * 取得当前日期 以java.sql.Date型表示
     * 
     * @return 返回java.sql.Date型 当前时刻
     */
    public static java.sql.Date getCurrentDate() {
        // Holds the current instant including time of day. getCurrentDateNoTime is the variant
        // truncated to midnight.
        return new java.sql.Date((new Date()).getTime());
    }

    /**
     * 取得某天的起始时刻 00:00:00
     * 
     * @param startDate
     *            要设置的日期原值
     * @return 将时刻部分设为00:00:00后的值 yyyy-MM-dd 00:00:00
     */
    public static Date getStartDate(Date startDate) {
        // With a null argument, toDateString yields null, the builder produces "null 00:00:00",
        // parsing fails, and the method returns null.
        StringBuilder date = new StringBuilder();
        date.append(DateUtil.toDateString(startDate));
        date.append(" 00:00:00");
        return DateUtil.stringToUtilDate(date.toString());
    }

    public static String getStartDateStr(String startDate) {
        // Pure text concatenation with no validation. A null argument becomes "null 00:00:00", and
        // the input is expected already in "yyyy-MM-dd" form.
        return new StringBuilder(String.valueOf(startDate)).append(" 00:00:00").toString();
    }

    /**
     * 
     * @param endDate
     *            要设置的日期原值
     * @return 将原值中的时刻部分设为23:59:59后的值 yyyy-MM-dd 23:59:59
     */
    public static Date getEndDate(Date endDate) {
        // The result is 23:59:59 with zero milliseconds, built the same way as getStartDate, so a
        // null argument likewise returns null.
        StringBuilder date = new StringBuilder();
        date.append(DateUtil.toDateString(endDate));
        date.append(" 23:59:59");
        return DateUtil.stringToUtilDate(date.toString());
    }

    public static String getEndDateStr(String endDate) {
        return new StringBuilder(String.valueOf(endDate)).append(" 23:59:59").toString();
    }

    /**
     * 返回以suffix为时刻后缀 之前一天的日期时刻
     * 
     * @param suffix
     *            指定的时刻后缀 格式为“ HH:mm:ss”
     * @return 昨天的某个时刻—yyyy-MM-dd suffix
     */
    public static Date getPrevDate(String suffix) {
        // The suffix is expected as " HH:mm:ss" with a leading space, so that date plus suffix
        // matches the date-time pattern. Text that doesn't match yields null.
        StringBuilder old = new StringBuilder();
        java.util.Date oldDate = new java.util.Date();
        // Subtracts 86,400,000 ms (24 × 60 × 60 × 1000, which fits in an int). The java.sql.Date
        // only carries the instant to the formatter on the next lines.
        oldDate = new java.sql.Date(oldDate.getTime() - 24 * 60 * 60 * 1000);
        SimpleDateFormat dateFm = new SimpleDateFormat(Simple_Date_Format);
        old.append(dateFm.format(oldDate));
        old.append(suffix);
        return DateUtil.stringToUtilDate(old.toString());
    }

    /**
     * The hour text is appended directly after "yyyy-MM-dd", so it must start with a space, for
     * example " 08:00:00".
     */
    public static Date getExecutStartDate(Date endDate, String hour) {
        StringBuilder date = new StringBuilder();
        date.append(DateUtil.toDateString(endDate));
        date.append(hour);
        return DateUtil.stringToUtilDate(date.toString());
    }

    /**
     * Same steps as getExecutStartDate, combining the date part of endDate with the given time
     * suffix.
     */
    public static Date getExecutEndDate(Date endDate, String hour) {
        StringBuilder date = new StringBuilder();
        date.append(DateUtil.toDateString(endDate));
        date.append(hour);
        return DateUtil.stringToUtilDate(date.toString());
    }

    /**
     * 获取昨日起始时刻 yyyy-MM-dd 00:00:00
     * 
     * @return 昨日起始时刻—yyyy-MM-dd 00:00:00
     */
    public static Date getOldStartDate() {
        // Yesterday is found by stepping back 24 hours from now and keeping only the date part.
        StringBuilder old = new StringBuilder();
        java.util.Date oldDate = new java.util.Date();
        oldDate = new java.sql.Date(oldDate.getTime() - 24 * 60 * 60 * 1000);
        SimpleDateFormat dateFm = new SimpleDateFormat(Simple_Date_Format);
        old.append(dateFm.format(oldDate));
        old.append(" 00:00:00");
        return DateUtil.stringToUtilDate(old.toString());

    }

    /**
     * 获取昨日结束时刻 yyyy-MM-dd 23:59:59
     * 
     * @return 返回昨日结束 yyyy-MM-dd 23:59:59
     */
    public static Date getOldEndDate() {
        // Same derivation as getOldStartDate, with the end-of-day suffix.
        StringBuilder old = new StringBuilder();
        java.util.Date oldDate = new java.util.Date();
        oldDate = new java.sql.Date(oldDate.getTime() - 24 * 60 * 60 * 1000);
        SimpleDateFormat dateFm = new SimpleDateFormat(Simple_Date_Format);
        old.append(dateFm.format(oldDate));
        old.append(" 23:59:59");
        return DateUtil.stringToUtilDate(old.toString());

    }

    /**
     * 获取指定日期次日的起始时刻 yyyy-MM-dd 00:00:00
     * 
     * @return 返回次日起始时刻—yyyy-MM-dd 00:00:00
     */
    public static Date getNextStartDate(Date nextDate) {
        // Steps forward 86,400,000 ms from the given instant and keeps only its date. A null
        // argument throws NullPointerException here.
        StringBuilder old = new StringBuilder();
        nextDate = new java.sql.Date(nextDate.getTime() + 24 * 60 * 60 * 1000);
        SimpleDateFormat dateFm = new SimpleDateFormat(Simple_Date_Format);
        old.append(dateFm.format(nextDate));
        old.append(" 00:00:00");
        return DateUtil.stringToUtilDate(old.toString());

    }

    /**
     * 获取指定日期次日的结束时刻 yyyy-MM-dd 23:59:59
     * 
     * @return 次日结束时刻 yyyy-MM-dd 23:59:59
     */
    public static Date getNextEndDate(Date nextDate) {
        // Same derivation as getNextStartDate, but ending the day at 23:59:59.
        StringBuilder old = new StringBuilder();
        nextDate = new java.sql.Date(nextDate.getTime() + 24 * 60 * 60 * 1000);
        SimpleDateFormat dateFm = new SimpleDateFormat(Simple_Date_Format);
        old.append(dateFm.format(nextDate));
        old.append(" 23:59:59");
        return DateUtil.stringToUtilDate(old.toString());

    }

    /**
     * 该日期转成这样一个格式20080113223324
     *
     * @param date
     *            java.util.Date
     * @return String
     */
    public static String getFullTimeShowDate(Date date) {
        // Cuts fixed positions out of "yyyy-MM-dd HH:mm:ss": [0,4) year, [5,7) month, [8,10) day,
        // [11,13) hour, [14,16) minute, [17,19) second. For example, "2008-01-13 22:33:24" becomes
        // "20080113223324". The date must be non-null, because a null would reach substring.
        String t = DateUtil.toDateTimeString(date);
        StringBuilder sb = new StringBuilder();
        sb.append(t.substring(0, 4));
        sb.append(t.substring(5, 7));
        sb.append(t.substring(8, 10));
        sb.append(t.substring(11, 13));
        sb.append(t.substring(14, 16));
        sb.append(t.substring(17, 19));
        return sb.toString();
    }

    /**
     * 取日期类型Date,输出字符型串,为YYYYMMDD
     * 
     * @param date
     *            Date,日期类型
     * @return String,字符型串
     */
    public static String getStringDateNoTimeDate(Date date) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        String strYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based (January is 0), hence the +1 here and in the padding test
        // below. For example, 5 March 2024 gives "20240305".
        String strMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String strDate = String.valueOf(calendar.get(Calendar.DATE));
        if (calendar.get(Calendar.MONTH) + 1 < 10) {// 将小于10的小数补齐为两位数
            strMonth = "0" + strMonth;
        }
        if (calendar.get(Calendar.DATE) < 10) {
            strDate = "0" + strDate;
        }
        return strYear + strMonth + strDate;
    }

    /**
     * 取日期类型Date,输出字符型串,时分秒(不包括年月日)
     * 
     * @param date
     *            Date,日期类型
     * @return String,字符型串
     */
    public static String getStringTimeDate(Date date) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        // Produces HHmmss with no separators. For example, 09:05:07 gives "090507".
        String strHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String strMinute = String.valueOf(calendar.get(Calendar.MINUTE));
        String strSecond = String.valueOf(calendar.get(Calendar.SECOND));
        if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {// 将小于10的小数补齐为两位数
            strHour = "0" + strHour;
        }
        if (calendar.get(Calendar.MINUTE) < 10) {
            strMinute = "0" + strMinute;
        }
        if (calendar.get(Calendar.SECOND) < 10) {
            strSecond = "0" + strSecond;
        }
        return strHour + strMinute + strSecond;
    }

    /**
     * 取当前日期,输出SQL.DATE型
     * 
     * @return java.sql.Date
     */
    public static java.sql.Date getCurrentDateNoTime() {
        java.util.Calendar curdate = Calendar.getInstance();
        curdate = Calendar.getInstance(Locale.CHINESE);
        // Formats today as "yyyy-MM-dd" and parses it back, which drops the time of day. The
        // result is local midnight of the current date.
        return DateUtil.stringToSqlDate(DateUtil.toDateString(curdate.getTime()));
    }

    /**
     * 将util类型转成sql date类型
     * 
     * @param date
     *            java.util.Date
     * @return java.sql.date
     */
    public static java.sql.Date utilToSql(Date date) {
        // Keeps the same millisecond value, time of day included. A null argument throws
        // NullPointerException.
        return new java.sql.Date(date.getTime());
    }

    /**
     * 将sql date类型转成util date类型
     * 
     * @param date
     *            java.sql.date
     * @return java.util.Date
     */
    public static Date sqlToUtil(java.sql.Date date) {
        // The reverse of utilToSql, with the same millisecond value and the same null behaviour.
        return new java.util.Date(date.getTime());
    }

    /**
     * 取日期类型Date,输出年份字符型串
     * 
     * @param date
     *            Date,日期类型
     * @return String,字符型串
     */
    public static String getStringYear(Date date) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        // The year is not padded, so a year below 1000 yields fewer than four digits.
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * 取日期类型Date,输出字符型串,YYYYMMDD
     * 
     * @param date
     *            Date,日期类型
     * @return String,字符型串
     */
    public static String getStringDateNoTime(Date date) {
        // Same computation as getStringDateNoTimeDate: YYYYMMDD with month and day padded to two
        // digits.
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        String strYear = String.valueOf(calendar.get(Calendar.YEAR));
        String strMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String strDate = String.valueOf(calendar.get(Calendar.DATE));
        if (calendar.get(Calendar.MONTH) + 1 < 10) {// 将小于10的小数补齐为两位数
            strMonth = "0" + strMonth;
        }
        if (calendar.get(Calendar.DATE) < 10) {
            strDate = "0" + strDate;
        }
        return strYear + strMonth + strDate;
    }

    /**
     * 取日期类型Date,输出字符型串,月月日日(不包括年)
     * 
     * @param date
     *            Date,日期类型
     * @return String,字符型串
     */
    public static String getStringDateNoTimeAndYear(Date date) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        String strYear = String.valueOf(calendar.get(Calendar.YEAR));
        String strMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String strDate = String.valueOf(calendar.get(Calendar.DATE));
        if (calendar.get(Calendar.MONTH) + 1 < 10) {// 将小于10的小数补齐为两位数
            strMonth = "0" + strMonth;
        }
        if (calendar.get(Calendar.DATE) < 10) {
            strDate = "0" + strDate;
        }
        // The year is computed but not part of the result. For example, 5 March gives "03月05号".
        return strMonth + "月" + strDate + "号";
    }

    /**
     * 取日期类型Date,输出字符型串,yyyy月月日日时时分分秒秒
     * 
     * @param date
     *            Date,日期类型
     * @return String,字符型串
     */
    public static String getStringAllDateNoTimeAndYear(Date date) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        String strYear = String.valueOf(calendar.get(Calendar.YEAR));
        String strMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String strDate = String.valueOf(calendar.get(Calendar.DATE));
        String strHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String strMinute = String.valueOf(calendar.get(Calendar.MINUTE));
        String strSecond = String.valueOf(calendar.get(Calendar.SECOND));
        if (calendar.get(Calendar.MONTH) + 1 < 10) {// 将小于10的小数补齐为两位数
            strMonth = "0" + strMonth;
        }
        if (calendar.get(Calendar.DATE) < 10) {
            strDate = "0" + strDate;
        }
        // Only month and day are padded. For example, 2024-03-05 09:05:07 gives
        // "2024年03月05号9时5分7秒".
        return strYear + "年" + strMonth + "月" + strDate + "号" + strHour + "时" + strMinute + "分" + strSecond + "秒";
    }

    /**
     * 取日期类型Date,输出字符型串,yyyy年MM月dd日(不包括时分秒)
     * 
     * @param date
     *            Date,日期类型
     * @return String,字符型串
     */
    public static String getStringMonthDateAndYear(Date date) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        String strYear = String.valueOf(calendar.get(Calendar.YEAR));
        String strMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String strDate = String.valueOf(calendar.get(Calendar.DATE));
        String strHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));// 采用24小时制计时
        String strMinute = String.valueOf(calendar.get(Calendar.MINUTE));
        String strSecond = String.valueOf(calendar.get(Calendar.SECOND));
        if (calendar.get(Calendar.MONTH) + 1 < 10) {// 将小于10的小数补齐为两位数
            strMonth = "0" + strMonth;
        }
        if (calendar.get(Calendar.DATE) < 10) {
            strDate = "0" + strDate;
        }

        // Only year, month and day reach the result. For example, 2024-03-05 gives "2024年03月05日".
        return strYear + "年" + strMonth + "月" + strDate + "日";

    }

    /**
     * 取日期类型Date,返回时(24小时制)
     * 
     * @param date
     *            Date,日期类型
     * @return Integer
     */
    public static Integer getStringHouse(Date date) {

        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY runs from 0 to 23 and is auto-boxed into the Integer result.
        return calendar.get(Calendar.HOUR_OF_DAY);

    }

    /**
     * 取日期类型Date,输出字符型串,时分秒(不包括年月日)
     * 
     * @param date
     *            Date,日期类型
     * @return String,字符型串
     */
    public static String getStringTime(Date date) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        // Same computation as getStringTimeDate, producing zero-padded HHmmss.
        String strHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String strMinute = String.valueOf(calendar.get(Calendar.MINUTE));
        String strSecond = String.valueOf(calendar.get(Calendar.SECOND));
        if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {// 将小于10的小数补齐为两位数
            strHour = "0" + strHour;
        }
        if (calendar.get(Calendar.MINUTE) < 10) {
            strMinute = "0" + strMinute;
        }
        if (calendar.get(Calendar.SECOND) < 10) {
            strSecond = "0" + strSecond;
        }
        return strHour + strMinute + strSecond;
    }

    /**
     * 将日期型转为字符型
     * 
     * @param d
     *            java.util.Date型
     * @return 返回日期字符串
     */
    public static String getFullTimeShow(Date d) {
        // Joins YYYYMMDD and HHmmss. For example, 2008-01-13 22:33:24 gives "20080113223324", the
        // same text as getFullTimeShowDate.
        return DateUtil.getStringDateNoTime(d) + DateUtil.getStringTime(d);
    }

    /**
     * 传入地时间,返回月份和日 MM.DD
     * 
     * @param date
     *            日期
     * @return String
     */
    public static String getMonthDay(java.sql.Date date) {
        if (date == null) {
            return null;
        }
        Calendar canendar = Calendar.getInstance();
        canendar.setTime(date);
        // Neither part is padded. For example, 5 March gives "3.5" and 12 November gives "11.12".
        return String.valueOf(canendar.get(Calendar.MONTH) + 1) + "." + String.valueOf(canendar.get(Calendar.DATE));
    }

    /**
     * 根据传入日期，获取该日期所属月份的第1天 yyyy-MM-01
     * 
     * @param date
     *            传入日期
     * @return 所属月的第1天 yyyy-MM-01
     */
    public static String getFirstDayOfMonth(Date date) {
        if (date == null) {
            return null;
        }
        String dateString = DateUtil.toDateString(date);
        // The first seven characters of "yyyy-MM-dd" are "yyyy-MM". For example, 2024-03-15 gives
        // "2024-03-01".
        dateString = dateString.substring(0, 7) + "-01";
        return dateString;
    }

    /**
     * 根据传入日期，获取该日期所属月份的最后1天
     * 
     * @param date
     *            传入日期
     * @return 所属月的最后1天 yyyy-MM-XX
     */
    public static String getLastDayOfMonth(Date date) {
        if (date == null) {
            return null;
        }
        Calendar canendar = Calendar.getInstance();
        canendar.setTime(date);
        // The steps run in this order: move into the next month, jump to its 1st, then go back one
        // day. Setting the 1st before subtracting avoids month-end clamping. For example,
        // 2024-01-31 becomes 2024-02-29 (clamped), then 2024-02-01, then 2024-01-31.
        canendar.add(Calendar.MONTH, 1);
        canendar.set(Calendar.DATE, 1);
        canendar.add(Calendar.DATE, -1);
        // Month and day are not padded, giving for example "2024-1-31". stringToUtilDate still
        // accepts this, because SimpleDateFormat parses leniently by default.
        return String.valueOf(canendar.get(Calendar.YEAR)) + "-"
                + String.valueOf(canendar.get(Calendar.MONTH) + 1) + "-"
                + String.valueOf(canendar.get(Calendar.DATE));
    }

    /**
     * 传入地时间,返回年月
     * 
     * @param date
     *            日期
     * @return String YYYY-MM
     */
    public static String getYearMonth(java.sql.Date date) {
        if (date == null) {
            return null;
        }
        Calendar canendar = Calendar.getInstance();
        canendar.setTime(date);
        // Pads the month to two digits. For example, March 2024 gives "2024-03" and November gives
        // "2024-11".
        if (canendar.get(Calendar.MONTH) + 1 < 10) {
            return String
                    .valueOf(String.valueOf(canendar.get(Calendar.YEAR)) + "-0" + String.valueOf(canendar.get(Calendar.MONTH) + 1));
        } else {
            return String.valueOf(String.valueOf(canendar.get(Calendar.YEAR)) + "-" + String.valueOf(canendar.get(Calendar.MONTH) + 1));
        }
    }

    /**
     * 传入地时间,返回月
     * 
     * @param date
     *            日期
     * @return String
     */
    public static String getStringMonth(Date date) {
        if (date == null) {
            return null;
        }
        Calendar canendar = Calendar.getInstance();
        canendar.setTime(date);
        // Returns the month as two digits, for example "03" for March and "12" for December.
        if (canendar.get(Calendar.MONTH) + 1 < 10) {
            return String.valueOf("0" + String.valueOf(canendar.get(Calendar.MONTH) + 1));
        } else {
            return String.valueOf(String.valueOf(canendar.get(Calendar.MONTH) + 1));
        }

    }

    /**
     * 将一个日期和一个时间合并为一个日期和时间。
     * 
     * @param date
     * @param time
     * @return
     */
    public static java.sql.Date compositeDateTime(java.sql.Date date, Time time) {
        // 如果日期或时间为空 则直接返回null值
        if ((date == null) || (time == null)) {
            return null;
        }
        // 取日期相关信息
        Calendar calDate = new GregorianCalendar();
        // Takes year, month and day from date, and hour, minute, second and millisecond from time,
        // both read in the default time zone. For example, 2024-03-05 and 14:30:15.250 combine to
        // 2024-03-05 14:30:15.250.
        calDate.setTimeInMillis(date.getTime());
        // 取时间相关信息
        Calendar calTime = new GregorianCalendar();
        // The result calendar starts at the current instant, and set(y, m, d, h, min, s) leaves
        // its millisecond field alone. That is why the time's milliseconds are set separately
        // afterwards.
        calTime.setTimeInMillis(time.getTime());
        // 用于存放合并后的日期相关信息
        Calendar calCompositeDateTime = new GregorianCalendar();
        // 合并后的日期的年份
        int iYear = calDate.get(Calendar.YEAR);
        // 合并后的日期的月
        int iMonth = calDate.get(Calendar.MONTH);
        // 合并后的日期的日
        int iDay = calDate.get(Calendar.DAY_OF_MONTH);
        // 时间的小时
        int iHour = calTime.get(Calendar.HOUR_OF_DAY);
        // 时间的分钟
        int iMin = calTime.get(Calendar.MINUTE);
        // 时间的秒钟
        int iSec = calTime.get(Calendar.SECOND);
        // 时间的毫秒
        int iMSec = calTime.get(Calendar.MILLISECOND);
        // 设置合并后的日期和时间
        calCompositeDateTime.set(iYear, iMonth, iDay, iHour, iMin, iSec);
        // 设置合并后的时间的毫秒
        calCompositeDateTime.set(Calendar.MILLISECOND, iMSec);
        // 返回合并后日期 时间
        return utilToSql(calCompositeDateTime.getTime());

    }

    // 取当前日期 以java.sql.Date型输出
    public static java.sql.Date getDateTime() {
        // Builds unpadded "y-M-d H:m:s" text from the clock and parses it back. The shortest case,
        // "2024-1-1 0:0:0", is 14 characters, so the date-time pattern is always chosen. The
        // effect is the current time cut to whole seconds.
        Calendar newcalendar = null; // 系统当前时间
        newcalendar = Calendar.getInstance();
        // 取系统当前时间
        String year = String.valueOf(newcalendar.get(Calendar.YEAR)); // 取是哪年
        String month = String.valueOf(newcalendar.get(Calendar.MONTH) + 1); // 取是哪月
        String day = String.valueOf(newcalendar.get(Calendar.DAY_OF_MONTH)); // 取是哪日
        String hour = String.valueOf(newcalendar.get(Calendar.HOUR_OF_DAY));
        String min = String.valueOf(newcalendar.get(Calendar.MINUTE));
        String sec = String.valueOf(newcalendar.get(Calendar.SECOND));
        return stringToSqlDate(year + "-" + month + "-" + day + " " + hour + ":" + min + ":" + sec);
    }

    /**
     * 判断两个给定的时间的差是多天
     * 
     * @param beginDateStr
     * @param endDateStr
     * @return
     */
    public static int getSlipDays(String beginDateStr, String endDateStr) {
        // Either string that fails to parse gives null, and the subtraction then throws
        // NullPointerException.
        java.sql.Date beginDate = stringToSqlDate(beginDateStr);
        java.sql.Date endDate = stringToSqlDate(endDateStr);
        long slipDateTime = endDate.getTime() - beginDate.getTime();
        // Integer division truncates toward zero. For example, from "2024-03-01" to "2024-03-04
        // 12:00:00" is 3.5 days, which gives 3.
        return (int) (slipDateTime / (24 * 60 * 60 * 1000));
    }

    /**
     * 获取当前时间往后推算几年之后的时间 如果amount是负数则是往前推几年之后的时间
     * 
     * @param beginTime
     * @param amount
     * @return
     */
    public static java.sql.Date getNextYearTime(java.sql.Date beginTime, int amount) {
        Calendar date = Calendar.getInstance();
        date.setTime(beginTime);
        // Calendar.add clamps the day to the target month. For example, 2024-02-29 plus 1 year
        // gives 2025-02-28.
        date.add(Calendar.YEAR, amount);
        return utilToSql(date.getTime());
    }

    /**
     * 获取当前时间往后推算几月之后的时间 如果amount是负数则是往前推几月之后的时间 如果时间是1月31 加1个月的时间则为2月28日
     * 
     * @param beginTime
     * @param amount
     * @return
     */
    public static java.sql.Date getNextMonthTime(java.sql.Date beginTime, int amount) {
        Calendar date = Calendar.getInstance();
        date.setTime(beginTime);
        // Clamping also applies to leap years. For example, 2024-01-31 plus 1 month gives
        // 2024-02-29, and 2024-03-31 minus 1 month gives 2024-02-29.
        date.add(Calendar.MONTH, amount);
        return utilToSql(date.getTime());
    }

    /**
     * 获取当前时间往后推算几天之后的时间 如果amount是负数则是往前推几天之后的时间
     * 
     * @param beginTime
     * @param amount
     * @return
     */
    public static java.sql.Date getNextDayTime(java.sql.Date beginTime, int amount) {
        Calendar date = Calendar.getInstance();
        date.setTime(beginTime);
        // Adding to DAY_OF_MONTH rolls over month and year boundaries. For example, 2024-12-30
        // plus 3 gives 2025-01-02.
        date.add(Calendar.DAY_OF_MONTH, amount);
        return utilToSql(date.getTime());
    }

    public static int compareYear(java.sql.Date beginTime, java.sql.Date endTime) {
        Calendar begin = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        begin.setTime(beginTime);
        end.setTime(endTime);
        // Compares only the year fields. For example, 2023-12-31 to 2024-01-01 gives 1, while
        // 2024-01-01 to 2024-12-31 gives 0.
        return end.get(Calendar.YEAR) - begin.get(Calendar.YEAR);
    }

    public static int compareMonth(java.sql.Date beginTime, java.sql.Date endTime) {
        int compareYear = compareYear(beginTime, endTime);
        Calendar begin = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        begin.setTime(beginTime);
        end.setTime(endTime);

        // Whole years count as 12 months. The day-of-year difference divided by 30.0 is passed to
        // DoubleUtil.round with 0, so the month part comes from day-of-year positions, not month
        // fields.
        double compareMonth = (double) compareYear * 12 + DoubleUtil.round((end.get(Calendar.DAY_OF_YEAR) - begin.get(Calendar.DAY_OF_YEAR))
                / 30.0, 0);
        return new Double(compareMonth).intValue();
    }

    /**
     * Same computation as compareMonth.
     */
    public static int compareMonth2(java.sql.Date beginTime, java.sql.Date endTime) {
        int compareYear = compareYear(beginTime, endTime);
        Calendar begin = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        begin.setTime(beginTime);
        end.setTime(endTime);

        double compareMonth = (double) compareYear * 12 + DoubleUtil.round((end.get(Calendar.DAY_OF_YEAR) - begin.get(Calendar.DAY_OF_YEAR))
                / 30.0, 0);
        return new Double(compareMonth).intValue();
    }

    public static int compareDay(java.sql.Date beginTime, java.sql.Date endTime) {
        // Truncated whole days from the millisecond difference.
        long compare = (endTime.getTime() - beginTime.getTime()) / (24 * 60 * 60 * 1000);
        String compareStr = String.valueOf(compare);
        // Converting through a String makes Integer.parseInt throw NumberFormatException if the
        // day count falls outside the int range.
        return Integer.parseInt(compareStr);
    }

    public static long compareOfDateMin(Date beginTime, Date endTime) {
        // Seconds are truncated first, then minutes. The demo in main runs 13:50:50 to 14:52:50,
        // which is 3720 s and gives 62.
        long interval = (endTime.getTime() - beginTime.getTime()) / 1000;
        return interval / 60;
    }

    public static long compareOfDateHour(Date beginTime, Date endTime) {
        long interval = (endTime.getTime() - beginTime.getTime()) / 1000;
        // Truncated whole hours. For example, 3720 s gives 1.
        return interval / 3600;
    }

    public static String compareOfDate(Date beginTime, Date endTime) {
        long interval = (endTime.getTime() - beginTime.getTime()) / 1000;
        // Splits the seconds into days, the hour within the day, the minute within the hour, and
        // the second. For example, 90061 s gives "1天1小时1分1秒". A negative interval yields negative
        // parts, because Java's % keeps the dividend's sign.
        long day = interval / (24 * 3600);
        long hour = interval % (24 * 3600) / 3600;
        long minute = interval % 3600 / 60;
        long second = interval % 60;

        return day + "天" + hour + "小时" + minute + "分" + second + "秒";
    }

    /**
     * 时间相差计算 用期限 减去时间
     * 
     * @param beginTime
     * @param endTime
     * @param hours
     * @return
     */
    public static String compareOfHours(Date beginTime, Date endTime, int hours) {
        long interval = (endTime.getTime() - beginTime.getTime()) / 1000;
        // Only the hour within the last day is subtracted from the limit, and whole days are
        // dropped. For example, 26 h elapsed with hours = 24 gives 93600 % 86400 = 7200, which is
        // 2 hours, so the result is "22小时".
        long hour = hours - (interval % (24 * 3600) / 3600);

        return hour + "小时";
    }

    /**
     * 时间相差分钟计算 用期限 减去时间
     * 
     * @param beginTime
     * @param endTime
     * @param minutes
     * @return
     */
    public static String compareOfminutes(Date beginTime, Date endTime, int minutes) {
        long interval = (endTime.getTime() - beginTime.getTime()) / 1000;
        // Only the minute within the last hour is subtracted. For example, 3720 s elapsed with
        // minutes = 30 gives 3720 % 3600 = 120, which is 2 minutes, so the result is "28分".
        long minute = minutes - (interval % (3600) / 60);
        return minute + "分";
    }

    /**
     * 时间相差天数计算 用期限 减去时间
     * 
     * @param beginTime
     * @param endTime
     * @param intervalDay
     * @return
     */
    public static String compareOfDateDays(Date beginTime, Date endTime, int intervalDay) {
        long interval = (endTime.getTime() - beginTime.getTime()) / 1000;
        // Subtracts the whole elapsed days from the limit. For example, 2.5 days elapsed with
        // intervalDay = 7 gives "5 天". Note the space before 天.
        long day = intervalDay - interval / (24 * 3600);

        return day + " 天";
    }

    /**
     * 时间相差计算,只得出相差的天数
     * 
     * @param beginTime
     * @param endTime
     * @return
     */
    public static long compareOfDateOfInt(Date beginTime, Date endTime) {
        long interval = (endTime.getTime() - beginTime.getTime()) / 1000;
        // Truncated whole days. For example, 90061 s gives 1.
        return interval / (24 * 3600);
    }

    /**
     * 时间相差计算,只得出相差不足一天部分的小时数
     * 
     * @param beginTime
     * @param endTime
     * @return
     */
    public static long compareOfDateDayInt(Date beginTime, Date endTime) {
        long interval = (endTime.getTime() - beginTime.getTime()) / 1000;
        long day = interval / (24 * 3600);
        // The hour within the last day. For example, 90061 s gives 1. The whole-day count computed
        // above it does not reach the result.
        long hour = interval % (24 * 3600) / 3600;

        return hour;
    }

    /**
     * 时间相差计算,只得出相差的秒数
     * 
     * @param beginTime
     * @param endTime
     * @return
     */
    public static long compareOfDateMInInt(Date beginTime, Date endTime) {
        // Truncated seconds between the two instants, negative when endTime is earlier.
        return (endTime.getTime() - beginTime.getTime()) / 1000;
    }

    /**
     * 时间相差计算,只得出相差的小时和分钟
     * 
     * @param beginTime
     * @param endTime
     * @return
     */
    public static String compareOfDateDay(Date beginTime, Date endTime) {
        long interval = (endTime.getTime() - beginTime.getTime()) / 1000;
        // Hours within the last day and minutes within the last hour. For example, 90061 s gives
        // "1小时1分".
        long hour = interval % (24 * 3600) / 3600;
        long minute = interval % (3600) / 60;

        return hour + "小时" + minute + "分";
    }

    /**
     * Each check can only return false, so true needs all three to pass. The last check requires
     * both dates to format to identical "yyyy-MM-dd" text in the default time zone.
     */
    public static boolean compareDate(Date beginTime, Date endTime) {
        if (compareYear(DateUtil.utilToSql(beginTime), DateUtil.utilToSql(endTime)) != 0) {
            return false;
        }
        if (compareMonth(DateUtil.utilToSql(beginTime), DateUtil.utilToSql(endTime)) != 0) {
            return false;
        }
        if (!DateUtil.toDateString(beginTime).equals(DateUtil.toDateString(endTime))) {
            return false;
        }

        return true;
    }

    /**
     * 某日期增加若干月后，返回该月对应日期的前一日
     * 
     * @param inDate
     *            输入日期
     * @param months
     *            要跨几月
     * @return
     */
    public static java.sql.Date getFullDate(java.sql.Date inDate, int months) {
        if (months == 0) {
            // A zero shift returns the very same object without the one-day step back.
            return inDate;
        }

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(inDate);
        // Months are added first, then a day is removed, so clamping happens before the step back.
        // For example, 2024-01-15 plus 3 gives 2024-04-14, and 2024-01-31 plus 1 gives 2024-02-29,
        // then 2024-02-28.
        calendar.add(GregorianCalendar.MONTH, months);
        calendar.add(GregorianCalendar.DATE, -1);

        return new java.sql.Date(calendar.getTime().getTime());
    }

    /**
     * 某日期下一月的月初日期
     * 
     * @param inDate
     *            输入日期
     * @return
     */
    public static java.sql.Date getNextMonthBeginDate(java.sql.Date inDate) {
        java.sql.Date date = getNextMonthTime(inDate, 1);

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Moves back by (day − 1) days to reach the 1st while keeping the time of day. For
        // example, 2024-01-31 becomes 2024-02-29 after adding a month, then moves back 28 days to
        // 2024-02-01.
        calendar.add(GregorianCalendar.DATE, -calendar.get(GregorianCalendar.DATE) + 1);

        return new java.sql.Date(calendar.getTime().getTime());
    }

    /**
     * 获得两个时间(SQL形式)间的天数
     * 
     * @param date1
     * @param date2
     * @return
     */
    public static long getDaysBetween(java.sql.Date date1, java.sql.Date date2) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date1);
        long millis1 = calendar.getTimeInMillis();
        calendar.setTime(date2);
        long millis2 = calendar.getTimeInMillis();
        // The calendar returns the same millis as each date's getTime, and division truncates. For
        // example, noon on the 1st to 11:00 on the 3rd is 47 h, which gives 1.
        return (millis2 - millis1) / (24 * 60 * 60 * 1000);

    }

    /**
     * 获得以租赁期计算时的租金时间
     * 
     * @param date1
     *            开始时间
     * @param date2
     *            终止时间
     * @return
     */
    public static int getRentDays(java.sql.Date date1, java.sql.Date date2) {
        // Rent days use the 360-day-year, 30-day-month count.
        return calculate360AsYearAnd30AsMonth(date1, date2);
    }

    public static long getNatureRentDays(java.sql.Date begin, java.sql.Date end) {
        // A null date or a begin after end gives 0 rather than throwing.
        if ((begin == null) || (end == null) || begin.after(end)) {
            return 0;
        }

        // The base day count and the year span come from DateDiff. The two diffLeapYear terms
        // below can only reduce this count.
        int days = DateDiff.calculateScopeOnlyDay(begin, end);
        int year = DateDiff.calculateDiffYear(begin, end);
        // diffLeapYear(0, begin) runs one iteration, so it is −1 exactly when begin is on or after
        // Feb 29 of a leap year. The end term looks at end itself and then at the same date 1 to
        // year years earlier.
        return days + diffLeapYear(year, end) + diffLeapYear(0, begin);
    }

    /**
     * Walks backwards from date one year at a time, for year + 1 iterations, lowering count by one
     * for each hit, so the result is zero or negative. The first iteration tests date with
     * isLeapYear. Later iterations test the whole year with isScopeLeapYear. For example, end
     * 2024-03-10 with year 1 gives −1 (hit on 2024-03-10, none on 2023-03-10).
     */
    private static int diffLeapYear(int year, java.sql.Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        int count = 0;
        boolean isScope = false;

        while (year >= 0) {
            java.sql.Date tmpDate = new java.sql.Date(calendar.getTime().getTime());

            boolean isDiff = isScope ? isScopeLeapYear(tmpDate) : isLeapYear(tmpDate);

            count = isDiff ? count - 1 : count;

            year--;
            isScope = true;
            // Calendar.add clamps, so walking back from Feb 29 lands on Feb 28 of the previous
            // year.
            calendar.add(Calendar.YEAR, -1);
        }

        return count;
    }

    /**
     * True only when the date is in a leap year and on or after Feb 29 of that year. For example,
     * 2024-02-28 gives false, 2024-03-01 gives true, and any date in 2023 gives false.
     */
    private static boolean isLeapYear(java.sql.Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        int year = calendar.get(GregorianCalendar.YEAR);

        if (calendar.isLeapYear(year)) {
            // Month 1 is February, because Calendar months are zero-based. This is midnight of Feb
            // 29 in local time.
            GregorianCalendar endCalendar = new GregorianCalendar(year, 1, 29);

            // compareTo returning more than −1 means at or after the Feb 29 boundary.
            if (calendar.getTime().compareTo(endCalendar.getTime()) > -1) {
                return true;
            }
        }

        return false;
    }

    private static boolean isScopeLeapYear(java.sql.Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        int year = calendar.get(GregorianCalendar.YEAR);

        // Only tests whether the date's year is a leap year, wherever in the year the date falls.
        return calendar.isLeapYear(year);
    }

    /**
     * 某日期N天后的日期
     * 
     * @param inDate
     *            输入日期
     * @param dayss
     *            要跨几天
     * @return
     */
    public static java.sql.Date getNextDate(java.sql.Date inDate, int dayss) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(inDate);
        // A negative dayss moves backwards. For example, 2024-03-01 with −1 gives 2024-02-29.
        calendar.add(GregorianCalendar.DATE, dayss);

        return new java.sql.Date(calendar.getTime().getTime());
    }

    public static java.sql.Date getNextMonth(java.sql.Date inDate, int months) {
        // Steps back a day before adding months. This is the reverse order of getFullDate, so
        // results differ at month ends. For example, 2024-01-31 with 1 gives 2024-01-30, then
        // 2024-02-29, where getFullDate gives 2024-02-28.
        java.sql.Date tmpDate = getNextDate(inDate, -1);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(tmpDate);
        calendar.add(GregorianCalendar.MONTH, months);

        return new java.sql.Date(calendar.getTime().getTime());
    }

    /**
     * 计算两个时间间的天数（按360天计算）
     * 
     * @param beginDate
     * @param endDate
     * @return
     */
    public static int calDaysOn360(java.sql.Date beginDate, java.sql.Date endDate) {
        // 起始日期
        int bYear, bMonth, bDay;
        // 终止日期
        int eYear, eMonth, eDay;
        // 差值
        int days = 0;
        int difMonths = 0;
        // Swaps the dates so that argument order does not matter.
        if (beginDate.after(endDate)) {
            java.sql.Date temp = beginDate;
            beginDate = endDate;
            endDate = temp;
        }
        GregorianCalendar calendar = new GregorianCalendar();

        calendar.setTime(beginDate);
        bYear = calendar.get(Calendar.YEAR);
        bMonth = calendar.get(Calendar.MONTH) + 1;
        bDay = calendar.get(Calendar.DATE);

        calendar.setTime(endDate);
        eYear = calendar.get(Calendar.YEAR);
        eMonth = calendar.get(Calendar.MONTH) + 1;
        eDay = calendar.get(Calendar.DATE);

        // An end day of 31, or Feb 28 or 29, counts as day 30. This includes Feb 28 in a leap
        // year.
        if ((eMonth == 2 && (eDay == 28 || eDay == 29)) || eDay == 31) {
            eDay = 30;
        }

        // Month distance across years. For example, 2023-11 to 2024-02 gives 12 + 2 − 11 = 3.
        difMonths = (eYear - bYear) * 12 + eMonth - bMonth;

        // The count is inclusive, hence the +1. For example, 2024-01-15 to 2024-03-20 gives 2 × 30
        // + 20 − 15 + 1 = 66. A begin day of 31 is not clamped to 30.
        if ((eDay >= bDay) || (eYear > bYear) || (bDay == 31)) {
            days = difMonths * 30 + eDay - bDay + 1;
        } else {
            // Reached only within one year when the end day is below the begin day and the begin
            // day is not 31. For example, 2024-01-20 to 2024-03-10 gives 3 × 30 + 10 − 20 + 1 =
            // 81.
            days = (difMonths + 1) * 30 + eDay - bDay + 1;
        }

        return days;

    }

    private static int calculateDaysByYearAndMonth(int year, int month) {
        // For example, 1 year and 2 months gives 360 + 60 = 420.
        return year * CUSTOM_DAY_OF_YEAR + month * CUSTOM_DAY_OF_MONTH;
    }

    /**
     * Returns 0 as a signal that the span is not made of whole years and months. The caller then
     * falls back to the split calculations.
     */
    private static int calculateFullYearORMonth(java.sql.Date begin, java.sql.Date end) {
        DateDiff dd = DateDiff.getInstance();
        dd.setDate(begin, end);
        dd.calculateScope();

        int isScopeLeapYear = getScopeLeapYearCount(begin, end);

        // A nonzero day part from DateDiff rejects the span, except when that part is 1 and the
        // span crosses at least one leap-year transition counted by getScopeLeapYearCount.
        if ((dd.getDay() != 0) && !((isScopeLeapYear > 0) && (dd.getDay() == 1))) {
            return 0;
        }

        return DateUtil.calculateDaysByYearAndMonth(dd.getYear(), dd.getMonth());
    }

    /**
     * Steps from begin's calendar one year at a time while still before end. It counts each step
     * whose date passes a Feb 29 that the previous step's date had not. On the first step both
     * dates are the same, so it is never counted. For example, from a calendar at 2023-03-01 with
     * end 2024-06-01, the 2024-03-01 step counts, giving 1.
     */
    public static int getScopeLeapYearCount(java.sql.Date begin, java.sql.Date end) {
        Calendar beginCalendar = DateDiff.getCalendarByDate(begin);
        java.sql.Date accDate = new java.sql.Date(beginCalendar.getTime().getTime());

        java.sql.Date prefixDate = accDate;

        int scopeCount = 0;

        while (accDate.before(end)) {
            if (!isLeapYear(prefixDate) && isLeapYear(accDate)) {
                scopeCount++;
            }

            beginCalendar.add(Calendar.YEAR, 1);
            prefixDate = accDate;
            accDate = new java.sql.Date(beginCalendar.getTime().getTime());
        }

        return scopeCount;
    }

    /**
     * 判断传入的日期是否为闰年的2月29
     * 
     * @return
     */
    public static boolean isAtFeb29(java.sql.Date date) {
        // True only for 29 February. For example, 2024-02-29 gives true, and 2024-02-28 or
        // 2024-03-01 give false.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        int year = calendar.get(GregorianCalendar.YEAR);

        if (calendar.isLeapYear(year)) {
            if ((GregorianCalendar.FEBRUARY == calendar.get(GregorianCalendar.MONTH)) && ((29 == calendar.get(GregorianCalendar.DATE)))) {
                return true;
            }
        }

        return false;
    }

    /**
     * 计算指定日期所在月的总天数(从月初到月末之间的总天数)
     * 
     * @param date
     * @return
     */
    public static int getDaysOfMonth(java.sql.Date date) {
        // Both month bounds are built as text and parsed back, and DateDiff counts the days
        // between them.
        String theMonthBeginDate = DateUtil.getFirstDayOfMonth(date);

        String theMonthEndDate = DateUtil.getLastDayOfMonth(date);

        return DateDiff.calculateScopeOnlyDay(DateUtil.stringToSqlDate(theMonthBeginDate), DateUtil.stringToSqlDate(theMonthEndDate));
    }

    /**
     * 指定日期距离所在月底的剩余天数
     * 
     * @param date
     * @return
     */
    public static int getRemainDaysOfMonth(java.sql.Date date) {
        // Counts from the date itself to the month's last day, with DateDiff deciding whether the
        // ends are included.
        String theMonthEndDate = DateUtil.getLastDayOfMonth(date);

        return DateDiff.calculateScopeOnlyDay(date, DateUtil.stringToSqlDate(theMonthEndDate));
    }

    /**
     * 指定日期在所在月的已过天数
     * 
     * @param date
     *            指定开始日期
     * @return
     */
    public static int getPassedDaysOfMonth(java.sql.Date date) {
        // Counts from the month's 1st up to the date, using the same DateDiff measure as
        // getDaysOfMonth.
        String theMonthBeginDate = DateUtil.getFirstDayOfMonth(date);

        return DateDiff.calculateScopeOnlyDay(DateUtil.stringToSqlDate(theMonthBeginDate), date);
    }

    /**
     * 指定日期的下一月的第一天
     * 
     * @param date
     *            指定开始日期
     * @return
     */
    public static java.sql.Date getNextMonthFirstDate(java.sql.Date date) {
        // The month's last day as text, parsed back and advanced one day. For example, 2024-02-10
        // goes through "2024-2-29" to give 2024-03-01.
        String tmpDate = DateUtil.getLastDayOfMonth(date);

        Calendar calendar = DateDiff.getCalendarByDate(DateUtil.stringToSqlDate(tmpDate));
        calendar.add(Calendar.DATE, 1);

        return new java.sql.Date(calendar.getTime().getTime());
    }

    /**
     * 指定日期的前一月的最后一天
     * 
     * @param date
     *            指定开始日期
     * @return
     */
    public static java.sql.Date getPrefixMonthLastDate(java.sql.Date date) {
        // The month's 1st, stepped back one day. For example, 2024-03-10 gives 2024-02-29.
        String tmpDate = DateUtil.getFirstDayOfMonth(date);

        Calendar calendar = DateDiff.getCalendarByDate(DateUtil.stringToSqlDate(tmpDate));
        calendar.add(Calendar.DATE, -1);

        return new java.sql.Date(calendar.getTime().getTime());
    }

    /**
     * 判断两个日期是否在同一年的同一月内
     * 
     * @param begin
     * @param end
     * @return
     */
    public static boolean isInTheSameYearMonth(java.sql.Date begin, java.sql.Date end) {
        Calendar beginCalendar = DateDiff.getCalendarByDate(begin);
        Calendar endCalendar = DateDiff.getCalendarByDate(end);

        // Both the year and the month must match. For example, 2024-03-01 and 2024-03-31 give
        // true, and 2023-03-01 and 2024-03-01 give false.
        if ((beginCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR))
                && (beginCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH))) {
            return true;
        }

        return false;
    }

    /**
     * 判断两个日期是否在同一年内
     * 
     * @param begin
     * @param end
     * @return
     */
    public static boolean isInTheSameYear(java.sql.Date begin, java.sql.Date end) {
        Calendar beginCalendar = DateDiff.getCalendarByDate(begin);
        Calendar endCalendar = DateDiff.getCalendarByDate(end);

        // Compares only the year field, so 2024-01-01 and 2024-12-31 give true.
        if (beginCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
            return true;
        }
        return false;
    }

    /**
     * 判断两个日期的月份是否相同(不比较年份)
     * 
     * @param begin
     * @param end
     * @return
     */
    public static boolean isInTheSameMonth(java.sql.Date begin, java.sql.Date end) {
        Calendar beginCalendar = DateDiff.getCalendarByDate(begin);
        Calendar endCalendar = DateDiff.getCalendarByDate(end);

        // Compares only the month field. For example, 2023-03-01 and 2024-03-31 give true.
        if (beginCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)) {
            return true;
        }
        return false;
    }

    /**
     * 判断日期在当月中的日是否小于指定数字
     * 
     * @param date
     * @param digit
     * @return
     */
    public static boolean isTheDayOfMonthLessThanDigit(java.sql.Date date, int digit) {
        Calendar calendar = DateDiff.getCalendarByDate(date);

        // A strict comparison. For example, day 15 with digit 15 gives false.
        if (calendar.get(Calendar.DATE) < digit) {
            return true;
        }

        return false;
    }

    /**
     * 判断传入的两个日期是否属于一个完整的月
     * 
     * @param begin
     * @param end
     * @return
     */
    public static boolean isAMonth(java.sql.Date begin, java.sql.Date end) {
        // Begin must be the 1st (its previous day is in another month), and end must be the last
        // day (its next day is in another month). For example, 2024-02-01 to 2024-02-29 gives
        // true, and 2024-02-01 to 2024-02-28 gives false.
        if (isInTheSameMonth(begin, end)) {
            Calendar beginCalendar = DateDiff.getCalendarByDate(begin);
            // 开始日期应为当月第一天
            int beginDateInTheMonth = beginCalendar.get(Calendar.MONTH);
            beginCalendar.add(Calendar.DATE, -1);

            Calendar endCalendar = DateDiff.getCalendarByDate(end);
            // 结束日期应为当月最后一天
            int endDateInTheMonth = endCalendar.get(Calendar.MONTH);
            endCalendar.add(Calendar.DATE, 1);

            if (beginDateInTheMonth != beginCalendar.get(Calendar.MONTH)
                    && endDateInTheMonth != endCalendar.get(Calendar.MONTH)) {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * 计算两个日期分别属于两个年份的日期
     * 
     * @param begin
     * @param end
     * @return
     */
    private static int calculateDifferentYearForTwoPart(java.sql.Date begin, java.sql.Date end) {
        // Used when either date is Feb 29. It splits the span at middleDate, counts whole months
        // up to it at 30 or 360 days each, and then adds the leftover days from DateDiff.
        java.sql.Date middleDate = DateUtil.getFullMonthBeforeEndDate(begin, end);

        int firstDaysOfFullMonthPart = DateUtil.calculateFullMonth(begin, middleDate);

        int remainDaysOfPart = DateDiff.calculateDiffOnlyDay(middleDate, end);
        // A leftover equal to the length of middleDate's month counts as 30.
        remainDaysOfPart = getDaysOfMonth(middleDate, remainDaysOfPart);

        return firstDaysOfFullMonthPart + remainDaysOfPart;
    }

    /**
     * 获取一个日期在另一个日期的前一天或者月的最后一天使两个日期位于同一年月
     * 
     * @param begin
     * @param end
     * @return
     */
    private static java.sql.Date getFullMonthBeforeEndDate(java.sql.Date begin, java.sql.Date end) {
        Calendar beginCalendar = DateDiff.getCalendarByDate(begin);
        Calendar endCalendar = DateDiff.getCalendarByDate(end);

        // 计算出完整月的结尾一天
        if (endCalendar.get(Calendar.DAY_OF_MONTH) < beginCalendar.get(Calendar.DAY_OF_MONTH)) {
            // When end's day is before begin's day, the last whole month ends in the month before
            // end.
            endCalendar.add(Calendar.MONTH, -1);

        }
        // Puts begin's day into the chosen year and month, then steps back one day. For example,
        // begin 2024-01-15 with end 2024-03-10 moves end to February, giving 2024-02-15, then
        // 2024-02-14.
        beginCalendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR));
        beginCalendar.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH));
        beginCalendar.add(Calendar.DATE, -1);

        return new java.sql.Date(beginCalendar.getTime().getTime());
    }

    /**
     * 计算涵盖的月份天数
     * 
     * @param begin
     * @param end
     * @return
     */
    private static int calculateFullMonth(java.sql.Date begin, java.sql.Date end) {
        DateDiff dd = DateDiff.getInstance();
        dd.setDate(begin, end);

        dd.calculateScope();

        // Converts the years and months from DateDiff into days at 360 and 30 each. Any day
        // remainder is ignored here.
        return calculateDaysByYearAndMonth(dd.getYear(), dd.getMonth());
    }

    /**
     * 获取月的天数 如果天数刚好等于date所在月的总天数 则算作30天
     * 
     * @param date
     * @param days
     * @return
     */
    public static int getDaysOfMonth(java.sql.Date date, int days) {
        // 如果天数刚好等于date所在月的总天数 则算作30天
        int daysOfMonthOfTheDate = getDaysOfMonth(date);

        // When days matches the count getDaysOfMonth(date) reports, it becomes 30. Any other count
        // passes through unchanged.
        if (days == daysOfMonthOfTheDate) {
            return 30;
        }

        return days;
    }

    /**
     * 计算两个日期分别属于三个月份的日期
     * 
     * @param begin
     * @param end
     * @return
     */
    private static int calculateDifferentMonthForThirdPart(java.sql.Date begin, java.sql.Date end) {
        // Used when neither date is Feb 29 and the span is not whole months. The total is the days
        // left in begin's month on a 30-day basis, plus the days passed in end's month, plus whole
        // months strictly between them. A partial-month count equal to its month's full length
        // becomes 30.
        int beginRemainDaysOfMonth = getRemainDaysOfCustomMonth(begin);

        int endPassedDaysOfMonth = getPassedDaysOfMonth(end);

        beginRemainDaysOfMonth = getDaysOfMonth(begin, beginRemainDaysOfMonth);
        endPassedDaysOfMonth = getDaysOfMonth(end, endPassedDaysOfMonth);

        // The months between run from the 1st after begin's month to the last day before end's
        // month.
        int daysOfFullMonth = calculateFullMonth(getNextMonthFirstDate(begin), getPrefixMonthLastDate(end));

        return beginRemainDaysOfMonth + endPassedDaysOfMonth + daysOfFullMonth;
    }

    /**
     * 判断传入的两个日期是否属于相邻的两个月
     * 
     * @param begin
     * @param end
     * @return
     */
    private static boolean isContiguousMonths(java.sql.Date begin, java.sql.Date end) {
        Calendar beginCalendar = DateDiff.getCalendarByDate(begin);
        // Calendar.add clamps, so 2024-01-31 becomes 2024-02-29 and still matches an end date in
        // February 2024.
        beginCalendar.add(Calendar.MONTH, 1);

        return isInTheSameYearMonth(new java.sql.Date(beginCalendar.getTime().getTime()), end);
    }

    /**
     * 判断一个日期是否位于一个月的最后一天
     * 
     * @param date
     * @return
     */
    private static boolean isLastDayOfMonth(java.sql.Date date) {
        Calendar beginCalendar = DateDiff.getCalendarByDate(date);
        int month = beginCalendar.get(Calendar.MONTH);
        // If the next day falls in another month, the date is the month's last day. This also
        // handles Feb 29 and 30-day months.
        beginCalendar.add(Calendar.DATE, 1);

        if (month != beginCalendar.get(Calendar.MONTH)) {
            return true;
        }

        return false;
    }

    /**
     * 判断一个日期是否位于一个月的第一天
     * 
     * @param date
     * @return
     */
    private static boolean isFirstDayOfMonth(java.sql.Date date) {
        Calendar beginCalendar = DateDiff.getCalendarByDate(date);
        int month = beginCalendar.get(Calendar.MONTH);
        // If the previous day falls in another month, the date is the 1st.
        beginCalendar.add(Calendar.DATE, -1);

        if (month != beginCalendar.get(Calendar.MONTH)) {
            return true;
        }

        return false;
    }

    /**
     * 获取指定月的剩余天数
     * 
     * @param begin
     * @return
     */
    private static int getRemainDaysOfCustomMonth(java.sql.Date begin) {
        // Counts on a 30-day month. For example, if getPassedDaysOfMonth reports 10, the result is
        // 30 − 10 + 1 = 21.
        return DateUtil.CUSTOM_DAY_OF_MONTH - getPassedDaysOfMonth(begin) + 1;
    }

    /**
     * 计算的两个日期分别属于两个月份的日期
     * 
     * @param begin
     * @param end
     * @return
     */
    private static int calculateDifferentMonthForTwoPart(java.sql.Date begin, java.sql.Date end) {
        // Unlike the three-part variant, this sum is not normalised to 30 when it matches a real
        // month length.
        return getRemainDaysOfCustomMonth(begin) + getPassedDaysOfMonth(end);
    }

    /**
     * 以360天为一年，30天为一月的天数计算
     * 
     * @param begin
     * @param end
     * @return
     */
    public static int calculate360AsYearAnd30AsMonth(java.sql.Date begin, java.sql.Date end) {
        // A reversed range gives 0. Equal dates continue to the same-month case.
        if (begin.after(end)) {
            return 0;
        }

        int days = DateDiff.calculateScopeOnlyDay(begin, end);

        // 同一年月内 天数等于当月总天数则算一个月
        if (isInTheSameYearMonth(begin, end)) {
            // Within one calendar month, the raw DateDiff count is returned, but a count equal to
            // the month's length becomes 30. For example, all of February 2024 counts as 30.
            return getDaysOfMonth(begin, days);
        }
        // 计算涵盖整年或整月的天数
        days = calculateFullYearORMonth(begin, end);

        // A zero here means the span is not whole years and months, so the split calculations
        // below handle it.
        if (0 != days) {
            return days;
        }

        // 如果包含2月29 则按年计算 否则按月计算
        if (isAtFeb29(begin) || isAtFeb29(end)) {// 按年计算

            // A Feb 29 at either end goes through the year-based split, which aligns whole months
            // on begin's day.
            return calculateDifferentYearForTwoPart(begin, end);
        } else {// 按月计算

            // Otherwise the span splits into a partial start month, whole middle months and a
            // partial end month.
            return calculateDifferentMonthForThirdPart(begin, end);
        }
    }

    public static boolean isBetweenTheDate(java.sql.Date beginDate, java.sql.Date currentDate, java.sql.Date endDate) {
        // Both bounds are excluded. A currentDate equal to beginDate or endDate gives false.
        if (beginDate.before(currentDate) && endDate.after(currentDate)) {
            return true;
        }
        return false;
    }

    /*
     * 获取某个日期所在年份的最后一天
     */
    public static java.sql.Date getLastDateOfYear(java.sql.Date beginUseDate) {
        if (beginUseDate == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beginUseDate);
        int year = calendar.get(Calendar.YEAR);

        // Returns local midnight of 31 December of the date's year, built from text and parsed
        // back.
        return DateUtil.stringToSqlDate(String.valueOf(year) + "-12-31");
    }

    /**
     * 增加日期
     * 
     * @param oldDate
     * @param year
     * @param month
     * @param date
     * @param hour
     * @param min
     * @param sec
     * @return
     */
    public static final Date addTime(Date oldDate, int year, int month, int date, int hour, int min, int sec) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(oldDate);

        // Units are added from largest to smallest, and the order matters at month ends. For
        // example, 2024-01-31 with month 1 and date 1 goes through 2024-02-29 (clamped) to
        // 2024-03-01. Negative amounts move backwards.
        calendar.add(Calendar.YEAR, year);
        calendar.add(Calendar.MONTH, month);
        calendar.add(Calendar.DATE, date);
        calendar.add(Calendar.HOUR, hour);
        calendar.add(Calendar.MINUTE, min);
        calendar.add(Calendar.SECOND, sec);

        return calendar.getTime();
    }

    /**
     * 获取当前日期所在周第一天
     * 
     * @return
     */
    public static Date getWeekFirstDay() {
        Calendar calendar = Calendar.getInstance();

        // For a GregorianCalendar, the minimum DAY_OF_WEEK is SUNDAY (1). Moving by min − current,
        // for example 1 − 4 on a Wednesday, goes back to Sunday of the current week and keeps the
        // current time of day.
        int min = calendar.getActualMinimum(Calendar.DAY_OF_WEEK);
        int current = calendar.get(Calendar.DAY_OF_WEEK);

        calendar.add(Calendar.DAY_OF_WEEK, min - current);

        return calendar.getTime();
    }

    /**
     * 获取当前日期所在周最后一天
     * 
     * @return
     */
    public static Date getWeekEndDay() {
        Calendar calendar = Calendar.getInstance();

        int min = calendar.getActualMinimum(Calendar.DAY_OF_WEEK);
        int current = calendar.get(Calendar.DAY_OF_WEEK);

        calendar.add(Calendar.DAY_OF_WEEK, min - current);
        // Six days after that Sunday is Saturday, with the current time of day kept.
        calendar.add(Calendar.DAY_OF_WEEK, 6);

        return calendar.getTime();
    }

    public static void main(String[] args) throws ParseException {
        // Demonstrates compareOfDateMin on a 62-minute span (3720 s). It prints both parsed dates
        // and then 62.
        Date parseStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2015-03-05 13:50:50");
        Date parseEnd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2015-03-05 14:52:50");
        System.out.println(parseStart);
        System.out.println(parseEnd);
        System.out.println(DateUtil.compareOfDateMin(parseStart, parseEnd));
    }
}

package com.tz.carpenjoylife.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /**
     * 当前时间，按 pattern 格式化（如 "yyyyMMddHHmmss"）。
     */
    public static String getCurrDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 按 pattern 解析 date，把 Calendar 字段 field 加上 amount，再按 pattern 格式化。
     * 例：dateChange(Calendar.DATE, "2024-01-31 08:00:00", 1, "yyyy-MM-dd HH:mm:ss") 得到 "2024-02-01 08:00:00"。
     * 解析不了时原样返回 date。
     */
    public static String dateChange(int field, String date, int amount, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(field, amount);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }
}

/*
 * Static helpers that convert between epoch timestamps, formatted date strings and human-readable
 * durations, plus a constellation lookup, a media-duration probe and counting animations for text
 * views. Most methods build a new SimpleDateFormat on each call, which works in the device's
 * default time zone. Several methods read a string timestamp as milliseconds when it has 13 digits
 * and as seconds otherwise. Only getConstellation uses the shared static formatter, and no other
 * state is kept between calls.
 */
package com.tz.carpenjoylife.utils;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * The minute, hour, day and 15-day counts are the age thresholds of getTimeRange; the year
     * constant counts 360 days.
     */
    private static final int seconds_of_1minute = 60;
    private static final int seconds_of_30minutes = 30 * 60;
    private static final int seconds_of_1hour = 60 * 60;
    private static final int seconds_of_1day = 24 * 60 * 60;
    public static long millis_of_1day = 24 * 60 * 60 * 1000L;
    private static final int seconds_of_15days = seconds_of_1day * 15;
    private static final int seconds_of_30days =  30 * seconds_of_1day;
    private static final int seconds_of_6months =   180 * seconds_of_1day;
    private static final int seconds_of_1year =   360 * seconds_of_1day;

    /**
     * Splits a millisecond duration into hours, minutes and seconds. The hour field appears only
     * when it is nonzero and is space-padded to two characters. For example, 3,725,000 ms is 3725
     * s and 62 min, giving " 1:02:05", while 125,000 ms gives "02:05".
     */
    public static String formatDuration(int duration) {
        int second = duration / 1000;
        int minute, hour;
        minute = second / 60;
        hour = minute / 60;
        minute = minute % 60;
        second = second % 60;
        if (hour != 0) {
            return String.format("%2d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }

    public static String getTimeSDF(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is a seconds timestamp, and appending three zeros turns it into milliseconds
        // without arithmetic, so "1" becomes 1000 ms.
        String s = time + "000";
        String date = simpleDateFormat.format(new Date(Long.parseLong(s)));
        return date;
    }

    /**
     * 判断此刻距源时间是否已超过指定分钟数
     *
     * @param sTime 源时间 时间戳（毫秒）
     * @param t     分钟数
     * @return
     */
    public static boolean compareDate(long sTime, int t) {
        // True only when strictly more than t minutes have passed since sTime, so a future sTime
        // gives false.
        long time = System.currentTimeMillis();
        boolean result = false;
        // The last multiply is in long, so spans past 35,791 minutes (about 24 days) do not
        // overflow.
        result = (time - sTime) > ((t * 60) * 1000L);
        return result;
    }

    /**
     * 比较两个时间大小
     *
     * @param stime 源日期
     * @return 判断此刻是否早于源日期 早于 true 否则 false
     */
    public static boolean compareDate(String stime) {
        // Empty or unparseable input gives false; otherwise the result is true only while the
        // parsed time still lies in the future.
        if(TextUtils.isEmpty(stime)){return false;}
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parse = null;
        long timeLongs=System.currentTimeMillis();
        Date date1 = new Date(timeLongs);
        try {
            parse = simpleDateFormat.parse(stime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        boolean before = date1.before(parse);
        if (before) {
            return true;
        }
        return false;
    }

    /**
     * 比较两个时间大小
     *
     * @param stime 源日期
     * @param atime 要比较的日期
     * @return 判断源日期是否小于要比较的日期 小于 true 大于 false
     */
    public boolean compareDate(String stime, String atime) {
        // Minute precision, on the 24-hour clock. This overload is an instance method, unlike the
        // others.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date parse1 = null;
        Date parse2 = null;
        try {
            parse1 = simpleDateFormat.parse(stime);
            parse2 = simpleDateFormat.parse(atime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // The comparison is strict at minute precision, so two times within the same minute give
        // false, as does text that fails to parse.
        boolean before = parse1.before(parse2);
        if (before) {
            return true;
        }
        return false;
    }

    /**
     * 获取到目标时间和此刻时间的差
     *
     * @param endTime 目标时间
     * @return 相差毫秒数，无法解析时为0
     */
    public static long getCutTime(String endTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parse2 = null;
        Date parse1 = null;
        long timeLongs=System.currentTimeMillis();
        Date date = new Date(timeLongs);
        // Formatting now and parsing it back drops the milliseconds, so the result is a whole
        // number of seconds expressed in milliseconds, positive while endTime is still ahead.
        String currentTime = simpleDateFormat.format(date);
        try {
            parse1 = simpleDateFormat.parse(currentTime);
            parse2 = simpleDateFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long time = parse2.getTime();
        long time1 = parse1.getTime();
        return time - time1;
    }

    /**
     * 获取两个时间的差
     *
     * @param sTime 源时间
     * @param eTime 比较时间
     * @return 相差毫秒数，无法解析时为0
     */
    public static long getCutTime(String sTime, String eTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parse2 = null;
        Date parse1 = null;
        try {
            parse1 = simpleDateFormat.parse(sTime);
            parse2 = simpleDateFormat.parse(eTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // Returns eTime minus sTime, so the result is negative when eTime is earlier.
        long time = parse2.getTime();
        long time1 = parse1.getTime();
        return time - time1;
    }

    public static String getTimeRange(String timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLongs=System.currentTimeMillis();
        Date current = new Date(timeLongs);
        Date orginal = null;
        String format = simpleDateFormat.format(current);
        try {
            // Round-tripping both dates through the formatter truncates them to whole seconds
            // before the difference is taken.
            current = simpleDateFormat.parse(format);
            // A 13-digit value is milliseconds; anything else is seconds parsed as an int, so a
            // seconds value must fit in an int.
            if (timestamp.length() == 13) {
                orginal = new Date(Long.parseLong(timestamp));
            } else {
                orginal = new Date(Integer.parseInt(timestamp) * (long) 1000);
            }
            String format1 = simpleDateFormat.format(orginal);
            orginal = simpleDateFormat.parse(format1);
        } catch (ParseException e) {
            e.printStackTrace();
            orginal = null;
        }
        // The age in seconds is checked against growing thresholds. For example, 45 gives "刚刚",
        // 7,300 gives 7300/3600 = 2 hours ago, and 200,000 gives 2 days ago. A future timestamp
        // has a negative age and also gives "刚刚".
        int diff = (int) ((current.getTime() - orginal.getTime()) / 1000);
        if (diff < seconds_of_1minute)
            return "刚刚";
        if (diff < seconds_of_1hour)
            return diff / seconds_of_1minute + "分钟前";
        if (diff < seconds_of_1day)
            return diff / seconds_of_1hour + "小时前";

        if (diff < seconds_of_15days)
            return diff / seconds_of_1day + "天前";

        // At fifteen days or older the absolute date and time to the minute is shown, and a
        // seconds value is converted by appending three zeros.
        if (timestamp.length() == 13) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(Long.parseLong(String.valueOf(timestamp))));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String times = timestamp + "000";
            return sdf.format(new Date(Long.parseLong(String.valueOf(times))));
        }
    }

    public static String getElapsedTime(long second) {
        // Splits seconds into hours, minutes and seconds. The hour and minute parts are left out
        // when they are zero, but seconds always appear: 3725 gives 1小时2分钟5秒, 3605 gives 1小时5秒,
        // and 0 gives 0秒.
        long hour = second / 3600L;
        long temp = second % 3600L;
        long minute = temp / 60L;
        long sec = temp % 60L;
        StringBuilder sb = new StringBuilder();
        if (hour > 0L) sb.append(hour + "小时");
        if (minute > 0L) sb.append(minute + "分钟");

        sb.append(sec + "秒");
        return sb.toString();
    }

    public static int getUrlLOng(String url) {
        // Prepares the media synchronously to read its length in milliseconds. On IOException the
        // result stays 0, and the player is still released afterwards in that case.
        MediaPlayer mediaPlayer = new MediaPlayer();
        int duration = 0;
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.release();
        return duration;
    }

    public static void startIntRun(final TextView textView, int value) {
        // Counts the text view up from 0 to value over 3000 ms, setting the text on every
        // animation frame, so the view ends up showing value.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, value);
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                String animatedValue = animation.getAnimatedValue().toString();
                setShowText(textView, animatedValue);
                float animatedFraction = animation.getAnimatedFraction();
            }
        });
        valueAnimator.start();
    }

    public static void startFloatRun(final TextView textView, float value) {
        // Same as startIntRun but with floats, so each frame shows the float's toString form, such
        // as "12.5".
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, value);
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                String animatedValue = animation.getAnimatedValue().toString();
                setShowText(textView, animatedValue);
            }
        });
        valueAnimator.start();
    }

    private static void setShowText(TextView textView, String value) {
        textView.setText(value);
    }

    public static long getTimeMills(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Starts as the current time, so text that fails to parse returns now instead of throwing.
        Date parse = new Date();
        try {
            parse = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse.getTime();
    }

    public static String getActiveTime(long startTime, long endTime) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("-MM.dd");
        // Both inputs are seconds and are multiplied into milliseconds as longs. The result has
        // the form yyyy.MM.dd-MM.dd followed by " 实时更新", and the end date omits its year.
        String t1 = simpleDateFormat1.format(new Date(startTime * 1000));
        String t2 = simpleDateFormat2.format(new Date(endTime * 1000));
        String t = t1 + t2 + " 实时更新";
        return t;
    }

    /**
     * Takes milliseconds and leaves the year out of the output.
     */
    public static String getTimeDate(long time) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM-dd HH:mm");
        String t1 = simpleDateFormat1.format(new Date(time));
        return t1;
    }

    public static String getTimeDateMills(long time) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String t1 = simpleDateFormat1.format(new Date(time));
        return t1;
    }

    public static Long getTimeMillsByDate(int yer, int month, int day) {
        // month is zero-based as in Calendar, so 0 is January. The time of day is set to local
        // midnight, with all smaller fields cleared.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, yer);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.DAY_OF_MONTH, day);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        long time = instance.getTimeInMillis();
        return time;
    }

    /**
     * Used only by getConstellation. "MM-dd" carries no year, so every parsed value falls in the
     * formatter's default year, which lets month-day values be compared directly.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");

    /**
     * 根据日期获取星座
     *
     * @param month 月份
     * @param day   日期
     */
    public static String getConstellation(String month, String day) {
        try {
            // Each sign is a half-open range [start, end) of month-day values, compared as
            // millisecond times. Any date that matches no range, which covers 12-21 through 01-19,
            // falls through to 摩羯座, and a parse failure returns an empty string.
            long time = simpleDateFormat.parse(month + "-" + day).getTime();
            if (time >= simpleDateFormat.parse("03-21").getTime() &&
                    time < simpleDateFormat.parse("04-20").getTime()) {
                //"白羊座"
                return "白羊座";
            }
            if (time >= simpleDateFormat.parse("04-20").getTime() &&
                    time < simpleDateFormat.parse("05-21").getTime()) {
                //"金牛座"
                return "金牛座";
            }
            if (time >= simpleDateFormat.parse("05-21").getTime() &&
                    time < simpleDateFormat.parse("06-22").getTime()) {
                //"双子座"
                return "双子座";
            }
            if (time >= simpleDateFormat.parse("06-22").getTime() &&
                    time < simpleDateFormat.parse("07-23").getTime()) {
                //"巨蟹座"
                return "巨蟹座";
            }
            if (time >= simpleDateFormat.parse("07-23").getTime() &&
                    time < simpleDateFormat.parse("08-23").getTime()) {
                //狮子座
                return "狮子座";
            }
            if (time >= simpleDateFormat.parse("08-23").getTime() &&
                    time < simpleDateFormat.parse("09-23").getTime()) {
                //处女座
                return "处女座";
            }
            if (time >= simpleDateFormat.parse("09-23").getTime() &&
                    time < simpleDateFormat.parse("10-24").getTime()) {
                //天秤座
                return "天秤座";
            }
            if (time >= simpleDateFormat.parse("10-24").getTime() &&
                    time < simpleDateFormat.parse("11-23").getTime()) {
                //天蝎座
                return "天蝎座";
            }
            if (time >= simpleDateFormat.parse("11-23").getTime() &&
                    time < simpleDateFormat.parse("12-21").getTime()) {
                //射手座
                return "射手座";
            }
            if (time >= simpleDateFormat.parse("01-20").getTime() &&
                    time < simpleDateFormat.parse("02-19").getTime()) {
                //水瓶座
                return "水瓶座";
            }
            if (time >= simpleDateFormat.parse("02-19").getTime() &&
                    time < simpleDateFormat.parse("03-21").getTime()) {
                //双鱼座
                return "双鱼座";
            }
            //摩羯座
            return "摩羯座";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getMoneth(String timestamp) {
        Date date;
        // Uses the same rule as getTimeRange, 13 digits for milliseconds and seconds otherwise.
        // Calendar.MONTH is zero-based, hence the +1.
        if (timestamp.length() == 13) {
            date = new Date(Long.parseLong(timestamp));
        } else {
            date = new Date(Integer.parseInt(timestamp) * (long) 1000);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return (calendar.get(Calendar.MONTH) + 1) + "月";
    }

    public static String getDay(String timestamp) {
        Date date;
        if (timestamp.length() == 13) {
            date = new Date(Long.parseLong(timestamp));
        } else {
            date = new Date(Integer.parseInt(timestamp) * (long) 1000);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Pads single-digit days with a leading zero, so the 5th gives "05".
        if(calendar.get(Calendar.DAY_OF_MONTH)<10){
            return "0"+calendar.get(Calendar.DAY_OF_MONTH);
        }
        return calendar.get(Calendar.DAY_OF_MONTH) + "";
    }

    public static String getYYYYMMDD(String times) {
        Date date;
        // Unlike getMoneth and getDay, a seconds value goes through Long.parseLong with three
        // zeros appended, so it is not limited to the int range.
        if (times.length() == 13) {
            date = new Date(Long.parseLong(times));
        } else {
            date = new Date(Long.parseLong(times + "000"));
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(date);
    }

    public static String getHHmm(String times) {
        Date date;
        if (times.length() == 13) {
            date = new Date(Long.parseLong(times));
        } else {
            date = new Date(Long.parseLong(times + "000"));
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK numbering, where 1 is Sunday, to short Chinese weekday names. Any
     * other input gives an empty string.
     */
    public static String getWeek(String week) {
        String msg = "";
        switch (week) {
            case "1":
                msg = "周日";
                break;
            case "2":
                msg = "周一";
                break;
            case "3":
                msg = "周二";
                break;
            case "4":
                msg = "周三";
                break;
            case "5":
                msg = "周四";
                break;
            case "6":
                msg = "周五";
                break;
            case "7":
                msg = "周六";
                break;
        }
        return msg;
    }

}

/*
 * Static helpers for the UI layer: app-folder paths and file deletion, number checks, dp/px
 * conversion, random values, masking of names and long texts, regex-based clickable highlighting
 * in a TextView, and Base64 conversion of bitmaps. The highlight methods attach MyClickSpan
 * instances, which carry the listener and the text styling. The only shared state is the FILE_PATH
 * constant that deleteFile builds on.
 */
package com.tz.carpenjoylife.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Ends with a slash so a bare file name can be appended directly, as deleteFile does.
     */
    public static final String FILE_PATH = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/com.tz.carpenjoylife/";

    /**
     * 得到手机相册文件夹路径
     *
     * @return
     */
    public static File getCameraFile() {
        File cameraAlbumDir;
        cameraAlbumDir = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/DCIM/Camera");
        if (!cameraAlbumDir.exists()) {
            cameraAlbumDir.mkdirs();
        }
        return cameraAlbumDir;
    }

    /**
     * 判断字符串是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumber(String str) {
        // A null input also ends here: "".equals(null) is false, so the null test after it catches
        // it.
        if ("".equals(str) || str == null) {
            return false;
        }
        // Accepts only unsigned digits, optionally with one dot and digits after it: "12" and
        // "12.5" pass, while "-3", ".5" and "1." fail.
        String expr = "^\\d+$|^\\d+\\.\\d+$";
        Pattern p = Pattern.compile(expr);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * dp转为px
     */
    public static int dp2Pix(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the resources cannot be read, the dp value is returned as pixels, truncated.
            return (int) dp;
        }

        // Adding 0.5 before the cast rounds positive results: 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28.
        return (int) (dp * density + 0.5f);// 0.5为四舍五入
    }

    /**
     * px转为dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding: 28px at density 2.75 gives 10.18 + 0.5, which casts to 10.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 获取 80-90的随机数
     *
     * @return
     */
    public static int randomInScope() {
        // nextInt(11) yields 0 to 10, so results run from 80 to 90 with both ends included.
        Random rand = new Random();
        //思路：如果要产生[A,B）区间的整数，则用 A+Rand.Nextint （ B-A）即可。
        return 80 + rand.nextInt(90 - 80 + 1);
    }

    /**
     * 获取指定范围的随机数
     *
     * @param min
     * @param max
     * @return
     */
    public static int randomInScope(int min, int max) {
        // Both bounds are inclusive, e.g. (3, 5) gives 3, 4 or 5; max below min makes the nextInt
        // bound zero or negative, which throws IllegalArgumentException.
        Random rand = new Random();
        //思路：如果要产生[A,B）区间的整数，则用 A+Rand.Nextint （ B-A）即可。
        return min + rand.nextInt(max - min + 1);
    }

    /**
     * 随机返回指定位数的不重复数字
     *
     * @param length
     * @return
     */
    public static String randomNum(int length) {
        // length must be at most 10, since only the digits 0 to 9 exist and the loop runs until
        // the set holds that many; 0 yields an empty string.
        Random random = new Random();
        Set<Integer> set = new HashSet<Integer>();

        while (set.size() < length) {
            set.add(random.nextInt(10));// set.add不成功时不会添加，故可以保证所有数字不重复
        }
        StringBuffer sb = new StringBuffer();
        for (int i : set) {
            sb.append("" + i);
        }
        return sb.toString();
    }


    /**
     * 处理用户名称的*
     *
     * @param name
     * @return
     */
    public static String starInName(String name) {
        if (name == null)
            return null;
        // Keeps the first character and puts one star per remaining character, so "Alice" becomes
        // "A****"; strings of length 0 or 1 come back unchanged.
        if (name.length() > 1) {
            String starts = "";
            for (int i = 0; i < name.length() - 1; i++) {
                starts += "*";
            }
            name = name.substring(0, 1) + starts;
        }
        return name;
    }

    /**
     * 保留前6位和后4位，中间用*代替
     *
     * @param text
     * @return
     */
    public static String starInText(String text) {
        if (text == null)
            return null;
        // Texts of 10 characters or fewer come back unchanged; longer ones keep 6 leading and 4
        // trailing characters, e.g. 16 characters get 6 stars in the middle.
        if (text.length() > 10) {
            String starts = "";
            for (int i = 0; i < text.length() - 10; i++) {
                starts += "*";
            }
            text = text.substring(0, 6) + starts + text.substring(text.length() - 4, text.length());
        }
        return text;
    }

    /**
     * Makes every match of the regex patternStr in content clickable and calls listener on tap;
     * literal text containing regex special characters must be quoted first.
     */
    public static void setTextHighLightWithClick(TextView textView, String content,
                                                 String patternStr,
                                                 final View.OnClickListener listener) {
        textView.setClickable(true);
        final int highLightColor = Color.parseColor("#FFFF3B30");
        textView.setHighlightColor(highLightColor);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the spans are drawn
        // but clicks never reach the listener.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString = new SpannableString(content);
        Pattern p0 = Pattern.compile(patternStr);
        Matcher m0 = p0.matcher(spannableString);
        while (m0.find()) {
            int start = m0.start();
            int end = m0.end();
            ClickableSpan clickableSpan = new MyClickSpan(listener);
            spannableString.setSpan(clickableSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Same as the single-pattern overload, but with two regexes, each bound to its own listener,
     * and a transparent press highlight.
     */
    public static void setTextHighLightWithClick(TextView textView, String content,
                                                 String patternStr,
                                                 String newPatternStr,
                                                 final View.OnClickListener listener,
                                                 final View.OnClickListener listener1) {
        textView.setClickable(true);
        final int highLightColor = Color.TRANSPARENT;
        textView.setHighlightColor(highLightColor);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString = new SpannableString(content);
        Pattern p0 = Pattern.compile(patternStr);
        Matcher m0 = p0.matcher(spannableString);
        Pattern p1 = Pattern.compile(newPatternStr);
        Matcher m1 = p1.matcher(spannableString);

        while (m0.find()) {
            int start = m0.start();
            int end = m0.end();
            ClickableSpan clickableSpan = new MyClickSpan(listener);
            spannableString.setSpan(clickableSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m1.find()) {
            int start = m1.start();
            int end = m1.end();
            ClickableSpan clickableSpan = new MyClickSpan(listener1);
            spannableString.setSpan(clickableSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
    }

    /** 删除文件，成功返回true */
    public static boolean deleteFile(String fileName) {
        SecurityManager checker = new SecurityManager();
        // fileName is resolved under FILE_PATH, so it must be relative to the app folder.
        File newPath = new File(FILE_PATH + fileName);
        boolean deleted = false;
        if (newPath.exists()) {
            checker.checkDelete(newPath.toString());
            // Only regular files are removed; a missing path or a directory returns false.
            if (newPath.isFile()) {
                try {
                    deleted = newPath.delete();
                } catch (SecurityException se) {
                    se.printStackTrace();
                }
            }
        }
        return deleted;
    }


    /** 将String 转成bitmap */
    public static Bitmap stringtoBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // On bad Base64 the exception is caught and null is returned, and BitmapFactory also
            // returns null for bytes it cannot decode.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0,
                            bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /** 将bitmap 转成String */
    public String bitmaptoString(Bitmap bitmap) {
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }
}

/*
 * Builds a SpannableStringBuilder that colors parts of a string, either at the first occurrence of
 * keywords or over explicit index ranges. Each fill method starts a fresh builder in the shared
 * spBuilder field and returns this, so a call is meant to be followed by getResult. Spans from
 * earlier fill calls are not carried over.
 */
package com.tz.carpenjoylife.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class StringColorUtil {


    /**
     * Holds the builder from the latest fill call that did not return null. A call that returns
     * null leaves the previous builder in place.
     */
    private SpannableStringBuilder spBuilder;
    private Context mContext;

    public StringColorUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 给关键字填充颜色，成功返回自身，失败返回null
     */
    public StringColorUtil fillColor( String wholeStr,  String keyStr,  int color) {

        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyStr)) {
            return null;
        }
        // Only the first occurrence is colored, and color is a color resource id resolved through
        // the context. INCLUSIVE_INCLUSIVE makes text later inserted at either edge of the span
        // take the color too.
        if (wholeStr.contains(keyStr)) {
            int start = wholeStr.indexOf(keyStr);            // 起始位置
            int end = start + keyStr.length();      //结束位置
            spBuilder = new SpannableStringBuilder(wholeStr);
            ForegroundColorSpan fcs = new ForegroundColorSpan(mContext.getResources().getColor(color));
            spBuilder.setSpan(fcs, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return this;
        }
        return null;
    }

    /**
     * 按map中的关键字及颜色值填充颜色，成功返回自身，失败返回null
     */
    public StringColorUtil fillColorByStr( String wholeStr,  HashMap<String, Integer> hashMap) {

        if (TextUtils.isEmpty(wholeStr)) {
            return null;
        }
        //new一个StringBuilder
        spBuilder = new SpannableStringBuilder(wholeStr);
        //遍历map集合
        Set<String> keys = hashMap.keySet();

        for (String key : keys) {
            // Map values are used directly as color ints, not as resource ids, unlike the other
            // two fill methods. Empty keys and keys not found are skipped, and only each key's
            // first occurrence is colored, so the method returns this even when nothing matched.
            if (!TextUtils.isEmpty(key) && wholeStr.contains(key)) {
                //给指定的字符串设置颜色
                ForegroundColorSpan fcs = new ForegroundColorSpan(hashMap.get(key));
                int start = wholeStr.indexOf(key.toString());            // 起始位置
                int end = start + key.toString().length();      //结束位置
                spBuilder.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    /**
     * 根据字符串位置改变颜色，成功返回自身，失败返回null
     */
    public StringColorUtil fillColorByIndex( String wholeStr, List<KeyStringInfo> keyStringInfos) {

        if (TextUtils.isEmpty(wholeStr)) {
            return null;
        }
        //new一个StringBuilder
        spBuilder = new SpannableStringBuilder(wholeStr);
        for (KeyStringInfo info : keyStringInfos) {
            int start = info.getStart();
            int end = info.getEnd();
            // Ranges are start inclusive and end exclusive, and ranges that fall outside the
            // string or are reversed are skipped. For "abcdef", (2, 4) colors "cd", while (4, 8)
            // is dropped because 8 exceeds the length 6.
            if(start<0||end>wholeStr.length()||start>end){
                continue;
            }
            int color = info.getColor();
            //给指定的字符串设置颜色
            ForegroundColorSpan fcs = new ForegroundColorSpan(mContext.getResources().getColor(color));
            spBuilder.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * 返回填充颜色后的SpannableStringBuilder
     */
    public SpannableStringBuilder getResult() {

        if (spBuilder!=null) {
            return spBuilder;
        }
        return null;
    }


    /**
     * One index range for fillColorByIndex, together with the color resource id to apply to it.
     */
    public static  class KeyStringInfo{
        int start;
        int end;
        int color;

        public KeyStringInfo(int start, int end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

}

/*
 * Binds one join-record row: the period, the draw state, a time derived from the period, the
 * product image and name, the participant count, the join time and the user's own codes. When
 * isOpen is 1 and an open code exists, the first seven code characters fill seven cells, and up to
 * seven speed and city pairs are parsed from the openDetail JSON. The code box then takes one of
 * three looks: waiting (isOpen 0), won (the code list contains the open code exactly) or missed.
 * For drawn items the user's codes are redrawn as HTML, with characters that match the open code
 * at the same position shown in red.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.ProductJoinListBean;
import com.tz.carpenjoylife.utils.DateUtils;

import java.lang.reflect.Type;
import java.util.List;

public class JoinRecordNewAdapter extends BaseQuickAdapter<ProductJoinListBean.DataBean, BaseViewHolder> {

    public JoinRecordNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductJoinListBean.DataBean item) {

        // The period is split at characters 4 and 6 into year, month and day parts, joined with
        // dashes and given 08:00:00, so that it fits the yyyy-MM-dd HH:mm:ss pattern passed to
        // DateUtils.dateChange. The period needs at least six characters, or substring throws.
        String speedTime = DateUtils.dateChange(5,
                item.getPeriod().substring(0, 4) + "-" + item.getPeriod().substring(4, 6) + "-" + item.getPeriod().substring(6) + " 08:00:00",
                1, "yyyy-MM-dd HH:mm:ss");

        // openCode_layout is hidden for undrawn items and shown for every other isOpen value, even
        // when no open code is present.
        helper.setText(R.id.period, "第 " + item.getPeriod() + " 期")
                .setText(R.id.isOpen, item.getIsOpen() == 0 ? "等待开奖" : "已开奖")
                .setGone(R.id.openCode_layout, item.getIsOpen() == 0)
                .setText(R.id.speedTime, speedTime);

        String openCode = "";


        // The open code must have at least seven characters, because cells 1 to 7 read arr[0] to
        // arr[6]; any characters after the seventh are not shown.
        if (item.getIsOpen() == 1 && !TextUtils.isEmpty(item.getOpenCode())) {

            openCode = item.getOpenCode();

            char[] arr = openCode.toCharArray();

            helper.setText(R.id.openCode1, arr[0] + "")
                    .setText(R.id.openCode2, arr[1] + "")
                    .setText(R.id.openCode3, arr[2] + "")
                    .setText(R.id.openCode4, arr[3] + "")
                    .setText(R.id.openCode5, arr[4] + "")
                    .setText(R.id.openCode6, arr[5] + "")
                    .setText(R.id.openCode7, arr[6] + "");

            // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson can
            // build OpenDetail objects.
            Type type = new TypeToken<List<ProductJoinListBean.DataBean.OpenDetail>>() {
            }.getType();

            // Gson returns null for a null openDetail string; the check below then leaves the
            // speed fields untouched.
            List<ProductJoinListBean.DataBean.OpenDetail> openDetailList = new Gson().fromJson(item.getOpenDetail(), type);

            if (openDetailList != null) {
                // i is the entry index: entries 0 to 6 go to speed1/speedText1 through
                // speed7/speedText7, and later entries are read but not shown.
                int i = 0;
                for (ProductJoinListBean.DataBean.OpenDetail openDetail : openDetailList) {
                    if (i == 0) helper.setText(R.id.speed1, openDetail.getAvgSpeed())
                            .setText(R.id.speedText1, openDetail.getCity());
                    if (i == 1) helper.setText(R.id.speed2, openDetail.getAvgSpeed())
                            .setText(R.id.speedText2, openDetail.getCity());
                    if (i == 2) helper.setText(R.id.speed3, openDetail.getAvgSpeed())
                            .setText(R.id.speedText3, openDetail.getCity());
                    if (i == 3) helper.setText(R.id.speed4, openDetail.getAvgSpeed())
                            .setText(R.id.speedText4, openDetail.getCity());
                    if (i == 4) helper.setText(R.id.speed5, openDetail.getAvgSpeed())
                            .setText(R.id.speedText5, openDetail.getCity());
                    if (i == 5) helper.setText(R.id.speed6, openDetail.getAvgSpeed())
                            .setText(R.id.speedText6, openDetail.getCity());
                    if (i == 6) helper.setText(R.id.speed7, openDetail.getAvgSpeed())
                            .setText(R.id.speedText7, openDetail.getCity());
                    i++;
                }

            }

        }

        Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.img));

        helper.setText(R.id.productName, item.getProductName())
                .setText(R.id.info, item.getFictiParticipateNum() + "人正在参与")
                .setText(R.id.joinTime, item.getJoinTime());

        // Each code is followed by two spaces, so codes 111 and 222 give 111  222 with trailing
        // spaces; a null list leaves the string empty.
        String userCode2 = "";
        if (item.getUserCodeList() != null) {
            for (String userCode : item.getUserCodeList()) {
                userCode2 = userCode2 + userCode + "  ";
            }
        }

        // Waiting state: the prize picture and the second line are hidden, and all codes appear on
        // the first line in black on the gray box.
        if (item.getIsOpen() == 0) {

            helper.setGone(R.id.prizePic, true)
                    .setText(R.id.code_text1, "我的抢购码：" + userCode2)
                    .setGone(R.id.code_text2, true)
                    .setBackgroundResource(R.id.code_layout, R.drawable.bg_gray_5)
                    .setTextColor(R.id.code_text1, Color.parseColor("#FF000000"));

        } else {

            // Winning needs an exact string match between one user code and the open code; a
            // partial match goes to the missed branch.
            if (item.getUserCodeList() != null && item.getUserCodeList().contains(item.getOpenCode())) {
                helper.setGone(R.id.prizePic, false)
                        .setGone(R.id.code_text2, false)
                        .setText(R.id.code_text1, "恭喜中大奖，请与在线客服联系发货")
                        .setText(R.id.code_text2, "我的抢购码：" + userCode2)
                        .setBackgroundResource(R.id.code_layout, R.drawable.bg_red_5)
                        .setTextColor(R.id.code_text1, Color.parseColor("#FF3B30"))
                        .setTextColor(R.id.code_text2, Color.parseColor("#ff000000"));

            } else {
                helper.setGone(R.id.prizePic, true)
                        .setGone(R.id.code_text2, false)
                        .setText(R.id.code_text1, "太可惜了，竟然与大奖擦肩而过…")
                        .setText(R.id.code_text2, "我的抢购码：" + userCode2)
                        .setBackgroundResource(R.id.code_layout, R.drawable.bg_red_5)
                        .setTextColor(R.id.code_text1, Color.parseColor("#ff000000"))
                        .setTextColor(R.id.code_text2, Color.GRAY);
            }

            TextView code_text2 = helper.getView(R.id.code_text2);

            // This branch runs for every isOpen other than 0. A missing open code marks no digit,
            // and a user code longer than the open code is compared up to its length.
            char[] arr = item.getOpenCode() == null ? new char[0] : item.getOpenCode().toCharArray();

            // Collects HTML markup, one entry per user code, each followed by two spaces.
            String userCode = "";

            // Digits matching the winning code at the same position are shown in red
            if (item.getUserCodeList() != null) {
                for (String s : item.getUserCodeList()) {
                    char[] arr2 = s.toCharArray();
                    int i = 0;
                    for (char c : arr2) {
                        // Example: open code 1234567 and user code 1299 give a red 1 and a red 2
                        // followed by a plain 99, since only positions 0 and 1 match.
                        if (i < arr.length && arr[i] == c) {
                            userCode = userCode + "<font color=\"#ff0000\">" + c + "</font>";
                        } else {
                            userCode = userCode + c;
                        }
                        i++;
                    }
                    userCode = userCode + "  ";
                }
            }

            // Html.fromHtml turns the font tags into colored spans and replaces the plain code
            // text set on code_text2 in the branch above.
            code_text2.setText(Html.fromHtml(userCode));

        }

    }
}

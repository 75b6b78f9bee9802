/*
 * Drives WithdrawalActivity, opened from the My tab, against the stub server, and reads the
 * server's account and cash-out lists back over HTTP to check what the screen sent.
 * withdrawal(true) posts an Alipay account before opening the screen and waits until it is shown,
 * so each test starts either bound or unbound with the bind popup up. ShadowNoAdFill replaces
 * TTAdNative's full-screen ad load with an immediate error, which shows that the withdrawal does
 * not depend on the ad.
 */
package com.tz.carpenjoylife;

import static com.tz.carpenjoylife.AccountTest.clickMy;
import static com.tz.carpenjoylife.AccountTest.myTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lxj.xpopup.core.BasePopupView;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.WithdrawalActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** WithdrawalActivity from the My tab: the payout account (J36), withdrawing (J39) and the history (J40). */
public class WithdrawalTest extends AppTestCase {

    /** The withdrawal screen opened from the My tab; with {@code bound}, an Alipay account is on the server first. */
    private static WithdrawalActivity withdrawal(boolean bound) throws Exception {
        MainActivity main = myTab();
        // The account is added before the tap so that the screen's first load already finds it.
        if (bound) post("api/account/add", "{\"account\":\"xiaole@example.com\",\"realName\":\"小乐\",\"type\":1}");
        clickMy(main, R.id.cash_layout);
        WithdrawalActivity w = next(main, WithdrawalActivity.class);
        if (bound) waitForText(w, "支付宝账号：xiaole@example.com");
        return w;
    }

    private static int cashOuts() throws Exception {
        // Counts the cash-out records on the server, which starts with one, so a successful
        // withdrawal makes two.
        return get("api/cashOut/list").getAsJsonArray("data").size();
    }

    @Test
    public void bindAndEditAlipayAccountOnWithdrawal() throws Exception {
        WithdrawalActivity w = withdrawal(false);
        // When no account is bound, the screen toasts and opens the bind popup by itself.
        waitForToast("请先绑定支付宝账号");
        BasePopupView add = popup(w, "绑定支付宝账号");
        type(add, R.id.name, "小乐");
        type(add, R.id.phone, "xiaole@example.com");
        click(add, R.id.complete);
        waitForToast("绑定成功！");
        waitForText(w, "支付宝账号：xiaole@example.com");

        // The title's right image reopens the popup for editing, filled with the current account;
        // saving replaces that account instead of adding a second one.
        click(w, R.id.titleRightImg);
        BasePopupView edit = popup(w, "修改绑定支付宝账号");
        assertEquals("xiaole@example.com", ((EditText) edit.findViewById(R.id.phone)).getText().toString());
        type(edit, R.id.phone, "13800138000");
        click(edit, R.id.complete);
        waitForText(w, "支付宝账号：13800138000");
        assertEquals(1, get("api/account/list").getAsJsonArray("data").size());
    }

    @Test
    public void withdrawTenYuanAfterTheAd() throws Exception {
        WithdrawalActivity w = withdrawal(true);
        // From balances of 128.50 and 60.00, the second option takes 10, which leaves 118.50 and
        // 50.00, a pending entry and a server record with money 10.
        assertEquals("128.50", text(w, R.id.cash));
        assertEquals("60.00", text(w, R.id.coin));
        click(w, R.id.withdrawal_layout2);
        assertEquals("10", text(w, R.id.salePrice));
        click(w, "立即提现");
        waitForText(w, "118.50");
        assertEquals("50.00", text(w, R.id.coin));
        waitForText(w, "待处理");
        assertEquals(2, cashOuts());
        assertEquals(10, get("api/cashOut/list").getAsJsonArray("data").get(0).getAsJsonObject().get("money").getAsInt());
    }

    /** The ad network has no full-screen ad to give. */
    @Implements(TTAdNative.class)
    public static class ShadowNoAdFill {
        @Implementation
        protected void loadFullScreenVideoAd(AdSlot adSlot, TTAdNative.FullScreenVideoAdListener listener) {
            // Reports the load error at once, so the withdrawal has to go on without showing an
            // ad.
            listener.onError(20001, "no ad fill");
        }
    }

    @Test
    @Config(shadows = ShadowNoAdFill.class)
    public void withdrawalGoesThroughWithoutAnAd() throws Exception {
        WithdrawalActivity w = withdrawal(true);
        click(w, R.id.withdrawal_layout2);
        click(w, "立即提现");
        waitForText(w, "118.50");
        assertEquals(2, cashOuts());
    }

    @Test
    public void withdrawalHistoryListsPastWithdrawals() throws Exception {
        WithdrawalActivity w = withdrawal(true);
        waitForText(w, "订单号：TX202405050001");
        assertTrue(texts(root(w)).containsAll(java.util.Arrays.asList(
                "转账成功", "支付宝", "提现10元", "审批时间：2024-05-05 12:00:00", "到账时间：2024-05-05 18:00:00")));
    }

    @Test
    public void withdrawalChecksTheAccountThenTheAmountThenTheQuota() throws Exception {
        WithdrawalActivity w = withdrawal(false);
        // Cancelling the bind popup leaves the screen unbound, so a withdrawal tap toasts again.
        popup(w, "绑定支付宝账号");
        click(w, "取消");
        ShadowToast.reset();
        click(w, "立即提现");
        waitForToast("请先绑定支付宝账号");

        click(w, R.id.titleRightImg);
        BasePopupView add = popup(w, "绑定支付宝账号");
        type(add, R.id.name, "小乐");
        type(add, R.id.phone, "xiaole@example.com");
        click(add, R.id.complete);
        waitForText(w, "支付宝账号：xiaole@example.com");
        click(w, "立即提现");
        waitForToast("请选择提现金额");
        // The fourth option asks for more than the quota, so the server still holds only its one
        // record.
        click(w, R.id.withdrawal_layout4);
        click(w, "立即提现");
        waitForToast("提现金额大于提现额度");
        assertEquals(1, cashOuts());
    }
}

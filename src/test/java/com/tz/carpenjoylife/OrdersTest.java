/*
 * Tests the order lists reached from the My tab and from the electricity bill screen, using orders
 * created on the server with post() before the app is launched. mainWithOrders signs in, creates
 * one unpaid order each of product types 8, 6 and 9, keeps the phone and electricity order ids in
 * fields, and then launches MainActivity. checkOrder and electricityOrders open a list screen and
 * wait for its first rows, so each test starts from a loaded list. Cancelling and paying are
 * checked by their toasts and by the row texts after the list reloads.
 */
package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.tz.carpenjoylife.ui.activity.CheckOrderActivity;
import com.tz.carpenjoylife.ui.activity.ElectricityFeesActivity;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.RechargeOrderActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

/** J32–J34: the order lists (phone, rights, electricity), cancelling and paying an unpaid order. */
public class OrdersTest extends AppTestCase {

    /**
     * Set by mainWithOrders; tests compare these ids with the order number shown in a row.
     */
    private String phoneOrder, electricityOrder;

    /** Signed in with one unpaid order of each kind (made through the stand-in), on the main screen. */
    private MainActivity mainWithOrders() throws Exception {
        signIn();
        // Product type 8 lands on page 0 of the order list; payType 1 is shown there as 支付宝.
        phoneOrder = order("{\"productType\":8,\"productId\":102,\"payPrice\":98,\"payType\":1,\"phone\":\"13912345678\"}");
        // This order appears on page 1; its id is not kept because no test reads it.
        order("{\"productType\":6,\"productId\":31,\"payPrice\":15,\"payType\":1,\"phone\":\"" + PHONE + "\"}");
        // Shown on page 2 as "49.8元", with payType 0 shown as 微信.
        electricityOrder = order("{\"productType\":9,\"productId\":201,\"payPrice\":49.8,\"payType\":0,\"phone\":\"3301234567\",\"areaCode\":\"110000\"}");
        return launch(MainActivity.class);
    }

    private static String order(String json) throws Exception {
        // Returns data.orderId from the create response.
        return post("api/order/createAppOrder", json).getAsJsonObject("data").get("orderId").getAsString();
    }

    /** My tab's 订单查询 row. */
    private static CheckOrderActivity checkOrder(MainActivity main) {
        click(main, R.id.my);
        click(main, R.id.check_order);
        CheckOrderActivity orders = next(main, CheckOrderActivity.class);
        // Page 0 holds phone orders, so the recharged number appearing there shows the list has
        // loaded.
        waitFor("phone orders", () -> find(page(orders, 0), "13912345678") != null);
        return orders;
    }

    // J32
    @Test
    public void orderListsShowPhoneRightsAndElectricityOrders() throws Exception {
        CheckOrderActivity orders = checkOrder(mainWithOrders());
        assertEquals("订单查询", text(orders, R.id.title_text));
        List<String> phone = texts(page(orders, 0).findViewById(R.id.recyclerView));
        // The first 11 texts give the row layout in order: title, status, type, number label and
        // value, pay label and name, amount label and value, order label and id.
        assertEquals(Arrays.asList("话费充值100元", "未支付", "话费充值", "充值号码", "13912345678", "支付方式", "支付宝",
                "支付金额", "98元", "订单编号", phoneOrder), phone.subList(0, 11));
        assertTrue(phone.containsAll(Arrays.asList("取消订单", "去支付")));
        // The banner on the phone page becomes visible only after it loads, so the test waits for
        // it.
        waitFor("banner", () -> page(orders, 0).findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        // Switching tabs moves the pager to page 1, which loads its own list.
        tab(orders, "权益购买");
        waitFor("rights orders", () -> find(page(orders, 1), "腾讯视频VIP月卡") != null);
        assertTrue(texts(page(orders, 1)).contains("已下单"));

        tab(orders, "电费充值");
        waitFor("electricity orders", () -> find(page(orders, 2), "电费充值50元") != null);
        List<String> fees = texts(page(orders, 2).findViewById(R.id.recyclerView));
        assertTrue(fees.toString(), fees.containsAll(Arrays.asList("未支付", "微信", "3301234567", "49.8元", electricityOrder)));
        // The phone order's type text must not appear on the electricity page.
        assertFalse(fees.contains("话费充值"));
    }

    // J33
    @Test
    public void cancelAnUnpaidOrderAfterTheConfirm() throws Exception {
        CheckOrderActivity orders = checkOrder(mainWithOrders());
        View page = page(orders, 0);
        click(orders, "取消订单");
        waitForText(orders, "您确认要取消该订单？");
        click(orders, "确定");
        waitForToast("取消订单成功");
        // After cancelling, the page reloads and the row's status changes, and both action buttons
        // disappear with it.
        waitFor("reloaded", () -> find(page, "订单已取消") != null);
        assertNull(find(page, "去支付"));
        assertNull(find(page, "取消订单"));
    }

    @Test
    public void cancelStopsAtTheConfirmAndARefusedCancelIsShown() throws Exception {
        CheckOrderActivity orders = checkOrder(mainWithOrders());
        View page = page(orders, 0);
        click(orders, "取消订单");
        // Choosing the dialog's cancel closes it without a request, so the row still reads unpaid.
        click(orders, "取消");
        assertNull(find(root(orders), "您确认要取消该订单？"));
        assertTrue(texts(page).contains("未支付"));

        // cancelled elsewhere meanwhile: the server refuses, the list stays as it was
        post("api/order/cancelOrder/" + phoneOrder, "{}");
        click(orders, "取消订单");
        click(orders, "确定");
        // The server's refusal message is shown as a toast.
        waitForToast("只能取消待支付的订单");
        assertTrue(texts(page).contains("未支付"));
    }

    // J34
    @Test
    public void payAnUnpaidOrderShowsTheUnpaidResult() throws Exception {
        CheckOrderActivity orders = checkOrder(mainWithOrders());
        click(orders, "去支付");
        // No payment goes through here, so the attempt ends with the failure toast and the row
        // stays unpaid.
        waitForToast("支付失败");
        assertTrue(texts(page(orders, 0)).contains("未支付"));
    }

    /** The electricity bill's own order list. */
    private static RechargeOrderActivity electricityOrders(MainActivity main) {
        click(main, R.id.my);
        click(main, R.id.electricity_fee);
        ElectricityFeesActivity fees = next(main, ElectricityFeesActivity.class);
        // The electricity screen's order button opens its own order list.
        click(fees, R.id.order);
        RechargeOrderActivity orders = next(fees, RechargeOrderActivity.class);
        waitForText(orders, "电费充值50元");
        return orders;
    }

    @Test
    public void electricityOrdersScreenCancelsAndPaysItsOrders() throws Exception {
        RechargeOrderActivity orders = electricityOrders(mainWithOrders());
        assertEquals("订单查询", text(orders, R.id.title_text));
        // This list holds only electricity orders, so the phone order's title is absent.
        assertNull(find(root(orders), "话费充值100元"));

        click(orders, "去支付");
        waitForToast("支付失败");

        click(orders, "取消订单");
        click(orders, "确定");
        waitForToast("取消订单成功");
        waitForText(orders, "订单已取消");
    }

    @Test
    public void aPaymentConfirmedOnReturnShowsInTheList() throws Exception {
        RechargeOrderActivity orders = electricityOrders(mainWithOrders());
        click(orders, "去支付");
        waitForToast("支付失败");
        // the payment reaches the server after all (the billing stand-ins never make one)
        JsonObject db = ReflectionHelpers.getStaticField(StubServer.class, "db");
        for (JsonElement user : db.getAsJsonArray("users")) {
            for (JsonElement order : user.getAsJsonObject().getAsJsonArray("orders")) {
                // Sets orderStatus 1 on any order whose id matches the electricity order, in every
                // user's list.
                if (order.getAsJsonObject().get("orderId").getAsString().equals(electricityOrder)) order.getAsJsonObject().addProperty("orderStatus", 1);
            }
        }
        // answer() makes the pay-check endpoint reply with code 200 and the success message.
        answer("api/order/checkOrderPay", 200, "{\"code\":200,\"msg\":\"支付成功\"}");

        // Pausing and resuming the activity triggers its pay check, as coming back from a pay app
        // would.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(orders);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(orders);
        waitForToast("支付成功");
        // The reloaded list has no unpaid row left, and with it the pay button is gone.
        waitFor("reloaded", () -> find(root(orders), "未支付") == null);
        assertNull(find(root(orders), "去支付"));
    }

    @Test
    public void noOrdersShowsTheEmptyText() throws Exception {
        // A number with no orders on the server.
        signIn("13900000002");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.my);
        click(main, R.id.check_order);
        CheckOrderActivity list = next(main, CheckOrderActivity.class);
        waitFor("empty text", () -> page(list, 0).findViewById(R.id.no_data_text).getVisibility() == View.VISIBLE);
        // When the list is empty, the RecyclerView is hidden while the empty text is shown.
        assertEquals(View.GONE, page(list, 0).findViewById(R.id.recyclerView).getVisibility());
        assertTrue(texts(page(list, 0)).contains("暂无订单"));
    }
}

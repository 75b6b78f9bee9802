/*
 * Sends built Retrofit responses through RxUtils.exceptionTransformer into a BaseObserver and
 * records what each request delivers. It then checks the phone, date-shift and time helpers on
 * good and unreadable input. Successful responses reach _onNext whatever their body code. HTTP
 * errors, IOExceptions and timeouts reach _onError as ApiException messages. A second chain
 * subscribes BaseObserver without the transformer to show that it wraps raw failures itself.
 */
package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.utils.DateUtils;
import com.tz.carpenjoylife.utils.RegexUtils;
import com.tz.carpenjoylife.utils.TimeUtils;

import org.junit.Test;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The rules under every request (BaseObserver, exceptionTransformer) and the checks the screens use. */
public class HttpAndUtilsRulesTest {

    /** What reached the observer: "next:<code>" or "error:<message>", exactly one per request. */
    private static List<String> run(Observable<Response<BaseBean>> call) {
        List<String> seen = new ArrayList<>();
        // The list is returned right after subscribe, so these tests rely on the chain delivering
        // before subscribe returns.
        call.compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void _onNext(BaseBean bean) {
                seen.add("next:" + bean.getCode());
            }

            @Override
            protected void _onError(ApiException e) {
                seen.add("error:" + e.message);
            }
        });
        return seen;
    }

    private static BaseBean bean(int code) {
        BaseBean b = new BaseBean();
        b.setCode(code);
        return b;
    }

    @Test
    public void businessCodesReachTheScreenAndFailuresBecomeReadableErrors() {
        assertEquals(List.of("next:200"), run(Observable.just(Response.success(bean(200)))));
        // A body code of 500 inside an HTTP 200 still goes to _onNext. Business codes are left to
        // the screen; only transport failures become errors.
        assertEquals(List.of("next:500"), run(Observable.just(Response.success(bean(500)))));
        // An HTTP 502 arrives as an error whose message carries the status code in parentheses.
        assertEquals(List.of("error:服务器错误（502）"),
                run(Observable.just(Response.error(502, ResponseBody.create(MediaType.parse("text/plain"), "bad")))));
        assertEquals(List.of("error:网络连接失败"), run(Observable.error(new IOException("refused"))));
        // SocketTimeoutException extends IOException, yet it gets a message distinct from the
        // refused-connection case above.
        assertEquals(List.of("error:网络连接超时"), run(Observable.error(new SocketTimeoutException())));
        // the upload chain has no exceptionTransformer: BaseObserver wraps the failure itself
        List<String> seen = new ArrayList<>();
        Observable.<Response<BaseBean>>error(new IOException()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void _onNext(BaseBean bean) {
                seen.add("next");
            }

            @Override
            protected void _onError(ApiException e) {
                seen.add(e.message);
            }
        });
        assertEquals(List.of("网络连接失败"), seen);
    }

    @Test
    public void mobileCheck() {
        assertTrue(RegexUtils.isMobileSimple("13800138000"));
        // Of these inputs, only the eleven-digit number starting with 1 passes. Ten digits, a
        // leading 2, a trailing letter and null are all refused.
        assertFalse(RegexUtils.isMobileSimple("1380013800"));
        assertFalse(RegexUtils.isMobileSimple("23800138000"));
        assertFalse(RegexUtils.isMobileSimple("1380013800a"));
        assertFalse(RegexUtils.isMobileSimple(null));
    }

    @Test
    public void drawTimeIsTheNextDayAcrossMonthEnds() {
        // 2024 is a leap year, so one day after 29 Feb rolls to 1 Mar and the time of day is kept.
        // Input that does not parse is returned unchanged.
        assertEquals("2024-03-01 08:00:00", DateUtils.dateChange(Calendar.DATE, "2024-02-29 08:00:00", 1, "yyyy-MM-dd HH:mm:ss"));
        assertEquals("not a date", DateUtils.dateChange(Calendar.DATE, "not a date", 1, "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void timeComparisonsReadNoonAndLongSpans() {
        // Both calls must be false. The first compares a noon time with an earlier hour on the
        // same day. The second compares the current instant with a span of 30*24*60 = 43,200
        // units.
        assertFalse(new TimeUtils().compareDate("2024-01-01 12:30", "2024-01-01 01:00"));
        assertFalse(TimeUtils.compareDate(System.currentTimeMillis(), 30 * 24 * 60));
    }

    @Test
    public void unreadableTimesGiveNoDifference() {
        // Strings that do not parse give a difference of 0 rather than an exception, in both the
        // one- and the two-argument forms.
        assertEquals(0, TimeUtils.getCutTime("tomorrow"));
        assertEquals(0, TimeUtils.getCutTime("soon", "2024-01-01 00:00:00"));
    }
}

/*
 * Three Observable helpers that pages chain onto each request: lifecycle binding, thread switching
 * and error conversion.
 */
package com.tz.carpenjoylife.http;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 页面销毁时结束请求
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider<?> provider) {
        return provider.bindToLifecycle();
    }

    /**
     * 子线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // subscribeOn moves the request onto the I/O pool, and observeOn delivers results on the
        // main thread, so observers can touch views.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 把错误转换成 ApiException，数据类型不变
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // Replaces the upstream error with ApiException.from(t). Errors that are already
        // ApiException pass through unchanged, and BaseObserver.onError converts again in the same
        // way.
        return upstream -> upstream
                .onErrorResumeNext((Throwable t) -> Observable.<T>error(ApiException.from(t)));
    }
}

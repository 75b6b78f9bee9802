/*
 * Adapts a Retrofit Response observer into two callbacks for pages. onNext sorts the response into
 * a body or an ApiException, and onError converts any throwable through ApiException.from().
 */
package com.tz.carpenjoylife.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * 每次请求只回调 _onNext 或 _onError 之一。code 不是 200 的业务结果也走 _onNext，由页面处理。
 */
public abstract class BaseObserver<T> implements Observer<Response<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<T> response) {
        T body = response.body();
        // Three cases. A 2xx response with a body passes the body on. A 2xx response without a
        // body (for example 204) becomes "服务器返回数据为空" carrying that status. Any non-2xx status
        // becomes 服务器错误 carrying the status.
        if (response.isSuccessful() && body != null) {
            _onNext(body);
        } else if (response.isSuccessful()) {
            _onError(new ApiException("服务器返回数据为空", response.code()));
        } else {
            _onError(new ApiException("服务器错误（" + response.code() + "）", response.code()));
        }
    }

    @Override
    public void onError(Throwable e) {
        _onError(ApiException.from(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(ApiException e);
}

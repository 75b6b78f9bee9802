/*
 * Builds the single Retrofit instance that every page uses for requests. The constructor wires an
 * OkHttp client with an auth interceptor, the base URL from resources, a Gson converter and an
 * RxJava2 call adapter. create() then turns a service interface into callable methods that return
 * Observables.
 */
package com.tz.carpenjoylife.http;

import android.text.TextUtils;

import com.tz.carpenjoylife.BaseApplication;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.utils.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口。服务器地址取自 R.string.base_url（须以 / 结尾）。
 */
public class RetrofitClient {

    /**
     * volatile so the double-checked getInstance() never hands out a partly built object to
     * another thread.
     */
    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // 每次请求时读取，登录、退出后立即生效
                    String token = SPUtils.getInstance().getString(Constants.SP_TOKEN);
                    // With no stored token (null or empty), the request goes out without the
                    // header.
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder()
                                .header("Authorization", "Bearer " + token)
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // The resource is read through BaseApplication.getContext(), so the application context
        // must already be set when getInstance() is first called.
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseApplication.getContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from building two clients.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Called once per request by the pages, all against the same Retrofit and OkHttp client.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}

package com.tz.carpenjoylife.meglive;

/**
 * 网络请求回调接口
 *
 */
public interface HttpRequestCallBack {
    /**
     * 请求成功回调
     * @param result 请求回调结果
     */
    void onSuccess(String result);

    /**
     * 请求失败
     * @param errorCode 错误码
     * @param errorBody 错误内容
     */
    void onFailure(int errorCode, byte[] errorBody);

}

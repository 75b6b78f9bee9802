package com.tz.carpenjoylife.http;

/**
 * Only named as a response type in Service.java (getTimestamp, uploadFile); nothing calls those,
 * so it has no members yet.
 */
public class ECHttpResponse<T> {

}

package com.tz.carpenjoylife.http;

/**
 * Only named as a response type in Service.java (uploadFile); nothing calls it, so it has no
 * members yet.
 */
public class FileBean {

}

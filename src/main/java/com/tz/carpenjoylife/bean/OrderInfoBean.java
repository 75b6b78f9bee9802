/*
 * Defines nothing new; callers see only BaseBean's code, msg and url.
 */
package com.tz.carpenjoylife.bean;

public class OrderInfoBean extends BaseBean {

}

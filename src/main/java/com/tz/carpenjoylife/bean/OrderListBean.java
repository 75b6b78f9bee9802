/*
 * No fields of its own, just the status fields inherited from BaseBean.
 */
package com.tz.carpenjoylife.bean;

public class OrderListBean extends BaseBean {

}

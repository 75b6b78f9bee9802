/*
 * Adds nothing to BaseBean, so only code, msg and url are read from this response.
 */
package com.tz.carpenjoylife.bean;

public class CheckOrderPayBean extends BaseBean {

}

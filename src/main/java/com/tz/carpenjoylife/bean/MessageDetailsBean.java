/*
 * Has no fields beyond the inherited code, msg and url.
 */
package com.tz.carpenjoylife.bean;

public class MessageDetailsBean extends BaseBean {

}

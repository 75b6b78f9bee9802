/*
 * An empty subclass; only code, msg and url from BaseBean are available.
 */
package com.tz.carpenjoylife.bean;

public class MessageList extends BaseBean {

}

/*
 * Adds no members, so it reads just BaseBean's three status fields.
 */
package com.tz.carpenjoylife.bean;

public class MessageInfo extends BaseBean {

}

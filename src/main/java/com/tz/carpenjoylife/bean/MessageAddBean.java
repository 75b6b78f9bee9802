/*
 * Declares no fields and, unlike the other beans, does not extend BaseBean.
 */
package com.tz.carpenjoylife.bean;

public class MessageAddBean {

}

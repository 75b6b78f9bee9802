/*
 * Declares no fields of its own; only BaseBean's code, msg and url come through.
 */
package com.tz.carpenjoylife.bean;

public class CurrentDayTimeBean extends BaseBean {

}

package com.tz.carpenjoylife.bean;

/**
 * Declares no fields or methods and extends only Object, so its instances carry no data.
 */
public class HomepageList {

}

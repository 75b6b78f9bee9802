package com.tz.carpenjoylife.bus.event;

/**
 * 总线事件：话费券有变化，"我的"页重新加载券。
 */
public class PhoneCoupon {
}

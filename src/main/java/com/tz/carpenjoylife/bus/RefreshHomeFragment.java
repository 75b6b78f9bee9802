package com.tz.carpenjoylife.bus;

/**
 * 总线事件：首页重新加载。
 */
public class RefreshHomeFragment {
}

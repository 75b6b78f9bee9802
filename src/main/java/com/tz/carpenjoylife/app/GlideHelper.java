package com.tz.carpenjoylife.app;

/**
 * Glide辅助类
 *
 */

public class GlideHelper {

}

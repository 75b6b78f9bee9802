/*
 * Callback a text banner uses to report a clicked item's event string and position.
 */
package com.tz.carpenjoylife.view.textbannerlibrary;

/**
 * Item点击的接口
 */
public interface ITextBannerItemClickListener {
  void onItemClick(String clickEvent, int position);
}

package com.tz.carpenjoylife.bean;

/** One category's items (getCategory): the same fields as the banner list's, so CategoryBean.DataBean is BannerListBean.DataBean. */
public class CategoryBean extends BannerListBean {
}

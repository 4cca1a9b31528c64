package com.talvonix.watermelon.fivtynoeight.bean;

/**
 * 轮播条目，与新闻条目字段相同
 */
public class BannerBean extends NewsBean {
}

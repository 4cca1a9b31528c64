/*
 * One news item that Gson builds from the data array for request code 10001. Field names must
 * match the JSON keys, so renaming a field stops that key from being read. BannerBean reuses all
 * of these fields for code 10013.
 */
package com.talvonix.watermelon.fivtynoeight.bean;

/**
 * 新闻条目，字段名与接口返回的 JSON 一致
 */
public class NewsBean {
    private String id;
    private String title;
    private String content;
    private String time;
    private String img;
    private String type;
    private String view;
    private String collect;
    /**
     * The only numeric field: a missing key leaves it 0, while missing string fields stay null.
     */
    private int laud;
    private String video_title;
    private String sub_title;
    private String sub_content;
    private String channel;
    private String pc1;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getView() {
        return view;
    }

    public String getCollect() {
        return collect;
    }

    public int getLaud() {
        return laud;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getSub_content() {
        return sub_content;
    }

    public String getChannel() {
        return channel;
    }

    public String getPc1() {
        return pc1;
    }
}

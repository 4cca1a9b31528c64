/*
 * Serializable holder for one item that Gson builds from the response's data array for request
 * code 10015; it has only getters, so its values come from the JSON keys that match its field
 * names.
 */
package com.talvonix.watermelon.fivtynoeight.bean;

import java.io.Serializable;

/**
 * 多玩盒子条目
 */
public class DuoWanHZBean implements Serializable {
    private String title;
    private String img;
    private String img1;
    private String logo;
    private String newchange;
    private String newversion;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getImg1() {
        return img1;
    }

    public String getLogo() {
        return logo;
    }

    public String getNewchange() {
        return newchange;
    }

    public String getNewversion() {
        return newversion;
    }

    public String getContent() {
        return content;
    }
}

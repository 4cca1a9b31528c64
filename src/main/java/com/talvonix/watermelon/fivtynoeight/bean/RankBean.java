/*
 * One game in a ranking list that Gson builds from the data array for request code 10005; every
 * field, hot and score included, is held as a string.
 */
package com.talvonix.watermelon.fivtynoeight.bean;

/**
 * 排行榜中的一款游戏
 */
public class RankBean {
    private String id;
    private String name;
    private String img;
    private String type;
    private String hot;
    private String score;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getHot() {
        return hot;
    }

    public String getScore() {
        return score;
    }
}

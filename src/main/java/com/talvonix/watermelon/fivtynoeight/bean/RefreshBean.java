/*
 * Carries only a source string, set in the constructor and not changed afterwards.
 */
package com.talvonix.watermelon.fivtynoeight.bean;

/**
 * EventBus 事件，source 说明事件来源
 */
public class RefreshBean {
    private String source;

    public RefreshBean(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}

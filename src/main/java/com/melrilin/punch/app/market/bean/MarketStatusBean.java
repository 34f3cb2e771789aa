package com.melrilin.punch.app.market.bean;

/**
 * One feature of the home list: title, subtitle, its icon (level2, a drawable), the action level
 * (6: the battery saver) and how long the feature takes, in seconds.
 */
public class MarketStatusBean {
    public final String title;
    public final String subtitle;
    public final int level;
    public final int level2;
    public final int duration;

    public MarketStatusBean(String title, String subtitle, int level, int level2, int duration) {
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.level2 = level2;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getLevel() {
        return level;
    }

    public int getLevel2() {
        return level2;
    }

    public int getDuration() {
        return duration;
    }
}

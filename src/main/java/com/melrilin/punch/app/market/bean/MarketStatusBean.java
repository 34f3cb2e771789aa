package com.melrilin.punch.app.market.bean;

/**
 * One feature of the home list: title, subtitle, its icon (a drawable), the action level
 * (6: the battery saver) and how long the feature takes, in seconds.
 */
public class MarketStatusBean {
    public final String title;
    public final String subtitle;
    public final int level;
    public final int iconRes;
    public final int duration;

    public MarketStatusBean(String title, String subtitle, int level, int iconRes, int duration) {
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.iconRes = iconRes;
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

    public int getIconRes() {
        return iconRes;
    }

    public int getDuration() {
        return duration;
    }
}

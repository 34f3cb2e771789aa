package com.torsavio.chongdianduoduo.power.rich.common.battery;

import android.graphics.drawable.Drawable;

/**
 * One app's share of the battery use the device reports. Sorted by share, largest first.
 */
public class BatterySipper implements Comparable<BatterySipper> {
    public final String packageName;
    public final String name;
    public final Drawable icon;
    public final double percent;
    /** Not offered for saving (e.g. a system app). */
    public boolean hidden;

    public BatterySipper(String packageName, String name, Drawable icon, double percent) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.percent = percent;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public double getPercent() {
        return percent;
    }

    @Override
    public int compareTo(BatterySipper other) {
        return Double.compare(other.percent, percent);
    }
}

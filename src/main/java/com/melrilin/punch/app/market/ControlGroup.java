/*
 * One cgroup line is parsed into its numeric id, subsystem list and group path, and the object can
 * cross process boundaries in a Parcel. writeToParcel and the Parcel constructor use the same
 * field order (int, string, string), which CREATOR depends on to rebuild instances.
 */
package com.melrilin.punch.app.market;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of /proc/pid/cgroup: "id:subsystems:group".
 */
public class ControlGroup implements Parcelable {
    public final int id;
    public final String subsystems;
    public final String group;

    public ControlGroup(String line) {
        // Example: "3:cpu:/bg" gives id 3, subsystems "cpu" and group "/bg"; the limit 3 keeps any
        // later colon inside the group.
        String[] fields = line.split(":", 3);
        id = Integer.parseInt(fields[0]);
        subsystems = fields[1];
        group = fields[2];
    }

    public ControlGroup(Parcel in) {
        id = in.readInt();
        subsystems = in.readString();
        group = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(subsystems);
        dest.writeString(group);
    }

    public static final Creator<ControlGroup> CREATOR = new Creator<ControlGroup>() {
        @Override
        public ControlGroup createFromParcel(Parcel source) {
            return new ControlGroup(source);
        }

        @Override
        public ControlGroup[] newArray(int size) {
            return new ControlGroup[size];
        }
    };
}

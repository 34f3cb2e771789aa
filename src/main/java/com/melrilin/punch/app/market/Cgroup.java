package com.melrilin.punch.app.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.ArrayList;

/**
 * This class represents the /proc/pid/cgroup file. That file holds a list of ControlGroups.
 */
public final class Cgroup extends ProcFile {
  public static Cgroup get(int pid) throws IOException {
    return new Cgroup(String.format("/proc/%d/cgroup", pid));
  }

  public final ArrayList<ControlGroup> groups;

  public Cgroup(String path) throws IOException {
    super(path);

    // Each line becomes one ControlGroup. Lines the ControlGroup constructor rejects with any
    // exception are dropped, so groups can be shorter than the line count, or empty.
    String[] lines = content.split("\n");
    groups = new ArrayList<ControlGroup>();

    for (String line : lines) {
      try {
        groups.add(new ControlGroup(line));
      } catch (Exception e) {
        // Skip bad entries.
      }
    }
  }

  /**
   * Search this Cgroup for the first ControlGroup with the given subsystem.
   *
   * @param subSystem The subsystem name.
   * @return the first matching ControlGroup, or null if there is none.
   */
  public ControlGroup getGroup(String subSystem) {
    for (ControlGroup group : groups) {
      // One entry can list several comma-separated subsystems, e.g. "cpu,cpuacct", so each name is
      // matched exactly.
      for (String ms : group.subsystems.split(",")) {
        if (ms.equals(subSystem)) {
          return group;
        }
      }
    }

    return null;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Parent path and content go first; Cgroup(Parcel) reads them through super(p) before the
    // list.
    super.writeToParcel(dest, flags);
    dest.writeTypedList(groups);
  }

  public static final Creator<Cgroup> CREATOR = new Creator<Cgroup>() {
    @Override public Cgroup createFromParcel(Parcel source) {
      return new Cgroup(source);
    }

    @Override public Cgroup[] newArray(int size) {
      return new Cgroup[size];
    }
  };

  public Cgroup(Parcel p) {
    super(p);
    groups = p.createTypedArrayList(ControlGroup.CREATOR);
  }
}

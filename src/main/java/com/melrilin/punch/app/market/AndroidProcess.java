/*
 * Describes one process by pid and its command line, which is read once at construction from the
 * proc filesystem, falling back to the name in the stat file. The stat, status and cgroup getters
 * re-read their files on every call rather than caching. Instances travel through a Parcel as
 * command line then pid, and the Parcel constructor must read them in that same order.
 */
package com.melrilin.punch.app.market;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.IOException;

public class AndroidProcess implements Parcelable {
  public final int pid;
  public final String commandLine;

  public AndroidProcess(int pid) throws IOException {
    this.pid = pid;
    commandLine = readCommandLine(pid);
  }

  public static String readCommandLine(int pid) throws IOException {
    // 直接读文件
    String cmdline = null;
    try {
      // Read failures are swallowed on purpose, so an unreadable or empty cmdline falls through to
      // the name taken from the stat file instead of failing.
      cmdline = ProcFile.readFile(String.format("/proc/%d/cmdline", pid)).trim();
    } catch (IOException e) {
    }
    if (TextUtils.isEmpty(cmdline)) {
      // 读/proc/%d/stat获取进程名
      return Stat.get(pid).getComm();
    }
    return cmdline;
  }

  public Stat getStat() throws IOException {
    return Stat.get(pid);
  }

  public Status getStatus() throws IOException {
    return Status.get(pid);
  }

  public Cgroup getCgroup() throws IOException {
    return Cgroup.get(pid);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(commandLine);
    dest.writeInt(pid);
  }

  public static final Creator<AndroidProcess> CREATOR = new Creator<AndroidProcess>() {
    @Override public AndroidProcess createFromParcel(Parcel source) {
      return new AndroidProcess(source);
    }

    @Override public AndroidProcess[] newArray(int size) {
      return new AndroidProcess[size];
    }
  };

  public AndroidProcess(Parcel p) {
    commandLine = p.readString();
    pid = p.readInt();
  }
}

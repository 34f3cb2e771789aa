/*
 * Lists running app processes by walking the numeric directory names under /proc and trying to
 * build an app-process object for each pid, keeping those that succeed. Pids that are not apps are
 * skipped silently. Read errors are logged only when the static enabled flag is set, since both
 * log helpers return early otherwise.
 */
package com.melrilin.punch.app.market;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Facade for listing Android/Linux processes. This class will collect processes from the /proc
 * directory and return them as AndroidAppProcess objects.
 */
public class ProcessLister {

  public static boolean enabled = false;

  public static void log(String format, Object... args) {
    if (!enabled) {
      return;
    }
    if (args.length != 0) {
      // Formatting happens only when arguments are given, so a message that contains a percent
      // sign but has no arguments is logged exactly as written.
      format = String.format(format, args);
    }

    Log.d("AndroidProcesses", format);
  }

  public static void logThrowable(Throwable throwable, String format, Object... args) {
    if (!enabled) {
      return;
    }
    if (args.length != 0) {
      format = String.format(format, args);
    }
    Log.d("AndroidProcesses", format, throwable);
  }

  /**
   * 获取运行的进程
   */
  public static List<AndroidAppProcess> listProcesses() {
    List<AndroidAppProcess> processes = new ArrayList<>();
    for (File file : new File("/proc").listFiles()) {
      if (!file.isDirectory()) continue;

      // 文件名为进程id，若不是数字，跳过
      final int pid;
      try {
        // Non-numeric entries such as self are skipped here.
        pid = Integer.parseInt(file.getName());
      } catch (NumberFormatException e) {
        continue;
      }

      AndroidAppProcess process;
      try {
        process = new AndroidAppProcess(pid);
        processes.add(process);
      } catch (AndroidAppProcess.NotAndroidAppProcessException e) {
        // Ignore processes that aren't Android apps.
      } catch (IOException e) {
        logThrowable(e, "Error reading from /proc/%d.", pid);
      }
    }

    return processes;
  }
}

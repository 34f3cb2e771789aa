/*
 * Reads a proc file fully into memory when constructed and keeps the text as a snapshot, so later
 * changes to the file are not reflected. The length method reports the character count of that
 * snapshot rather than the size the filesystem reports. Parceling writes the absolute path and
 * then the content, and the Parcel constructor reads them back in that order.
 */
package com.melrilin.punch.app.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Abstraction for reading /proc files.
 */
public class ProcFile extends File implements Parcelable {

  public final String content;

  public ProcFile(String filename) throws IOException {
    super(filename);
    content = readFile(filename);
  }

  public static String readFile(String filename) throws IOException {
    BufferedReader reader = null;
    try {
      final StringBuilder output = new StringBuilder();
      reader = new BufferedReader(new FileReader(filename));

      String line = reader.readLine();
      while (line != null) {
        output.append(line);
        line = reader.readLine();

        // The separator is appended only when another line follows, so the lines "a", "b" and a
        // final newline come back as "a\nb", with no trailing newline.
        if (line != null) {
          output.append("\n");
        }
      }

      return output.toString();
    } finally {

      // A failure to close is ignored so it cannot hide the returned text or the exception already
      // thrown from the read.
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          // Ignore.
        }
      }
    }
  }

  /**
   * Length of a /proc file is defined as the number of characters in the content of that file.
   *
   * @return Length of content.
   */
  @Override public long length() {
    return content.length();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getAbsolutePath());
    dest.writeString(content);
  }

  public static final Creator<ProcFile> CREATOR = new Creator<ProcFile>() {
    @Override public ProcFile createFromParcel(Parcel source) {
      return new ProcFile(source);
    }

    @Override public ProcFile[] newArray(int size) {
      return new ProcFile[size];
    }
  };

  public ProcFile(Parcel p) {
    super(p.readString());
    content = p.readString();
  }
}

/*
 * Parcelable base for junk items; the selection setter and the parcel writer are empty, so
 * subclasses write nothing unless they override them.
 */
package com.melrilin.punch.app.market;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseJunkInfo implements Parcelable {
  public void setSelected(boolean selected) {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
  }

}

/*
 * Stores and checks timestamps in the private "settings" preferences, shared through the single
 * instance that getInstance returns. init must run before any read or write, because prefs stays
 * null until then. Each check compares a stored time with the current clock in milliseconds.
 */
package com.melrilin.punch.app.market;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.MainThread;

public class BoostManager {
   public SharedPreferences prefs;

   public static BoostManager getInstance() {
      return BoostManager.InstanceHolder.instance;
   }

   public BoostManager() {
   }

   @MainThread
   public void init(Context context) {
      this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
   }

   public long getLastBoostTime() {
      // Reads 0 when no boost time was ever stored, so isBoostedRecently stays false until one is
      // written.
      return this.prefs.getLong("last_boost_time", 0L);
   }

   public long getLastBatterySaverTime() {
      return this.prefs.getLong("last_battery_saver_time", 0L);
   }

   // True while the last boost happened less than three minutes ago
   public boolean isBoostedRecently() {
      long lastBoostTime = this.getLastBoostTime();
      return System.currentTimeMillis() - lastBoostTime < 180000L;
   }

   // True once the last battery saver run is more than three minutes old
   public boolean isBatterySaverStale() {
      long lastBatterySaverTime = this.getLastBatterySaverTime();
      // With nothing stored the gap is the whole clock value, far above 180000, so a first run
      // always counts as stale.
      return System.currentTimeMillis() - lastBatterySaverTime > 180000L;
   }

   public void recordBatterySaverTime() {
      // apply updates the in-memory value at once, so an isBatterySaverStale call right after this
      // already sees the new time.
      this.prefs.edit().putLong("last_battery_saver_time", System.currentTimeMillis()).apply();
   }

   public static class InstanceHolder {
      /**
       * Created when InstanceHolder is first touched by getInstance, and the JVM's class
       * initialization makes that happen once.
       */
      public static BoostManager instance = new BoostManager();
   }
}

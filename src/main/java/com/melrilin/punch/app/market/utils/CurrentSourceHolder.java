/*
 * Keeps one shared static string, empty at first, which getValue returns as it stands.
 */
package com.melrilin.punch.app.market.utils;

public class CurrentSourceHolder {
   public static String value = "";

   public static String getValue() {
      return value;
   }
}

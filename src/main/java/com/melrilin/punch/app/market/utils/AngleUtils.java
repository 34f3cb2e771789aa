/*
 * Adds 3.6 degrees per battery percent, truncates the sum and returns at least 1, even for an
 * empty list.
 */
package com.melrilin.punch.app.market.utils;

import com.torsavio.chongdianduoduo.power.rich.common.battery.BatterySipper;

import java.util.List;

public class AngleUtils {
   public static int calcSweepAngle(List<BatterySipper> sippers) {
      double totalAngle = 0;

      for(int i = 0; i < sippers.size(); ++i) {
         totalAngle += sippers.get(i).getPercent() * 360.0F / 100.0F;
      }

      return Math.max(1, (int)totalAngle);
   }
}

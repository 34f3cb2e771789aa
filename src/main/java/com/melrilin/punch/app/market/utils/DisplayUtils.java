package com.melrilin.punch.app.market.utils;

import android.content.Context;

import java.util.Random;

public class DisplayUtils {
   public static boolean rollChance(int chance) {
      // Values outside 1..100 give false. nextInt is 0–99 compared with <, so chance of its 100
      // values succeed: 1 succeeds 1% of the time and 100 always.
      return chance > 0 && chance <= 100 && new Random().nextInt(100) < chance;
   }

   public static int dpToPx(Context ctx, float dp) {
      // Rounds half up. Without display metrics it assumes a density of 3.
      return (int)(ctx != null && ctx.getResources() != null && ctx.getResources().getDisplayMetrics() != null ? ctx.getResources().getDisplayMetrics().density * dp + 0.5F : dp * 3.0F);
   }
}

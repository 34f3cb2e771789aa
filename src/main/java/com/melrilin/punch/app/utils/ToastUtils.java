/*
 * Shows a short toast with the application context, so no activity is needed.
 */
package com.melrilin.punch.app.utils;

import android.widget.Toast;

import com.melrilin.punch.app.App;

public class ToastUtils {

    public static void showToast(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}

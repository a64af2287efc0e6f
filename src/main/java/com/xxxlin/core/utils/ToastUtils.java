/*
 * Shows a short toast from a string resource using the application context, so no activity is
 * needed.
 */
package com.xxxlin.core.utils;

import android.widget.Toast;

import com.xxxlin.core.BaseApplication;

public class ToastUtils {

    public static void show(int resId) {
        Toast.makeText(BaseApplication.app, resId, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Feature whose onRun asks the host for READ_CALENDAR with a permission callback. If the
 * permission is already held, the host runs the callback at once; otherwise it runs only after the
 * user grants it.
 */
package com.raccoon.widget.calendar.feature;

import android.Manifest;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

import unnamed.PermissionCallback;

public class CalendarPermissionFeature extends AbsVBFeature {

    public CalendarPermissionFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static void onRun(CalendarPermissionFeature feature) {
        feature.getSuperFragment().requestPermissions(new PermissionCallback(1, feature), Manifest.permission.READ_CALENDAR);
    }
}

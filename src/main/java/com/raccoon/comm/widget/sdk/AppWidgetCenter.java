/*
 * Process-wide singleton for widget work. Tasks run against the single instance, either at once
 * through runTask or later by being queued in pending and drained by runPending. updateByClass
 * broadcasts an update request, and handleFile deletes a file tree.
 */
package com.raccoon.comm.widget.sdk;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.xxxlin.core.BaseApplication;

import java.io.File;
import java.util.ArrayList;

import unnamed.DesignResource;

public class AppWidgetCenter {

    private static final AppWidgetCenter INSTANCE = new AppWidgetCenter();
    public final ArrayList<WidgetCenterTask> pending = new ArrayList<>();
    public final ComponentAdapter componentAdapter = new ComponentAdapter();

    public static AppWidgetCenter get() {
        return INSTANCE;
    }

    public ComponentAdapter getComponentAdapter() {
        return componentAdapter;
    }

    public static void runTask(WidgetCenterTask task) {
        task.run(get());
    }

    public static void runPending(AppWidgetCenter center) {
        // Tasks run in insertion order, and the list is cleared only after all of them finish. A
        // task must not add to pending during this loop, or the ArrayList iterator throws
        // ConcurrentModificationException.
        for (WidgetCenterTask task : center.pending) {
            task.run(center);
        }
        center.pending.clear();
    }

    public static void updateByClass(AppWidgetCenter center, Class<?> widgetClass) {
        String packageName = BaseApplication.app.getPackageName();
        // The broadcast goes only to this app's package and carries the class name under
        // "widget_class"; the center argument is not used.
        BaseApplication.app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(packageName).putExtra("widget_class", widgetClass.getName()));
    }

    public static void handleFile(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory. listFiles
        // returns null for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            handleFile(children[i]);
        }
        file.delete();
    }

    public static class ComponentAdapter {

        public DesignResource resource;

        public void bind(DesignResource resource) {
            this.resource = resource;
        }
    }
}

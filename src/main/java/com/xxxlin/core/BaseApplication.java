/*
 * Application subclass that publishes itself through a static field and wraps posting work to the
 * main thread.
 */
package com.xxxlin.core;

import android.app.Application;

import unnamed.MainHandler;

public class BaseApplication extends Application {

    public static BaseApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        // ToastUtils and WidgetTodoDatabase read app, so they must not run before this line.
        app = this;
    }

    public static void post(Runnable runnable) {
        MainHandler.HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MainHandler.HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Removes only pending posts of this same Runnable instance.
        MainHandler.HANDLER.removeCallbacks(runnable);
    }
}

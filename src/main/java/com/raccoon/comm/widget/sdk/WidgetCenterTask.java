package com.raccoon.comm.widget.sdk;

/**
 * Unit of work that AppWidgetCenter runs with its singleton instance.
 */
public interface WidgetCenterTask {

    void run(AppWidgetCenter center);
}

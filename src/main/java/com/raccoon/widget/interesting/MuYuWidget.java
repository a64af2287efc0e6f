/*
 * Widget that keeps a tap counter per widget instance in private shared preferences and asks for a
 * redraw after each increment.
 */
package com.raccoon.widget.interesting;

import android.content.Context;
import android.content.SharedPreferences;

import com.raccoon.comm.widget.sdk.BaseWidget;

public class MuYuWidget extends BaseWidget {

    public MuYuWidget(Context context, long serialId) {
        super(context, serialId);
    }

    public static void onRun(MuYuWidget widget) {
        SharedPreferences preferences = widget.context.getSharedPreferences("muyu", Context.MODE_PRIVATE);
        String key = String.valueOf(widget.getWidgetSerialId());
        // Keyed by the serial id and starting from 0, so the first run stores 1; apply writes to
        // disk later, but the in-memory value already holds the new count when notifyWidget runs.
        preferences.edit().putLong(key, preferences.getLong(key, 0) + 1).apply();
        widget.notifyWidget();
    }
}

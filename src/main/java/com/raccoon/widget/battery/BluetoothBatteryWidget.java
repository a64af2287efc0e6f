/*
 * Widget whose onRun only calls notifyWidget, which broadcasts an update for its own class.
 */
package com.raccoon.widget.battery;

import android.content.Context;

import com.raccoon.comm.widget.sdk.BaseWidget;

public class BluetoothBatteryWidget extends BaseWidget {

    public BluetoothBatteryWidget(Context context, long serialId) {
        super(context, serialId);
    }

    public static void onRun(BluetoothBatteryWidget widget) {
        widget.notifyWidget();
    }
}

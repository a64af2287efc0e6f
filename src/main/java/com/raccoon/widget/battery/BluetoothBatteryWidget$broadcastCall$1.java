package com.raccoon.widget.battery;

public class BluetoothBatteryWidget$broadcastCall$1 {

    public static void onRun(BluetoothBatteryWidget widget) {
        widget.notifyWidget();
    }
}

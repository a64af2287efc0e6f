/*
 * Design-screen feature that opens a colour picker and saves the chosen colour in the widget
 * style.
 */
package com.raccoon.widget.chronometer.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

import unnamed.ColorPickerDialog;
import unnamed.ColorPickerListener;

public class IconColorFeature extends AbsVBFeature {

    public IconColorFeature(WidgetDesignActivity host) {
        super(host);
    }

    /**
     * Kind 0 makes ColorPickerListener store the picked colour under icon_color on this feature;
     * the clicked view is not consulted.
     */
    public static void onColorClick(IconColorFeature feature, View view) {
        new ColorPickerDialog(feature.getContext(), new ColorPickerListener(0, feature)).show();
    }
}

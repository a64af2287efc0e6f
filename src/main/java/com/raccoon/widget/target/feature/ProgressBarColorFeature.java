/*
 * Design-screen feature that opens a colour picker for the progress bar colour of the widget
 * style.
 */
package com.raccoon.widget.target.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

import unnamed.ColorPickerDialog;
import unnamed.ColorPickerListener;

public class ProgressBarColorFeature extends AbsVBFeature {

    public ProgressBarColorFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static void onColorClick(ProgressBarColorFeature feature, View view) {
        // Kind 1 makes ColorPickerListener store the picked colour under progress_bar_color; kind
        // 0 would write icon_color instead.
        new ColorPickerDialog(feature.getContext(), new ColorPickerListener(1, feature)).show();
    }
}

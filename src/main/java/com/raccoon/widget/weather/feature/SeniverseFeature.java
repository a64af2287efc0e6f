/*
 * Design-screen feature that lets the user edit one text key of the widget style in a dialog.
 */
package com.raccoon.widget.weather.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

import unnamed.EditDoneListener;

public class SeniverseFeature extends AbsVBFeature {

    public SeniverseFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static void onSettingClick(SeniverseFeature feature, View view) {
        // With kind 3, EditDoneListener saves non-empty input back under the same key the dialog
        // was filled from.
        EditDoneListener.showEditDialog(3, feature, "seniverse_key");
    }
}

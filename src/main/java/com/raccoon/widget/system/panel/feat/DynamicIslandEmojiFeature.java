/*
 * Design-screen feature that saves the tapped emoji as the emoji style value.
 */
package com.raccoon.widget.system.panel.feat;

import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class DynamicIslandEmojiFeature extends AbsVBFeature {

    public DynamicIslandEmojiFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static void onEmojiClick(DynamicIslandEmojiFeature feature, View view) {
        // The clicked view must be a TextView or the cast throws ClassCastException; its visible
        // text is stored exactly as shown.
        feature.notifyStyle("emoji", ((TextView) view).getText().toString());
    }
}

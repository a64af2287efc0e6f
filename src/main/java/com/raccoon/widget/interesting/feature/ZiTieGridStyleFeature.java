/*
 * Design-screen feature that saves the grid style picked by a click.
 */
package com.raccoon.widget.interesting.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class ZiTieGridStyleFeature extends AbsVBFeature {

    public ZiTieGridStyleFeature(WidgetDesignActivity host) {
        super(host);
    }

    /**
     * Each clickable option must carry its style value as its view tag, which is passed on
     * unchanged, null included.
     */
    public static void onStyleClick(ZiTieGridStyleFeature feature, View view) {
        feature.notifyStyle("zitie_grid_style", view.getTag());
    }
}

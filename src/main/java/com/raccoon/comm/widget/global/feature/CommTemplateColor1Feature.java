/*
 * Passes a color int to notifyStyle under template_color_1. No range check is made, so any int,
 * alpha bits included, goes through unchanged.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class CommTemplateColor1Feature extends AbsVBFeature {

    public CommTemplateColor1Feature(WidgetDesignActivity host) {
        super(host);
    }

    public void setColor(int color) {
        notifyStyle("template_color_1", color);
    }
}

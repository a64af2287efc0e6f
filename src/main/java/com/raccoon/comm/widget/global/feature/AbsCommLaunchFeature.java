/*
 * Intermediate base for launch features; it only passes the host through to AbsVBFeature.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class AbsCommLaunchFeature extends AbsVBFeature {

    public AbsCommLaunchFeature(WidgetDesignActivity host) {
        super(host);
    }
}

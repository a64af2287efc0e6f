/*
 * Design-screen feature with no behaviour of its own beyond AbsVBFeature bound to the design host.
 */
package com.raccoon.widget.usage.stats.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class AppUsageStatsGridColFeature extends AbsVBFeature {

    public AppUsageStatsGridColFeature(WidgetDesignActivity host) {
        super(host);
    }
}

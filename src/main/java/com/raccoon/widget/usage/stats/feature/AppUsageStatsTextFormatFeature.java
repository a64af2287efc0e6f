/*
 * Design-screen feature that supplies the default usage text format.
 */
package com.raccoon.widget.usage.stats.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class AppUsageStatsTextFormatFeature extends AbsVBFeature {

    /**
     * Holds one %s placeholder; AlertDialogBuilder reads the style with it and
     * FeatureDialogClickListener resets the field to it.
     */
    public static final String DEFAULT_FORMAT = "已使用：%s";

    public AppUsageStatsTextFormatFeature(WidgetDesignActivity host) {
        super(host);
    }
}

/*
 * Feature type with no behavior beyond the AbsVBFeature base and its host.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class CommNetworkStatsStyleFeature extends AbsVBFeature {

    public CommNetworkStatsStyleFeature(WidgetDesignActivity host) {
        super(host);
    }
}

/*
 * Feature type that adds nothing to AbsVBFeature beyond taking its host.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class CommSortFeature extends AbsVBFeature {

    public CommSortFeature(WidgetDesignActivity host) {
        super(host);
    }
}

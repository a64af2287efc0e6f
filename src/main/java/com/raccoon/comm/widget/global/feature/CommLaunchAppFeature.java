/*
 * Launch feature that adds nothing to AbsCommLaunchFeature.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

public class CommLaunchAppFeature extends AbsCommLaunchFeature {

    public CommLaunchAppFeature(WidgetDesignActivity host) {
        super(host);
    }
}

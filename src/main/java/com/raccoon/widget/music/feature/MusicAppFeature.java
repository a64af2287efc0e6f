/*
 * Launch-app feature that adds nothing to AbsCommLaunchFeature beyond binding to the design host.
 */
package com.raccoon.widget.music.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;

public class MusicAppFeature extends AbsCommLaunchFeature {

    public MusicAppFeature(WidgetDesignActivity host) {
        super(host);
    }
}

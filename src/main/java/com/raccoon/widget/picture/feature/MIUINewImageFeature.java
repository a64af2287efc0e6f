/*
 * Picture feature that uses the image style key and adds a static hook for reapplying the current
 * style.
 */
package com.raccoon.widget.picture.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;

public class MIUINewImageFeature extends AbsCommPictureFeature {

    public MIUINewImageFeature(WidgetDesignActivity host) {
        super(host);
        pictureKey = "image";
    }

    public static void onRun(MIUINewImageFeature feature) {
        // Calls the no-argument notifyStyle, the same call PermissionCallback kind 1 makes.
        feature.notifyStyle();
    }
}

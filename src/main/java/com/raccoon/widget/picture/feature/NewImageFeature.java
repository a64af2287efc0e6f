/*
 * Picture feature that uses the image style key and adds a static hook for reapplying the current
 * style.
 */
package com.raccoon.widget.picture.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;

public class NewImageFeature extends AbsCommPictureFeature {

    public NewImageFeature(WidgetDesignActivity host) {
        super(host);
        pictureKey = "image";
    }

    public static void onRun(NewImageFeature feature) {
        // Notifies without a key or value, like the other image features' hooks.
        feature.notifyStyle();
    }
}

/*
 * Picture feature that sets pictureKey to "head_picture" instead of the default "picture".
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

public class CommHeadPictureFeature extends AbsCommPictureFeature {

    public CommHeadPictureFeature(WidgetDesignActivity host) {
        super(host);
        pictureKey = "head_picture";
    }
}

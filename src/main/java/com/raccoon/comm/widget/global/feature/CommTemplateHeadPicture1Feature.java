/*
 * Picture feature that sets pictureKey to "template_head_picture_1" instead of the default
 * "picture".
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

public class CommTemplateHeadPicture1Feature extends AbsCommPictureFeature {

    public CommTemplateHeadPicture1Feature(WidgetDesignActivity host) {
        super(host);
        pictureKey = "template_head_picture_1";
    }
}

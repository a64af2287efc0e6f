/*
 * Background-picture feature that adds one flag, markPictures, to the base; nothing here reads it.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class CommBgPictureFeature extends AbsVBFeature {

    public boolean markPictures;

    public CommBgPictureFeature(WidgetDesignActivity host) {
        super(host);
    }
}

/*
 * Picture feature whose pictureKey is image, the style key under which ActivityResultListener kind
 * 0 stores a picked picture's URI.
 */
package com.raccoon.widget.picture.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;

public class ImageFeature extends AbsCommPictureFeature {

    public ImageFeature(WidgetDesignActivity host) {
        super(host);
        pictureKey = "image";
    }
}

/*
 * Base for features that pick an image. A click first requests the image-read permission, and
 * pickPicture opens the system picker for any image type through the host's result table.
 * Subclasses only change pictureKey.
 */
package com.raccoon.comm.widget.global.feature;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

import unnamed.ActivityResultListener;
import unnamed.PermissionCallback;

public class AbsCommPictureFeature extends AbsVBFeature {

    public String pictureKey = "picture";

    public AbsCommPictureFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static void onPictureClick(AbsCommPictureFeature feature, View view) {
        feature.requestReadMediaImagesPermissions(new PermissionCallback(0, feature));
    }

    public void requestReadMediaImagesPermissions(PermissionCallback callback) {
        // API 33 and later use READ_MEDIA_IMAGES; older releases use READ_EXTERNAL_STORAGE. If the
        // permission is already granted, the host runs the callback immediately.
        getSuperFragment().requestPermissions(callback, Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void pickPicture() {
        getSuperFragment().startForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), new ActivityResultListener(this, 0));
    }
}

/*
 * Design-screen feature that starts the cookie login activity and records its outcome in the
 * style.
 */
package com.raccoon.widget.mihoyo.feature;

import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;

import unnamed.ActivityResultListener;

public class MihoyoLoginFeature extends AbsVBFeature {

    public MihoyoLoginFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static void onLoginClick(MihoyoLoginFeature feature, View view) {
        // ActivityResultListener kind 2 sets the login flag to true once an Intent comes back;
        // backing out of the activity returns no Intent, so nothing is stored.
        feature.getSuperFragment().startForResult(new Intent(feature.getContext(), MihoyoLoginActivity.class), new ActivityResultListener(feature, 2));
    }
}

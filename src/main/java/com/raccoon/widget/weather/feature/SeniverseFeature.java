package com.raccoon.widget.weather.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

import unnamed.EditDoneListener;

public class SeniverseFeature extends AbsVBFeature {

    public SeniverseFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static void onSettingClick(SeniverseFeature feature, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.showEditText(true);
        dialog.getEditText().setText(feature.getStyle().get("", String.class, "seniverse_key"));
        dialog.setSecondlyBtn(R.string.done, new EditDoneListener(3, feature, dialog));
        dialog.show();
    }
}

package com.raccoon.widget.check.in.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class CheckInSortFeature extends AbsVBFeature {

    public CheckInSortFeature(WidgetDesignActivity host) {
        super(host);
    }
}

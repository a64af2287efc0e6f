/*
 * Design-screen feature with no behaviour of its own beyond AbsVBFeature bound to the design host.
 */
package com.raccoon.widget.todo.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class QuadrantFeature extends AbsVBFeature {

    public QuadrantFeature(WidgetDesignActivity host) {
        super(host);
    }
}

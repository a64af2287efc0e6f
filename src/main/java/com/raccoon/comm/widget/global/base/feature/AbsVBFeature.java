/*
 * Binds StyleFeature to a WidgetDesignActivity host; the design-screen features extend it.
 */
package com.raccoon.comm.widget.global.base.feature;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

import unnamed.StyleFeature;

public class AbsVBFeature extends StyleFeature {

    public AbsVBFeature(WidgetDesignActivity host) {
        super(host);
    }
}

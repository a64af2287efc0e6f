/*
 * Feature holding the ids of four grid-column radio buttons, in order rb_0 to rb_3; it reads none
 * of them itself.
 */
package com.raccoon.widget.app.box.feature;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

public class GridColNumFeature extends AbsVBFeature {

    public int[] values = {R.id.grid_col_rb_0, R.id.grid_col_rb_1, R.id.grid_col_rb_2, R.id.grid_col_rb_3};

    public GridColNumFeature(WidgetDesignActivity host) {
        super(host);
    }
}

/*
 * Design-screen feature whose nested callback turns an Intent returned by another screen into the
 * widget's comm_sort style value.
 */
package com.raccoon.widget.check.in.feature;

import android.content.Intent;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

import unnamed.ResultCallback;

public class CheckInSortFeature extends AbsVBFeature {

    public CheckInSortFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static class SortResultCallback implements ResultCallback {

        public final CheckInSortFeature feature;

        public SortResultCallback(CheckInSortFeature feature) {
            this.feature = feature;
        }

        /**
         * A null Intent means nothing came back, so the style is left alone; when the Intent lacks
         * the extra, the value stored is true.
         */
        @Override
        public void onResult(Integer resultCode, Intent data) {
            if (data == null) {
                return;
            }
            feature.notifyStyle("comm_sort", data.getBooleanExtra("comm_sort", true));
        }
    }
}

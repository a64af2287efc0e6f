package com.raccoon.widget.check.in.feature;

import android.content.Intent;

import unnamed.ResultCallback;

public class CheckInSortFeature$1 implements ResultCallback {

    public final CheckInSortFeature feature;

    public CheckInSortFeature$1(CheckInSortFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onResult(Integer resultCode, Intent data) {
        if (data == null) {
            return;
        }
        feature.notifyStyle("comm_sort", data.getBooleanExtra("comm_sort", true));
    }
}

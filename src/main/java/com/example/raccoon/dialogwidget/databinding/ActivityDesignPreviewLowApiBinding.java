/*
 * Binding for a layout whose root is a single TextView. inflate creates it with no parent, so the
 * caller must attach getRoot() itself.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

public final class ActivityDesignPreviewLowApiBinding {

    public final TextView rootView;

    private ActivityDesignPreviewLowApiBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static ActivityDesignPreviewLowApiBinding inflate(LayoutInflater inflater) {
        return new ActivityDesignPreviewLowApiBinding((TextView) inflater.inflate(R.layout.activity_design_preview_low_api, null, false));
    }
}

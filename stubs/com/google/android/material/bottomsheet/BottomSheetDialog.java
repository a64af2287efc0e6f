// Stand-in for Material's BottomSheetDialog: a dialog with a sheet behaviour.
package com.google.android.material.bottomsheet;

import android.content.Context;

import androidx.activity.ComponentDialog;

public class BottomSheetDialog extends ComponentDialog {

    public final BottomSheetBehavior behavior = new BottomSheetBehavior();

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public BottomSheetBehavior getBehavior() {
        return behavior;
    }
}

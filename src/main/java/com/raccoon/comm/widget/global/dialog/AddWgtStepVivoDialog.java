/*
 * Subclass of the common add-widget dialog that changes none of its behavior.
 */
package com.raccoon.comm.widget.global.dialog;

import android.content.Context;

public class AddWgtStepVivoDialog extends AddWgtStepCommDialog {

    public AddWgtStepVivoDialog(Context context) {
        super(context);
    }
}

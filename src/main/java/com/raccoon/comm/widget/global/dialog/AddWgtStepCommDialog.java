/*
 * Dialog with a static step action that sends the user to the home screen. FLAG_ACTIVITY_NEW_TASK
 * lets that start work from any Context, including one that is not an activity.
 */
package com.raccoon.comm.widget.global.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public class AddWgtStepCommDialog extends Dialog {

    public AddWgtStepCommDialog(Context context) {
        super(context);
    }

    public static void onStepClick(Context context, View view) {
        context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

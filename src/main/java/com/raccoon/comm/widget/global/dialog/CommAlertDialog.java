/*
 * Alert dialog that always carries an EditText as its view, hidden until showEditText(true) is
 * called. It can also ask its window to resize when the soft keyboard opens.
 */
package com.raccoon.comm.widget.global.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

public class CommAlertDialog extends AlertDialog {

    public final EditText editText;

    public CommAlertDialog(Context context, boolean resizeForKeyboard) {
        super(context);
        editText = new EditText(context);
        editText.setVisibility(View.GONE);
        setView(editText);
        if (resizeForKeyboard) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void showEditText(boolean show) {
        editText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setSecondlyBtn(int textId, OnClickListener listener) {
        // Sets the positive button, taking its label from a string resource.
        setButton(BUTTON_POSITIVE, getContext().getText(textId), listener);
    }
}

package com.raccoon.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.view.ColorPickerView;

public final class CommDialogColorPickerBinding {

    public final View rootView;
    public final ColorPickerView colorPicker;
    public final EditText code;
    public final TextView tips;
    public final View ok;

    private CommDialogColorPickerBinding(View rootView) {
        this.rootView = rootView;
        colorPicker = rootView.findViewById(R.id.color_picker);
        code = rootView.findViewById(R.id.code);
        tips = rootView.findViewById(R.id.tips);
        ok = rootView.findViewById(R.id.ok);
    }

    public View getRoot() {
        return rootView;
    }

    public static CommDialogColorPickerBinding inflate(LayoutInflater inflater) {
        return new CommDialogColorPickerBinding(inflater.inflate(R.layout.comm_dialog_color_picker, null, false));
    }
}

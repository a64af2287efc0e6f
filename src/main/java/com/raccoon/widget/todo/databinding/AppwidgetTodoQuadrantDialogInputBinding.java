/*
 * View binding for the quadrant input dialog layout, a spinner and a text field, looked up once
 * when the layout is inflated.
 */
package com.raccoon.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTodoQuadrantDialogInputBinding {

    public final View rootView;
    public final Spinner spinner;
    public final EditText txtEt;

    private AppwidgetTodoQuadrantDialogInputBinding(View rootView) {
        this.rootView = rootView;
        spinner = rootView.findViewById(R.id.spinner);
        txtEt = rootView.findViewById(R.id.txt_et);
    }

    public View getRoot() {
        return rootView;
    }

    public static AppwidgetTodoQuadrantDialogInputBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root's XML layout params are
        // dropped and the caller must attach the view; an id missing from the layout leaves its
        // field null.
        return new AppwidgetTodoQuadrantDialogInputBinding(inflater.inflate(R.layout.appwidget_todo_quadrant_dialog_input, null, false));
    }
}

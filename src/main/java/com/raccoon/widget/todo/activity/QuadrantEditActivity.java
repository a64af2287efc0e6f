package com.raccoon.widget.todo.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.TodoWidget;
import unnamed.ViewTreeUtils;

public class QuadrantEditActivity extends Activity {

    public long serialId;
    public LinearLayout titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives serial id 0.
        serialId = getIntent().getLongExtra("serial_id", 0);
        titles = ViewTreeUtils.column(this);
        // Only EditTexts are added, in quadrant order, so child index i matches quadrant i when
        // saving.
        for (TodoWidget.Quadrant quadrant : new TodoWidget(this, serialId).quadrants) {
            EditText title = new EditText(this);
            title.setText(quadrant.title);
            titles.addView(title);
        }
        setContentView(titles);
    }

    @Override
    protected void onPause() {
        // Saving here keeps edits however the user leaves, since no save button exists.
        super.onPause();
        // Under the keys that TodoWidget reads.
        SharedPreferences.Editor editor = getSharedPreferences("todo_quadrant", MODE_PRIVATE).edit();
        for (int i = 0; i < titles.getChildCount(); i++) {
            // For serial id 42, the third field is stored under the key 42_2.
            editor.putString(serialId + "_" + i, ((EditText) titles.getChildAt(i)).getText().toString());
        }
        editor.apply();
    }
}

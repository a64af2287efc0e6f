/*
 * Filters the widget name list. Text typed into the input is matched as a substring against every
 * entry of the widget_names string array, and the matches appear in a list below the search
 * button.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.xxxlin.core.utils.ToastUtils;

import java.util.ArrayList;

import unnamed.FeatureClickRouter;
import unnamed.ViewTreeUtils;

public class SearchActivity extends Activity {

    public EditText input;
    public ListView results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        input = new EditText(this);
        results = new ListView(this);
        setContentView(ViewTreeUtils.column(this, input, ViewTreeUtils.button(this, R.string.search, new FeatureClickRouter(17, this)), results));
    }

    public static void onSearchClick(SearchActivity activity, View view) {
        String text = activity.input.getText().toString();
        // Empty input shows a toast and leaves the previous results on screen.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(R.string.please_input_context);
            return;
        }
        ArrayList<String> found = new ArrayList<>();
        for (String name : activity.getResources().getStringArray(R.array.widget_names)) {
            // Case-sensitive substring test: "Clock" matches "Digital Clock", but "clock" does
            // not.
            if (name.contains(text)) {
                found.add(name);
            }
        }
        // A new adapter replaces the old results on every search; when nothing matches, the list
        // is empty.
        activity.results.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, found));
    }
}

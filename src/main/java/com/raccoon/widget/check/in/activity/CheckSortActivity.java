/*
 * Lists the check_sort string array and returns the choice as a boolean "comm_sort" extra with
 * RESULT_OK.
 */
package com.raccoon.widget.check.in.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;

public class CheckSortActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Array order matters: row 0 maps to true and every later row to false, so only two
        // results exist however many rows there are.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.check_sort)));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The first choice is ascending.
        setResult(RESULT_OK, new Intent().putExtra("comm_sort", position == 0));
        finish();
    }
}

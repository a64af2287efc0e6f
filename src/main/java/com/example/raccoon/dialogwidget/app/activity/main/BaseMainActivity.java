/*
 * Screen whose only content is a search button; onActionClick opens SearchActivity.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

import unnamed.ViewTreeUtils;
import unnamed.WidgetClickRouter;

public class BaseMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ViewTreeUtils.button(this, R.string.search, new WidgetClickRouter(2, this)));
    }

    /**
     * Static, with the activity passed in as a parameter; it only starts SearchActivity in the
     * current task.
     */
    public static void onActionClick(BaseMainActivity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}

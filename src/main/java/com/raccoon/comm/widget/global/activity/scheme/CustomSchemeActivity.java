/*
 * Shows the data URI this activity was opened with as plain text above a close button; with no
 * data URI, the text is blank.
 */
package com.raccoon.comm.widget.global.activity.scheme;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import unnamed.FeatureClickRouter;
import unnamed.ViewTreeUtils;

public class CustomSchemeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView link = new TextView(this);
        link.setText(getIntent().getDataString());
        setContentView(ViewTreeUtils.column(this, link, ViewTreeUtils.button(this, R.string.close, new FeatureClickRouter(10, this))));
    }
}

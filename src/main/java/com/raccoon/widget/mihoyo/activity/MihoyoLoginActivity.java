/*
 * Activity that asks for a cookie string, saves it in its own private preferences file and reports
 * success to its caller. onCreate builds the screen in code: an input field above a login button
 * whose clicks go to a FeatureClickRouter built with kind 14 and this activity.
 */
package com.raccoon.widget.mihoyo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;
import com.xxxlin.core.utils.ToastUtils;

import unnamed.FeatureClickRouter;
import unnamed.ViewTreeUtils;

public class MihoyoLoginActivity extends Activity {

    public EditText cookie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cookie = new EditText(this);
        cookie.setHint(R.string.input_cookie);
        setContentView(ViewTreeUtils.column(this, cookie, ViewTreeUtils.button(this, R.string.login, new FeatureClickRouter(14, this))));
    }

    /**
     * Empty input only shows a toast and keeps the screen open.
     */
    public static void onLoginClick(MihoyoLoginActivity activity, View view) {
        String cookie = activity.cookie.getText().toString();
        if (TextUtils.isEmpty(cookie)) {
            ToastUtils.show(R.string.input_cookie);
            return;
        }
        activity.getSharedPreferences("mihoyo", MODE_PRIVATE).edit().putString("cookie", cookie).apply();
        // The Intent is empty but must not be null, because ActivityResultListener ignores a null
        // Intent and would never record the login.
        activity.setResult(RESULT_OK, new Intent());
        activity.finish();
    }
}

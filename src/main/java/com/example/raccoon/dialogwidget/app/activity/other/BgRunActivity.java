/*
 * Shows whether this app is exempt from battery optimizations and offers a button that opens the
 * system prompt to request that exemption. The status work is handed to BaseApplication.post on
 * every resume, so it happens each time the user comes back to this screen.
 */
package com.example.raccoon.dialogwidget.app.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.xxxlin.core.BaseApplication;

import unnamed.DesignPreviewRunnable;
import unnamed.FeatureClickRouter;
import unnamed.ViewTreeUtils;

public class BgRunActivity extends Activity {

    public TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = new TextView(this);
        setContentView(ViewTreeUtils.column(this, status, ViewTreeUtils.button(this, R.string.go_setting, new FeatureClickRouter(3, this))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.post(new DesignPreviewRunnable(1, this));
    }

    /**
     * Asks PowerManager whether this package is ignoring battery optimizations and shows one of
     * two status strings.
     */
    public static void onRun(BgRunActivity activity) {
        boolean ignoring = activity.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(activity.getPackageName());
        activity.status.setText(ignoring ? R.string.bg_run_allowed : R.string.bg_run_not_allowed);
    }

    public static void onSettingClick(BgRunActivity activity, View view) {
        // The package: URI names this app as the target of the request. No result is delivered
        // back to this activity.
        activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.getPackageName())));
    }
}

package com.example.raccoon.dialogwidget.app.activity.other;

import android.app.Activity;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.xxxlin.core.BaseApplication;

import unnamed.DesignPreviewRunnable;

/**
 * Asks to let the app run in the background.
 */
public class BgRunActivity extends Activity {

    public TextView status;
    public Button setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        setting = new Button(this);
        setting.setText(R.string.go_setting);
        root.addView(status);
        root.addView(setting);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.post(new DesignPreviewRunnable(1, this));
    }

    public static void onRun(BgRunActivity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(POWER_SERVICE);
        boolean ignoring = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        activity.status.setText(ignoring ? R.string.bg_run_allowed : R.string.bg_run_not_allowed);
    }
}

/*
 * Lists the dark_modes string array as radio buttons. Tapping one saves its index to the "setting"
 * preferences under dark_mode and applies the matching night mode through UiModeManager.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.app.Activity;
import android.app.UiModeManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import unnamed.FeatureClickRouter;

public class DarkSettingActivity extends Activity {

    public RadioGroup options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = new RadioGroup(this);
        String[] names = getResources().getStringArray(R.array.dark_modes);
        for (int i = 0; i < names.length; i++) {
            RadioButton option = new RadioButton(this);
            option.setText(names[i]);
            // The tag is the row position as a string, for example "2" for the third entry;
            // onModeClick parses it back into an index.
            option.setTag("" + i);
            option.setOnClickListener(new FeatureClickRouter(11, this));
            options.addView(option);
        }
        setContentView(options);
    }

    public static void onModeClick(DarkSettingActivity activity, View view) {
        String mode = (String) view.getTag();
        activity.getSharedPreferences("setting", MODE_PRIVATE).edit().putString("dark_mode", mode).apply();
        // The index order is auto, no, yes, so dark_modes must list its entries in that order and
        // hold at most three. A fourth entry would index past this array and throw
        // ArrayIndexOutOfBoundsException.
        int[] nightModes = {UiModeManager.MODE_NIGHT_AUTO, UiModeManager.MODE_NIGHT_NO, UiModeManager.MODE_NIGHT_YES};
        activity.getSystemService(UiModeManager.class).setApplicationNightMode(nightModes[Integer.parseInt(mode)]);
        activity.options.check(view.getId());
    }
}

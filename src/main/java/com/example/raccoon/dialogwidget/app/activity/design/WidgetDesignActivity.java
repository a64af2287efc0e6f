/*
 * Hosts the design screen for one widget instance. It reads the widget class name and serial id
 * from the launching intent, builds that widget by reflection, loads its saved style from
 * preferences, and shows a preview frame above a content frame. Style edits come back through
 * onStyleChanged, which saves the whole style map and reruns the preview. Child activities and
 * permission prompts share one request-code counter and one sparse array that maps each code to
 * the callback to run when the answer arrives.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.raccoon.comm.widget.global.base.fragment.CommDesignViewModel;
import com.raccoon.comm.widget.sdk.BaseWidget;

import org.json.JSONObject;

import java.util.Iterator;

import unnamed.DesignPreviewRunnable;
import unnamed.ResultCallback;
import unnamed.ViewTreeUtils;
import unnamed.WidgetStyle;

public class WidgetDesignActivity extends FragmentActivity {

    /**
     * Static, so codes keep rising across every instance of this activity in the process. Each
     * startForResult or permission request takes the current value and then increments it.
     */
    public static int requestCode = 1;
    public CommDesignViewModel viewModel;
    public BaseWidget widget;
    public WidgetStyle style = new WidgetStyle();
    public long widgetSerialId;
    public FrameLayout contentView;
    public FrameLayout previewFrame;
    /**
     * Holds ResultCallback objects for activity results and Runnable objects for permission grants
     * under the same integer keys, so the cast on the way out depends on which method stored that
     * code.
     */
    public final SparseArray<Object> pending = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        widgetSerialId = intent.getLongExtra("_widget_serial_id", 0);
        try {
            // The named class must have a public constructor taking (Context, long). Any failure
            // here, including a missing class name or corrupt saved JSON, stops creation with
            // IllegalStateException.
            widget = (BaseWidget) Class.forName(intent.getStringExtra("widget_class"))
                    .getConstructor(Context.class, long.class).newInstance(this, widgetSerialId);
            // Saved style lives in the "style" preferences file, keyed by the serial id as a
            // decimal string; for example, id 42 is stored under "42". A missing key yields an
            // empty object and so an empty style.
            JSONObject saved = new JSONObject(getSharedPreferences("style", MODE_PRIVATE).getString("" + widgetSerialId, "{}"));
            for (Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
                String key = keys.next();
                style.put(key, saved.get(key));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        viewModel = new CommDesignViewModel(this);
        CommDesignViewModel.Data data = new CommDesignViewModel.Data();
        data.widgetInfo.minSdk = widget.minSdk;
        data.widgetData.widget = widget;
        viewModel.data.setValue(data);
        // previewFrame and contentView are assigned inside this call, so both are set before the
        // preview runnable below runs.
        setContentView(ViewTreeUtils.column(this, previewFrame = new FrameLayout(this), contentView = new FrameLayout(this)));
        new DesignPreviewRunnable(-1, this).run();
    }

    public void onStyleChanged() {
        // Writes the entire style map, not only the changed entry, and then rebuilds the preview.
        getSharedPreferences("style", MODE_PRIVATE).edit().putString("" + widgetSerialId, new JSONObject(style).toString()).apply();
        new DesignPreviewRunnable(-1, this).run();
    }

    public void startForResult(Intent intent, ResultCallback callback) {
        pending.put(requestCode, callback);
        startActivityForResult(intent, requestCode++);
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        ((ResultCallback) pending.get(code)).onResult(resultCode, data);
    }

    public void requestPermissions(Runnable onGranted, String permission) {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
        } else {
            pending.put(requestCode, onGranted);
            requestPermissions(new String[]{permission}, requestCode++);
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ((Runnable) pending.get(code)).run();
        }
    }

    public void setPreview(View view) {
        previewFrame.removeAllViews();
        previewFrame.addView(view);
    }
}

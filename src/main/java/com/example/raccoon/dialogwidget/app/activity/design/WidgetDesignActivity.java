package com.example.raccoon.dialogwidget.app.activity.design;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.raccoon.comm.widget.global.base.fragment.CommDesignViewModel;
import com.raccoon.comm.widget.sdk.BaseWidget;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import unnamed.DesignPreviewRunnable;
import unnamed.ResultCallback;
import unnamed.WidgetStyle;

/**
 * The design screen: a preview of the widget above the panel of its features.
 */
public class WidgetDesignActivity extends FragmentActivity {

    public static int requestCode = 1;
    public CommDesignViewModel viewModel;
    public BaseWidget widget;
    public WidgetStyle style = new WidgetStyle();
    public int systemWidgetId;
    public long widgetSerialId;
    public FrameLayout contentView;
    public FrameLayout previewFrame;
    public final SparseArray<ResultCallback> resultCallbacks = new SparseArray<>();
    public final SparseArray<Runnable> permissionCallbacks = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        systemWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        widgetSerialId = intent.getLongExtra("_widget_serial_id", 0);
        try {
            widget = (BaseWidget) Class.forName(intent.getStringExtra("widget_class"))
                    .getConstructor(Context.class, long.class).newInstance(this, widgetSerialId);
            JSONObject saved = new JSONObject(getSharedPreferences("style", MODE_PRIVATE).getString(String.valueOf(widgetSerialId), "{}"));
            for (Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
                String key = keys.next();
                style.put(key, saved.get(key));
            }
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException(e);
        }
        viewModel = new CommDesignViewModel(this);
        CommDesignViewModel.Data data = new CommDesignViewModel.Data();
        data.widgetInfo = new CommDesignViewModel.WidgetInfo();
        data.widgetInfo.minSdk = widget.minSdk;
        data.widgetData = new CommDesignViewModel.WidgetData();
        data.widgetData.widget = widget;
        viewModel.data.setValue(data);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewFrame = new FrameLayout(this);
        contentView = new FrameLayout(this);
        root.addView(previewFrame);
        root.addView(contentView);
        setContentView(root);
        new DesignPreviewRunnable(-1, this).run();
    }

    public void onStyleChanged() {
        getSharedPreferences("style", MODE_PRIVATE).edit()
                .putString(String.valueOf(widgetSerialId), new JSONObject(style).toString()).apply();
        new DesignPreviewRunnable(-1, this).run();
    }

    public void startForResult(Intent intent, ResultCallback callback) {
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode++);
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        ResultCallback callback = resultCallbacks.get(code);
        resultCallbacks.remove(code);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    public void requestPermissions(Runnable onGranted, String permission) {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
        } else {
            permissionCallbacks.put(requestCode, onGranted);
            requestPermissions(new String[]{permission}, requestCode++);
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        Runnable onGranted = permissionCallbacks.get(code);
        permissionCallbacks.remove(code);
        if (onGranted != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
        }
    }

    public void setPreview(View view) {
        previewFrame.removeAllViews();
        previewFrame.addView(view);
    }
}

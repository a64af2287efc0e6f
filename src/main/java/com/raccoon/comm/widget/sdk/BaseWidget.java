/*
 * Base for widgets. It holds the context and serial id, gives each instance its own files
 * directory, and on notifyWidget runs itself as a task that broadcasts an update for its class.
 * The preview is a frame colored from the style's bg value, showing the class's simple name in the
 * style's font color.
 */
package com.raccoon.comm.widget.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xxxlin.core.utils.ToastUtils;

import java.io.File;

import unnamed.DesignResource;
import unnamed.WidgetStyle;

public class BaseWidget implements WidgetCenterTask {

    public final Context context;
    public final long serialId;
    public int minSdk = 21;

    public BaseWidget(Context context, long serialId) {
        this.context = context;
        this.serialId = serialId;
    }

    public long getWidgetSerialId() {
        return serialId;
    }

    public File getWidgetFilesDir() {
        // The path is widget/<serialId> under the app files directory; for example, id 7 gives
        // files/widget/7.
        File dir = new File(context.getFilesDir(), "widget/" + serialId);
        dir.mkdirs();
        return dir;
    }

    public void toast(int resId) {
        ToastUtils.show(resId);
    }

    public void notifyWidget() {
        AppWidgetCenter.runTask(this);
    }

    @Override
    public void run(AppWidgetCenter center) {
        AppWidgetCenter.updateByClass(center, getClass());
    }

    public View onDesignPreviewView(DesignResource context) {
        // Reads the style from the resource bound on the shared component adapter, not from the
        // parameter, so a resource must be bound first.
        WidgetStyle style = AppWidgetCenter.get().getComponentAdapter().resource.style;
        FrameLayout frame = new FrameLayout(context);
        String bg = style.get("", String.class, "bg");
        if (bg.startsWith("color://")) {
            frame.setBackgroundColor(Color.parseColor(bg.substring(8)));
        }
        TextView name = new TextView(context);
        name.setText(getClass().getSimpleName());
        name.setTextColor(style.get(Color.BLACK, Integer.class, "font_color"));
        frame.addView(name);
        return frame;
    }
}

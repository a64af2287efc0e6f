/*
 * Wraps the design activity so a feature can read and change its WidgetStyle map. Each notifyStyle
 * overload writes into the map first and then calls the activity's onStyleChanged, so the activity
 * sees the new values. getContext and getSuperFragment return the same host.
 */
package unnamed;

import android.content.Context;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

import java.util.Map;

public class StyleFeature {

    public final WidgetDesignActivity host;

    public StyleFeature(WidgetDesignActivity host) {
        this.host = host;
    }

    public Context getContext() {
        return host;
    }

    public WidgetDesignActivity getSuperFragment() {
        return host;
    }

    public WidgetStyle getStyle() {
        return host.style;
    }

    public void notifyStyle() {
        host.onStyleChanged();
    }

    public void notifyStyle(String key, Object value) {
        host.style.put(key, value);
        notifyStyle();
    }

    public void notifyStyle(Map<String, Object> values) {
        host.style.putAll(values);
        notifyStyle();
    }
}

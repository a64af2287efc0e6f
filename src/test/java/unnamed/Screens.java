package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.widget.interesting.MuYuWidget;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app does, and reads what they leave. */
final class Screens {

    static WidgetDesignActivity design() {
        Intent intent = new Intent().putExtra("widget_class", MuYuWidget.class.getName()).putExtra("_widget_serial_id", 7L);
        return Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String savedStyle() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("style", Context.MODE_PRIVATE).getString("7", null);
    }

    static String lastBroadcastWidget() {
        java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).getStringExtra("widget_class");
    }
}

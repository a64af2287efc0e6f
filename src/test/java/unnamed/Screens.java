package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.widget.interesting.MuYuWidget;

import org.robolectric.*;

/** Opens the design screen as the app does, and reads what a job leaves. */
final class Screens {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static WidgetDesignActivity design() {
        Intent intent = new Intent().putExtra("widget_class", MuYuWidget.class.getName()).putExtra("_widget_serial_id", 7L);
        return Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void post(Runnable runnable) {
        MainHandler.HANDLER.post(runnable);
        idle();
    }

    static String saved() {
        return app().getSharedPreferences("style", 0).getString("7", null);
    }

    static String lastUpdate() {
        java.util.List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        return sent.get(sent.size() - 1).getStringExtra("widget_class");
    }

    static View click(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        view.performClick();
        return view;
    }

    static View click(View.OnClickListener listener) {
        return click(new TextView(app()), listener);
    }
}

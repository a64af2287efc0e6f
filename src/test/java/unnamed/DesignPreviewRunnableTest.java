package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screens.*;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.raccoon.widget.calendar.feature.CalendarPermissionFeature;
import com.raccoon.widget.interesting.MuYuWidget;
import com.raccoon.widget.picture.feature.NewImageFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DesignPreviewRunnableTest {

    @Test
    public void previewFollowsStyle() {
        WidgetDesignActivity activity = design();
        idle();
        ViewGroup preview = (ViewGroup) activity.previewFrame.getChildAt(0);
        assertEquals("MuYuWidget", ((TextView) preview.getChildAt(0)).getText().toString());
        assertFalse(preview.getChildAt(0).isClickable());
        new NewImageFeature(activity).notifyStyle("bg", "color://#ff0000");
        idle();
        assertEquals(0xffff0000, ((ColorDrawable) activity.previewFrame.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void lowApiShowsNotice() {
        WidgetDesignActivity activity = design();
        activity.viewModel.data.getValue().widgetInfo.minSdk = 99;
        MainHandler.HANDLER.post(new DesignPreviewRunnable(-1, activity));
        idle();
        assertEquals(activity.getString(R.string.design_preview_low_api), ((TextView) activity.previewFrame.getChildAt(0)).getText().toString());
    }

    @Test
    public void taskAndKnockUpdateWidget() {
        MuYuWidget widget = new MuYuWidget(RuntimeEnvironment.getApplication(), 7);
        MainHandler.HANDLER.post(new DesignPreviewRunnable(0, widget));
        idle();
        assertEquals(MuYuWidget.class.getName(), lastBroadcastWidget());
        int sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        MainHandler.HANDLER.post(new DesignPreviewRunnable(4, widget));
        MainHandler.HANDLER.post(new DesignPreviewRunnable(4, widget));
        idle();
        assertEquals(2, widget.context.getSharedPreferences("muyu", 0).getLong("7", 0));
        assertEquals(sent + 2, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void bgRunShowsBatteryState() {
        BgRunActivity activity = Robolectric.buildActivity(BgRunActivity.class).setup().get();
        idle();
        assertEquals(activity.getString(R.string.bg_run_not_allowed), activity.status.getText().toString());
        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        MainHandler.HANDLER.post(new DesignPreviewRunnable(1, activity));
        idle();
        assertEquals(activity.getString(R.string.bg_run_allowed), activity.status.getText().toString());
    }

    @Test
    public void calendarAsksPermissionThenRefreshes() {
        WidgetDesignActivity activity = design();
        MainHandler.HANDLER.post(new DesignPreviewRunnable(2, new CalendarPermissionFeature(activity)));
        idle();
        assertNull(savedStyle());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.READ_CALENDAR), Arrays.asList(asked));
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("{}", savedStyle());
    }

    @Test
    public void progressHidesAndImageRefreshes() {
        WidgetDesignActivity activity = design();
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(activity);
        MainHandler.HANDLER.post(new DesignPreviewRunnable(3, bar));
        MainHandler.HANDLER.post(new DesignPreviewRunnable(5, new NewImageFeature(activity)));
        idle();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("{}", savedStyle());
    }

    @Test
    public void listRefreshesAfter300ms() {
        WidgetDesignActivity activity = design();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity, null);
        PictureAdapter adapter = new PictureAdapter(null, activity, activity);
        list.setAdapter(adapter);
        adapter.list.add("pic/solid-green.png");
        MainHandler.HANDLER.post(new DesignPreviewRunnable(6, new ListRefresher(adapter)));
        idle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(0, list.items.getChildCount());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, list.items.getChildCount());
    }
}

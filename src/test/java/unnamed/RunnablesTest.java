package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screens.*;

import android.Manifest;
import android.content.*;
import android.content.pm.*;
import android.database.ContentObserver;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.*;
import android.provider.Settings;
import android.view.*;
import android.widget.TextView;

import androidx.activity.FullyDrawnReporter;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.*;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.heytap.openid.OpenIdBinder;
import com.launchdarkly.eventsource.*;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.battery.BluetoothBatteryWidget;
import com.raccoon.widget.calendar.feature.CalendarPermissionFeature;
import com.raccoon.widget.interesting.MuYuWidget;
import com.raccoon.widget.picture.feature.*;
import com.sun.net.httpserver.*;
import com.xxxlin.core.widget.FixTextClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class RunnablesTest implements EventHandler, HttpHandler {

    @Test
    public void previewFollowsStyleAndMinSdk() {
        WidgetDesignActivity activity = design();
        idle();
        ViewGroup preview = (ViewGroup) activity.previewFrame.getChildAt(0);
        assertEquals("MuYuWidget", ((TextView) preview.getChildAt(0)).getText());
        assertFalse(preview.getChildAt(0).isClickable());
        new NewImageFeature(activity).notifyStyle("bg", "color://#ff0000");
        idle();
        assertEquals(0xffff0000, ((ColorDrawable) activity.previewFrame.getChildAt(0).getBackground()).getColor());
        activity.viewModel.data.getValue().widgetInfo.minSdk = 99;
        post(new DesignPreviewRunnable(-1, activity));
        assertEquals(activity.getText(R.string.design_preview_low_api), ((TextView) activity.previewFrame.getChildAt(0)).getText());
    }

    @Test
    public void designRunnableKinds() {
        WidgetDesignActivity activity = design();
        MuYuWidget widget = new MuYuWidget(app(), 7);
        post(new DesignPreviewRunnable(0, new BluetoothBatteryWidget(app(), 7)));
        assertEquals(BluetoothBatteryWidget.class.getName(), lastUpdate());
        post(new DesignPreviewRunnable(4, widget));
        post(new DesignPreviewRunnable(4, widget));
        assertEquals(2, app().getSharedPreferences("muyu", 0).getLong("7", 0));
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(activity);
        post(new DesignPreviewRunnable(3, bar));
        assertEquals(View.GONE, bar.getVisibility());
        post(new DesignPreviewRunnable(5, new NewImageFeature(activity)));
        assertEquals("{}", saved());
    }

    @Test
    public void bgRunShowsBatteryState() {
        BgRunActivity activity = Robolectric.buildActivity(BgRunActivity.class).setup().get();
        idle();
        assertEquals(activity.getText(R.string.bg_run_not_allowed), activity.status.getText());
        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        post(new DesignPreviewRunnable(1, activity));
        assertEquals(activity.getText(R.string.bg_run_allowed), activity.status.getText());
    }

    @Test
    public void calendarAsksPermissionThenRefreshes() {
        WidgetDesignActivity activity = design();
        post(new DesignPreviewRunnable(2, new CalendarPermissionFeature(activity)));
        assertNull(saved());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CALENDAR, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertEquals("{}", saved());
    }

    @Test
    public void listRefreshes300msAfterSubmit() {
        RecyclerView list = new RecyclerView(app(), null);
        PictureAdapter adapter = new PictureAdapter(null, app(), app());
        list.setAdapter(adapter);
        post(new ForwardRunnable(-1, new ListRefresher(adapter), new ArrayList<>(Arrays.asList("pic/solid-green.png"))));
        assertEquals(1, list.items.getChildCount());
        adapter.list.add("pic/emoji-bg-1.png");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(1, list.items.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, list.items.getChildCount());
    }

    @Test
    public void actionRunnableKinds() throws Exception {
        post(new ActionRunnable(-1, app()));
        File marker = new File(app().getFilesDir(), "profile_marker");
        marker.setLastModified(1000);
        post(new ActionRunnable(-1, app()));
        assertEquals(1000, marker.lastModified());
        File dir = new File(new MuYuWidget(app(), 7).getWidgetFilesDir(), "video");
        dir.mkdirs();
        Files.write(new File(dir, "a.mp4").toPath(), new byte[1]);
        post(new ActionRunnable(0, dir.getParentFile()));
        assertFalse(dir.getParentFile().exists());
        WidgetDesignActivity activity = design();
        post(new ActionRunnable(1, new CommBluetoothPermissionFeature(activity)));
        post(new ActionRunnable(5, new MIUINewImageFeature(activity)));
        assertEquals("{}", saved());
        BgPictureSheetDialog sheet = new BgPictureSheetDialog(activity, 0);
        sheet.show();
        post(new ActionRunnable(3, sheet));
        assertFalse(sheet.isShowing());
        post(new ActionRunnable(2, activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clockObserverUnregisters() {
        FixTextClock clock = new FixTextClock(app());
        post(new ActionRunnable(4, clock));
        clock.contentObserver = new ContentObserver(null) {
        };
        app().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, clock.contentObserver);
        post(new ActionRunnable(4, clock));
        assertTrue(shadowOf(app().getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
    }

    @Test
    public void forwardAndLifecycleKinds() {
        post(new ForwardRunnable(0, AppWidgetCenter.get(), MuYuWidget.class));
        assertEquals(MuYuWidget.class.getName(), lastUpdate());
        DispatchQueue queue = new DispatchQueue();
        queue.paused = true;
        FullyDrawnReporter reporter = new FullyDrawnReporter(new DesignPreviewRunnable(4, new MuYuWidget(app(), 7)));
        post(new ForwardRunnable(1, queue, new LifecycleRunnable(5, reporter)));
        assertEquals(0, app().getSharedPreferences("muyu", 0).getLong("7", 0));
        queue.paused = false;
        post(new ForwardRunnable(1, queue, new LifecycleRunnable(5, reporter)));
        assertEquals(1, app().getSharedPreferences("muyu", 0).getLong("7", 0));
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.startedCounter = 1;
        post(new LifecycleRunnable(-1, owner));
        assertEquals("STARTED", owner.state);
        owner.startedCounter = 0;
        post(new LifecycleRunnable(-1, owner));
        assertEquals("CREATED", owner.state);
        post(new LifecycleRunnable(2, new BluetoothBatteryWidget(app(), 8)));
        assertEquals(BluetoothBatteryWidget.class.getName(), lastUpdate());
        AppWidgetCenter.get().pending.add(new MuYuWidget(app(), 7));
        post(new LifecycleRunnable(0, AppWidgetCenter.get()));
        assertEquals(MuYuWidget.class.getName(), lastUpdate());
        assertTrue(AppWidgetCenter.get().pending.isEmpty());
    }

    @Test
    public void videoIsCopiedIntoWidgetFolder() throws Exception {
        WidgetDesignActivity activity = design();
        post(new LifecycleRunnable(3, new CommVideoFeature(activity)));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());
        Uri video = Uri.parse("content://media/video/1");
        shadowOf(app().getContentResolver()).registerInputStream(video, new java.io.ByteArrayInputStream(new byte[]{1, 2}));
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(video));
        File[] copied = new File(activity.widget.getWidgetFilesDir(), "video").listFiles();
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(copied[0].toPath()));
    }

    private final ArrayList<Object> seen = new ArrayList<>();
    private EventSource source;
    private RuntimeException onMessageThrows;

    @Override
    public void onOpen() throws Exception {
        if (source == null) {
            throw new Exception("open");
        }
    }

    @Override
    public void onMessage(String event, String data) {
        seen.add(data);
        if (onMessageThrows != null) {
            throw onMessageThrows;
        }
        source.close();
    }

    @Override
    public void onError(Throwable t) {
        seen.add(t.getMessage());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(200, 0);
        exchange.getResponseBody().write("data: hello\n\n".getBytes());
        exchange.close();
    }

    @Test
    public void eventSourceRunsUntilClosedOrRejected() throws Exception {
        new LifecycleRunnable(1, new EventHandlerTask(this)).run();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
        URI uri = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        source = new EventSource(uri, this);
        new LifecycleRunnable(4, source).run();
        assertEquals(ReadyState.SHUTDOWN, source.ϩ.get());
        onMessageThrows = new RejectedExecutionException();
        source = new EventSource(uri, this);
        new LifecycleRunnable(4, source).run();
        server.stop(0);
        assertNull(source.ϫ);
        assertEquals(Arrays.asList("open", "hello", "hello"), seen);
    }

    private String oaidOffMainThread() throws Exception {
        FutureTask<String> task = new FutureTask<>(new java.util.concurrent.Callable<String>() {
            @Override
            public String call() {
                return new OpenIdProvider().getOaid(app());
            }
        });
        new Thread(task).start();
        while (!task.isDone()) {
            idle();
        }
        return task.get();
    }

    @Test
    public void oaidFromTheOpenIdService() throws Exception {
        assertNull(oaidOffMainThread());
        PackageInfo service = new PackageInfo();
        service.packageName = "com.heytap.openid";
        service.setLongVersionCode(1);
        shadowOf(app().getPackageManager()).installPackage(service);
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures = new Signature[]{new Signature("0a0b")};
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE").setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), new OpenIdBinder());
        String id = oaidOffMainThread();
        assertEquals(36, id.length());
        assertEquals(id, oaidOffMainThread());
        shadowOf(app()).declareActionUnbindable("action.com.heytap.openid.OPEN_ID_SERVICE");
        OpenIdManager.SingletonHolder.INSTANCE.service = null;
        assertEquals("", oaidOffMainThread());
    }
}

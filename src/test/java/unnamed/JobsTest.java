/*
 * Robolectric tests that drive the app's dispatch classes, mostly kind-switched runnables, click
 * routers and result callbacks, against a WidgetDesignActivity opened for a MuYuWidget with serial
 * id 7. They check the style map, the style saved under "7", started intents, shown dialogs and
 * sent broadcasts. A typical case builds the object, posts or clicks it, idles the main looper so
 * queued work runs, then asserts. The class itself is passed in as event handler, seekbar listener
 * and Callable, and its callbacks append to seen, which tests compare with exact lists.
 */
package unnamed;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.*;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import androidx.activity.FullyDrawnReporter;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.*;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.heytap.openid.OpenIdBinder;
import com.launchdarkly.eventsource.*;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.comm.widget.global.view.ControlSeekbar;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.app.box.feature.GridColNumFeature;
import com.raccoon.widget.battery.BluetoothBatteryWidget;
import com.raccoon.widget.calendar.feature.CalendarPermissionFeature;
import com.raccoon.widget.chat.feature.ChatNickUpdateFeature;
import com.raccoon.widget.check.in.activity.CheckSortActivity;
import com.raccoon.widget.check.in.feature.*;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.interesting.MuYuWidget;
import com.raccoon.widget.interesting.feature.ZiTieGridStyleFeature;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;
import com.raccoon.widget.mihoyo.feature.MihoyoLoginFeature;
import com.raccoon.widget.music.feature.MusicAppFeature;
import com.raccoon.widget.picture.feature.*;
import com.raccoon.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.raccoon.widget.target.feature.ProgressBarColorFeature;
import com.raccoon.widget.todo.activity.QuadrantEditActivity;
import com.raccoon.widget.todo.feature.QuadrantFeature;
import com.raccoon.widget.usage.stats.feature.*;
import com.raccoon.widget.weather.feature.SeniverseFeature;
import com.xxxlin.core.widget.FixTextClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.URI;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest implements EventHandler, ControlSeekbar.OnValueListener, Callable<String> {

    /** The README's start: the launcher's and the home screen's part. */
    @RunWith(RobolectricTestRunner.class)
    public static class Start {

        @Test
        public void start() throws Exception {
            // Opens the launcher screen, clicks its root view and opens whatever activity that
            // click started, found by the class name in the intent. The test prints instead of
            // asserting, so only an exception fails it.
            Activity screen = open(BaseMainActivity.class, null);
            content(screen).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = open((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
            System.out.println("Search opens " + screen.getLocalClassName() + ": " + shadowOf(content(screen)).innerText());
            screen = design();
            System.out.println(screen.getLocalClassName() + " previews: " + shadowOf(content(screen)).innerText());
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so callers get a
        // running screen with its views attached.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static WidgetDesignActivity design() {
        // Serial id 7 is why saved() and the muyu check below read the key "7".
        return open(WidgetDesignActivity.class, new Intent().putExtra("widget_class", MuYuWidget.class.getName()).putExtra("_widget_serial_id", 7L));
    }

    static void idle() {
        // Runs main-looper tasks that are already due without moving the clock; delayed tasks stay
        // queued until a timed idle such as the 300 ms one below.
        ShadowLooper.idleMainLooper();
    }

    /**
     * JUnit builds a new instance for each test, so every test gets its own design screen and an
     * empty seen list.
     */
    private final WidgetDesignActivity a = design();
    private final ArrayList<Object> seen = new ArrayList<>();
    private EventSource source;

    private void post(Runnable runnable) {
        MainHandler.HANDLER.post(runnable);
        // Idling straight after posting means the runnable has already run when post returns,
        // which every assertion after a post relies on.
        idle();
    }

    private String saved() {
        return a.getSharedPreferences("style", 0).getString("7", null);
    }

    private String lastUpdate() {
        List<Intent> sent = shadowOf(a.getApplication()).getBroadcastIntents();
        // Reads only the newest broadcast, and throws if none has been sent yet.
        return sent.get(sent.size() - 1).getStringExtra("widget_class");
    }

    private <T extends Dialog> T dialog() {
        return (T) ShadowDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog) {
        // Clicks the button view itself, so a listener set on it after show runs, then idles for
        // any work that the click posts.
        dialog.getButton(BUTTON_POSITIVE).performClick();
        idle();
    }

    private Intent started() {
        // Each call consumes one started intent, so two calls in a row return two different ones.
        return shadowOf(a).getNextStartedActivity();
    }

    private Object click(View view, View.OnClickListener listener, String key) {
        view.setOnClickListener(listener);
        view.performClick();
        // Callers that pass a null key ignore the returned value.
        return a.style.get(key);
    }

    private Object click(View.OnClickListener listener, String key) {
        return click(new TextView(a), listener, key);
    }

    static View child(View parent, int index) {
        return ((ViewGroup) parent).getChildAt(index);
    }

    static View content(Activity activity) {
        // The first child of android.R.id.content is the root view the activity installed as its
        // content.
        return child(activity.findViewById(android.R.id.content), 0);
    }

    @Test
    public void designRunnableKinds() {
        a.style.put("bg", "color://#ff0000");
        post(new DesignPreviewRunnable(-1, a));
        assertEquals(Color.RED, ((ColorDrawable) a.previewFrame.getChildAt(0).getBackground()).getColor());
        // A minSdk of 99 is above the emulated API, so the next preview shows the low-API message
        // instead of the widget.
        a.viewModel.data.getValue().widgetInfo.minSdk = 99;
        post(new DesignPreviewRunnable(-1, a));
        assertEquals(a.getText(R.string.design_preview_low_api), ((TextView) a.previewFrame.getChildAt(0)).getText());
        post(new DesignPreviewRunnable(0, new BluetoothBatteryWidget(a, 7)));
        // Kind 0 on a widget must end in a broadcast that names that widget's class.
        assertEquals(BluetoothBatteryWidget.class.getName(), lastUpdate());
        var bar = new ContentLoadingProgressBar(a);
        post(new DesignPreviewRunnable(3, bar));
        assertEquals(View.GONE, bar.getVisibility());
        post(new DesignPreviewRunnable(2, new CalendarPermissionFeature(a)));
        // Kind 2 only asks for a permission, so nothing is saved until the result arrives.
        assertNull(saved());
        // new int[1] holds 0, which is PackageManager.PERMISSION_GRANTED, so this reports a grant
        // and the style gets saved.
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, null, new int[1]);
        assertNotNull(saved());
        a.style.clear();
        post(new DesignPreviewRunnable(5, new NewImageFeature(a)));
        // After clear, kind 5 saves the empty map, serialised as "{}".
        assertEquals("{}", saved());
        var bgRun = open(BgRunActivity.class, null);
        shadowOf(a.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(a.getPackageName(), true);
        // With the app already exempt from battery optimisation, kind 1 must show the allowed
        // status on BgRunActivity.
        post(new DesignPreviewRunnable(1, bgRun));
        assertEquals(a.getText(R.string.bg_run_allowed), bgRun.status.getText());
        child(content(bgRun), 1).performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(bgRun).getNextStartedActivity().getAction());
        var list = new RecyclerView(a, null);
        var adapter = new PictureAdapter(null, a, a);
        list.setAdapter(adapter);
        // The row added next must not appear on a plain idle, only once the clock has moved 300
        // ms.
        post(new ForwardRunnable(-1, new ListRefresher(adapter), new ArrayList<>()));
        adapter.list.add("pic/emoji-bg-1.png");
        assertEquals(0, list.items.getChildCount());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1, list.items.getChildCount());
    }

    @Test
    public void actionRunnableKinds() {
        post(new ActionRunnable(-1, a));
        // Kind -1 on the activity must leave a profile_marker file in its files dir.
        assertTrue(new File(a.getFilesDir(), "profile_marker").exists());
        File dir = a.widget.getWidgetFilesDir();
        // The subfolder makes the directory non-empty, so the check below shows that kind 0
        // removes its contents too.
        new File(dir, "video").mkdir();
        post(new ActionRunnable(0, dir));
        assertFalse(dir.exists());
        post(new ActionRunnable(1, new CommBluetoothPermissionFeature(a)));
        assertEquals("{}", saved());
        a.style.put("image", 1);
        // Kind 5 saves the style as JSON, so one Integer entry gives {"image":1}.
        post(new ActionRunnable(5, new MIUINewImageFeature(a)));
        assertEquals("{\"image\":1}", saved());
        Dialog sheet = new BgPictureSheetDialog(a, 0);
        sheet.show();
        // Kind 3 dismisses the dialog it is given.
        post(new ActionRunnable(3, sheet));
        assertFalse(sheet.isShowing());
        var clock = new FixTextClock(a);
        // This first kind 4 run has no observer set and must not throw; the second must unregister
        // the observer registered on the settings URI.
        post(new ActionRunnable(4, clock));
        clock.contentObserver = new ContentObserver(null) {
        };
        Uri settings = Settings.System.CONTENT_URI;
        a.getContentResolver().registerContentObserver(settings, true, clock.contentObserver);
        post(new ActionRunnable(4, clock));
        assertTrue(shadowOf(a.getContentResolver()).getContentObservers(settings).isEmpty());
        // Kind 2 finishes the activity.
        post(new ActionRunnable(2, a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void forwardAndLifecycleKinds() {
        // Kind 0 forwards a widget class to AppWidgetCenter, which must broadcast an update for
        // that class.
        post(new ForwardRunnable(0, AppWidgetCenter.get(), MuYuWidget.class));
        assertEquals(MuYuWidget.class.getName(), lastUpdate());
        // DispatchQueue runs a LifecycleRunnable of kind 5 on a FullyDrawnReporter whose report is
        // a DesignPreviewRunnable of kind 4 on a MuYuWidget; a value of 1 under "7" in the muyu
        // preferences shows the report ran exactly once.
        post(new ForwardRunnable(1, new DispatchQueue(), new LifecycleRunnable(5, new FullyDrawnReporter(new DesignPreviewRunnable(4, new MuYuWidget(a, 7))))));
        assertEquals(1, a.getSharedPreferences("muyu", 0).getLong("7", 0));
        var owner = new ProcessLifecycleOwner();
        // Kind -1 must move the owner's state to CREATED.
        post(new LifecycleRunnable(-1, owner));
        assertEquals("CREATED", owner.state);
        post(new LifecycleRunnable(2, new BluetoothBatteryWidget(a, 8)));
        assertEquals(BluetoothBatteryWidget.class.getName(), lastUpdate());
        // A widget queued in pending is flushed by kind 0 into an update broadcast.
        AppWidgetCenter.get().pending.add(new MuYuWidget(a, 7));
        post(new LifecycleRunnable(0, AppWidgetCenter.get()));
        assertEquals(MuYuWidget.class.getName(), lastUpdate());
        // Kind 3 starts a video picker; answering it with RESULT_OK (-1) and a three-byte stream
        // must leave a three-byte file in the widget's video folder.
        post(new LifecycleRunnable(3, new CommVideoFeature(a)));
        Uri video = Uri.parse("content://p");
        shadowOf(a.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(new byte[3]));
        shadowOf(a).receiveResult(started(), -1, new Intent().setData(video));
        assertEquals(3, new File(a.widget.getWidgetFilesDir(), "video").listFiles()[0].length());
    }

    @Override
    public void onOpen() throws Exception {
        // Throwing here lets the EventHandlerTask case below see an exception reach onError.
        throw new Exception();
    }

    @Override
    public void onMessage(String event, String data) {
    }

    @Override
    public void onError(Throwable t) {
        seen.add(t.getClass().getSimpleName());
        // Closing on the first error is what ends the source's run loop in
        // eventSourceRunsUntilClosed.
        source.close();
    }

    @Test
    public void eventSourceRunsUntilClosed() {
        // Port 0 refuses each pass.
        source = new EventSource(URI.create("http://localhost:0"), this);
        // Called directly, run blocks until onError closes the source, so it returns only after
        // the refused connection has been reported.
        new LifecycleRunnable(4, source).run();
        assertEquals(ReadyState.SHUTDOWN, source.readyState.get());
        // onOpen throws, so this adds "Exception" after the earlier "ConnectException", giving
        // exactly two entries.
        new LifecycleRunnable(1, new EventHandlerTask(this)).run();
        assertEquals(Arrays.asList("ConnectException", "Exception"), seen);
    }

    @Override
    public String call() {
        // Runs on the worker thread that oaid() starts.
        return new OpenIdProvider().getOaid(a);
    }

    private String oaid() throws Exception {
        FutureTask<String> task = new FutureTask<>(this);
        new Thread(task).start();
        // The test thread keeps running main-looper work while the task is pending, so a lookup
        // that waits on main-thread callbacks can still finish.
        while (!task.isDone()) {
            idle();
        }
        return task.get();
    }

    @Test
    public void oaidFromTheOpenIdService() throws Exception {
        // With no OpenID service package installed, the lookup must yield null.
        assertNull(oaid());
        var service = new PackageInfo();
        service.packageName = "com.heytap.openid";
        service.setLongVersionCode(1);
        // An installed com.heytap.openid package, a signature on the app's own package and a bound
        // OpenIdBinder together must make the lookup return a 36-character id.
        shadowOf(a.getPackageManager()).installPackage(service);
        shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName()).signatures = new Signature[]{new Signature("0a0b")};
        shadowOf(a.getApplication()).setComponentNameAndServiceForBindService(null, new OpenIdBinder());
        assertEquals(36, oaid().length());
    }

    private Object check(AbsVBFeature feature, int kind, String key, int... ids) {
        // The group has no buttons, yet RadioGroup.check still records each new id and fires the
        // listener; the value returned is the style entry after the last check.
        RadioGroup group = new RadioGroup(a);
        group.setOnCheckedChangeListener(new RadioCheckListener(feature, kind));
        for (int id : ids) {
            group.check(id);
        }
        return a.style.get(key);
    }

    @Test
    public void radioChecks() {
        assertEquals(2, check(new GridColNumFeature(a), -1, "quick_col", R.id.grid_col_rb_1));
        // An id the feature has no own case for must still leave 3 under quick_col.
        assertEquals(3, check(new GridColNumFeature(a), -1, "quick_col", R.id.asc));
        assertEquals(2, check(new AppUsageStatsGridColFeature(a), 0, "grid_col", R.id.grid_col_rb_3));
        // Checking asc after girl_rb must not change gender_type from true.
        assertEquals(true, check(new CommGenderFeature(a), 1, "gender_type", R.id.girl_rb, R.id.asc));
        // Likewise, boy_rb after desc must leave comm_sort false.
        assertEquals(false, check(new CommSortFeature(a), 2, "comm_sort", R.id.desc, R.id.boy_rb));
    }

    @Test
    public void dropdownAndTodoSave() {
        var dropdown = new AbsDropdownSelectorFeature(a);
        dropdown.key = "size";
        dropdown.options.add(new DropdownOption("小", 1));
        dropdown.options.add(new DropdownOption("大", 2));
        // Router kind 0 opens a popup of the options; its child at index 1 is the second option,
        // whose value 2 goes under size.
        click(a.contentView, new FeatureClickRouter(0, dropdown), null);
        PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        child(popup.getContentView(), 1).performClick();
        assertEquals(2, a.style.get("size"));
        popup.showAsDropDown(a.contentView);
        // Kind 99 with a popup dismisses it.
        click(new FeatureClickRouter(99, popup), null);
        assertFalse(popup.isShowing());
        new TodoWidget(a, 7).showInputDialog(a);
        AlertDialog dialog = dialog();
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(2);
        // Quadrant 2 is selected, and the still-empty text field makes this first save show the
        // please-input toast.
        press(dialog);
        assertEquals(a.getString(R.string.please_input_context), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.txt_et)).setText("a\n\nb");
        press(dialog);
        assertEquals("a27,b27", android.database.DatabaseUtils.stringForQuery(com.raccoon.widget.todo.db.WidgetTodoDatabase.getInstance().getReadableDatabase(),
                "SELECT group_concat(content || quadrant || widget_serial_id) FROM todo", null));
    }

    private void returnRow(Class<? extends ListActivity> type, int row) {
        // Opens the list screen from the intent the design screen started, clicks a row and hands
        // that screen's result back as RESULT_OK (-1).
        Intent intent = started();
        ListActivity list = open(type, intent);
        list.getListView().performItemClick(null, row, 0);
        shadowOf(a).receiveResult(intent, -1, shadowOf(list).getResultIntent());
    }

    @Test
    public void routersStartScreens() {
        click(new FeatureClickRouter(1, a), null);
        click(new WidgetClickRouter(1, a), null);
        // Both routers with kind 1 must start a home-category intent; each started() call takes
        // the next one.
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME) && started().hasCategory(Intent.CATEGORY_HOME));
        var main = open(BaseMainActivity.class, null);
        content(main).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(new FeatureClickRouter(6, new CommLaunchAppFeature(a)), null);
        returnRow(AppListActivity.class, 0);
        // Row 0 of the app list is this app, so its own package becomes the launch package.
        assertEquals(a.getPackageName(), a.style.get("launch_app_package_name"));
        // Kind 16 with the music feature stores an empty package name.
        assertEquals("", click(new FeatureClickRouter(16, new MusicAppFeature(a)), "launch_app_package_name"));
        click(new WidgetClickRouter(5, new CheckInSortFeature(a)), null);
        returnRow(CheckSortActivity.class, 1);
        // Row 1 of the sort screen yields false for comm_sort.
        assertEquals(false, a.style.get("comm_sort"));
        assertEquals(false, click(new WidgetClickRouter(15, new CheckInSortFeature.SortResultCallback(null)), "comm_sort"));
        click(new WidgetClickRouter(13, new QuadrantFeature(a)), null);
        var edit = Robolectric.buildActivity(QuadrantEditActivity.class, started()).setup();
        ((EditText) edit.get().titles.getChildAt(1)).setText("学习");
        edit.pause();
        assertEquals("学习", new TodoWidget(a, 7).quadrants.get(1).title);
        click(new FeatureClickRouter(15, new MihoyoLoginFeature(a)), null);
        var intent = started();
        var login = open(MihoyoLoginActivity.class, intent);
        login.cookie.setText("c=1");
        // The login screen's second content child submits the cookie, and its result, fed back,
        // must set mihoyo_login to true.
        child(content(login), 1).performClick();
        shadowOf(a).receiveResult(intent, -1, shadowOf(login).getResultIntent());
        assertEquals(true, a.style.get("mihoyo_login"));
    }

    private void pick(View.OnClickListener router, String key) {
        click(router, key);
        shadowOf(a).receiveResult(started(), -1, new Intent().setData(Uri.parse("content://p")));
        // remove clears the key, so each pick starts from an absent entry.
        assertEquals("content://p", a.style.remove(key));
    }

    @Test
    public void routersPickPictures() {
        click(new FeatureClickRouter(5, new CommHeadPictureFeature(a)), null);
        // Without READ_MEDIA_IMAGES the first click only requests it; the picks after the grant
        // open the picker.
        assertNotNull(shadowOf(a).getLastRequestedPermission());
        shadowOf(a.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        pick(new FeatureClickRouter(5, new CommHeadPictureFeature(a)), "head_picture");
        pick(new FeatureClickRouter(8, new CommTemplateHeadPicture1Feature(a)), "template_head_picture_1");
        pick(new WidgetClickRouter(0, new AbsCommPictureFeature(a)), "picture");
        pick(new WidgetClickRouter(9, new ImageFeature(a)), "image");
        pick(new WidgetClickRouter(10, new MIUINewImageFeature(a)), "image");
        click(new FeatureClickRouter(4, new CommBgPictureFeature(a)), null);
        Dialog sheet = dialog();
        ((RecyclerView) sheet.findViewById(R.id.recycler_view)).items.getChildAt(2).performClick();
        assertEquals("asset://pic/solid-green.png", a.style.get("bg"));
        assertFalse(sheet.isShowing());
    }

    /** Hands blue to the colour picker's listener, as its OK does. */
    private void picks(View.OnClickListener router, String key) {
        click(router, key);
        ((ColorPickerDialog) dialog()).listener.onColorPicked(Color.BLUE);
        assertEquals(Color.BLUE, a.style.get(key));
    }

    @Test
    public void routersSetStyle() {
        // Kind 7 of the feature router writes 0xFFFFFF under template_color_0.
        assertEquals(0xFFFFFF, click(new FeatureClickRouter(7, new CommTemplateColor0Feature(a)), "template_color_0"));
        a.style.put("template_color_alpha_0", 9);
        // Kind 7 of the widget router then removes both template entries, so the saved style is
        // "{}".
        click(new WidgetClickRouter(7, new CommTemplateColor0Feature(a)), null);
        assertEquals("{}", saved());
        var emoji = new TextView(a);
        emoji.setText("🙂");
        // Kind 12 copies the clicked view's text into emoji.
        assertEquals("🙂", click(emoji, new FeatureClickRouter(12, new DynamicIslandEmojiFeature(a)), "emoji"));
        emoji.setTag("green");
        // The tag "green" selects a preset that sets bg, font_color and heat_map_colors at once.
        click(emoji, new WidgetClickRouter(6, new CommNetworkStatsStyleFeature(a)), null);
        assertEquals("color://#f1f8e9", a.style.get("bg"));
        assertEquals(0xff1b5e20, a.style.get("font_color"));
        assertEquals("#e8f5e9,#a5d6a7,#81c784,#66bb6a,#4caf50,#388e3c", a.style.get("heat_map_colors"));
        // Kind 99 with this feature stores the view's tag itself.
        assertEquals("green", click(emoji, new WidgetClickRouter(99, new ZiTieGridStyleFeature(a)), "zitie_grid_style"));
        picks(new FeatureClickRouter(13, new IconColorFeature(a)), "icon_color");
        picks(new WidgetClickRouter(8, new CommTemplateColor1Feature(a)), "template_color_1");
        picks(new WidgetClickRouter(11, new ProgressBarColorFeature(a)), "progress_bar_color");
        var seekbar = new ControlSeekbar(a);
        seekbar.listener = this;
        // Two quick plus clicks must produce a single listener call with 2 once the clock has
        // moved 334 ms.
        seekbar.binding.plus.performClick();
        seekbar.binding.plus.performClick();
        ShadowLooper.idleMainLooper(334, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(2), seen);
    }

    @Override
    public void onValue(int value) {
        // Records seekbar values for routersSetStyle.
        seen.add(value);
    }

    @Test
    public void dialogsSaveAndClose() {
        click(new FeatureClickRouter(18, new SeniverseFeature(a)), null);
        CommAlertDialog edit = dialog();
        edit.getEditText().setText("key");
        press(edit);
        // The positive button stores the typed text under seniverse_key.
        assertEquals("key", a.style.get("seniverse_key"));
        click(new WidgetClickRouter(4, new ChatNickUpdateFeature(a)), null);
        edit = dialog();
        // An empty nick saves nothing and leaves the dialog usable, so a second press with "Tom"
        // works.
        press(edit);
        assertNull(a.style.get("chat_nick"));
        edit.getEditText().setText("Tom");
        press(edit);
        assertEquals("Tom", a.style.get("chat_nick"));
        click(new FeatureClickRouter(2, new AppUsageStatsTextFormatFeature(a)), null);
        AlertDialog dialog = dialog();
        EditText format = (EditText) shadowOf(dialog).getView();
        format.setText("用了 ");
        format.setSelection(3);
        // With the cursor after the three typed characters, the neutral button inserts %s there,
        // giving "用了 %s" to save.
        dialog.getButton(BUTTON_NEUTRAL).performClick();
        press(dialog);
        assertEquals("用了 %s", a.style.get("text_format"));
        // The negative button resets the field to DEFAULT_FORMAT.
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        assertEquals(AppUsageStatsTextFormatFeature.DEFAULT_FORMAT, format.getText().toString());
        var holder = new DialogHolder();
        holder.onAttach(a);
        a.getSharedPreferences("progress", 0).edit().putInt("day", 3).commit();
        // Kind 19 shows a dialog whose positive button clears the whole progress preferences file.
        click(new FeatureClickRouter(19, holder), null);
        holder.currentDialog = dialog = dialog();
        press(dialog);
        assertTrue(a.getSharedPreferences("progress", 0).getAll().isEmpty());
        holder.nextDialog = new ActionDialog(a);
        dialog.show();
        // Kind 14 hides the current dialog and shows the next one, whose content root closes it
        // when clicked.
        click(new WidgetClickRouter(14, holder), null);
        assertFalse(dialog.isShowing());
        assertTrue(holder.nextDialog.isShowing());
        child(holder.nextDialog.findViewById(android.R.id.content), 0).performClick();
        assertFalse(holder.nextDialog.isShowing());
        dialog.show();
        // Kind 12 dismisses the dialog passed as target.
        click(new WidgetClickRouter(12, dialog), null);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void screensOwnClicks() {
        var scheme = open(CustomSchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("dialogwidget://open")));
        // The scheme screen's second content child must finish it.
        child(content(scheme), 1).performClick();
        assertTrue(scheme.isFinishing());
        var dark = open(DarkSettingActivity.class, null);
        // The third dark-mode option must set the app night mode to MODE_NIGHT_YES.
        dark.options.getChildAt(2).performClick();
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(dark.getSystemService(UiModeManager.class)).getApplicationNightMode());
        var search = open(SearchActivity.class, null);
        search.input.setText("鱼");
        // The second content child runs the search, and "鱼" must list "木鱼" first.
        child(content(search), 1).performClick();
        assertEquals("木鱼", search.results.getAdapter().getItem(0));
    }
}

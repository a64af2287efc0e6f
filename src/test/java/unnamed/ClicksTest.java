package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screens.*;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.comm.widget.global.view.ControlSeekbar;
import com.raccoon.widget.app.box.feature.GridColNumFeature;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;
import com.raccoon.widget.mihoyo.feature.MihoyoLoginFeature;
import com.raccoon.widget.music.feature.MusicAppFeature;
import com.raccoon.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.raccoon.widget.todo.db.WidgetTodoDatabase;
import com.raccoon.widget.usage.stats.feature.*;
import com.raccoon.widget.weather.feature.SeniverseFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ClicksTest {

    private final WidgetDesignActivity a = design();

    private Object check(AbsVBFeature feature, int kind, String key, int... ids) {
        RadioGroup group = new RadioGroup(a);
        for (int id : ids) {
            RadioButton button = new RadioButton(a);
            button.setId(id);
            group.addView(button);
        }
        group.setOnCheckedChangeListener(new RadioCheckListener(feature, kind));
        for (int id : ids) {
            group.check(id);
        }
        return a.style.get(key);
    }

    @Test
    public void radioChecks() {
        assertEquals(2, check(new GridColNumFeature(a), -1, "quick_col", R.id.grid_col_rb_1));
        assertEquals(3, check(new GridColNumFeature(a), -1, "quick_col", R.id.asc));
        assertEquals(2, check(new AppUsageStatsGridColFeature(a), 0, "grid_col", R.id.grid_col_rb_0, R.id.grid_col_rb_3));
        assertEquals(true, check(new CommGenderFeature(a), 1, "gender_type", R.id.girl_rb, R.id.asc));
        assertEquals(false, check(new CommSortFeature(a), 2, "comm_sort", R.id.desc, R.id.boy_rb));
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent started() {
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    @Test
    public void dropdownSavesOptionAndPopupCloses() {
        AbsDropdownSelectorFeature dropdown = new AbsDropdownSelectorFeature(a);
        dropdown.key = "size";
        dropdown.options.add(new DropdownOption("小", 1));
        dropdown.options.add(new DropdownOption("大", 2));
        click(a.contentView, new FeatureClickRouter(0, dropdown));
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(1).performClick();
        assertEquals(2, a.style.get("size"));
        assertFalse(popup.isShowing());
        click(a.contentView, new FeatureClickRouter(0, dropdown));
        popup = shadowOf(app()).getLatestPopupWindow();
        click(new FeatureClickRouter(99, popup));
        assertFalse(popup.isShowing());
    }

    @Test
    public void todoDialogSavesOneItemPerLine() {
        WidgetTodoDatabase.instance = null;
        TodoWidget widget = new TodoWidget(a, 7);
        widget.showInputDialog(a);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.txt_et);
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(a.getString(R.string.please_input_context), ShadowToast.getTextOfLatestToast());
        text.setText(new String(new char[31]).replace("\0", "x\n"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(a.getString(R.string.appwidget_todo_multiline_max_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        text.setText("first\n\nsecond");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(TodoWidget.class.getName(), lastUpdate());
        assertEquals("first 2 7 0,second 2 7 1", android.database.DatabaseUtils.stringForQuery(WidgetTodoDatabase.getInstance().getReadableDatabase(),
                "SELECT group_concat(content || ' ' || quadrant || ' ' || widget_serial_id || ' ' || (create_time - (SELECT min(create_time) FROM todo))) FROM todo", null));
    }

    @Test
    public void featureRouterStartsScreens() {
        click(new FeatureClickRouter(1, a));
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        BgRunActivity bgRun = open(BgRunActivity.class, null);
        ((ViewGroup) bgRun.status.getParent()).getChildAt(1).performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(bgRun).getNextStartedActivity().getAction());
        click(new FeatureClickRouter(6, new CommLaunchAppFeature(a)));
        shadowOf(a).receiveResult(started(), -1, new Intent().putExtra("package_name", "com.app"));
        assertEquals("com.app", a.style.get("launch_app_package_name"));
        click(new FeatureClickRouter(15, new MihoyoLoginFeature(a)));
        shadowOf(a).receiveResult(started(), -1, new Intent());
        assertEquals(true, a.style.get("mihoyo_login"));
        click(new FeatureClickRouter(16, new MusicAppFeature(a)));
        assertEquals("", a.style.get("launch_app_package_name"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.app";
        app.nonLocalizedLabel = "App";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        AppListActivity list = open(AppListActivity.class, null);
        list.getListView().performItemClick(null, 0, 0);
        assertEquals("com.app", shadowOf(list).getResultIntent().getStringExtra("package_name"));
    }

    @Test
    public void picturesNeedReadPermission() {
        click(new FeatureClickRouter(5, new CommHeadPictureFeature(a)));
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        started();
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(new FeatureClickRouter(5, new CommHeadPictureFeature(a)));
        shadowOf(a).receiveResult(started(), -1, new Intent().setData(Uri.parse("content://p/1")));
        assertEquals("content://p/1", a.style.get("head_picture"));
        click(new FeatureClickRouter(8, new CommTemplateHeadPicture1Feature(a)));
        shadowOf(a).receiveResult(started(), -1, new Intent().setData(Uri.parse("content://p/2")));
        assertEquals("content://p/2", a.style.get("template_head_picture_1"));
    }

    @Test
    public void backgroundSheetPicksAssetPicture() {
        CommBgPictureFeature feature = new CommBgPictureFeature(a);
        feature.markPictures = true;
        click(new FeatureClickRouter(4, feature));
        BgPictureSheetDialog sheet = (BgPictureSheetDialog) ShadowDialog.getLatestDialog();
        ViewGroup items = ((RecyclerView) sheet.findViewById(R.id.recycler_view)).items;
        assertEquals(Color.RED, ((ColorDrawable) items.getChildAt(0).getBackground()).getColor());
        items.getChildAt(2).performClick();
        assertEquals("asset://pic/solid-green.png", a.style.get("bg"));
        assertFalse(sheet.isShowing());
        click(new FeatureClickRouter(4, feature));
        sheet = (BgPictureSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.close).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void featureRouterSetsStyle() {
        click(new FeatureClickRouter(7, new CommTemplateColor0Feature(a)));
        assertEquals(0xFFFFFF, a.style.get("template_color_0"));
        TextView emoji = new TextView(a);
        emoji.setText("🙂");
        click(emoji, new FeatureClickRouter(12, new DynamicIslandEmojiFeature(a)));
        assertEquals("🙂", a.style.get("emoji"));
        click(new FeatureClickRouter(13, new IconColorFeature(a)));
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        picker.binding.code.setText("#00ff00");
        assertEquals(0xff00ff00, picker.binding.colorPicker.getColor());
        picker.listener.onColorPicked(0xff00ff00);
        assertEquals(0xff00ff00, a.style.get("icon_color"));
        click(new FeatureClickRouter(18, new SeniverseFeature(a)));
        CommAlertDialog edit = (CommAlertDialog) ShadowDialog.getLatestDialog();
        edit.getEditText().setText("key");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("key", a.style.get("seniverse_key"));
    }

    @Test
    public void textFormatDialog() {
        click(new FeatureClickRouter(2, new AppUsageStatsTextFormatFeature(a)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText format = (EditText) shadowOf(dialog).getView();
        format.setText("用了 ");
        format.setSelection(3);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals("用了 %s", format.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("用了 %s", a.style.get("text_format"));
        assertFalse(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(AppUsageStatsTextFormatFeature.DEFAULT_FORMAT, format.getText().toString());
    }

    @Test
    public void seekbarStepsUpAndReportsLast() {
        ControlSeekbar seekbar = new ControlSeekbar(a);
        ArrayList<Integer> values = new ArrayList<>();
        seekbar.listener = new ControlSeekbar.OnValueListener() {
            @Override
            public void onValue(int value) {
                values.add(value);
            }
        };
        seekbar.binding.plus.performClick();
        seekbar.binding.plus.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(334));
        assertEquals(java.util.Arrays.asList(2), values);
        seekbar.binding.indicatorSeekBar.setProgress(100);
        seekbar.binding.plus.performClick();
        assertEquals(100, seekbar.binding.indicatorSeekBar.getProgress());
    }

    @Test
    public void screensOwnClicks() {
        CustomSchemeActivity scheme = open(CustomSchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("dialogwidget://open")));
        ((ViewGroup) ((ViewGroup) scheme.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(scheme.isFinishing());
        DarkSettingActivity dark = open(DarkSettingActivity.class, null);
        dark.options.getChildAt(2).performClick();
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(dark.getSystemService(UiModeManager.class)).getApplicationNightMode());
        MihoyoLoginActivity login = open(MihoyoLoginActivity.class, null);
        ViewGroup loginRoot = (ViewGroup) login.cookie.getParent();
        loginRoot.getChildAt(1).performClick();
        assertEquals(a.getString(R.string.input_cookie), ShadowToast.getTextOfLatestToast());
        login.cookie.setText("c=1");
        loginRoot.getChildAt(1).performClick();
        assertEquals(-1, shadowOf(login).getResultCode());
        SearchActivity search = open(SearchActivity.class, null);
        View searchButton = ((ViewGroup) search.input.getParent()).getChildAt(1);
        searchButton.performClick();
        assertEquals(a.getString(R.string.please_input_context), ShadowToast.getTextOfLatestToast());
        search.input.setText("鱼");
        searchButton.performClick();
        assertEquals("木鱼", search.results.getAdapter().getItem(0));
    }

    @Test
    public void clearProgressAfterConfirm() {
        DialogHolder holder = new DialogHolder();
        holder.onAttach(a);
        a.getSharedPreferences("progress", 0).edit().putInt("day", 3).commit();
        click(new FeatureClickRouter(19, holder));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.getSharedPreferences("progress", 0).getAll().isEmpty());
        assertEquals(a.getString(R.string.clear_success), ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Sends a view click to one of 26 behaviours, chosen by an integer action fixed at construction,
 * and acts on a target object. Each case casts target to the type it expects, so a mismatched
 * action and target throws ClassCastException when clicked. Several cases hand the click to a
 * static handler on the target's class. The others validate input, show dialogs, start activities
 * for a result with callbacks, write style changes, or debounce seekbar steps. Values 0 to 24 have
 * their own cases, and any other value falls to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.activity.MusicAppActivity;
import com.raccoon.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.raccoon.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.global.feature.AbsDropdownSelectorFeature;
import com.raccoon.comm.widget.global.feature.CommPickBluetoothFeature;
import com.raccoon.comm.widget.global.view.ControlSeekbar;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.mihoyo.feature.RpgGameRolesFeature;
import com.raccoon.widget.music.feature.MusicAppFeature;
import com.raccoon.widget.quick.start.feature.QuickAppLaunchAppFeature;
import com.raccoon.widget.todo.activity.QuadrantTitleEditActivity;
import com.raccoon.widget.todo.activity.ToDoSortActivity;
import com.raccoon.widget.todo.feature.TodoSortFeature;
import com.raccoon.widget.weather.feature.SeniverseFeature;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Click listener that dispatches to one of several handlers selected by {@code action}.
 */
public final class TaggedClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch on every click and never changes, so one instance always runs the
     * same behaviour.
     */
    public final int action;
    /**
     * Untyped, so its runtime class must match the cast in the case chosen by action.
     */
    public final Object target;
    public TaggedClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AbsCommLaunchFeature.handleClick((AbsCommLaunchFeature) target, view);
                break;
            case 1:
                AbsDropdownSelectorFeature.onSelectorClick((AbsDropdownSelectorFeature) target, view);
                break;
            case 2:
                AddWgtStepVivoDialog.handleClick((AddWgtStepVivoDialog) target, view);
                break;
            case 3:
                BgRunActivity.onSettingClick((BgRunActivity) target, view);
                break;
            case 4:
                // Index 0 holds the area code and index 1 the phone number; an empty one shows a
                // toast and returns before any request is made.
                String[] inputs = ((ActionDialog) target).getInputs();
                if (TextUtils.isEmpty(inputs[0])) {
                    ToastUtils.show(R.string.please_input_area_code);
                    return;
                }
                if (TextUtils.isEmpty(inputs[1])) {
                    ToastUtils.show(R.string.input_phone_number);
                    return;
                }
                // Built with code 4 around the same dialog and handed to the request callback, so
                // the result can get back to the dialog.
                ColorPickerListener sended = new ColorPickerListener(4, (ActionDialog) target);
                // The replace removes every plus sign, so "+44" is sent as "44"; the request is
                // queued with enqueue and the click returns without waiting.
                AccountService.instance.execute("bind", inputs[0].replace("+", ""), inputs[1]).enqueue(new BindResultCallback(sended));
                break;
            case 5:
                ColorPickerDialogHolder holder = (ColorPickerDialogHolder) target;
                CommDialogColorPickerBinding binding = holder.binding;
                // Non-empty tips text marks the typed colour code as rejected, so the pick is
                // refused and the dialog stays open.
                if (!TextUtils.isEmpty(binding.tips.getText())) {
                    ToastUtils.show(R.string.color_code_fail);
                } else {
                    // OR with 255 << 24 sets the alpha byte to 0xFF, so a picked 0x00336699 is
                    // delivered as the opaque 0xFF336699.
                    holder.listener.onColorPicked(binding.colorPicker.getColor() | (255 << 24));
                    // The listener receives the colour before the dialog is dismissed.
                    holder.dialog.dismiss();
                }
                break;
            case 6:
                com.raccoon.comm.widget.global.feature.CommHeatMapChunkColorFeature feature2 = (com.raccoon.comm.widget.global.feature.CommHeatMapChunkColorFeature) target;
                // The clicked view's tag string is the key used to look up a colour scheme in the
                // registry.
                String colorKey = (String) view.getTag();
                Logger.log("colorKey:" + colorKey);
                ColorScheme scheme = (ColorScheme) ColorSchemeRegistry.schemes.get(colorKey);
                // Only entries 1, 3, 4, 5, 6 and 7 of the scheme's colour list are read, so the
                // list needs at least eight entries; entries 0 and 2 are skipped.
                String color6 = ((ColorValue) scheme.colors.get(1)).value;
                ArrayList colorValues = scheme.colors;
                String color5 = ((ColorValue) colorValues.get(3)).value;
                String color4 = ((ColorValue) colorValues.get(4)).value;
                String color3 = ((ColorValue) colorValues.get(5)).value;
                String color2 = ((ColorValue) colorValues.get(6)).value;
                String color1 = ((ColorValue) colorValues.get(7)).value;
                java.util.HashMap<String, Object> update = new java.util.HashMap<>();
                // The six values are joined in the order color6 to color1 into one comma-separated
                // string, such as "a,b,c,d,e,f", stored under heat_map_colors.
                update.put("heat_map_colors", String.join(",", new String[]{color6, color5, color4, color3, color2, color1}));
                feature2.notifyStyle(update);
                break;
            case 7:
                var feature7 = ((CommPickBluetoothFeature) target);
                // Without bluetooth permission a toast is shown and nothing else happens.
                if (!CommPickBluetoothFeature.hasPermission(feature7.getContext())) {
                    ToastUtils.show(R.string.no_bluetooth_access);
                    return;
                }
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // A null default adapter, as on a device with no bluetooth, is treated the same as
                // bluetooth being switched off.
                final boolean enable = adapter != null && adapter.isEnabled();
                if (!enable) {
                    // The dialog offers to cancel or to go and turn bluetooth on, and the return
                    // keeps the device picker from opening until bluetooth is on.
                    CommAlertDialog dialog7 = new CommAlertDialog(feature7.getContext(), false);
                    dialog7.setCancelable(true);
                    dialog7.setCanceledOnTouchOutside(true);
                    dialog7.setMessage(R.string.disable_bluetooth_no_pick_tip);
                    dialog7.setFirstBtn(R.string.cancel, new DialogCancelListener(5));
                    dialog7.setSecondlyBtn(R.string.go_to_open, new OpenBluetoothListener(5, feature7));
                    dialog7.show();
                    return;
                }
                feature7.pickDevice();
                break;
            case 8:
                var feature8 = (com.raccoon.comm.widget.global.feature.CommTemplateColor0Feature) target;
                // target is cast a second time to StyleFeature for the listener, so it must be of
                // both types; the listener gets code 2.
                new ColorPickerDialog(feature8.getContext(), new ColorPickerListener(2, (StyleFeature) target)).show();
                break;
            case 9:
                var feature9 = (com.raccoon.comm.widget.global.feature.CommTemplateColor1Feature) target;
                // Passes 0xffffff, which carries no alpha byte, unlike the value delivered in case
                // 5.
                feature9.setColor(0xffffff);
                break;
            case 10:
                StyleFeature feature10 = (com.raccoon.comm.widget.global.feature.CommTemplateColor3Feature) target;
                // Both the colour key and its alpha key are removed before notifyStyle publishes
                // the changed style.
                feature10.getStyle().remove("template_color_3");
                feature10.getStyle().remove("template_color_alpha_3");
                feature10.notifyStyle();
                break;
            case 11:
                var feature11 = (com.raccoon.comm.widget.global.feature.CommTemplateFloat1Feature) target;
                CommAlertDialog dialog11 = new CommAlertDialog(feature11.getContext(), true);
                dialog11.setCancelable(true);
                dialog11.setCanceledOnTouchOutside(true);
                dialog11.setTitle(R.string.edit_text);
                dialog11.showEditText(true);
                dialog11.getEditText().setHint(null);
                // The current float is read from the style under feature11.key, with "float_1" as
                // the third argument, and shown as text for editing.
                dialog11.getEditText().setText(feature11.getStyle().get(feature11.key, Float.class, "float_1").toString());
                dialog11.setFirstBtn(R.string.cancel, new DialogCancelListener(6));
                dialog11.setSecondlyBtn(R.string.done, new EditDoneListener(1, feature11, dialog11));
                dialog11.show();
                // Set after show so the field takes numeric input with a decimal point.
                dialog11.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                DensityUtil.showKeyboard(dialog11.getEditText());
                break;
            case 12:
                var feature12 = (com.raccoon.comm.widget.global.feature.CommTemplateString2Feature) target;
                CommAlertDialog dialog12 = new CommAlertDialog(feature12.getContext(), true);
                dialog12.setCancelable(true);
                dialog12.setCanceledOnTouchOutside(true);
                dialog12.setTitle(R.string.edit_text);
                dialog12.showEditText(true);
                dialog12.getEditText().setHint(null);
                // The field is filled with the feature's current string value.
                dialog12.getEditText().setText(feature12.value);
                dialog12.setFirstBtn(R.string.cancel, new DialogCancelListener(7));
                dialog12.setSecondlyBtn(R.string.done, new EditDoneListener(2, feature12, dialog12));
                dialog12.show();
                DensityUtil.showKeyboard(dialog12.getEditText());
                break;
            case 13:
                ControlSeekbar seekbar = (ControlSeekbar) target;
                // A seekbar without a listener ignores clicks.
                if (seekbar.listener == null) {
                    return;
                }
                // Steps one below the current progress, so 5 becomes 4; a result below minValue
                // leaves the bar and any pending report unchanged.
                int value = seekbar.binding.indicatorSeekBar.getProgress() - 1;
                if (value >= seekbar.minValue) {
                    seekbar.binding.indicatorSeekBar.setProgress(value);
                }else {
                    return;
                }
                
                // Each click cancels the report not yet run and schedules a new one 334 ms later,
                // so a quick run of clicks reports only the last value.
                if (seekbar.pendingTask != null) {
                    BaseApplication.removeCallbacks(seekbar.pendingTask);
                }
                seekbar.pendingTask = new ControlSeekbar.ReportValueTask(seekbar, value);
                BaseApplication.postDelayed(seekbar.pendingTask, 334);
                break;
            case 14:
                DarkSettingActivity.onModeClick((DarkSettingActivity) target, view);
                break;
            case 15:
                DiscoverFragment.handleClick((DiscoverFragment) target, view);
                break;
            case 16:
                IconColorFeature.onColorClick((IconColorFeature) target, view);
                break;
            case 17:
                MusicAppFeature mfeature = (MusicAppFeature) target;
                Intent appListIntent = new Intent(mfeature.getContext(), MusicAppActivity.class);
                // The chosen music app comes back through MusicAppResultCallback, which holds the
                // feature.
                mfeature.getSuperFragment().startForResult(appListIntent, new MusicAppResultCallback(mfeature));
                break;
            case 18:
                Activity activity = ((QuadrantTitleEditActivity) target).getActivity();
                // Ends the activity's task as well as the activity.
                activity.finishAndRemoveTask();
                break;
            case 19:
                QuickAppLaunchAppFeature f19 = (QuickAppLaunchAppFeature) target;
                Intent appListIntent19 = new Intent(f19.getContext(), AppListActivity.class);
                // Uses AppListResultCallback with code 0; case 24 uses the same class with code 1.
                f19.getSuperFragment().startForResult(appListIntent19, new AppListResultCallback(f19, 0));
                break;
            case 20:
                RpgGameRolesFeature.handleClick((RpgGameRolesFeature) target, view);
                break;
            case 21:
                SearchActivity.onSearchClick((SearchActivity) target, view);
                break;
            case 22:
                SeniverseFeature.onSettingClick((SeniverseFeature) target, view);
                break;
            case 23:
                DialogHolder holder23 = (DialogHolder) target;
                // The next dialog is shown before the current one is dismissed.
                holder23.nextDialog.show();
                holder23.currentDialog.dismiss();
                break;
            case 24:
                TodoSortFeature fe = (TodoSortFeature) target;
                // When WidgetUtils.canOpen is false the click does nothing.
                if(!WidgetUtils.canOpen(fe.getContext())){
                    return;
                }
                Intent intent24 = new Intent(fe.getContext(), ToDoSortActivity.class);
                // Both widget ids are passed in the intent extras.
                intent24.putExtra("_system_widget_id", fe.getSuperFragment().systemWidgetId);
                intent24.putExtra("_widget_serial_id", fe.getSuperFragment().widgetSerialId);
                fe.getSuperFragment().startForResult(intent24, new AppListResultCallback(fe, 1));
                break;
            default:
                // Every action outside 0 to 24 lands here and needs a WidgetDesignActivity as
                // target; it locks the screen to landscape.
                Activity designActivity = (WidgetDesignActivity) target;
                designActivity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }
    }
}

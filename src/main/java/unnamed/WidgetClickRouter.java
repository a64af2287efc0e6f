/*
 * Sends a click to one of 17 actions (kinds 0 to 15, plus a default), chosen by kind. Each action
 * casts target to the type that case expects. Most cases hand the view to a static handler on the
 * feature or activity class, or open another screen. A few work inline: applying a network-stats
 * color scheme, resetting template color 0, and swapping one dialog for the next.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.raccoon.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;
import com.raccoon.comm.widget.global.feature.CommNetworkStatsStyleFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor0Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor1Feature;
import com.raccoon.widget.chat.feature.ChatNickUpdateFeature;
import com.raccoon.widget.check.in.activity.CheckSortActivity;
import com.raccoon.widget.check.in.feature.CheckInSortFeature;
import com.raccoon.widget.interesting.feature.ZiTieGridStyleFeature;
import com.raccoon.widget.picture.feature.ImageFeature;
import com.raccoon.widget.picture.feature.MIUINewImageFeature;
import com.raccoon.widget.target.feature.ProgressBarColorFeature;
import com.raccoon.widget.todo.activity.QuadrantEditActivity;
import com.raccoon.widget.todo.feature.QuadrantFeature;

import java.util.ArrayList;
import java.util.HashMap;

public final class WidgetClickRouter implements View.OnClickListener {
    // Selects which click action runs for the target object.
    public final int kind;
    public final Object target;

    public WidgetClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AbsCommPictureFeature.onPictureClick((AbsCommPictureFeature) this.target, view);
                return;
            case 1:
                AddWgtStepCommDialog.onStepClick((Context) this.target, view);
                return;
            case 2:
                BaseMainActivity.onActionClick((BaseMainActivity) this.target);
                return;
            case 3:
                ((ActionDialog) this.target).dismiss();
                return;
            case 4:
                ChatNickUpdateFeature.onNickClick((ChatNickUpdateFeature) this.target, view);
                return;
            case 5:
                CheckInSortFeature checkInSortFeature = (CheckInSortFeature) this.target;
                // Opens the sort screen for a result, and SortResultCallback takes the returned
                // order back to this feature.
                checkInSortFeature.getSuperFragment().startForResult(new Intent(checkInSortFeature.getContext(), CheckSortActivity.class), new CheckInSortFeature.SortResultCallback(checkInSortFeature));
                return;
            case 6:
                CommNetworkStatsStyleFeature commNetworkStatsStyleFeature = (CommNetworkStatsStyleFeature) this.target;
                String[] heatMapColors = new String[6];
                // The clicked view's tag is the scheme key; it is logged and then looked up in
                // ColorSchemeRegistry.schemes. The scheme needs at least ten colors, since index 9
                // is read.
                String colorKey = (String) view.getTag();
                Logger.log("colorKey:" + colorKey);
                ColorScheme colorScheme = ColorSchemeRegistry.schemes.get(colorKey);
                // The heat map uses colors 1 and 3 to 7, skipping 2. Index 0 is the font color and
                // index 9 the background.
                heatMapColors[0] = colorScheme.colors.get(1).value;
                ArrayList<ColorValue> colors = colorScheme.colors;
                heatMapColors[1] = colors.get(3).value;
                heatMapColors[2] = colors.get(4).value;
                heatMapColors[3] = colors.get(5).value;
                heatMapColors[4] = colors.get(6).value;
                heatMapColors[5] = colors.get(7).value;
                HashMap<String, Object> styleData = new HashMap<>();
                styleData.put("bg", "color://" + colors.get(9).value);
                styleData.put("font_color", Color.parseColor(colors.get(0).value));
                // The six heat-map colors are stored as one comma-separated string, in index
                // order.
                styleData.put("heat_map_colors", String.join(",", heatMapColors));
                commNetworkStatsStyleFeature.notifyStyle(styleData);
                return;
            case 7:
                CommTemplateColor0Feature commTemplateColor0Feature = (CommTemplateColor0Feature) this.target;
                // Both the color and its alpha key are removed before notifying, so neither
                // survives the reset.
                commTemplateColor0Feature.getStyle().remove("template_color_0");
                commTemplateColor0Feature.getStyle().remove("template_color_alpha_0");
                commTemplateColor0Feature.notifyStyle();
                return;
            case 8:
                CommTemplateColor1Feature commTemplateColor1Feature = (CommTemplateColor1Feature) this.target;
                // The picked color is handled by ColorPickerListener kind 6, bound to this
                // feature.
                new ColorPickerDialog(commTemplateColor1Feature.getContext(), new ColorPickerListener(6, commTemplateColor1Feature)).show();
                return;
            case 9:
                ImageFeature.onPictureClick((ImageFeature) this.target, view);
                return;
            case 10:
                MIUINewImageFeature.onPictureClick((MIUINewImageFeature) this.target, view);
                return;
            case 11:
                ProgressBarColorFeature.onColorClick((ProgressBarColorFeature) this.target, view);
                return;
            case 12:
                ((AlertDialog) this.target).dismiss();
                return;
            case 13:
                QuadrantFeature quadrantFeature = (QuadrantFeature) this.target;
                // Passes the fragment's widgetSerialId as the "serial_id" extra. This is a plain
                // start, with no result expected back.
                quadrantFeature.getSuperFragment().startActivity(new Intent(quadrantFeature.getContext(), QuadrantEditActivity.class).putExtra("serial_id", quadrantFeature.getSuperFragment().widgetSerialId));
                return;
            case 14:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                // The next dialog is shown before the current one is dismissed.
                dialogHolder.nextDialog.show();
                dialogHolder.currentDialog.dismiss();
                return;
            case 15:
                ((ResultCallback) this.target).onResult(null, null);
                return;
            default:
                // Any kind above 15 treats target as a ZiTieGridStyleFeature.
                ZiTieGridStyleFeature.onStyleClick((ZiTieGridStyleFeature) this.target, view);
                return;
        }
    }
}

/*
 * Sends a picked colour to its target by kind: a style key for kinds 0 and 1, a direct setter for
 * kind 6.
 */
package unnamed;

import com.raccoon.comm.widget.global.feature.CommTemplateColor1Feature;

public final class ColorPickerListener implements ColorPickerDialog.OnColorPickedListener {

    public final int kind;
    public final Object target;

    public ColorPickerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onColorPicked(int color) {
        // The target's type must match the kind or the cast throws; any other kind drops the
        // colour. IconColorFeature passes 0 and ProgressBarColorFeature passes 1.
        switch (kind) {
            case 0:
                ((StyleFeature) target).notifyStyle("icon_color", color);
                break;
            case 1:
                ((StyleFeature) target).notifyStyle("progress_bar_color", color);
                break;
            case 6:
                ((CommTemplateColor1Feature) target).setColor(color);
                break;
        }
    }
}

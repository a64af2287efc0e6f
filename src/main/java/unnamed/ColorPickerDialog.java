/*
 * Dialog that keeps the listener to be told the chosen colour as an int.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ColorPickerDialog extends Dialog {

    public final OnColorPickedListener listener;

    /**
     * ColorPickerListener implements this and routes the colour by kind.
     */
    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    public ColorPickerDialog(Context context, OnColorPickedListener listener) {
        super(context);
        this.listener = listener;
    }
}

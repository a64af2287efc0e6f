/*
 * Dialog whose whole content is one close button, its clicks handled by WidgetClickRouter kind 3
 * with this dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.example.raccoon.dialogwidget.R;

public class ActionDialog extends Dialog {

    public ActionDialog(Context context) {
        super(context);
        setContentView(ViewTreeUtils.button(context, R.string.close, new WidgetClickRouter(3, this)));
    }
}

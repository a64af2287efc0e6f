/*
 * Click listener chosen by kind: kind 4 dismisses target, which must then be a Dialog or the cast
 * throws; other kinds ignore the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                ((Dialog) target).dismiss();
                break;
            }
        }
    }
}

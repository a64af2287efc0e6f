/*
 * Runnable whose only acting kind, 2, hands the stored view to the activity's setPreview when run;
 * every other kind does nothing. All three values are fixed at construction, so the view passed in
 * is the one previewed.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

public final class PreviewViewRunnable implements Runnable {

    public final int kind;
    public final WidgetDesignActivity activity;
    public final View view;

    public PreviewViewRunnable(int kind, WidgetDesignActivity activity, View view) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                activity.setPreview(view);
                break;
            }
        }
    }
}

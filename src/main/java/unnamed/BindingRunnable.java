/*
 * Deferred action that puts a preview binding's root into the design activity.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;

public final class BindingRunnable implements Runnable {

    public final int kind;
    public final WidgetDesignActivity activity;
    public final ActivityDesignPreviewLowApiBinding binding;

    public BindingRunnable(int kind, WidgetDesignActivity activity, ActivityDesignPreviewLowApiBinding binding) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Only kind 5 acts, setting the binding root as the activity's preview; any other kind
        // returns without effect.
        switch (kind) {
            case 5: {
                activity.setPreview(binding.getRoot());
                break;
            }
        }
    }
}

/*
 * Dispatches one of seven actions by kind, and the default one builds the widget design preview
 * for a WidgetDesignActivity. That branch does its preparation inside run() and hands the finished
 * view or binding to BaseApplication.post, so attaching it happens in a separate posted step. Kind
 * 6 chains into a delayed refresh on MainHandler, and ForwardRunnable passes this kind to a list
 * submission.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.raccoon.comm.widget.global.base.fragment.CommDesignViewModel;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.WidgetCenterTask;
import com.raccoon.widget.calendar.feature.CalendarPermissionFeature;
import com.raccoon.widget.interesting.MuYuWidget;
import com.raccoon.widget.picture.feature.NewImageFeature;
import com.xxxlin.core.BaseApplication;

/**
 * 按 kind 执行对应操作的 Runnable，默认分支生成设计页面的预览
 */
public final class DesignPreviewRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DesignPreviewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 6 have their own branches; every other value takes default and expects a
        // WidgetDesignActivity target.
        switch (kind) {
            default: {
                WidgetDesignActivity activity = (WidgetDesignActivity) target;
                CommDesignViewModel.Data data = activity.viewModel.data.getValue();
                // Without design data there is nothing to preview, so the branch returns before
                // any inflation or posting.
                if (data == null) {
                    return;
                }
                // Devices below the widget's minimum SDK get the low-API layout instead of the
                // real preview; for example, SDK_INT 23 against a minSdk of 26 takes this path.
                if (Build.VERSION.SDK_INT < data.widgetInfo.minSdk) {
                    ActivityDesignPreviewLowApiBinding cacheBinding = ActivityDesignPreviewLowApiBinding.inflate(activity.getLayoutInflater());

                    BaseApplication.post(new BindingRunnable(5, activity, cacheBinding));
                } else {
                    DesignResource context = activity.viewModel.newResource(true);
                    // A null resource skips the preview entirely and posts nothing.
                    if (context != null) {
                        AppWidgetCenter.get().getComponentAdapter().bind(context);
                        View customView = data.widgetData.widget.onDesignPreviewView(context);
                        // Only a ViewGroup result is passed to ViewTreeUtils.prepare; a plain View
                        // or null reaches the posted runnable unchanged.
                        if (customView instanceof ViewGroup) {
                            ViewTreeUtils.prepare((ViewGroup) customView);
                        }
                        BaseApplication.post(new PreviewViewRunnable(2, activity, customView));
                    }
                }
                break;
            }
            case 0: {
                AppWidgetCenter.runTask((WidgetCenterTask) target);
                break;
            }
            case 1: {
                BgRunActivity.onRun((BgRunActivity) target);
                break;
            }
            case 2: {
                CalendarPermissionFeature.onRun((CalendarPermissionFeature) target);
                break;
            }
            case 3: {
                ((ContentLoadingProgressBar) target).setVisibility(View.GONE);
                break;
            }
            case 4: {
                MuYuWidget.onRun((MuYuWidget) target);
                break;
            }
            case 5: {
                NewImageFeature.onRun((NewImageFeature) target);
                break;
            }
            case 6: {
                ListRefresher refresher = (ListRefresher) target;
                DelayedRunnable run = new DelayedRunnable(5, refresher);
                // Re-posts the refresher as DelayedRunnable kind 5, which runs no sooner than 300
                // ms later through MainHandler.HANDLER.
                MainHandler.HANDLER.postDelayed(run, 300L);
            }
        }
    }
}

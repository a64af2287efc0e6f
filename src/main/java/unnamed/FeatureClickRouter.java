/*
 * Sends a click to one of 21 actions (kinds 0 to 19, plus a default), chosen by kind. Each action
 * casts target to the type that case expects, so a router built with a kind that doesn't match its
 * target's type throws ClassCastException on click. Most cases hand the view to a static handler
 * on the target's class. A few do the work inline: a text-format dialog, a background-picture
 * bottom sheet, a debounced seek bar step and a clear-progress confirmation. The picture sheet
 * shares state through the static BgPictureSheetDialog.markedPictures set. The seek bar step uses
 * the seek bar's own pendingTask field.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureBgPictureMoreBottomsheetBinding;
import com.raccoon.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.raccoon.comm.widget.global.feature.AbsDropdownSelectorFeature;
import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;
import com.raccoon.comm.widget.global.feature.CommHeadPictureFeature;
import com.raccoon.comm.widget.global.feature.CommLaunchAppFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor0Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateHeadPicture1Feature;
import com.raccoon.comm.widget.global.view.ControlSeekbar;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;
import com.raccoon.widget.mihoyo.feature.MihoyoLoginFeature;
import com.raccoon.widget.music.feature.MusicAppFeature;
import com.raccoon.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.raccoon.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;
import com.raccoon.widget.weather.feature.SeniverseFeature;
import com.xxxlin.core.BaseApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

public final class FeatureClickRouter implements View.OnClickListener {
    // Selects which click action runs for the target object.
    public final int kind;
    /**
     * Cast in each case to the type that kind needs: a feature, activity, context, seek bar,
     * dialog holder or popup.
     */
    public final Object target;

    public FeatureClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AbsDropdownSelectorFeature.onSelectorClick((AbsDropdownSelectorFeature) this.target, view);
                return;
            case 1:
                AddWgtStepVivoDialog.onStepClick((Context) this.target, view);
                return;
            case 2:
                AppUsageStatsTextFormatFeature appUsageStatsTextFormatFeature = (AppUsageStatsTextFormatFeature) this.target;
                Context context = appUsageStatsTextFormatFeature.getContext();
                // The title and message are written straight into the builder's AlertController
                // params. All three buttons are added with null listeners, and button handling
                // goes through the FeatureDialogClickListener given to setDialogListener.
                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                AlertController.AlertParams alertParams = builder.params;
                alertParams.mTitle = "设置显示规则";
                alertParams.mMessage = "表达式：已使用：%s\n效  果：已使用：8分钟";
                builder.setDialogListener(new FeatureDialogClickListener(appUsageStatsTextFormatFeature));
                builder.setPositiveButton("确定", null);
                builder.setNeutralButton("插入%s", null);
                builder.setNegativeButton("重置", null);
                builder.show();
                return;
            case 3:
                BgRunActivity.onSettingClick((BgRunActivity) this.target, view);
                return;
            case 4:
                CommBgPictureFeature commBgPictureFeature = (CommBgPictureFeature) this.target;
                // The height of the host fragment's content view is read first. It sets the
                // sheet's layout size and also its peek height below.
                int height = commBgPictureFeature.getSuperFragment().contentView.getHeight();
                Context sheetContext = commBgPictureFeature.getContext();
                boolean markPictures = commBgPictureFeature.markPictures;
                BgPictureSheetDialog sheetDialog = new BgPictureSheetDialog(sheetContext, R.style.BottomSheetDialogTheme);
                // This set is static and shared by every sheet, so it is cleared on each opening
                // to drop marks left by an earlier one. It is refilled with fourteen asset paths
                // only when the feature's markPictures flag is set.
                HashSet markedPictures = BgPictureSheetDialog.markedPictures;
                markedPictures.clear();
                if (markPictures) {
                    markedPictures.add("pic/blob-scatter-haikei-1.png");
                    markedPictures.add("pic/blob-scatter-haikei-2.png");
                    markedPictures.add("pic/blob-scatter-haikei-3.png");
                    markedPictures.add("pic/emoji-bg-1.png");
                    markedPictures.add("pic/emoji-bg-2.png");
                    markedPictures.add("pic/emoji-bg-3.png");
                    markedPictures.add("pic/layered-waves-haikei-1.png");
                    markedPictures.add("pic/layered-waves-haikei-2.png");
                    markedPictures.add("pic/layered-waves-haikei-3.png");
                    markedPictures.add("pic/stacked-steps-haikei-1.png");
                    markedPictures.add("pic/stacked-steps-haikei-2.png");
                    markedPictures.add("pic/blurry_gradient_haikei_1.png");
                    markedPictures.add("pic/blurry_gradient_haikei_2.png");
                    markedPictures.add("pic/blurry_gradient_haikei_3.png");
                }
                CommViewFeatureBgPictureMoreBottomsheetBinding binding = CommViewFeatureBgPictureMoreBottomsheetBinding.inflate(LayoutInflater.from(sheetContext));
                // The close button gets a ViewClickListener of kind 4 bound to this sheet, and
                // grid item clicks get an ItemClickListener of kind 7.
                binding.close.setOnClickListener(new ViewClickListener(4, sheetDialog));
                BaseRecyclerAdapter adapter = new PictureAdapter(sheetDialog, sheetContext, sheetContext);
                adapter.setOnBaseItemClickListener(new ItemClickListener(7, sheetDialog));
                // As many columns as fit the screen width, at least three
                int spanCount = Math.max((int) ((sheetContext.getResources().getDisplayMetrics().widthPixels
                        - DisplayUtil.dpToPx(sheetContext, 40.0F)) / DisplayUtil.dpToPx(sheetContext, 110.0F)), 3);
                // For example, a 1440 px wide screen where 40 dp is 120 px and 110 dp is 330 px
                // gives (1440-120)/330 = 4 columns. At 1080 px the result is 2.9, cut to 2 and
                // then raised to 3.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(sheetContext, spanCount));
                binding.recyclerView.setAdapter(adapter);
                try {
                    // Each asset name in the "pic" folder gets the "pic/" prefix, so the list
                    // entries have the same form as the marked paths above. If listing fails, the
                    // error is printed, initList is skipped, and the sheet still opens.
                    String[] pictureNames = sheetContext.getAssets().list("pic");
                    ArrayList pictures = new ArrayList<>(pictureNames.length);
                    for (int index = 0; index < pictureNames.length; index++) {
                        pictures.add("pic/" + pictureNames[index]);
                    }
                    adapter.initList(pictures);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A height of 0 or less, such as from a content view not yet laid out, falls back
                // to the default content layout instead of a zero-height one.
                if (height > 0) {
                    int widthPixels = sheetContext.getResources().getDisplayMetrics().widthPixels;
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthPixels, height);
                    sheetDialog.setContentView(binding.getRoot(), layoutParams);
                } else {
                    sheetDialog.setContentView(binding.getRoot());
                }
                // The selection result goes back to the feature through PictureCallback kind 3.
                sheetDialog.selectCallback = new PictureCallback(3, commBgPictureFeature);
                sheetDialog.getBehavior().setPeekHeight(height);
                sheetDialog.show();
                return;
            case 5:
                CommHeadPictureFeature commHeadPictureFeature = (CommHeadPictureFeature) this.target;
                // The picker is not opened here. The PermissionCallback of kind 3 gets control
                // once the media-read permission request completes.
                commHeadPictureFeature.requestReadMediaImagesPermissions(new PermissionCallback(3, commHeadPictureFeature));
                return;
            case 6:
                CommLaunchAppFeature commLaunchAppFeature = (CommLaunchAppFeature) this.target;
                // The app list is opened for a result, and the chosen app is handled by the
                // ActivityResultListener bound to this feature.
                commLaunchAppFeature.getSuperFragment().startForResult(new Intent(commLaunchAppFeature.getContext(), AppListActivity.class), new ActivityResultListener(commLaunchAppFeature, 1));
                return;
            case 7:
                ((CommTemplateColor0Feature) this.target).applyColor(0xFFFFFF);
                return;
            case 8:
                CommTemplateHeadPicture1Feature commTemplateHeadPicture1Feature = (CommTemplateHeadPicture1Feature) this.target;
                commTemplateHeadPicture1Feature.requestReadMediaImagesPermissions(new PermissionCallback(4, commTemplateHeadPicture1Feature));
                return;
            case 9:
                ControlSeekbar controlSeekbar = (ControlSeekbar) this.target;
                if (controlSeekbar.listener != null) {
                    // Steps one up, and only when a listener is set and the new value stays within
                    // max. With max 10 and progress 10, the click does nothing.
                    int progress = controlSeekbar.binding.indicatorSeekBar.getProgress() + 1;
                    if (progress <= controlSeekbar.max) {
                        controlSeekbar.binding.indicatorSeekBar.setProgress(progress);
                        // Replace any pending delayed report with one for the new progress
                        DelayedTask<Integer> delayedTask = controlSeekbar.pendingTask;
                        if (delayedTask != null) {
                            BaseApplication.removeCallbacks(delayedTask);
                        }
                        controlSeekbar.pendingTask = new ControlSeekbar.ReportValueTask(controlSeekbar, progress);
                        // The report is posted 334 ms later. A click within that time cancels it
                        // and posts a new one, so three quick clicks from 4 report only 7.
                        BaseApplication.postDelayed(controlSeekbar.pendingTask, 334L);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ((CustomSchemeActivity) this.target).finishAndRemoveTask();
                return;
            case 11:
                DarkSettingActivity.onModeClick((DarkSettingActivity) this.target, view);
                return;
            case 12:
                DynamicIslandEmojiFeature.onEmojiClick((DynamicIslandEmojiFeature) this.target, view);
                return;
            case 13:
                IconColorFeature.onColorClick((IconColorFeature) this.target, view);
                return;
            case 14:
                MihoyoLoginActivity.onLoginClick((MihoyoLoginActivity) this.target, view);
                return;
            case 15:
                MihoyoLoginFeature.onLoginClick((MihoyoLoginFeature) this.target, view);
                return;
            case 16:
                ((MusicAppFeature) this.target).notifyStyle("launch_app_package_name", "");
                return;
            case 17:
                SearchActivity.onSearchClick((SearchActivity) this.target, view);
                return;
            case 18:
                SeniverseFeature.onSettingClick((SeniverseFeature) this.target, view);
                return;
            case 19:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                FragmentActivity fragmentActivity = dialogHolder.getActivity();
                // Asks for confirmation first. Only the positive button's ClearClickListener acts
                // on the dialog holder, and the negative button just cancels.
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(fragmentActivity);
                alertBuilder.setMessage("清空进度后数据无法恢复，请确认！");
                alertBuilder.setNegativeButton("取消", new CancelClickListener());
                alertBuilder.setPositiveButton("清空", new ClearClickListener(dialogHolder));
                alertBuilder.show();
                return;
            default:
                ((PopupWindow) this.target).dismiss();
                return;
        }
    }
}

/*
 * Turns a radio group selection into a style update on the feature the listener was built for,
 * with kind choosing the feature type and the style key. Unlike the runnables, the constructor
 * takes the feature first and the kind second. Each branch casts the feature, maps the checked
 * radio id to a value, and calls notifyStyle either once or not at all.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.feature.CommGenderFeature;
import com.raccoon.comm.widget.global.feature.CommSortFeature;
import com.raccoon.widget.app.box.feature.GridColNumFeature;
import com.raccoon.widget.usage.stats.feature.AppUsageStatsGridColFeature;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final AbsVBFeature feature;
    public final int kind;

    public RadioCheckListener(AbsVBFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Kinds 0 to 2 are listed; every other value is treated as the grid column count feature.
        switch (kind) {
            default: {
                GridColNumFeature gridColNumFeature = (GridColNumFeature) feature;
                // 列数为选中项的序号（从 1 开始），未匹配时为 3
                int quickCol = 3;
                // The first matching id wins; with values holding three ids, checking the second
                // one gives quickCol 2.
                for (int i = 0; i < gridColNumFeature.values.length; i += 1) {
                    if (checkedId == gridColNumFeature.values[i]) {
                        quickCol = i + 1;
                        break;
                    }
                }
                gridColNumFeature.notifyStyle("quick_col", quickCol);
                return;
            }
            case 0: {
                AppUsageStatsGridColFeature gridColFeature = (AppUsageStatsGridColFeature) feature;
                // Any id other than grid_col_rb_0 sets two columns.
                if (checkedId == R.id.grid_col_rb_0) {
                    gridColFeature.notifyStyle("grid_col", 1);
                } else {
                    gridColFeature.notifyStyle("grid_col", 2);
                }
                return;
            }
            case 1: {
                CommGenderFeature genderFeature = (CommGenderFeature) feature;
                // An id that matches neither button sends no style update.
                if (checkedId == R.id.boy_rb) {
                    genderFeature.notifyStyle("gender_type", false);
                } else if (checkedId == R.id.girl_rb) {
                    genderFeature.notifyStyle("gender_type", true);
                }
                return;
            }
            case 2: {
                CommSortFeature sortFeature = (CommSortFeature) feature;
                // Ascending maps to true and descending to false; other ids send nothing.
                if (checkedId == R.id.asc) {
                    sortFeature.notifyStyle("comm_sort", true);
                } else if (checkedId == R.id.desc) {
                    sortFeature.notifyStyle("comm_sort", false);
                }
            }
        }
    }
}

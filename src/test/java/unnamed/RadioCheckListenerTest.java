package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.feature.CommGenderFeature;
import com.raccoon.comm.widget.global.feature.CommSortFeature;
import com.raccoon.widget.app.box.feature.GridColNumFeature;
import com.raccoon.widget.usage.stats.feature.AppUsageStatsGridColFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioCheckListenerTest {

    private final WidgetDesignActivity activity = Screens.design();

    private Object check(AbsVBFeature feature, int kind, String key, int... ids) {
        RadioGroup group = new RadioGroup(activity);
        for (int id : ids) {
            RadioButton button = new RadioButton(activity);
            button.setId(id);
            group.addView(button);
        }
        group.setOnCheckedChangeListener(new RadioCheckListener(feature, kind));
        for (int id : ids) {
            group.check(id);
        }
        return activity.style.get(key);
    }

    @Test
    public void gridColumnsFollowButtonIndex() {
        assertEquals(2, check(new GridColNumFeature(activity), -1, "quick_col", R.id.grid_col_rb_1));
        assertEquals(3, check(new GridColNumFeature(activity), -1, "quick_col", R.id.asc));
    }

    @Test
    public void usageColumns() {
        assertEquals(1, check(new AppUsageStatsGridColFeature(activity), 0, "grid_col", R.id.grid_col_rb_0));
        assertEquals(2, check(new AppUsageStatsGridColFeature(activity), 0, "grid_col", R.id.grid_col_rb_3));
    }

    @Test
    public void genderAndSort() {
        assertEquals(true, check(new CommGenderFeature(activity), 1, "gender_type", R.id.girl_rb));
        assertEquals(false, check(new CommGenderFeature(activity), 1, "gender_type", R.id.boy_rb, R.id.asc));
        assertEquals(false, check(new CommSortFeature(activity), 2, "comm_sort", R.id.desc));
        assertEquals(true, check(new CommSortFeature(activity), 2, "comm_sort", R.id.asc, R.id.boy_rb));
    }
}

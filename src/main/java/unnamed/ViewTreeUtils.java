package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTreeUtils {

    // Every descendant stops taking clicks and focus, so the preview can't be operated.
    public static void prepare(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setClickable(false);
            child.setFocusable(false);
            if (child instanceof ViewGroup) {
                prepare((ViewGroup) child);
            }
        }
    }
}

/*
 * View helpers: one strips click and focus from every descendant of a group, and the others build
 * a vertical column of views and a text button with a listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public final class ViewTreeUtils {

    public static void prepare(ViewGroup group) {
        // Goes depth first over all descendants but leaves group itself unchanged, so the group's
        // own listener still gets the clicks its children no longer take.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setClickable(false);
            child.setFocusable(false);
            if (child instanceof ViewGroup) {
                prepare((ViewGroup) child);
            }
        }
    }

    public static LinearLayout column(Context context, View... views) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            // Views keep their given order; a view that already has a parent makes addView throw.
            column.addView(view);
        }
        return column;
    }

    public static Button button(Context context, int textId, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(textId);
        button.setOnClickListener(listener);
        return button;
    }
}

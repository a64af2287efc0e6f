/*
 * Converts dp to pixels by screen density, for example 16 dp at density 2 gives 32.0, without
 * rounding.
 */
package unnamed;

import android.content.Context;

public final class DisplayUtil {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

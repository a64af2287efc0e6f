// Stand-in for androidx.core's ContentLoadingProgressBar: the framework ProgressBar.
package androidx.core.widget;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Lacks androidx's delayed show and hide.
 */
public class ContentLoadingProgressBar extends ProgressBar {

    public ContentLoadingProgressBar(Context context) {
        super(context);
    }
}

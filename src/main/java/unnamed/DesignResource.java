/*
 * Context wrapper that passes everything to its base context and also carries a widget style and a
 * preview flag.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class DesignResource extends ContextWrapper {

    public final WidgetStyle style;
    public final boolean preview;

    public DesignResource(Context base, WidgetStyle style, boolean preview) {
        super(base);
        this.style = style;
        this.preview = preview;
    }
}

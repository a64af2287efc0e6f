/*
 * Runnable that acts on its target by kind.
 */
package unnamed;

import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;

public final class PermissionCallback implements Runnable {

    public final int kind;
    public final Object target;

    public PermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 3 and 4 need an AbsCommPictureFeature target and open its picture picker; kind
        // 1 needs a StyleFeature and reapplies the style; other kinds do nothing.
        switch (kind) {
            case 0:
            case 3:
            case 4: {
                ((AbsCommPictureFeature) target).pickPicture();
                break;
            }
            case 1: {
                ((StyleFeature) target).notifyStyle();
                break;
            }
        }
    }
}

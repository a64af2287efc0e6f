/*
 * Result callback that turns a returned Intent into a style update on the target feature, choosing
 * key and value by kind.
 */
package unnamed;

import android.content.Intent;

import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;

public final class ActivityResultListener implements ResultCallback {

    public final StyleFeature target;
    public final int kind;

    public ActivityResultListener(StyleFeature target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(Integer resultCode, Intent data) {
        // A null Intent, as from a cancelled activity, changes nothing.
        if (data == null) {
            return;
        }
        switch (kind) {
            case 0: {
                // Kind 0 needs the target to be an AbsCommPictureFeature; if the Intent carries no
                // URI, String.valueOf stores the text null.
                target.notifyStyle(((AbsCommPictureFeature) target).pictureKey, String.valueOf(data.getData()));
                break;
            }
            case 1: {
                target.notifyStyle("launch_app_package_name", data.getStringExtra("package_name"));
                break;
            }
            case 2: {
                target.notifyStyle("mihoyo_login", true);
                break;
            }
        }
    }
}

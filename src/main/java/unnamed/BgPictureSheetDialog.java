/*
 * Bottom sheet that passes a tapped string to selectCallback through ItemClickListener kind 7;
 * markedPictures is static, so all sheets in the process share it.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashSet;

public class BgPictureSheetDialog extends BottomSheetDialog {

    public static HashSet<String> markedPictures = new HashSet<>();
    /**
     * Must be set before ItemClickListener kind 7 handles a tap.
     */
    public PictureCallback selectCallback;

    public BgPictureSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}

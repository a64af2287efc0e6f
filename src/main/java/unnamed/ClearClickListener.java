/*
 * Dialog button listener that empties the progress preferences file and confirms with a toast.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.example.raccoon.dialogwidget.R;
import com.xxxlin.core.utils.ToastUtils;

public final class ClearClickListener implements DialogInterface.OnClickListener {

    public final DialogHolder holder;

    public ClearClickListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Clears every entry in that file, not a single key; apply writes the change in the
        // background.
        holder.getActivity().getSharedPreferences("progress", Context.MODE_PRIVATE).edit().clear().apply();
        ToastUtils.show(R.string.clear_success);
    }
}

/*
 * Fragment that only holds references to a current and a next dialog.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

public class DialogHolder extends Fragment {

    public Dialog nextDialog;
    public Dialog currentDialog;
}

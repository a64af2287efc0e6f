package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DialogHolder extends Fragment {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public Dialog nextDialog;
    public Dialog currentDialog;
}

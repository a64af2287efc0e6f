// Stand-in for androidx.fragment's Fragment: its host activity is handed over in onAttach.
package androidx.fragment.app;

import android.content.Context;

public class Fragment {

    private FragmentActivity activity;

    /**
     * Here only onAttach sets the activity.
     */
    public void onAttach(Context context) {
        activity = (FragmentActivity) context;
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}

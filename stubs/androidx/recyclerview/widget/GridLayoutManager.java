// Stand-in for androidx.recyclerview's GridLayoutManager: the stand-in RecyclerView lays out a plain list.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    /**
     * spanCount is ignored here.
     */
    public GridLayoutManager(Context context, int spanCount) {
    }
}

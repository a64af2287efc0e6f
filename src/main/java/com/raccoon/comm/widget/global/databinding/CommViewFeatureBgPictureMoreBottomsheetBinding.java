/*
 * Binding for a bottom-sheet layout with a close view and a RecyclerView. Both are looked up by id
 * when the binding is built, and the root has no parent until a caller adds it.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureBgPictureMoreBottomsheetBinding {

    public final View rootView;
    public final View close;
    public final RecyclerView recyclerView;

    private CommViewFeatureBgPictureMoreBottomsheetBinding(View rootView) {
        this.rootView = rootView;
        // An id missing from the layout leaves its field null instead of failing here.
        close = rootView.findViewById(R.id.close);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return rootView;
    }

    public static CommViewFeatureBgPictureMoreBottomsheetBinding inflate(LayoutInflater inflater) {
        return new CommViewFeatureBgPictureMoreBottomsheetBinding(inflater.inflate(R.layout.comm_view_feature_bg_picture_more_bottomsheet, null, false));
    }
}

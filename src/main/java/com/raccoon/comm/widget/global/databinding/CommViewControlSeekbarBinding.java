/*
 * Binding for the seek-bar control layout. It inflates the layout without a parent and looks up
 * the seek bar and the minus and plus views by id once, in the constructor.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.example.raccoon.dialogwidget.R;

public final class CommViewControlSeekbarBinding {

    public final View rootView;
    public final SeekBar indicatorSeekBar;
    public final View minus;
    public final View plus;

    private CommViewControlSeekbarBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so these fields depend on the
        // layout keeping all three ids.
        indicatorSeekBar = rootView.findViewById(R.id.indicator_seek_bar);
        minus = rootView.findViewById(R.id.minus);
        plus = rootView.findViewById(R.id.plus);
    }

    public View getRoot() {
        return rootView;
    }

    public static CommViewControlSeekbarBinding inflate(LayoutInflater inflater) {
        return new CommViewControlSeekbarBinding(inflater.inflate(R.layout.comm_view_control_seekbar, null, false));
    }
}

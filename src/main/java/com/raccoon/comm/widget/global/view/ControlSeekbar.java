/*
 * Frame that inflates the seek-bar control layout, sets the bar's maximum from max, and sends plus
 * clicks to a click router. ReportValueTask is a DelayedTask that passes its integer value to
 * listener.
 */
package com.raccoon.comm.widget.global.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.raccoon.comm.widget.global.databinding.CommViewControlSeekbarBinding;

import unnamed.DelayedTask;
import unnamed.FeatureClickRouter;

public class ControlSeekbar extends FrameLayout {

    public final CommViewControlSeekbarBinding binding;
    public int max = 100;
    public OnValueListener listener;
    public DelayedTask<Integer> pendingTask;

    public ControlSeekbar(Context context) {
        super(context);
        binding = CommViewControlSeekbarBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // max is read only here, so changing the field after construction leaves the bar's maximum
        // unchanged.
        binding.indicatorSeekBar.setMax(max);
        binding.plus.setOnClickListener(new FeatureClickRouter(9, this));
    }

    public interface OnValueListener {
        void onValue(int value);
    }

    public static class ReportValueTask extends DelayedTask<Integer> {

        public final ControlSeekbar seekbar;

        public ReportValueTask(ControlSeekbar seekbar, Integer value) {
            super(value);
            this.seekbar = seekbar;
        }

        @Override
        public void run() {
            // listener must be set before this runs; if it is null, this throws
            // NullPointerException.
            seekbar.listener.onValue(value);
        }
    }
}

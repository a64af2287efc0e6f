package com.raccoon.comm.widget.global.view;

import unnamed.DelayedTask;

public class ControlSeekbar$3 extends DelayedTask<Integer> {

    public final ControlSeekbar seekbar;

    public ControlSeekbar$3(ControlSeekbar seekbar, Integer value) {
        super(value);
        this.seekbar = seekbar;
    }

    @Override
    public void run() {
        seekbar.listener.onValue(value);
    }
}

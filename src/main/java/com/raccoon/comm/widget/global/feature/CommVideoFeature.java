/*
 * Builds VideoSelector helpers bound to the host activity. forResult opens the system picker for
 * any video type and routes the answer to the given callback through the host's request-code
 * table.
 */
package com.raccoon.comm.widget.global.feature;

import android.content.Intent;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

import unnamed.ResultCallback;

public class CommVideoFeature extends AbsVBFeature {

    public CommVideoFeature(WidgetDesignActivity host) {
        super(host);
    }

    public VideoSelector baseVideoSelectorModel() {
        // Returns a new selector on every call; each one holds only the host reference.
        return new VideoSelector(getSuperFragment());
    }

    public static class VideoSelector {

        public final WidgetDesignActivity host;

        public VideoSelector(WidgetDesignActivity host) {
            this.host = host;
        }

        public void forResult(ResultCallback callback) {
            host.startForResult(new Intent(Intent.ACTION_PICK).setType("video/*"), callback);
        }
    }
}

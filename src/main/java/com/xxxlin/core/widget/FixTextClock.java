/*
 * TextClock subclass that only adds a public ContentObserver field, which this class never sets.
 */
package com.xxxlin.core.widget;

import android.content.Context;
import android.database.ContentObserver;
import android.widget.TextClock;

public class FixTextClock extends TextClock {

    public ContentObserver contentObserver;

    public FixTextClock(Context context) {
        super(context);
    }
}

/*
 * Holds the design screen's current widget data in a LiveData and creates DesignResource objects
 * from the host activity's style. Data groups the widget's minimum SDK with the widget instance.
 */
package com.raccoon.comm.widget.global.base.fragment;

import androidx.lifecycle.MutableLiveData;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.sdk.BaseWidget;

import unnamed.DesignResource;

public class CommDesignViewModel {

    public final WidgetDesignActivity activity;
    public final MutableLiveData<Data> data = new MutableLiveData<>();

    public CommDesignViewModel(WidgetDesignActivity activity) {
        this.activity = activity;
    }

    public DesignResource newResource(boolean preview) {
        // Returns null until data has been set; WidgetDesignActivity sets it right after
        // constructing this model.
        return data.getValue() == null ? null : new DesignResource(activity, activity.style, preview);
    }

    public static class Data {
        public WidgetInfo widgetInfo = new WidgetInfo();
        public WidgetData widgetData = new WidgetData();
    }

    public static class WidgetInfo {
        public int minSdk;
    }

    public static class WidgetData {
        public BaseWidget widget;
    }
}

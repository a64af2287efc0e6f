/*
 * Shows a popup list of named options under the clicked view. Choosing one stores that option's
 * value under key through notifyStyle and closes the popup. key and options are filled in by
 * whoever uses the feature.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

import java.util.ArrayList;

import unnamed.DropdownSaveClickListener;
import unnamed.ViewTreeUtils;

public class AbsDropdownSelectorFeature extends AbsVBFeature {

    public String key;
    public ArrayList<DropdownOption> options = new ArrayList<>();

    public AbsDropdownSelectorFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static void onSelectorClick(AbsDropdownSelectorFeature feature, View view) {
        LinearLayout list = ViewTreeUtils.column(view.getContext());
        // The final true makes the popup focusable, so it receives key events, including Back.
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Rows follow list order; an empty options list shows an empty popup.
        for (DropdownOption option : feature.options) {
            TextView row = new TextView(view.getContext());
            row.setText(option.name);
            row.setOnClickListener(new DropdownSaveClickListener(0, popup, feature, option));
            list.addView(row);
        }
        popup.showAsDropDown(view);
    }

    public static void onOptionClick(PopupWindow popup, AbsDropdownSelectorFeature feature, DropdownOption option, View view) {
        // The style is updated before the popup closes.
        feature.notifyStyle(feature.key, option.value);
        popup.dismiss();
    }
}

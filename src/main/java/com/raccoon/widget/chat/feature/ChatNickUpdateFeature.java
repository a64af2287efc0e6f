/*
 * Feature whose click handler opens an edit dialog through EditDoneListener.showEditDialog with
 * the key "chat_nick".
 */
package com.raccoon.widget.chat.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;

import unnamed.EditDoneListener;

public class ChatNickUpdateFeature extends AbsVBFeature {

    public ChatNickUpdateFeature(WidgetDesignActivity host) {
        super(host);
    }

    public static void onNickClick(ChatNickUpdateFeature feature, View view) {
        EditDoneListener.showEditDialog(4, feature, "chat_nick");
    }
}

package com.raccoon.widget.todo.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import unnamed.TodoItem;

public class TodoDao {

    public final SQLiteDatabase db;

    public TodoDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Each item is one insertOrThrow with no transaction, so a failing row, such as a duplicate id
     * under the primary key, throws SQLException while earlier rows stay stored; an empty list
     * writes nothing.
     */
    public void insertAll(List<TodoItem> items) {
        for (TodoItem item : items) {
            ContentValues values = new ContentValues();
            values.put("id", item.id);
            values.put("widget_serial_id", item.widgetSerialId);
            values.put("content", item.content);
            values.put("status", item.status);
            values.put("create_time", item.createTime);
            values.put("update_time", item.updateTime);
            values.put("quadrant", item.quadrant);
            values.put("sort_order", item.sortOrder);
            db.insertOrThrow("todo", null, values);
        }
    }
}

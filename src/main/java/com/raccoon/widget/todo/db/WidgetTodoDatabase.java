package com.raccoon.widget.todo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xxxlin.core.BaseApplication;

public class WidgetTodoDatabase extends SQLiteOpenHelper {

    public static WidgetTodoDatabase instance;

    public WidgetTodoDatabase(Context context) {
        super(context, "widget_todo.db", null, 1);
    }

    /**
     * Synchronized so concurrent first calls build only one helper; BaseApplication.app must
     * already be set, which happens in Application.onCreate.
     */
    public static synchronized WidgetTodoDatabase getInstance() {
        if (instance == null) {
            instance = new WidgetTodoDatabase(BaseApplication.app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE todo (id TEXT PRIMARY KEY, widget_serial_id INTEGER, content TEXT, status INTEGER,"
                + " create_time INTEGER, update_time INTEGER, quadrant INTEGER, sort_order INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public TodoDao todoDao() {
        // A new DAO per call, but getWritableDatabase returns the connection the helper keeps
        // open.
        return new TodoDao(getWritableDatabase());
    }
}

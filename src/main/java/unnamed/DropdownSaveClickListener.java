package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.feature.AbsDropdownSelectorFeature;
import com.raccoon.comm.widget.global.feature.DropdownOption;
import com.raccoon.widget.todo.databinding.AppwidgetTodoQuadrantDialogInputBinding;
import com.raccoon.widget.todo.db.WidgetTodoDatabase;

import java.util.ArrayList;

public final class DropdownSaveClickListener implements View.OnClickListener {
    // Selects which click action runs for the captured objects.
    public final int kind;
    public final Object widget;
    /**
     * The AbsDropdownSelectorFeature for kind 0, otherwise the dialog's input binding with its
     * spinner and text field.
     */
    public final Object payload;
    /**
     * The DropdownOption for kind 0, otherwise the AlertDialog that is closed after a successful
     * save.
     */
    public final Object dialog;

    public DropdownSaveClickListener(int kind, Object widget, Object payload, Object dialog) {
        this.kind = kind;
        this.widget = widget;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AbsDropdownSelectorFeature.onOptionClick((PopupWindow) this.widget, (AbsDropdownSelectorFeature) this.payload, (DropdownOption) this.dialog, view);
                return;
            default:
                TodoWidget todoWidget = (TodoWidget) this.widget;
                AppwidgetTodoQuadrantDialogInputBinding dialogInputBinding = (AppwidgetTodoQuadrantDialogInputBinding) this.payload;
                int selectedItemPosition = dialogInputBinding.spinner.getSelectedItemPosition();
                String text = dialogInputBinding.txtEt.getText().toString();
                ArrayList<TodoItem> todoItems = new ArrayList<>();
                // Base timestamp for the first item; later items get larger values.
                long currentTimeMillis = System.currentTimeMillis();
                // One todo item per non-empty line, each with a distinct timestamp
                for (String line : text.split("\n")) {
                    // Empty lines are dropped, so "a\n\nb" makes two items. String.split also
                    // drops trailing empty strings. A line of only spaces is not empty and becomes
                    // an item.
                    if (!TextUtils.isEmpty(line)) {
                        TodoItem todoItem = new TodoItem();
                        todoItem.id = IdGenerator.newId();
                        todoItem.widgetSerialId = todoWidget.getWidgetSerialId();
                        todoItem.content = line;
                        todoItem.status = 0;
                        todoItem.createTime = currentTimeMillis;
                        todoItem.updateTime = currentTimeMillis;
                        // Every item in one save gets the quadrant picked in the spinner, looked
                        // up by position in the widget's quadrant list.
                        todoItem.quadrant = todoWidget.quadrants.get(selectedItemPosition).id;
                        todoItem.sortOrder = 0;
                        todoItems.add(todoItem);
                        // Three lines saved at time T get the times T, T+1 and T+2, so ordering by
                        // time keeps the input order.
                        currentTimeMillis++;
                    }
                }
                // On failed validation nothing is inserted and the dialog stays open, so the user
                // can edit and retry.
                if (todoItems.size() == 0) {
                    todoWidget.toast(R.string.please_input_context);
                    return;
                } else if (todoItems.size() > 30) {
                    todoWidget.toast(R.string.appwidget_todo_multiline_max_tips);
                    return;
                } else {
                    // All items go to the database in a single call, and only after both count
                    // checks have passed.
                    WidgetTodoDatabase.getInstance().todoDao().insertAll(todoItems);
                    todoWidget.toast(R.string.save_success);
                    todoWidget.notifyWidget();
                    ((AlertDialog) this.dialog).dismiss();
                    return;
                }
        }
    }
}

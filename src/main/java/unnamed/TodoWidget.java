package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.BaseWidget;
import com.raccoon.widget.todo.databinding.AppwidgetTodoQuadrantDialogInputBinding;

import java.util.ArrayList;

public class TodoWidget extends BaseWidget {

    public final ArrayList<Quadrant> quadrants = new ArrayList<>();

    public TodoWidget(Context context, long serialId) {
        super(context, serialId);
        String[] titles = context.getResources().getStringArray(R.array.todo_quadrant_titles);
        for (int i = 0; i < titles.length; i++) {
            Quadrant quadrant = new Quadrant();
            quadrant.id = i;
            // The key is serial id, underscore, index, e.g. "7_1" for quadrant 1 of widget 7; a
            // missing key falls back to the array title.
            quadrant.title = context.getSharedPreferences("todo_quadrant", Context.MODE_PRIVATE).getString(serialId + "_" + i, titles[i]);
            quadrants.add(quadrant);
        }
    }

    public void showInputDialog(Context context) {
        AppwidgetTodoQuadrantDialogInputBinding binding = AppwidgetTodoQuadrantDialogInputBinding.inflate(LayoutInflater.from(context));
        ArrayList<String> titles = new ArrayList<>();
        for (Quadrant quadrant : quadrants) {
            titles.add(quadrant.title);
        }
        binding.spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, titles));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setPositiveButton(R.string.save, null).show();
        // getButton only returns the button after show. Setting its listener here replaces
        // AlertDialog's own handler, which would dismiss after every click, so the dialog stays
        // open unless DropdownSaveClickListener closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DropdownSaveClickListener(1, this, binding, dialog));
    }

    public static class Quadrant {
        public int id;
        public String title;
    }
}

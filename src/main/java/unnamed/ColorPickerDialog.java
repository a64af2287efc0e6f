package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommDialogColorPickerBinding;

public class ColorPickerDialog extends Dialog implements TextWatcher {

    public final CommDialogColorPickerBinding binding;
    public final OnColorPickedListener listener;

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    public ColorPickerDialog(Context context, OnColorPickedListener listener) {
        super(context);
        this.listener = listener;
        binding = CommDialogColorPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.code.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable code) {
        try {
            binding.colorPicker.setColor(Color.parseColor(code.toString()));
            binding.tips.setText(null);
        } catch (IllegalArgumentException e) {
            binding.tips.setText(R.string.color_code_fail);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

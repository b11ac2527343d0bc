/*
 * Builds its views in onCreate and wires both buttons there. Cancel just closes the dialog.
 * Confirm trims the input and either prompts and stays open, or passes the text to the listener
 * and closes.
 */
package jalrorio.com.wrstaju.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import dshaio.vbwier.bnhiodk.R;

/**
 * Dialog with one text input for a new name. Confirm hands the trimmed text to the listener and
 * closes; an empty input only shows a prompt.
 */
public class DialogAdd extends Dialog {
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm(String input);
    }

    public DialogAdd(Context context) {
        super(context);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add);
        // Looked up after setContentView, since the views exist only from then on.
        EditText input = findViewById(R.id.et_input);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // For example, "  Trip  " becomes "Trip", and input made only of spaces counts as
            // empty.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(getContext(), "请输入名称", Toast.LENGTH_SHORT).show();
                return;
            }
            // Called without a null check, so setOnConfirmListener must be called before the user
            // can confirm.
            listener.onConfirm(text);
            // Closes only after the listener returns.
            dismiss();
        });
    }
}

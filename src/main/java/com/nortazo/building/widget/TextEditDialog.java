/*
 * Full-screen dialog with one text field that returns the entered text to InputListener when the
 * user confirms. The chained setters store the title, initial text and input options, and onCreate
 * applies them after inflating the layout, so they must be called before the first show. setText
 * instead writes directly to the field and needs onCreate to have run. Confirm hides the keyboard,
 * strips leading zeros for decimal number input, reports the text and dismisses; cancel hides the
 * keyboard and dismisses.
 */
package com.nortazo.building.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.utils.KeyboardUtils;

/**
 * Dialog参数：
 * 拓展类：可设置弹出对话框的输入方式，单个输入框
 */
public class TextEditDialog extends Dialog {

    private EditText contentEditText;

    private InputListener listener;

    private String title;

    private String initialText;

    /**
     * A value of 0 means no limit was given, and onCreate then caps the field at 20 characters.
     */
    private int maxLength;

    private String confirmText;
    private String cancelText;

    /**
     * Always applied in onCreate, so this default replaces any input type declared in the layout.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;

    /**
     * When false, onCreate masks the field as a password.
     */
    private boolean visible = true;

    /**
     * Passing exactly TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL turns on the leading-zero trim
     * when the user confirms. Any other value, including that pair with extra flags added, leaves
     * the text unchanged.
     */
    public TextEditDialog setInputOptions(int type, boolean visible) {
        this.inputType = type;
        this.visible = visible;
        return this;
    }

    private Context context;

    /**
     * The theme value passed here has no effect, because Dialog_Fullscreen is always used.
     */
    public TextEditDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    /**
     * onCreate applies this text with the cursor placed at its end. A null value leaves the field
     * as the layout defines it.
     */
    public TextEditDialog setInitialText(String initialText) {
        this.initialText = initialText;
        return this;
    }

    /**
     * Writes directly to the field, so onCreate must already have run. Null or empty input clears
     * the field.
     */
    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            contentEditText.setText("");
        } else {
            contentEditText.setText(text);
            contentEditText.setSelection(text.length());
        }
    }

    public TextEditDialog setDialogTitle(String title) {
        this.title = title;
        return this;
    }


    public TextEditDialog(@NonNull Context context) {
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        contentEditText = (EditText) getWindow().findViewById(R.id.edit_dialog_content);
        contentEditText.setFocusableInTouchMode(true);
        contentEditText.setFocusable(true);

        // With maxLength 0 the user can enter at most 20 characters. Any other value sets its own
        // limit.
        if (maxLength == 0) {
            contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else {
            contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        TextView titleView = getWindow().findViewById(R.id.edit_dialog_title);
        TextView cancelView = getWindow().findViewById(R.id.edit_dialog_cancel);
        TextView confirmView = getWindow().findViewById(R.id.edit_dialog_enter);

        if (title != null) {
            titleView.setText(title);
        }
        if (initialText != null) {
            contentEditText.setText(initialText);
            contentEditText.setSelection(initialText.length());
        }
        if (cancelText != null || confirmText != null) {
            cancelView.setText(cancelText);
            confirmView.setText(confirmText);
        }

        contentEditText.setInputType(inputType);
        if (!visible) {
            PasswordTransformationMethod style = PasswordTransformationMethod.getInstance();
            contentEditText.setTransformationMethod(style);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(contentEditText, context);
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the dialog closes without hiding the keyboard or reporting
                // the text.
                if (listener != null) {
                    KeyboardUtils.hideKeyboard(contentEditText, context);
                    // This is an exact equality check on the whole type value, not a test for
                    // single flags.
                    if (inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                        String result = contentEditText.getText().toString();
                        // Removes every leading zero. For example, "007.5" becomes "7.5" and "000"
                        // becomes an empty string.
                        String replaceFirst = result.replaceFirst("^0*", "");
                        listener.onInputConfirmed(replaceFirst);
                    } else {
                        listener.onInputConfirmed(contentEditText.getText().toString());
                    }
                }
                dismiss();
            }
        });
        contentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusInput();
            }
        });
    }


    public TextEditDialog setListener(InputListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Does nothing before onCreate, because the field is still null then. After that it focuses
     * the field and asks the input method to show the keyboard. Returns this for chaining.
     */
    public TextEditDialog focusInput() {
        if (contentEditText != null) {
            contentEditText.setFocusable(true);
            contentEditText.setFocusableInTouchMode(true);
            contentEditText.requestFocus();
            InputMethodManager inm = (InputMethodManager) contentEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inm.showSoftInput(contentEditText, 0);
        }
        return this;
    }


    public interface InputListener {
        void onInputConfirmed(String text);
    }

}

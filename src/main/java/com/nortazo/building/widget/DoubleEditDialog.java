/*
 * Full-screen dialog with two text fields whose contents are returned together when the user
 * confirms. Values held in fields are applied in onCreate once the layout exists, so
 * setInputOptions only takes effect if it is called before the first show. Confirm hides the
 * keyboard, passes the first field's text and then the second field's text to TwoInputListener,
 * and dismisses. Cancel hides the keyboard and dismisses. Tapping the first field calls
 * focusInput, which focuses it and asks for the soft keyboard.
 */
package com.nortazo.building.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.utils.KeyboardUtils;

/**
 * 双输入框Dialog
 */
public class DoubleEditDialog extends Dialog {

    private EditText contentEditText;
    private EditText keyEditText;

    private TwoInputListener listener;

    private String title;

    /**
     * A value of 0 means no limit was given, and onCreate then caps the first field at 20
     * characters.
     */
    private int maxLength;

    private String content;

    private String confirmText;
    private String cancelText;

    /**
     * A value of 0 means no type was chosen, and the layout's input type is then kept.
     */
    private int inputType;

    /**
     * When false, onCreate masks the first field as a password. The second field is never masked.
     */
    private boolean visible = true;

    /**
     * Only stores the options, which onCreate applies. A call made after the dialog has been
     * created does not change what is on screen. Returns this so calls can be chained.
     */
    public DoubleEditDialog setInputOptions(int type, boolean visible) {
        this.inputType = type;
        this.visible = visible;
        return this;
    }

    private Context context;

    /**
     * The theme value passed here has no effect, because Dialog_Fullscreen is always used.
     */
    public DoubleEditDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    public DoubleEditDialog(@NonNull Context context) {
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_double_edit);
        contentEditText = (EditText) getWindow().findViewById(R.id.edit_dialog_content);
        keyEditText = (EditText) getWindow().findViewById(R.id.edit_dialog_key_position);
        contentEditText.setFocusableInTouchMode(true);
        contentEditText.setFocusable(true);

        // The length filter limits typed and pasted text. With maxLength 0 the user can enter at
        // most 20 characters, and with 8 at most 8.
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
        if (content != null) {
            contentEditText.setText(content);
            contentEditText.setSelection(content.length());
        }
        // Both labels are written as soon as either one is set.
        if (cancelText != null || confirmText != null) {
            cancelView.setText(cancelText);
            confirmView.setText(confirmText);
        }

        // The input type is 0 if setInputOptions was never called; the layout's type is kept then.
        if (inputType != 0) {
            contentEditText.setInputType(inputType);
        }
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
                // Without a listener, the dialog closes without hiding the keyboard and without
                // reporting either field.
                if (listener != null) {
                    KeyboardUtils.hideKeyboard(contentEditText, context);
                    // Arguments are passed in order: the content field's text first, then the text
                    // of the second field.
                    listener.onInputConfirmed(contentEditText.getText().toString(), keyEditText.getText().toString());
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


    public DoubleEditDialog setListener(TwoInputListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Does nothing before onCreate, because the field is still null then. After that it makes the
     * first field focusable, focuses it and asks the input method to show the keyboard with no
     * extra flags. Returns this for chaining.
     */
    public DoubleEditDialog focusInput() {
        if (contentEditText != null) {
            contentEditText.setFocusable(true);
            contentEditText.setFocusableInTouchMode(true);
            contentEditText.requestFocus();
            InputMethodManager inm = (InputMethodManager) contentEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inm.showSoftInput(contentEditText, 0);
        }
        return this;
    }

    public interface TwoInputListener {
        void onInputConfirmed(String oneText, String twoText);
    }

}

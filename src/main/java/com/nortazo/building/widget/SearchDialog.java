/*
 * Search bar dialog at the bottom of the screen with one text field. Pressing the keyboard's
 * search action hides the keyboard and sends the field's text to SearchListener. onCreate inflates
 * the layout and wires the cancel button, the editor action and taps on the field. show then docks
 * the window at the bottom at full width with no decor padding. Tapping the field or calling
 * focusInput focuses it and asks for the soft keyboard.
 */
package com.nortazo.building.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.utils.KeyboardUtils;

/**
 * Dialog参数：
 * 拓展类：可设置弹出对话框的输入方式，单个输入框
 */
public class SearchDialog extends Dialog {


    private EditText editText;

    private SearchListener listener;

    /**
     * Copied into the field by onCreate, with the cursor placed at the end, when it is not null.
     */
    private String text;

    /**
     * When false, onCreate masks the field as a password.
     */
    private boolean visible = true;

    private Context context;

    /**
     * The theme value passed here has no effect, because Dialog_Search is always used.
     */
    public SearchDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.Dialog_Search);
        this.context = context;
    }

    /**
     * Writes directly to the field, so onCreate must already have run. Null or empty input clears
     * the field; any other text is set with the cursor placed at its end.
     */
    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            editText.setText("");
        } else {
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }


    public SearchDialog(@NonNull Context context) {
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search);
        editText = (EditText) getWindow().findViewById(R.id.edit_dialog_content);
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);

        TextView cancelView = getWindow().findViewById(R.id.edit_dialog_cancel);

        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
        }

        if (!visible) {
            PasswordTransformationMethod style = PasswordTransformationMethod.getInstance();
            editText.setTransformationMethod(style);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(editText, context);
                dismiss();
            }
        });
        /*键盘监听*/
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Every other action returns false, so the
                // default editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(editText, context);
                    // setListener must be called before the user can press search, because the
                    // listener is used here without a check.
                    listener.onSearch(editText.getText().toString());
                    return true;
                }
                return false;
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusInput();
            }
        });
    }

    @Override
    public void show() {
        // The first show runs onCreate before returning, so the layout exists when the window
        // attributes below are applied, and they are applied again on each show.
        super.show();
        Window m_dialogWindow = getWindow();
        WindowManager.LayoutParams m_dialogParams = m_dialogWindow.getAttributes();
        m_dialogParams.gravity = Gravity.BOTTOM;
        m_dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        m_dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Removing the decor view's padding lets the content span the full width set above.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(m_dialogParams);
    }

    public SearchDialog setListener(SearchListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Does nothing before onCreate, because the field is still null then. After that it focuses
     * the field and asks the input method to show the keyboard. Returns this for chaining.
     */
    public SearchDialog focusInput() {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inm.showSoftInput(editText, 0);
        }
        return this;
    }


    public interface SearchListener {
        void onSearch(String text);
    }

}

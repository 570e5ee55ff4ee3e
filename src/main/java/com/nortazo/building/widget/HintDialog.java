/*
 * Modal message dialog that shows either cancel and confirm buttons or the confirm button alone.
 * setContent, setButtonLabels and setConfirmOnly can be called before or after show: each one
 * stores its value and also updates the view if onCreate has already looked it up, and onCreate
 * applies the stored values. Back presses and outside touches are disabled, so the dialog closes
 * only through a button, which first notifies ConfirmListener if one is set.
 */
package com.nortazo.building.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.nortazo.building.R;

/**
 * 提示信息弹窗。
 */
public class HintDialog extends Dialog {

    private TextView cancelButton;

    private TextView confirmButton;

    /**
     * Kept so that content set before onCreate can be shown once the text view exists.
     */
    private String content;

    /**
     * Kept so that a confirm-only request made before onCreate can be applied once the buttons and
     * divider exist.
     */
    private boolean confirmOnly;

    /**
     * Default labels, which stay in use unless setButtonLabels replaces them.
     */
    private String cancelLabel = "取消";
    private String confirmLabel = "确定更新";

    private TextView contentText;

    private TextView titleView;

    private TextView descriptionView;

    private TextView divider;

    /**
     * The theme value passed here has no effect, because Dialog_Fullscreen is always used.
     */
    public HintDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.Dialog_Fullscreen);
    }

    public HintDialog(@NonNull Context context) {
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        // With both of these turned off, only the two buttons can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        cancelButton = (TextView) getWindow().findViewById(R.id.edit_dialog_cancel);
        confirmButton = (TextView) getWindow().findViewById(R.id.edit_dialog_enter);
        contentText = (TextView) getWindow().findViewById(R.id.dialog_simple_content);
        titleView = (TextView) getWindow().findViewById(R.id.dialog_title);
        descriptionView = (TextView) getWindow().findViewById(R.id.tv_des);
        divider = (TextView) getWindow().findViewById(R.id.line);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        contentText.setText(content);
        cancelButton.setText(cancelLabel);
        confirmButton.setText(confirmLabel);
        // Applies a confirm-only flag stored earlier. When the flag is false, the visibility
        // defined in the layout is left as it is.
        if (confirmOnly) {
            setConfirmOnly(true);
        }
    }

    public HintDialog setContent(String content) {
        // The text view is null until onCreate runs, and the stored value covers that case.
        if (contentText != null) {
            contentText.setText(content);
        }

        this.content = content;
        return this;
    }

    public HintDialog setButtonLabels(String cancelLabel, String confirmLabel) {
        // The views are updated only when both buttons exist. Otherwise onCreate applies the
        // stored labels later.
        if (cancelButton != null && confirmButton != null) {
            cancelButton.setText(cancelLabel);
            confirmButton.setText(confirmLabel);
        }
        this.cancelLabel = cancelLabel;
        this.confirmLabel = confirmLabel;
        return this;
    }

    /**
     * The title is not kept in a field, so it appears only if this is called after onCreate.
     * Setting it also hides the description view.
     */
    public HintDialog setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
            descriptionView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 仅显示一个操作按钮
     */
    public HintDialog setConfirmOnly(boolean confirmOnly) {
        this.confirmOnly = confirmOnly;
        // Before onCreate only the flag is stored, and onCreate applies it afterwards.
        if (cancelButton == null || confirmButton == null || divider == null) {
            return this;
        }
        if (confirmOnly) {
            // The divider is hidden together with the cancel button, so the confirm button stands
            // alone.
            cancelButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        return this;
    }


    private ConfirmListener listener;


    public HintDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

}

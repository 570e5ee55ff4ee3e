/*
 * A dialog in the Dialog_Fullscreen style showing an optional icon, a message and a confirm
 * button. Neither back nor an outside tap cancels it, so the button is the only way out.
 */
package com.nortazo.building.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortazo.building.R;

/**
 * 结果提示弹窗: an icon, a message and one confirm button.
 */
public class ConfirmDialog extends Dialog {

    private final String message;

    /**
     * A drawable resource id; 0 hides the icon view.
     */
    private final int iconRes;

    private ConfirmListener listener;

    public ConfirmDialog(@NonNull Context context, String message, int iconRes) {
        super(context, R.style.Dialog_Fullscreen);
        this.message = message;
        this.iconRes = iconRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ImageView iconView = findViewById(R.id.dialog_icon);
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
        } else {
            iconView.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set the dialog is not dismissed here, so the listener must
                // dismiss it itself. The listener is read at click time, so it only has to be set
                // before the tap.
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}

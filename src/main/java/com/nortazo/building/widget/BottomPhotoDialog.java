/*
 * A dialog anchored to the bottom of the screen that lets the user choose between taking a photo
 * and picking from the album, and reports the choice to a PhotoSourceListener. onCreate inflates
 * the layout, pins the window to the bottom edge at full width with wrap-content height, and then
 * wires the three buttons. Every button dismisses the dialog, and the two source buttons first
 * notify the listener if one is set. The callback is read only at click time, so it can be set
 * before or after show.
 */
package com.nortazo.building.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.nortazo.building.R;

/**
 * 设置照片来源选择弹窗
 */
public class BottomPhotoDialog extends Dialog {

    private PhotoSourceListener callback;

    private Context context;

    public BottomPhotoDialog(@NonNull Context context) {
        // The theme value passed here has no effect, because the two-argument constructor always
        // uses BottomPushDialog.
        this(context, 0);
    }

    public BottomPhotoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.BottomPushDialog);
        this.context = context;
    }

    /**
     * Must run after setContentView, because the three buttons are looked up in the inflated
     * layout and do not exist before it.
     */
    private void bindClickListeners() {
        TextView cancelButton = getWindow().findViewById(R.id.carme_dialog_cancel);
        TextView takePhoto = getWindow().findViewById(R.id.carme_dialog_open_phone);
        TextView pickAlbum = getWindow().findViewById(R.id.carme_dialog_open_single_album);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, the button still closes the dialog but reports nothing.
                if (callback != null) {
                    callback.onTakePhoto();
                }
                dismiss();
            }
        });
        pickAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPickAlbum();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_carme);
        //设置弹出在底部
        Window window = getWindow();
        // The current attributes are read, changed and written back with setAttributes, which
        // docks the window at the bottom and spans the screen width.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        //宽度铺满屏幕，高度自适应内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        bindClickListeners();
    }

    /**
     * Read only when a source button is clicked, so it may be set at any point before that click.
     */
    public void setCallback(PhotoSourceListener callback) {
        this.callback = callback;
    }

    public interface PhotoSourceListener {
        void onTakePhoto();
        void onPickAlbum();
    }

}

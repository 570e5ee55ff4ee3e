/*
 * Full-screen dialog that lists DialogBean items in a vertical RecyclerView, with an optional
 * title passed to the adapter. setItems or setItemsAndTitle must be called before the first show,
 * because onCreate attaches the adapter they build and registers the item-click listener on it.
 * Choosing a row reports the item at that position in the stored list and closes the dialog, and
 * the cancel button just closes it.
 */
package com.nortazo.building.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.model.home.projectfix.DialogBean;

import java.util.List;

/**
 * 样式标签列表Dialog。
 */
public class StyleLabelDialog extends Dialog {

    private FullDialogAdapter adapter;

    private ItemSelectedListener listener;

    /**
     * 不设置item的title
     */
    public StyleLabelDialog setItems(List<DialogBean> items) {
        this.items = items;
        adapter = new FullDialogAdapter(getContext(), items);
        return this;
    }

    public StyleLabelDialog setItemsAndTitle(List<DialogBean> items, String title) {
        this.items = items;
        adapter = new FullDialogAdapter(getContext(), items, title);
        return this;
    }

    private List<DialogBean> items;

    private RecyclerView recyclerView;

    public List<DialogBean> getItems() {
        return items;
    }

    public StyleLabelDialog(@NonNull Context context) {
        this(context, 0);
    }

    public StyleLabelDialog(@NonNull Context context, @StyleRes int themeResId) {
        // The theme value passed here has no effect, because My_Dialog_Fullscreen is always used.
        super(context, R.style.My_Dialog_Fullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_style_label);
        TextView cancelView = getWindow().findViewById(R.id.btn_cancel);
        recyclerView = (RecyclerView) getWindow().findViewById(R.id.full_dialog_rcl);

        // adapter must already be set by setItems or setItemsAndTitle, because it is used here and
        // below without a check.
        recyclerView.setAdapter(adapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter.setItemClickListener(new FullDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DialogBean bean, int pos) {
                if (listener != null) {
                    // The item is looked up in the stored list by position instead of using the
                    // bean passed in. Without a listener, a tap neither reports the item nor
                    // closes the dialog.
                    listener.onItemSelected(items.get(pos), pos);
                    dismiss();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public StyleLabelDialog setListener(ItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ItemSelectedListener {
        void onItemSelected(DialogBean bean, int position);
    }

}

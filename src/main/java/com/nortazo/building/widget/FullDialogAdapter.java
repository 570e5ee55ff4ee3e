/*
 * RecyclerView adapter that shows one text label per DialogBean and reports taps with the bound
 * bean and its current position. An optional filter string decides for each item whether its label
 * is visible, by comparing the item code with "indoor". The click listener must be set before rows
 * are bound, since binding attaches a row handler only when a listener already exists.
 */
package com.nortazo.building.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.model.home.projectfix.DialogBean;

import java.util.List;

public class FullDialogAdapter extends RecyclerView.Adapter {
	private Context context;
	private List<DialogBean> dataList;
	/**
	 * Null disables filtering. "customerCalls" shows only indoor items, "internalRepair" shows
	 * every item except indoor ones, and any other value hides every label.
	 */
	private String filterType;//过滤显示
	private final LayoutInflater inflater;
	private OnItemClickListener itemClickListener;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder always returns a ViewHoder.
		bindItem((ViewHoder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public FullDialogAdapter(Context context, List<DialogBean> dataList) {
		this.context = context;
		this.dataList = dataList;
		inflater = LayoutInflater.from(context);
	}

	public FullDialogAdapter(Context context, List<DialogBean> dataList, String filterType) {
		this.context = context;
		this.dataList = dataList;
		this.filterType = filterType;
		inflater = LayoutInflater.from(context);
	}

	public ViewHoder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_style_label, parent, false);
		ViewHoder holder = new ViewHoder(view);
		return holder;
	}

	public void bindItem(ViewHoder holder, int position) {

		final DialogBean item = dataList.get(position);

		if (item == null) {
			return;
		}

		// Prefers the item name, then the name; if both are empty, the recycled view keeps its
		// previous text.
		if (!TextUtils.isEmpty(item.getItemname())) {
			holder.contentView.setText(item.getItemname());
		} else if (!TextUtils.isEmpty(item.getName())) {
			holder.contentView.setText(item.getName());
		}

		if (filterType != null) {
			if ("customerCalls".equals(filterType)) {
				if ("indoor".equals(item.getItemcode())) {
					holder.contentView.setVisibility(View.VISIBLE);
				} else {
					// Only the text view is hidden; the row and its background layout still take
					// part in layout and clicks.
					holder.contentView.setVisibility(View.GONE);
				}
			} else if ("internalRepair".equals(filterType)) {
				if (!"indoor".equals(item.getItemcode())) {
					holder.contentView.setVisibility(View.VISIBLE);
				} else {
					holder.contentView.setVisibility(View.GONE);
				}
			} else {
				holder.contentView.setVisibility(View.GONE);
			}
		}

		if (itemClickListener != null) {
			holder.backgroundLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read at click time, so it reflects moves since binding,
					// while the bean is the one captured at bind time.
					int position = holder.getLayoutPosition();
					itemClickListener.onItemClick(item, position);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	public class ViewHoder extends RecyclerView.ViewHolder {
		public TextView contentView;
		private final LinearLayout backgroundLayout;

		public ViewHoder(View view) {
			super(view);
			contentView = ((TextView) view.findViewById(R.id.dialog_item_content));
			backgroundLayout = ((LinearLayout) view.findViewById(R.id.item_pop_bg));
		}
	}

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public interface OnItemClickListener {
		public void onItemClick(DialogBean t, int position);
	}
}

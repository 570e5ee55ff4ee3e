/*
 * Binds a list of CityBean rows to a RecyclerView, showing each name in R.id.item_house. It
 * reports a tapped row's current adapter position to one OnItemClick listener.
 */
package com.nortazo.building.utils.sidebar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortazo.building.R;

import java.util.List;

/**
 * 区域列表的适配器，点击一行回调其位置。
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.Holder> {
    private final LayoutInflater inflater;
    /**
     * Held by reference, so row positions are indexes into the same list that the caller sorts or
     * edits.
     */
    private List<CityBean> datas;
    private OnItemClick listener;

    public CityAdapter(Context context, List<CityBean> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * Swaps the list without notifying the RecyclerView; the caller must call a notify method
     * afterwards for the rows to change.
     */
    public void setDatas(List<CityBean> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListern(OnItemClick listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.layout_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.name.setText(datas.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_house);
        }
    }
}

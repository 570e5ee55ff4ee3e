/*
 * Flattens a list of Sections into adapter rows, with each group row followed by its children's
 * rows while the group is expanded. expanded holds one flag per group and is rebuilt only by
 * setData, so the group list must be replaced through setData rather than changed in place. locate
 * maps a flat position back to a group and child index for view types, binding and clicks.
 * Subclasses build and bind both kinds of view through the abstract hooks.
 */
package com.nortazo.building.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level list: one row per group, followed by its children's rows while the group is expanded.
 * A tap on a group row expands or collapses it; a tap on a child row reports it.
 */
public abstract class SecondaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * Every element must be a Section. The unchecked cast in setData does not check this, so a
     * wrong element fails only when it is first read.
     */
    private List<? extends Section<?, ?>> data = new ArrayList<>();
    private final List<Boolean> expanded = new ArrayList<>();

    /**
     * A group key with its children.
     */
    public static class Section<K, V> {
        private final K key;
        private final List<V> children;

        public Section(K key, List<V> children) {
            this.key = key;
            // A null child list becomes an empty one, so a group with no children still counts as
            // one row.
            this.children = children == null ? new ArrayList<V>() : children;
        }

        public K getKey() {
            return key;
        }

        public List<V> getChildren() {
            return children;
        }
    }

    /**
     * Takes a list of Sections; every group starts collapsed.
     */
    @SuppressWarnings("unchecked")
    public void setData(List data) {
        this.data = data == null ? new ArrayList<Section<?, ?>>() : (List<? extends Section<?, ?>>) data;
        expanded.clear();
        for (int i = 0; i < this.data.size(); i++) {
            expanded.add(false);
        }
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder createGroupViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder createChildViewHolder(ViewGroup parent);

    public abstract void bindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition);

    public abstract void bindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition);

    public abstract void onGroupExpandChanged(Boolean expanded, Object holder, int groupPosition);

    public abstract void onSubItemSelected(RecyclerView.ViewHolder holder, int groupPosition, int childPosition);

    /**
     * The group and child index of an adapter position; the child index is -1 for a group row.
     */
    private int[] locate(int position) {
        // Example: group A is expanded with 2 children and group B is collapsed, giving positions
        // 0 A, 1 and 2 A's children, 3 B. locate(3) steps past A (1) and its children (2) and
        // returns {1, -1}.
        int rest = position;
        for (int group = 0; group < data.size(); group++) {
            if (rest == 0) {
                return new int[]{group, -1};
            }
            rest--;
            if (expanded.get(group)) {
                int count = data.get(group).getChildren().size();
                if (rest < count) {
                    return new int[]{group, rest};
                }
                rest -= count;
            }
        }
        // Reached only for a position at or beyond getItemCount.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        // Every group adds one row, and an expanded group adds one more per child.
        int count = data.size();
        for (int group = 0; group < data.size(); group++) {
            if (expanded.get(group)) {
                count += data.get(group).getChildren().size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? createGroupViewHolder(parent) : createChildViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            bindGroupViewHolder(holder, at[0]);
        } else {
            bindChildViewHolder(holder, at[0], at[1]);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because expands and collapses since the bind
                // may have shifted rows; NO_POSITION means the row is being removed.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                int[] at = locate(adapterPosition);
                if (at[1] >= 0) {
                    onSubItemSelected(holder, at[0], at[1]);
                    return;
                }
                // The flag is flipped before the callback, so onGroupExpandChanged sees the new
                // state. The children's rows are then inserted or removed right after the group
                // row, so a group's child count must not change while it is expanded.
                boolean open = !expanded.get(at[0]);
                expanded.set(at[0], open);
                onGroupExpandChanged(open, holder, at[0]);
                int count = data.get(at[0]).getChildren().size();
                if (open) {
                    notifyItemRangeInserted(adapterPosition + 1, count);
                } else {
                    notifyItemRangeRemoved(adapterPosition + 1, count);
                }
            }
        });
    }
}

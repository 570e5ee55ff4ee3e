/*
 * Stand-in for com.zhy.adapter.recyclerview.base.ItemViewDelegate (base-rvadapter), written from the
 * app's callers: one row type of a MultiItemTypeAdapter (its layout, which items it takes, how it binds).
 */
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}

/*
 * Stand-in for com.zhouwei.mzbanner.holder.MZHolderCreator (MZBannerView), written from the app's
 * callers: makes one MZViewHolder per banner page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}

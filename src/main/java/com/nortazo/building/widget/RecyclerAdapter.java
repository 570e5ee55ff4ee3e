/*
 * Two-level list adapter over sections keyed by a string, each holding VirListBean children; the
 * SecondaryListAdapter base calls the create, bind and callback methods here. Group rows show the
 * key with an expand arrow that rotates when the base reports an expand change. Child rows show
 * the child name on a grey background with the arrow hidden. Selecting a child hands that child
 * bean to the registered listener.
 */
package com.nortazo.building.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends SecondaryListAdapter {

	public interface OnSubItemSelectListener {
		void onItemSelected(EnterpriseOutCompanyBean.VirListBean itemBean);
	}

	private Context context;
	private OnSubItemSelectListener selectListener;

	/**
	 * Local reference read when binding and selecting. It must stay the same list handed to the
	 * base through setData, or positions from the base would index the wrong data.
	 */
	private List<Section<String, EnterpriseOutCompanyBean.VirListBean>> groupData = new ArrayList<>();

	public RecyclerAdapter(Context context) {
		this.context = context;
	}

	public void updateData(List data){
		// Accepts a raw list and stores it unchecked, so its elements must be Section objects with
		// VirListBean children.
		groupData = data;
		this.setData(groupData);
	}

	@Override
	public RecyclerView.ViewHolder createGroupViewHolder(ViewGroup parent) {
		// Groups and children inflate the same layout and differ only in how they are bound.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
		return new GroupItemViewHolder(view);
	}

	@Override
	public RecyclerView.ViewHolder createChildViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
		return new SubItemViewHolder(view);
	}

	@Override
	public void bindGroupViewHolder(RecyclerView.ViewHolder genericHolder, int groupPosition) {
		GroupItemViewHolder holder = (GroupItemViewHolder) genericHolder;
		holder.textView.setText("\t" + groupData.get(groupPosition).getKey());
		holder.expandIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void bindChildViewHolder(RecyclerView.ViewHolder genericHolder, int groupPosition, int childPosition) {
		SubItemViewHolder holder = (SubItemViewHolder) genericHolder;
		holder.textView.setText("\t\t" + groupData.get(groupPosition).getChildren().get(childPosition).getName());
		holder.textView.setBackgroundResource(R.color.bg_main_gray);
		holder.expandIcon.setVisibility(View.GONE);
	}

	@Override
	public void onGroupExpandChanged(Boolean expanded, Object genericHolder, int groupPosition) {
		GroupItemViewHolder holder = (GroupItemViewHolder) genericHolder;
		// The cast assumes the base passes a group holder here.
		toggleGroup(expanded, holder, groupPosition);
	}

	public void toggleGroup(Boolean expanded, GroupItemViewHolder holder, int groupPosition) {
		if (expanded) {
			expandIcon(holder.expandIcon);
		} else {
			collapseIcon(holder.expandIcon);
		}
	}

	private void expandIcon(ImageView expandIcon) {
		// Expanding rotates from 180 to 0 degrees and collapsing from 0 to 180, each over 500 ms,
		// so the two end states are opposite.
		rotateIcon(expandIcon, 180f, 0f, 500);
	}

	private void collapseIcon(ImageView expandIcon) {
		rotateIcon(expandIcon, 0f, 180f, 500);
	}

	private void rotateIcon(ImageView imageView, float start, float end, long duration) {
		// Pivots at the centre of the icon. Fill-after keeps the final angle after the animation
		// ends, since the view's own rotation is never changed.
		RotateAnimation animation = new RotateAnimation(start, end, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(duration);
		animation.setFillAfter(true);
		imageView.startAnimation(animation);
	}

	@Override
	public void onSubItemSelected(RecyclerView.ViewHolder genericHolder, int groupPosition, int childPosition) {
		notifySubItemSelected((SubItemViewHolder) genericHolder, groupPosition, childPosition);
	}


	public static class GroupItemViewHolder extends RecyclerView.ViewHolder {

		TextView textView;
		ImageView expandIcon;

		public GroupItemViewHolder(View itemView) {
			super(itemView);
			textView = (TextView) itemView.findViewById(R.id.tv);
			expandIcon = (ImageView) itemView.findViewById(R.id.img_expand);
		}
	}

	public static class SubItemViewHolder extends RecyclerView.ViewHolder {

		TextView textView;
		ImageView expandIcon;

		public SubItemViewHolder(View itemView) {
			super(itemView);
			textView = (TextView) itemView.findViewById(R.id.tv);
			expandIcon = (ImageView) itemView.findViewById(R.id.img_expand);
		}
	}

	public void notifySubItemSelected(SubItemViewHolder holder, int groupPosition, int childPosition) {
		if (selectListener != null) {
			// Nothing happens when no listener is set; otherwise the bean is looked up by the
			// positions the base passed in.
			selectListener.onItemSelected(groupData.get(groupPosition).getChildren().get(childPosition));
		}
	}

	public void setSelectItemOnClickListener(OnSubItemSelectListener listener) {
		this.selectListener = listener;
	}


}

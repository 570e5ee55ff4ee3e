/*
 * Declares the views of air_conditioner_activity and one bindable variable, an
 * AirConditionerActivity.ClickHandler held in mClick. Twelve public fields expose two image views,
 * the included title binding, a swipe-menu recycler list, a swipe-refresh container, a tab strip
 * and six text views. The static factories inflate or bind that layout and cast the result to this
 * type, using the default DataBindingComponent when none is given. setClick is left to the
 * subclass.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.ui.home.airconditioner.AirConditionerActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class AirConditionerActivityBinding extends ViewDataBinding {
    /**
     * The handler whose methods the click listeners call; getClick reads it and the subclass's
     * setClick writes it.
     */
    protected AirConditionerActivity.ClickHandler mClick;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleMainLayoutBinding titleMainLayout;
    @NonNull
    public final TextView tvItemMeetingFilter;
    @NonNull
    public final TextView tvItemMeetingFilterTip;
    @NonNull
    public final TextView tvItemMeetingSelectLayer1;
    @NonNull
    public final TextView tvItemThingOrderNum;
    @NonNull
    public final TextView tvPrimaryLabel;
    @NonNull
    public final TextView tvSecondaryLabel;

    /**
     * Abstract so the implementation can also mark its dirty state and request a rebind when the
     * handler changes.
     */
    public abstract void setClick(@Nullable AirConditionerActivity.ClickHandler clickHandler);

    /**
     * Views arrive as positional parameters, so a subclass must pass them in exactly this order;
     * the text views come in a different order from their field declarations.
     */
    protected AirConditionerActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivArrowRight, ImageView ivTip, TitleMainLayoutBinding titleMainLayout, SwipeMenuRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, TextView tvItemMeetingFilter, TextView tvItemMeetingFilterTip, TextView tvPrimaryLabel, TextView tvSecondaryLabel, TextView tvItemMeetingSelectLayer1, TextView tvItemThingOrderNum) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrowRight = ivArrowRight;
        this.ivTip = ivTip;
        this.titleMainLayout = titleMainLayout;
        // The title binding becomes contained by this one; this needs the field already assigned.
        setContainedBinding(this.titleMainLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvItemMeetingFilter = tvItemMeetingFilter;
        this.tvItemMeetingFilterTip = tvItemMeetingFilterTip;
        this.tvPrimaryLabel = tvPrimaryLabel;
        this.tvSecondaryLabel = tvSecondaryLabel;
        this.tvItemMeetingSelectLayer1 = tvItemMeetingSelectLayer1;
        this.tvItemThingOrderNum = tvItemThingOrderNum;
    }

    /**
     * Returns the handler last stored, or null if none was set; reading it does not trigger a
     * rebind.
     */
    @Nullable
    public AirConditionerActivity.ClickHandler getClick() {
        return this.mClick;
    }

    @NonNull
    public static AirConditionerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AirConditionerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AirConditionerActivityBinding) DataBindingUtil.inflate(inflater, R.layout.air_conditioner_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AirConditionerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AirConditionerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // hierarchy.
        return (AirConditionerActivityBinding) DataBindingUtil.inflate(inflater, R.layout.air_conditioner_activity, null, false, bindingComponent);
    }

    public static AirConditionerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AirConditionerActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of air_conditioner_activity; the cast assumes its binding is of
        // this type.
        return (AirConditionerActivityBinding) bind(bindingComponent, view, R.layout.air_conditioner_activity);
    }
}

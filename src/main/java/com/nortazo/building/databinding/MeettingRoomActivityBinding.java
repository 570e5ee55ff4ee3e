/*
 * Gives typed, final references to the views of the meetting_room_activity layout, the included
 * title bar's own binding, and a nullable click handler variable. The static inflate overloads
 * inflate that layout through DataBindingUtil, and the bind overloads attach to a view already
 * inflated from it. Any overload given no DataBindingComponent uses DataBindingUtil's default one.
 * A concrete subclass passes the located views to the constructor and implements setClick, which
 * is where a rebind is requested.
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
import com.nortazo.building.ui.home.meettingroom.MeettingRoomActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Every view field is assigned once in the constructor and is non-null by contract, so callers can
 * use them right after inflate or bind returns.
 */
public abstract class MeettingRoomActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final TitleMainLayoutBinding titleLayout;

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final TextView filterTipText;

    @NonNull
    public final TextView filterActionText;

    @NonNull
    public final TextView layerActionText;

    @NonNull
    public final TextView selectLayer1Text;

    @NonNull
    public final TextView roomActionText;

    @NonNull
    public final TextView selectRoom1Text;

    @NonNull
    public final TextView orderNumText;

    /**
     * Protected so the subclass setter can store it; it stays null until setClick runs, and
     * getClick returns whatever was last stored.
     */
    protected MeettingRoomActivity.ClickHandler click;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the concrete subclass
     * passes 1, for the title layout binding.
     */
    protected MeettingRoomActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrowRight, ImageView ivTip, TitleMainLayoutBinding titleLayout
        , SwipeMenuRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabLayout tabLayout
        , TextView filterText, TextView filterTipText, TextView filterActionText
        , TextView layerActionText, TextView selectLayer1Text, TextView roomActionText
        , TextView selectRoom1Text, TextView orderNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowRight = ivArrowRight;
        this.ivTip = ivTip;
        this.titleLayout = titleLayout;
        // Links the included title bar's binding to this one as its container, so a rebind
        // requested by the child is routed through this binding.
        setContainedBinding(this.titleLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.filterText = filterText;
        this.filterTipText = filterTipText;
        this.filterActionText = filterActionText;
        this.layerActionText = layerActionText;
        this.selectLayer1Text = selectLayer1Text;
        this.roomActionText = roomActionText;
        this.selectRoom1Text = selectRoom1Text;
        this.orderNumText = orderNumText;
    }

    /**
     * Abstract because storing the handler must also mark the binding dirty and schedule a rebind,
     * which the concrete subclass does.
     */
    public abstract void setClick(@Nullable MeettingRoomActivity.ClickHandler click);

    @Nullable
    public MeettingRoomActivity.ClickHandler getClick() {
        return click;
    }

    /**
     * Delegates with DataBindingUtil's default component, so both three-argument and four-argument
     * calls end in the same inflate path.
     */
    @NonNull
    public static MeettingRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id;
        // attachToRoot decides whether the inflated root is added to root.
        return (MeettingRoomActivityBinding)DataBindingUtil.inflate(inflater, R.layout.meetting_room_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeettingRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (MeettingRoomActivityBinding)DataBindingUtil.inflate(inflater, R.layout.meetting_room_activity, null, false, bindingComponent);
    }
    public static MeettingRoomActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MeettingRoomActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from meetting_room_activity, since the base class bind looks up
        // the binding class by that layout id.
        return (MeettingRoomActivityBinding)bind(bindingComponent, view, R.layout.meetting_room_activity);
    }
}

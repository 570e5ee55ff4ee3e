/*
 * Gives typed access to the thing_out_activity layout: its included title and top menu bindings, a
 * swipe-menu RecyclerView, a SwipeRefreshLayout and a TabLayout. The inflate and bind factories
 * resolve the layout through DataBindingUtil and fall back to the default DataBindingComponent
 * when none is passed. The layout declares no variables, so the binding only carries references.
 * The constructor makes both included bindings children of this one, so their rebinds are driven
 * from here.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Abstract so callers use only the fields and factories, while the subclass supplies the mapped
 * views.
 */
public abstract class ThingOutActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleMainLayoutBinding titleLayout;
    @NonNull
    public final TopMenListLayoutBinding topMenuLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tab;


    /**
     * The subclass passes 2 as the local field count, one slot for each included binding, and must
     * supply the views in this order.
     */
    protected ThingOutActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleMainLayoutBinding titleLayout
        , TopMenListLayoutBinding topMenuLayout
        , SwipeMenuRecyclerView recyclerview
        , SwipeRefreshLayout refreshLayout
        , TabLayout tab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.titleLayout);
        this.topMenuLayout = topMenuLayout;
        setContainedBinding(this.topMenuLayout);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
    }

    @NonNull
    public static ThingOutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingOutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid because the binding for thing_out_activity is this type; root and
        // attachToRoot follow LayoutInflater.inflate.
        return (ThingOutActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.thing_out_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ThingOutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingOutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return (ThingOutActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.thing_out_activity, null, false, bindingComponent);
    }
    public static ThingOutActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ThingOutActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated thing_out_activity layout, or the cast fails.
        return (ThingOutActivityBinding)bind(bindingComponent, view, R.layout.thing_out_activity);
    }
}

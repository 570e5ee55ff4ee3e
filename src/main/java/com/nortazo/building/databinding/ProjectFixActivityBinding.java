/*
 * Declares typed, public handles to the views of the project_fix_activity layout: two included
 * layouts with their own bindings, a swipe-menu RecyclerView, a SwipeRefreshLayout and a
 * TabLayout. The inflate and bind factories hand the layout id to DataBindingUtil or
 * ViewDataBinding and cast the result to this type. The handles are fixed once the constructor
 * runs, and callers reach the views through them without finding them by id.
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

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class ProjectFixActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleMainLayoutBinding titleMainLayout;
    @NonNull
    public final TopMenListLayoutBinding topMenuListLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The caller passes already-mapped views in this fixed parameter order; _localFieldCount is
     * the number of observed fields the base class tracks.
     */
    protected ProjectFixActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleMainLayoutBinding titleMainLayout
        , TopMenListLayoutBinding topMenuListLayout
        , SwipeMenuRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleMainLayout = titleMainLayout;
        // Only the two included layouts are registered as contained bindings, so the parent can
        // reach and rebind them. The plain views are just stored.
        setContainedBinding(this.titleMainLayout);
        this.topMenuListLayout = topMenuListLayout;
        setContainedBinding(this.topMenuListLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ProjectFixActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while project_fix_activity is bound to this class; a different
        // binding type for that id would throw ClassCastException here.
        return (ProjectFixActivityBinding)DataBindingUtil
            .inflate(inflater, R.layout.project_fix_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectFixActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent
        // and its layout params from XML are not applied against a container.
        return (ProjectFixActivityBinding)DataBindingUtil
            .inflate(inflater, R.layout.project_fix_activity, null, false, bindingComponent);
    }
    public static ProjectFixActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectFixActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from project_fix_activity instead of inflating a
        // new one.
        return (ProjectFixActivityBinding)bind(bindingComponent, view, R.layout.project_fix_activity);
    }
}

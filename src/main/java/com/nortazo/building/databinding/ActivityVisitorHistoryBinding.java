/*
 * Declares the typed handle for the visitor history screen: two included bindings (the title bar
 * and the top menu list header), the status tab strip, the pull-to-refresh container and the
 * swipe-menu list. Screen code reaches those views through the public fields. The static inflate
 * and bind helpers create or attach the binding for activity_visitor_history through
 * DataBindingUtil, and the concrete subclass supplies the mapped views in constructor order.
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
 * Binding base for activity_visitor_history: the title and top-menu includes, the status tabs and the paged list.
 */
public abstract class ActivityVisitorHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TopMenListLayoutBinding headerLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleMainLayoutBinding titleLayout;

    /**
     * Fields are filled in parameter order, not layout order. The subclass must pass the slot
     * holding each include, because the casts to TopMenListLayoutBinding and
     * TitleMainLayoutBinding happen there.
     */
    protected ActivityVisitorHistoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TopMenListLayoutBinding headerLayout
        , SwipeMenuRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TabLayout tabLayout
        , TitleMainLayoutBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        // Both includes are registered as contained bindings, so their rebind requests and
        // lifecycle owner follow this binding.
        setContainedBinding(this.headerLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
    }

    @NonNull
    public static ActivityVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityVisitorHistoryBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_visitor_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the root is never attached; the caller adds getRoot() to the hierarchy
        // itself.
        return (ActivityVisitorHistoryBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_visitor_history, null, false, bindingComponent);
    }
    public static ActivityVisitorHistoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisitorHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_visitor_history, since the result is cast to this type.
        return (ActivityVisitorHistoryBinding)bind(bindingComponent, view, R.layout.activity_visitor_history);
    }
}

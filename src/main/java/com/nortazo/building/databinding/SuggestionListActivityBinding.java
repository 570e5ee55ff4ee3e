/*
 * Gives typed access to the suggestion list layout: the included title and top menu bindings, a
 * SwipeMenuRecyclerView, a SwipeRefreshLayout and a TabLayout. The inflate and bind factories go
 * through DataBindingUtil with suggestion_list_activity, use the default DataBindingComponent when
 * none is given, and cast the result to this type. The layout declares no variables, so the
 * binding only holds references. The constructor registers both included bindings as contained, so
 * their rebinds run through this one.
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
 * Abstract so callers see only the view fields and factories, while the subclass maps the inflated
 * tree.
 */
public abstract class SuggestionListActivityBinding extends ViewDataBinding {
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
     * The views must be passed in this exact order; the subclass passes 2 as the local field
     * count, one slot for each included binding.
     */
    protected SuggestionListActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleMainLayoutBinding titleLayout
        , TopMenListLayoutBinding topMenuLayout
        , SwipeMenuRecyclerView recyclerview
        , SwipeRefreshLayout refreshLayout
        , TabLayout tab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        // Each included binding is made a child of this one, so a rebind either of them requests
        // goes through this binding's rebind.
        setContainedBinding(this.titleLayout);
        this.topMenuLayout = topMenuLayout;
        setContainedBinding(this.topMenuLayout);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
    }

    @NonNull
    public static SuggestionListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestionListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SuggestionListActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.suggestion_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SuggestionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params apply only once
        // the caller adds the view to a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestionListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SuggestionListActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.suggestion_list_activity, null, false, bindingComponent);
    }
    public static SuggestionListActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated suggestion_list_activity layout, or the cast fails.
     */
    public static SuggestionListActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SuggestionListActivityBinding)bind(bindingComponent, view, R.layout.suggestion_list_activity);
    }
}

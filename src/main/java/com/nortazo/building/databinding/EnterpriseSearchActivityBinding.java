/*
 * Declares the typed view holder for the enterprise search layout: a search box, a search button
 * row, a top row, a list and two included layouts, exposed as public final fields set once in the
 * constructor. The static inflate and bind overloads all go through DataBindingUtil with this
 * layout's resource id and cast the result, filling in the default binding component when none is
 * given. A subclass supplies the actual slot mapping and refresh logic.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EnterpriseSearchActivityBinding extends ViewDataBinding {

    protected EnterpriseSearchActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.EditText etSearchKey
        , @NonNull com.nortazo.building.databinding.TitleMainLayoutBinding titleMainLayout
        , @NonNull com.nortazo.building.databinding.TopMenListLayoutBinding topMenListLayout
        , @NonNull android.widget.LinearLayout llDoSearch
        , @NonNull android.widget.LinearLayout llTop1
        , @NonNull android.support.v7.widget.RecyclerView recyclerView
        ) {
        // localFieldCount sizes the superclass's table of observed fields;
        // EnterpriseSearchActivityBindingImpl passes 2, one for each include.
        super(bindingComponent, root, localFieldCount);
        this.etSearchKey = etSearchKey;
        this.titleMainLayout = titleMainLayout;
        // Registering each include as contained routes its rebind requests to this binding.
        setContainedBinding(this.titleMainLayout);
        this.topMenListLayout = topMenListLayout;
        setContainedBinding(this.topMenListLayout);
        this.llDoSearch = llDoSearch;
        this.llTop1 = llTop1;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final android.widget.EditText etSearchKey;
    @NonNull
    public final com.nortazo.building.databinding.TitleMainLayoutBinding titleMainLayout;
    @NonNull
    public final com.nortazo.building.databinding.TopMenListLayoutBinding topMenListLayout;
    @NonNull
    public final android.widget.LinearLayout llDoSearch;
    @NonNull
    public final android.widget.LinearLayout llTop1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public static EnterpriseSearchActivityBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EnterpriseSearchActivityBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EnterpriseSearchActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.enterprise_search_activity,
                    root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EnterpriseSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EnterpriseSearchActivityBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EnterpriseSearchActivityBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.nortazo.building.R.layout.enterprise_search_activity,
                null,
                false,
                bindingComponent);
    }

    public static EnterpriseSearchActivityBinding bind(@NonNull View view) {
        // Wraps an already-inflated view of this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseSearchActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the binding lookup which implementation to create for the view.
        return (EnterpriseSearchActivityBinding)bind(bindingComponent, view, com.nortazo.building.R.layout.enterprise_search_activity);
    }
}

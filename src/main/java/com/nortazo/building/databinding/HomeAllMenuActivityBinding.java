/*
 * Declares the typed holder for the all-menu layout, which has a title include and a RecyclerView,
 * both as public final fields set once by the constructor. The static inflate and bind overloads
 * pass this layout's resource id to DataBindingUtil, fill in the default component when none is
 * given and cast the result. HomeAllMenuActivityBindingImpl supplies the slot mapping and refresh.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class HomeAllMenuActivityBinding extends ViewDataBinding {

    protected HomeAllMenuActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.nortazo.building.databinding.TitleMainLayoutBinding titleMainLayout
        , @NonNull android.support.v7.widget.RecyclerView rvAllMenu
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleMainLayout = titleMainLayout;
        // Marks the title include as contained in this binding so its rebind requests go through
        // this one.
        setContainedBinding(this.titleMainLayout);
        this.rvAllMenu = rvAllMenu;
    }

    @NonNull
    public final com.nortazo.building.databinding.TitleMainLayoutBinding titleMainLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAllMenu;

    @NonNull
    public static HomeAllMenuActivityBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends layout parameters; the caller attaches the
        // view.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAllMenuActivityBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeAllMenuActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.home_all_menu_activity,
                    root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeAllMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAllMenuActivityBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent at all, so the returned root is unattached and gets no parent layout
        // parameters.
        return (HomeAllMenuActivityBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.nortazo.building.R.layout.home_all_menu_activity,
                null,
                false,
                bindingComponent);
    }

    public static HomeAllMenuActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeAllMenuActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from this layout rather than creating new views.
        return (HomeAllMenuActivityBinding)bind(bindingComponent, view, com.nortazo.building.R.layout.home_all_menu_activity);
    }
}

/*
 * Declares the view fields of the affiche_activity layout: a swipe-refresh container, a swipe-menu
 * recycler list, a tab strip and the binding of an included title layout. The inflate overloads go
 * through DataBindingUtil.inflate and the bind overloads through ViewDataBinding's bind, each with
 * R.layout.affiche_activity and each casting the result to this type. Overloads without a
 * DataBindingComponent pass the default component, so behaviour differs only in that argument. The
 * subclass hands over the views through the protected constructor.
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

public abstract class AfficheActivityBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleMainLayoutBinding titleMainLayout;

    protected AfficheActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TitleMainLayoutBinding titleMainLayout, SwipeRefreshLayout refreshLayout, SwipeMenuRecyclerView recyclerView, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleMainLayout = titleMainLayout;
        // Marks the included title binding as contained by this one, so it is tied to this
        // binding's rebinds; it must follow the assignment because it reads the field.
        setContainedBinding(this.titleMainLayout);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static AfficheActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AfficheActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AfficheActivityBinding) DataBindingUtil.inflate(inflater, R.layout.affiche_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AfficheActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AfficheActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false are passed, so the returned root is attached nowhere and the
        // caller must add it to a view hierarchy.
        return (AfficheActivityBinding) DataBindingUtil.inflate(inflater, R.layout.affiche_activity, null, false, bindingComponent);
    }

    public static AfficheActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from affiche_activity instead of inflating a new one; the cast
     * assumes the binding found for that layout is of this type.
     */
    public static AfficheActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AfficheActivityBinding) bind(bindingComponent, view, R.layout.affiche_activity);
    }
}

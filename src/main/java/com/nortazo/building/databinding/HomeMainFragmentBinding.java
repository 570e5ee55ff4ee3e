/*
 * Declares the abstract data-binding type for home_main_fragment. It holds view references that
 * are assigned once in the constructor and a nullable click handler whose setter a concrete
 * subclass supplies. Every inflate and bind overload ends in a DataBindingUtil call for
 * R.layout.home_main_fragment and casts the result. Callers therefore get the concrete binding the
 * library registers for that layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.ui.home.HomeMainFragment;

/**
 * Base binding for home_main_fragment, the Home tab: the sign button, the company name, the
 * refreshable scroll view with the banner, the menu grid and the news list, plus the click handler.
 */
public abstract class HomeMainFragmentBinding extends ViewDataBinding {

    /**
     * Null until setClick runs. getClick returns whatever was stored last, including null.
     */
    @Nullable
    protected HomeMainFragment.ClickHandler click;

    /**
     * Only a subclass calls this, and it must pass the views in exactly this parameter order.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected HomeMainFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.zhouwei.mzbanner.MZBannerView banner
        , @NonNull android.widget.TextView companyName
        , @NonNull android.widget.LinearLayout homeLayout
        , @NonNull android.support.v7.widget.RecyclerView menuList
        , @NonNull android.support.v7.widget.RecyclerView newsList
        , @NonNull android.support.v4.widget.SwipeRefreshLayout refreshLayout
        , @NonNull android.widget.ScrollView scrollView
        , @NonNull android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.companyName = companyName;
        this.homeLayout = homeLayout;
        this.menuList = menuList;
        this.newsList = newsList;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.title = title;
    }

    /**
     * The views are final, so a binding keeps the same view objects for its whole life.
     */
    @NonNull
    public final com.zhouwei.mzbanner.MZBannerView banner;
    @NonNull
    public final android.widget.TextView companyName;
    @NonNull
    public final android.widget.LinearLayout homeLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView menuList;
    @NonNull
    public final android.support.v7.widget.RecyclerView newsList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Left abstract so the subclass can both store the handler and schedule the rebind that
     * attaches or removes the click listeners.
     */
    public abstract void setClick(@Nullable HomeMainFragment.ClickHandler Click);
    @Nullable
    public HomeMainFragment.ClickHandler getClick() {
        return click;
    }

    /**
     * root supplies layout params. With attachToRoot true, root also becomes the parent of the
     * inflated layout.
     */
    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeMainFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.home_main_fragment,
                    root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root view comes back detached and without layout params from
        // a container.
        return (HomeMainFragmentBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.nortazo.building.R.layout.home_main_fragment,
                null,
                false,
                bindingComponent);
    }

    /**
     * For a view already inflated from home_main_fragment. It wraps the existing views instead of
     * inflating new ones.
     */
    public static HomeMainFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeMainFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeMainFragmentBinding)bind(bindingComponent, view, com.nortazo.building.R.layout.home_main_fragment);
    }
}

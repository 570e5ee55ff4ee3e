/*
 * Declares the typed holder for the home fragment layout: a banner, two buttons, three image
 * views, six LinearLayouts, a refresh container, a top search row, six RecyclerViews, a scroll
 * view, a header view and eleven text views. Each is held as a public final field set once by the
 * constructor. It also carries a nullable click handler whose setter is left to a subclass, while
 * getClick returns whatever is stored. The static inflate and bind overloads pass this layout's
 * resource id to DataBindingUtil, use the default component when none is given and cast the
 * result. The constructor registers no contained bindings, as none of the fields is a binding.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.ui.home.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    /**
     * Holds the handler passed through setClick; it starts as null by Java default, and getClick
     * returns it unchanged.
     */
    @Nullable
    protected HomeFragment.HomeClickHandler click;

    protected HomeFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.youth.banner.Banner banner
        , @NonNull android.widget.Button buttonOne
        , @NonNull android.widget.Button buttonTwo
        , @NonNull android.widget.ImageView imageFirst
        , @NonNull android.widget.ImageView imageSecond
        , @NonNull android.widget.ImageView imageThird
        , @NonNull android.widget.LinearLayout layoutFirst
        , @NonNull android.widget.LinearLayout layoutSecond
        , @NonNull android.widget.LinearLayout layoutThird
        , @NonNull android.widget.LinearLayout layoutFourth
        , @NonNull android.widget.LinearLayout layoutFifth
        , @NonNull android.widget.LinearLayout layoutSixth
        , @NonNull android.support.v4.widget.SwipeRefreshLayout swipeRefresh
        , @NonNull android.widget.RelativeLayout llTopSearch
        , @NonNull android.support.v7.widget.RecyclerView recyclerFirst
        , @NonNull android.support.v7.widget.RecyclerView recyclerSecond
        , @NonNull android.support.v7.widget.RecyclerView recyclerThird
        , @NonNull android.support.v7.widget.RecyclerView recyclerFourth
        , @NonNull android.support.v7.widget.RecyclerView recyclerFifth
        , @NonNull android.support.v7.widget.RecyclerView recyclerSixth
        , @NonNull android.widget.ScrollView scrollView
        , @NonNull android.view.View headerView
        , @NonNull android.widget.TextView textFirst
        , @NonNull android.widget.TextView textSecond
        , @NonNull android.widget.TextView textThird
        , @NonNull android.widget.TextView textFourth
        , @NonNull android.widget.TextView textFifth
        , @NonNull android.widget.TextView textSixth
        , @NonNull android.widget.TextView textSeventh
        , @NonNull android.widget.TextView textEighth
        , @NonNull android.widget.TextView textNinth
        , @NonNull android.widget.TextView textTenth
        , @NonNull android.widget.TextView textEleventh
        ) {
        // localFieldCount sizes the superclass's observed-field table; all thirty-three views are
        // then stored in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.swipeRefresh = swipeRefresh;
        this.llTopSearch = llTopSearch;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerFourth = recyclerFourth;
        this.recyclerFifth = recyclerFifth;
        this.recyclerSixth = recyclerSixth;
        this.scrollView = scrollView;
        this.headerView = headerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
    }

    /**
     * Typed as the banner widget class, so callers can drive it without casting.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.Button buttonOne;
    @NonNull
    public final android.widget.Button buttonTwo;
    /**
     * imageFirst to imageThird are the only ImageView fields; the layouts and lists below run to
     * six each.
     */
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final android.widget.LinearLayout layoutFirst;
    @NonNull
    public final android.widget.LinearLayout layoutSecond;
    @NonNull
    public final android.widget.LinearLayout layoutThird;
    @NonNull
    public final android.widget.LinearLayout layoutFourth;
    @NonNull
    public final android.widget.LinearLayout layoutFifth;
    @NonNull
    public final android.widget.LinearLayout layoutSixth;
    /**
     * Held as the support-library SwipeRefreshLayout, so its refresh listener and spinner state
     * can be set directly.
     */
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.RelativeLayout llTopSearch;
    /**
     * Six RecyclerViews numbered first to sixth; this binding only exposes them and sets no
     * adapters or layout managers.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerFirst;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSecond;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerThird;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerFourth;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerFifth;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSixth;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View headerView;
    /**
     * textFirst to textEleventh are eleven TextViews with no text bound here; callers set their
     * content directly.
     */
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final android.widget.TextView textFourth;
    @NonNull
    public final android.widget.TextView textFifth;
    @NonNull
    public final android.widget.TextView textSixth;
    @NonNull
    public final android.widget.TextView textSeventh;
    @NonNull
    public final android.widget.TextView textEighth;
    @NonNull
    public final android.widget.TextView textNinth;
    @NonNull
    public final android.widget.TextView textTenth;
    @NonNull
    public final android.widget.TextView textEleventh;

    /**
     * Abstract, so the concrete binding chooses how the handler is stored; getClick returns only
     * what is held in click.
     */
    public abstract void setClick(@Nullable HomeFragment.HomeClickHandler Click);
    @Nullable
    public HomeFragment.HomeClickHandler getClick() {
        return click;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot false the parent only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class registered for home_fragment; the result is
        // cast to this type.
        return (HomeFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.home_fragment,
                    root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root to a
        // hierarchy.
        return (HomeFragmentBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.nortazo.building.R.layout.home_fragment,
                null,
                false,
                bindingComponent);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        // Binds an existing view from this layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the layout id lets the lookup create the matching binding for a view inflated
        // from home_fragment.
        return (HomeFragmentBinding)bind(bindingComponent, view, com.nortazo.building.R.layout.home_fragment);
    }
}

/*
 * Holds the views of the decoration list layout, activity_decoration, a screen made of a title
 * include, a search field, tabs and a swipe-to-refresh list, with no data variables of its own.
 * The inflate and bind factories all resolve to that layout through DataBindingUtil and cast to
 * this type. The generated subclass supplies the mapped views to the constructor, which stores
 * them and registers the title include as a child.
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
import android.widget.EditText;
import android.widget.TextView;
import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binding base for activity_decoration: the title include, the search box, the tabs and the paged list.
 */
public abstract class DecorationListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    /**
     * A SwipeMenuRecyclerView from the imported swipe library rather than a plain RecyclerView.
     */
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchView;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The binding of the included title layout, so the title's views are reached through this
     * field.
     */
    @NonNull
    public final TitleMainLayoutBinding titleBar;

    protected DecorationListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , SwipeMenuRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView searchView
        , TabLayout tabLayout
        , TitleMainLayoutBinding titleBar
    ) {
        // The subclass passes 1 as _localFieldCount, for the title include.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        // Registers the include as a child of this binding so the title's bindings run during this
        // binding's passes.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static DecorationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DecorationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DecorationListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_decoration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DecorationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DecorationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached: no parent and no attachment, so layout params come from the XML
        // alone.
        return (DecorationListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_decoration, null, false, bindingComponent);
    }
    public static DecorationListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DecorationListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_decoration and casts the result to this
        // type.
        return (DecorationListBinding)bind(bindingComponent, view, R.layout.activity_decoration);
    }
}

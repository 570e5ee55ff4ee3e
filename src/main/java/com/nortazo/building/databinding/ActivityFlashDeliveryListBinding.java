/*
 * Declares the view fields of activity_flash_delivery_list, the clickHandler variable and static
 * factories that inflate or bind the layout. Every factory passes this layout id to
 * DataBindingUtil and casts the result to this class, so the object returned is a subclass that
 * fills the fields and wires the clicks. Overloads without a component use DataBindingUtil's
 * default component.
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
import android.widget.TextView;
import com.nortazo.building.R;
import com.nortazo.building.ui.home.flashdelivery.FlashDeliveryListActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binding base for activity_flash_delivery_list: the title include, the building and seller filters, the status tabs and the paged list.
 */
public abstract class ActivityFlashDeliveryListBinding extends ViewDataBinding {
    @NonNull
    public final TextView buildName;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView sellerName;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleMainLayoutBinding titleBar;

    /**
     * Written only by setClickHandler in the subclass; while it is null, the building and seller
     * filter views get no click listeners.
     */
    @Nullable
    protected FlashDeliveryListActivity.ClickHandler mClickHandler;

    protected ActivityFlashDeliveryListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView buildName
        , SwipeMenuRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView sellerName
        , TabLayout tabLayout
        , TitleMainLayoutBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildName = buildName;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sellerName = sellerName;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        // Makes titleBar a child of this binding, so the title's rebind requests go through this
        // binding's pass.
        setContainedBinding(this.titleBar);
    }

    /**
     * Implemented to store the handler, mark it dirty and request a rebind; null removes both
     * filter listeners on the next pass.
     */
    public abstract void setClickHandler(@Nullable FlashDeliveryListActivity.ClickHandler clickHandler);

    @Nullable
    public FlashDeliveryListActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityFlashDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, false only
        // uses root for layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlashDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this class for this layout id.
        return (ActivityFlashDeliveryListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flash_delivery_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFlashDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlashDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller adds the root view itself, for example through
        // setContentView.
        return (ActivityFlashDeliveryListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flash_delivery_list, null, false, bindingComponent);
    }
    public static ActivityFlashDeliveryListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlashDeliveryListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view already inflated from this layout; the layout id tells bind which binding
        // class to create.
        return (ActivityFlashDeliveryListBinding)bind(bindingComponent, view, R.layout.activity_flash_delivery_list);
    }
}

/*
 * Declares the view fields of activity_flash_delivery_select and the static factories that inflate
 * or bind the layout. Each factory passes this layout id to DataBindingUtil and casts the result
 * to this class, so the object returned is the subclass that fills these fields. No variables are
 * declared, so callers give recyclerView its adapter and layout manager themselves.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.nortazo.building.R;

/**
 * Binding base for activity_flash_delivery_select: the title include and the list of choices.
 */
public abstract class ActivityFlashDeliverySelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleMainLayoutBinding titleBar;

    /**
     * Subclasses must pass the views in this order; _localFieldCount is the number of child fields
     * the subclass tracks.
     */
    protected ActivityFlashDeliverySelectBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TitleMainLayoutBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        // Makes titleBar a child of this binding, so the title's rebind requests go through this
        // binding's pass.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityFlashDeliverySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, false only
        // uses root for layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlashDeliverySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this class for this layout id.
        return (ActivityFlashDeliverySelectBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flash_delivery_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFlashDeliverySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlashDeliverySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller adds the root view itself, for example through
        // setContentView.
        return (ActivityFlashDeliverySelectBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flash_delivery_select, null, false, bindingComponent);
    }
    public static ActivityFlashDeliverySelectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlashDeliverySelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view already inflated from this layout; the layout id tells bind which binding
        // class to create.
        return (ActivityFlashDeliverySelectBinding)bind(bindingComponent, view, R.layout.activity_flash_delivery_select);
    }
}

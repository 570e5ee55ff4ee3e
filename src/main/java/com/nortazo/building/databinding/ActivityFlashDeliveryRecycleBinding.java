/*
 * Declares the view fields of activity_flash_delivery_recycle and the static factories that
 * inflate or bind the layout. Each factory passes this layout id to DataBindingUtil and casts the
 * result to this class, so the object returned is the subclass that fills these fields. The layout
 * has no variables, so callers use the views directly. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nortazo.building.R;

/**
 * Binding base for activity_flash_delivery_recycle: the title include, one row per recycled item and the submit button.
 */
public abstract class ActivityFlashDeliveryRecycleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRecycleItems;
    @NonNull
    public final TitleMainLayoutBinding titleBar;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Subclasses must pass the views in this order; _localFieldCount is the number of child fields
     * the subclass tracks.
     */
    protected ActivityFlashDeliveryRecycleBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRecycleItems
        , TitleMainLayoutBinding titleBar
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecycleItems = llRecycleItems;
        this.titleBar = titleBar;
        // Makes titleBar a child of this binding, so the title's rebind requests go through this
        // binding's pass.
        setContainedBinding(this.titleBar);
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityFlashDeliveryRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, false only
        // uses root for layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlashDeliveryRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this class for this layout id.
        return (ActivityFlashDeliveryRecycleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flash_delivery_recycle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFlashDeliveryRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlashDeliveryRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller adds the root view itself, for example through
        // setContentView.
        return (ActivityFlashDeliveryRecycleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flash_delivery_recycle, null, false, bindingComponent);
    }
    public static ActivityFlashDeliveryRecycleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlashDeliveryRecycleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view already inflated from this layout; the layout id tells bind which binding
        // class to create.
        return (ActivityFlashDeliveryRecycleBinding)bind(bindingComponent, view, R.layout.activity_flash_delivery_recycle);
    }
}

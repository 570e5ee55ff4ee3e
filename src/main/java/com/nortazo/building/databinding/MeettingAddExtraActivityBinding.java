/*
 * Abstract binding for the meeting extras layout. It exposes the bottom bar, the add button, the
 * list, the two total text views and the included title bar binding as final fields set once in
 * the constructor. The static inflate and bind methods all resolve to
 * R.layout.meetting_add_extra_activity, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class MeettingAddExtraActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final TitleMainLayoutBinding titleLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTotalTip;
    protected MeettingAddExtraActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout bottomBar
        , TextView btnAdd
        , TitleMainLayoutBinding titleLayout
        , RecyclerView recyclerView
        , TextView tvTotalPrice
        , TextView tvTotalTip
        ) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.btnAdd = btnAdd;
        this.titleLayout = titleLayout;
        // Registers the title bar as a child binding, so its rebinds are handled through this one.
        setContainedBinding(this.titleLayout);
        this.recyclerView = recyclerView;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalTip = tvTotalTip;
    }

    @NonNull
    public static MeettingAddExtraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingAddExtraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeettingAddExtraActivityBinding)DataBindingUtil.inflate(inflater, R.layout.meetting_add_extra_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeettingAddExtraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingAddExtraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving it to the caller to attach the returned root view.
        return (MeettingAddExtraActivityBinding)DataBindingUtil.inflate(inflater, R.layout.meetting_add_extra_activity, null, false, bindingComponent);
    }
    public static MeettingAddExtraActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MeettingAddExtraActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view, which must come from meetting_add_extra_activity for the
        // cast to hold.
        return (MeettingAddExtraActivityBinding)bind(bindingComponent, view, R.layout.meetting_add_extra_activity);
    }
}

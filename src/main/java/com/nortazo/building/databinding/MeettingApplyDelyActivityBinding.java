/*
 * Abstract binding for the meeting delay application layout. It holds references to its labels,
 * values, three rows, checkbox, list and divider, and to two included bindings: an air conditioner
 * delay section and the title bar. It carries one variable, a
 * MeettingApplyDelyActivity.DelayClickHandler kept in the protected click field; subclasses must
 * implement setClick, and getClick reads the field back. The static inflate and bind methods all
 * resolve to R.layout.meetting_apply_dely_activity, and the overloads without a component use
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity;

public abstract class MeettingApplyDelyActivityBinding extends ViewDataBinding {
    /**
     * Holds the handler passed to setClick. It is null until one is supplied, and getClick returns
     * it as it is.
     */
    protected MeettingApplyDelyActivity.DelayClickHandler click;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final AirConditionerDelayLayoutBinding airConditionerLayout;
    @NonNull
    public final TitleMainLayoutBinding titleLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowTwo;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLabel6;
    @NonNull
    public final TextView tvLabel7;
    @NonNull
    public final TextView tvLabel8;
    @NonNull
    public final TextView tvLabel9;
    @NonNull
    public final TextView tvLabel10;
    @NonNull
    public final TextView tvLabel11;
    @NonNull
    public final TextView tvLabel12;
    @NonNull
    public final TextView tvLabel13;
    @NonNull
    public final TextView tvLabel14;
    @NonNull
    public final TextView tvLabel15;
    @NonNull
    public final TextView tvLabel16;
    @NonNull
    public final TextView tvLabel17;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView tvValue1;
    @NonNull
    public final TextView tvValue2;
    /**
     * Takes 28 views in a fixed order. Many share the TextView type, so a subclass that passes two
     * of them swapped would still compile but would wire the wrong views to these fields.
     */
    protected MeettingApplyDelyActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvLabel1
        , TextView tvLabel2
        , ImageView ivIcon
        , AirConditionerDelayLayoutBinding airConditionerLayout
        , TitleMainLayoutBinding titleLayout
        , CheckBox checkBox
        , RecyclerView recyclerView
        , RelativeLayout rowOne
        , RelativeLayout rowTwo
        , RelativeLayout rowThree
        , TextView tvLabel3
        , TextView tvLabel4
        , TextView tvLabel5
        , TextView tvLabel6
        , TextView tvLabel7
        , TextView tvLabel8
        , TextView tvLabel9
        , TextView tvLabel10
        , TextView tvLabel11
        , TextView tvLabel12
        , TextView tvLabel13
        , TextView tvLabel14
        , TextView tvLabel15
        , TextView tvLabel16
        , TextView tvLabel17
        , View dividerLine
        , TextView tvValue1
        , TextView tvValue2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.ivIcon = ivIcon;
        this.airConditionerLayout = airConditionerLayout;
        // Both included bindings are registered as children, so their rebinds are handled through
        // this binding.
        setContainedBinding(this.airConditionerLayout);
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.tvLabel16 = tvLabel16;
        this.tvLabel17 = tvLabel17;
        this.dividerLine = dividerLine;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    /**
     * Subclasses decide how storing a new handler leads to a rebind.
     */
    public abstract void setClick(@Nullable MeettingApplyDelyActivity.DelayClickHandler Click);
    @Nullable
    public MeettingApplyDelyActivity.DelayClickHandler getClick() {
        return click;
    }

    @NonNull
    public static MeettingApplyDelyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingApplyDelyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeettingApplyDelyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.meetting_apply_dely_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeettingApplyDelyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingApplyDelyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return (MeettingApplyDelyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.meetting_apply_dely_activity, null, false, bindingComponent);
    }
    public static MeettingApplyDelyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MeettingApplyDelyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the cast holds only for a view from
        // meetting_apply_dely_activity.
        return (MeettingApplyDelyActivityBinding)bind(bindingComponent, view, R.layout.meetting_apply_dely_activity);
    }
}

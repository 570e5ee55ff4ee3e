/*
 * Declares typed handles to the views of the meeting air-party item layout, together with static
 * helpers that inflate or bind that layout through DataBindingUtil. The generated subclass fills
 * every final field once in its constructor. No variables or listeners are exposed, so callers
 * work with the views directly.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Declared abstract so DataBindingUtil can build the concrete subclass registered for this layout
 * resource.
 */
public abstract class MeettingItemAirePartyLayoutBinding extends ViewDataBinding {
    /**
     * Every field is final and set once by the constructor, and the annotations state that each
     * one is non-null after a bind.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView delayAireTip;
    @NonNull
    public final TextView meettingArea;
    @NonNull
    public final TextView meettingAreaValue;
    @NonNull
    public final TextView meettingPreTime;
    @NonNull
    public final TextView meettingPreTimeValue;
    @NonNull
    public final TextView meettingPrice1;
    @NonNull
    public final TextView meettingPrice;
    @NonNull
    public final TextView meettingReduceTime;
    @NonNull
    public final TextView meettingReduceTimeValue;
    @NonNull
    public final TextView meettingTimeDetail;
    @NonNull
    public final TextView meettingTimeDetailValue;

    /**
     * localFieldCount sizes ViewDataBinding's table of observed fields, and the concrete subclass
     * passes 0 because this layout observes nothing.
     */
    protected MeettingItemAirePartyLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , TextView delayAireTip
        , TextView meettingArea
        , TextView meettingAreaValue
        , TextView meettingPreTime
        , TextView meettingPreTimeValue
        , TextView meettingPrice1
        , TextView meettingPrice
        , TextView meettingReduceTime
        , TextView meettingReduceTimeValue
        , TextView meettingTimeDetail
        , TextView meettingTimeDetailValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.delayAireTip = delayAireTip;
        this.meettingArea = meettingArea;
        this.meettingAreaValue = meettingAreaValue;
        this.meettingPreTime = meettingPreTime;
        this.meettingPreTimeValue = meettingPreTimeValue;
        this.meettingPrice1 = meettingPrice1;
        this.meettingPrice = meettingPrice;
        this.meettingReduceTime = meettingReduceTime;
        this.meettingReduceTimeValue = meettingReduceTimeValue;
        this.meettingTimeDetail = meettingTimeDetail;
        this.meettingTimeDetailValue = meettingTimeDetailValue;
    }
    @NonNull
    public static MeettingItemAirePartyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingItemAirePartyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the inflated view is not added to it.
        return (MeettingItemAirePartyLayoutBinding) DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.meetting_item_aire_party_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeettingItemAirePartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingItemAirePartyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view gets no layout parameters from a container until it
        // is added to one.
        return (MeettingItemAirePartyLayoutBinding) DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.meetting_item_aire_party_layout, null, false, bindingComponent);
    }
    public static MeettingItemAirePartyLayoutBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MeettingItemAirePartyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout's id and casts the binding it
        // returns.
        return (MeettingItemAirePartyLayoutBinding)bind(bindingComponent, view, com.nortazo.building.R.layout.meetting_item_aire_party_layout);
    }
}

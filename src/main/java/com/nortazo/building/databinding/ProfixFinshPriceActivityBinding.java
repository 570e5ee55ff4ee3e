/*
 * Declares the typed view fields and factory methods for the profix_finsh_price_activity layout:
 * two image views, a price text and an included title layout. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and the bind overloads wrap an already inflated
 * view. Each factory falls back to DataBindingUtil's default component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class ProfixFinshPriceActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TitleMainLayoutBinding titleLayout;
    @NonNull
    public final TextView finishPriceText;
    /**
     * A generated subclass supplies views it has already located. _localFieldCount sizes the table
     * of observed fields.
     */
    protected ProfixFinshPriceActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLeft
        , ImageView imageRight
        , TitleMainLayoutBinding titleLayout
        , TextView finishPriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleLayout = titleLayout;
        // Registering the title layout as contained lets it follow this binding's rebinds and
        // lifecycle owner.
        setContainedBinding(this.titleLayout);
        this.finishPriceText = finishPriceText;
    }
    @NonNull
    public static ProfixFinshPriceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfixFinshPriceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProfixFinshPriceActivityBinding)DataBindingUtil.inflate(inflater, R.layout.profix_finsh_price_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfixFinshPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfixFinshPriceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ProfixFinshPriceActivityBinding)DataBindingUtil.inflate(inflater, R.layout.profix_finsh_price_activity, null, false, bindingComponent);
    }
    public static ProfixFinshPriceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfixFinshPriceActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells data binding which binding class to build for the given view.
        return (ProfixFinshPriceActivityBinding)bind(bindingComponent, view, R.layout.profix_finsh_price_activity);
    }
}

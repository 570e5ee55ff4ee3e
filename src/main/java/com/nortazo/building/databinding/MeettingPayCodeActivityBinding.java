/*
 * Exposes the scan image and the included title layout of the meeting pay-code screen, together
 * with static helpers that inflate or bind the layout through DataBindingUtil. The constructor
 * registers the included binding as contained, so the generated subclass can invalidate, check and
 * rebind it together with this one.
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

public abstract class MeettingPayCodeActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final TitleMainLayoutBinding layoutInput;

    /**
     * localFieldCount is set by the subclass, and the pay-code implementation passes 1 for the
     * title include.
     */
    protected MeettingPayCodeActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivScan
        , TitleMainLayoutBinding layoutInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivScan = ivScan;
        this.layoutInput = layoutInput;
        // Makes this binding the include's parent, so a rebind the title layout requests goes
        // through this binding instead of running on its own.
        setContainedBinding(this.layoutInput);
    }
    @NonNull
    public static MeettingPayCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingPayCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeettingPayCodeActivityBinding) DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.meetting_pay_code_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeettingPayCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingPayCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, with attachToRoot false.
        return (MeettingPayCodeActivityBinding) DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.meetting_pay_code_activity, null, false, bindingComponent);
    }
    public static MeettingPayCodeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MeettingPayCodeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a root view of this layout that already exists, instead of inflating a new one.
        return (MeettingPayCodeActivityBinding)bind(bindingComponent, view, com.nortazo.building.R.layout.meetting_pay_code_activity);
    }
}

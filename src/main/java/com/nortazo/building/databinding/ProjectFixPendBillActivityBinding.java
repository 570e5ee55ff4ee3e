/*
 * Holds the typed view handles for the hold screen laid out by project_fix_pend_bill_activity,
 * together with its inflate and bind entry points. All inflate overloads reach
 * DataBindingUtil.inflate with that layout id, and all bind overloads reach ViewDataBinding.bind;
 * both cast the result to this abstract type. The concrete subclass finds the views and passes
 * them to the protected constructor in parameter order.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;


/**
 * Binding of project_fix_pend_bill_activity (put a repair bill on hold): reason grid, expected time, description, submit.
 */
public abstract class ProjectFixPendBillActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleMainLayoutBinding titleMainLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as a LinearLayout despite its prefix, so it offers view and group calls such as click
     * listeners but no text methods.
     */
    @NonNull
    public final LinearLayout tvChoiceDatetime;
    @NonNull
    public final TextView tvDatetime;
    @NonNull
    public final EditText etDes;
    @NonNull
    public final TextView btnSubmit;

    protected ProjectFixPendBillActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleMainLayoutBinding titleMainLayout
        , RecyclerView recyclerView
        , LinearLayout tvChoiceDatetime
        , TextView tvDatetime
        , EditText etDes
        , TextView btnSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleMainLayout = titleMainLayout;
        // Ties the included title binding to this one, so any rebind it requests is carried out
        // through this binding's pass.
        setContainedBinding(this.titleMainLayout);
        this.recyclerView = recyclerView;
        this.tvChoiceDatetime = tvChoiceDatetime;
        this.tvDatetime = tvDatetime;
        this.etDes = etDes;
        this.btnSubmit = btnSubmit;
    }

    @NonNull
    public static ProjectFixPendBillActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the globally set default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixPendBillActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root, and the returned binding
        // still wraps the inflated layout, not root.
        return (ProjectFixPendBillActivityBinding)DataBindingUtil.inflate(inflater, R.layout.project_fix_pend_bill_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectFixPendBillActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixPendBillActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view.
        return (ProjectFixPendBillActivityBinding)DataBindingUtil.inflate(inflater, R.layout.project_fix_pend_bill_activity, null, false, bindingComponent);
    }
    public static ProjectFixPendBillActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectFixPendBillActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ProjectFixPendBillActivityBinding)bind(bindingComponent, view, R.layout.project_fix_pend_bill_activity);
    }
}

/*
 * Declares an abstract binding with no variables. It keeps final references to six views of
 * project_fix_dispatche_activity and offers static inflate and bind factories. Each factory ends
 * in a DataBindingUtil call with that layout id and casts the result to this type. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;


/**
 * Binding of project_fix_dispatche_activity (support staff; also the air-conditioning staff picker): the first grid with its caption, the second grid in llBottom, and submit.
 */
public abstract class ProjectFixDispatcheActivityBinding extends ViewDataBinding {
    /**
     * A binding of the included title layout rather than a plain view.
     */
    @NonNull
    public final TitleMainLayoutBinding titleMainLayout;
    @NonNull
    public final TextView tvTip1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final TextView btnSubmitRed;

    /**
     * Only a subclass calls this, with the views in this order. The two RecyclerViews share a
     * type, so swapping them would still compile.
     */
    protected ProjectFixDispatcheActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleMainLayoutBinding titleMainLayout
        , TextView tvTip1
        , RecyclerView recyclerView
        , LinearLayout llBottom
        , RecyclerView recyclerView1
        , TextView btnSubmitRed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleMainLayout = titleMainLayout;
        // Registers the included title binding so its rebinds run together with this one.
        setContainedBinding(this.titleMainLayout);
        this.tvTip1 = tvTip1;
        this.recyclerView = recyclerView;
        this.llBottom = llBottom;
        this.recyclerView1 = recyclerView1;
        this.btnSubmitRed = btnSubmitRed;
    }

    /**
     * root supplies layout params. With attachToRoot true, root also becomes the parent.
     */
    @NonNull
    public static ProjectFixDispatcheActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixDispatcheActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProjectFixDispatcheActivityBinding)DataBindingUtil.inflate(inflater, R.layout.project_fix_dispatche_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectFixDispatcheActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixDispatcheActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root comes back detached and without container layout params.
        return (ProjectFixDispatcheActivityBinding)DataBindingUtil.inflate(inflater, R.layout.project_fix_dispatche_activity, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from project_fix_dispatche_activity instead of inflating a new
     * one.
     */
    public static ProjectFixDispatcheActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectFixDispatcheActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ProjectFixDispatcheActivityBinding)bind(bindingComponent, view, R.layout.project_fix_dispatche_activity);
    }
}

/*
 * Holds the typed view handles for the materials screen and the ways to obtain them from
 * project_fix_material_activity. Each inflate overload ends in DataBindingUtil.inflate with that
 * layout id, and each bind overload ends in ViewDataBinding.bind; the result is cast to this
 * abstract type. A concrete subclass maps the views and hands them to the protected constructor by
 * position.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;


/**
 * Binding of project_fix_material_activity (materials of a repair bill): list, name and number, add.
 */
public abstract class ProjectFixMaterialActivityBinding extends ViewDataBinding {
    /**
     * This is a binding rather than a View, so the title bar's own views and pending work are
     * reached through it.
     */
    @NonNull
    public final TitleMainLayoutBinding titleMainLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText etMaterialName;
    @NonNull
    public final EditText etMaterialNum;
    @NonNull
    public final TextView btnAdd;

    protected ProjectFixMaterialActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleMainLayoutBinding titleMainLayout
        , RecyclerView recyclerView
        , EditText etMaterialName
        , EditText etMaterialNum
        , TextView btnAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleMainLayout = titleMainLayout;
        // Marks the title binding as contained by this one, so its rebinds are driven from this
        // binding instead of being scheduled separately.
        setContainedBinding(this.titleMainLayout);
        this.recyclerView = recyclerView;
        this.etMaterialName = etMaterialName;
        this.etMaterialNum = etMaterialNum;
        this.btnAdd = btnAdd;
    }

    @NonNull
    public static ProjectFixMaterialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixMaterialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProjectFixMaterialActivityBinding)DataBindingUtil.inflate(inflater, R.layout.project_fix_material_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectFixMaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixMaterialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, nothing is attached, and the caller must add
        // the returned root view to a hierarchy itself.
        return (ProjectFixMaterialActivityBinding)DataBindingUtil.inflate(inflater, R.layout.project_fix_material_activity, null, false, bindingComponent);
    }
    public static ProjectFixMaterialActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectFixMaterialActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ProjectFixMaterialActivityBinding)bind(bindingComponent, view, R.layout.project_fix_material_activity);
    }
}

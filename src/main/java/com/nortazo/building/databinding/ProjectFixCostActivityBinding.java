/*
 * Holds typed handles for the project_fix_cost_activity layout: two TextViews, an EditText, an
 * ImageView, an included title layout with its own binding, and one more TextView. The constructor
 * stores the mapped views and links the title binding as a child. Static inflate and bind
 * overloads create or attach a binding for that layout id and cast it to this type.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class ProjectFixCostActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView submitButton2;
    @NonNull
    public final EditText categoryEditText;
    @NonNull
    public final ImageView scanImage;
    @NonNull
    public final TitleMainLayoutBinding titleMainLayout;
    @NonNull
    public final TextView one1;

    /**
     * Parameter order is fixed and must match the order the concrete constructor passes its mapped
     * slots.
     */
    protected ProjectFixCostActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView submitButton
        , TextView submitButton2
        , EditText categoryEditText
        , ImageView scanImage
        , TitleMainLayoutBinding titleMainLayout
        , TextView one1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.submitButton2 = submitButton2;
        this.categoryEditText = categoryEditText;
        this.scanImage = scanImage;
        this.titleMainLayout = titleMainLayout;
        // The title include is the only child binding here; registering it ties its rebinds and
        // lifecycle to this binding.
        setContainedBinding(this.titleMainLayout);
        this.one1 = one1;
    }

    @NonNull
    public static ProjectFixCostActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixCostActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The resource id passed here decides which binding class is created; the cast requires it
        // to be this type.
        return (ProjectFixCostActivityBinding)DataBindingUtil
            .inflate(inflater, R.layout.project_fix_cost_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectFixCostActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixCostActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (ProjectFixCostActivityBinding)DataBindingUtil
            .inflate(inflater, R.layout.project_fix_cost_activity, null, false, bindingComponent);
    }
    public static ProjectFixCostActivityBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout; the default-component rule matches
        // the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectFixCostActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls the inherited static bind with the component first, which differs from the
        // argument order of this method.
        return (ProjectFixCostActivityBinding)bind(bindingComponent, view, R.layout.project_fix_cost_activity);
    }
}

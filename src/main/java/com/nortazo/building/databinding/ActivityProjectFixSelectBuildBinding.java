/*
 * Declares the view fields of activity_project_fix_select_build and the static factories that
 * inflate or bind the layout. Each factory passes this layout id to DataBindingUtil and casts the
 * result to this class, so the object returned is a subclass that supplies these views. No
 * variables are declared, so callers fill the tabs and both lists themselves. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;


/**
 * Binding of activity_project_fix_select_build (building picker): tabs, the indexed area list and the building list.
 */
public abstract class ActivityProjectFixSelectBuildBinding extends ViewDataBinding {
    @NonNull
    public final TitleMainLayoutBinding titleBar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The container that holds cityList.
     */
    @NonNull
    public final RelativeLayout cityLayout;
    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final RecyclerView buildingList;

    /**
     * The subclass must pass the views in this order, title first; _localFieldCount is the number
     * of child fields it tracks.
     */
    protected ActivityProjectFixSelectBuildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleMainLayoutBinding titleBar
        , TabLayout tabLayout
        , RelativeLayout cityLayout
        , RecyclerView cityList
        , RecyclerView buildingList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes titleBar a child of this binding right after it is stored, so the title's rebind
        // requests go through this binding's pass.
        setContainedBinding(this.titleBar);
        this.tabLayout = tabLayout;
        this.cityLayout = cityLayout;
        this.cityList = cityList;
        this.buildingList = buildingList;
    }

    @NonNull
    public static ActivityProjectFixSelectBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, false only
        // uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProjectFixSelectBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this class for this layout id.
        return (ActivityProjectFixSelectBuildBinding)DataBindingUtil.inflate(inflater, R.layout.activity_project_fix_select_build, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProjectFixSelectBuildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProjectFixSelectBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller adds the root view itself, for example through
        // setContentView.
        return (ActivityProjectFixSelectBuildBinding)DataBindingUtil.inflate(inflater, R.layout.activity_project_fix_select_build, null, false, bindingComponent);
    }
    public static ActivityProjectFixSelectBuildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProjectFixSelectBuildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from this layout; the layout id tells bind which binding
        // class to create.
        return (ActivityProjectFixSelectBuildBinding)bind(bindingComponent, view, R.layout.activity_project_fix_select_build);
    }
}

/*
 * Declares the binding for the part-one detail layout. It keeps final references to two image
 * views and sixteen text views, plus the partone bean, and leaves setPartone to a concrete
 * subclass. Static inflate and bind methods build instances through DataBindingUtil with this
 * layout's resource id. The activity binding above feeds its own partone bean into this type
 * through setPartone.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortazo.building.model.home.projectfix.ProjectFixDetailBean;

/**
 * The view fields are public and final and assigned once in the constructor, so callers can reach
 * any view directly but cannot replace one.
 */
public abstract class ProjectFixDetailPart1LayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final TextView labelEleven;
    @NonNull
    public final TextView labelFifteen;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFourteen;
    @NonNull
    public final TextView labelNine;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSixteen;
    @NonNull
    public final TextView labelTen;
    @NonNull
    public final TextView labelThirteen;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwelve;
    @NonNull
    public final TextView labelTwo;
    /**
     * Holds the bean for the subclass to bind; it is null until one is supplied, and getPartone
     * returns it as is.
     */
    protected ProjectFixDetailBean.ProFixDetPartyBean1 mPartone;

    /**
     * Views arrive in the same order as the fields, already cast by the subclass. _localFieldCount
     * is passed up unchanged as the number of observed fields the subclass tracks.
     */
    protected ProjectFixDetailPart1LayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft, ImageView iconRight, TextView labelEight, TextView labelEleven
        , TextView labelFifteen, TextView labelFive, TextView labelFour, TextView labelFourteen
        , TextView labelNine, TextView labelOne, TextView labelSeven, TextView labelSix
        , TextView labelSixteen, TextView labelTen, TextView labelThirteen, TextView labelThree
        , TextView labelTwelve, TextView labelTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelEight = labelEight;
        this.labelEleven = labelEleven;
        this.labelFifteen = labelFifteen;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelFourteen = labelFourteen;
        this.labelNine = labelNine;
        this.labelOne = labelOne;
        this.labelSeven = labelSeven;
        this.labelSix = labelSix;
        this.labelSixteen = labelSixteen;
        this.labelTen = labelTen;
        this.labelThirteen = labelThirteen;
        this.labelThree = labelThree;
        this.labelTwelve = labelTwelve;
        this.labelTwo = labelTwo;
    }
    /**
     * Implemented by a subclass. The activity binding calls it during its own pass whenever its
     * partone bean or everything changed.
     */
    public abstract void setPartone(@Nullable com.nortazo.building.model.home.projectfix.ProjectFixDetailBean.ProFixDetPartyBean1 Partone);
    @Nullable
    public com.nortazo.building.model.home.projectfix.ProjectFixDetailBean.ProFixDetPartyBean1 getPartone() {
        return mPartone;
    }

    /**
     * Overloads that take no binding component use the default one from android.databinding.DataBindingUtil.
     */
    @NonNull
    public static ProjectFixDetailPart1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixDetailPart1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; the cast holds because
        // this layout id yields this binding type.
        return (ProjectFixDetailPart1LayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.project_fix_detail_part1_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectFixDetailPart1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixDetailPart1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ProjectFixDetailPart1LayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.project_fix_detail_part1_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ProjectFixDetailPart1LayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProjectFixDetailPart1LayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding type to build for the view, which is then
        // cast to this type.
        return (ProjectFixDetailPart1LayoutBinding)bind(bindingComponent, view, com.nortazo.building.R.layout.project_fix_detail_part1_layout);
    }
}

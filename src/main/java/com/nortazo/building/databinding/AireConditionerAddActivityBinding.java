/*
 * Declares the views and the two bound variables of the aire_conditioner_add_activity layout, with
 * factory methods that inflate or bind that layout into this type. The constructor stores the
 * views it is given and registers the included title binding as a child. The variable setters are
 * abstract and left to a subclass, while the getters return whatever was last stored in mClick or
 * mNumAreInfo. Callers get an instance from inflate or bind, then set the variables.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.model.home.airconditioner.SelectCampanyBean;
import com.nortazo.building.ui.home.airconditioner.AddAireConditionerActivity;

public abstract class AireConditionerAddActivityBinding extends ViewDataBinding {

    /**
     * Handler that receives the clicks; it stays null until setClick stores one.
     */
    protected AddAireConditionerActivity.ClickHandler mClick;
    /**
     * Bean whose room names and area the subclass displays; it stays null until setNumAreInfo
     * stores one.
     */
    protected SelectCampanyBean mNumAreInfo;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. A subclass must pass
     * its mapped views in exactly this parameter order. Swapping two views of the same type would
     * still compile but bind the wrong view.
     */
    protected AireConditionerAddActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView itemCampanySelect
        , EditText nameEdit
        , EditText phoneEdit
        , ImageView ivArrow1
        , ImageView ivArrow2
        , TitleMainLayoutBinding layoutInput
        , View line
        , View line0
        , View line01
        , RelativeLayout rlBottomInfo
        , RelativeLayout rl1
        , RelativeLayout rl2
        , TextView tvItemAirBottom1
        , TextView tvItemAirBottom2
        , TextView tvItemAirTime1
        , TextView tvItemAirTime2
        , TextView tvItemAirTwo1
        , TextView tvItemAirTwo2
        , TextView tvItemCampany
        , TextView tvItemCampanyValue
        , TextView tvTimeEnd
        , TextView tvTimeStart
        , TextView tvTip
        , TextView tvItemAirTitle1
        , TextView tvItemAirTitle2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemCampanySelect = itemCampanySelect;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.layoutInput = layoutInput;
        // Registers the title binding as a child, so this binding observes its changes.
        setContainedBinding(this.layoutInput);
        this.line = line;
        this.line0 = line0;
        this.line01 = line01;
        this.rlBottomInfo = rlBottomInfo;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.tvItemAirBottom1 = tvItemAirBottom1;
        this.tvItemAirBottom2 = tvItemAirBottom2;
        this.tvItemAirTime1 = tvItemAirTime1;
        this.tvItemAirTime2 = tvItemAirTime2;
        this.tvItemAirTwo1 = tvItemAirTwo1;
        this.tvItemAirTwo2 = tvItemAirTwo2;
        this.tvItemCampany = tvItemCampany;
        this.tvItemCampanyValue = tvItemCampanyValue;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
        this.tvTip = tvTip;
        this.tvItemAirTitle1 = tvItemAirTitle1;
        this.tvItemAirTitle2 = tvItemAirTitle2;
    }
    public abstract void setClick(@Nullable AddAireConditionerActivity.ClickHandler Click);
    @Nullable
    public AddAireConditionerActivity.ClickHandler getClick() {
        return mClick;
    }

    public abstract void setNumAreInfo(@Nullable SelectCampanyBean NumAreInfo);
    @Nullable
    public SelectCampanyBean getNumAreInfo() {
        return mNumAreInfo;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component. Every inflate variant
     * uses the aire_conditioner_add_activity layout.
     */
    @NonNull
    public static AireConditionerAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AireConditionerAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.aire_conditioner_add_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AireConditionerAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static AireConditionerAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.aire_conditioner_add_activity, null, false, bindingComponent);
    }
    public static AireConditionerAddActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout; the cast relies on that layout id giving
     * this binding type.
     */
    public static AireConditionerAddActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AireConditionerAddActivityBinding)bind(bindingComponent, view, R.layout.aire_conditioner_add_activity);
    }
    @NonNull
    public final TextView itemCampanySelect;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView ivArrow1;
    @NonNull
    public final ImageView ivArrow2;
    @NonNull
    public final TitleMainLayoutBinding layoutInput;
    @NonNull
    public final View line;
    @NonNull
    public final View line0;
    @NonNull
    public final View line01;
    @NonNull
    public final RelativeLayout rlBottomInfo;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final TextView tvItemAirBottom1;
    @NonNull
    public final TextView tvItemAirBottom2;
    @NonNull
    public final TextView tvItemAirTime1;
    @NonNull
    public final TextView tvItemAirTime2;
    @NonNull
    public final TextView tvItemAirTwo1;
    @NonNull
    public final TextView tvItemAirTwo2;
    @NonNull
    public final TextView tvItemCampany;
    @NonNull
    public final TextView tvItemCampanyValue;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvTimeStart;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvItemAirTitle1;
    @NonNull
    public final TextView tvItemAirTitle2;
}

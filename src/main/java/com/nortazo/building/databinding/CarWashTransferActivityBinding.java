/*
 * Holds the view handles of the car wash transfer screen and the static ways to inflate or bind
 * its layout. A subclass locates every view and passes them to the constructor, which stores them
 * in final fields for the life of the binding. The included title is kept as a binding object and
 * registered as a child binding. Each inflate or bind overload without a component falls back to
 * DataBindingUtil's default component and ends in a call carrying the car_wash_transfer_activity
 * layout id.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public abstract class CarWashTransferActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etRemark;

  /**
   * This is the binding of the included title layout, not a plain view. The constructor registers
   * it as contained in this binding.
   */
  @NonNull
  public final TitleMainLayoutBinding titleMainLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewPeople;

  @NonNull
  public final TextView tip;

  protected CarWashTransferActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnSubmit, EditText etRemark,
      TitleMainLayoutBinding titleMainLayout, RecyclerView recyclerview,
      RecyclerView recyclerviewPeople, TextView tip) {
    // _localFieldCount sizes the superclass's slots for observed fields, which a subclass handles
    // in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.titleMainLayout = titleMainLayout;
    setContainedBinding(this.titleMainLayout);
    this.recyclerview = recyclerview;
    this.recyclerviewPeople = recyclerviewPeople;
    this.tip = tip;
  }

  @NonNull
  public static CarWashTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view. With true, the inflated view is also added to root.
    return DataBindingUtil.<CarWashTransferActivityBinding>inflate(inflater, com.nortazo.building.R.layout.car_wash_transfer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CarWashTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return DataBindingUtil.<CarWashTransferActivityBinding>inflate(inflater, com.nortazo.building.R.layout.car_wash_transfer_activity, null, false, component);
  }

  public static CarWashTransferActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CarWashTransferActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout and casts the base-class result to this type.
    return (CarWashTransferActivityBinding)bind(component, view, com.nortazo.building.R.layout.car_wash_transfer_activity);
  }
}

/*
 * Declares typed references to the views of the car wash dispatch layout: two buttons, a recycler
 * view and the included title binding, with no bindable variables. The static factories inflate
 * the layout or bind an existing view through DataBindingUtil and cast the result to this type.
 * When no component is given they fall back to the default one.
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
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class CarWashDispatchActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TitleMainLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected CarWashDispatchActivityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView cancelButton, TextView submitButton, TitleMainLayoutBinding titleLayout,
      RecyclerView recyclerView) {
    super(bindingComponent, root_, localFieldCount);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    // Marks the included title binding as contained, so the implementing binding drives its
    // invalidation and execution together with its own.
    setContainedBinding(this.titleLayout);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CarWashDispatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashDispatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return (CarWashDispatchActivityBinding)DataBindingUtil.inflate(inflater, R.layout.car_wash_dispatch_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarWashDispatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashDispatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return (CarWashDispatchActivityBinding)DataBindingUtil.inflate(inflater, R.layout.car_wash_dispatch_activity, null, false, bindingComponent);
  }

  public static CarWashDispatchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CarWashDispatchActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from the dispatch layout rather than inflating a new one.
    return (CarWashDispatchActivityBinding)bind(bindingComponent, view, R.layout.car_wash_dispatch_activity);
  }
}

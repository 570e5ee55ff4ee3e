/*
 * Holds typed references to the twelve views of the air_conditioner_delay_layout resource and
 * provides static factories that return them. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding with that layout id. When no component is given, it uses the
 * default DataBindingComponent and casts the result to this type. The concrete subclass locates
 * the views and fills these final fields through the protected constructor, so the fields are set
 * once and never change afterwards.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract, so callers depend only on the view fields. The instance the factories return is a
 * subclass that supplies them.
 */
public abstract class AirConditionerDelayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView preTimeLabel;

  @NonNull
  public final TextView preTimeValue;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView price1Label;

  @NonNull
  public final TextView reduceTimeLabel;

  @NonNull
  public final TextView reduceTimeValue;

  @NonNull
  public final TextView timeDetailLabel;

  @NonNull
  public final TextView timeDetailValue;

  /**
   * Receives views the subclass has already located. _localFieldCount is handed straight to
   * ViewDataBinding as the number of observed local fields, and the delay subclass passes 0.
   */
  protected AirConditionerDelayLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tipView, TextView areaLabel,
      TextView areaValue, TextView preTimeLabel, TextView preTimeValue, TextView priceLabel,
      TextView price1Label, TextView reduceTimeLabel, TextView reduceTimeValue,
      TextView timeDetailLabel, TextView timeDetailValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tipView = tipView;
    this.areaLabel = areaLabel;
    this.areaValue = areaValue;
    this.preTimeLabel = preTimeLabel;
    this.preTimeValue = preTimeValue;
    this.priceLabel = priceLabel;
    this.price1Label = price1Label;
    this.reduceTimeLabel = reduceTimeLabel;
    this.reduceTimeValue = reduceTimeValue;
    this.timeDetailLabel = timeDetailLabel;
    this.timeDetailValue = timeDetailValue;
  }

  /**
   * Same as the four-argument inflate, using whatever default component DataBindingUtil currently
   * holds, which may be null.
   */
  @NonNull
  public static com.nortazo.building.databinding.AirConditionerDelayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static com.nortazo.building.databinding.AirConditionerDelayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return (com.nortazo.building.databinding.AirConditionerDelayLayoutBinding)DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.air_conditioner_delay_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static com.nortazo.building.databinding.AirConditionerDelayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static com.nortazo.building.databinding.AirConditionerDelayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until the caller adds it somewhere.
    return (com.nortazo.building.databinding.AirConditionerDelayLayoutBinding)DataBindingUtil.inflate(inflater, com.nortazo.building.R.layout.air_conditioner_delay_layout, null, false, _bindingComponent);
  }

  public static com.nortazo.building.databinding.AirConditionerDelayLayoutBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static com.nortazo.building.databinding.AirConditionerDelayLayoutBinding bind(
      @NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
    // Passes this layout's id so ViewDataBinding can pick the binding class registered for that
    // layout.
    return (com.nortazo.building.databinding.AirConditionerDelayLayoutBinding)bind(_bindingComponent, view, com.nortazo.building.R.layout.air_conditioner_delay_layout);
  }
}

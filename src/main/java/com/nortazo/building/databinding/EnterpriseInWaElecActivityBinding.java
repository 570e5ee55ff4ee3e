/*
 * Declares the typed view fields for the enterprise_in_wa_elec_activity layout: a submit text, an
 * included title binding, a recycler view and two text lines. A subclass fills these fields once
 * through the protected constructor. Every static inflate and bind overload goes through
 * DataBindingUtil with this layout's resource id and casts the result to this type. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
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

public abstract class EnterpriseInWaElecActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TitleMainLayoutBinding titleMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView houseText;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter order must match the subclass call. Three of the parameters are TextViews, so
   * swapping two of them still compiles and puts views in the wrong fields.
   */
  protected EnterpriseInWaElecActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView submitButton, TitleMainLayoutBinding titleMain,
      RecyclerView recyclerView, TextView houseText, TextView nameText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleMain = titleMain;
    // Registering titleMain as a contained binding makes this binding its parent, so the title's
    // rebinds are driven from here.
    setContainedBinding(this.titleMain);
    this.recyclerView = recyclerView;
    this.houseText = houseText;
    this.nameText = nameText;
  }

  @NonNull
  public static EnterpriseInWaElecActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseInWaElecActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ((EnterpriseInWaElecActivityBinding)DataBindingUtil.inflate(inflater, R.layout.enterprise_in_wa_elec_activity, root, attachToRoot, component));
  }

  @NonNull
  public static EnterpriseInWaElecActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseInWaElecActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null as the parent with no attach builds the views detached, so no parent layout
    // parameters are applied to the root.
    return ((EnterpriseInWaElecActivityBinding)DataBindingUtil.inflate(inflater, R.layout.enterprise_in_wa_elec_activity, null, false, component));
  }

  public static EnterpriseInWaElecActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterpriseInWaElecActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (EnterpriseInWaElecActivityBinding)bind(component, view, R.layout.enterprise_in_wa_elec_activity);
  }
}

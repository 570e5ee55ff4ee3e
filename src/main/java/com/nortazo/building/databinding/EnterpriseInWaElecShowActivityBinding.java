/*
 * Declares the typed view fields for the enterprise_in_wa_elec_show_activity layout: an included
 * title binding, a recycler view, a name text and a house text, with no submit control. A subclass
 * fills these fields once through the protected constructor. Every static inflate and bind
 * overload resolves the binding through DataBindingUtil with this layout's resource id and casts
 * it to this type. The overloads without a component use the library's default component.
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

public abstract class EnterpriseInWaElecShowActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleMainLayoutBinding titleMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView houseText;

  /**
   * nameText and houseText are both TextViews, so the compiler cannot catch a caller that swaps
   * them. The subclass must pass name before house.
   */
  protected EnterpriseInWaElecShowActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TitleMainLayoutBinding titleMain, RecyclerView recyclerView,
      TextView nameText, TextView houseText) {
    // _localFieldCount sets how many observed fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleMain = titleMain;
    // Makes titleMain a child binding, so this binding drives its rebinds and lifecycle.
    setContainedBinding(this.titleMain);
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.houseText = houseText;
  }

  @NonNull
  public static EnterpriseInWaElecShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseInWaElecShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ((EnterpriseInWaElecShowActivityBinding)DataBindingUtil.inflate(inflater, R.layout.enterprise_in_wa_elec_show_activity, root, attachToRoot, component));
  }

  @NonNull
  public static EnterpriseInWaElecShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseInWaElecShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with no attach inflates a detached tree, so the root gets no parent layout
    // parameters.
    return ((EnterpriseInWaElecShowActivityBinding)DataBindingUtil.inflate(inflater, R.layout.enterprise_in_wa_elec_show_activity, null, false, component));
  }

  public static EnterpriseInWaElecShowActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterpriseInWaElecShowActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout instead of inflating again.
    return (EnterpriseInWaElecShowActivityBinding)bind(component, view, R.layout.enterprise_in_wa_elec_show_activity);
  }
}

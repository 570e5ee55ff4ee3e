/*
 * Declares the typed view fields for the enterprise_out_apply_activity form: text inputs, labels,
 * hint labels, a floor row, a content layout and an included title binding. It also holds one
 * bindable variable, the click handler in mClick. A subclass fills every view field once through
 * the protected constructor and implements setClick, while getClick reads the stored handler back.
 * Every static inflate and bind overload goes through DataBindingUtil with this layout's resource
 * id and casts the result to this type. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutApplyActivity;

public abstract class EnterpriseOutApplyActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView floorText;

  @NonNull
  public final EditText detailInput;

  @NonNull
  public final EditText companyInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout floorLayout;

  @NonNull
  public final TitleMainLayoutBinding titleMain;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView floorLabel;

  @NonNull
  public final TextView houseLabel;

  @NonNull
  public final TextView submitLabel;

  @NonNull
  public final TextView floorHintLabel;

  @NonNull
  public final TextView houseHintLabel;

  @NonNull
  public final TextView detailHintLabel;

  @NonNull
  public final TextView companyHintLabel;

  @NonNull
  public final TextView nameHintLabel;

  @NonNull
  public final TextView phoneHintLabel;

  /**
   * Protected so the subclass's setClick can store the handler. It stays null until something
   * assigns it.
   */
  protected EnterpriseOutApplyActivity.ApplyClickHandler mClick;

  /**
   * Twenty-one view parameters, most of them TextView or EditText. Reordering two of the same type
   * still compiles but puts views in the wrong fields, so the subclass call must follow this exact
   * order.
   */
  protected EnterpriseOutApplyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView floorText, EditText detailInput, EditText companyInput,
      EditText nameInput, EditText phoneInput, LinearLayout floorLayout,
      TitleMainLayoutBinding titleMain, LinearLayout contentLayout, TextView detailLabel,
      TextView companyLabel, TextView nameLabel, TextView phoneLabel, TextView floorLabel,
      TextView houseLabel, TextView submitLabel, TextView floorHintLabel, TextView houseHintLabel,
      TextView detailHintLabel, TextView companyHintLabel, TextView nameHintLabel,
      TextView phoneHintLabel) {
    // _localFieldCount sets how many observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.floorText = floorText;
    this.detailInput = detailInput;
    this.companyInput = companyInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.floorLayout = floorLayout;
    this.titleMain = titleMain;
    // Registers titleMain as a child binding, so its rebinds and lifecycle follow this binding.
    setContainedBinding(this.titleMain);
    this.contentLayout = contentLayout;
    this.detailLabel = detailLabel;
    this.companyLabel = companyLabel;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.floorLabel = floorLabel;
    this.houseLabel = houseLabel;
    this.submitLabel = submitLabel;
    this.floorHintLabel = floorHintLabel;
    this.houseHintLabel = houseHintLabel;
    this.detailHintLabel = detailHintLabel;
    this.companyHintLabel = companyHintLabel;
    this.nameHintLabel = nameHintLabel;
    this.phoneHintLabel = phoneHintLabel;
  }

  /**
   * Abstract so the subclass decides how a new handler reaches the views. The annotation allows
   * null.
   */
  public abstract void setClick(@Nullable EnterpriseOutApplyActivity.ApplyClickHandler click);

  @Nullable
  public EnterpriseOutApplyActivity.ApplyClickHandler getClick() {
    // Returns the handler last stored in mClick, or null if none was set.
    return mClick;
  }

  @NonNull
  public static EnterpriseOutApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseOutApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ((EnterpriseOutApplyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.enterprise_out_apply_activity, root, attachToRoot, component));
  }

  @NonNull
  public static EnterpriseOutApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseOutApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with no attach inflates a detached tree without parent layout parameters.
    return ((EnterpriseOutApplyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.enterprise_out_apply_activity, null, false, component));
  }

  public static EnterpriseOutApplyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterpriseOutApplyActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout instead of inflating it again.
    return (EnterpriseOutApplyActivityBinding)bind(component, view, R.layout.enterprise_out_apply_activity);
  }
}

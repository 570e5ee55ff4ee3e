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

/**
 * Abstract binding for enterprise_out_calculate_activity: the settlement amount, its photo and the
 * submit button under the title bar.
 */
public abstract class EnterpriseOutCalculateActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivSettlement;

  @NonNull
  public final TitleMainLayoutBinding titleBar;

  protected EnterpriseOutCalculateActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etAmount, ImageView ivSettlement, TitleMainLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.ivSettlement = ivSettlement;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static EnterpriseOutCalculateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseOutCalculateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EnterpriseOutCalculateActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_out_calculate_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnterpriseOutCalculateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseOutCalculateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EnterpriseOutCalculateActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_out_calculate_activity, null, false, component);
  }

  public static EnterpriseOutCalculateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterpriseOutCalculateActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (EnterpriseOutCalculateActivityBinding)bind(component, view, com.nortazo.building.R.layout.enterprise_out_calculate_activity);
  }
}

package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/**
 * Abstract binding for enterprise_in_select_people_activity: the kind of person being chosen, the
 * list of people and the submit button under the title bar.
 */
public abstract class EnterpriseInSelectPeopleActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TitleMainLayoutBinding titleMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView typeText;

  protected EnterpriseInSelectPeopleActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView submitButton, TitleMainLayoutBinding titleMain, RecyclerView recyclerView, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleMain = titleMain;
    setContainedBinding(this.titleMain);
    this.recyclerView = recyclerView;
    this.typeText = typeText;
  }

  @NonNull
  public static EnterpriseInSelectPeopleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseInSelectPeopleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EnterpriseInSelectPeopleActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_in_select_people_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnterpriseInSelectPeopleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseInSelectPeopleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EnterpriseInSelectPeopleActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_in_select_people_activity, null, false, component);
  }

  public static EnterpriseInSelectPeopleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterpriseInSelectPeopleActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (EnterpriseInSelectPeopleActivityBinding)bind(component, view, com.nortazo.building.R.layout.enterprise_in_select_people_activity);
  }
}

/*
 * Declares typed references to the car wash list layout, with no bindable variables: the included
 * title binding, a swipe-refresh container, a swipe-menu recycler view and a tab bar. The static
 * inflate and bind factories resolve the layout through DataBindingUtil and cast the returned
 * binding to this type. They use the default component when none is passed.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class CarWashListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleMainLayoutBinding titleLayout;

  @NonNull
  public final SwipeMenuRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  protected CarWashListActivityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TitleMainLayoutBinding titleLayout, SwipeMenuRecyclerView swipeRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
    // localFieldCount comes from the implementing binding and sets how many observed fields the
    // base class tracks.
    super(bindingComponent, root_, localFieldCount);
    this.titleLayout = titleLayout;
    // Registers the title binding as contained by this one, so the implementing binding can rebind
    // it along with its own.
    setContainedBinding(this.titleLayout);
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static CarWashListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view itself.
    return (CarWashListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.car_wash_list_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarWashListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return (CarWashListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.car_wash_list_activity, null, false, bindingComponent);
  }

  public static CarWashListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CarWashListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view inflated from the list layout instead of inflating a new one.
    return (CarWashListActivityBinding)bind(bindingComponent, view, R.layout.car_wash_list_activity);
  }
}

/*
 * Holds the view handles of the enterprise-in screen and the static ways to inflate or bind the
 * enterprise_in_activity layout. The layout has a search row, a tab strip, and a swipe menu list
 * inside a swipe refresh layout. The included title is kept as a binding and registered as a child
 * of this binding in the constructor. The overloads without a component fall back to
 * DataBindingUtil's default component and end in a call carrying this layout's id.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class EnterpriseInActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchKey;

  /**
   * This is the included title's binding object, not a view. It is registered as contained right
   * after it is assigned.
   */
  @NonNull
  public final TitleMainLayoutBinding titleMainLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llDoSearch;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  protected EnterpriseInActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchKey, TitleMainLayoutBinding titleMainLayout, LinearLayout llTop,
      LinearLayout llDoSearch, SwipeMenuRecyclerView recyclerview,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
    // _localFieldCount sizes the slots the superclass keeps for observed fields, which a subclass
    // handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.titleMainLayout = titleMainLayout;
    // The title is the only included binding of this layout, so it is the only contained binding
    // registered.
    setContainedBinding(this.titleMainLayout);
    this.llTop = llTop;
    this.llDoSearch = llDoSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static EnterpriseInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters.
    return DataBindingUtil.<EnterpriseInActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_in_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnterpriseInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned view
    // itself.
    return DataBindingUtil.<EnterpriseInActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_in_activity, null, false, component);
  }

  public static EnterpriseInActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterpriseInActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout and casts the base-class result to this type.
    return (EnterpriseInActivityBinding)bind(component, view, com.nortazo.building.R.layout.enterprise_in_activity);
  }
}

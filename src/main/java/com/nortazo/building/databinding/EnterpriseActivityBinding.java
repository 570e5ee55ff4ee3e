/*
 * Holds the view handles of the enterprise screen and the static ways to inflate or bind the
 * enterprise_activity layout. Two of the handles are bindings of included layouts, the title and
 * the top menu list. The constructor registers each of them as contained in this binding, directly
 * after storing it. The overloads without a component use DataBindingUtil's default component, and
 * every path reaches DataBindingUtil or the base-class bind with this layout's id.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class EnterpriseActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final TitleMainLayoutBinding titleMainLayout;

  /**
   * This field's type, TopMenListLayoutBinding, spells the layout name differently from the field
   * name. It holds the included top menu binding, not a view.
   */
  @NonNull
  public final TopMenListLayoutBinding topMenuListLayout;

  @NonNull
  public final LinearLayout llDoSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected EnterpriseActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchKey, TitleMainLayoutBinding titleMainLayout,
      TopMenListLayoutBinding topMenuListLayout, LinearLayout llDoSearch, LinearLayout llTop,
      SwipeMenuRecyclerView recyclerview, SwipeRefreshLayout refreshLayout) {
    // _localFieldCount sizes the superclass's observed-field slots. The subclass passes 2 here,
    // one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.titleMainLayout = titleMainLayout;
    // Each included binding is registered as a child right after it is stored. The title and the
    // top menu are the only contained bindings.
    setContainedBinding(this.titleMainLayout);
    this.topMenuListLayout = topMenuListLayout;
    setContainedBinding(this.topMenuListLayout);
    this.llDoSearch = llDoSearch;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static EnterpriseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, a non-null root
    // only supplies layout parameters.
    return DataBindingUtil.<EnterpriseActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnterpriseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned view tree is not attached anywhere.
    return DataBindingUtil.<EnterpriseActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_activity, null, false, component);
  }

  public static EnterpriseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterpriseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view that was already inflated from this layout, the base-class result is cast to this
    // type.
    return (EnterpriseActivityBinding)bind(component, view, com.nortazo.building.R.layout.enterprise_activity);
  }
}

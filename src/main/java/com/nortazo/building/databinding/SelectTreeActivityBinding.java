/*
 * Exposes the views of the select_tree_activity layout as typed public fields: a RecyclerView and
 * the binding of the included title layout. The static inflate and bind methods pass this layout
 * id to the data-binding library, which creates a concrete subclass and hands the located views to
 * the protected constructor. Overloads that take no DataBindingComponent fill in the library's
 * default component and delegate, so every path ends in a DataBindingUtil inflate call or the
 * inherited bind call.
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

import com.nortazo.building.R;

public abstract class SelectTreeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleMainLayoutBinding titleMainLayout;

  protected SelectTreeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TitleMainLayoutBinding titleMainLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleMainLayout = titleMainLayout;
    // Registering the title binding as a child lets its rebinds be driven through this binding's
    // executeBindings instead of running on their own.
    setContainedBinding(this.titleMainLayout);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SelectTreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; the returned
    // binding belongs to the inflated layout either way.
    return (SelectTreeActivityBinding)DataBindingUtil.<SelectTreeActivityBinding>inflate(inflater, R.layout.select_tree_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectTreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return (SelectTreeActivityBinding)DataBindingUtil.<SelectTreeActivityBinding>inflate(inflater, R.layout.select_tree_activity, null, false, bindingComponent);
  }

  public static SelectTreeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectTreeActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an earlier inflation of this layout; the library uses the
    // layout id to pick the concrete binding class.
    return (SelectTreeActivityBinding)bind(bindingComponent, view, R.layout.select_tree_activity);
  }
}

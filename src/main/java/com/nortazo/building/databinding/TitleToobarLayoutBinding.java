/*
 * Declares the three views of title_toobar_layout as final fields: an AppBarLayout, a Toolbar and
 * a title TextView. It offers static inflate and bind methods that go through DataBindingUtil with
 * that layout id. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The layout has no bound variables, so no setters are
 * declared.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class TitleToobarLayoutBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, so it is the layout's root view as well as a field.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here; the subclass passes localFieldCount 0 because nothing is
   * observed.
   */
  protected TitleToobarLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppBarLayout appBarLayout, Toolbar aboutToolbar, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.aboutToolbar = aboutToolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleToobarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static TitleToobarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TitleToobarLayoutBinding) DataBindingUtil
        .inflate(inflater, R.layout.title_toobar_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TitleToobarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static TitleToobarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (TitleToobarLayoutBinding) DataBindingUtil
        .inflate(inflater, R.layout.title_toobar_layout, null, false, bindingComponent);
  }

  public static TitleToobarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from title_toobar_layout, using the given component.
   */
  public static TitleToobarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (TitleToobarLayoutBinding) bind(bindingComponent, view, R.layout.title_toobar_layout);
  }
}

/*
 * Typed access to the views of the top_men_list_layout resource, with static factories that either
 * inflate that layout or wrap a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to its sibling. Every path ends in the
 * binding framework with R.layout.top_men_list_layout, and the concrete instance it builds is cast
 * to this type. The view fields are final and set once by the protected constructor, so they
 * cannot be swapped after binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class TopMenListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View center1;

  @NonNull
  public final View center2;

  @NonNull
  public final ImageView ivTopMenu1;

  @NonNull
  public final ImageView ivTopMenu2;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlTopMenu1;

  @NonNull
  public final RelativeLayout rlTopMenu2;

  @NonNull
  public final TextView tvTopMenu1;

  @NonNull
  public final TextView tvTopMenu2;

  /**
   * The subclass pulls each view out of the mapped bindings array and passes it in.
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected TopMenListLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View center1, View center2, ImageView ivTopMenu1, ImageView ivTopMenu2,
      LinearLayout rootLayout, RelativeLayout rlTopMenu1, RelativeLayout rlTopMenu2,
      TextView tvTopMenu1, TextView tvTopMenu2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center1 = center1;
    this.center2 = center2;
    this.ivTopMenu1 = ivTopMenu1;
    this.ivTopMenu2 = ivTopMenu2;
    this.rootLayout = rootLayout;
    this.rlTopMenu1 = rlTopMenu1;
    this.rlTopMenu2 = rlTopMenu2;
    this.tvTopMenu1 = tvTopMenu1;
    this.tvTopMenu2 = tvTopMenu2;
  }

  @NonNull
  public static TopMenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return (TopMenListLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.top_men_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopMenListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so the inflated view is detached and gets no parent-derived layout
    // parameters.
    return (TopMenListLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.top_men_list_layout, null, false, bindingComponent);
  }

  public static TopMenListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TopMenListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the framework which concrete binding to build for a view inflated from
    // this layout.
    return (TopMenListLayoutBinding)bind(bindingComponent, view, R.layout.top_men_list_layout);
  }
}

/*
 * Declares the six views of title_main_layout as final fields and offers static inflate and bind
 * methods that go through DataBindingUtil with that layout id. The overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). The layout has no bound
 * variables, so no setters are declared. An instance is used either alone or as the toolbarLayout
 * field of ThingOutDetailActivityBinding.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class TitleMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backIc1;

  @NonNull
  public final ImageView ivCreat;

  @NonNull
  public final Button ivCreat1;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are set once here from views the subclass has already found; the subclass passes
   * localFieldCount 0 because the layout observes nothing.
   */
  protected TitleMainLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView backIcon, ImageView backIc1, ImageView ivCreat, Button ivCreat1, TextView tvExam,
      TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.backIcon = backIcon;
    this.backIc1 = backIc1;
    this.ivCreat = ivCreat;
    this.ivCreat1 = ivCreat1;
    this.tvExam = tvExam;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root. The result is cast to this type
   * because the layout id selects the binding class.
   */
  @NonNull
  public static TitleMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TitleMainLayoutBinding) DataBindingUtil
        .inflate(inflater, R.layout.title_main_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached from any parent, so the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static TitleMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (TitleMainLayoutBinding) DataBindingUtil
        .inflate(inflater, R.layout.title_main_layout, null, false, bindingComponent);
  }

  public static TitleMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from title_main_layout, using the given component.
   */
  public static TitleMainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (TitleMainLayoutBinding) bind(bindingComponent, view, R.layout.title_main_layout);
  }
}

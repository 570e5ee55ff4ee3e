/*
 * Typed view holder for the main screen layout. It keeps final references to the content frame,
 * tab radio group, two tab buttons and title text, plus a click handler variable set through the
 * abstract setClick. The inflate and bind factories all go through DataBindingUtil with
 * R.layout.activity_main and cast the result. They use the default binding component when none is
 * passed.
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.ui.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton firstTabButton;

  @NonNull
  public final RadioButton secondTabButton;

  @NonNull
  public final TextView titleText;

  /**
   * Handler used by the generated click listeners; it is null until setClick runs, and getClick
   * returns it unchanged.
   */
  protected MainActivity.ClickHandler click;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, RadioGroup tabGroup, RadioButton firstTabButton,
      RadioButton secondTabButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.tabGroup = tabGroup;
    this.firstTabButton = firstTabButton;
    this.secondTabButton = secondTabButton;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the handler and marks its dirty bit before asking for a rebind.
   */
  public abstract void setClick(@Nullable MainActivity.ClickHandler click);

  @Nullable
  public MainActivity.ClickHandler getClick() {
    return click;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false leave the returned view detached for the caller to
    // place.
    return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing activity_main view rather than inflating one.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

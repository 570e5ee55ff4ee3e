/*
 * Typed view holder for the registration layout, with no bindable variables. It keeps final
 * references to the phone, code and password inputs, the password toggle image, the inner layout,
 * the send-code text and the submit button. It also holds a nested binding for an included title
 * layout. The static inflate and bind factories route through DataBindingUtil with
 * R.layout.activity_regist and cast the result, using the default component when none is given.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class ActivityRegistBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final LinearLayout registerLayout;

  /**
   * Binding for the included title layout, not a plain view; the title's own views are reached
   * through it.
   */
  @NonNull
  public final TitleMainLayoutBinding titleLayout;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final Button submitButton;

  protected ActivityRegistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, EditText passwordInput, EditText phoneInput, ImageView passwordToggle,
      LinearLayout registerLayout, TitleMainLayoutBinding titleLayout, TextView sendCodeButton,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.passwordToggle = passwordToggle;
    this.registerLayout = registerLayout;
    this.titleLayout = titleLayout;
    // Registers titleLayout as a child of this binding so the child's rebind requests are routed
    // through this one.
    setContainedBinding(this.titleLayout);
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_regist with the given parent and component; attachToRoot decides whether
    // the root is added to that parent.
    return (ActivityRegistBinding)DataBindingUtil.inflate(inflater, R.layout.activity_regist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false leave attaching the returned root to the caller.
    return (ActivityRegistBinding)DataBindingUtil.inflate(inflater, R.layout.activity_regist, null, false, component);
  }

  public static ActivityRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated activity_regist view instead of inflating a new one.
    return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
  }
}

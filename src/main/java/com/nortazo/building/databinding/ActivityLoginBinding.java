/*
 * Typed view holder for the login layout. It keeps final references to the login button, both text
 * inputs and the register text, plus the click handler variable whose setter subclasses must
 * implement. Every static inflate and bind factory resolves to DataBindingUtil with
 * R.layout.activity_login and casts the result to this type. When no component is passed, the
 * factories use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.ui.user.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final TextView registerText;

  /**
   * Last handler passed to setClick; getClick returns it as stored, and it is null until set.
   */
  protected LoginActivity.ClickHandler click;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, EditText passwordInput, EditText usernameInput, TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
    this.registerText = registerText;
  }

  /**
   * Implementations store the handler and schedule a rebind so the login button and register text
   * get listeners for it.
   */
  public abstract void setClick(@Nullable LoginActivity.ClickHandler click);

  @Nullable
  public LoginActivity.ClickHandler getClick() {
    return click;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_login rather than inflating a new one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

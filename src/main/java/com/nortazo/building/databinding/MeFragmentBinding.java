/*
 * Declares the binding type for the me_fragment layout. It holds seven view handles (user name,
 * avatar, notification switch, phone, cache size, version and logout) and a click handler variable
 * of type MeFragment.ClickHandler, plus static inflate and bind helpers. The handler lives in the
 * protected click field and is read through getClick, while storing it is left to the abstract
 * setClick.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.ui.me.MeFragment;

/**
 * 我的 - MeFragmentBinding fragment databinding
 */
public abstract class MeFragmentBinding extends ViewDataBinding {

    /**
     * Parameters are in a different order from the field declarations below, with the switch
     * third. Callers must follow this order, because two TextViews passed in swapped positions
     * would compile and fill the wrong fields.
     */
    protected MeFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView userNameText
            , android.widget.ImageView avatarImage
            , android.widget.Switch notifySwitch
            , android.widget.TextView phoneText
            , android.widget.TextView cacheSizeText
            , android.widget.TextView versionText
            , android.widget.TextView logoutText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.userNameText = userNameText;
        this.avatarImage = avatarImage;
        this.notifySwitch = notifySwitch;
        this.phoneText = phoneText;
        this.cacheSizeText = cacheSizeText;
        this.versionText = versionText;
        this.logoutText = logoutText;
    }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, root only supplies layout parameters and the tree stays detached.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      return (MeFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.me_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      return (MeFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.me_fragment, null, false, bindingComponent);
  }
  public static MeFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view that was already inflated from me_fragment; a view from another layout is
   * rejected.
   */
  public static MeFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (MeFragmentBinding)bind(bindingComponent, view, R.layout.me_fragment);
  }

    /**
     * Returns the handler currently in click, which is null until a subclass assigns it.
     */
    @Nullable
    public MeFragment.ClickHandler getClick() {
        return click;
    }

    /**
     * Abstract, so the concrete binding decides how the handler is stored and applied to the
     * views.
     */
    public abstract void setClick(@Nullable MeFragment.ClickHandler Click);

    @NonNull
    public final TextView userNameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final Switch notifySwitch;
    /**
     * Protected so the concrete binding can assign it; it holds null until then.
     */
    protected MeFragment.ClickHandler click;

}

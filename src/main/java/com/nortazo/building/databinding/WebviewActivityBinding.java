/*
 * Typed access to the webview_activity layout: a WebView plus the binding of an included
 * title_main_layout. The static inflate and bind overloads delegate the same way as other
 * bindings, filling in DataBindingUtil's default component when none is given and casting the
 * framework's result. The included binding is wired to this one in the constructor, so work on the
 * outer binding can reach the inner one.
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
import android.webkit.WebView;

import com.nortazo.building.R;

public abstract class WebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleMainLayoutBinding titleMainLayout;

  @NonNull
  public final WebView webView;

  /**
   * setContainedBinding makes the included binding route its rebind requests through this binding,
   * so both refresh in the same pass.
   */
  protected WebviewActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TitleMainLayoutBinding titleMainLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleMainLayout = titleMainLayout;
    setContainedBinding(this.titleMainLayout);
    this.webView = webView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view to root; otherwise root only supplies layout
    // parameters.
    return (WebviewActivityBinding)DataBindingUtil.inflate(inflater, R.layout.webview_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the result is not attached anywhere.
    return (WebviewActivityBinding)DataBindingUtil.inflate(inflater, R.layout.webview_activity, null, false, bindingComponent);
  }

  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WebviewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from webview_activity; the layout id selects the concrete binding.
    return (WebviewActivityBinding)bind(bindingComponent, view, R.layout.webview_activity);
  }
}

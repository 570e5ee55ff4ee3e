/*
 * Declares the public view fields of the fix layout and an inflate helper. A concrete subclass
 * maps the layout and hands the views to this constructor, which registers the title binding as
 * contained in this one right after storing it.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/**
 * Abstract binding for enterprise_in_fix_activity: the address, the repair orders and the add
 * button under the title bar.
 */
public abstract class EnterpriseInFixActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TitleMainLayoutBinding titleMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView typeText;

  /**
   * Each field is assigned once here and never reassigned; _localFieldCount tells the base class
   * how many observed fields the subclass tracks.
   */
  protected EnterpriseInFixActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView submitButton, TitleMainLayoutBinding titleMain, RecyclerView recyclerView, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleMain = titleMain;
    setContainedBinding(this.titleMain);
    this.recyclerView = recyclerView;
    this.typeText = typeText;
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the root to a view
   * hierarchy itself.
   */
  @NonNull
  public static EnterpriseInFixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.<EnterpriseInFixActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_in_fix_activity, null, false);
  }
}

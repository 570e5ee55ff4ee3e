/*
 * Holds typed references to the settlement screen's submit button, amount field, settlement image
 * and the included title bar, so screen code can reach them without lookups by id. A subclass
 * passes these views in, and inflate builds the binding from the layout with no parent and no
 * attachment.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract binding for enterprise_out_calculate_activity: the settlement amount, its photo and the
 * submit button under the title bar.
 */
public abstract class EnterpriseOutCalculateActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivSettlement;

  @NonNull
  public final TitleMainLayoutBinding titleBar;

  protected EnterpriseOutCalculateActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etAmount, ImageView ivSettlement, TitleMainLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.ivSettlement = ivSettlement;
    this.titleBar = titleBar;
    // Registers the title bar as a child binding so that its rebind requests are routed through
    // this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static EnterpriseOutCalculateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false for attaching, the caller must place the returned root view
    // itself.
    return DataBindingUtil.<EnterpriseOutCalculateActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_out_calculate_activity, null, false);
  }
}

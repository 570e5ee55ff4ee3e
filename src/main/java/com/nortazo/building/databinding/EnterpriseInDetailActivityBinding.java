/*
 * Declares the views of the enterprise move-in detail layout and two variables, click and partone,
 * whose setters a generated subclass implements. The constructor stores each view exactly as
 * passed and registers the included title binding as a child. Only one factory exists:
 * inflate(inflater) creates the layout detached through DataBindingUtil with the default
 * component.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nortazo.building.model.home.enterprisein.EnterpriseInDetailBean;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;

/**
 * Abstract binding for enterprise_in_detail_activity: the record, the review form (approve or
 * reject, the two dates, the opinion), the review result, and the empty and no-network page.
 */
public abstract class EnterpriseInDetailActivityBinding extends ViewDataBinding {
  /**
   * View fields are final and set only in the constructor.
   */
  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final ImageView ivType;

  /**
   * layoutEmpty, lineContractEndInfo and lineSignDateInfo are typed as plain View, so only View
   * methods such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View lineContractEndInfo;

  @NonNull
  public final View lineSignDateInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContractEndDate;

  @NonNull
  public final LinearLayout llContractEndInfo;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llReviewResult;

  @NonNull
  public final LinearLayout llSignDate;

  @NonNull
  public final LinearLayout llSignDateInfo;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RadioGroup rgReview;

  /**
   * The included title layout's binding, not a view.
   */
  @NonNull
  public final TitleMainLayoutBinding titleMainLayout;

  @NonNull
  public final TextView tvContractEndDate;

  @NonNull
  public final TextView tvEnterNumber;

  @NonNull
  public final TextView tvEnterpriseLabel;

  @NonNull
  public final TextView tvHousesLabel;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Backing fields for the click and partone variables; they stay null until their setters run,
   * and no getters are declared here.
   */
  @Nullable
  protected EnterpriseInDetailActivity.SubmitHandler mClick;

  @Nullable
  protected EnterpriseInDetailBean mPartone;

  protected EnterpriseInDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etOpinion, ImageView ivType, View layoutEmpty, View lineContractEndInfo, View lineSignDateInfo, LinearLayout llContent, LinearLayout llContractEndDate, LinearLayout llContractEndInfo, LinearLayout llReview, LinearLayout llReviewResult, LinearLayout llSignDate, LinearLayout llSignDateInfo, LinearLayout llSubmit, RadioGroup rgReview, TitleMainLayoutBinding titleMainLayout, TextView tvContractEndDate, TextView tvEnterNumber, TextView tvEnterpriseLabel, TextView tvHousesLabel, TextView tvReviewStatus, TextView tvSignDate, TextView tvStatus) {
    // _localFieldCount comes from the subclass, which counts the observable local fields such as
    // the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOpinion = etOpinion;
    this.ivType = ivType;
    this.layoutEmpty = layoutEmpty;
    this.lineContractEndInfo = lineContractEndInfo;
    this.lineSignDateInfo = lineSignDateInfo;
    this.llContent = llContent;
    this.llContractEndDate = llContractEndDate;
    this.llContractEndInfo = llContractEndInfo;
    this.llReview = llReview;
    this.llReviewResult = llReviewResult;
    this.llSignDate = llSignDate;
    this.llSignDateInfo = llSignDateInfo;
    this.llSubmit = llSubmit;
    this.rgReview = rgReview;
    this.titleMainLayout = titleMainLayout;
    // Registers the include as a child binding so its passes run with this one.
    setContainedBinding(this.titleMainLayout);
    this.tvContractEndDate = tvContractEndDate;
    this.tvEnterNumber = tvEnterNumber;
    this.tvEnterpriseLabel = tvEnterpriseLabel;
    this.tvHousesLabel = tvHousesLabel;
    this.tvReviewStatus = tvReviewStatus;
    this.tvSignDate = tvSignDate;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the generated subclass; the annotation allows null.
   */
  public abstract void setClick(@Nullable EnterpriseInDetailActivity.SubmitHandler click);

  /**
   * Implemented by the generated subclass for the record; the annotation allows null.
   */
  public abstract void setPartone(@Nullable EnterpriseInDetailBean partone);

  @NonNull
  public static EnterpriseInDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is detached; the explicit type argument types
    // the result as this binding without a cast.
    return DataBindingUtil.<EnterpriseInDetailActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_in_detail_activity, null, false);
  }
}

/*
 * Declares the typed handle for the air-conditioning request confirmation screen: the confirm
 * button, about thirty value and label TextViews, the included title bar, and the AireApplyBean
 * shown on it. Views reach the fields only through the protected constructor, which stores each
 * argument and registers the title include as a contained binding. setDetailInfo is left abstract
 * for a subclass. This class has no static inflate or bind helpers of its own.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.nortazo.building.model.home.airconditioner.AireApplyBean;

/**
 * Base binding for the air-conditioning confirm screen (aire_condition_add_submit_activity): the
 * title, the confirm button, the labels and the value views the Impl fills from detailInfo.
 */
public abstract class AireConditionAddSubmitActivityBinding extends ViewDataBinding {
  /**
   * Protected and without an accessor, so only subclasses and classes in this package read it. It
   * stays null until set.
   */
  protected AireApplyBean mDetailInfo;

  /**
   * A TextView used as the confirm control. Nothing here attaches a click listener, so screen code
   * must call setOnClickListener itself.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tvItemThingAddress;

  @NonNull
  public final TextView tvItemMeetingPeopleCompany;

  @NonNull
  public final TextView detailSignTime;

  /**
   * The title bar arrives as a nested binding rather than a view, so its own views are reached
   * through titleLayout's fields.
   */
  @NonNull
  public final TitleMainLayoutBinding titleLayout;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemMeetingMins;

  @NonNull
  public final TextView tvItemMark;

  @NonNull
  public final TextView tvItemOrder;

  @NonNull
  public final TextView tvItemMeettingDate;

  @NonNull
  public final TextView tvItemMeetingRoom;

  @NonNull
  public final TextView tvItemTelephone;

  @NonNull
  public final TextView tvItemThingDate;

  @NonNull
  public final TextView tvItemMeetingName;

  @NonNull
  public final TextView tvItemThingTitle;

  @NonNull
  public final TextView tvItemPhoneme;

  @NonNull
  public final TextView tvItemThingTitle14;

  @NonNull
  public final TextView tvItemSign;

  @NonNull
  public final TextView tvItemThingWho;

  @NonNull
  public final TextView tvItemMeetingPrice;

  @NonNull
  public final TextView tvItemTimeEnd;

  @NonNull
  public final TextView tvItemTimeStart;

  @NonNull
  public final TextView tvMeettingPreTime;

  @NonNull
  public final TextView tvItemThingFee;

  @NonNull
  public final TextView tvMeettingPrice;

  @NonNull
  public final TextView tvMeettingPrice1;

  @NonNull
  public final TextView tvMeettingPriceMonth;

  @NonNull
  public final TextView tvMeettingReduceTime;

  @NonNull
  public final TextView tvMeettingPriceTemp;

  @NonNull
  public final TextView tvMeettingTimeDetail;

  @NonNull
  public final TextView tvMonthlyFree;

  /**
   * The parameter order must match the bindings indexes the Impl passes in.
   */
  protected AireConditionAddSubmitActivityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView confirmButton,
      TextView tvItemThingAddress,
      TextView tvItemMeetingPeopleCompany,
      TextView detailSignTime,
      TitleMainLayoutBinding titleLayout,
      TextView tvItemDes,
      TextView tvItemMeetingMins,
      TextView tvItemMark,
      TextView tvItemOrder,
      TextView tvItemMeettingDate,
      TextView tvItemMeetingRoom,
      TextView tvItemTelephone,
      TextView tvItemThingDate,
      TextView tvItemMeetingName,
      TextView tvItemThingTitle,
      TextView tvItemPhoneme,
      TextView tvItemThingTitle14,
      TextView tvItemSign,
      TextView tvItemThingWho,
      TextView tvItemMeetingPrice,
      TextView tvItemTimeEnd,
      TextView tvItemTimeStart,
      TextView tvMeettingPreTime,
      TextView tvItemThingFee,
      TextView tvMeettingPrice,
      TextView tvMeettingPrice1,
      TextView tvMeettingPriceMonth,
      TextView tvMeettingReduceTime,
      TextView tvMeettingPriceTemp,
      TextView tvMeettingTimeDetail,
      TextView tvMonthlyFree) {
    // localFieldCount sizes the base class's table of watched observable fields; it must equal the
    // number of fields the subclass observes.
    super(bindingComponent, root_, localFieldCount);
    this.confirmButton = confirmButton;
    this.tvItemThingAddress = tvItemThingAddress;
    this.tvItemMeetingPeopleCompany = tvItemMeetingPeopleCompany;
    this.detailSignTime = detailSignTime;
    this.titleLayout = titleLayout;
    // Registering the include routes the title bar's rebind requests and lifecycle owner through
    // this binding.
    setContainedBinding(this.titleLayout);
    this.tvItemDes = tvItemDes;
    this.tvItemMeetingMins = tvItemMeetingMins;
    this.tvItemMark = tvItemMark;
    this.tvItemOrder = tvItemOrder;
    this.tvItemMeettingDate = tvItemMeettingDate;
    this.tvItemMeetingRoom = tvItemMeetingRoom;
    this.tvItemTelephone = tvItemTelephone;
    this.tvItemThingDate = tvItemThingDate;
    this.tvItemMeetingName = tvItemMeetingName;
    this.tvItemThingTitle = tvItemThingTitle;
    this.tvItemPhoneme = tvItemPhoneme;
    this.tvItemThingTitle14 = tvItemThingTitle14;
    this.tvItemSign = tvItemSign;
    this.tvItemThingWho = tvItemThingWho;
    this.tvItemMeetingPrice = tvItemMeetingPrice;
    this.tvItemTimeEnd = tvItemTimeEnd;
    this.tvItemTimeStart = tvItemTimeStart;
    this.tvMeettingPreTime = tvMeettingPreTime;
    this.tvItemThingFee = tvItemThingFee;
    this.tvMeettingPrice = tvMeettingPrice;
    this.tvMeettingPrice1 = tvMeettingPrice1;
    this.tvMeettingPriceMonth = tvMeettingPriceMonth;
    this.tvMeettingReduceTime = tvMeettingReduceTime;
    this.tvMeettingPriceTemp = tvMeettingPriceTemp;
    this.tvMeettingTimeDetail = tvMeettingTimeDetail;
    this.tvMonthlyFree = tvMonthlyFree;
  }

  /**
   * Accepts null, so a subclass must handle a cleared bean when it writes the value views.
   */
  public abstract void setDetailInfo(@Nullable AireApplyBean DetailInfo);
}

/*
 * Exposes the views of the car wash detail layout as typed final fields. It also declares two
 * bindable variables, a click handler and a detail bean, whose setters a subclass implements.
 * Callers get an instance from the static inflate or bind factories, which pass the layout
 * resource to DataBindingUtil and cast the returned binding to this type. The overloads without a
 * component use the default one. From then on, setting the handler and the bean decides what the
 * subclass writes into the buttons, the rating bar and the text views.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class CarWashDetailActivityBinding extends ViewDataBinding {
  /**
   * Handler last stored by setClick; getClick reads it back, and it stays null until a handler is
   * set.
   */
  protected com.nortazo.building.ui.home.carwashing.CarWashDetailActivity.ClickHandler mClick;

  /**
   * Detail bean last stored by setPartone; its getters supply the rating and the texts shown once
   * bindings execute.
   */
  protected com.nortazo.building.model.home.carwashing.CarWashDetailBean mPartone;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout detailPart3Layout;

  /**
   * Binding of the included title layout rather than a plain view, so it keeps its own bindings,
   * which this one drives.
   */
  @NonNull
  public final TitleMainLayoutBinding titleLayout;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final TextView impressionsName;

  @NonNull
  public final TextView tv301;

  @NonNull
  public final TextView tv302;

  @NonNull
  public final TextView tv303;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView tvCarContact;

  @NonNull
  public final TextView handleInfo;

  @NonNull
  public final TextView handleMobile;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView tvItemService;

  @NonNull
  public final TextView orderContent;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemThingDate;

  @NonNull
  public final TextView parkSpace;

  @NonNull
  public final TextView tvItemThingTitle;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView tvItemThingTitle12;

  @NonNull
  public final TextView tvItemThingTitle13;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView tvItemThingWho;

  @NonNull
  public final TextView keySpace;

  /**
   * Receives every view the subclass has already located and stores it; localFieldCount is the
   * number of observed objects the base class tracks for change callbacks.
   */
  protected CarWashDetailActivityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView submitButton, TextView cancelButton,
      LinearLayout detailPart3Layout, TitleMainLayoutBinding titleLayout, View line,
      AppCompatRatingBar ratingBar, RelativeLayout handleLayout, TextView impressionsName,
      TextView tv301, TextView tv302, TextView tv303, TextView comment,
      TextView tvCarContact, TextView handleInfo, TextView handleMobile, TextView tvItemDes,
      TextView createTime, TextView tvItemName, TextView userName, TextView tvItemPrice,
      TextView orderPrice, TextView tvItemService, TextView orderContent, TextView tvItemStatus,
      TextView tvItemThingDate, TextView parkSpace, TextView tvItemThingTitle, TextView carNumber,
      TextView tvItemThingTitle12, TextView tvItemThingTitle13, TextView orderNo,
      TextView mobile, TextView tvItemThingWho, TextView keySpace) {
    super(bindingComponent, root_, localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.detailPart3Layout = detailPart3Layout;
    this.titleLayout = titleLayout;
    // Marks the title binding as contained by this one; the subclass then invalidates, checks and
    // executes it together with its own bindings.
    setContainedBinding(this.titleLayout);
    this.line = line;
    this.ratingBar = ratingBar;
    this.handleLayout = handleLayout;
    this.impressionsName = impressionsName;
    this.tv301 = tv301;
    this.tv302 = tv302;
    this.tv303 = tv303;
    this.comment = comment;
    this.tvCarContact = tvCarContact;
    this.handleInfo = handleInfo;
    this.handleMobile = handleMobile;
    this.tvItemDes = tvItemDes;
    this.createTime = createTime;
    this.tvItemName = tvItemName;
    this.userName = userName;
    this.tvItemPrice = tvItemPrice;
    this.orderPrice = orderPrice;
    this.tvItemService = tvItemService;
    this.orderContent = orderContent;
    this.tvItemStatus = tvItemStatus;
    this.tvItemThingDate = tvItemThingDate;
    this.parkSpace = parkSpace;
    this.tvItemThingTitle = tvItemThingTitle;
    this.carNumber = carNumber;
    this.tvItemThingTitle12 = tvItemThingTitle12;
    this.tvItemThingTitle13 = tvItemThingTitle13;
    this.orderNo = orderNo;
    this.mobile = mobile;
    this.tvItemThingWho = tvItemThingWho;
    this.keySpace = keySpace;
  }

  /**
   * The implementation stores the handler, marks the listener group dirty and schedules a rebind;
   * a null handler removes the click listeners from both buttons on the next bind.
   */
  public abstract void setClick(@Nullable com.nortazo.building.ui.home.carwashing.CarWashDetailActivity.ClickHandler Click);

  @Nullable
  public com.nortazo.building.ui.home.carwashing.CarWashDetailActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * The implementation stores the bean and schedules a rebind of the rating bar and the detail
   * texts; a null bean leaves the plain texts null and the rating at zero.
   */
  public abstract void setPartone(@Nullable com.nortazo.building.model.home.carwashing.CarWashDetailBean Partone);

  @Nullable
  public com.nortazo.building.model.home.carwashing.CarWashDetailBean getPartone() {
    return mPartone;
  }

  @NonNull
  public static CarWashDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // its layout parameters.
    return (CarWashDetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.car_wash_detail_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarWashDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and no attachment, so the caller must add the returned root view somewhere
    // itself.
    return (CarWashDetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.car_wash_detail_activity, null, false, bindingComponent);
  }

  public static CarWashDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CarWashDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from the detail layout instead of inflating a new one.
    return (CarWashDetailActivityBinding)bind(bindingComponent, view, R.layout.car_wash_detail_activity);
  }
}

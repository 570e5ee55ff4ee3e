/*
 * Declares the typed handle for the air-conditioning order detail screen. It exposes about fifty
 * views that screen code reaches directly, one included title bar, a stub proxy for a layout that
 * is inflated later, and the bean the screen is bound to. The protected constructor is the only
 * way views enter: it stores each argument in its final field and registers the title include as
 * contained. setDetailInfo is abstract, so a subclass decides how the bean reaches the views.
 * Nothing here inflates a layout or runs a binding pass.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.model.home.airconditioner.AireConditionerDetailBean;

/**
 * Base binding for the air-conditioning order detail (air_conditioner_details_activity): the
 * order's values the Impl fills from detailInfo, the audit panel, the switch-operator row, the
 * audit history list and the stub of the exception layout.
 */
public abstract class AirConditionerDetailsActivityBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings' variables, this has no getter. Being protected, it is readable only
   * by subclasses and by classes in this package, and it stays null until a subclass assigns it.
   */
  protected AireConditionerDetailBean detailInfo;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TitleMainLayoutBinding titleMainLayout;

  /**
   * Typed as plain View, so only View methods such as setVisibility can be used on these three
   * separators without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineSwtich;

  @NonNull
  public final LinearLayout llManageBook;

  @NonNull
  public final RelativeLayout llAudit;

  /**
   * The group and both of its buttons are exposed separately, so code can read the checked id from
   * rgAudit or set rbNoTime or rbTime directly.
   */
  @NonNull
  public final RadioGroup rgAudit;

  @NonNull
  public final RadioButton rbNoTime;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RelativeLayout llUseInfo;

  @NonNull
  public final RelativeLayout llCancelInfo;

  @NonNull
  public final RelativeLayout btnSelectSwitchUser;

  /**
   * Nothing in this class sets an adapter on rvOperate; screen code supplies the rows.
   */
  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView cancelTimeView;

  @NonNull
  public final TextView cancelHandlerView;

  @NonNull
  public final TextView cancelReasonView;

  @NonNull
  public final TextView applyDateView;

  @NonNull
  public final TextView tvItemAirBottom1;

  @NonNull
  public final TextView tvItemAirBottom2;

  @NonNull
  public final TextView usedTimeView;

  @NonNull
  public final TextView applyManView;

  @NonNull
  public final TextView usedTimeLongView;

  @NonNull
  public final TextView applyPositionView;

  @NonNull
  public final TextView priceDisplayView;

  @NonNull
  public final TextView tvItemAirTwo1;

  @NonNull
  public final TextView tvItemAirTwo2;

  @NonNull
  public final TextView tvItemAirTwo3;

  @NonNull
  public final TextView tvItemAirTwo4;

  @NonNull
  public final TextView roomNamesView;

  @NonNull
  public final TextView phoneContactView;

  @NonNull
  public final TextView houseLayerView;

  @NonNull
  public final TextView applyAreaView;

  @NonNull
  public final TextView airNumView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView virtualNameView;

  @NonNull
  public final TextView tvItemThingTitle1;

  @NonNull
  public final TextView enterpriseNumView;

  @NonNull
  public final TextView tvSwitcher;

  @NonNull
  public final TextView tvSwitchUserName;

  @NonNull
  public final TextView tvTipName1;

  @NonNull
  public final TextView freeDetailView;

  @NonNull
  public final TextView freeTotalView;

  @NonNull
  public final TextView replaceOrderView;

  /**
   * ViewStubProxy wraps the ViewStub, so the stubbed layout is not inflated with this binding. Its
   * views exist only after the stub is inflated, and isInflated reports whether that has happened.
   */
  @NonNull
  public final ViewStubProxy viewStubProxy;

  /**
   * The parameter order must match the bindings indexes the Impl passes in.
   */
  protected AirConditionerDetailsActivityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView btnSubmit,
      EditText etRemark,
      LinearLayout llContent,
      ImageView ivArrowRight,
      ImageView ivTip,
      TitleMainLayoutBinding titleMainLayout,
      View line1,
      View line2,
      View lineSwtich,
      LinearLayout llManageBook,
      RelativeLayout llAudit,
      RadioGroup rgAudit,
      RadioButton rbNoTime,
      RadioButton rbTime,
      RelativeLayout llUseInfo,
      RelativeLayout llCancelInfo,
      RelativeLayout btnSelectSwitchUser,
      RecyclerView rvOperate,
      TextView tip,
      TextView cancelTimeView,
      TextView cancelHandlerView,
      TextView cancelReasonView,
      TextView applyDateView,
      TextView tvItemAirBottom1,
      TextView tvItemAirBottom2,
      TextView usedTimeView,
      TextView applyManView,
      TextView usedTimeLongView,
      TextView applyPositionView,
      TextView priceDisplayView,
      TextView tvItemAirTwo1,
      TextView tvItemAirTwo2,
      TextView tvItemAirTwo3,
      TextView tvItemAirTwo4,
      TextView roomNamesView,
      TextView phoneContactView,
      TextView houseLayerView,
      TextView applyAreaView,
      TextView airNumView,
      TextView tvStatus,
      TextView virtualNameView,
      TextView tvItemThingTitle1,
      TextView enterpriseNumView,
      TextView tvSwitcher,
      TextView tvSwitchUserName,
      TextView tvTipName1,
      TextView freeDetailView,
      TextView freeTotalView,
      TextView replaceOrderView,
      ViewStubProxy viewStubProxy) {
    // localFieldCount sizes the base class's table of watched observable fields; it must equal the
    // number of fields the subclass observes.
    super(bindingComponent, root_, localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.llContent = llContent;
    this.ivArrowRight = ivArrowRight;
    this.ivTip = ivTip;
    this.titleMainLayout = titleMainLayout;
    // titleMainLayout is the only nested binding among the arguments, so it is the only one
    // registered as contained. Every other argument is a plain view.
    setContainedBinding(this.titleMainLayout);
    this.line1 = line1;
    this.line2 = line2;
    this.lineSwtich = lineSwtich;
    this.llManageBook = llManageBook;
    this.llAudit = llAudit;
    this.rgAudit = rgAudit;
    this.rbNoTime = rbNoTime;
    this.rbTime = rbTime;
    this.llUseInfo = llUseInfo;
    this.llCancelInfo = llCancelInfo;
    this.btnSelectSwitchUser = btnSelectSwitchUser;
    this.rvOperate = rvOperate;
    this.tip = tip;
    this.cancelTimeView = cancelTimeView;
    this.cancelHandlerView = cancelHandlerView;
    this.cancelReasonView = cancelReasonView;
    this.applyDateView = applyDateView;
    this.tvItemAirBottom1 = tvItemAirBottom1;
    this.tvItemAirBottom2 = tvItemAirBottom2;
    this.usedTimeView = usedTimeView;
    this.applyManView = applyManView;
    this.usedTimeLongView = usedTimeLongView;
    this.applyPositionView = applyPositionView;
    this.priceDisplayView = priceDisplayView;
    this.tvItemAirTwo1 = tvItemAirTwo1;
    this.tvItemAirTwo2 = tvItemAirTwo2;
    this.tvItemAirTwo3 = tvItemAirTwo3;
    this.tvItemAirTwo4 = tvItemAirTwo4;
    this.roomNamesView = roomNamesView;
    this.phoneContactView = phoneContactView;
    this.houseLayerView = houseLayerView;
    this.applyAreaView = applyAreaView;
    this.airNumView = airNumView;
    this.tvStatus = tvStatus;
    this.virtualNameView = virtualNameView;
    this.tvItemThingTitle1 = tvItemThingTitle1;
    this.enterpriseNumView = enterpriseNumView;
    this.tvSwitcher = tvSwitcher;
    this.tvSwitchUserName = tvSwitchUserName;
    this.tvTipName1 = tvTipName1;
    this.freeDetailView = freeDetailView;
    this.freeTotalView = freeTotalView;
    this.replaceOrderView = replaceOrderView;
    // The proxy is stored as given; the views inside the stub cannot be reached through these
    // fields.
    this.viewStubProxy = viewStubProxy;
  }

  /**
   * Accepts null, so an implementation must handle the bean being cleared when it writes the value
   * views.
   */
  public abstract void setDetailInfo(@Nullable AireConditionerDetailBean detailInfo);
}

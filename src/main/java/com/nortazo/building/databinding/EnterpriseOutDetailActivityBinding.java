/*
 * Gives the move-out detail screen typed access to its texts, arrows, audit buttons, opinion area
 * and included title bar. It also declares two bound variables, a click handler and a detail bean,
 * whose setters a subclass implements. The subclass supplies every view through the constructor in
 * a fixed positional order. Besides storing the views, the constructor derives row views from the
 * arrows' parents, so screen code can show or hide whole rows through these fields instead of
 * looking them up.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutDetailBean;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutDetailActivity;

/**
 * Abstract binding for enterprise_out_detail_activity, the move-out workflow detail: the request,
 * the person, meter, repair, settlement and other-record rows, the opinion and the audit buttons.
 * The constructor takes the views in the order EnterpriseOutDetailActivityBindingImpl passes them.
 */
public abstract class EnterpriseOutDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView mRejectButton;

  @NonNull
  public final TextView mPassButton;

  @NonNull
  public final ImageView mCustomerServiceArrow;

  @NonNull
  public final ImageView mEngPersonArrow;

  @NonNull
  public final ImageView ivArrowItem4;

  @NonNull
  public final ImageView ivCalArrow;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivWaterArrow;

  @NonNull
  public final LinearLayout layoutAudit;

  @NonNull
  public final TitleMainLayoutBinding layoutInput;

  @NonNull
  public final RelativeLayout rlAdvise;

  @NonNull
  public final TextView mOtherRecordText;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView mReasonText;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView mCustomerServiceText;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tv60;

  @NonNull
  public final TextView mWaterInfoText;

  @NonNull
  public final TextView tv70;

  @NonNull
  public final TextView tv88;

  @NonNull
  public final TextView mSendSettleText;

  @NonNull
  public final TextView tv90;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView mEmigTypeText;

  @NonNull
  public final TextView tvItemMark;

  @NonNull
  public final TextView mEmigReasonText;

  @NonNull
  public final TextView tvItemTelephone;

  @NonNull
  public final TextView tvItemThingDate;

  @NonNull
  public final TextView mApplyAdressText;

  @NonNull
  public final TextView mEnterNumberText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvItemThingTitle;

  @NonNull
  public final TextView mVirNameText;

  @NonNull
  public final TextView tvItemThingWho;

  @NonNull
  public final TextView mApplyFloorText;

  /**
   * The rows of the first and second person and of the settlement, which the screen shows and
   * hides: the rows that hold their arrows (the Impl keeps the rows themselves).
   */
  @NonNull
  public final View layoutFirstPerson;

  @NonNull
  public final View layoutSecondPerson;

  @NonNull
  public final View layoutSendSettle;

  @NonNull
  public final View layoutSettlement;

  /**
   * This is the bound click handler; this class never assigns it, so it stays null until a
   * subclass sets it.
   */
  @Nullable
  protected EnterpriseOutDetailActivity.ClickHandler mClick;

  /**
   * This is the bound detail bean; it is likewise null until a subclass assigns it, so readers
   * must allow for a null bean.
   */
  @Nullable
  protected EnterpriseOutDetailBean mPartone;

  /**
   * The views arrive in one long positional list. A caller that swaps two arguments of the same
   * type, such as two TextViews, still compiles but wires each field to the wrong view.
   */
  protected EnterpriseOutDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView mRejectButton, TextView mPassButton, ImageView mCustomerServiceArrow, ImageView mEngPersonArrow, ImageView ivArrowItem4, ImageView ivCalArrow, ImageView ivRecord, ImageView ivTip, ImageView ivWaterArrow, LinearLayout layoutAudit, TitleMainLayoutBinding layoutInput, RelativeLayout rlAdvise, TextView mOtherRecordText, TextView tv100, TextView mReasonText, TextView tv111, TextView mCustomerServiceText, TextView tv50, TextView tv60, TextView mWaterInfoText, TextView tv70, TextView tv88, TextView mSendSettleText, TextView tv90, TextView tvItemDes, TextView mEmigTypeText, TextView tvItemMark, TextView mEmigReasonText, TextView tvItemTelephone, TextView tvItemThingDate, TextView mApplyAdressText, TextView mEnterNumberText, TextView tvStatus, TextView tvItemThingTitle, TextView mVirNameText, TextView tvItemThingWho, TextView mApplyFloorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRejectButton = mRejectButton;
    this.mPassButton = mPassButton;
    this.mCustomerServiceArrow = mCustomerServiceArrow;
    this.mEngPersonArrow = mEngPersonArrow;
    this.ivArrowItem4 = ivArrowItem4;
    this.ivCalArrow = ivCalArrow;
    this.ivRecord = ivRecord;
    this.ivTip = ivTip;
    this.ivWaterArrow = ivWaterArrow;
    this.layoutAudit = layoutAudit;
    this.layoutInput = layoutInput;
    // The title include is registered as a child binding right after it is stored, so its rebind
    // requests go through this binding.
    setContainedBinding(this.layoutInput);
    this.rlAdvise = rlAdvise;
    this.mOtherRecordText = mOtherRecordText;
    this.tv100 = tv100;
    this.mReasonText = mReasonText;
    this.tv111 = tv111;
    this.mCustomerServiceText = mCustomerServiceText;
    this.tv50 = tv50;
    this.tv60 = tv60;
    this.mWaterInfoText = mWaterInfoText;
    this.tv70 = tv70;
    this.tv88 = tv88;
    this.mSendSettleText = mSendSettleText;
    this.tv90 = tv90;
    this.tvItemDes = tvItemDes;
    this.mEmigTypeText = mEmigTypeText;
    this.tvItemMark = tvItemMark;
    this.mEmigReasonText = mEmigReasonText;
    this.tvItemTelephone = tvItemTelephone;
    this.tvItemThingDate = tvItemThingDate;
    this.mApplyAdressText = mApplyAdressText;
    this.mEnterNumberText = mEnterNumberText;
    this.tvStatus = tvStatus;
    this.tvItemThingTitle = tvItemThingTitle;
    this.mVirNameText = mVirNameText;
    this.tvItemThingWho = tvItemThingWho;
    this.mApplyFloorText = mApplyFloorText;
    // Each row is the direct parent of its arrow, cast to View, so it depends on the layout
    // nesting. Moving an arrow deeper inside its row would make this field point at the inner
    // container instead of the row.
    this.layoutFirstPerson = (View) mCustomerServiceArrow.getParent();
    this.layoutSecondPerson = (View) mEngPersonArrow.getParent();
    this.layoutSendSettle = (View) ivCalArrow.getParent();
    // layoutSettlement is the same object as layoutSendSettle, not a separate row: hiding either
    // one hides both, and layoutSettlement == layoutSendSettle is always true.
    this.layoutSettlement = this.layoutSendSettle;
  }

  /**
   * This method is abstract; the subclass decides how the handler is stored and when views are
   * rebound.
   */
  public abstract void setClick(@Nullable EnterpriseOutDetailActivity.ClickHandler click);

  public abstract void setPartone(@Nullable EnterpriseOutDetailBean partone);

  @NonNull
  public static EnterpriseOutDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself; this overload always uses the library's default binding component.
    return DataBindingUtil.<EnterpriseOutDetailActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_out_detail_activity, null, false);
  }
}

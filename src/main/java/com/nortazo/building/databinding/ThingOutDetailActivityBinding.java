/*
 * Declares the views of the thing_out_detail_activity layout as final fields and holds two bound
 * variables, a ReviewClickHandler and a ThingOutDetailBean, whose setters a subclass supplies.
 * Every static inflate and bind method goes through DataBindingUtil with that layout id. The
 * overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The fields
 * are assigned once, in the constructor, from views a subclass has already found, so callers read
 * them after inflate or bind returns. toolbarLayout is a nested binding for an included layout
 * rather than a view, and it is registered as contained during construction.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.ui.home.thingout.ThingOutDetailActivity;

public abstract class ThingOutDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView approveBtn;

  @NonNull
  public final TextView cannelBtn;

  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView ivTip;

  /**
   * Assigned only by the subclass's setClick, so getClick returns null until a handler has been
   * set.
   */
  protected ThingOutDetailActivity.ReviewClickHandler mClick;

  /**
   * Assigned only by the subclass's setDetailInfo and read when the detail text views are filled;
   * null until set.
   */
  protected ThingOutDetailBean mDetailInfo;

  /**
   * A binding object for the included title layout, not a view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final TitleMainLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout llAddPicDesc;

  @NonNull
  public final RelativeLayout llAdviseParent;

  @NonNull
  public final LinearLayout llBtnParent;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final LinearLayout llPicShowType2;

  @NonNull
  public final LinearLayout llPicShowType20;

  @NonNull
  public final LinearLayout llPicShowType3;

  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final RecyclerView rvShow2;

  @NonNull
  public final RecyclerView rvShow20;

  @NonNull
  public final RecyclerView rvShowPrice;

  @NonNull
  public final RecyclerView rvThingingDetail;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvItemThingCampny;

  @NonNull
  public final TextView tvItemThingDes;

  @NonNull
  public final TextView tvItemThingOutTime;

  @NonNull
  public final TextView tvItemThingOutcode;

  @NonNull
  public final TextView tvItemThingStatue;

  @NonNull
  public final TextView tvItemThingType;

  @NonNull
  public final TextView tvItemThingUserName;

  /**
   * Wraps the exception view stub; the binding behind it exists only after the stub has been
   * inflated.
   */
  @NonNull
  public final ViewStubProxy viewExcepStub;

  /**
   * localFieldCount is the number of observed objects the subclass tracks; the subclass passes 1,
   * for toolbarLayout.
   */
  protected ThingOutDetailActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView approveBtn, TextView cannelBtn, EditText etAdvice, LinearLayout homeLayout,
      ImageView ivTip, TitleMainLayoutBinding toolbarLayout, LinearLayout llAddPicDesc,
      RelativeLayout llAdviseParent, LinearLayout llBtnParent, LinearLayout llGoodsList,
      LinearLayout llPicShowType2, LinearLayout llPicShowType20, LinearLayout llPicShowType3,
      RecyclerView rvAdd, RecyclerView rvShow, RecyclerView rvShow2, RecyclerView rvShow20,
      RecyclerView rvShowPrice, RecyclerView rvThingingDetail, TextView tip,
      TextView tvItemThingCampny, TextView tvItemThingDes, TextView tvItemThingOutTime,
      TextView tvItemThingOutcode, TextView tvItemThingStatue, TextView tvItemThingType,
      TextView tvItemThingUserName, ViewStubProxy viewExcepStub) {
    super(bindingComponent, root, localFieldCount);
    this.approveBtn = approveBtn;
    this.cannelBtn = cannelBtn;
    this.etAdvice = etAdvice;
    this.homeLayout = homeLayout;
    this.ivTip = ivTip;
    this.toolbarLayout = toolbarLayout;
    // Registers the included binding as part of this one, so it is bound along with this binding.
    setContainedBinding(this.toolbarLayout);
    this.llAddPicDesc = llAddPicDesc;
    this.llAdviseParent = llAdviseParent;
    this.llBtnParent = llBtnParent;
    this.llGoodsList = llGoodsList;
    this.llPicShowType2 = llPicShowType2;
    this.llPicShowType20 = llPicShowType20;
    this.llPicShowType3 = llPicShowType3;
    this.rvAdd = rvAdd;
    this.rvShow = rvShow;
    this.rvShow2 = rvShow2;
    this.rvShow20 = rvShow20;
    this.rvShowPrice = rvShowPrice;
    this.rvThingingDetail = rvThingingDetail;
    this.tip = tip;
    this.tvItemThingCampny = tvItemThingCampny;
    this.tvItemThingDes = tvItemThingDes;
    this.tvItemThingOutTime = tvItemThingOutTime;
    this.tvItemThingOutcode = tvItemThingOutcode;
    this.tvItemThingStatue = tvItemThingStatue;
    this.tvItemThingType = tvItemThingType;
    this.tvItemThingUserName = tvItemThingUserName;
    this.viewExcepStub = viewExcepStub;
  }

  /**
   * The implementation stores the handler and schedules a rebind. With a null handler, both review
   * buttons are left without a click listener after the next pass.
   */
  public abstract void setClick(@Nullable ThingOutDetailActivity.ReviewClickHandler click);

  @Nullable
  public ThingOutDetailActivity.ReviewClickHandler getClick() {
    return mClick;
  }

  /**
   * The implementation stores the bean and schedules a rebind that rewrites only the detail text
   * views.
   */
  public abstract void setDetailInfo(@Nullable ThingOutDetailBean detailInfo);

  @Nullable
  public ThingOutDetailBean getDetailInfo() {
    return mDetailInfo;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ThingOutDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThingOutDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ThingOutDetailActivityBinding) DataBindingUtil
        .inflate(inflater, R.layout.thing_out_detail_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static ThingOutDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThingOutDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ThingOutDetailActivityBinding) DataBindingUtil
        .inflate(inflater, R.layout.thing_out_detail_activity, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from thing_out_detail_activity, using the default
   * component.
   */
  public static ThingOutDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ThingOutDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ThingOutDetailActivityBinding) bind(bindingComponent, view, R.layout.thing_out_detail_activity);
  }
}

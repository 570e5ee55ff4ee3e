/*
 * Finds the views of thing_out_detail_activity, fills six text views from a ThingOutDetailBean and
 * wires the approve and cannel buttons to a ReviewClickHandler. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes
 * and clears the flags and updates only the views whose bits are set. On every pass, the included
 * title binding and any inflated stub binding are bound after this layout's own views. Two small
 * listener classes hold the handler and forward clicks to onReject and onApprove.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.ui.home.thingout.ThingOutDetailActivity;

public class ThingOutDetailActivityBindingImpl extends ThingOutDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 29 slots in total. The include on root slot 0 puts title_main_layout into slot 9,
    // which the constructor receives as a TitleMainLayoutBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {9},
        new int[] {R.layout.title_main_layout});
    // Views found by id fill slots 10 to 28. Slots 1 to 8 are not listed here; they hold the views
    // that get bound text or listeners, and their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_excep_stub, 10);
    sViewsWithIds.put(R.id.home_layout, 11);
    sViewsWithIds.put(R.id.iv_tip, 12);
    sViewsWithIds.put(R.id.tv_item_thing_statue, 13);
    sViewsWithIds.put(R.id.ll_goods_list, 14);
    sViewsWithIds.put(R.id.rv_thinging_detail, 15);
    sViewsWithIds.put(R.id.rv_show_price, 16);
    sViewsWithIds.put(R.id.ll_pic_show_type2, 17);
    sViewsWithIds.put(R.id.rv_show2, 18);
    sViewsWithIds.put(R.id.ll_pic_show_type20, 19);
    sViewsWithIds.put(R.id.rv_show20, 20);
    sViewsWithIds.put(R.id.ll_pic_show_type3, 21);
    sViewsWithIds.put(R.id.rv_show, 22);
    sViewsWithIds.put(R.id.ll_add_pic_desc, 23);
    sViewsWithIds.put(R.id.rv_add, 24);
    sViewsWithIds.put(R.id.ll_advise_parent, 25);
    sViewsWithIds.put(R.id.tip, 26);
    sViewsWithIds.put(R.id.et_advice, 27);
    sViewsWithIds.put(R.id.ll_btn_parent, 28);
    }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Created on the first pass that has a non-null handler and kept for later passes; its setValue
   * swaps in each new handler.
   */
  private ThingOutDetailActivityBindingImpl.RejectClickListener mClickCannelBtnAndroidViewViewOnClickListener;
  private ThingOutDetailActivityBindingImpl.ApproveClickListener mClickApproveBtnAndroidViewViewOnClickListener;
  // bit 0x1: included layout, 0x2: click, 0x4: detail info, 0x8: invalidate all
  private long mDirtyFlags = -1L;

  public ThingOutDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree once and returns the 29-slot array that the private
    // constructor casts into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ThingOutDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, and local field 0 is toolbarLayout, matching
    // case 0 in onFieldChange. Slots map as: approveBtn 8, cannelBtn 7, tvItemThingOutcode 1,
    // tvItemThingType 2, tvItemThingOutTime 3, tvItemThingUserName 4, tvItemThingCampny 5,
    // tvItemThingDes 6. tvItemThingStatue comes from id slot 13 and receives no bound text.
    super(bindingComponent, root, 1
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (EditText) bindings[27]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[12]
        , (TitleMainLayoutBinding) bindings[9]
        , (LinearLayout) bindings[23]
        , (RelativeLayout) bindings[25]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[21]
        , (RecyclerView) bindings[24]
        , (RecyclerView) bindings[22]
        , (RecyclerView) bindings[18]
        , (RecyclerView) bindings[20]
        , (RecyclerView) bindings[16]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[26]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , new ViewStubProxy((ViewStub) bindings[10])
        );
    // Clears the tags on the root and slots 1 to 8 once they are mapped, so these views carry no
    // tag afterwards.
    this.cannelBtn.setTag(null);
    this.approveBtn.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItemThingCampny.setTag(null);
    this.tvItemThingDes.setTag(null);
    this.tvItemThingOutTime.setTag(null);
    this.tvItemThingOutcode.setTag(null);
    this.tvItemThingType.setTag(null);
    this.tvItemThingUserName.setTag(null);
    // Makes the stub's binding, once inflated, part of this binding.
    this.viewExcepStub.setContainingBinding(this);
    setRootTag(root);
    // Replaces the -1 start value with the single 0x8 bit, so the first pass fills every bound
    // view.
    invalidateAll();
  }

  /**
   * 0x8 alone is enough, because both masks that executeBindings tests, 0xa and 0xc, include it.
   * The included layout is invalidated as well so that its own pass is pending too.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true while any dirty bit is set here or the included title binding still has pending
   * work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes a variable by its BR id to the matching setter. Any other id is ignored and false is
   * returned, telling the caller it was not used.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((ThingOutDetailActivity.ReviewClickHandler) variable);
    }
    else if (BR.detailInfo == variableId) {
      setDetailInfo((ThingOutDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2, so the next pass rebuilds both button listeners and leaves the text views alone.
   * notifyPropertyChanged reports the change to observers of this binding.
   */
  @Override
  public void setClick(@Nullable ThingOutDetailActivity.ReviewClickHandler Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  /**
   * Sets bit 0x4, which is in the 0xc mask but not in 0xa, so only the six bound text views are
   * rewritten on the next pass.
   */
  @Override
  public void setDetailInfo(@Nullable ThingOutDetailBean DetailInfo) {
    this.mDetailInfo = DetailInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.detailInfo);
    super.requestRebind();
  }

  /**
   * Passes the owner on to the included title binding so both share one lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only localFieldId 0, the included toolbarLayout, is observed; any other id yields false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change with fieldId 0 sets bit 0x1 and returns true. Neither 0xa nor 0xc contains 0x1, so
   * the pass that follows updates none of this layout's views and only runs the nested bindings at
   * the end.
   */
  private boolean onChangeLayoutInput(TitleMainLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the lock. A setter called while this pass runs therefore
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads both variables once, so the whole pass works on one pair even if a setter runs
    // meanwhile.
    ThingOutDetailActivity.ReviewClickHandler click = mClick;
    ThingOutDetailBean detailInfo = mDetailInfo;
    ThingOutDetailActivityBindingImpl.RejectClickListener clickCannelBtnListener = null;
    ThingOutDetailActivityBindingImpl.ApproveClickListener clickApproveBtnListener = null;
    java.lang.String detailInfoReleaseDesc = null;
    java.lang.String detailInfoReleaseTypeName = null;
    java.lang.String detailInfoCompanyName = null;
    java.lang.String detailInfoCreateTime = null;
    java.lang.String detailInfoReleaseCode = null;
    java.lang.String detailInfoApplyUserInfo = null;
    java.lang.String tvItemThingDesText = null;
    java.lang.String tvItemThingCampnyText = null;
    java.lang.String tvItemThingOutTimeText = null;
    java.lang.String tvItemThingOutcodeText = null;
    java.lang.String tvItemThingUserNameText = null;

    // 0xa is 0x2 | 0x8, so listeners are rebuilt when the handler changes or everything is
    // invalidated. With a null handler this block is skipped, both listener locals stay null, and
    // the buttons below lose their listeners.
    if ((dirtyFlags & 0xaL) != 0
            && click != null) {
        // the listener stubs are created once and reused for every new handler
        ThingOutDetailActivityBindingImpl.RejectClickListener rejectClick = mClickCannelBtnAndroidViewViewOnClickListener;
        if (rejectClick == null) {
            rejectClick = new RejectClickListener();
            mClickCannelBtnAndroidViewViewOnClickListener = rejectClick;
        }
        clickCannelBtnListener = rejectClick.setValue(click);

        ThingOutDetailActivityBindingImpl.ApproveClickListener approveClick = mClickApproveBtnAndroidViewViewOnClickListener;
        if (approveClick == null) {
            approveClick = new ApproveClickListener();
            mClickApproveBtnAndroidViewViewOnClickListener = approveClick;
        }
        clickApproveBtnListener = approveClick.setValue(click);
    }
    // 0xc is 0x4 | 0x8. For example, after only setDetailInfo the flags are 0x4: 0x4 & 0xa is 0,
    // so the listeners are left as they are, while 0x4 & 0xc is 4, so the text is rebuilt.
    if ((dirtyFlags & 0xcL) != 0) {
        if (detailInfo != null) {
            detailInfoReleaseDesc = detailInfo.getReleaseDesc();
            detailInfoReleaseTypeName = detailInfo.getReleaseTypeName();
            detailInfoCompanyName = detailInfo.getCompanyName();
            detailInfoCreateTime = detailInfo.getCreateTime();
            detailInfoReleaseCode = detailInfo.getReleaseCode();
            detailInfoApplyUserInfo = detailInfo.getApplyUserInfo();
        }
        // Each text is a string resource label followed by the bean value, joined by plain
        // concatenation. With a null bean or a null getter result, Java appends the text null
        // after the label.
        tvItemThingDesText = tvItemThingDes.getResources().getString(R.string.thing_out_des) + detailInfoReleaseDesc;
        tvItemThingCampnyText = tvItemThingCampny.getResources().getString(R.string.thing_campny) + detailInfoCompanyName;
        tvItemThingOutTimeText = tvItemThingOutTime.getResources().getString(R.string.thing_time) + detailInfoCreateTime;
        tvItemThingOutcodeText = tvItemThingOutcode.getResources().getString(R.string.thing_num) + detailInfoReleaseCode;
        tvItemThingUserNameText = tvItemThingUserName.getResources().getString(R.string.thing_people) + detailInfoApplyUserInfo;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.approveBtn.setOnClickListener(clickApproveBtnListener);
        this.cannelBtn.setOnClickListener(clickCannelBtnListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.tvItemThingCampny, tvItemThingCampnyText);
        TextViewBindingAdapter.setText(this.tvItemThingDes, tvItemThingDesText);
        TextViewBindingAdapter.setText(this.tvItemThingOutTime, tvItemThingOutTimeText);
        TextViewBindingAdapter.setText(this.tvItemThingOutcode, tvItemThingOutcodeText);
        // tvItemThingType receives the raw type name with no label in front of it.
        TextViewBindingAdapter.setText(this.tvItemThingType, detailInfoReleaseTypeName);
        TextViewBindingAdapter.setText(this.tvItemThingUserName, tvItemThingUserNameText);
    }
    // The included title binding is bound on every pass whatever the flags. The stub's binding
    // exists only after inflation, so it is checked for null first.
    executeBindingsOn(toolbarLayout);
    if(viewExcepStub.getBinding() != null) {
        executeBindingsOn(viewExcepStub.getBinding());
    }
  }
    // Listener Stub Implementations
    public static class RejectClickListener implements android.view.View.OnClickListener{
        /**
         * The handler currently in effect; it is replaced in place on each pass rather than by
         * creating a new listener.
         */
        private ThingOutDetailActivity.ReviewClickHandler value;
        /**
         * Returns null for a null handler, so the button gets no listener; otherwise returns this
         * object.
         */
        public ThingOutDetailActivityBindingImpl.RejectClickListener setValue(ThingOutDetailActivity.ReviewClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onReject. The pass attaches this listener only after
            // setValue has stored a non-null handler.
            this.value.onReject(arg0);
        }
    }
    /**
     * Forwards the approve button click to onApprove, following the same null rule as
     * RejectClickListener.
     */
    public static class ApproveClickListener implements android.view.View.OnClickListener{
        private ThingOutDetailActivity.ReviewClickHandler value;
        public ThingOutDetailActivityBindingImpl.ApproveClickListener setValue(ThingOutDetailActivity.ReviewClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onApprove on the stored handler.
            this.value.onApprove(arg0);
        }
    }
}

/*
 * Binds the enterprise move-out detail screen to an EnterpriseOutDetailBean and an
 * EnterpriseOutDetailActivity.ClickHandler. It also drives the included title layout. Each setter
 * stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, then touches only the views whose inputs changed. Bit 0x2 stands
 * for the click handler, 0x4 for the bean, 0x8 for a full invalidate and 0x1 for a change in the
 * included title binding. The nested listener classes forward each view click to one handler
 * method.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutDetailBean;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutDetailActivity;

public class EnterpriseOutDetailActivityBindingImpl extends EnterpriseOutDetailActivityBinding  {

    /**
     * Describes the include layout: slot 0 (the root LinearLayout) holds one title_main_layout,
     * which is stored at index 24 of the 46-slot bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 25–45 for views that have an id but no binding
     * expression, so mapBindings can place them without a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 46 must equal the count passed to mapBindings in the public constructor, and it
        // must exceed every index used in this block.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, new String[]{"title_main_layout"}, new int[]{24}, new int[]{R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_detail_part2, 25);
        sViewsWithIds.put(R.id.iv_tip, 26);
        sViewsWithIds.put(R.id.tv_item_thing_statue, 27);
        sViewsWithIds.put(R.id.tv_item_thing_title, 28);
        sViewsWithIds.put(R.id.tv_item_thing_date, 29);
        sViewsWithIds.put(R.id.tv_item_thing_who, 30);
        sViewsWithIds.put(R.id.tv_item_des, 31);
        sViewsWithIds.put(R.id.tv_item_telephone, 32);
        sViewsWithIds.put(R.id.tv_item_mark, 33);
        sViewsWithIds.put(R.id.tv50, 34);
        sViewsWithIds.put(R.id.tv60, 35);
        sViewsWithIds.put(R.id.tv70, 36);
        sViewsWithIds.put(R.id.iv_water_arrow, 37);
        sViewsWithIds.put(R.id.tv88, 38);
        sViewsWithIds.put(R.id.iv_arrow_item4, 39);
        sViewsWithIds.put(R.id.tv90, 40);
        sViewsWithIds.put(R.id.iv_cal_arrow, 41);
        sViewsWithIds.put(R.id.tv100, 42);
        sViewsWithIds.put(R.id.iv_record, 43);
        sViewsWithIds.put(R.id.rl_advise, 44);
        sViewsWithIds.put(R.id.tv111, 45);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RelativeLayout mSelectPersonTwoLayout;
    @NonNull
    private final TextView mEngPersonView;
    @NonNull
    private final RelativeLayout mWaterElecLayout;
    @NonNull
    private final RelativeLayout mFixLayout;
    @NonNull
    private final RelativeLayout mCalculateLayout;
    @NonNull
    private final RelativeLayout mOtherRecordLayout;
    @NonNull
    private final TextView mOtherExplainView;
    @NonNull
    private final RelativeLayout mSelectPersonOneLayout;
    // listeners
    private EnterpriseOutDetailActivityBindingImpl.WaterElecClickListener mWaterElecClickListener;
    /**
     * Each listener is created lazily on the first bind with a non-null handler. It is then kept
     * and retargeted on later binds instead of being rebuilt.
     */
    private EnterpriseOutDetailActivityBindingImpl.OtherRecordClickListener mOtherRecordClickListener;
    private EnterpriseOutDetailActivityBindingImpl.SelectPersonOneClickListener mSelectPersonOneClickListener;
    private EnterpriseOutDetailActivityBindingImpl.FixClickListener mFixClickListener;
    private EnterpriseOutDetailActivityBindingImpl.SelectPersonTwoClickListener mSelectPersonTwoClickListener;
    private EnterpriseOutDetailActivityBindingImpl.RejectClickListener mRejectClickListener;
    private EnterpriseOutDetailActivityBindingImpl.CalculateClickListener mCalculateClickListener;
    private EnterpriseOutDetailActivityBindingImpl.PassClickListener mPassClickListener;

    /**
     * Resolves all 46 views and the included binding from the inflated root, then hands the
     * resulting array to the private constructor.
     */
    public EnterpriseOutDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields; slot 0 is the included title
     * binding, handled in onFieldChange. Each bindings[i] cast must match the view type at that
     * slot of the layout.
     */
    private EnterpriseOutDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (TitleMainLayoutBinding) bindings[24]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            );
        // Data binding tags the views that carry expressions so mapBindings can find them. After
        // lookup the tags are cleared, leaving each view's tag free for other use.
        this.mRejectButton.setTag(null);
        this.mPassButton.setTag(null);
        this.mCustomerServiceArrow.setTag(null);
        this.mEngPersonArrow.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSelectPersonTwoLayout = (android.widget.RelativeLayout) bindings[11];
        this.mSelectPersonTwoLayout.setTag(null);
        this.mEngPersonView = (android.widget.TextView) bindings[12];
        this.mEngPersonView.setTag(null);
        this.mWaterElecLayout = (android.widget.RelativeLayout) bindings[14];
        this.mWaterElecLayout.setTag(null);
        this.mFixLayout = (android.widget.RelativeLayout) bindings[16];
        this.mFixLayout.setTag(null);
        this.mCalculateLayout = (android.widget.RelativeLayout) bindings[17];
        this.mCalculateLayout.setTag(null);
        this.mOtherRecordLayout = (android.widget.RelativeLayout) bindings[19];
        this.mOtherRecordLayout.setTag(null);
        this.mOtherExplainView = (android.widget.TextView) bindings[7];
        this.mOtherExplainView.setTag(null);
        this.mSelectPersonOneLayout = (android.widget.RelativeLayout) bindings[8];
        this.mSelectPersonOneLayout.setTag(null);
        this.mOtherRecordText.setTag(null);
        this.mReasonText.setTag(null);
        this.mCustomerServiceText.setTag(null);
        this.mWaterInfoText.setTag(null);
        this.mSendSettleText.setTag(null);
        this.mEmigTypeText.setTag(null);
        this.mEmigReasonText.setTag(null);
        this.mApplyAdressText.setTag(null);
        this.mEnterNumberText.setTag(null);
        this.mVirNameText.setTag(null);
        this.mApplyFloorText.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any variable is set.
        invalidateAll();
    }

    /**
     * Marks every expression stale and also invalidates the included title binding, so both
     * refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 alone passes both the 0xa (click) and 0xc (bean)
                // tests in executeBindings, so every group runs.
                mDirtyFlags = 0x8L;
        }
        layoutInput.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has unprocessed dirty bits or the included title binding still
     * has pending work; otherwise false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows BR ids. It routes BR.click and BR.partone to
     * their typed setters and returns false for any other id. A wrong object type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((EnterpriseOutDetailActivity.ClickHandler) variable);
        }
        else if (BR.partone == variableId) {
            setPartone((EnterpriseOutDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed; the next bind then removes every click listener from the buttons
     * and rows.
     */
    @Override
    public void setClick(@Nullable EnterpriseOutDetailActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks only the listener-wiring group as stale, so a new handler does not
            // reapply any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the text and arrow-visibility group as stale; null clears the texts as traced
     * in executeBindings.
     */
    @Override
    public void setPartone(@Nullable EnterpriseOutDetailBean Partone) {
        this.mPartone = Partone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partone);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title binding so its lifecycle-aware observations follow
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title binding, the only observed field here; other ids report
     * no change.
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
     * fieldId 0 is BR._all. Setting bit 0x1 and returning true makes the base class schedule a
     * rebind; no other field id is acted on.
     */
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It snapshots the dirty bits, computes every value into locals
     * first, then applies them in two view groups and finally binds the included title layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits, which trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String partoneCustomerService = null;
        EnterpriseOutDetailActivity.ClickHandler click = mClick;
        java.lang.String partoneEmigReason = null;
        java.lang.String partoneVirName = null;
        java.lang.String partoneOtherRecord = null;
        int partoneStatus = 0;
        java.lang.String partoneReason = null;
        boolean partoneStatusEqual4 = false;
        boolean partoneIsSendSettleEqual1 = false;
        int partoneIsSendSettle = 0;
        android.view.View.OnClickListener clickOnWaterElecClick = null;
        java.lang.String partoneSendSettleText = null;
        java.lang.String partoneEnterNumberText = null;
        java.lang.String partoneEnterNumber = null;
        java.lang.String partoneEngPerson = null;
        java.lang.String partoneOtherExplain = null;
        boolean partoneStatusEqual3 = false;
        boolean partoneStatusEqual3OrEqual4 = false;
        int partoneStatusVisibility = 0;
        java.lang.String partoneEmigType = null;
        int partoneWaterInfoType = 0;
        boolean partoneWaterInfoTypeEqual1 = false;
        java.lang.String partoneWaterInfoText = null;
        android.view.View.OnClickListener clickOnOtherRecordClick = null;
        android.view.View.OnClickListener clickOnPassClick = null;
        android.view.View.OnClickListener clickOnSelectPersonOne = null;
        android.view.View.OnClickListener clickOnFixClick = null;
        android.view.View.OnClickListener clickOnSelectPersonTwo = null;
        // The handler and bean are copied into locals once, so a setter running mid-pass cannot
        // mix old and new values within one bind.
        EnterpriseOutDetailBean partone = mPartone;
        android.view.View.OnClickListener clickOnRejectClick = null;
        android.view.View.OnClickListener clickOnCalculateClick = null;
        java.lang.String partoneApplyAdress = null;
        java.lang.String partoneApplyFloor = null;

        // 0xa is click (0x2) or full invalidate (0x8); a change to the bean alone skips the
        // listener work.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler every listener local stays null, and the setOnClickListener
                // calls below clear the views' listeners.
                if (click != null) {
                    // read click::onWaterElecClick
                    clickOnWaterElecClick = (((mWaterElecClickListener == null) ? (mWaterElecClickListener = new WaterElecClickListener()) : mWaterElecClickListener).setTarget(click));
                    // read click::onOtherRecordClick
                    clickOnOtherRecordClick = (((mOtherRecordClickListener == null) ? (mOtherRecordClickListener = new OtherRecordClickListener()) : mOtherRecordClickListener).setTarget(click));
                    // read click::onSelectPersonOne
                    clickOnSelectPersonOne = (((mSelectPersonOneClickListener == null) ? (mSelectPersonOneClickListener = new SelectPersonOneClickListener()) : mSelectPersonOneClickListener).setTarget(click));
                    // read click::onFixClick
                    clickOnFixClick = (((mFixClickListener == null) ? (mFixClickListener = new FixClickListener()) : mFixClickListener).setTarget(click));
                    // read click::onSelectPersonTwo
                    clickOnSelectPersonTwo = (((mSelectPersonTwoClickListener == null) ? (mSelectPersonTwoClickListener = new SelectPersonTwoClickListener()) : mSelectPersonTwoClickListener).setTarget(click));
                    // read click::onRejectClick
                    clickOnRejectClick = (((mRejectClickListener == null) ? (mRejectClickListener = new RejectClickListener()) : mRejectClickListener).setTarget(click));
                    // read click::onCalculateClick
                    clickOnCalculateClick = (((mCalculateClickListener == null) ? (mCalculateClickListener = new CalculateClickListener()) : mCalculateClickListener).setTarget(click));
                    // read click::onPassClick
                    clickOnPassClick = (((mPassClickListener == null) ? (mPassClickListener = new PassClickListener()) : mPassClickListener).setTarget(click));
                }


        }
        // 0xc is bean (0x4) or full invalidate (0x8). The derived texts are also built here,
        // because they depend only on the bean.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, the string locals stay null, while status, isSendSettle and
                // waterInfoType stay 0. That yields the yes_send and yes_submit texts and visible
                // arrows. The number text is the resource string with null appended, which Java
                // string concatenation renders as the text null.
                if (partone != null) {
                    // read partone::isSendSettle
                    partoneIsSendSettle = partone.getIsSendSettle();
                    // read partone::emigReason
                    partoneEmigReason = partone.getEmigReason();
                    // read partone::customerService
                    partoneCustomerService = partone.getCustomerService();
                    // read partone::virName
                    partoneVirName = partone.getVirName();
                    // read partone::otherRecord
                    partoneOtherRecord = partone.getOtherRecord();
                    // read partone::engPerson
                    partoneEngPerson = partone.getEngPerson();
                    // read partone::reason
                    partoneReason = partone.getReason();
                    // read partone::status
                    partoneStatus = partone.getStatus();
                    // read partone::enterNumber
                    partoneEnterNumber = partone.getEnterNumber();
                    // read partone::otherExplain
                    partoneOtherExplain = partone.getOtherExplain();
                    // read partone::emigType
                    partoneEmigType = partone.getEmigType();
                    // read partone::waterInfoType
                    partoneWaterInfoType = partone.getWaterInfoType();
                    // read partone::applyAdress
                    partoneApplyAdress = partone.getApplyAdress();
                    // read partone::applyFloor
                    partoneApplyFloor = partone.getApplyFloor();
                }


                // read partone.isSendSettle == 1
                partoneIsSendSettleEqual1 = (partoneIsSendSettle) == (1);
                // read partone.status == 3
                partoneStatusEqual3 = (partoneStatus) == (3);
                // read enterpise_out_num + partone.enterNumber
                partoneEnterNumberText = ((mEnterNumberText.getResources().getString(R.string.enterpise_out_num)) + (partoneEnterNumber));
                // read partone.waterInfoType == 1
                partoneWaterInfoTypeEqual1 = (partoneWaterInfoType) == (1);
            // Bits 0x10 to 0x800 exist only in the local copy, recording which side of each
            // condition was taken. The only one read later is 0x10, meaning status is not 3.
            if((dirtyFlags & 0xcL) != 0) {
                if(partoneIsSendSettleEqual1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(partoneStatusEqual3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(partoneWaterInfoTypeEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // isSendSettle == 1 selects enterpise_out_no_send; any other value, including 0
                // from a null bean, selects enterpise_out_yes_send.
                if (partoneIsSendSettleEqual1) {
                    partoneSendSettleText = ((mSendSettleText.getResources().getString(R.string.enterpise_out_no_send)));
                } else {
                    partoneSendSettleText = ((mSendSettleText.getResources().getString(R.string.enterpise_out_yes_send)));
                }
                // waterInfoType == 1 selects enterpise_out_no_submit; every other value selects
                // enterpise_out_yes_submit.
                if (partoneWaterInfoTypeEqual1) {
                    partoneWaterInfoText = ((mWaterInfoText.getResources().getString(R.string.enterpise_out_no_submit)));
                } else {
                    partoneWaterInfoText = ((mWaterInfoText.getResources().getString(R.string.enterpise_out_yes_submit)));
                }
        }

        // Runs only when status != 3 (bit 0x10), so the second comparison is skipped once the
        // first one holds. Status 4 gives equal3 false, sets 0x10, makes equal4 true, and the
        // arrows become GONE.
        if ((dirtyFlags & 0x10L) != 0) {
                // read (partone.status) == (4)
                partoneStatusEqual4 = ((partoneStatus) == (4));
        }

        // Status 3 short-circuits to true. Status 5 gives equal3 false and equal4 false, so the
        // result is false and the arrows stay VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read (partone.status == 3) || (partone.status == 4)
                partoneStatusEqual3OrEqual4 = ((partoneStatusEqual3) ? (true) : (partoneStatusEqual4));
            if((dirtyFlags & 0xcL) != 0) {
                if(partoneStatusEqual3OrEqual4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the arrows are hidden once the request is in status 3 or 4
                partoneStatusVisibility = ((partoneStatusEqual3OrEqual4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


        // Applied together so each row and button always points at the same handler; null
        // listeners leave those views without click handling.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mRejectButton.setOnClickListener(clickOnRejectClick);
            this.mPassButton.setOnClickListener(clickOnPassClick);
            this.mSelectPersonTwoLayout.setOnClickListener(clickOnSelectPersonTwo);
            this.mWaterElecLayout.setOnClickListener(clickOnWaterElecClick);
            this.mFixLayout.setOnClickListener(clickOnFixClick);
            this.mCalculateLayout.setOnClickListener(clickOnCalculateClick);
            this.mOtherRecordLayout.setOnClickListener(clickOnOtherRecordClick);
            this.mSelectPersonOneLayout.setOnClickListener(clickOnSelectPersonOne);
        }
        // The two arrows share one visibility value, and every text view is rewritten from the
        // bean snapshot taken above.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mCustomerServiceArrow.setVisibility(partoneStatusVisibility);
            this.mEngPersonArrow.setVisibility(partoneStatusVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEngPersonView, partoneEngPerson);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOtherExplainView, partoneOtherExplain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOtherRecordText, partoneOtherRecord);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mReasonText, partoneReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCustomerServiceText, partoneCustomerService);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mWaterInfoText, partoneWaterInfoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSendSettleText, partoneSendSettleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEmigTypeText, partoneEmigType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEmigReasonText, partoneEmigReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mApplyAdressText, partoneApplyAdress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEnterNumberText, partoneEnterNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mVirNameText, partoneVirName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mApplyFloorText, partoneApplyFloor);
        }
        // Called on every pass so the included title layout processes its own pending changes
        // after this binding's views are updated.
        executeBindingsOn(layoutInput);
    }
    // Listener Stub Implementations
    public static class PassClickListener implements android.view.View.OnClickListener{
        /**
         * Set by setTarget during executeBindings; onClick assumes it is non-null.
         */
        private EnterpriseOutDetailActivity.ClickHandler mTarget;

        /**
         * Returns null for a null handler so the caller gets no listener, which keeps a listener
         * with a null target off any view.
         */
        public EnterpriseOutDetailActivityBindingImpl.PassClickListener setTarget(EnterpriseOutDetailActivity.ClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to the handler's pass action.
         */
        @Override
        public void onClick(android.view.View arg0) {
            mTarget.onPassClick(arg0);
        }
    }
    public static class CalculateClickListener implements android.view.View.OnClickListener{
        private EnterpriseOutDetailActivity.ClickHandler mTarget;

        /**
         * Same contract as the other setTarget methods: it stores the value and returns itself
         * only when the value is non-null.
         */
        public EnterpriseOutDetailActivityBindingImpl.CalculateClickListener setTarget(EnterpriseOutDetailActivity.ClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's calculate action.
            mTarget.onCalculateClick(arg0);
        }
    }
    public static class RejectClickListener implements android.view.View.OnClickListener{
        private EnterpriseOutDetailActivity.ClickHandler mTarget;

        public EnterpriseOutDetailActivityBindingImpl.RejectClickListener setTarget(EnterpriseOutDetailActivity.ClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's reject action.
            mTarget.onRejectClick(arg0);
        }
    }
    public static class SelectPersonTwoClickListener implements android.view.View.OnClickListener{
        private EnterpriseOutDetailActivity.ClickHandler mTarget;

        public EnterpriseOutDetailActivityBindingImpl.SelectPersonTwoClickListener setTarget(EnterpriseOutDetailActivity.ClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's second person-select action.
            mTarget.onSelectPersonTwo(arg0);
        }
    }
    public static class FixClickListener implements android.view.View.OnClickListener{
        private EnterpriseOutDetailActivity.ClickHandler mTarget;

        public EnterpriseOutDetailActivityBindingImpl.FixClickListener setTarget(EnterpriseOutDetailActivity.ClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's fix action.
            mTarget.onFixClick(arg0);
        }
    }
    public static class SelectPersonOneClickListener implements android.view.View.OnClickListener{
        private EnterpriseOutDetailActivity.ClickHandler mTarget;

        public EnterpriseOutDetailActivityBindingImpl.SelectPersonOneClickListener setTarget(EnterpriseOutDetailActivity.ClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's first person-select action.
            mTarget.onSelectPersonOne(arg0);
        }
    }
    public static class OtherRecordClickListener implements android.view.View.OnClickListener{
        private EnterpriseOutDetailActivity.ClickHandler mTarget;

        public EnterpriseOutDetailActivityBindingImpl.OtherRecordClickListener setTarget(EnterpriseOutDetailActivity.ClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's other-record action.
            mTarget.onOtherRecordClick(arg0);
        }
    }
    public static class WaterElecClickListener implements android.view.View.OnClickListener{
        private EnterpriseOutDetailActivity.ClickHandler mTarget;

        public EnterpriseOutDetailActivityBindingImpl.WaterElecClickListener setTarget(EnterpriseOutDetailActivity.ClickHandler value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's water/electricity action.
            mTarget.onWaterElecClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the meeting room detail layout to a click handler and a MeettingRoomDetailBean. The
 * constructor resolves 87 view slots from the inflated tree and schedules a first bind. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings then reads
 * those bits to choose what to refresh: click listeners, bean-driven texts, or both. An included
 * title layout and a view stub binding follow this binding's invalidation, lifecycle owner and
 * execution. Setters and the binding pass share mDirtyFlags under this object's lock.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.model.home.meettingroom.MeettingRoomDetailBean;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomDetailActivity;
import com.youth.banner.Banner;

/**
 * Dirty bits used here: 0x1 means the title layout changed, 0x4 means click was set, 0x8 means
 * detailInfo was set, and 0x10 means a full invalidation. Mask 0x14 therefore refreshes listeners
 * on a click change or on invalidateAll, and mask 0x18 refreshes texts on a detailInfo change or
 * on invalidateAll.
 */
public class MeettingRoomDetailActivityBindingImpl extends MeettingRoomDetailActivityBinding  {

    /**
     * The root view at slot 0 contains one include of title_main_layout, and that include's
     * binding is stored at slot 17 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 87 matches the slot count passed to mapBindings. Slots 0 to 16 are views that carry
        // expressions, slot 17 is the include, and 18 to 86 are plain id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(87);
        sIncludes.setIncludes(0, 
            new String[] {"title_main_layout"},
            new int[] {17},
            new int[] {com.nortazo.building.R.layout.title_main_layout});
        // Maps the layout ids of views without expressions to fixed slots 18 to 86. mapBindings
        // uses this map to place each view it finds into the array that the constructor casts by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.view_excep_stub, 18);
        sViewsWithIds.put(com.nortazo.building.R.id.home_layout, 19);
        sViewsWithIds.put(com.nortazo.building.R.id.banner, 20);
        sViewsWithIds.put(com.nortazo.building.R.id.iv_tip, 21);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_thing_statue, 22);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_thing_title, 23);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_thing_title14, 24);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_thing_date, 25);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_thing_date1, 26);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_thing_who, 27);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_des, 28);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_telephone, 29);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_mark, 30);
        sViewsWithIds.put(com.nortazo.building.R.id.rl_contanct, 31);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_contanct, 32);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_contanct_phone, 33);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_time_start, 34);
        sViewsWithIds.put(com.nortazo.building.R.id.detail_pre_time, 35);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_item_time_end, 36);
        sViewsWithIds.put(com.nortazo.building.R.id.detail_sign_time, 37);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_advise_parent, 38);
        sViewsWithIds.put(com.nortazo.building.R.id.tip, 39);
        sViewsWithIds.put(com.nortazo.building.R.id.rl_free_base_info, 40);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_price, 41);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_price1, 42);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_price2, 43);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_pre_time, 44);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_pre_time_value, 45);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time, 46);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time_value, 47);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time_value_gray, 48);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_time_detail, 49);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_time_detail_value, 50);
        sViewsWithIds.put(com.nortazo.building.R.id.line, 51);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_extra_service, 52);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_serivce, 53);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview, 54);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_padding_item, 55);
        sViewsWithIds.put(com.nortazo.building.R.id.rl_aire_info, 56);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_aire_tip_item, 57);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_price_item, 58);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_price1_item, 59);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_pre_time_item, 60);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_pre_time_value_item, 61);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_area_item, 62);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_area_value_item, 63);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time_item, 64);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time_value_item, 65);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_time_detail_item, 66);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_time_detail_value_item, 67);
        sViewsWithIds.put(com.nortazo.building.R.id.rl_free_extra_info, 68);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_total_tip, 69);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_pay_reduce_tip, 70);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_pay_reduce, 71);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_pay_month_tip, 72);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_pay_month, 73);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_pay_real_tip, 74);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_real_month, 75);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview_extra, 76);
        sViewsWithIds.put(com.nortazo.building.R.id.rv_do_check, 77);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_do_check, 78);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_check, 79);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_tip_name1, 80);
        sViewsWithIds.put(com.nortazo.building.R.id.radio_group, 81);
        sViewsWithIds.put(com.nortazo.building.R.id.rb_time, 82);
        sViewsWithIds.put(com.nortazo.building.R.id.rb_no_time, 83);
        sViewsWithIds.put(com.nortazo.building.R.id.line2, 84);
        sViewsWithIds.put(com.nortazo.building.R.id.tip_check, 85);
        sViewsWithIds.put(com.nortazo.building.R.id.et_advice_check, 86);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These are expression-bound text views with no public field in the base binding. They are
     * kept here so executeBindings can write the concatenated descr and the contact name into
     * them.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView9;
    // variables
    private MeettingRoomDetailActivityBindingImpl.FirstClickListener mFirstClickListener;
    /**
     * Each listener stub is created the first time a non-null click handler is bound. It is then
     * reused on every later pass, with only its callback replaced.
     */
    private MeettingRoomDetailActivityBindingImpl.SecondClickListener mSecondClickListener;
    private MeettingRoomDetailActivityBindingImpl.ThirdClickListener mThirdClickListener;
    private MeettingRoomDetailActivityBindingImpl.FourthClickListener mFourthClickListener;
    private MeettingRoomDetailActivityBindingImpl.FifthClickListener mFifthClickListener;

    /**
     * mapBindings walks root once and fills an 87-slot array from tags, ids and the include. The
     * private constructor then casts each slot to the view type that the base class expects.
     */
    public MeettingRoomDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    private MeettingRoomDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the included title layout, watched as
        // local field 0. The argument order must match the base constructor exactly, because each
        // slot index is cast blindly. Slot 18 is a ViewStub, wrapped in a ViewStubProxy so it can
        // be inflated later.
        super(bindingComponent, root, 1
            , (Banner) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[35]
            , (TextView) bindings[37]
            , (TextView) bindings[11]
            , (EditText) bindings[86]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[21]
            , (TitleMainLayoutBinding) bindings[17]
            , (RelativeLayout) bindings[51]
            , (View) bindings[84]
            , (RelativeLayout) bindings[38]
            , (LinearLayout) bindings[79]
            , (RelativeLayout) bindings[78]
            , (LinearLayout) bindings[52]
            , (RadioGroup) bindings[81]
            , (RadioButton) bindings[83]
            , (RadioButton) bindings[82]
            , (RecyclerView) bindings[54]
            , (RecyclerView) bindings[76]
            , (RelativeLayout) bindings[56]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[68]
            , (RecyclerView) bindings[77]
            , (TextView) bindings[39]
            , (TextView) bindings[85]
            , (TextView) bindings[57]
            , (TextView) bindings[73]
            , (TextView) bindings[72]
            , (TextView) bindings[74]
            , (TextView) bindings[71]
            , (TextView) bindings[70]
            , (TextView) bindings[75]
            , (TextView) bindings[10]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[30]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[5]
            , (TextView) bindings[36]
            , (TextView) bindings[34]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[44]
            , (TextView) bindings[60]
            , (TextView) bindings[45]
            , (TextView) bindings[61]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[59]
            , (TextView) bindings[43]
            , (TextView) bindings[58]
            , (TextView) bindings[46]
            , (TextView) bindings[64]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[65]
            , (TextView) bindings[49]
            , (TextView) bindings[66]
            , (TextView) bindings[50]
            , (TextView) bindings[67]
            , (View) bindings[55]
            , (TextView) bindings[53]
            , (TextView) bindings[80]
            , (TextView) bindings[12]
            , (TextView) bindings[69]
            , new ViewStubProxy((ViewStub) bindings[18])
            );
        // The processed layout tags expression-bound views so mapBindings can find them. Once the
        // views are captured, those tags are cleared.
        this.statusText.setTag(null);
        this.capacityText.setTag(null);
        this.locationText.setTag(null);
        this.nameText.setTag(null);
        this.detailValue4.setTag(null);
        this.ownerText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.detailLabel10.setTag(null);
        this.detailLabel14.setTag(null);
        this.detailLabel16.setTag(null);
        this.detailLabel20.setTag(null);
        this.detailValue2.setTag(null);
        this.priceText.setTag(null);
        this.detailValue6.setTag(null);
        this.footerText3.setTag(null);
        // Ties the stub's binding to this one once the stub inflates, which lets executeBindings
        // run it.
        this.bindingHolder.setContainingBinding(this);
        // Tags the root with this binding so that a later lookup on the same root view finds it.
        setRootTag(root);
        // Schedules the first full bind. The all-ones start value of mDirtyFlags is replaced here
        // by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childInfo == variableId) {
            setChildInfo((MeettingRoomDetailBean.ResourceAPropBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((MeettingRoomDetailActivity.ClickHandler) variable);
        }
        else if (BR.detailInfo == variableId) {
            setDetailInfo((MeettingRoomDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildInfo(@Nullable MeettingRoomDetailBean.ResourceAPropBean ChildInfo) {
        this.childInfo = ChildInfo;
    }
    @Override
    public void setClick(@Nullable MeettingRoomDetailActivity.ClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setDetailInfo(@Nullable MeettingRoomDetailBean DetailInfo) {
        this.detailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, and returning true tells the base class to rebind. Neither
     * mask below tests 0x1, because the title layout is executed on every pass anyway.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copies keep one consistent pair of variables for the whole pass, even if a
        // setter replaces a field meanwhile.
        MeettingRoomDetailActivity.ClickHandler click = this.click;
        MeettingRoomDetailBean detailInfo = this.detailInfo;
        MeettingRoomDetailActivityBindingImpl.FirstClickListener CallRemarkJavaLangObjectOnConfirmClickandroidViewViewBinding = null;
        MeettingRoomDetailActivityBindingImpl.SecondClickListener CallRemarkJavaLangObjectOnPayCodeClickandroidViewViewBinding = null;
        MeettingRoomDetailActivityBindingImpl.ThirdClickListener CallRemarkJavaLangObjectOnCancelClickandroidViewViewBinding = null;
        MeettingRoomDetailActivityBindingImpl.FourthClickListener CallRemarkJavaLangObjectOnApplyDelayClickandroidViewViewBinding = null;
        MeettingRoomDetailActivityBindingImpl.FifthClickListener CallRemarkJavaLangObjectOnEditClickandroidViewViewBinding = null;
        java.lang.String displayValueRemark = null;
        java.lang.String ownerName = null;
        java.lang.String ownerMobile = null;
        java.lang.String attenQty = null;
        java.lang.String bookTitle = null;
        java.lang.String companyName = null;
        java.lang.String contactName = null;
        java.lang.String contactTel = null;
        java.lang.String resourceAPropDescr = null;
        java.lang.String concatDescr = null;
        java.lang.String clsResrHourPriceBackInfoJavaLangStringTotalAmountRmbUnitAndroidTextSpannableString = null;

        // 0x14 means click changed or a full invalidation. With click null the listener locals
        // stay null, so the setOnClickListener calls below remove the old listeners.
        if ((dirtyFlags & 0x14L) != 0) {
                if (click != null) {
                    // read click::onConfirmClick(View)
                    CallRemarkJavaLangObjectOnConfirmClickandroidViewViewBinding = (((mFirstClickListener == null) ? (mFirstClickListener = new MeettingRoomDetailActivityBindingImpl.FirstClickListener()) : mFirstClickListener).setCallback(click));
                    // read click::onPayCodeClick(View)
                    CallRemarkJavaLangObjectOnPayCodeClickandroidViewViewBinding = (((mSecondClickListener == null) ? (mSecondClickListener = new MeettingRoomDetailActivityBindingImpl.SecondClickListener()) : mSecondClickListener).setCallback(click));
                    // read click::onCancelClick(View)
                    CallRemarkJavaLangObjectOnCancelClickandroidViewViewBinding = (((mThirdClickListener == null) ? (mThirdClickListener = new MeettingRoomDetailActivityBindingImpl.ThirdClickListener()) : mThirdClickListener).setCallback(click));
                    // read click::onApplyDelayClick(View)
                    CallRemarkJavaLangObjectOnApplyDelayClickandroidViewViewBinding = (((mFourthClickListener == null) ? (mFourthClickListener = new MeettingRoomDetailActivityBindingImpl.FourthClickListener()) : mFourthClickListener).setCallback(click));
                    // read click::onCallClick(View)
                    CallRemarkJavaLangObjectOnEditClickandroidViewViewBinding = (((mFifthClickListener == null) ? (mFifthClickListener = new MeettingRoomDetailActivityBindingImpl.FifthClickListener()) : mFifthClickListener).setCallback(click));
                }
        }

        // 0x18 means detailInfo changed or a full invalidation. Every bean read is null-guarded,
        // so a missing bean or sub-object leaves the strings null and the amount at 0.0.
        if ((dirtyFlags & 0x18L) != 0) {
                    MeettingRoomDetailBean.ResourceAPropBean resourceAProp = null;
                    MeettingRoomDetailBean.ClsResrHourPriceBackInfo clsResrHourPriceBackInfo = null;
                    // read detailInfo.resourceAProp.partOrgIDDescr
                    java.lang.String resourcePropPartOrgIDDescr = null;
                    // read detailInfo.resourceAProp.descr
                    java.lang.String resourcePropOrgDescr = null;
                    // read (detailInfo.clsResrHourPriceBackInfo) != null ? detailInfo.clsResrHourPriceBackInfo.totalAmount : 0
                    double clsResrHourPriceBackInfoTotalAmount = 0.0;

                    if (detailInfo != null) {
                        // read detailInfo.remark
                        displayValueRemark = detailInfo.getRemark();
                        // read detailInfo.ownerName
                        ownerName = detailInfo.getOwnerName();
                        // read detailInfo.ownerMobile
                        ownerMobile = detailInfo.getOwnerMobile();
                        // read detailInfo.resourceAProp
                        resourceAProp = detailInfo.getResourceAProp();
                        // read detailInfo.attenQty
                        attenQty = detailInfo.getAttenQty();
                        // read detailInfo.bookTitle
                        bookTitle = detailInfo.getBookTitle();
                        // read detailInfo.companyName
                        companyName = detailInfo.getCompanyName();
                        // read detailInfo.contactName
                        contactName = detailInfo.getContactName();
                        // read detailInfo.contactTel
                        contactTel = detailInfo.getContactTel();
                        // read detailInfo.clsResrHourPriceBackInfo
                        clsResrHourPriceBackInfo = detailInfo.getClsResrHourPriceBackInfo();
                    }

                    // descr is read twice: once for detailLabel20 on its own, and once for the
                    // concatenated text in mboundView2.
                    if (resourceAProp != null) {
                        resourceAPropDescr = resourceAProp.getDescr();
                        // The two strings are joined with nothing between them. For example,
                        // partOrgIDDescr "3F" and descr "Room A" give "3FRoom A".
                        resourcePropPartOrgIDDescr = resourceAProp.getPartOrgIDDescr();
                        resourcePropOrgDescr = resourceAProp.getDescr();
                    }
                    if (clsResrHourPriceBackInfo != null) {
                        // The number is turned into text by Java's double formatting, and the
                        // rmb_unit string from footerText3's resources is appended. For example,
                        // 128.5 gives "128.5" plus the unit, and 200 gives "200.0" plus the unit.
                        clsResrHourPriceBackInfoTotalAmount = clsResrHourPriceBackInfo.getTotalAmount();
                    }
                    // partOrgIDDescr + descr
                    concatDescr = resourcePropPartOrgIDDescr + resourcePropOrgDescr;
                    // totalAmount followed by the currency unit
                    clsResrHourPriceBackInfoJavaLangStringTotalAmountRmbUnitAndroidTextSpannableString = clsResrHourPriceBackInfoTotalAmount + footerText3.getResources().getString(com.nortazo.building.R.string.rmb_unit);
        }

        // The two phone fields share the edit listener, so both call onCallClick.
        if ((dirtyFlags & 0x14L) != 0) {
            // Listener wiring by view: statusText goes to onPayCodeClick, capacityText to
            // onApplyDelayClick, locationText to onConfirmClick, and nameText to onCancelClick.
            this.statusText.setOnClickListener(CallRemarkJavaLangObjectOnPayCodeClickandroidViewViewBinding);
            this.capacityText.setOnClickListener(CallRemarkJavaLangObjectOnApplyDelayClickandroidViewViewBinding);
            this.locationText.setOnClickListener(CallRemarkJavaLangObjectOnConfirmClickandroidViewViewBinding);
            this.nameText.setOnClickListener(CallRemarkJavaLangObjectOnCancelClickandroidViewViewBinding);
            this.detailLabel10.setOnClickListener(CallRemarkJavaLangObjectOnEditClickandroidViewViewBinding);
            this.detailLabel16.setOnClickListener(CallRemarkJavaLangObjectOnEditClickandroidViewViewBinding);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // companyName feeds both detailValue4 and priceText. A null string empties the view.
            TextViewBindingAdapter.setText(this.detailValue4, companyName);
            TextViewBindingAdapter.setText(this.ownerText, displayValueRemark);
            TextViewBindingAdapter.setText(this.mboundView2, concatDescr);
            TextViewBindingAdapter.setText(this.mboundView9, contactName);
            TextViewBindingAdapter.setText(this.detailLabel10, contactTel);
            TextViewBindingAdapter.setText(this.detailLabel14, ownerName);
            TextViewBindingAdapter.setText(this.detailLabel16, ownerMobile);
            TextViewBindingAdapter.setText(this.detailLabel20, resourceAPropDescr);
            TextViewBindingAdapter.setText(this.detailValue2, bookTitle);
            TextViewBindingAdapter.setText(this.priceText, companyName);
            TextViewBindingAdapter.setText(this.detailValue6, attenQty);
            TextViewBindingAdapter.setText(this.footerText3, clsResrHourPriceBackInfoJavaLangStringTotalAmountRmbUnitAndroidTextSpannableString);
        }
        // The included title layout is executed on every pass, whatever the flags. The stub
        // binding exists only after the stub has inflated, which is why it is checked for null.
        executeBindingsOn(titleLayout);
        if (bindingHolder.getBinding() != null) {
            executeBindingsOn(bindingHolder.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class FifthClickListener implements View.OnClickListener{
        private MeettingRoomDetailActivity.ClickHandler mCallback;

        /**
         * Returns null for a null callback, so the result can go straight to setOnClickListener
         * and clear the listener. Otherwise it returns this same reused instance.
         */
        public MeettingRoomDetailActivityBindingImpl.FifthClickListener setCallback(MeettingRoomDetailActivity.ClickHandler mCallback) {
            this.mCallback = mCallback;
            return mCallback == null ? null : this;
        }

        @Override
        public void onClick(View p0) {
            // In this binding setCallback is only called with a non-null handler, so mCallback is
            // set whenever this listener is attached.
            this.mCallback.onCallClick(p0);
        }
    }
    /**
     * Attached to capacityText.
     */
    public static class FourthClickListener implements View.OnClickListener{
        private MeettingRoomDetailActivity.ClickHandler mCallback;

        public MeettingRoomDetailActivityBindingImpl.FourthClickListener setCallback(MeettingRoomDetailActivity.ClickHandler mCallback) {
            this.mCallback = mCallback;
            return mCallback == null ? null : this;
        }

        @Override
        public void onClick(View p0) {
            this.mCallback.onApplyDelayClick(p0);
        }
    }
    /**
     * Attached to nameText.
     */
    public static class ThirdClickListener implements View.OnClickListener{
        private MeettingRoomDetailActivity.ClickHandler mCallback;

        public MeettingRoomDetailActivityBindingImpl.ThirdClickListener setCallback(MeettingRoomDetailActivity.ClickHandler mCallback) {
            this.mCallback = mCallback;
            return mCallback == null ? null : this;
        }

        @Override
        public void onClick(View p0) {
            this.mCallback.onCancelClick(p0);
        }
    }
    /**
     * Attached to statusText.
     */
    public static class SecondClickListener implements View.OnClickListener{
        private MeettingRoomDetailActivity.ClickHandler mCallback;

        public MeettingRoomDetailActivityBindingImpl.SecondClickListener setCallback(MeettingRoomDetailActivity.ClickHandler mCallback) {
            this.mCallback = mCallback;
            return mCallback == null ? null : this;
        }

        @Override
        public void onClick(View p0) {
            this.mCallback.onPayCodeClick(p0);
        }
    }
    /**
     * Attached to locationText.
     */
    public static class FirstClickListener implements View.OnClickListener{
        private MeettingRoomDetailActivity.ClickHandler mCallback;

        public MeettingRoomDetailActivityBindingImpl.FirstClickListener setCallback(MeettingRoomDetailActivity.ClickHandler mCallback) {
            this.mCallback = mCallback;
            return mCallback == null ? null : this;
        }

        @Override
        public void onClick(View p0) {
            this.mCallback.onConfirmClick(p0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

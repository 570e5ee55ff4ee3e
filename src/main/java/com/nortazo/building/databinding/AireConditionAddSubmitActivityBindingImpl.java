/*
 * Binds one AireApplyBean to thirteen text views and keeps an included title binding in step with
 * it. setDetailInfo, or setVariable with BR.detailInfo, stores the bean, sets a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the bits under a lock, then reads the
 * bean's getters. It appends a unit string from resources to four of the values and writes all
 * thirteen texts. A change reported by the title binding only sets its own bit, and every pass
 * ends by running the title binding's pending work.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.airconditioner.AireApplyBean;

public class AireConditionAddSubmitActivityBindingImpl extends AireConditionAddSubmitActivityBinding {

    /**
     * Slot plan for mapBindings: 32 slots in all, with the title_main_layout include in slot 14
     * under the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression are found by id and stored in slots 15 to 31. Slots
     * 1 to 13 have no entry here; they are the views that get text in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(
            0, new String[] {"title_main_layout"}, new int[] {14}, new int[] {R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_thing_title, 15);
        sViewsWithIds.put(R.id.tv_item_thing_title14, 16);
        sViewsWithIds.put(R.id.tv_item_thing_date, 17);
        sViewsWithIds.put(R.id.tv_item_thing_who, 18);
        sViewsWithIds.put(R.id.tv_item_order, 19);
        sViewsWithIds.put(R.id.tv_item_des, 20);
        sViewsWithIds.put(R.id.tv_item_telephone, 21);
        sViewsWithIds.put(R.id.tv_item_mark, 22);
        sViewsWithIds.put(R.id.tv_item_time_start, 23);
        sViewsWithIds.put(R.id.tv_item_time_end, 24);
        sViewsWithIds.put(R.id.detail_sign_time, 25);
        sViewsWithIds.put(R.id.tv_meetting_price, 26);
        sViewsWithIds.put(R.id.tv_meetting_price1, 27);
        sViewsWithIds.put(R.id.tv_meetting_pre_time, 28);
        sViewsWithIds.put(R.id.tv_meetting_reduce_time, 29);
        sViewsWithIds.put(R.id.tv_meetting_time_detail, 30);
        sViewsWithIds.put(R.id.btn_subimt_red, 31);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 32-slot array that the private constructor
     * unpacks. The count matches sIncludes and the highest slot used, 31.
     */
    public AireConditionAddSubmitActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AireConditionAddSubmitActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the title binding handled
        // in onFieldChange. The views are passed in the order of the parent's constructor
        // parameters, so this list and the slot numbers must change together.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of the root and the thirteen text views in slots 0 to 13, the views that
        // executeBindings writes to.
        this.tvItemMeettingDate.setTag(null);
        this.tvItemMeetingMins.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemMeetingName.setTag(null);
        this.tvItemMeetingPeopleCompany.setTag(null);
        this.tvItemMeetingPrice.setTag(null);
        this.tvItemMeetingRoom.setTag(null);
        this.tvItemPhoneme.setTag(null);
        this.tvItemSign.setTag(null);
        this.tvItemThingAddress.setTag(null);
        this.tvItemThingFee.setTag(null);
        this.tvMeettingPriceMonth.setTag(null);
        this.tvMeettingPriceTemp.setTag(null);
        this.tvMonthlyFree.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass writes all thirteen texts even
        // before a bean is set.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4 rather than adding to them; 0x4 is inside the 0x6 mask tested in
     * executeBindings, so the next pass rewrites every text. The title binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the local bits under the same lock the setters use, then asks the title binding for
     * its own pending work.
     */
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

    /**
     * Only BR.detailInfo is accepted. Any other id changes nothing and returns false, and a value
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.detailInfo == variableId) {
                setDetailInfo((AireApplyBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The texts change only on the later executeBindings pass, not inside this call. Null is
     * accepted; the trace at the bean check in executeBindings shows what it displays.
     */
    @Override
    public void setDetailInfo(@Nullable AireApplyBean DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailInfo);
        super.requestRebind();
    }

@Override
public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
}

    /**
     * Only local field 0, the title binding, is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true. Bit 0x1 lies
     * outside the 0x6 mask, so such a pass skips every text and only runs the title binding's
     * pass.
     */
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case com.nortazo.building.BR._all: {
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
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailInfoMonthlyFree = null;
        java.lang.String detailInfoUseLengthTime = null;
        java.lang.String detailInfoPriceDisplay = null;
        java.lang.String detailInfoPreBookUser = null;
        java.lang.String detailInfoFreeTotal = null;
        java.lang.String detailInfoRoomNames = null;
        // The bean is read once into a local, so the whole pass uses one value even if
        // setDetailInfo replaces it meanwhile.
        com.nortazo.building.model.home.airconditioner.AireApplyBean DetailInfo = mDetailInfo;
        java.lang.String detailInfoVirtualName = null;
        java.lang.String detailInfoFreeDetail = null;
        java.lang.String detailInfoApplyArea = null;
        java.lang.String detailInfoApplyTel = null;
        java.lang.String detailInfoApplyUser = null;
        java.lang.String detailInfoVirAccountNo = null;
        java.lang.String detailInfoUseDisplayTime = null;
        java.lang.String detailInfoApplyArea1 = null;
        java.lang.String detailInfoUseLengthTime1 = null;
        java.lang.String detailInfoMonthlyFree1 = null;
        java.lang.String detailInfoFreeTotal1 = null;

        // Mask 0x6 joins the bean bit 0x2 and the invalidate bit 0x4. After setDetailInfo the bits
        // are 0x2, and 0x2 & 0x6 = 0x2, so the texts are rebuilt. After only a title change the
        // bits are 0x1, and 0x1 & 0x6 = 0, so this block and the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every value stays null. String concatenation then turns each of
                // the four unit texts into the word null followed by its unit. With monthlyFree
                // "300", the monthly text is "300" followed by the R.string.rmb_unit text, read
                // from the target view's resources.
                if (DetailInfo != null) {
                    // read detailInfo.monthlyFree
                    detailInfoMonthlyFree = DetailInfo.getMonthlyFree();
                    // read detailInfo.useLengthTime
                    detailInfoUseLengthTime = DetailInfo.getUseLengthTime();
                    // read detailInfo.priceDisplay
                    detailInfoPriceDisplay = DetailInfo.getPriceDisplay();
                    // read detailInfo.preBookUser
                    detailInfoPreBookUser = DetailInfo.getPreBookUser();
                    // read detailInfo.freeTotal
                    detailInfoFreeTotal = DetailInfo.getFreeTotal();
                    // read detailInfo.roomNames
                    detailInfoRoomNames = DetailInfo.getRoomNames();
                    // read detailInfo.virtualName
                    detailInfoVirtualName = DetailInfo.getVirtualName();
                    // read detailInfo.freeDetail
                    detailInfoFreeDetail = DetailInfo.getFreeDetail();
                    // read detailInfo.applyArea
                    detailInfoApplyArea = DetailInfo.getApplyArea();
                    // read detailInfo.applyTel
                    detailInfoApplyTel = DetailInfo.getApplyTel();
                    // read detailInfo.applyUser
                    detailInfoApplyUser = DetailInfo.getApplyUser();
                    // read detailInfo.virAccountNo
                    detailInfoVirAccountNo = DetailInfo.getVirAccountNo();
                    // read detailInfo.useDisplayTime
                    detailInfoUseDisplayTime = DetailInfo.getUseDisplayTime();
                }


                // read (detailInfoMonthlyFree) + (@string/rmb_unit)
                detailInfoMonthlyFree1 = (detailInfoMonthlyFree) + (tvMonthlyFree.getResources().getString(R.string.rmb_unit));
                // read (detailInfoUseLengthTime) + (@string/hours)
                detailInfoUseLengthTime1 = (detailInfoUseLengthTime) + (tvItemMeetingMins.getResources().getString(R.string.hours));
                // read (detailInfoFreeTotal) + (@string/rmb_unit)
                detailInfoFreeTotal1 = (detailInfoFreeTotal) + (tvMeettingPriceTemp.getResources().getString(R.string.rmb_unit));
                // read (detailInfoApplyArea) + (@string/square)
                detailInfoApplyArea1 = (detailInfoApplyArea) + (tvItemMeetingPrice.getResources().getString(R.string.square));
        }
        // Uses the same mask as above, so each view is written only in a pass that rebuilt its
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMeettingDate, detailInfoUseDisplayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMeetingMins, detailInfoUseLengthTime1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMeetingName, detailInfoRoomNames);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMeetingPeopleCompany, detailInfoPreBookUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMeetingPrice, detailInfoApplyArea1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMeetingRoom, detailInfoApplyUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPhoneme, detailInfoVirtualName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSign, detailInfoVirAccountNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemThingAddress, detailInfoApplyTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemThingFee, detailInfoFreeDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeettingPriceMonth, detailInfoPriceDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeettingPriceTemp, detailInfoFreeTotal1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthlyFree, detailInfoMonthlyFree1);
        }
        // Runs on every pass whatever the bits, so pending work in the title binding is flushed
        // together with this binding's.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInput
        flag 1 (0x2L): DetailInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

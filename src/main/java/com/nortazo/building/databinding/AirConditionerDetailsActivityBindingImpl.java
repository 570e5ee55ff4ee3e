/*
 * Shows an air-conditioner detail bean on the details screen, together with an included title
 * layout and a view stub that is inflated later. Setting detailInfo raises flag 0x2 and requests a
 * rebind. executeBindings then reads the bean's getters, joins most values to a label string from
 * resources, and writes every text. Flag 0x4, set only by invalidateAll, also drives the one view
 * whose text is a fixed resource string, while flag 0x1 records whole-object changes reported by
 * the title binding. Each pass also runs the title binding and, once the stub has been inflated,
 * the stub's binding.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.model.home.airconditioner.AireConditionerDetailBean;

public class AirConditionerDetailsActivityBindingImpl extends AirConditionerDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 54 slots are: 0 for the root, 1 to 22 for views found by their binding tags, 23 for
        // the included title binding, and 24 to 53 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The include sits inside slot 0 (the root). Its tag maps to slot 23 and the
        // title_main_layout resource, so slot 23 holds a TitleMainLayoutBinding rather than a
        // view.
        sIncludes.setIncludes(0, new String[]{"title_main_layout"}, new int[]{23}, new int[]{R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 24 holds the raw ViewStub, which the constructor wraps in a ViewStubProxy.
        sViewsWithIds.put(R.id.view_excep_stub, 24);
        sViewsWithIds.put(R.id.home_layout, 25);
        sViewsWithIds.put(R.id.iv_tip, 26);
        sViewsWithIds.put(R.id.tv_item_thing_statue, 27);
        sViewsWithIds.put(R.id.tv_item_thing_title1, 28);
        sViewsWithIds.put(R.id.line1, 29);
        sViewsWithIds.put(R.id.tv_item_air_two1, 30);
        sViewsWithIds.put(R.id.tv_item_air_two2, 31);
        sViewsWithIds.put(R.id.tv_item_air_two3, 32);
        sViewsWithIds.put(R.id.tv_item_air_two4, 33);
        sViewsWithIds.put(R.id.rv_do_check, 34);
        sViewsWithIds.put(R.id.ll_do_check, 35);
        sViewsWithIds.put(R.id.ll_check, 36);
        sViewsWithIds.put(R.id.tv_tip_name1, 37);
        sViewsWithIds.put(R.id.radio_group, 38);
        sViewsWithIds.put(R.id.rb_time, 39);
        sViewsWithIds.put(R.id.rb_no_time, 40);
        sViewsWithIds.put(R.id.line_swtich, 41);
        sViewsWithIds.put(R.id.rl_switcher, 42);
        sViewsWithIds.put(R.id.tv_switcher, 43);
        sViewsWithIds.put(R.id.iv_arrow_right, 44);
        sViewsWithIds.put(R.id.tv_switcher_value, 45);
        sViewsWithIds.put(R.id.line2, 46);
        sViewsWithIds.put(R.id.tip, 47);
        sViewsWithIds.put(R.id.et_advice, 48);
        sViewsWithIds.put(R.id.rl_bottom_info, 49);
        sViewsWithIds.put(R.id.tv_item_air_bottom1, 50);
        sViewsWithIds.put(R.id.tv_item_air_bottom2, 51);
        sViewsWithIds.put(R.id.rl_bottom_info_cancel, 52);
        sViewsWithIds.put(R.id.btn_subimt_red, 53);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Receives monthlyFree followed by the rmb_unit string.
     */
    @NonNull
    private final TextView monthlyFreeView;
    /**
     * Receives switchUser as it is, with no label.
     */
    @NonNull
    private final TextView switchUserView;
    /**
     * Receives switchTel as it is, with no label.
     */
    @NonNull
    private final TextView switchTelView;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): layoutInput
        flag 1 (0x2L): detailInfo
        flag 2 (0x4L): null
    flag mapping end*/

    public AirConditionerDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 54-slot array first so the private constructor can pass the located views to
        // super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private AirConditionerDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count: field 0 is the title binding, tracked as layoutInput
        // under flag 0x1. Arguments follow the parent constructor's order, not slot order; for
        // example, slot 53 comes first and slot 24 last.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[53]
                , (android.widget.EditText) bindings[48]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[26]
                , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[23]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[41]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RadioGroup) bindings[38]
                , (android.widget.RadioButton) bindings[40]
                , (android.widget.RadioButton) bindings[39]
                , (android.widget.RelativeLayout) bindings[49]
                , (android.widget.RelativeLayout) bindings[52]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.support.v7.widget.RecyclerView) bindings[34]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , new ViewStubProxy((ViewStub) bindings[24])
        );
        // Clears the binding tags on the tag-located views this class writes to in
        // executeBindings. Together with the lines below, this covers all 22 of slots 1 to 22.
        this.applyAreaView.setTag(null);
        this.applyDateView.setTag(null);
        this.applyManView.setTag(null);
        this.applyPositionView.setTag(null);
        this.cancelHandlerView.setTag(null);
        this.cancelReasonView.setTag(null);
        this.cancelTimeView.setTag(null);
        // The root and slots 17 to 19 are not parent fields, so they are cast from the array here
        // before their tags are cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthlyFreeView = (android.widget.TextView) bindings[17];
        this.monthlyFreeView.setTag(null);
        this.switchUserView = (android.widget.TextView) bindings[18];
        this.switchUserView.setTag(null);
        this.switchTelView = (android.widget.TextView) bindings[19];
        this.switchTelView.setTag(null);
        this.phoneContactView.setTag(null);
        this.usedTimeLongView.setTag(null);
        this.usedTimeView.setTag(null);
        this.virtualNameView.setTag(null);
        this.houseLayerView.setTag(null);
        this.enterpriseNumView.setTag(null);
        this.freeDetailView.setTag(null);
        this.freeTotalView.setTag(null);
        this.priceDisplayView.setTag(null);
        this.roomNamesView.setTag(null);
        this.airNumView.setTag(null);
        this.replaceOrderView.setTag(null);
        // Gives the proxy this binding as its container so a binding for the stub's layout can be
        // built when it inflates.
        this.viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        // Starts with flag 0x4, so the first pass writes every text, including the fixed
        // apply_position label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole word with 0x4 rather than adding to it. Both executeBindings
            // blocks still run, because their mask 0x6 includes 0x4.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the included title, so it is redrawn on a full refresh.
        titleMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, because executeBindings runs the
        // title's bindings.
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the detailInfo variable
        if (BR.detailInfo == variableId) {
            // A non-null value of another type under this id makes the cast throw
            // ClassCastException.
            setDetailInfo((AireConditionerDetailBean) variable);
        } else {
            // Any other id is reported as unhandled by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailInfo(@Nullable AireConditionerDetailBean detailInfo) {
        // Stores the reference before raising flag 0x2, so the next pass reads the new bean. The
        // bean itself is never registered for change notifications, so only another call to this
        // setter triggers a rebind.
        this.detailInfo = detailInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's detailInfo property, then schedules the rebind.
        notifyPropertyChanged(BR.detailInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the title binding, so both follow one lifecycle.
        this.titleMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title binding.
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1, and other property ids are ignored.
        // Flag 0x1 on its own writes no text in this class; the pass then only runs the title and
        // stub bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on a single bean even if the setter runs
        // again.
        AireConditionerDetailBean detailInfo = this.detailInfo;
        java.lang.String floorNo = null;
        java.lang.String cancelTime = null;
        java.lang.String virtualName = null;
        java.lang.String code = null;
        java.lang.String cancelUser = null;
        java.lang.String cancelReason = null;
        java.lang.String priceDisplay = null;
        java.lang.String freeDetail = null;
        java.lang.String virAccountNo = null;
        java.lang.String preBookUser = null;
        java.lang.String useLengthTime = null;
        java.lang.String roomNames = null;
        java.lang.String useDisplayTime = null;
        java.lang.String applyUser = null;
        java.lang.String switchTel = null;
        java.lang.String switchUser = null;
        java.lang.String applyArea = null;
        java.lang.String applyTel = null;
        java.lang.String applyTime = null;
        java.lang.String monthlyFree = null;
        java.lang.String freeTotal = null;
        java.lang.String houseLayerText = null;
        java.lang.String cancelTimeText = null;
        java.lang.String airNumText = null;
        java.lang.String cancelHandlerText = null;
        java.lang.String cancelReasonText = null;
        java.lang.String enterpriseNumText = null;
        java.lang.String replaceOrderText = null;
        java.lang.String usedTimeLongText = null;
        java.lang.String usedTimeText = null;
        java.lang.String applyManText = null;
        java.lang.String applyAreaText = null;
        java.lang.String phoneContactText = null;
        java.lang.String applyDateText = null;
        java.lang.String monthlyFreeText = null;
        java.lang.String freeTotalText = null;
        java.lang.String usedTimeLongHoursText = null;
        java.lang.String applyAreaSquareText = null;
        java.lang.String applyPositionViewGetResourcesGetStringApply_position = null;

        // 0x6 means detailInfo changed or invalidateAll ran. Flag 0x1 alone skips all bean reads
        // and label joins.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean every value stays null. Each label join below then yields the label
            // followed by the text "null", and the unlabelled views receive null.
            if (detailInfo != null) {
                // read detailInfo.floorNo
                floorNo = detailInfo.getFloorNo();
                // read detailInfo.cancelTime
                cancelTime = detailInfo.getCancelTime();
                // read detailInfo.virtualName
                virtualName = detailInfo.getVirtualName();
                // read detailInfo.code
                code = detailInfo.getCode();
                // read detailInfo.cancelUser
                cancelUser = detailInfo.getCancelUser();
                // read detailInfo.cancelReason
                cancelReason = detailInfo.getCancelReason();
                // read detailInfo.priceDisplay
                priceDisplay = detailInfo.getPriceDisplay();
                // read detailInfo.freeDetail
                freeDetail = detailInfo.getFreeDetail();
                // read detailInfo.virAccountNo
                virAccountNo = detailInfo.getVirAccountNo();
                // read detailInfo.preBookUser
                preBookUser = detailInfo.getPreBookUser();
                // read detailInfo.useLengthTime
                useLengthTime = detailInfo.getUseLengthTime();
                // read detailInfo.roomNames
                roomNames = detailInfo.getRoomNames();
                // read detailInfo.useDisplayTime
                useDisplayTime = detailInfo.getUseDisplayTime();
                // read detailInfo.applyUser
                applyUser = detailInfo.getApplyUser();
                // read detailInfo.switchTel
                switchTel = detailInfo.getSwitchTel();
                // read detailInfo.switchUser
                switchUser = detailInfo.getSwitchUser();
                // read detailInfo.applyArea
                applyArea = detailInfo.getApplyArea();
                // read detailInfo.applyTel
                applyTel = detailInfo.getApplyTel();
                // read detailInfo.applyTime
                applyTime = detailInfo.getApplyTime();
                // read detailInfo.monthlyFree
                monthlyFree = detailInfo.getMonthlyFree();
                // read detailInfo.freeTotal
                freeTotal = detailInfo.getFreeTotal();
            }

            // read @string/house_layer + detailInfo.floorNo
            houseLayerText = houseLayerView.getResources().getString(R.string.house_layer) + floorNo;
            // read @string/cancel_time + detailInfo.cancelTime
            cancelTimeText = cancelTimeView.getResources().getString(R.string.cancel_time) + cancelTime;
            // read @string/air_num + detailInfo.code
            airNumText = airNumView.getResources().getString(R.string.air_num) + code;
            // read @string/cancel_handler + detailInfo.cancelUser
            cancelHandlerText = cancelHandlerView.getResources().getString(R.string.cancel_handler) + cancelUser;
            // read @string/cancel_reason + detailInfo.cancelReason
            cancelReasonText = cancelReasonView.getResources().getString(R.string.cancel_reason) + cancelReason;
            // read @string/enterprise_num + detailInfo.virAccountNo
            enterpriseNumText = enterpriseNumView.getResources().getString(R.string.enterprise_num) + virAccountNo;
            // read @string/replace_order + detailInfo.preBookUser
            replaceOrderText = replaceOrderView.getResources().getString(R.string.replace_order) + preBookUser;
            // read @string/used_time_long + detailInfo.useLengthTime
            usedTimeLongText = usedTimeLongView.getResources().getString(R.string.used_time_long) + useLengthTime;
            // read @string/used_time + detailInfo.useDisplayTime
            usedTimeText = usedTimeView.getResources().getString(R.string.used_time) + useDisplayTime;
            // read @string/apply_man + detailInfo.applyUser
            applyManText = applyManView.getResources().getString(R.string.apply_man) + applyUser;
            // read @string/apply_area + detailInfo.applyArea
            applyAreaText = applyAreaView.getResources().getString(R.string.apply_area) + applyArea;
            // read @string/phone_contact_way + detailInfo.applyTel
            phoneContactText = phoneContactView.getResources().getString(R.string.phone_contact_way) + applyTel;
            // read @string/apply_date + detailInfo.applyTime
            applyDateText = applyDateView.getResources().getString(R.string.apply_date) + applyTime;
            // read detailInfo.monthlyFree + @string/rmb_unit
            monthlyFreeText = monthlyFree + monthlyFreeView.getResources().getString(R.string.rmb_unit);
            // read detailInfo.freeTotal + @string/rmb_unit
            freeTotalText = freeTotal + freeTotalView.getResources().getString(R.string.rmb_unit);
            // read used time long text + @string/hours
            usedTimeLongHoursText = usedTimeLongText + usedTimeLongView.getResources().getString(R.string.hours);
            // read apply area text + @string/square
            applyAreaSquareText = applyAreaText + applyAreaView.getResources().getString(R.string.square);
        }
        // Only invalidateAll sets 0x4, so the apply_position string is read from resources only on
        // a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/apply_position
            applyPositionViewGetResourcesGetStringApply_position = applyPositionView.getResources().getString(R.string.apply_position);
        }
        // Writes happen in a separate block under the same mask, after every string has been
        // built.
        if ((dirtyFlags & 0x6L) != 0) {
            // The area text is built from applyAreaText, so it reads: apply_area label, then the
            // area, then the square unit. For example, area "50" gives label + "50" + unit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyAreaView, applyAreaSquareText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyDateView, applyDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyManView, applyManText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelHandlerView, cancelHandlerText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelReasonView, cancelReasonText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelTimeView, cancelTimeText);
            // Here the value comes before the unit: monthlyFree "20" gives "20" followed by the
            // rmb_unit string. freeTotal is built the same way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyFreeView, monthlyFreeText);
            // switchUser, switchTel, virtualName, freeDetail, priceDisplay and roomNames are
            // written as they are, without a label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.switchUserView, switchUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.switchTelView, switchTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneContactView, phoneContactText);
            // Wraps usedTimeLongText, so the view shows the used_time_long label, the length and
            // the hours string. For example, "3" gives label + "3" + hours.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usedTimeLongView, usedTimeLongHoursText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usedTimeView, usedTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.virtualNameView, virtualName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseLayerView, houseLayerText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseNumView, enterpriseNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freeDetailView, freeDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freeTotalView, freeTotalText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceDisplayView, priceDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomNamesView, roomNames);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.airNumView, airNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replaceOrderView, replaceOrderText);
        }
        // A detailInfo change alone leaves this text untouched, because 0x2 is outside the 0x4
        // mask.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyPositionView, applyPositionViewGetResourcesGetStringApply_position);
        }
        // Runs the title's pending bindings on every pass, whatever this binding's own flags are.
        executeBindingsOn(titleMainLayout);
        // The proxy has no binding until the stub inflates, so until then this step is skipped.
        if (this.viewStubProxy.getBinding() != null) {
            executeBindingsOn(this.viewStubProxy.getBinding());
        }
    }
}

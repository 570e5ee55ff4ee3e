/*
 * Binds the meeting delay screen by locating 33 slots of views and two included layouts, then
 * wiring five click listeners from one DelayClickHandler onto five views. Changes are kept as bits
 * in dirtyFlags: 0x1 for the air-conditioner include, 0x2 for the title include, 0x4 for the click
 * handler and 0x8 for a full invalidation. setClick and invalidateAll set these bits and call
 * requestRebind, and executeBindings later reads and clears them under a lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also forward to both included
 * bindings, so the includes stay in step with this binding.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity;

/**
 * Slots 0 to 6 are found by binding tag, slots 7 and 8 hold the included bindings, and slots 9 to
 * 32 are matched by view id.
 */
public class MeettingApplyDelyActivityBindingImpl extends MeettingApplyDelyActivityBinding  {

    /**
     * For each parent slot, tells mapBindings which include tags go into which slots and which
     * layout each one inflates, so it can build the child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that have an id but no binding expression, and
     * mapBindings stores each matched view at its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 is the root view, and here it is used only to clear its binding tag.
     */
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Slot 1 is the parent view that holds the air-conditioner include, which sits at slot 8.
     */
    @NonNull
    private final LinearLayout airConditionerContainer;
    /**
     * Slots 2, 3 and 4 receive the plus, add-extra and close listeners in executeBindings.
     */
    @NonNull
    private final TextView tvDelayStart;
    @NonNull
    private final TextView tvDelayEnd;
    @NonNull
    private final RelativeLayout rlDelayPayment;

    /**
     * Each listener stub is created on the first bind with a non-null handler and reused after
     * that, and a rebind only swaps the handler it forwards to.
     */
    private MinusClickListener minusClickListener;
    private PlusClickListener plusClickListener;
    private AddExtraClickListener addExtraClickListener;
    private SubmitClickListener submitClickListener;
    private CloseClickListener closeClickListener;

    // 批量更新控制
    private long dirtyFlags = -1L;

    static {
        // 33 is the same slot count passed to mapBindings, and only slots 0 and 1 declare
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Index 0 is the root: its include "title_main_layout" fills slot 7, which becomes
        // titleLayout.
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {7}, new int[] {com.nortazo.building.R.layout.title_main_layout});
        // The air-conditioner include sits inside slot 1 and fills slot 8, which becomes
        // airConditionerLayout.
        sIncludes.setIncludes(1, new String[] {"air_conditioner_delay_layout"}, new int[] {8}, new int[] {com.nortazo.building.R.layout.air_conditioner_delay_layout});
        // Slots 9 through 32 come from view ids, while slots 0 to 6 have no id entry and are found
        // by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.tv_count, 9);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_tip_do_time, 10);
        sViewsWithIds.put(com.nortazo.building.R.id.rl_free_dely, 11);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_price, 12);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_price2, 13);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_pre_time, 14);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_pre_time_value, 15);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time, 16);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time_value, 17);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time_value_gray, 18);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_time_detail, 19);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_time_detail_value, 20);
        sViewsWithIds.put(com.nortazo.building.R.id.iv_arrow, 21);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_add_tip, 22);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview, 23);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_padding_item, 24);
        sViewsWithIds.put(com.nortazo.building.R.id.rl_total, 25);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_total, 26);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_pay_reduce_tip, 27);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_pay_reduce, 28);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_pay_month_tip, 29);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_pay_month, 30);
        sViewsWithIds.put(com.nortazo.building.R.id.rl_switcher_air, 31);
        sViewsWithIds.put(com.nortazo.building.R.id.rb_aire, 32);
    }

    public MeettingApplyDelyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 33-slot Object array with views and
        // included bindings, which the private constructor then takes apart by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MeettingApplyDelyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is the air-conditioner include and
        // index 1 the title include, as the casts in onFieldChange show. The casts follow the
        // superclass constructor's parameter order, not slot order, so a change on either side
        // must be made on both.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[21]
            , (AirConditionerDelayLayoutBinding) bindings[8]
            , (TitleMainLayoutBinding) bindings[7]
            , (CheckBox) bindings[32]
            , (RecyclerView) bindings[23]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (View) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            );
        // Clears the binding tag that mapBindings used to find each view; tvLabel1 and tvLabel2
        // are inherited, and the rest are fields of this class.
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.airConditionerContainer = (LinearLayout) bindings[1];
        this.airConditionerContainer.setTag(null);
        this.tvDelayStart = (TextView) bindings[2];
        this.tvDelayStart.setTag(null);
        this.tvDelayEnd = (TextView) bindings[3];
        this.tvDelayEnd.setTag(null);
        this.rlDelayPayment = (RelativeLayout) bindings[4];
        this.rlDelayPayment.setTag(null);
        // Stores this binding on the root view, so a later bind lookup on that view returns this
        // instance.
        setRootTag(root);
        // Replaces the starting -1L with 0x8 and schedules the first pass, so the click listeners
        // are set, or cleared, even before setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending 0x1, 0x2 or 0x4 bits, and 0x8 alone
                // still passes the 0xc test in executeBindings while both includes are invalidated
                // next.
                dirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty state, so it must be invalidated separately.
        titleLayout.invalidateAll();
        airConditionerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock, and the includes are asked
        // afterwards, outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (airConditionerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is recognized; any other id returns false and its value is discarded.
        if (BR.click == variableId) {
            setClick((com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x4 marks only the handler as changed, and executeBindings tests it through the
            // 0xc mask.
            dirtyFlags |= 0x4L;
        }
        // Observers are notified first, and the rebind is then scheduled rather than run, so
        // several setter calls in a row lead to one pass.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include keeps its own lifecycle owner, so this one is passed down to both.
        titleLayout.setLifecycleOwner(lifecycleOwner);
        airConditionerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the air-conditioner include and 1 is the title include, and any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAirConditioner((AirConditionerDelayLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAirConditioner(AirConditionerDelayLayoutBinding layoutAirConditioner, int fieldId) {
        // fieldId 0 (BR._all) means the whole include changed, so it sets bit 0x1 and returns true
        // to request a rebind, while any other property id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutInput(TitleMainLayoutBinding layoutInput, int fieldId) {
        // The title include follows the same rule with bit 0x2. Neither 0x1 nor 0x2 is tested in
        // executeBindings, so such a change only leads to the includes being bound again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The handler is read once into a local, so the whole pass uses one handler even if
        // setClick runs at the same time.
        MeettingApplyDelyActivity.DelayClickHandler click = this.click;
        MinusClickListener clickMinusListener = null;
        PlusClickListener clickPlusListener = null;
        AddExtraClickListener clickAddExtraListener = null;
        SubmitClickListener clickSubmitListener = null;
        CloseClickListener clickCloseListener = null;

        // 0xc is 0x4 (click) together with 0x8 (full invalidation). For example, setClick(h)
        // leaves 0x4, and 0x4 & 0xc = 4, so the listeners are built; a change only in an include
        // gives 0x1 & 0xc = 0, and the listeners stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
                    // When the handler is null, every local listener stays null, so the next block
                    // removes the listeners from all five views.
                    if (click != null) {
                        // read click::onMinusClick
                        clickMinusListener = ((minusClickListener == null) ? (minusClickListener = new MinusClickListener()) : minusClickListener).setValue(click);
                        // read click::onPlusClick
                        clickPlusListener = ((plusClickListener == null) ? (plusClickListener = new PlusClickListener()) : plusClickListener).setValue(click);
                        // read click::onAddExtraClick
                        clickAddExtraListener = ((addExtraClickListener == null) ? (addExtraClickListener = new AddExtraClickListener()) : addExtraClickListener).setValue(click);
                        // read click::onSubmitClick
                        clickSubmitListener = ((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).setValue(click);
                        // read click::onCloseClick
                        clickCloseListener = ((closeClickListener == null) ? (closeClickListener = new CloseClickListener()) : closeClickListener).setValue(click);
                    }
        }
        // This test is kept outside the null check, so a null handler still reaches
        // setOnClickListener and clears the listeners. The pairing is fixed here: tvLabel1 gets
        // submit, tvLabel2 minus, tvDelayStart plus, tvDelayEnd add-extra and rlDelayPayment
        // close.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvLabel1.setOnClickListener(clickSubmitListener);
            this.tvLabel2.setOnClickListener(clickMinusListener);
            this.tvDelayStart.setOnClickListener(clickPlusListener);
            this.tvDelayEnd.setOnClickListener(clickAddExtraListener);
            this.rlDelayPayment.setOnClickListener(clickCloseListener);
        }
        // Both includes have their pending bindings run on every pass, after this binding's
        // listeners are set.
        executeBindingsOn(titleLayout);
        executeBindingsOn(airConditionerLayout);
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        /**
         * This is the handler each click forwards to, and it is replaced on a rebind instead of a
         * new listener being made.
         */
        private com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener to
         * clear it, and otherwise returns this instance.
         */
        public CloseClickListener setValue(com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
                @Override
        public void onClick(android.view.View arg0) {
            // In this file setValue is called only with a non-null handler, so an attached
            // listener always has a handler to call.
            this.value.onCloseClick(arg0);

        }
    }
    /**
     * Uses the same pattern as CloseClickListener, forwards to onMinusClick and is attached to
     * tvLabel2.
     */
    public static class MinusClickListener implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value;
        public MinusClickListener setValue(com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
                @Override
        public void onClick(android.view.View arg0) {
            this.value.onMinusClick(arg0);

        }
    }
    /**
     * Forwards to onPlusClick and is attached to tvDelayStart.
     */
    public static class PlusClickListener implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value;
        public PlusClickListener setValue(com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
                @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlusClick(arg0);

        }
    }
    /**
     * Forwards to onSubmitClick and is attached to tvLabel1.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value;
        public SubmitClickListener setValue(com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
                @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);

        }
    }
    /**
     * Forwards to onAddExtraClick and is attached to tvDelayEnd.
     */
    public static class AddExtraClickListener implements android.view.View.OnClickListener{
        private com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value;
        public AddExtraClickListener setValue(com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity.DelayClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
                @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddExtraClick(arg0);

        }
    }
}

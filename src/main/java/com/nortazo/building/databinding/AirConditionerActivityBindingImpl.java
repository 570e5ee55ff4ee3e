/*
 * Connects air_conditioner_activity's views to AirConditionerActivityBinding and turns the
 * ClickHandler variable into click listeners on three views. setClick stores the handler and sets
 * a dirty bit. executeBindings then binds cached listener objects to the handler and installs them
 * on the container in slot 3 and the two label text views, or installs null when the handler is
 * null. Each pass also forwards to the included title binding.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.ui.home.airconditioner.AirConditionerActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AirConditionerActivityBindingImpl extends AirConditionerActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first need and then kept, so later passes rebind the same instances instead of
     * allocating new ones.
     */
    private ArrowClickListener mArrowClickListener;
    private TipClickListener mTipClickListener;
    private FilterClickListener mFilterClickListener;
    /**
     * Bit 1 marks a title-binding change, bit 2 a new click handler and bit 4 a full invalidation;
     * mask 6 in executeBindings selects bits 2 and 4.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;

    static {
        // The include sits in the root and its binding goes to slot 4.
        sIncludes.setIncludes(0, new String[]{"title_main_layout"}, new int[]{4}, new int[]{R.layout.title_main_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 5 to 13; slots 1 to 3 are filled without this table and are
        // the three views that receive listeners.
        sViewsWithIds.put(R.id.iv_tip, 5);
        sViewsWithIds.put(R.id.tv_item_thing_order_num, 6);
        sViewsWithIds.put(R.id.iv_arrow_right, 7);
        sViewsWithIds.put(R.id.tv_item_meetting_select_layer1, 8);
        sViewsWithIds.put(R.id.tv_item_meetting_filter_tip, 9);
        sViewsWithIds.put(R.id.tv_item_meetting_filter, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
    }

    /**
     * Adapts the handler to View.OnClickListener by calling onDateClick; it is installed on
     * tvPrimaryLabel.
     */
    public static class ArrowClickListener implements View.OnClickListener {
        private AirConditionerActivity.ClickHandler value;

        /**
         * Returns null for a null handler, so the caller installs no listener; since onClick
         * dereferences value, this instance is only handed out while it holds a non-null handler.
         */
        public ArrowClickListener bind(AirConditionerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDateClick(arg0);
        }
    }

    /**
     * Calls onSearchClick and is installed on tvSecondaryLabel; bind follows the same null rule as
     * the arrow listener.
     */
    public static class FilterClickListener implements View.OnClickListener {
        private AirConditionerActivity.ClickHandler value;

        public FilterClickListener bind(AirConditionerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSearchClick(arg0);
        }
    }

    /**
     * Calls onCheckClick and is installed on the RelativeLayout kept in mboundView3.
     */
    public static class TipClickListener implements View.OnClickListener {
        private AirConditionerActivity.ClickHandler value;

        public TipClickListener bind(AirConditionerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCheckClick(arg0);
        }
    }

    public AirConditionerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AirConditionerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is reserved for the title binding. Slot 1 becomes tvPrimaryLabel, slot 2
        // tvSecondaryLabel and slot 4 the title binding, while slot 3 stays private in
        // mboundView3.
        super(bindingComponent, root, 1, (ImageView) bindings[7], (ImageView) bindings[5], (TitleMainLayoutBinding) bindings[4], (SwipeMenuRecyclerView) bindings[13], (SwipeRefreshLayout) bindings[12], (TabLayout) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrimaryLabel.setTag(null);
        this.tvSecondaryLabel.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first pass runs the listener step even though mClick is still null,
        // which leaves the three views with null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.titleMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 != variableId) {
            return false;
        }
        setClick((AirConditionerActivity.ClickHandler) variable);
        return true;
    }

    @Override
    public void setClick(@Nullable AirConditionerActivity.ClickHandler Click) {
        // The field is written before bit 2 is set and the rebind requested, so the scheduled pass
        // reads the new handler; storing the same handler again still marks it dirty.
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutInput(TitleMainLayoutBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirConditionerActivity.ClickHandler click = this.mClick;
        TipClickListener tipListener = null;
        FilterClickListener filterListener;
        ArrowClickListener arrowListener;
        // Listeners are rebound when the click handler changed or everything was invalidated
        if ((dirtyFlags & 6) == 0 || click == null) {
            // Example: after setClick(null) the flags are 2 and click is null, so filter and arrow
            // become null here, tip stays null, and all three views lose their listeners below.
            filterListener = null;
            arrowListener = null;
        } else {
            FilterClickListener filterClickListener = this.mFilterClickListener;
            if (filterClickListener == null) {
                filterClickListener = new FilterClickListener();
                this.mFilterClickListener = filterClickListener;
            }
            // In this branch click is non-null, so each bind call returns the listener itself.
            filterListener = filterClickListener.bind(click);
            TipClickListener tipClickListener = this.mTipClickListener;
            if (tipClickListener == null) {
                tipClickListener = new TipClickListener();
                this.mTipClickListener = tipClickListener;
            }
            tipListener = tipClickListener.bind(click);
            ArrowClickListener arrowClickListener = this.mArrowClickListener;
            if (arrowClickListener == null) {
                arrowClickListener = new ArrowClickListener();
                this.mArrowClickListener = arrowClickListener;
            }
            arrowListener = arrowClickListener.bind(click);
        }
        // With flags of 1, from the title binding alone, 1 & 6 is 0, so the installed listeners
        // are left as they are.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView3.setOnClickListener(tipListener);
            this.tvPrimaryLabel.setOnClickListener(arrowListener);
            this.tvSecondaryLabel.setOnClickListener(filterListener);
        }
        // The title binding's pending work runs on every pass, whatever the local flags hold.
        executeBindingsOn(this.titleMainLayout);
    }
}

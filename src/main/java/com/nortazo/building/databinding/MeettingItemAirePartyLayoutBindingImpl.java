/*
 * Builds the concrete binding for the meeting air-party item by mapping 12 slots of the view tree
 * onto the parent's final fields. After that it has nothing to bind, because the layout declares
 * no variables and observes no fields. dirtyFlags is still kept, so hasPendingBindings reports a
 * pending pass after invalidateAll until executeBindings clears it.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MeettingItemAirePartyLayoutBindingImpl extends MeettingItemAirePartyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 批量更新控制
    private long dirtyFlags = -1L;

    static {
        // null because this layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 11 come from view ids, and slot 0 is the root, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.tv_delay_aire_tip_item, 1);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_price_item, 2);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_price1_item, 3);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_pre_time_item, 4);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_pre_time_value_item, 5);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_area_item, 6);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_area_value_item, 7);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time_item, 8);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_reduce_time_value_item, 9);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_time_detail_item, 10);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_meetting_time_detail_value_item, 11);
    }

    public MeettingItemAirePartyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the 11 views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeettingItemAirePartyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed. The casts follow the superclass constructor's parameter
        // order, which is why the slots are not in sequence.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Only the root carries a binding tag to clear, since the other views were matched by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidation, and executeBindings only
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the value is not stored anywhere.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags is the whole pass, because there are no expressions to
        // evaluate.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}

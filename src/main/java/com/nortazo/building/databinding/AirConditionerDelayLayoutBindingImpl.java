/*
 * Concrete binding for the delay layout. It locates the twelve views once through mapBindings and
 * passes them to the parent's final fields, then keeps only a word of dirty flags. The layout
 * declares no variables and no observed fields, so a rebind just reads and clears that word and
 * writes nothing to any view.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.nortazo.building.R;

public class AirConditionerDelayLayoutBindingImpl extends AirConditionerDelayLayoutBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, found through
        // its tag, so these ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delay_aire_tip, 1);
        sViewsWithIds.put(R.id.tv_meetting_price, 2);
        sViewsWithIds.put(R.id.tv_meetting_price1, 3);
        sViewsWithIds.put(R.id.tv_meetting_pre_time, 4);
        sViewsWithIds.put(R.id.tv_meetting_pre_time_value, 5);
        sViewsWithIds.put(R.id.tv_meetting_area, 6);
        sViewsWithIds.put(R.id.tv_meetting_area_value, 7);
        sViewsWithIds.put(R.id.tv_meetting_reduce_time, 8);
        sViewsWithIds.put(R.id.tv_meetting_reduce_time_value, 9);
        sViewsWithIds.put(R.id.tv_meetting_time_detail, 10);
        sViewsWithIds.put(R.id.tv_meetting_time_detail_value, 11);
    }

    public AirConditionerDelayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven id-mapped views. The array is built first
        // so the private constructor can pass the views to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AirConditionerDelayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: areaLabel comes from slot 6 and priceLabel from
        // slot 2, matching the id table. The 0 means no observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout defines. Any nonzero value makes hasPendingBindings
            // report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock invalidateAll uses, so a flag set during
        // the pass stays pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

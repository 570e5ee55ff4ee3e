/*
 * Maps activity_flash_delivery_select into three slots. Its only work of its own is keeping the
 * included title binding current. mDirtyFlags holds 0x1 for a title change and 0x2 for a full
 * invalidation. executeBindings clears those bits and always runs the title binding, since this
 * layout has no expressions. setVariable accepts every id and ignores the value.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.nortazo.building.BR;
import com.nortazo.building.R;

/**
 * Concrete binding for activity_flash_delivery_select; it binds no variables.
 */
public class ActivityFlashDeliverySelectBindingImpl extends ActivityFlashDeliverySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, title include 1 and recyclerView 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"title_main_layout"},
            new int[] {1},
            new int[] {R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by resource id and carries no expression, so executeBindings never
        // touches it.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFlashDeliverySelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots, and the private constructor casts each one to its
        // field type, so slot numbers must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFlashDeliverySelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, and onFieldChange treats field 0 as titleBar.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (TitleMainLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was mapped by; setRootTag then marks it as owned by this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set by assignment; executeBindings tests no bits, so any non-zero value leads to
                // the same pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the title binding has work not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleMainLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title marks bit 0x1 and returns true to ask for a
        // rebind.
        if (fieldId == BR._all) {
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
        // Read and cleared under the lock so later changes set new bits; the copy is not tested,
        // because the title pass runs anyway.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work of the included title binding.
        executeBindingsOn(titleBar);
    }
}

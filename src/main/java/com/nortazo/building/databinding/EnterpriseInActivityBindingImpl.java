/*
 * Maps the enterprise move-in list screen's views from an eight-slot array and hands them to the
 * superclass, with the included title reached through titleMainLayout. mDirtyFlags starts as all
 * ones and is reset to 0x2 by the invalidateAll call in the constructor; a title change on field 0
 * adds 0x1. executeBindings clears the flags under the lock and runs the title's pending bindings,
 * while hasPendingBindings and setLifecycleOwner consult and forward to the same include.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the enterprise move-in screen with the title include; it has no variables of its
 * own, so it only forwards to the title.
 */
public class EnterpriseInActivityBindingImpl extends EnterpriseInActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the title include, 2 to 7 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {com.nortazo.building.R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.tab_layout, 2);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_do_search, 3);
        sViewsWithIds.put(com.nortazo.building.R.id.et_search_key, 4);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_top1, 5);
        sViewsWithIds.put(com.nortazo.building.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EnterpriseInActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots from the inflated tree; the private constructor
        // unpacks them by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnterpriseInActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.support.design.widget.TabLayout) bindings[2]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once mapping is done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, above the title's field bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The title include is invalidated too, so a full refresh reaches its views.
        titleMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while an own bit is set or while the title include still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include, the only local field.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        // Only field id 0 marks bit 0x1 and counts as a change; any other id returns false.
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
        // Flags are swapped to zero under the lock, so a change arriving during the pass raises a
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings on every pass.
        executeBindingsOn(titleMainLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is dropped and true is returned.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

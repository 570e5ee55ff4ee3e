/*
 * Binds the all-menu layout: a root LinearLayout holding the title include and a RecyclerView,
 * located through a three-element slot array filled by mapBindings. A lock-guarded dirty-flag word
 * has two bits, one for changes reported by the include and one for a full refresh. invalidateAll
 * sets the latter and onFieldChange the former, and executeBindings clears both before letting the
 * include run its own bindings.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomeAllMenuActivityBindingImpl extends HomeAllMenuActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the title include and 2 the list; the constructor passes the same
        // 3 to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            3);
        sIncludes.setIncludes(
            0, new String[] {"title_main_layout"},
            new int[] {1},
            new int[] {com.nortazo.building.R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.rv_all_menu, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeAllMenuActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeAllMenuActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, for the title include at localFieldId 0.
        super(bindingComponent, root, 1
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then storing this binding on it lets the view be resolved
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2; when called from the constructor it replaces the all-ones
                // start value, since field initializers ran first.
                mDirtyFlags = 0x2L;
        }
        titleMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are non-zero or the include still has work.
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        // Only fieldId 0 sets bit 0x1, e.g. after invalidateAll the flags become 0x3; anything
        // else returns false.
        if (fieldId == 0) {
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
        // The flags are taken and zeroed in one locked step, so a change arriving during the pass
        // sets a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleMainLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutInput
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Maps the fix layout into its root, the included title and three id views, then keeps only the
 * title in sync. The layout has no variables, so executeBindings just clears the flags and rebinds
 * the include. Dirty bits are written under the instance lock by invalidateAll and by title field
 * changes, and hasPendingBindings reports pending work from either the flags or the title.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.R;

/**
 * Passes the views to the base constructor in its parameter order, not slot order: the submit
 * label from slot 4, the title from slot 1, the list from slot 3 and the type label from slot 2.
 */
public class EnterpriseInFixActivityBindingImpl extends EnterpriseInFixActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 5 covers the root at 0, the included title at 1 and three id views at 2 to 4;
        // it must equal the count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The title layout include sits inside the root (slot 0) and lands in slot 1, the slot the
        // constructor casts to TitleMainLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {R.layout.title_main_layout});
        // Slots 2 to 4 come from view ids; renumbering one means changing the matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_name, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.btn_subimt_red, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EnterpriseInFixActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 5 again so the bindings array matches the slots set up in the static block; a
        // smaller number would leave later casts out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnterpriseInFixActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered; it is the included title binding, watched as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag keeps it from being read as a layout tag again on a later bind.
        this.rootLayout.setTag(null);
        // setRootTag ties the root to this binding before invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2 and drops any pending 0x1; the initial
                // all-ones value is replaced here on first construction.
                mDirtyFlags = 0x2L;
        }
        // The included title is invalidated too, so hasPendingBindings stays true until it also
        // rebinds.
        titleMain.invalidateAll();
        requestRebind();
    }

    /**
     * Example: right after the constructor the flags are 0x2, so this returns true until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the title binding too, so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleMain.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any local field other than 0 is reported as unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // A field change on the title binding marks bit 0x1, which keeps
                    // hasPendingBindings true until executeBindings clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during the rebind
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout reads a variable, so rebinding the title is the only work, and
        // the copied flags are never consulted.
        executeBindingsOn(titleMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, yet every id is reported as accepted.
        return true;
    }
    // dirty flag: 0x1L title layout changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

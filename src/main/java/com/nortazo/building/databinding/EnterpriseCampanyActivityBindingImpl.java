/*
 * Binds the enterprise company screen's layout to the view fields declared in its superclass. The
 * constructor maps the tree once into nine slots, passes the typed slots to the superclass, and
 * starts a first bind. mDirtyFlags holds a title-change bit and a full-rebind bit. The overrides
 * forward invalidation, pending checks, lifecycle owner changes and binding passes to the included
 * title, so the title tracks this screen. Only one change is observed, field 0 of the title.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EnterpriseCampanyActivityBindingImpl extends EnterpriseCampanyActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Slot 0 is the root, slot 1 is the included title binding, and slots 2 to 8
        // hold the seven id-mapped views below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {com.nortazo.building.R.layout.title_main_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.ll_top, 2);
        sViewsWithIds.put(com.nortazo.building.R.id.et_search_key, 3);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_do_search, 4);
        sViewsWithIds.put(com.nortazo.building.R.id.tv_empty, 5);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_content, 6);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview_menu, 7);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview_detail, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EnterpriseCampanyActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings must match the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EnterpriseCampanyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, llContent comes from slot
        // 6 and llTop from slot 2, and of the two lists the detail list (slot 8) is passed before
        // the menu list (slot 7). The 1 is the single observed field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first full bind. The all-ones start value of mDirtyFlags becomes 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. Assigning it drops a pending title bit 0x1,
                // since the full rebind covers the title too.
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
        // A title with pending work makes this binding report pending work, even when its own
        // flags are zero.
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
                // Only local field 0, the title, is observed. Other ids return false and request
                // no rebind.
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The title's field 0 ORs in 0x1. For example, 0x2 becomes 0x3, which
                        // keeps the full-rebind request.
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
        synchronized(this) {
            // The flags are cleared under the lock. A bit set after this point is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass only runs the included title's bindings, because this screen declares no bound
        // expressions of its own.
        executeBindingsOn(titleMainLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id gets true and nothing is stored, because this layout declares no
        // variables.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

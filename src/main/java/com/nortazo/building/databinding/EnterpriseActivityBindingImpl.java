/*
 * Binds the enterprise screen's layout, which contains two included layouts, the title and the top
 * menu list. The constructor maps the tree once into eight slots and passes the typed slots to the
 * superclass. mDirtyFlags packs one bit per included binding plus a full-rebind bit. Every
 * override works on both children in the same order, title then top menu: invalidating them,
 * checking them for pending work, handing them the lifecycle owner, and running their bindings.
 * onFieldChange routes a change by local field id to the handler that sets that child's bit.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EnterpriseActivityBindingImpl extends EnterpriseActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 0 is the root, slots 1 and 2 hold the included title and top
        // menu bindings, and slots 3 to 7 hold the id-mapped views below. The view with id ll_top1
        // lands in slot 3 and is later passed as llTop.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"title_main_layout", "top_men_list_layout"}, new int[] {1, 2}, new int[] {com.nortazo.building.R.layout.title_main_layout, com.nortazo.building.R.layout.top_men_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.ll_top1, 3);
        sViewsWithIds.put(com.nortazo.building.R.id.et_search_key, 4);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_do_search, 5);
        sViewsWithIds.put(com.nortazo.building.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EnterpriseActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 passed to mapBindings must match the slot count in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnterpriseActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives one observed-field slot to each included binding, matching the two cases in
        // onFieldChange. The casts follow the superclass parameter order: etSearchKey is taken
        // from slot 4, llDoSearch from slot 5 and llTop from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (com.nortazo.building.databinding.TopMenListLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first full bind. The all-ones start value of mDirtyFlags is reduced to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the per-child bits 0x1 for the title and 0x2
                // for the top menu. Assigning 0x4 clears both child bits, since a full rebind
                // covers them.
                mDirtyFlags = 0x4L;
        }
        titleMainLayout.invalidateAll();
        topMenuListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work if it has dirty bits of its own or if either child
        // does. The children are checked in turn until one has pending work.
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        if (topMenuListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
        topMenuListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title and local field 1 is the top menu. Any other id returns
            // false and requests no rebind.
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTopMenu((com.nortazo.building.databinding.TopMenListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The title sets bit 0x1. If the top menu has already set 0x2, the word
                        // becomes 0x3, so both changes stay recorded.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTopMenu(com.nortazo.building.databinding.TopMenListLayoutBinding LayoutTopMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The top menu sets bit 0x2 and leaves the title's bit and the full-rebind
                        // bit unchanged.
                        mDirtyFlags |= 0x2L;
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
            // The whole word is cleared under the lock. A bit set by either handler after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title's bindings are run before the top menu's. Apart from those two child bindings,
        // this screen has nothing to bind.
        executeBindingsOn(titleMainLayout);
        executeBindingsOn(topMenuListLayout);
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

/*
 * Binds the enterprise search layout: a root LinearLayout with a title include, a top menu
 * include, a search box, a search button row and a plain RecyclerView. Static tables assign each
 * piece a slot in a seven-element array that mapBindings fills and the private constructor casts
 * into the superclass fields. A lock-guarded dirty-flag word tracks which include reported a
 * change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding first and then on both includes.
 */
package com.nortazo.building.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EnterpriseSearchActivityBindingImpl extends EnterpriseSearchActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, includes at 1 and 2, id views at 3 to 6; the same count is
        // passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            7);
        sIncludes.setIncludes(
            0, new String[] {"title_main_layout", "top_men_list_layout"},
            new int[] {1, 2},
            new int[] {com.nortazo.building.R.layout.title_main_layout, com.nortazo.building.R.layout.top_men_list_layout});
        // For instance recyclerview maps to slot 6, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortazo.building.R.id.ll_top1, 3);
        sViewsWithIds.put(com.nortazo.building.R.id.et_search_key, 4);
        sViewsWithIds.put(com.nortazo.building.R.id.ll_do_search, 5);
        sViewsWithIds.put(com.nortazo.building.R.id.recyclerview, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EnterpriseSearchActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EnterpriseSearchActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed-field slots, read back as localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
            , (com.nortazo.building.databinding.TopMenListLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the mapping reserves for a full refresh; on the call from the
                // constructor it also overwrites the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        titleMainLayout.invalidateAll();
        topMenListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags under the lock first, then each include; any non-zero source makes the answer
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        if (topMenListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
        topMenListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title include and 1 the top menu include; other ids return false,
        // meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTopMenu((com.nortazo.building.databinding.TopMenListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTopMenu(com.nortazo.building.databinding.TopMenListLayoutBinding LayoutTopMenu, int fieldId) {
        // fieldId 0 sets bit 0x2, e.g. flags 0x1 become 0x3; other field ids leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps a concurrent change from being
            // erased; the includes then execute their own pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleMainLayout);
        executeBindingsOn(topMenListLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutInput
        flag 1 (0x2L): LayoutTopMenu
        flag 2 (0x4L): null
    flag mapping end*/
}

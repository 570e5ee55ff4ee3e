/*
 * Concrete binding for the suggestion list layout. It maps the inflated tree into six slots and
 * hands the views to the parent constructor. It has no variables of its own, so its work is
 * passing invalidation, lifecycle and rebinds on to the included title and top menu bindings.
 * mDirtyFlags, guarded by synchronized(this), records a change in the title binding (0x1), in the
 * top menu binding (0x2) or a full invalidation (0x4). executeBindings clears these bits but does
 * no work of its own beyond running both included bindings.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nortazo.building.BR;
import com.nortazo.building.R;

public class SuggestionListActivityBindingImpl extends SuggestionListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root (0), the title include (1), the top menu include (2) and the three
        // id-only views (3 to 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root in slot 0, and their bindings go to slots 1
        // and 2.
        sIncludes.setIncludes(
            0, 
            new String[] {"title_main_layout", "top_men_list_layout"},
            new int[] {1, 2},
            new int[] {R.layout.title_main_layout, R.layout.top_men_list_layout});
        // Maps the tab, refresh layout and recyclerview ids to slots 3, 4 and 5, which the
        // constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SuggestionListActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the existing tree under root and fills the six-slot array; it does not
        // inflate anything.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SuggestionListActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 watches the title binding and slot 1 the top menu
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TitleMainLayoutBinding) bindings[1]
            , (TopMenListLayoutBinding) bindings[2]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit and then invalidates both included bindings,
                // so one call refreshes the whole layout.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        topMenuLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (topMenuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id is reported as set and the value is ignored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        topMenuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTopMenu((TopMenListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        // Only a whole-binding change (BR._all) sets a dirty bit; a change to a single property of
        // the included binding is not recorded here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTopMenu(TopMenListLayoutBinding LayoutTopMenu, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are cleared under the lock but not used afterwards, since this layout has no
        // bound expressions of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title binding runs before the top menu binding, each flushing its own pending
        // changes.
        executeBindingsOn(titleLayout);
        executeBindingsOn(topMenuLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

/*
 * Wires the project_fix_activity layout: mapBindings fills a six-slot array from the inflated
 * tree, and the constructor passes those slots to the superclass as typed views and two included
 * bindings. Each included binding reports changes through onFieldChange, which sets its own dirty
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * both children after handling this binding's own state. The dirty-flag word is the only state
 * shared across threads, and it is read and written only under this object's lock.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ProjectFixActivityBindingImpl extends ProjectFixActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Six slots: 0 root, 1 title include, 2 top-menu include, 3 to 5 the id views mapped
        // below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Includes under the root are paired in order: "title_main_layout" goes to slot 1 and
        // "top_men_list_layout" to slot 2, each with its layout id so a matching binding is
        // created.
        includedLayouts.setIncludes(0, new String[]{"title_main_layout", "top_men_list_layout"}, new int[]{1, 2}, new int[]{R.layout.title_main_layout, R.layout.top_men_list_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab, 3);
        viewsWithIds.put(R.id.refresh_layout, 4);
        viewsWithIds.put(R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ProjectFixActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ProjectFixActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, one per include. Slots are reordered to match
        // the superclass parameters; for example R.id.tab is mapped to slot 3 and passed last as
        // tabLayout.
        super(bindingComponent, root, 2
            , (TitleMainLayoutBinding) bindings[1]
            , (TopMenListLayoutBinding) bindings[2]
            , (SwipeMenuRecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TabLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the views are stored so this binding is tagged on the root and can later be
        // found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the two includes, so 0x4 is the next free bit.
                // Assignment drops the all-ones start value and any include bits.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind, so the rebind scheduled for this
        // binding finds them dirty too.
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
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        // Returns true as soon as any part is dirty; it is false only when the own bits are zero
        // and neither include has pending work.
        if (topMenuListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and object and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
        // Both includes must get the same owner as the parent so any lifecycle-aware observers in
        // them follow the same lifecycle.
        topMenuListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 the top-menu include, in the order they were
        // registered. Any other id changes nothing and reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTopMenu((TopMenListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTopMenu(TopMenListLayoutBinding LayoutTopMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A top-menu change sets bit 0x2; a title change sets 0x1, so the two never
                    // overwrite each other.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in the same order they were registered, title first and then top menu.
        executeBindingsOn(titleMainLayout);
        executeBindingsOn(topMenuListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the hostel manager list layout. It collects six slots: the root, the title
 * and top-menu included bindings, the tab strip, the refresh layout and the list. It passes all
 * but the root to the parent and tracks changes only from the two included bindings. Nothing on
 * this screen is bound from a variable, so executeBindings just clears the dirty bits and runs
 * both included bindings.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.nortazo.building.R;

public class HostelManagerListActivityBindingImpl extends HostelManagerListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 0 is the root holding both includes. Their bindings go to slots 1 and 2, and
        // VIEWS_WITH_IDS places the plain views in slots 3 to 5, for six slots in all.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0
                , new String[] {"title_main_layout", "top_men_list_layout"}
                , new int[] {1, 2}
                , new int[] {R.layout.title_main_layout, R.layout.top_men_list_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tab, 3);
        VIEWS_WITH_IDS.put(R.id.refresh_layout, 4);
        VIEWS_WITH_IDS.put(R.id.recyclerview, 5);
    }
    /**
     * Bits: 0x1 means the title binding changed, 0x2 means the top menu binding changed, 0x4 means
     * a full refresh. It stays at -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public HostelManagerListActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array that the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private HostelManagerListActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives field 0 to the title binding and field 1 to the top menu
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.nortazo.building.databinding.TitleMainLayoutBinding) bindings[1]
                , (com.nortazo.building.databinding.TopMenListLayoutBinding) bindings[2]
                , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[5]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
                , (android.support.design.widget.TabLayout) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag, then stores this binding on the root so later lookups on that
        // view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Cascades the invalidation to both included bindings before scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        topMenuLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or either include has pending work.
     */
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        topMenuLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field id; an unknown id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((com.nortazo.building.databinding.TitleMainLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTopMenu((com.nortazo.building.databinding.TopMenListLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property 0 of the title binding sets bit 0x1 and asks for a rebind.
     */
    private boolean onChangeLayoutInput(com.nortazo.building.databinding.TitleMainLayoutBinding LayoutInput, int fieldId) {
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
    /**
     * Only property 0 of the top menu binding sets bit 0x2 and asks for a rebind.
     */
    private boolean onChangeLayoutTopMenu(com.nortazo.building.databinding.TopMenListLayoutBinding LayoutTopMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The copied bits are not used to choose work. Clearing them is what matters, because it lets
     * hasPendingBindings turn false once the included bindings are done.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(topMenuLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}

/*
 * Maps the visitor history layout into six slots and keeps its two includes, the title bar and the
 * top menu header, in step with this binding. Each include is a watched local field, so a
 * whole-object change in either one sets its own dirty bit and requests a rebind. executeBindings
 * then clears the bits and runs both includes' bindings, title first. invalidateAll and
 * setLifecycleOwner also cascade to both includes.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.nortazo.building.BR;
import com.nortazo.building.R;

/**
 * Concrete binding for activity_visitor_history; it binds no variables, only forwards work to its two included layouts.
 */
public class ActivityVisitorHistoryBindingImpl extends ActivityVisitorHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, title_main_layout is included at slot 1 and top_men_list_layout at
        // slot 2, and the id'd views take slots 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_main_layout", "top_men_list_layout"},
            new int[] {1, 2},
            new int[] {R.layout.title_main_layout, R.layout.top_men_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVisitorHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 watched fields are field 0 for the title and field 1 for the header, matching the
        // cases in onFieldChange. Arguments follow the base constructor's order, so the header
        // (slot 2) comes before the title (slot 1).
        super(bindingComponent, root, 2
            , (TopMenListLayoutBinding) bindings[2]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (TitleMainLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is rebind-all; 0x1 marks a title change and 0x2 a header change.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, so their own views are rewritten on the next pass and
        // not only this binding's.
        titleLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so a caller waiting on this
        // binding also waits for the includes.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleMainLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((TopMenListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleMainLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. Other field ids return false in both
        // handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(TopMenListLayoutBinding HeaderLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared but never tested, so both includes are executed on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(headerLayout);
    }
}

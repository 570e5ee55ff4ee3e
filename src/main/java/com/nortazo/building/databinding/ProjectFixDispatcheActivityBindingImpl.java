/*
 * Binds a layout whose root LinearLayout holds an included title_main_layout and five id-tagged
 * views, with no variables of its own. The public constructor has mapBindings fill a seven-slot
 * array, and the private one passes the slots to the base class before invalidateAll schedules the
 * first pass. mDirtyFlags is touched only under synchronized(this) and is shared by the change
 * callback and executeBindings, whose only work is running the title binding.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.R;


public class ProjectFixDispatcheActivityBindingImpl extends ProjectFixDispatcheActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven must match the count given to mapBindings: slot 0 is the root, slot 1 the include,
        // and slots 2 to 6 the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"title_main_layout"}, new int[]{1}, new int[]{R.layout.title_main_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_tip1, 2);
        viewsWithIds.put(R.id.recyclerview, 3);
        viewsWithIds.put(R.id.ll_bottom, 4);
        viewsWithIds.put(R.id.recyclerview1, 5);
        viewsWithIds.put(R.id.btn_subimt_red, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ProjectFixDispatcheActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private ProjectFixDispatcheActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and covers only the include, which onFieldChange sees as
        // localFieldId 0. Slots are passed by position, so a slot holding the wrong view type
        // fails its cast here.
        super(bindingComponent, root, 1
            , (TitleMainLayoutBinding) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full pass and replaces the all-ones start value; bit 0x1 is
                // left for changes reported by the include.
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
        if (titleMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags 0x0 become 0x1 when the include reports fieldId 0, so
                    // hasPendingBindings stays true until executeBindings clears them.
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
            // Reading and zeroing in one locked step means a change that arrives during the pass
            // sets new bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleMainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

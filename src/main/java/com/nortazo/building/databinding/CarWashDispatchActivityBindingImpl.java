/*
 * Implements the dispatch binding, which has no variables of its own. It maps the view tree into
 * five slots and keeps dirty bits only to report pending work. Its executeBindings just clears
 * those bits and runs the included title binding. The title binding is invalidated, checked for
 * pending work and given the lifecycle owner together with this one.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.R;

public class CarWashDispatchActivityBindingImpl extends CarWashDispatchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root takes slot 0, and the title layout included under it takes slot 1
        // as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"title_main_layout"},
            new int[] {1},
            new int[] {R.layout.title_main_layout});
        // The recycler view and the two buttons have ids but no expressions; they take slots 2 to
        // 4, which the constructor casts into the matching fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.btn_subimt, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public CarWashDispatchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarWashDispatchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 counts the title binding as the one observed local field; slot 4 goes to
        // cancelButton and slot 3 to submitButton, matching the id table.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TitleMainLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; no binding here reads it, so it only makes
                // hasPendingBindings report work until the next pass.
                dirtyFlags = 2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the title binding sets bit 0x1 and returns true; other field ids are
     * ignored.
     */
    private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock lets hasPendingBindings turn false once this pass has
        // run.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Executing the title binding is the only work done here.
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
